/*
 * Builds a general alert dialog from optional title, message and button settings, each given
 * either as a string resource id or as a plain string. The resource-id settings are applied first
 * and the string settings second. Each button click runs the caller's action, then
 * onDismissListener, then closes the dialog. A native ad from NativeAdCacheHolder is shown below
 * the content when one is cached.
 */
package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import com.google.android.gms.ads.nativead.NativeAd
import kr.pelvara.common.databinding.DialogAlertBinding
import kr.pelvara.common.widget.BaseDialog

class CommonAlertDialog(
    context: Context,
    private val title: Int? = null,
    private val message: Int? = null,
    private val confirm: Pair<Int?, (() -> Unit)?>? = null,
    private val cancel: Pair<Int?, (() -> Unit)?>? = null,
    private val titleStr: String? = null,
    private val messageStr: String? = null,
    private val confirmStr: Pair<String?, (() -> Unit)?>? = null,
    private val cancelStr: Pair<String?, (() -> Unit)?>? = null,
    private val cancelable: Boolean = true,
    private val onDismissListener: (() -> Unit)? = null,
    private val onCancelListener: (() -> Unit)? = null

) : BaseDialog<DialogAlertBinding>(
    context,
    DialogAlertBinding::inflate,
    cancelable
) {

    private var nativeAd: NativeAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read again on each creation. If the cached ad is older than the refresh interval, the
        // holder may start a reload, but it returns the current ad, which may be null, right away.
        nativeAd = NativeAdCacheHolder.getNativeAd()

        title?.let {
            binding.textViewTitle.text = context.getString(it)
            binding.textViewTitle.visibility = View.VISIBLE
        }
        message?.let {
            binding.textViewContent.text = context.getString(it)
            binding.textViewContent.visibility = View.VISIBLE
        }
        // The confirm button is shown whenever the pair is given, even as (null, null); in that
        // case it keeps whatever text it already had.
        confirm?.let {
            it.first?.let { confirmRes ->
                binding.buttonConfirm.text = context.getString(confirmRes)
            }
            // onDismissListener is called only from these click handlers, so closing the dialog
            // any other way does not fire it.
            binding.buttonConfirm.setOnClickListener { _ ->
                it.second?.invoke()
                onDismissListener?.invoke()
                dismiss()
            }
            binding.buttonConfirm.visibility = View.VISIBLE
        }

        cancel?.let {
            it.first?.let { cancelRes ->
                binding.buttonCancel.text = context.getString(cancelRes)
            }
            binding.buttonCancel.setOnClickListener { _ ->
                it.second?.invoke()
                onDismissListener?.invoke()
                dismiss()
            }
            // Unlike confirm, a cancel pair of (null, null) leaves the button's visibility
            // unchanged.
            if (it.first != null || it.second != null) {
                binding.buttonCancel.visibility = View.VISIBLE
            }
        }

        // Because these run after the resource-id blocks, the string text and the click listener
        // win when both forms are supplied.
        titleStr?.let {
            binding.textViewTitle.text = it
            binding.textViewTitle.visibility = View.VISIBLE
        }
        messageStr?.let {
            binding.textViewContent.text = it
            binding.textViewContent.visibility = View.VISIBLE
        }
        confirmStr?.let {
            it.first?.let { confirmText ->
                binding.buttonConfirm.text = confirmText
            }
            binding.buttonConfirm.setOnClickListener { _ ->
                it.second?.invoke()
                onDismissListener?.invoke()
                dismiss()
            }
            binding.buttonConfirm.visibility = View.VISIBLE
        }

        cancelStr?.let {
            it.first?.let { cancelText ->
                binding.buttonCancel.text = cancelText
            }
            binding.buttonCancel.setOnClickListener { _ ->
                it.second?.invoke()
                onDismissListener?.invoke()
                dismiss()
            }
            if (it.first != null || it.second != null) {
                binding.buttonCancel.visibility = View.VISIBLE
            }
        }

        // The ad area is hidden explicitly when no ad is cached, so the dialog shows no empty
        // slot.
        nativeAd?.let {
            binding.adLayout.visibility = View.VISIBLE
            binding.adLayout.setNativeAd(it)
        } ?: run {
            binding.adLayout.visibility = View.GONE
        }
    }

    /**
     * A back press cancels through super first and then runs onCancelListener; onDismissListener
     * is not invoked on this path.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        onCancelListener?.invoke()
    }

    override fun dismiss() {
        super.dismiss()
    }
}
