/*
 * Shows a dialog for reporting the user with the given id. The user picks a reason from a radio
 * group, may type detail, and Report sends both to the server. The checked button's tag becomes
 * the reason code. On success it shows a toast, dismisses and calls the optional listener.
 */
package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogReportBinding
import kr.pelvara.common.utils.StringUtils
import kr.pelvara.common.utils.clicks
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.throttleFirst
import kr.pelvara.common.widget.BaseDialog

class ReportDialog(context: Context, private val otherUserId: Long, private val onDismissListener: (() -> Unit)? = null) : BaseDialog<DialogReportBinding>(context, DialogReportBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The free-text field is visible only while the direct-input button is checked. Other
        // choices hide it, but any typed text is still read and sent.
        binding.radioGroupReport.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.radioButtonDirect.id) {
                binding.editTextReportReason.visibility = View.VISIBLE
            } else {
                binding.editTextReportReason.visibility = View.GONE
            }
        }

        // Any check change on any of the six reason buttons enables Report. Nothing disables it
        // again.
        binding.radioButtonAdvertise.setOnCheckedChangeListener { _, _ ->
            binding.buttonReport.isEnabled = true
        }

        binding.radioButtonObscene.setOnCheckedChangeListener { _, _ ->
            binding.buttonReport.isEnabled = true
        }

        binding.radioButtonProfile.setOnCheckedChangeListener { _, _ ->
            binding.buttonReport.isEnabled = true
        }

        binding.radioButtonDirect.setOnCheckedChangeListener { _, _ ->
            binding.buttonReport.isEnabled = true
        }

        binding.radioButtonFakeGender.setOnCheckedChangeListener { _, _ ->
            binding.buttonReport.isEnabled = true
        }

        binding.radioButtonDoNotWantMeet.setOnCheckedChangeListener { _, _ ->
            binding.buttonReport.isEnabled = true
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        // Clicks pass through throttleFirst(1500) before reaching the handler. Collection runs in
        // the dialog's lifecycleScope.
        binding.buttonReport.clicks().throttleFirst(1500).onEach {
            // This needs a checked button whose tag is a String; otherwise the !! or the cast
            // throws.
            val reasonCode = findViewById<View>(binding.radioGroupReport.checkedRadioButtonId)!!.tag as String
            val detail = binding.editTextReportReason.text.toString()

            // DIRECT이면서 detail 안 적었으면 toast 띄우고 종료
            if ("DIRECT" == reasonCode && StringUtils.isEmpty(detail)) {
                context.showToast(R.string.report_reason_detail, Toast.LENGTH_LONG)
                return@onEach
            }
            launchWithProgressOnLifecycle {
                // Detail is sent for every reason and may be empty.
                val response = serverApi.report(otherUserId, reasonCode, detail)

                // A null body skips the toast, dismissal and listener, so the dialog stays open.
                response.body()?.let {
                    context.showToast(R.string.report_dialog_complete, Toast.LENGTH_LONG)
                    dismiss()
                    // The listener runs only here, after dismiss(); Cancel never calls it.
                    onDismissListener?.invoke()
                }
            }
        }.launchIn(lifecycleScope)

    }
}
