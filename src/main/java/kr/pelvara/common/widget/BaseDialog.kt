/*
 * Base for plain dialogs whose content comes from a binding factory called in onCreate. Binding
 * and extra dismiss listeners are handled the same way as in the bottom sheet dialog base. The
 * dialog also follows its context's lifecycle: when the context is a LifecycleOwner, ON_DESTROY
 * dismisses the dialog and unregisters the observer. show does nothing once isFinishOrDestroyed
 * reports true for the context.
 */
package kr.pelvara.common.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.activity.ComponentDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kr.pelvara.common.R
import kr.pelvara.common.utils.isFinishOrDestroyed

abstract class BaseDialog<VB : ViewBinding>(
    context: Context,
    private val bindingFactory: VBInflater<VB>,
    private val cancelable: Boolean = true,
) : ComponentDialog(context, R.style.DialogStyle), LifecycleEventObserver {

    private var _binding: VB? = null

    val binding: VB
        get() = _binding!!

    val nullableBinding: VB?
        get() = _binding

    private val dismissListeners = mutableListOf<DialogInterface.OnDismissListener>()

    init {
        // Only lifecycle-aware contexts are observed; with any other context the dialog is not
        // dismissed automatically.
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = bindingFactory(layoutInflater)

        setContentView(binding.root)

        setOnDismissListener {
            dismissListeners.forEach { listener -> listener.onDismiss(this) }
        }

        setCancelable(cancelable)
        // One flag drives both back-press and outside-touch cancelling, so a non-cancelable dialog
        // ignores both.
        setCanceledOnTouchOutside(cancelable)
    }

    override fun dismiss() {
        super.dismiss()
        _binding = null
    }

    fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        dismissListeners.add(listener)
    }

    override fun show() {
        // Skipping show on a finishing or destroyed host avoids attaching a window to a context
        // that is going away.
        if (context.isFinishOrDestroyed()) {
            return
        }
        super.show()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Dismissing on ON_DESTROY keeps the dialog's window from outliving its host, and
            // removing the observer then stops the lifecycle from holding the dialog.
            dismiss()

            source.lifecycle.removeObserver(this)
        }
    }
}
