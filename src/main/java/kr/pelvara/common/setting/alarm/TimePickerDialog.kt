/*
 * Shows a time picker preset to the given hour, minute and 12- or 24-hour mode; pressing confirm
 * hands the chosen time to the callback and closes the dialog.
 */
package kr.pelvara.common.setting.alarm

import android.content.Context
import android.os.Bundle
import kr.pelvara.common.databinding.DialogTimePickerBinding
import kr.pelvara.common.widget.BaseDialog

class TimePickerDialog(
    context: Context,
    private val format24: Boolean,
    private val hour: Int,
    private val minute: Int,
    private val onConfirm: (hour: Int, minute: Int) -> Unit
) : BaseDialog<DialogTimePickerBinding>(context, DialogTimePickerBinding::inflate) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.timePicker.setIs24HourView(format24)
        binding.timePicker.hour = hour
        binding.timePicker.minute = minute
        binding.buttonConfirm.setOnClickListener {
            // Reads the picker at click time, so the callback gets the user's choice rather than
            // the initial values.
            onConfirm(
                binding.timePicker.hour,
                binding.timePicker.minute
            )
            // Runs only after the callback returns.
            dismiss()
        }
    }

}
