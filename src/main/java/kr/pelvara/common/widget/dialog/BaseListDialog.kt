/*
 * Shows a regular dialog that lists dataList as text, with an optional title and subtitle.
 * Choosing a row reports the original element and its index, then closes the dialog.
 */
package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogListBinding
import kr.pelvara.common.widget.BaseDialog

/**
 * 범용적으로 사용가능한 리스트 다이얼로그
 *
 * val items = listOf("Option 1", "Option 2", "Option 3")
 * BaseListDialog(context, items) { _, position ->
 *     // 아이템 선택시 처리할 로직
 * }.show()
 *
 */
class BaseListDialog(
    context: Context,
    private val dataList: List<Any?>,
    private val title: String? = null,
    private val subTitle: String? = null,
    private val onSelectItemListener: ((Any?, Int) -> Unit)? = null,
    private val elementToStringFunction: (item: Any?) -> String = { item -> item.toString() }
) : BaseDialog<DialogListBinding>(context, DialogListBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 다이얼로그 타이틀 설정
        if(title != null) {
            // When title is null, the view keeps the visibility set by the layout.
            binding.textViewListDialogTitle.visibility = View.VISIBLE
            binding.textViewListDialogTitle.text = title
        }

        // 다이얼로그 서브 타이틀 설정
        if(subTitle != null) {
            binding.textViewListDialogSubTitle.visibility = View.VISIBLE
            binding.textViewListDialogSubTitle.text = subTitle
        }

        // map keeps size and order, so row 2 shows the text for dataList[2]. With the default
        // function, a null element is shown as "null".
        val adapter = ArrayAdapter(context, R.layout.row_base_list_dialog, dataList.map { element ->
            elementToStringFunction.invoke(element)  // 사용자 정의 함수 사용
        })
        binding.listView.adapter = adapter

        // 아이템 클릭 처리
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            onSelectItemListener?.let{ it(dataList[position], position) }
            // The dialog is dismissed even when no listener was given, so any tap closes it.
            dismiss()
        }
    }
}
