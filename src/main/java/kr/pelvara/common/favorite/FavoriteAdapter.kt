/*
 * Shows a favorite list page by page in a RecyclerView. loadMore fetches the page that follows the
 * last row held, appends it to dataList and notifies only the inserted range. Each row shows the
 * user's gender tint, nickname and time since signing up, and a tap opens that user's profile
 * dialog. No separate cursor is kept: the last row's userFavoriteId is the cursor.
 */
package kr.pelvara.common.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kr.pelvara.common.R
import kr.pelvara.common.databinding.RowFavoriteBinding
import kr.pelvara.common.friend.OtherUserDto
import kr.pelvara.common.gender.Gender
import kr.pelvara.common.utils.color
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.toTimeAgo
import kr.pelvara.common.widget.dialog.UserProfileDialog
import retrofit2.Response

/**
 * The paged rows of a favorite list; listPage gets the last row's userFavoriteId as firstId, or
 * null for the first page, and progress shows while a page loads.
 */
class FavoriteAdapter(
    private val fragment: Fragment,
    private val progress: View,
    private val listPage: suspend (firstId: Long?) -> Response<List<OtherUserDto>>
) : RecyclerView.Adapter<FavoriteAdapter.Holder>() {

    /**
     * Rows are only ever appended, so the list and getItemCount grow with each page loaded.
     */
    private val dataList = mutableListOf<OtherUserDto>()

    /**
     * Appends the next page; a null body appends nothing.
     */
    fun loadMore() {
        // viewLifecycleOwner is only available once the fragment's view exists, so loadMore must
        // be called from onViewCreated or later.
        fragment.viewLifecycleOwner.launchOnLifecycle {
            progress.visibility = View.VISIBLE
            // For example, held rows ending with userFavoriteId 42 ask for the page after 42, and
            // an empty list asks with null.
            val page = listPage(dataList.lastOrNull()?.userFavoriteId).body()
            progress.visibility = View.GONE
            if (page != null) {
                dataList += page
                // With 20 rows held and a page of 10, dataList grows to 30 and rows 20 to 29 are
                // announced; an empty page announces nothing.
                notifyItemRangeInserted(dataList.size - page.size, page.size)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val otherUserDto = dataList[position]
        val binding = holder.binding
        val context = binding.root.context

        // Only FEMALE gets the red tint; MALE and UNKNOWN both get blue.
        binding.imageViewGender.circleBackgroundColor =
            context.color(if (otherUserDto.gender == Gender.FEMALE) R.color.red20 else R.color.blue20)
        binding.textViewNickname.text = otherUserDto.nickname
        binding.textViewSignedAt.text = otherUserDto.signedAt.toTimeAgo()

        binding.root.setOnClickListener {
            UserProfileDialog(
                fragment.requireActivity() as AppCompatActivity,
                FavoriteActivity.locationPermission,
                otherUserDto.ranchatUserId,
                showAddRoom = true,
                showBan = true,
                showGiftPoint = true,
                showMessage = true,
                showPremium = false,
                showReport = true,
            ).show()
        }
    }

    class Holder(val binding: RowFavoriteBinding) : RecyclerView.ViewHolder(binding.root)
}
