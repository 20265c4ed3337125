/*
 * Shows the premium subscription screen and runs two independent paths from onCreate. The first
 * path connects to Play Billing. Once setup succeeds, it fetches the product id from the server,
 * queries that subscription's details, shows its price and enables the subscribe button. The
 * second path is a coroutine that loads the benefit text and the subscription state. It shows a
 * renewal or expiry time, and it reads the subscribedByTossBilling flag, which decides where the
 * management links lead and whether the billing card row is visible. The two paths share only the
 * view binding.
 */
package kr.pelvara.common.setting.premium

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.text.SimpleDateFormat
import kr.pelvara.common.BaseActivity
import kr.pelvara.common.R
import kr.pelvara.common.databinding.ActivityPremiumBinding
import kr.pelvara.common.payment.RawPaymentActivity
import kr.pelvara.common.utils.launchOnLifecycle
import kr.pelvara.common.utils.launchWithProgressOnLifecycleExplicitEnd
import kr.pelvara.common.utils.serverApi
import kr.pelvara.common.utils.showToast

class PremiumSubscriptionActivity : BaseActivity<ActivityPremiumBinding>(ActivityPremiumBinding::inflate) {
    /**
     * Assigned in onCreate before startConnection, so every listener below can use it.
     */
    lateinit var billingClient: BillingClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.premium_info)
        // Purchase results are ignored here, since the subscribe button opens RawPaymentActivity
        // instead of starting a billing flow.
        billingClient = BillingClient
            .newBuilder(this)
            .enablePendingPurchases()
            .setListener { _, _ ->
            }
            .build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // With any setup code other than OK no price can be queried, so the screen shows a
                // toast and closes.
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    showToast(R.string.cannot_buy)
                    finish()
                    return
                }
                launchOnLifecycle {
                    var result = serverApi.getSubscribeDto()
                    // If the body is null, this path stops, the progress bar stays visible and the
                    // subscribe button never gets a listener.
                    val subscribeResponse = result.body() ?: return@launchOnLifecycle
                    val params = SkuDetailsParams.newBuilder()
                        .setType(BillingClient.SkuType.SUBS)
                        .setSkusList(listOf(subscribeResponse.productId))
                        .build()
                    // Queries only the single product id as a SUBS item, and does nothing when
                    // Play returns no details.
                    billingClient.querySkuDetailsAsync(params) { rc: BillingResult, items: List<SkuDetails>? ->
                        val sku = items?.firstOrNull() ?: return@querySkuDetailsAsync
                        runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                            binding.textViewSubscribePrice.visibility = View.VISIBLE
                            // The Play price string already contains its currency, so only a slash
                            // and the month string are added, for example "$4.99/" followed by
                            // that string.
                            binding.textViewSubscribePrice.text =
                                sku.price + "/" + getString(R.string.month)
                        }
                        // The button gets its listener only after the SKU resolves, so taps made
                        // earlier do nothing.
                        binding.buttonSubscribePremium.setOnClickListener {
                            startActivity(Intent(this@PremiumSubscriptionActivity, RawPaymentActivity::class.java))
                        }
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Reconnects with this same listener, so a successful reconnect runs the whole
                // setup path again, including the server fetch and the SKU query.
                billingClient.startConnection(this)
            }
        })
        launchWithProgressOnLifecycleExplicitEnd { end ->
            val response = serverApi.getSubscribeBenefit()
            val benefit = response.body() ?: return@launchWithProgressOnLifecycleExplicitEnd
            binding.textViewPremiumBenefit.setText(benefit.benefitDescription)
            // Formats in the device's default time zone, as year-month-day hour:minute:second.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            // ACTIVE shows the renewal time, CANCEL shows the expiry time, and any other state
            // hides the extra line.
            when (benefit.state) {
                SubscribeState.ACTIVE -> {
                    binding.textViewPremiumExtraDescription.visibility = View.VISIBLE
                    binding.textViewPremiumExtraDescription.text =
                        getString(R.string.subscribe_renew_time, dateFormat.format(benefit.expiredAt))
                }
                SubscribeState.CANCEL -> {
                    binding.textViewPremiumExtraDescription.visibility = View.VISIBLE
                    binding.textViewPremiumExtraDescription.text =
                        getString(R.string.subscribe_expired_time, dateFormat.format(benefit.expiredAt))
                }
                else -> {
                    binding.textViewPremiumExtraDescription.visibility = View.GONE
                }
            }
            val hasTossBillingSubscribeInfo = serverApi.hasSubscribeByTossBilling()
            hasTossBillingSubscribeInfo.body()?.let { dto ->
                fun openSubscriptionManagement(view: View) {
                    val context = this@PremiumSubscriptionActivity
                    if (dto.subscribedByTossBilling) {
                        Intent(Intent.ACTION_VIEW).also {
                            it.data = Uri.parse(dto.manageUrl)
                            context.startActivity(it)
                        }
                    } else {
                        Intent(Intent.ACTION_VIEW).also {
                            it.data = Uri.parse("http://play.google.com/store/account/subscriptions")
                            context.startActivity(it)
                        }
                    }
                }
                binding.layoutPremiumSubscriptionInfo.setOnClickListener { openSubscriptionManagement(it) }
                binding.textViewPremiumCanCancel.setOnClickListener { openSubscriptionManagement(it) }
                // The card row is shown only for the subscribedByTossBilling path.
                binding.layoutBillingCard.visibility =
                    if (dto.subscribedByTossBilling) View.VISIBLE else View.GONE
                // The progress started by this helper ends here, after the benefit and management
                // info are applied.
                end()
            }
        }
        // The listener is always set, but users can reach the row only when the flag above made it
        // visible.
        binding.layoutBillingCard.setOnClickListener {
            startActivity(Intent(this, BillingCardActivity::class.java))
        }
    }
}
