// Stand-in for the Google Play Store behind the billing library (not served here): a BillingClient
// that lists the products of a data file (default stubs/play-products.json, one Play SkuDetails
// JSON object per product: productId, type subs/inapp, price, price_amount_micros,
// price_currency_code, subscriptionPeriod, freeTrialPeriod) and answers every purchase unpaid
// (USER_CANCELED, no Purchase). Only a test's call to markPurchased delivers a paid purchase.
package stubs.play

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PriceChangeConfirmationListener
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class FakePlayStore(
    private val listener: PurchasesUpdatedListener,
    file: File = File("stubs/play-products.json")
) : BillingClient() {
    private val products = JSONArray(file.readText()).let { array ->
        (0 until array.length()).map { SkuDetails(array.getJSONObject(it).toString()) }
    }
    private val owned = ArrayList<Purchase>()
    private var ready = false

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()
    private fun ok() = result(BillingResponseCode.OK)
    private fun owned(type: String) = owned.filter { p -> products.any { it.sku in p.skus && it.type == type } }

    /** Test only: Play reports productId bought and paid, as a signed Purchase to the listener. */
    fun markPurchased(productId: String) {
        val json = JSONObject().put("orderId", "GPA.TEST-${owned.size}").put("productId", productId)
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 0)
            .put("purchaseToken", "token-$productId").put("acknowledged", false)
        val purchase = Purchase(json.toString(), "test-signature")
        owned.add(purchase)
        listener.onPurchasesUpdated(ok(), listOf(purchase))
    }

    override fun startConnection(stateListener: BillingClientStateListener) {
        ready = true
        // Setup succeeds at once and calls back on the caller's thread, whereas the library
        // reports only after its service connection is made and can report an error.
        stateListener.onBillingSetupFinished(ok())
    }

    override fun endConnection() {
        ready = false
    }

    override fun isReady() = ready

    override fun getConnectionState() = if (ready) ConnectionState.CONNECTED else ConnectionState.DISCONNECTED

    /**
     * Every feature is reported supported; the library can answer FEATURE_NOT_SUPPORTED.
     */
    override fun isFeatureSupported(feature: String) = ok()

    override fun querySkuDetailsAsync(params: SkuDetailsParams, responseListener: SkuDetailsResponseListener) =
        responseListener.onSkuDetailsResponse(ok(), products.filter { it.type == params.skuType && it.sku in params.skusList })

    /** Every purchase ends unpaid: the user cancelled, and no Purchase is delivered. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val canceled = result(BillingResponseCode.USER_CANCELED)
        listener.onPurchasesUpdated(canceled, null)
        return canceled
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, responseListener: AcknowledgePurchaseResponseListener) {
        owned.replaceAll {
            if (it.purchaseToken != params.purchaseToken) it
            else Purchase(JSONObject(it.originalJson).put("acknowledged", true).toString(), it.signature)
        }
        responseListener.onAcknowledgePurchaseResponse(ok())
    }

    override fun consumeAsync(params: ConsumeParams, responseListener: ConsumeResponseListener) {
        owned.removeAll { it.purchaseToken == params.purchaseToken }
        responseListener.onConsumeResponse(ok(), params.purchaseToken)
    }

    override fun queryPurchasesAsync(type: String, responseListener: PurchasesResponseListener) =
        responseListener.onQueryPurchasesResponse(ok(), owned(type))

    override fun queryPurchases(type: String) = Purchase.PurchasesResult(ok(), owned(type))

    /**
     * History is always empty here, whereas the library returns the user's past purchases.
     */
    override fun queryPurchaseHistoryAsync(type: String, responseListener: PurchaseHistoryResponseListener) =
        responseListener.onPurchaseHistoryResponse(ok(), emptyList())

    /**
     * The price-change flow ends OK at once without showing anything, unlike the library, which
     * shows the user a confirmation.
     */
    override fun launchPriceChangeConfirmationFlow(
        activity: Activity, params: PriceChangeFlowParams, confirmationListener: PriceChangeConfirmationListener
    ) = confirmationListener.onPriceChangeConfirmationResult(ok())
}
