/*
 * Holds one menu entry's id, title and optional icon for list display.
 */
package kr.pelvara.common.widget.dialog

import android.graphics.drawable.Drawable

data class ActionItem(val id: Int, val title: CharSequence, val image: Drawable?)
