/*
 * Holds a paywall's state between the billing layer and its screen. Loaded details are appended to
 * one list and forwarded to the listener as copies. selectPlan looks the chosen product up in that
 * list, and handlePurchase checks a purchase against the screen's ids. Set the listener before the
 * details arrive, because nothing is replayed to a listener set later.
 */
package subscription

import com.android.billingclient.api.Purchase

/**
 * A paywall's plans: the subscription and in-app product ids it shows, their details once loaded,
 * the chosen plan, and whether a purchase of one of them completed.
 */
class SubscriptionViewModel(
    val subscriptionSkus: List<String>?,
    val inAppSkus: List<String>? = null
) {
    /** Every method has an empty default, so a screen overrides only what it shows. */
    interface Listener {
        /** The subscription details, in the order of subscriptionSkus. */
        fun onSkuDetailsLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {}
        /** The in-app details, in the order of inAppSkus. */
        fun onLifetimeSkusLoaded(skuDetailsList: ArrayList<SkuDetailModel>) {}
        fun onCustomSkuSelected(customSkuDetailModel: SkuDetailModel) {}
        fun onPurchaseSuccess() {}
    }

    private var listener: Listener? = null
    private val details = ArrayList<SkuDetailModel>()
    var selectedProduct: InAppProduct? = null
        private set

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setSubscriptionSkus(list: List<SkuDetailModel>) {
        details.addAll(list)
        listener?.onSkuDetailsLoaded(ArrayList(list))
    }

    fun setInAppSkus(list: List<SkuDetailModel>) {
        details.addAll(list)
        listener?.onLifetimeSkusLoaded(ArrayList(list))
    }

    /** Remembers the plan and, once its details are loaded, reports them. */
    fun selectPlan(product: InAppProduct?) {
        selectedProduct = product
        // There is no callback when the product is null or its details have not arrived, and none
        // follows when they do arrive; if a product was loaded twice, the first match wins.
        details.find { it.productId == product?.productId }?.let { listener?.onCustomSkuSelected(it) }
    }

    /** A paid purchase of one of this screen's products completes it. */
    fun handlePurchase(purchase: Purchase) {
        val ids = subscriptionSkus.orEmpty() + inAppSkus.orEmpty()
        // Pending and unspecified purchases are ignored, as is a purchase whose ids all fall
        // outside both lists; a null list counts as empty.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.skus.any { it in ids }) {
            listener?.onPurchaseSuccess()
        }
    }
}
