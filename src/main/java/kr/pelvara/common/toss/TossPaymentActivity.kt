package kr.pelvara.common.toss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.ncorti.slidetoact.SlideToActView
import com.solrevel.paymentsdk.view.PaymentWidgetContainer
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.databinding.ActivityTossPaymentBinding
import kr.pelvara.common.databinding.RowCardPagerBinding
import kr.pelvara.common.databinding.RowCardPlusPagerBinding
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.PointChangeEvent
import kr.pelvara.common.setting.premium.BillingCardResponse
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.showToast
import retrofit2.Response

/**
 * Buys one SKU for the order id it is started with. Each registered billing card gets a page that
 * pays by sliding; the last page pays through the payment widget. After a charge the result is
 * shown and the screen closes.
 */
class TossPaymentActivity : BaseActivity<ActivityTossPaymentBinding>(ActivityTossPaymentBinding::inflate) {

    /**
     * Lazy because intent is not available until the activity is created.
     */
    private val orderId by lazy { intent.getStringExtra("key.order.id").orEmpty() }
    private val productId by lazy { intent.getStringExtra("key.product.id").orEmpty() }
    private val paymentWidget = PaymentWidgetContainer()
    /**
     * Stays empty unless a billing key is registered, which leaves only the widget page.
     */
    private var cards = listOf<BillingCardResponse>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.buy_point)
        launchWithProgressOnLifecycle {
            // A product missing from the SKU list has no price, so the screen closes.
            val sku = serverApi.skuNames().body()?.find { it.skuName == productId }
            if (sku == null) {
                showToast(R.string.cannot_buy)
                finish()
                return@launchWithProgressOnLifecycle
            }
            // The widget charges the SKU's basePriceKrw.
            paymentWidget.renderPaymentMethods(binding.paymentWidget, sku.basePriceKrw)
            paymentWidget.renderAgreement(binding.agreementWidget)
            // Cards are fetched only when a billing key is registered; a null body counts as none.
            if (serverApi.hasBillingKey().body()?.registered == true) {
                cards = serverApi.getBillingCards().body().orEmpty()
            }
            binding.viewPager.adapter = CardPagerAdapter()
            // Called directly so the controls match the first page as soon as the adapter is set.
            // With no cards, page 0 is the widget page.
            showPage(0)
            binding.progressBar.isVisible = false
        }
        // Each page change swaps the controls between the card and the widget.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
        binding.buttonBuy.setOnClickListener {
            // An unpaid request leaves the screen open so the user can try again.
            paymentWidget.requestPayment(orderId) { paymentKey ->
                if (paymentKey == null) showToast(R.string.cannot_buy)
                else charge { serverApi.chargeAlternate(productId, orderId, paymentKey, "") }
            }
        }
        binding.slideBuy.onSlideCompleteListener = object : SlideToActView.OnSlideCompleteListener {
            override fun onSlideComplete(view: SlideToActView) {
                // The slider shows only on card pages, so currentItem is a valid index into cards
                // here.
                val card = cards[binding.viewPager.currentItem]
                charge {
                    // The check box state goes with this charge.
                    serverApi.chargeAlternateBilling(productId, orderId, card.id, binding.checkBoxDefaultCard.isChecked, "")
                }
            }
        }
    }

    /**
     * A card page shows the slider and the default-card check box, starting checked for the
     * current default card; the last page shows the payment widget and its buy button.
     */
    private fun showPage(position: Int) {
        val card = cards.getOrNull(position)
        binding.slideBuy.isVisible = card != null
        binding.checkBoxDefaultCard.isVisible = card != null
        // Checked only for the current default card; the widget page hides the check box anyway.
        binding.checkBoxDefaultCard.isChecked = card?.defaultCard == true
        binding.paymentWidget.isVisible = card == null
        binding.agreementWidget.isVisible = card == null
        binding.buttonBuy.isVisible = card == null
    }

    /**
     * The external transaction token is sent empty. A successful charge posts the user's new
     * point balance.
     */
    private fun charge(request: suspend () -> Response<Unit>) {
        launchWithProgressOnLifecycle {
            // A failed charge closes the screen as well, after the error toast.
            if (request().isSuccessful) {
                // The balance is fetched again after the charge; a null body posts nothing.
                serverApi.user().body()?.let { EventBus.instance.post(PointChangeEvent(it.point)) }
                showToast(R.string.payment_complete)
            } else {
                showToast(R.string.server_error)
            }
            finish()
        }
    }

    /**
     * One page per registered card, then the page for paying through the widget.
     */
    inner class CardPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * One extra page for the widget. With 2 cards, pages 0 and 1 are cards and page 2 is the
         * widget.
         */
        override fun getItemCount(): Int = cards.size + 1

        /**
         * Type 0 is a card page, type 1 the widget page.
         */
        override fun getItemViewType(position: Int): Int = if (position < cards.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val root = if (viewType == 0) RowCardPagerBinding.inflate(inflater, parent, false).root
            else RowCardPlusPagerBinding.inflate(inflater, parent, false).root
            // A bare holder; each bind makes the row binding again.
            return object : RecyclerView.ViewHolder(root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The widget page has nothing to bind.
            val card = cards.getOrNull(position) ?: return
            val binding = RowCardPagerBinding.bind(holder.itemView)
            binding.textViewIssuerName.text = card.issuerName
            binding.textViewCardNumber.text = card.displayNumber
            binding.cardViewStatus.isVisible = card.defaultCard
            Glide.with(binding.imageViewLogo).load(card.brandLogo).into(binding.imageViewLogo)
        }
    }
}
