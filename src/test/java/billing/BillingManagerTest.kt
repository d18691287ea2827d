/*
 * Exercises BillingManager against FakePlayStore. Before each case the client factory is replaced
 * with one that remembers the store it builds, the manager connects, and every purchase update is
 * collected into purchases. The assertions follow the calls directly, so every callback must have
 * run before its call returns.
 */
package billing

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.play.FakePlayStore
import subscription.InAppProduct
import subscription.SkuDetailModel

@RunWith(RobolectricTestRunner::class)
class BillingManagerTest {
    private lateinit var store: FakePlayStore
    /**
     * A bare lifecycle owner whose registry is never moved out of its initial state.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle() = registry
    }
    private val purchases = ArrayList<Purchase>()

    @Before
    fun connect() {
        BillingManager.clientFactory = { listener -> FakePlayStore(listener).also { store = it } }
        BillingManager.startConnection(RuntimeEnvironment.getApplication()) { assertTrue(it) }
        BillingManager.observePurchases(owner) { purchases.add(it) }
    }

    @Test
    fun productsLoadWithPrices() {
        var subs: List<SkuDetailModel> = emptyList()
        var inApp: List<SkuDetailModel> = emptyList()
        val ids = listOf(InAppProduct.YearlyNew.productId, InAppProduct.MonthlyNew.productId)
        BillingManager.querySubscriptionDetails(ids, true, owner) { subs = it }
        BillingManager.queryInAppDetails(listOf(InAppProduct.LifeTime.productId), true, owner) { inApp = it }

        assertEquals(ids, subs.map { it.productId })
        // bottomText can only read / year if periodText produced 1 year, so the store's period for
        // this product must be P1Y.
        assertEquals(39.99, subs[0].price, 0.001)
        // A $ followed by a digit is not a Kotlin string template, so this string is taken
        // literally.
        assertEquals("$39.99 / year", subs[0].bottomText)
        assertEquals("3 days free trial", subs[0].trialPeriodText)
        assertEquals("$4.99", subs[1].middleText)
        // An empty buttonText means the monthly product has no free trial.
        assertEquals("", subs[1].buttonText)
        assertEquals(59.99, inApp.single().price, 0.001)
    }

    @Test
    fun purchaseAnswersUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        BillingManager.launchPurchase(activity, InAppProduct.YearlyNew.productId)
        BillingManager.launchPurchase(activity, InAppProduct.LifeTime.productId)

        assertTrue(purchases.isEmpty())
        assertFalse(BillingManager.isPurchased())
    }

    @Test
    fun markedPurchaseReachesListener() {
        // An id outside the app's products must not count as bought.
        store.markPurchased("not_a_product")
        assertFalse(BillingManager.isPurchased())

        store.markPurchased(InAppProduct.YearlyNew.productId)
        assertEquals(listOf(InAppProduct.YearlyNew.productId), purchases.single().skus)
        assertTrue(BillingManager.isPurchased())
        // The subscription record must be acknowledged once the update has reached the manager.
        assertTrue(store.queryPurchases("subs").purchasesList!!.single().isAcknowledged)
    }
}
