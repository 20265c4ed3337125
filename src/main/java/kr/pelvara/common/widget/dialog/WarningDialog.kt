/*
 * Shows a notice whose confirm button dismisses the dialog and then runs the caller's callback.
 * Its text links the terms-of-service and privacy-policy phrases to their screens. Each phrase is
 * located, ignoring case, inside the agree_private_policy string, and that range becomes a
 * ClickableSpan.
 */
package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogWarningBinding
import kr.pelvara.common.utils.startEulaIntent
import kr.pelvara.common.utils.startPrivacyIntent
import kr.pelvara.common.widget.BaseDialog

class WarningDialog(context: Context, private val onConfirmListener: () -> Unit) : BaseDialog<DialogWarningBinding>(context, DialogWarningBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.buttonConfirm.setOnClickListener {
            // The dialog is dismissed before the callback runs.
            dismiss()
            onConfirmListener()
        }
        val eula = context.getString(R.string.agree_private_policy)
        val terms = context.getString(R.string.terms_of_service)
        val privacy = context.getString(R.string.privacy_policy)
        // Both phrases must occur in the full text. If one is missing, indexOf returns -1 and
        // setSpan throws on the negative start. For example, a phrase at index 5 with length 4
        // spans 5 to 9.
        val termsStart = eula.indexOf(terms, ignoreCase = true)
        val privacyStart = eula.indexOf(privacy, ignoreCase = true)

        val spannable = SpannableString(eula)

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startEulaIntent()
            }
        }, termsStart, termsStart + terms.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                context.startPrivacyIntent()
            }
        }, privacyStart, privacyStart + privacy.length, 0)

        binding.textViewEula.text = spannable
        // Without LinkMovementMethod, the TextView would not deliver taps to the ClickableSpans.
        binding.textViewEula.movementMethod = LinkMovementMethod.getInstance()
    }
}
