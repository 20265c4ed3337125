/*
 * Describes one menu entry: a string resource id, a drawable resource id and a click handler.
 */
package kr.pelvara.common.widget.dialog

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class MenuButton(
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val onClick: (View) -> Unit
)
