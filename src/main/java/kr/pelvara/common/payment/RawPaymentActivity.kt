/*
 * Lets the user buy points or time tickets and subscribe to a premium plan, with every list, price
 * and state loaded from the server. onCreate loads the product list into a RecyclerView and then
 * builds the premium section in the same coroutine. It also refreshes the point balance whenever a
 * PointChangeEvent arrives. The plan buttons and the subscribe button share selectedPlan: a tap on
 * a plan sets it, and the subscribe button reads it later. Product rows open TossPaymentActivity,
 * and subscription goes through billing-key registration or a direct purchase.
 */
package kr.pelvara.common.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.databinding.ActivityRawPaymentBinding
import kr.pelvara.common.databinding.LayoutPremiumButtonBinding
import kr.pelvara.common.databinding.RowPaymentBinding
import kr.pelvara.common.eventbus.EventBus
import kr.pelvara.common.eventbus.event.PointChangeEvent
import kr.pelvara.common.eventbus.event.PremiumSubscribedEvent
import kr.pelvara.common.setting.premium.SubscribeState
import kr.pelvara.common.toss.TossPaymentActivity
import kr.pelvara.common.utils.flatChildren
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.launchWithProgressOnLifecycle
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.showToast
import kr.pelvara.common.utils.toDays
import kr.pelvara.common.utils.toNumberFormat
import kr.pelvara.common.utils.toPeriod
import org.threeten.bp.Period

/**
 * Screen built on BaseActivity, which supplies the inflated ActivityRawPaymentBinding as binding.
 */
class RawPaymentActivity : BaseActivity<ActivityRawPaymentBinding>(ActivityRawPaymentBinding::inflate) {

    /**
     * Plan key read by the subscribe button; null means no plan is selected yet.
     */
    private var selectedPlan: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.buy_point)
        binding.gridViewPayment.layoutManager = LinearLayoutManager(this)
        refreshUserPoint()

        launchWithProgressOnLifecycle {
            serverApi.skuNames().body()?.let {
                binding.gridViewPayment.adapter = PaymentAdapter(it)
                binding.progressBar.visibility = View.GONE
            }
            // Runs after the product request finishes, even when its body was null, so the premium
            // section loads whatever happened to the product list.
            refreshPremiumLayout()
        }

        launchOnLifecycle {
            EventBus.instance.listen(PointChangeEvent::class.java) {
                refreshUserPoint()
            }
        }
    }

    /**
     * Uses lifecycleScope directly, not the progress helper, so balance refreshes triggered by
     * events show no progress indicator.
     */
    private fun refreshUserPoint(animation: Boolean = true) {
        lifecycleScope.launch {
            serverApi.user().body()?.let { user ->
                binding.textViewPoint.visibility = View.VISIBLE
                binding.textViewPoint.setText(user.point.toNumberFormat(), animation)
            }
        }
    }

    private suspend fun refreshPremiumLayout() {
        // With no subscription data the method ends here, so the benefit text, plan buttons and
        // subscribe button are never set up.
        val subscribeDto = serverApi.getSubscribeDto().body() ?: return
        val defaultSubscribePlan = subscribeDto.defaultPlan
        serverApi.getSubscribeBenefit(defaultSubscribePlan).body()?.let {
            binding.textViewPremiumBenefit.text = it.benefitDescription
            val dateFormatWithTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss",Locale.getDefault())
            when (it.state) {
                SubscribeState.ACTIVE -> {
                    binding.textViewPremiumExtraDescription.visibility = View.VISIBLE
                    binding.textViewPremiumExtraDescription.text = getString(R.string.subscribe_renew_time, dateFormatWithTime.format(it.expiredAt!!))
                    binding.textViewPremiumExtraDescription.visibility = View.VISIBLE
                    binding.textViewPremiumExtraDescription.text = getString(R.string.subscribe_expired_time, dateFormatWithTime.format(it.expiredAt!!))
                    binding.textViewPremiumExtraDescription.visibility = View.GONE
                }
                SubscribeState.CANCEL -> {
                    binding.textViewPremiumExtraDescription.visibility = View.VISIBLE
                    binding.textViewPremiumExtraDescription.text = getString(R.string.subscribe_expired_time, dateFormatWithTime.format(it.expiredAt!!))
                    binding.textViewPremiumExtraDescription.visibility = View.GONE
                }
                else -> binding.textViewPremiumExtraDescription.visibility = View.GONE
            }
        }
        serverApi.getSubscribePricing().body()?.let { pricingDto ->
            binding.layoutPremiumButton.removeAllViews()
            runOnUiThread {
                binding.layoutPremium.visibility = View.VISIBLE
            }
            // The cheapest plan by absolute price is the reference for every SAVE label; minBy
            // throws on an empty map, so pricing must contain at least one plan.
            val bestValueChoice = pricingDto.minBy { it.value }.key
            // Keys are ordered by ascending price. Because the comparator looks only at price, two
            // plans with the same price count as one key and only one of them is kept.
            val sortedPricing = pricingDto.toSortedMap(compareBy { pricingDto.getValue(it) })
            // A LinkedHashMap keeps that ascending order while dropping plans missing from
            // subscribeDto.plans, so buttons are added cheapest first.
            val subscribedSortedPricing = linkedMapOf<String, Int>().apply {
                sortedPricing.forEach {
                    if (subscribeDto.plans.contains(it.key))
                        put(it.key, it.value)
                }
            }
            subscribedSortedPricing.forEach { (plan, price) ->
                val buttonBinding = LayoutPremiumButtonBinding.inflate(LayoutInflater.from(this))
                buttonBinding.textViewPremiumPrice.text = "${price.toNumberFormat()}/${plan.toPeriod(this)}"
                buttonBinding.textViewButtonPremium.text = plan.toPeriod(this)
                // The reference plan hides its label, since it would always read 0%; every other
                // plan shows its saving.
                buttonBinding.textViewSavePercent.visibility = if (bestValueChoice != plan) View.VISIBLE else View.GONE
                buttonBinding.textViewSavePercent.text = "SAVE ${savedPercent(bestValueChoice, pricingDto[bestValueChoice]!!, plan, price)}%"

                // A tap clears the selected state and every RadioButton in all plan buttons, then
                // marks only this one, so exactly one plan appears selected.
                buttonBinding.rootLayout.setOnClickListener {
                    binding.layoutPremiumButton.children.forEach { buttonLayout ->
                        buttonLayout.isSelected = false
                        (buttonLayout as ViewGroup).flatChildren().filter { it is RadioButton }.forEach {
                            (it as RadioButton).isChecked = false
                        }
                    }
                    buttonBinding.root.isSelected = true
                    buttonBinding.radioButton.isChecked = true
                    selectedPlan = plan
                    // The benefit text follows the tapped plan.
                    launchWithProgressOnLifecycle {
                        serverApi.getSubscribeBenefit(plan).body()?.also {
                            binding.textViewPremiumBenefit.text = it.benefitDescription
                        }
                    }
                }
                // The default plan starts selected, and a tap selects another. Until selectedPlan
                // is set, the subscribe button does nothing.
                if (plan == defaultSubscribePlan) {
                    buttonBinding.root.isSelected = true
                    buttonBinding.radioButton.isChecked = true
                    selectedPlan = defaultSubscribePlan
                }
                binding.layoutPremiumButton.addView(buttonBinding.root)
            }
            binding.buttonSubscribePremium.setOnClickListener {
                selectedPlan?.let { plan ->
                    launchWithProgressOnLifecycle {
                        // If the billing-key check returns no body, the tap does nothing.
                        val hasBillingKeyResponse = serverApi.hasBillingKey().body() ?: return@launchWithProgressOnLifecycle
                        // Pricing is fetched again at tap time, so the amount sent matches the
                        // server's current price rather than the price on the button.
                        val amount = serverApi.getSubscribePricing().body()?.get(plan)!!
                        if(!hasBillingKeyResponse.registered) {
                            // With no billing key registered, the user is sent to register one,
                            // carrying the plan and amount. No purchase is made on this pass.
                            startActivity(Intent(this@RawPaymentActivity, RequestBillingAuthWebActivity::class.java)
                                .putExtra("key.product.id", plan)
                                .putExtra("key.amount", amount)
                            )
                            return@launchWithProgressOnLifecycle
                        }

                        // Each purchase attempt gets a fresh random UUID as its second argument.
                        val request = PurchaseAlternativeBillingRequest(plan, UUID.randomUUID().toString(), amount)
                        serverApi.subscribeAlternativeBilling(request).body()?.let {
                            // The event is posted and the toast shown only when the purchase
                            // response has a body.
                            EventBus.instance.post(PremiumSubscribedEvent())
                            showToast("프리미엄이 적용되었습니다.")
                        }
                    }
                }
            }
        }
    }

    // Percentage saved on the per-day price of the target plan compared to the reference plan
    private fun savedPercent(minPlan: String, minPrice: Int, target: String, targetPrice: Int): Int {
        // Plan keys must be ISO-8601 period strings such as P1M, or Period.parse throws.
        val minDays = Period.parse(minPlan).toDays()
        val targetDays = Period.parse(target).toDays()
        val dailyMinPrice = minPrice.toFloat() / minDays.toFloat()
        val dailyTargetPrice = targetPrice.toFloat() / targetDays.toFloat()
        // Compares per-day prices. If the reference covers 30 days at 9000 (300 a day) and the
        // target covers 360 days at 86400 (240 a day), the result is (300 - 240) / 300 * 100 = 20.
        // toInt truncates, and a target that costs more per day yields a negative value.
        return (((dailyMinPrice - dailyTargetPrice) / dailyMinPrice) * 100f).toInt()
    }

    /**
     * Inner class so the row click listeners can start activities from the enclosing screen.
     */
    inner class PaymentAdapter(private val dataList: List<SkuItemDto>) :
        RecyclerView.Adapter<PaymentAdapter.Holder>() {

        inner class Holder(
            val binding: RowPaymentBinding,
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RowPaymentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = dataList.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val data = dataList[position]
            val binding = holder.binding
            // The label is ₩ plus the formatted base price, and the unit reads the minutes-ticket
            // string for time products and "P" for point products.
            binding.textViewPrice.text = "₩${data.basePriceKrw.toNumberFormat()}"
            binding.textViewAmount.text = data.formatAmount
            binding.textViewTimeTicketDescription.text = if(data.isTimeType) getString(R.string.minutes_ticket) else "P"
            binding.imageViewPointMark.setImageResource(if(data.isTimeType) R.drawable.clock_payment else R.drawable.point_mark_m)
            // One listener serves both the row and its buy button. Each click creates a new order
            // id, so repeated taps never reuse one.
            val listener = View.OnClickListener {
                startActivity(Intent(this@RawPaymentActivity, TossPaymentActivity::class.java)
                    .putExtra("key.order.id", UUID.randomUUID().toString())
                    .putExtra("key.product.id", data.skuName))
            }
            binding.root.setOnClickListener(listener)
            binding.buttonBuy.setOnClickListener(listener)
        }
    }
}
