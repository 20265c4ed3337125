/*
 * Bottom sheet where the user picks which gender and country scope to match with, then saves that
 * choice to the server. On first setup it checks the gender opposite to the one stored in
 * preferences. Otherwise it loads the saved strategy and enables the save button once that
 * arrives. Saving builds a StrategyRequest from the checked buttons.
 */
package kr.pelvara.common.datingcard

import android.content.Context
import android.os.Bundle
import kr.pelvara.common.databinding.DialogStrategyBinding
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.SrPreference
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.widget.BaseBottomSheetDialog

class DatingStrategyDialog(
    context: Context,
    private val init: Boolean,
    private val onDismissListener: (() -> Unit)? = null
): BaseBottomSheetDialog<DialogStrategyBinding>(context, DialogStrategyBinding::inflate, false, false) {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(init){
            when(Gender.valueOf(SrPreference.getString("last.gender2", "UNKNOWN"))){
                Gender.FEMALE -> binding.segmentedGroupGender.check(binding.buttonMale.id)
                // Male or unknown maps to female, so a gender button is always checked.
                Gender.MALE, Gender.UNKNOWN -> binding.segmentedGroupGender.check(binding.buttonFemale.id)
            }

        } else {
            launchWithProgressOnLifecycle {
                val response = serverApi.getDatingStrategy()
                response.body()?.let {
                    // Any gender other than MALE from the server checks the female button.
                    binding.segmentedGroupGender.check(if(it.gender == Gender.MALE) binding.buttonMale.id else binding.buttonFemale.id)
                    binding.segmentedGroupCountry.check(if(it.equalCountry) binding.buttonEqualCounty.id else binding.buttonAnyCountry.id)
                    binding.buttonSetting.isEnabled = true
                }
            }
        }

        binding.buttonSetting.setOnClickListener {
            launchWithProgressOnLifecycle {
                val request = StrategyRequest(
                    equalCountry = binding.buttonEqualCounty.id == binding.segmentedGroupCountry.checkedButtonId,
                    gender = if (binding.segmentedGroupGender.checkedButtonId == binding.buttonMale.id) Gender.MALE else Gender.FEMALE
                )

                val response = serverApi.updateDatingStrategy(request)
                // A null body leaves the dialog open and skips the listener.
                response.body()?.let {
                    onDismissListener?.invoke()
                    dismiss()
                }
            }
        }

        // Choosing either country option enables saving.
        listOf(binding.buttonAnyCountry, binding.buttonEqualCounty).forEach {
            it.setOnClickListener {
                binding.buttonSetting.isEnabled = true
            }
        }
    }
}
