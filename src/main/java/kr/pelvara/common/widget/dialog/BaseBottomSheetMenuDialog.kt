/*
 * Shows a bottom sheet with one row per item of a menu resource, each with a title and an optional
 * icon. Tapping a row passes that row's ActionItem to onClick and then closes the sheet. onCreate
 * builds the item list once from the menu id and gives it to the inner adapter. The adapter and
 * its holder are inner classes so that row clicks can reach the dialog's onClick and dismiss.
 */
package kr.pelvara.common.widget.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.pelvara.common.databinding.DialogMenuListBinding
import kr.pelvara.common.databinding.RowBaseMenuListBinding
import kr.pelvara.common.utils.inflate
import kr.pelvara.common.utils.toList
import kr.pelvara.common.widget.BaseBottomSheetDialog

/**
 * 범용적으로 사용가능한 메뉴 Bottom Sheet 다이얼로그
 *
 * menu resource 에 의해 기능이 설정된다.
 *
 * menu resource 예
 * <item
 *     android:id="@+id/action_add"
 *     android:icon="@drawable/add"
 *     android:title="수정" />
 *
 * <item
 *     android:id="@+id/action_delete"
 *     android:icon="@drawable/delete"
 *     android:title="삭제" />
 *
 * 사용법:
 * BaseBottomSheetMenuDialog(context, R.menu.menu_some_menu) { menuItem ->
 *     when (menuItem.id) {
 *         R.id.action_add -> {
 *             // ...
 *         }
 *     }
 * }.show()
 */
open class BaseBottomSheetMenuDialog(
    context: Context,
    private val menu: Int,
    private val onClick: ((ActionItem) -> Unit)?
) : BaseBottomSheetDialog<DialogMenuListBinding>(
    context,
    DialogMenuListBinding::inflate
) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // RecyclerView shows no rows without a layout manager, so this must be set before items
        // can appear.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The menu resource id is turned into a List<ActionItem> here, and the adapter keeps that
        // list for the life of the dialog.
        binding.recyclerView.adapter = MenuListAdapter(context.inflate(menu).toList())
    }

    inner class MenuListAdapter(private var dataList: List<ActionItem>) :
        RecyclerView.Adapter<MenuListAdapter.Holder>() {

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = dataList[position]

            with(holder.binding) {
                textViewTitle.text = item.title
                // Rows are recycled, so visibility is reset on every bind; otherwise a row without
                // an icon could keep an icon from an earlier item.
                imageViewIcon.visibility = if (item.image != null) View.VISIBLE else View.GONE
                // With a null image the old drawable is left in place, but the view is GONE, so it
                // is not shown.
                item.image?.let(imageViewIcon::setImageDrawable)

                // The listener is set again on every bind, so it always refers to the item now
                // shown in this row.
                root.setOnClickListener {
                    // With a null onClick the tap only closes the sheet.
                    onClick?.invoke(item)
                    dismiss()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(
                RowBaseMenuListBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * The list never changes after construction, so the count is fixed.
         */
        override fun getItemCount(): Int = dataList.size

        inner class Holder(val binding: RowBaseMenuListBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
