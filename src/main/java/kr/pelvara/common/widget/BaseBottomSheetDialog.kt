/*
 * Base for bottom sheet dialogs whose content comes from a ViewBinding factory called in onCreate.
 * onCreate inflates the binding, sets it as the content and configures the sheet behavior from the
 * constructor flags. dismiss then clears the binding, so binding is usable only between onCreate
 * and dismiss. Extra dismiss callbacks are collected in a list, and the single listener set in
 * onCreate passes each dismissal to all of them.
 */
package kr.pelvara.common.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kr.pelvara.common.R

/**
 * Bottom sheet that opens fully expanded, skipping the collapsed state, and fills the window
 * unless isFullScreen is false.
 */
abstract class BaseBottomSheetDialog<VB : ViewBinding>(
    context: Context,
    private val bindingFactory: (layoutInflater: LayoutInflater) -> VB,
    private val draggable: Boolean = true,
    private val cancelable: Boolean = true,
    private val isFullScreen: Boolean = true
) : BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme) {

    private var _binding: VB? = null

    /**
     * Throws if read before onCreate or after dismiss; subclasses should only touch it while the
     * dialog is showing.
     */
    val binding: VB
        get() = _binding!!

    /**
     * Lets several callers observe dismissal, because the dialog itself holds only one
     * OnDismissListener.
     */
    private val dismissListeners = mutableListOf<DialogInterface.OnDismissListener>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = bindingFactory(layoutInflater)

        setContentView(binding.root)

        setCancelable(cancelable)
        behavior.isHideable = true
        behavior.isDraggable = draggable
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Any later setOnDismissListener call would replace this relay, so further callbacks must
        // go through addOnDismissListener.
        setOnDismissListener {
            dismissListeners.forEach { listener -> listener.onDismiss(this) }
        }

        // Setting the layout after setContentView makes the window fill the screen instead of
        // wrapping the sheet's content height.
        if (isFullScreen) {
            window?.run {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Drops the view references when the dialog goes away; from here on, reading binding
        // throws.
        _binding = null
    }

    fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners.add(listener)
    }
}
