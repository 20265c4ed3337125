/*
 * Renders an outgoing text message in a recycled chat row. Each bind sets the text and wires the
 * error icon to resend through MessageUtils, with adapter redraws before and after. A long press
 * gives a short vibration and opens a bottom-sheet menu whose copy action puts the text on the
 * clipboard and shows a toast.
 */
package kr.pelvara.common.chatting.balloon

import android.content.Context
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.util.Date
import kotlinx.coroutines.launch
import kr.pelvara.common.R
import kr.pelvara.common.chatting.ChattingAdapter
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.chatting.MessageUtils
import kr.pelvara.common.databinding.LayoutMessageMeTextBinding
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.toClipBoard
import kr.pelvara.common.widget.dialog.BaseBottomSheetMenuDialog

class MeTextBalloon(
    val activity: AppCompatActivity,
    val adapter: ChattingAdapter,
    private val binding: LayoutMessageMeTextBinding
) : BalloonHolder(
    root = binding.root, imageViewError = binding.imageViewError,
    imageViewStatus = binding.imageViewStatus,
    textViewSentAt = binding.textViewSentAt
) {

    override fun bind(message: Message) {
        super.bind(message)
        binding.textViewMessageMe.text = message.content
        // Resend resets the progress, error and timestamp fields and redraws first, so the row
        // shows the pending state before the send coroutine runs in the activity's lifecycle
        // scope.
        binding.imageViewError.setOnClickListener {
            message.progress = true
            message.error = false
            message.sentAt = Date()
            adapter.notifyItemChanged(message)
            activity.lifecycleScope.launch {
                MessageUtils.sendTextMessage(activity, message) {
                    adapter.notifyItemChanged(message)
                }
            }
        }
        binding.textViewMessageMe.setOnLongClickListener {

            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // Vibrates for 5 ms as feedback for the long press.
            vibrator.vibrate(5)
            BaseBottomSheetMenuDialog(
                context = activity,
                menu = R.menu.menu_chat,
            ) {
                when (it.id) {
                    R.id.action_copy -> {
                        val copied = message.content
                        copied?.let { copiedText ->
                            copiedText.toClipBoard(activity)
                        }
                        // The toast formats the copied text into the copy_complete string.
                        activity.showToast(
                            String.format(activity.getString(R.string.copy_complete), copied!!)
                        )
                    }
                }
            }.show()

            // Returns false, so the long click is reported as not consumed.
            false
        }
    }
}
