/*
 * Base for bottom sheet fragments. onCreateView inflates the content through the binding factory.
 * onCreateDialog builds the dialog and, once it is shown, opens its sheet expanded and applies the
 * draggable and cancelable flags. The binding is held from onCreateView to onDestroyView, matching
 * the fragment's view lifecycle. nullableBinding is the null-checking accessor for code that may
 * run outside that window.
 */
package kr.pelvara.common.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment(
    private val bindingFactory: (layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attach: Boolean) -> ViewBinding,
    private val draggable: Boolean = true,
    private val cancelable: Boolean = true,
) : BottomSheetDialogFragment() {

    private var _binding: ViewBinding? = null

    val binding: ViewBinding
        get() = _binding!!

    val nullableBinding: ViewBinding?
        get() = _binding

    /**
     * Set only after the dialog has been shown and its sheet container found; null before that.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // theme is the fragment's dialog theme, so subclasses can change the style by overriding
        // getTheme.
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)

        // Configuration waits for the show listener, when the dialog's content, including the
        // design_bottom_sheet container, is in place.
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the container is missing, only the cancelable flag is applied and behavior stays
            // null.
            if (bottomSheet != null) {
                behavior = BottomSheetBehavior.from(bottomSheet)
                // Each from() call returns the behavior already attached to the same view, so
                // these lines all configure the one object stored above.
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                BottomSheetBehavior.from(bottomSheet).isHideable = true
                BottomSheetBehavior.from(bottomSheet).isDraggable = draggable
            }
            d.setCancelable(cancelable)
        }

        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attach is false because the fragment machinery adds the returned root to the container
        // itself.
        _binding = bindingFactory.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree alive; binding throws
        // after this.
        _binding = null
    }
}
