/*
 * Drives a RecyclerView of chat messages held in dataList, which is a public mutable list shared
 * with callers. Each Message's type is first turned into an int from 0 to 17 by getItemViewType,
 * and onCreateViewHolder turns that int back into a balloon holder with its inflated binding.
 * onBindViewHolder then passes the item at that position to the holder's bind. The add, addAll,
 * remove, clear and notifyItemChanged helpers change dataList and then fire the matching
 * RecyclerView notification. A direct edit of dataList skips that notification, so the view can
 * fall out of step.
 */
package kr.pelvara.common.chatting

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import kr.pelvara.common.chatting.balloon.BalloonHolder
import kr.pelvara.common.chatting.balloon.DisconnectBalloon
import kr.pelvara.common.chatting.balloon.LinkBalloon
import kr.pelvara.common.chatting.balloon.MeAudioBalloon
import kr.pelvara.common.chatting.balloon.MeFaceTalkBalloon
import kr.pelvara.common.chatting.balloon.MeImageBalloon
import kr.pelvara.common.chatting.balloon.MeTextBalloon
import kr.pelvara.common.chatting.balloon.MeVideoBalloon
import kr.pelvara.common.chatting.balloon.MeVoiceTalkBalloon
import kr.pelvara.common.chatting.balloon.NativeAdBalloon
import kr.pelvara.common.chatting.balloon.OtherAudioBalloon
import kr.pelvara.common.chatting.balloon.OtherFaceTalkBalloon
import kr.pelvara.common.chatting.balloon.OtherImageBalloon
import kr.pelvara.common.chatting.balloon.OtherTextBalloon
import kr.pelvara.common.chatting.balloon.OtherVideoBalloon
import kr.pelvara.common.chatting.balloon.OtherVoiceTalkBalloon
import kr.pelvara.common.chatting.balloon.SystemBalloon
import kr.pelvara.common.chatting.balloon.TypingBalloon
import kr.pelvara.common.chatting.balloon.UnknownBalloon
import kr.pelvara.common.databinding.LayoutMessageDisconnectBinding
import kr.pelvara.common.databinding.LayoutMessageLinkBinding
import kr.pelvara.common.databinding.LayoutMessageMeAudioBinding
import kr.pelvara.common.databinding.LayoutMessageMeFaceTalkBinding
import kr.pelvara.common.databinding.LayoutMessageMeImageBinding
import kr.pelvara.common.databinding.LayoutMessageMeTextBinding
import kr.pelvara.common.databinding.LayoutMessageMeVideoBinding
import kr.pelvara.common.databinding.LayoutMessageMeVoiceTalkBinding
import kr.pelvara.common.databinding.LayoutMessageNativeAdBinding
import kr.pelvara.common.databinding.LayoutMessageOtherAudioBinding
import kr.pelvara.common.databinding.LayoutMessageOtherFaceTalkBinding
import kr.pelvara.common.databinding.LayoutMessageOtherImageBinding
import kr.pelvara.common.databinding.LayoutMessageOtherTextBinding
import kr.pelvara.common.databinding.LayoutMessageOtherTypingBinding
import kr.pelvara.common.databinding.LayoutMessageOtherVideoBinding
import kr.pelvara.common.databinding.LayoutMessageOtherVoiceTalkBinding
import kr.pelvara.common.databinding.LayoutMessageSystemBinding
import kr.pelvara.common.databinding.LayoutMessageUnknownBinding
import kr.pelvara.common.utils.Permissions

class ChattingAdapter(
    private val activity: AppCompatActivity,
    val dataList: MutableList<Message> = mutableListOf(),
) : RecyclerView.Adapter<BalloonHolder>() {

    /**
     * Both permission helpers are built once in init from the activity and shared by every
     * voice-talk and face-talk balloon. They are only assigned there, so the !! reads in
     * onCreateViewHolder find them set.
     */
    private var voiceTalkPermissions: Permissions? = null
    private var faceTalkPermissions: Permissions? = null

    init {
        voiceTalkPermissions = Permissions.audio(activity)
        faceTalkPermissions = Permissions.faceTalk(activity)
    }

    /**
     * Computed on every read and null when the list is empty.
     */
    val lastItem: Message?
        get() = dataList.lastOrNull()

    /**
     * Computed on every read and null when the list is empty. add checks it to find a typing
     * balloon at position 0.
     */
    val firstItem: Message?
        get() = dataList.firstOrNull()

    /**
     * Each view type int must match the one getItemViewType returns for the same MessageType. For
     * example, OTHER_IMAGE gives 7, and 7 builds an OtherImageBalloon. Every layout is inflated
     * against parent with attachToRoot false, because RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalloonHolder {
        return when (viewType) {
            0 -> {
                // Only the Me-side balloons (0 to 5) also receive this adapter. The Other-side,
                // system, link, typing and ad balloons get just the activity and the binding.
                MeTextBalloon(
                    activity, this,
                    LayoutMessageMeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            1 -> {
                MeImageBalloon(
                    activity, this,
                    LayoutMessageMeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            2 -> {
                MeAudioBalloon(
                    activity, this,
                    LayoutMessageMeAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            3 -> {
                MeVideoBalloon(
                    activity, this,
                    LayoutMessageMeVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            // Both the Me and Other face-talk balloons receive the same faceTalkPermissions
            // instance.
            4 -> {
                MeFaceTalkBalloon(
                    activity, this,
                    LayoutMessageMeFaceTalkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    faceTalkPermissions!!
                )
            }

            // Both the Me and Other voice-talk balloons receive the same voiceTalkPermissions
            // instance.
            5 -> {
                MeVoiceTalkBalloon(
                    activity, this,
                    LayoutMessageMeVoiceTalkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    voiceTalkPermissions!!
                )
            }

            6 -> {
                OtherTextBalloon(
                    activity,
                    LayoutMessageOtherTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            7 -> {
                OtherImageBalloon(
                    activity,
                    LayoutMessageOtherImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            8 -> {
                OtherAudioBalloon(
                    activity,
                    LayoutMessageOtherAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            9 -> {
                OtherVideoBalloon(
                    activity,
                    LayoutMessageOtherVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            10 -> {
                OtherFaceTalkBalloon(
                    activity,
                    LayoutMessageOtherFaceTalkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    faceTalkPermissions!!
                )
            }

            11 -> {
                OtherVoiceTalkBalloon(
                    activity,
                    LayoutMessageOtherVoiceTalkBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    voiceTalkPermissions!!
                )
            }

            12 -> {
                SystemBalloon(
                    activity,
                    LayoutMessageSystemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            13 -> {
                LinkBalloon(
                    activity,
                    LayoutMessageLinkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            14 -> {
                DisconnectBalloon(
                    activity,
                    LayoutMessageDisconnectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            15 -> {
                UnknownBalloon(
                    activity,
                    LayoutMessageUnknownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            16 -> {
                TypingBalloon(activity,
                    LayoutMessageOtherTypingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            17 -> {
                NativeAdBalloon(activity,
                    LayoutMessageNativeAdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }

            else -> {
                // Any int with no branch falls back to an UnknownBalloon, the same holder that
                // type 15 gets.
                UnknownBalloon(
                    activity,
                    LayoutMessageUnknownBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * The when has no else branch, so it must cover every MessageType. A new enum constant needs a
     * branch here and a matching case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position].type) {
            Message.MessageType.ME_TEXT -> {
                0
            }

            Message.MessageType.ME_IMAGE -> {
                1
            }

            Message.MessageType.ME_AUDIO -> {
                2
            }

            Message.MessageType.ME_VIDEO -> {
                3
            }

            Message.MessageType.ME_FACE_TALK -> {
                4
            }

            Message.MessageType.ME_VOICE_TALK -> {
                5
            }

            Message.MessageType.OTHER_TEXT -> {
                6
            }

            Message.MessageType.OTHER_IMAGE -> {
                7
            }

            Message.MessageType.OTHER_AUDIO -> {
                8
            }

            Message.MessageType.OTHER_VIDEO -> {
                9
            }

            Message.MessageType.OTHER_FACE_TALK -> {
                10
            }

            Message.MessageType.OTHER_VOICE_TALK -> {
                11
            }

            Message.MessageType.SYSTEM -> {
                12
            }

            Message.MessageType.LINK -> {
                13
            }

            Message.MessageType.DISCONNECT -> {
                14
            }

            Message.MessageType.UNKNOWN -> {
                15
            }

            Message.MessageType.TYPING -> {
                16
            }

            Message.MessageType.AD_TYPE -> {
                17
            }
        }
    }

    /**
     * Reads the message fresh from dataList at bind time, so a recycled holder always shows the
     * item now at that position.
     */
    override fun onBindViewHolder(holder: BalloonHolder, position: Int) {
        val item = dataList[position]
        holder.bind(item)
    }

    /**
     * New messages go to the front of the list, while addAll appends at the end. The inserted
     * instance is returned unchanged to the caller.
     */
    fun add(message: Message): Message {
        // 입력 중 말풍선이 맨 앞에 있으면 그 바로 뒤에 추가합니다.
        val index = if (firstItem?.type == Message.MessageType.TYPING) {
            // If the list is [TYPING, A], adding B gives [TYPING, B, A], so the typing balloon
            // stays at position 0.
            1
        } else {
            0
        }

        dataList.add(index, message)
        notifyItemInserted(index)
        return message
    }

    /**
     * Appends after the current items, so the inserted range starts at the old size. For example,
     * with 5 items and 3 new ones, itemCount becomes 8 and the range is (5, 3). An empty list
     * notifies a zero-length range.
     */
    fun addAll(messages: List<Message>) {
        dataList.addAll(messages)
        notifyItemRangeInserted((itemCount - messages.size), messages.size)
    }

    /**
     * The position is looked up before removing, because notifyItemRemoved needs the position the
     * item had while it was still in the list.
     */
    fun remove(message: Message, notify: Boolean = true) {
        val index = dataList.indexOf(message)
        dataList.remove(message)
        notifyItemRemoved(index)
    }

    /**
     * The size is captured first, because itemCount reads dataList.size and drops to 0 after
     * clear.
     */
    fun clear() {
        val size = itemCount
        dataList.clear()
        notifyItemRangeRemoved(0, size)
    }

    /**
     * Finds the position by equality and writes the passed instance over the stored element that
     * compared equal. Only that row is then refreshed. If no element matches, the whole list is
     * redrawn instead.
     */
    fun notifyItemChanged(message: Message) {
        val index = dataList.indexOf(message)
        if (index == -1) {
            notifyDataSetChanged()
            return
        }
        dataList[index] = message
        notifyItemChanged(index)
    }

    /**
     * Returns null for a negative or out-of-range index instead of throwing.
     */
    fun getOrNull(index: Int) : Message? {
        return dataList.getOrNull(index)
    }

    companion object
}
