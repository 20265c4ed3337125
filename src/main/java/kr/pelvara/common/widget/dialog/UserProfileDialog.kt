package kr.pelvara.common.widget.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import java.util.Locale
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogPointTransferBinding
import kr.pelvara.common.databinding.DialogProfileBinding
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.PointChangeEvent
import kr.pelvara.common.friend.SendMailDialog
import kr.pelvara.common.setting.premium.PremiumSubscriptionActivity
import kr.pelvara.common.utils.Permissions
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.toNumberFormat
import kr.pelvara.common.widget.BaseDialog

/**
 * The profile of the user with id userId, loaded from otherUser. The distance shows only once
 * permissions (location) are granted; the star adds or removes the favorite; each show flag shows
 * or hides the button of the same name.
 */
class UserProfileDialog(
    private val activity: AppCompatActivity,
    private val permissions: Permissions,
    private val userId: Long,
    private val showAddRoom: Boolean,
    private val showBan: Boolean,
    private val showGiftPoint: Boolean,
    private val showMessage: Boolean,
    private val showPremium: Boolean,
    private val showReport: Boolean,
) : BaseDialog<DialogProfileBinding>(activity, DialogProfileBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flags are applied before the profile loads, so the buttons already show while it is
        // fetched.
        binding.buttonAddRoom.isVisible = showAddRoom
        binding.buttonBan.isVisible = showBan
        binding.buttonGiftPoint.isVisible = showGiftPoint
        binding.buttonMessage.isVisible = showMessage
        binding.layoutNeedPremium.isVisible = showPremium
        binding.buttonReport.isVisible = showReport

        launchOnLifecycle {
            val otherUser = serverApi.otherUser(userId).body()
            // The progress bar hides whether or not a profile came back.
            binding.progressBar.visibility = View.GONE
            // A null body leaves the profile empty and the star without an action.
            if (otherUser != null) {
                binding.textViewNickname.text = otherUser.nickname
                // An empty language paired with the country code gives the country's name in the
                // device language.
                binding.textViewCountry.text = Locale("", otherUser.countryCode).displayCountry
                Glide.with(binding.imageViewProfile).load(otherUser.avatarLink).into(binding.imageViewProfile)
                setFavoriteStar(otherUser.favorite)

                // The handler reads favorite at each tap, so taps alternate between remove and
                // add.
                binding.imageViewFavorite.setOnClickListener {
                    launchWithProgressOnLifecycle {
                        // The call is chosen by the current state. The state flips only after a
                        // success, so a failed request leaves the star and the state as they were.
                        val response = if (otherUser.favorite) serverApi.removeFavorite(userId) else serverApi.addFavorite(userId)
                        if (response.isSuccessful) {
                            otherUser.favorite = !otherUser.favorite
                            setFavoriteStar(otherUser.favorite)
                        }
                    }
                }
            }
        }

        // Runs at once, so a permission granted earlier shows the distance without a tap.
        showDistance()
        // A refusal keeps the need-permission row, so the user can ask again.
        binding.buttonPermission.setOnClickListener {
            permissions.request { granted -> if (granted) showDistance() }
        }

        binding.buttonAddRoom.setOnClickListener {
            launchWithProgressOnLifecycle {
                // A failed request keeps this dialog open.
                if (serverApi.addRoom(userId).isSuccessful) dismiss()
            }
        }
        binding.buttonBan.setOnClickListener {
            launchWithProgressOnLifecycle {
                // A failed request keeps this dialog open.
                if (serverApi.blockUser(userId).isSuccessful) dismiss()
            }
        }
        // Both the mail and the gift start from the current point balance.
        binding.buttonGiftPoint.setOnClickListener {
            launchWithProgressOnLifecycle {
                // A null user body opens no dialog.
                serverApi.user().body()?.let { PointTransferDialog(activity, userId, it.point).show() }
            }
        }
        binding.buttonMessage.setOnClickListener {
            launchWithProgressOnLifecycle {
                // A null user body opens no mail dialog.
                serverApi.user().body()?.let { SendMailDialog(activity, userId, it).show() }
            }
        }
        binding.buttonPremium.setOnClickListener {
            activity.startActivity(Intent(activity, PremiumSubscriptionActivity::class.java))
        }
        // A report closes this dialog too, once it is sent.
        binding.buttonReport.setOnClickListener {
            ReportDialog(activity, userId) { dismiss() }.show()
        }
    }

    private fun setFavoriteStar(favorite: Boolean) {
        binding.imageViewFavorite.setImageResource(
            if (favorite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
        )
    }

    /**
     * Without the permission only the need-permission row shows; with it the distance is loaded,
     * and a null body leaves it hidden.
     */
    private fun showDistance() {
        // Checked again on each call, so this can rerun after a grant and switch rows.
        val granted = permissions.hasPermission()
        binding.layoutNeedPermission.isVisible = !granted
        // Hidden until a distance arrives, so an earlier value does not stay up while the new one
        // loads.
        binding.textViewDistance.isVisible = false
        if (granted) {
            launchOnLifecycle {
                serverApi.getDistance(userId).body()?.let {
                    binding.textViewDistance.text = it.distance
                    binding.textViewDistance.isVisible = true
                }
            }
        }
    }

    /**
     * Gives the amount typed in, out of the current point balance, to userId.
     */
    private class PointTransferDialog(
        context: Context,
        private val userId: Long,
        private val point: Int
    ) : BaseDialog<DialogPointTransferBinding>(context, DialogPointTransferBinding::inflate) {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            binding.textViewCurrentPoint.text = point.toNumberFormat()
            binding.buttonCancel.setOnClickListener { dismiss() }
            binding.buttonTransfer.setOnClickListener {
                // An empty or zero amount is ignored; more than the balance is reported first.
                val amount = binding.editTextPointAmount.text.toString().toIntOrNull()?.takeIf { it > 0 }
                    ?: return@setOnClickListener
                // point is the balance from when this dialog opened. It is not fetched again here.
                if (amount > point) {
                    context.showToast(R.string.point_insufficient)
                    return@setOnClickListener
                }
                launchWithProgressOnLifecycle {
                    // A failed transfer keeps the dialog open and posts no event.
                    if (serverApi.transferPoint(userId, amount).isSuccessful) {
                        // The new balance is computed from the opening balance, not read back from
                        // the server.
                        EventBus.instance.post(PointChangeEvent(point - amount))
                        dismiss()
                    }
                }
            }
        }
    }
}
