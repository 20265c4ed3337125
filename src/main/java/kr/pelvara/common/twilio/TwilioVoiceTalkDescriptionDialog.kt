package kr.pelvara.common.twilio

import android.content.Context
import android.os.Bundle

import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogTwilioVoicetalkDescriptionBinding
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.toNumberFormat
import kr.pelvara.common.widget.BaseDialog

/**
 * Explains voice talk and shows the user's points; confirm joins roomName, or a new voice talk
 * room when this side is not the receiver, with the microphone on and the camera off.
 */
class TwilioVoiceTalkDescriptionDialog(context: Context) :
    BaseDialog<DialogTwilioVoicetalkDescriptionBinding>(context, DialogTwilioVoicetalkDescriptionBinding::inflate) {

    /**
     * Read only when confirm is tapped, so it may be set any time before. False makes a new room.
     */
    var isReceiver = false

    /**
     * Used only when isReceiver is true. A null name then makes startTwilioCall return false.
     */
    var roomName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.textViewVoiceTalkDialogDescription.setText(R.string.voicetalk_description)

        // A null user body leaves the point text as the layout has it.
        launchOnLifecycle {
            serverApi.user().body()?.let { binding.textViewCurrentPoint.text = it.point.toNumberFormat() }
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        // The dialog stays open when no room or token comes back, so the user can try again.
        binding.buttonConfirm.setOnClickListener {
            launchWithProgressOnLifecycle {
                // Voice talk always sends video off and audio on. No switch is read here.
                if (context.startTwilioCall(isReceiver, roomName, TwilioRoomType.VOICETALK, false, true)) {
                    dismiss()
                }
            }
        }
    }
}
