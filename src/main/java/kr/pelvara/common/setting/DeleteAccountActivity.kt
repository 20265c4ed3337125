/*
 * Shows a screen where the user must type back a random four-digit code before the delete-account
 * button is turned on. A tap then asks the server to delete the account and closes the app's
 * activities. Cancel just closes the screen. Alongside, the current user is fetched so that a
 * banner ad is added only for users whose viewAd flag is set.
 */
package kr.pelvara.common.setting

import android.os.Bundle
import androidx.core.app.ActivityCompat
import java.util.Random
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.ad.banner.AdmobBannerView
import kr.pelvara.common.databinding.ActivityDeleteAccountBinding
import kr.pelvara.common.utils.afterTextChanged
import kr.pelvara.common.utils.getFullWidthAdaptiveBannerSize
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.StringUtils

class DeleteAccountActivity : BaseActivity<ActivityDeleteAccountBinding>(ActivityDeleteAccountBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getString(R.string.delete_account))

        val random = Random()
        // Each digit 0–9 is appended as text, so leading zeros survive: draws 0, 4, 7, 1 give
        // "0471", never a shorter number.
        val macroCode = random.nextInt(10).toString() + random.nextInt(10) + random.nextInt(10) + random.nextInt(10)
        binding.textViewMacroCode.text = macroCode

        binding.editTextMacroCodeCheck.afterTextChanged {
            // Input is checked only at exactly four characters, so partial typing neither matches
            // nor clears the field.
            if (it.length != 4) return@afterTextChanged
            if (StringUtils.isEquals(it, binding.textViewMacroCode.text.toString())) {
                // Locking the field keeps the matched code from being edited once the button is
                // about to be turned on after the 300 ms delay.
                binding.editTextMacroCodeCheck.isEnabled = false
                binding.editTextMacroCodeCheck.postDelayed({
                    binding.buttonDeleteAccount.isClickable = true
                    binding.buttonDeleteAccount.isEnabled = true
                }, 300)
            }
            else {
                // Clearing fires this listener again with empty text, which the length check above
                // ignores, so no second toast appears.
                binding.editTextMacroCodeCheck.setText("")
                showToast(R.string.input_correct_numbers)
            }
        }

        binding.buttonCancel.setOnClickListener {
            finish()
        }

        binding.buttonDeleteAccount.setOnClickListener {
            launchWithProgressOnLifecycle {
                val response = serverApi.deleteAccount()
                // Success is judged only by a non-null body; otherwise nothing is shown and the
                // screen stays open.
                if (response.body() != null) {
                    showToast(R.string.delete_account_success)
                    // Finishes this activity and those below it in the task that share its
                    // affinity.
                    ActivityCompat.finishAffinity(this@DeleteAccountActivity)
                }
            }
        }

        // No ad is added when the user fetch yields no body.
        launchOnLifecycle {
            val ranchatUser = serverApi.user().body()
            if (ranchatUser != null) {
                if (ranchatUser.viewAd) {
                    AdmobBannerView(
                        this@DeleteAccountActivity,
                        binding.adLayout,
                        this@DeleteAccountActivity.getFullWidthAdaptiveBannerSize()
                    )
                }
            }
        }
    }
}
