/*
 * Row for a text message from the other user. A long press gives a short vibration and opens a
 * bottom-sheet menu. Its copy action puts the text on the clipboard and confirms with a toast
 * built from the copied text.
 */
package kr.pelvara.common.chatting.balloon

import android.content.Context
import android.os.Vibrator
import androidx.appcompat.app.AppCompatActivity
import kr.pelvara.common.R
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.databinding.LayoutMessageOtherTextBinding
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.toClipBoard
import kr.pelvara.common.widget.dialog.BaseBottomSheetMenuDialog

class OtherTextBalloon(
    val activity: AppCompatActivity,
    private val binding: LayoutMessageOtherTextBinding
) : BalloonHolder(
    binding.root,
    binding.imageViewProfile,
    binding.textViewStrangerName,
    textViewSentAt = binding.textViewOtherTextReceivedAt
) {

    override fun bind(message: Message) {
        super.bind(message)

        binding.textViewMessageOther.text = message.content
        binding.textViewMessageOther.setOnLongClickListener {
            val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // This is a 5 ms buzz as touch feedback.
            vibrator.vibrate(5)

            BaseBottomSheetMenuDialog(activity, R.menu.menu_chat) {
                when (it.id) {
                    R.id.action_copy -> {
                        val content = message.content
                        // Null content makes copy do nothing, with no toast.
                        content?.let { text ->
                            text.toClipBoard(activity)

                            activity.showToast(
                                String.format(
                                    activity.getString(R.string.copy_complete),
                                    text
                                )
                            )
                        }
                    }
                }
            }.show()

            // Returning false reports the long click as not consumed.
            false
        }
    }

}
