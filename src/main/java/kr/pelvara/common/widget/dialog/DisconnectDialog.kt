/*
 * Shows a confirmation dialog that always carries the given native ad. Cancel only closes the
 * dialog, while confirm closes it and then runs the caller's callback.
 */
package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.nativead.NativeAd
import kr.pelvara.common.databinding.DialogDisconnectBinding
import kr.pelvara.common.widget.BaseDialog

class DisconnectDialog(
    context: Context,
    private val nativeAd: NativeAd,
    private val onConfirmClickListener: () -> Unit
) : BaseDialog<DialogDisconnectBinding>(
    context,
    DialogDisconnectBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonConfirm.setOnClickListener {
            // The dialog is dismissed before the callback, so the callback runs after the dialog
            // has closed.
            dismiss()
            onConfirmClickListener()
        }
        binding.templateView.setNativeAd(nativeAd)
    }
}
