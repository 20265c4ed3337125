package kr.pelvara.common.translate

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import kr.pelvara.common.databinding.DialogLanguageBinding
import kr.pelvara.common.databinding.RowLanguageBinding
import kr.pelvara.common.widget.BaseBottomSheetDialog

class LanguageDialog(context: Context, private val dataList: List<LanguageData>, private val onItemSelectedListener: (LanguageData) -> Unit) : BaseBottomSheetDialog<DialogLanguageBinding>(context, DialogLanguageBinding::inflate) {

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		dataList.forEach {
			// Inflated against flexboxLayout for its layout params but not attached, because the
			// addView below adds it; attaching here too would add the row twice.
			val rowBinding = RowLanguageBinding.inflate(LayoutInflater.from(context), binding.flexboxLayout, false)
			rowBinding.textViewLanguage.text = it.name
			// Each row captures its own item; the callback runs before dismiss(). An empty
			// dataList leaves the sheet without rows.
			rowBinding.root.setOnClickListener { _ ->
				onItemSelectedListener(it)
				dismiss()
			}

			binding.flexboxLayout.addView(rowBinding.root)
		}
	}

	data class LanguageData(val code: String, val name: String)
}
