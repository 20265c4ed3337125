/*
 * Shows the user's billing cards and lets them change the default card or delete a card. Each
 * fetch builds a new CardAdapter rather than updating the old one. onCreate runs the first fetch,
 * and a row tap or a confirmed delete runs another one after its server call. Every fetch runs
 * inside launchWithProgressOnLifecycle.
 */
package kr.pelvara.common.setting.premium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.databinding.ActivityBillingCardBinding
import kr.pelvara.common.databinding.RowCardBinding
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.widget.dialog.CommonAlertDialog

/**
 * Lists the registered billing cards. Tapping a card makes it the default for later charges and a
 * long press offers to delete it; the list is fetched again after either change.
 */
class BillingCardActivity : BaseActivity<ActivityBillingCardBinding>(ActivityBillingCardBinding::inflate) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.billing_card)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The layout manager is set up before this, so the list can show as soon as the adapter
        // arrives.
        launchWithProgressOnLifecycle { refreshCards() }
    }

    /**
     * A null body leaves the shown list unchanged.
     */
    private suspend fun refreshCards() {
        serverApi.getBillingCards().body()?.let {
            // Replacing the adapter redraws every row, so the default badge moves along with the
            // server's answer.
            binding.recyclerView.adapter = CardAdapter(it)
        }
    }

    /**
     * It is an inner class so its rows can reach the activity's launchWithProgressOnLifecycle and
     * refreshCards.
     */
    inner class CardAdapter(private val dataList: List<BillingCardResponse>) :
        RecyclerView.Adapter<CardAdapter.Holder>() {

        inner class Holder(
            val binding: RowCardBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RowCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val card = dataList[position]
            val binding = holder.binding
            binding.textViewIssuerName.text = card.issuerName
            binding.textViewCardNumber.text = card.displayNumber
            // The status badge appears only on the card marked as the default.
            binding.cardViewStatus.isVisible = card.defaultCard
            Glide.with(binding.imageViewLogo).load(card.brandLogo).into(binding.imageViewLogo)
            binding.layoutRoot.setOnClickListener {
                launchWithProgressOnLifecycle {
                    // The response is not checked, so the list is fetched again whether or not
                    // selecting worked.
                    serverApi.selectDefault(card.id)
                    refreshCards()
                }
            }
            binding.layoutRoot.setOnLongClickListener {
                CommonAlertDialog(
                    this@BillingCardActivity,
                    message = R.string.delete_card_confirm,
                    confirm = R.string.confirm to {
                        // The delete runs only from the confirm button; cancel passes null and
                        // does nothing.
                        launchWithProgressOnLifecycle {
                            serverApi.deleteBillingKey(card.id)
                            refreshCards()
                        }
                    },
                    cancel = R.string.cancel to null,
                ).show()
                // Returning true consumes the long press, so the tap listener does not also make
                // this card the default.
                true
            }
        }
    }
}
