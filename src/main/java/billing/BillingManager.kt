/*
 * Keeps one shared Play BillingClient and routes all billing through it. startConnection builds
 * and connects it once and queues callers until setup ends. query caches the product details that
 * launchPurchase needs. Every purchase, restored or new, passes through grant, which acknowledges
 * it, sets the flag and notifies observers tied to a LifecycleOwner. query without a client never
 * calls back, while queryPurchases reports false.
 */
package billing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.garralix.space.App
import plans.PlanType
import subscription.InAppProduct
import subscription.SkuDetailModel

/**
 * Google Play billing for the whole app on one BillingClient: connects, lists the products'
 * details, launches purchases, acknowledges and restores them, and keeps the purchased flag the
 * screens check. The flag stays false until a paid purchase of a known product arrives.
 */
object BillingManager : PurchasesUpdatedListener {

    /**
     * Builds the client for a listener. Only the start class and tests set it; while it is null
     * the real Play client is built. Setting it drops the current client and purchased state.
     */
    var clientFactory: ((PurchasesUpdatedListener) -> BillingClient)? = null
        set(value) {
            field = value
            client = null
            purchased = false
        }

    /**
     * Non-null from the start of a connection until setup fails or the service disconnects;
     * isReady tells a live client from one still connecting.
     */
    private var client: BillingClient? = null
    private var purchased = false
    /**
     * Details by product id, filled by every query; launchPurchase can start a purchase only for
     * ids found here.
     */
    private val skuDetails = HashMap<String, SkuDetails>()
    private val readyCallbacks = ArrayList<(Boolean) -> Unit>()
    private val purchaseObservers = ArrayList<(Purchase) -> Unit>()
    private val statusObservers = ArrayList<(Boolean) -> Unit>()
    /**
     * Product ids from both enums; grant ignores purchases whose skus contain none of them.
     */
    private val knownIds = InAppProduct.values().map { it.productId } + PlanType.values().map { it.productId }

    fun isConnected(): Boolean = client?.isReady == true

    fun isPurchased(): Boolean = purchased

    /** Connects once; onReady gets true when billing can be used. Existing purchases are restored. */
    fun startConnection(context: Context, onReady: (Boolean) -> Unit) {
        if (isConnected()) return onReady(true)
        readyCallbacks.add(onReady)
        // A connection is already under way, so this caller only waits in the queue.
        if (client != null) return
        val newClient = clientFactory?.invoke(this) ?: BillingClient.newBuilder(context.applicationContext)
            .enablePendingPurchases().setListener(this).build()
        client = newClient
        newClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                val ready = result.responseCode == BillingResponseCode.OK
                if (ready) {
                    // Restores earlier purchases of any known product; grant turns the flag on if
                    // one is found.
                    queryPurchases(SkuType.SUBS, knownIds) {}
                    queryPurchases(SkuType.INAPP, knownIds) {}
                } else {
                    // Clearing the client lets the next startConnection build a fresh one.
                    client = null
                }
                // The list is copied and cleared before calling, so a callback that calls
                // startConnection again joins a new queue instead of changing the list being
                // iterated.
                val callbacks = ArrayList(readyCallbacks)
                readyCallbacks.clear()
                callbacks.forEach { it(ready) }
            }

            override fun onBillingServiceDisconnected() {
                client = null
            }
        })
    }

    /** The subscriptions' details; with inIdOrder true they come in the order of ids. */
    fun querySubscriptionDetails(ids: List<String>, inIdOrder: Boolean, owner: LifecycleOwner, callback: (List<SkuDetailModel>) -> Unit) =
        queryModels(SkuType.SUBS, ids, inIdOrder, owner, callback)

    /** The one-time products' details; with inIdOrder true they come in the order of ids. */
    fun queryInAppDetails(ids: List<String>, inIdOrder: Boolean, owner: LifecycleOwner, callback: (List<SkuDetailModel>) -> Unit) =
        queryModels(SkuType.INAPP, ids, inIdOrder, owner, callback)

    /** Opens Play's purchase screen for a subscription or one-time product; the outcome arrives in onPurchasesUpdated. */
    fun launchPurchase(activity: Activity, productId: String) {
        val details = skuDetails[productId]
        if (details != null) {
            client?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
            return
        }
        // With no cached details, this connects and looks the id up first as a subscription, then
        // as a one-time product. It retries only if either lookup cached the id, so an id Play
        // does not know, or a failed connection, launches nothing.
        startConnection(activity) {
            query(SkuType.SUBS, listOf(productId)) {
                query(SkuType.INAPP, listOf(productId)) {
                    if (skuDetails.containsKey(productId)) launchPurchase(activity, productId)
                }
            }
        }
    }

    /** Each paid purchase of a known product, while owner lives. */
    fun observePurchases(owner: LifecycleOwner, observer: (Purchase) -> Unit) = addObserver(purchaseObservers, owner, observer)

    /** The purchased flag now and on each change, while owner lives. */
    fun observePremiumStatus(owner: LifecycleOwner, observer: (Boolean) -> Unit) {
        addObserver(statusObservers, owner, observer)
        // The observer gets the current flag at once; grant later pushes only a change to true.
        observer(purchased)
    }

    /** Asks Play whether any of these subscriptions or one-time products is bought. */
    fun checkPurchaseStatus(subsIds: List<String>, inAppIds: List<String>, owner: LifecycleOwner, callback: (Boolean) -> Unit) =
        startConnection(App.getInstance()) {
            // If the connection fails the client is null, so both queries report false and the
            // callback gets false.
            queryPurchases(SkuType.SUBS, subsIds) { subs ->
                queryPurchases(SkuType.INAPP, inAppIds) { inApp -> if (isAlive(owner)) callback(subs || inApp) }
            }
        }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // Any non-OK result, such as a cancelled purchase, is ignored.
        if (result.responseCode != BillingResponseCode.OK) return
        // Only purchases that grant accepts reach the observers, one call per purchase. The list
        // is copied so observers removed during dispatch do not disturb the loop.
        purchases.orEmpty().filter { grant(it) }.forEach { purchase -> ArrayList(purchaseObservers).forEach { it(purchase) } }
    }

    /** A paid purchase of a known product: acknowledged if new, and the flag turns true. */
    private fun grant(purchase: Purchase): Boolean {
        // Pending purchases, and purchases of products outside knownIds, are rejected without
        // acknowledging.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED || purchase.skus.none { it in knownIds }) return false
        if (!purchase.isAcknowledged) {
            client?.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) {}
        }
        // Observers hear only the first change from false to true; later grants leave the flag as
        // it is and stay silent.
        if (!purchased) {
            purchased = true
            ArrayList(statusObservers).forEach { it(true) }
        }
        return true
    }

    private fun queryPurchases(type: String, ids: List<String>, done: (Boolean) -> Unit) {
        val current = client ?: return done(false)
        current.queryPurchasesAsync(type) { _, list ->
            done(list.filter { purchase -> purchase.skus.any { it in ids } && grant(purchase) }.isNotEmpty())
        }
    }

    private fun queryModels(type: String, ids: List<String>, inIdOrder: Boolean, owner: LifecycleOwner, callback: (List<SkuDetailModel>) -> Unit) =
        query(type, ids) { list ->
            val ordered = if (inIdOrder) list.sortedBy { ids.indexOf(it.sku) } else list
            if (isAlive(owner)) callback(ordered.map { SkuDetailModel(it) })
        }

    private fun query(type: String, ids: List<String>, done: (List<SkuDetails>) -> Unit) {
        // With no client this returns without calling done, so chains built on it stop silently.
        val current = client ?: return
        val params = SkuDetailsParams.newBuilder().setSkusList(ids).setType(type).build()
        current.querySkuDetailsAsync(params) { _, list ->
            list.orEmpty().forEach { skuDetails[it.sku] = it }
            done(list.orEmpty())
        }
    }

    private fun <T> addObserver(observers: MutableList<T>, owner: LifecycleOwner, observer: T) {
        observers.add(observer)
        // Removes the observer on ON_DESTROY, so the singleton does not keep calling into a
        // finished screen.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) observers.remove(observer)
        })
    }

    private fun isAlive(owner: LifecycleOwner) = owner.lifecycle.currentState != Lifecycle.State.DESTROYED
}
