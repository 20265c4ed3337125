/*
 * Shows server-provided FAQ entries in a vertical list where tapping a row expands or collapses
 * its answer. The adapter remembers which entries are open in a set, and every bind reapplies that
 * state so recycled rows do not carry another entry's state. A feedback link opens a dialog, and a
 * banner ad is added only when the fetched user's viewAd flag is set.
 */
package kr.pelvara.common.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.ad.banner.AdmobBannerView
import kr.pelvara.common.databinding.ActivityFaqBinding
import kr.pelvara.common.databinding.RowFaqBinding
import kr.pelvara.common.utils.dpToPx
import kr.pelvara.common.utils.getFullWidthAdaptiveBannerSize
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.widget.dialog.FeedbackDialog
import kr.pelvara.common.widget.recyclerview.RecyclerSpacingItemDecoration

class FaqActivity : BaseActivity<ActivityFaqBinding>(ActivityFaqBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.faq)

        binding.listViewFaq.layoutManager = LinearLayoutManager(this)
        binding.listViewFaq.addItemDecoration(RecyclerSpacingItemDecoration(0, dpToPx(1)))

        launchWithProgressOnLifecycle {
            val faqDtoList = serverApi.listFaq().body()
            if (faqDtoList != null) {
                // The adapter is set only when the response has a body; otherwise the list stays
                // empty.
                binding.listViewFaq.adapter = FaqListAdapter(faqDtoList)
            }
        }

        binding.textViewFeedback.setOnClickListener {
            FeedbackDialog(this).show()
        }

        launchOnLifecycle {
            val ranchatUser = serverApi.user().body()
            if (ranchatUser != null) {
                if (ranchatUser.viewAd) {
                    AdmobBannerView(
                        this@FaqActivity,
                        binding.adLayout,
                        this@FaqActivity.getFullWidthAdaptiveBannerSize()
                    )
                }
            }
        }
    }


    /**
     * Binds each FaqDto to a row and owns the per-entry expanded state.
     */
    inner class FaqListAdapter(private val dataList: List<FaqDto>) : RecyclerView.Adapter<FaqListAdapter.Holder>() {
        /**
         * Keyed by FaqDto equality, which as a data class compares title and content, so two
         * entries with identical text open and close together.
         */
        private val expandedItems = mutableSetOf<FaqDto>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val binding = RowFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return Holder(binding)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val faqDto = dataList[position]
            val binding = holder.binding

            binding.textViewFaqTitle.text = faqDto.title
            binding.textViewFaqContent.text = faqDto.content
            // Recycled holders take the item's expanded state, so each bind sets both the content
            // visibility and the arrow from holder.visible.
            holder.visible = faqDto in expandedItems
            binding.textViewFaqContent.visibility = if (holder.visible) View.VISIBLE else View.GONE
            binding.imageViewArrowFaq.setImageResource(
                if (holder.visible) R.drawable.baseline_keyboard_arrow_up_24 else R.drawable.baseline_keyboard_arrow_down_24
            )

            // The listener is replaced on every bind, so it always captures the entry now shown in
            // this holder.
            binding.layoutFaqRoot.setOnClickListener {
                holder.visible = !holder.visible
                // The set is updated before redrawing so a later rebind, e.g. after scrolling away
                // and back, restores the same state.
                if (holder.visible) expandedItems += faqDto else expandedItems -= faqDto
                binding.textViewFaqContent.visibility = if (holder.visible) View.VISIBLE else View.GONE
                binding.imageViewArrowFaq.setImageResource(
                    if (holder.visible) R.drawable.baseline_keyboard_arrow_up_24 else R.drawable.baseline_keyboard_arrow_down_24
                )
            }
        }


        /**
         * Gives access to one row's bound views and its current expanded flag.
         */
        inner class Holder(
            val binding: RowFaqBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The expanded state of the item bound now; the adapter keeps it per item, so it does
             * not move with the recycled view.
             */
            var visible = false
        }
    }
}
