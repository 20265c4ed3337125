/*
 * Base RecyclerView holder for chat message balloons that fills whichever shared views a subclass
 * passes in: the profile avatar and name, delivery-status icon, error icon and sent time, skipping
 * any left null. Subclasses call super.bind first, then fill their own content views and
 * listeners. The profile data (nickname, gender, avatar, user id) comes from UserContext, not from
 * the message. The message's prevMessage link is used to collapse runs of consecutive incoming
 * messages.
 */
package kr.pelvara.common.chatting.balloon

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.text.SimpleDateFormat
import java.util.Locale

import kr.pelvara.common.R
import kr.pelvara.common.chatting.ChattingActivity
import kr.pelvara.common.chatting.Message
import kr.pelvara.common.common.Common
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.room.RoomActivity
import kr.pelvara.common.utils.color
import kr.pelvara.common.widget.dialog.UserProfileDialog

abstract class BalloonHolder(
    private val root: View,
    private val imageViewProfile: CircleImageView? = null,
    private val textViewStrangerName: TextView? = null,
    private val imageViewStatus: ImageView? = null,
    private val textViewSentAt: TextView? = null,
    private val imageViewError: ImageView? = null
) :
    RecyclerView.ViewHolder(root) {
        /**
         * Open so subclasses can extend it. Each of the four steps touches only its own view, so
         * their order does not matter.
         */
        open fun bind(message: Message) {
            setProfileView(message)
            setImageViewStatus(message)
            setErrorView(message)
            setDateTime(message)
        }

        /**
         * Runs only when both the avatar and the name view were supplied. Outgoing messages skip
         * the block and are hidden by the visibility lines at the end.
         */
        private fun setProfileView(message: Message) {
            if (imageViewProfile != null && textViewStrangerName != null) {
                val otherMessage = message.type.otherMessage
                if (otherMessage) {
                    // Consecutive messages from the same side show the profile only once
                    val prevMessage = message.prevMessage
                    // Because otherMessage is true here, this holds only when the previous message
                    // is also incoming. Example: three incoming messages in a row; the first
                    // (prevMessage null or outgoing) shows the profile, and the second and third
                    // hide it and return early.
                    if (prevMessage != null && otherMessage == prevMessage.type.otherMessage) {
                        textViewStrangerName.visibility = View.GONE
                        imageViewProfile.visibility = View.GONE
                        return
                    }
                    textViewStrangerName.text = UserContext.getOtherNickName()
                    // Border and background are chosen the same way: "FEMALE" gives the red tones,
                    // and any other value, including null, gives blue.
                    imageViewProfile.borderColor =
                        if ("FEMALE" == UserContext.getOtherGender()) Common.application.color(R.color.red50) else Common.application.color(
                            R.color.blue50
                        )
                    imageViewProfile.circleBackgroundColor =
                        if ("FEMALE" == UserContext.getOtherGender()) Common.application.color(R.color.red20) else Common.application.color(
                            R.color.blue20
                        )
                    Glide.with(imageViewProfile).load(UserContext.getOtherAvatarLink())
                        .into(imageViewProfile)
                    // The listener is set each time a profile is shown. It takes the permissions
                    // object from the hosting activity's companion. A context that is not a
                    // ChattingActivity or RoomActivity leaves permissions null, so the tap opens
                    // nothing.
                    imageViewProfile.setOnClickListener {
                        val activity = root.context as? AppCompatActivity
                        val permissions = when (activity) {
                            is ChattingActivity -> {
                                ChattingActivity.locationPermission
                            }

                            is RoomActivity -> {
                                RoomActivity.locationPermission
                            }

                            else -> {
                                null
                            }
                        }
                        if (activity != null && permissions != null) {
                            // Opens the profile of the other user, whose id comes from UserContext
                            // and must be non-null; the flags are passed as they stand.
                            UserProfileDialog(
                                activity,
                                permissions,
                                UserContext.getOtherUserId()!!,
                                false,
                                false,
                                false,
                                true,
                                false,
                                true,
                            ).show()
                        }
                    }
                }
                // Set explicitly on every bind, because holders are recycled and a reused row may
                // still carry the previous message's visibility.
                imageViewProfile.visibility = if (otherMessage) View.VISIBLE else View.GONE
                textViewStrangerName.visibility = if (otherMessage) View.VISIBLE else View.GONE
            }
        }

        /**
         * An error hides the icon. Otherwise the first true flag wins: progress shows the clock,
         * isRead the double check, isSent the single check. If none of the flags is true, no image
         * is assigned here.
         */
        private fun setImageViewStatus(message: Message) {
            imageViewStatus?.let {
                if (message.error) {
                    it.visibility = View.GONE
                } else {
                    it.visibility = View.VISIBLE
                    if (message.progress) {
                        it.setImageResource(R.drawable.baseline_query_builder_14)
                    } else if (message.isRead) {
                        it.setImageResource(R.drawable.baseline_done_all_14)
                    } else if (message.isSent) {
                        it.setImageResource(R.drawable.baseline_done_14)
                    }
                }
            }
        }

        private fun setDateTime(message: Message) {
            textViewSentAt?.let {
                // "a hh:mm" puts the AM/PM marker before a 12-hour time, so 14:05 becomes "PM
                // 02:05" in an English locale. sentAt must be non-null whenever this view exists.
                val simpleDateFormat = SimpleDateFormat("a hh:mm", Locale.getDefault())
                it.text = simpleDateFormat.format(message.sentAt!!)
            }
        }

        private fun setErrorView(message: Message) {
            imageViewError?.visibility = if (message.error) View.VISIBLE else View.GONE
        }

    }
