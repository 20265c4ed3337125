/*
 * Shows an informational dialog whose checkbox state is saved under the
 * "do.not.ask.encrypted.chat" preference key and whose confirm button only dismisses.
 */
package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Bundle
import kr.pelvara.common.databinding.DialogSecretchatBinding
import kr.pelvara.common.utils.SrPreference
import kr.pelvara.common.widget.BaseDialog

class SecretChatDialog(context: Context) : BaseDialog<DialogSecretchatBinding>(context, DialogSecretchatBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The value is written on every toggle, so unchecking stores false again.
        binding.checkBoxDoNotShow.setOnCheckedChangeListener { _, isChecked ->
            SrPreference.putBoolean("do.not.ask.encrypted.chat", isChecked)
        }

        binding.buttonConfirm.setOnClickListener {
            dismiss()
        }

    }
}
