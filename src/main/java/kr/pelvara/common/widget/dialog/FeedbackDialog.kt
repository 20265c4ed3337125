/*
 * Collects free-text feedback and sends it to the server with app and device details appended. The
 * confirm button is enabled only while the field has text. The dialog closes with a toast when the
 * response body is non-null, or when the user cancels.
 */
package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import kr.pelvara.common.R
import kr.pelvara.common.common.UserContext
import kr.pelvara.common.databinding.DialogFeedbackBinding
import kr.pelvara.common.utils.afterTextChanged
import kr.pelvara.common.utils.getServerApi
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.versionName
import kr.pelvara.common.widget.BaseDialog

class FeedbackDialog(context: Context) : BaseDialog<DialogFeedbackBinding>(
    context,
    DialogFeedbackBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.editTextFeedback.afterTextChanged {
            // This check uses the untrimmed text, so whitespace-only input enables the button; the
            // blank check below then ignores the click.
            binding.buttonConfirm.isEnabled = it.isNotEmpty()
        }

        binding.buttonConfirm.setOnClickListener {
            val content = binding.editTextFeedback.text.trim().toString()
            if (content.isBlank()) return@setOnClickListener

            // The leading blank line keeps the separator off the user's last line, and trimIndent
            // strips the shared indentation from the details.
            val appendString = """
                            
                            -------------------------
                            
                            App Version : ${context.versionName}
                            Device : ${android.os.Build.DEVICE}
                            User Key : ${UserContext.getUserUniqueKey()}
                            OS : ${Build.VERSION.SDK_INT}
                            MANUFACTURER : ${Build.MANUFACTURER}
                            """.trimIndent()

            launchWithProgressOnLifecycle {
                val response = getServerApi().feedback(content + appendString)
                // On a null body nothing happens, so the dialog stays open with the text still in
                // place and the user can try again.
                if (response.body() != null) {
                    context.showToast(R.string.sended_feedback, Toast.LENGTH_SHORT)
                    dismiss()
                }
            }
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }
}
