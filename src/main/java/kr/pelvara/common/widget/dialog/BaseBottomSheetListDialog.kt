package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import kr.pelvara.common.R
import kr.pelvara.common.databinding.DialogListBinding
import kr.pelvara.common.widget.BaseBottomSheetDialog

/**
 * 범용적으로 사용가능한 리스트 Bottom Sheet 다이얼로그
 *
 * 사용법:
 * val items = listOf("Option 1", "Option 2", "Option 3")
 * BaseBottomSheetListDialog(context, items) { _, position ->
 *     val selectedItem = items[position] // 리스트에서 아이템 가져오기
 *
 *     // 아이템 선택시 처리할 로직
 * }.show()
 *
 * // 만약 DtoClass를 리스트에 넣는다면? 괄호가 헷갈릴수 있으니 주의...
 * dtoList = listOf(DtoClass(1,"AAA"), DtoClass(2,"BBB"));
 * BaseBottomSheetListDialog(activity!!, dtoList,"HEADER_TITLE","SUBTITLE", elementToStringFunction = {(it as DtoClass).title}) { _, position ->
 *   val whatIsIt = (dtoList[position] as DtoClass).title
 * }
 */
open class BaseBottomSheetListDialog(
    context: Context,
    private val dataList: List<Any?>,
    private val title: String? = null,
    private val subTitle: String? = null,
    private val onSelectItemListener: ((Any?, Int) -> Unit)? = null,
    private val elementToStringFunction: (item: Any?) -> String = { item -> item.toString() }
) : BaseBottomSheetDialog<DialogListBinding>(context, DialogListBinding::inflate) {

    // Binding exists only after super.onCreate, so setup must follow that call.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // 다이얼로그 타이틀 설정
        if(title != null) {
            // The views stay in their layout's default visibility unless a title is passed; an
            // empty string still shows the view.
            binding.textViewListDialogTitle.visibility = View.VISIBLE
            binding.textViewListDialogTitle.text = title
        }

        // 다이얼로그 서브 타이틀 설정
        if(subTitle != null) {
            binding.textViewListDialogSubTitle.visibility = View.VISIBLE
            binding.textViewListDialogSubTitle.text = subTitle
        }

        // Labels are computed once here, so later changes to dataList items are not reflected; the
        // default function turns a null element into "null".
        val adapter = ArrayAdapter(context, R.layout.row_base_list_dialog, dataList.map { element ->
            elementToStringFunction.invoke(element)  // 사용자 정의 함수 사용
        })
        binding.listView.adapter = adapter

        // 아이템 클릭 처리
        binding.listView.setOnItemClickListener { _, _, position, _ ->
            onSelectItemListener?.let{ it(dataList[position], position) }
            // The dialog closes after every click, even when no listener was given.
            dismiss()
        }
    }
}
