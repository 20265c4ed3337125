/*
 * Bottom-sheet dialog that shows the given native ad above two buttons. Cancel only dismisses the
 * dialog, while confirm dismisses it and then calls finishListener, so the listener runs after the
 * dialog is closed.
 */
package kr.pelvara.common

import android.content.Context
import android.os.Bundle
import com.google.android.gms.ads.nativead.NativeAd
import kr.pelvara.common.databinding.DialogFinishBinding
import kr.pelvara.common.widget.BaseBottomSheetDialog

class FinishDialog(
    context: Context,
    private val finishListener: () -> Unit,
    private val nativeAd: NativeAd
) : BaseBottomSheetDialog<DialogFinishBinding>(context, DialogFinishBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            templateView.setNativeAd(nativeAd)
            buttonCancel.setOnClickListener {
                dismiss()
            }
            buttonConfirm.setOnClickListener {
                dismiss()
                finishListener()
            }
        }
    }
}
