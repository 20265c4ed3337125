/*
 * A dialog for writing a message to one other user and sending it at a cost of 10 points. onCreate
 * shows the formatted point balance and wires both buttons. Send ignores empty text, needs at
 * least 10 points, then asks for confirmation. Only the confirm choice calls sendContent, which
 * posts a MessageForm through launchWithProgressOnLifecycle. On a non-null response body it
 * toasts, broadcasts the reduced balance and closes.
 */
package kr.pelvara.common.friend

import android.content.Context
import android.os.Bundle
import java.text.NumberFormat
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogSendPostBinding
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.PointChangeEvent
import kr.pelvara.common.ranchatuser.RanchatUserDto
import kr.pelvara.common.utils.getServerApi
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.StringUtils
import kr.pelvara.common.widget.BaseDialog
import kr.pelvara.common.widget.dialog.CommonAlertDialog

class SendMailDialog(
    context: Context,
    val otherUserId: Long,
    val myInfo: RanchatUserDto
) : BaseDialog<DialogSendPostBinding>(context, DialogSendPostBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.textViewCurrentPoint.text = NumberFormat.getInstance().format(myInfo.point)
        binding.textViewSendMailTo.setText(R.string.send_mail)

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.buttonSend.setOnClickListener {
            val content = binding.editTextPostContent.text.toString().also {
                if (StringUtils.isEmpty(it))
                    return@setOnClickListener
            }
            // Ten is the send cost, so a balance of 9 stops here with a toast and the confirmation
            // dialog never opens.
            if (myInfo.point < 10) {
                context.showToast(R.string.required_point)
                return@setOnClickListener
            }

            CommonAlertDialog(
                context = context,
                R.string.send_mail,
                R.string.consume_10p,
                R.string.confirm to { sendContent(content) },
                R.string.cancel to null
            ).show()
        }
    }

    private fun sendContent(content: String) {
        launchWithProgressOnLifecycle {
            val response = getServerApi().sendPost(
                MessageForm(otherUserId, content)
            )
            if (response.body() != null) {
                context.showToast(R.string.completed_send_mail)
                // myInfo is left unchanged; the new total goes out as an event, for example 50 -
                // 10 = 40.
                EventBus.instance.post(PointChangeEvent(myInfo.point - 10))
                dismiss()
            }
        }
    }
}
