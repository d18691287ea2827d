/*
 * Tests the subscription screens under Robolectric with BillingManager's client replaced by
 * FakePlayStore. They cover each screen's prices and selected plan, card taps, the Continue button
 * with and without a network, a purchase closing a screen and unlocking paid templates, the close
 * button and the link to all plans. Before each test, clientFactory is set so that every billing
 * client the app makes is a FakePlayStore. That client records each purchase response code in
 * answers and then hands it to the app's listener. The latest client is kept in store for tests
 * that mark a product as bought.
 */
package com.garralix.space.activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.Utils
import billing.BillingManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.example.craftspace.activities.EasterSubscriptionActivity
import com.example.craftspace.activities.FourthJulySubscriptionActivity
import com.example.craftspace.activities.ValentineSubActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import print.svg.craft.graphic.design.studio.R
import stubs.play.FakePlayStore
import subscription.InAppProduct

@RunWith(RobolectricTestRunner::class)
class PaywallsTest {
    /**
     * Set only when the app asks the factory for a client; reading it earlier throws, since it is
     * lateinit.
     */
    private lateinit var store: FakePlayStore
    /** The response codes the stand-in sent to BillingManager for purchases. */
    private val answers = ArrayList<Int>()

    @Before
    fun start() {
        // Cleared so screens open as if not shown at launch; the close test sets it itself.
        AppConfig.isOpenedOnLaunch = false
        // l is the app's purchases listener; recording the code before forwarding keeps answers in
        // the order the app received them.
        BillingManager.clientFactory = { l -> FakePlayStore({ r, p -> answers += r.responseCode; l.onPurchasesUpdated(r, p) }).also { store = it } }
    }

    private fun <T : Activity> open(c: Class<T>, intent: Intent = Intent()) =
        Robolectric.buildActivity(c, intent).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * The texts come back in the order of the ids given.
     */
    private fun Activity.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /** Checks the cards' and continue texts, and that only radio [selected] (monthly, yearly, lifetime) is on. */
    private fun assertShows(a: Activity, selected: Int, vararg texts: String) {
        // The ten ids, in the order the texts are passed: monthly middle and bottom, yearly middle
        // and bottom, trial period, lifetime actual price, lifetime bottom, lifetime saving,
        // Continue button, trial price.
        assertEquals(texts.toList(), a.texts(R.id.subscriptionMonthlyPlanMiddleText, R.id.subscriptionMonthlyPlanBottomText,
            R.id.subscriptionYearlyPlanMiddleText, R.id.subscriptionYearlyPlanBottomText, R.id.yearlyTrialPeriodTv,
            R.id.actualPriceLifeTimeTv, R.id.subscriptionlifetimePlanBottomText, R.id.subscriptionlifetimeSaveMoneyText1,
            R.id.subscriptionScreenContinueButton, R.id.trialPriceTv))
        val radios = listOf(R.id.subscriptionMonthlyPlanRadioButton, R.id.subscriptionYearlyPlanRadioButton, R.id.subscriptionlifetimePlanRadioButton)
        // For selected 1, the expected radio states are false, true, false.
        assertEquals(List(3) { it == selected }, radios.map { a.findViewById<RadioButton>(it).isChecked })
    }

    @Test
    fun subscriptionShowsPricesWithYearlySelected() {
        val a = open(SubscriptionActivity::class.java)
        // With yearly selected, the button reads Start free trial and the trial line names the
        // yearly price.
        assertShows(a, 1, "$4.99", "$4.99 / month", "$39.99", "$39.99 / year", "3 days free trial",
            "$ 119.98", "$59.99", "Paid once", "Start free trial", "3 days free, then $39.99 / year")
        assertEquals(listOf("Save 19%"), a.texts(R.id.yearlySaveText))
    }

    @Test
    fun craftsShowsTheCraftYearlyPlanAndItsSaving() {
        // The isCraftSub extra gives the craft yearly price, 29.99, and a plain Continue button.
        val a = open(CraftsSubscriptionActivity::class.java, Intent().putExtra("isCraftSub", true))
        assertShows(a, 1, "$4.99", "$4.99 / month", "$29.99", "$29.99 / year", "Save\n40%",
            "$ 119.98", "$59.99", "Paid once", "Continue", "$29.99 / year")
        assertEquals(listOf("$29.99 / year"), a.texts(R.id.textView5))
    }

    @Test
    fun easterShowsOfferPricesWithLifetimeSelected() {
        // Lifetime, index 2, is selected, so the last text shows the lifetime offer price of
        // 44.99.
        assertShows(open(EasterSubscriptionActivity::class.java), 2, "$4.99", "$4.99 / month", "$39.99 / year", "$24.99 / year",
            "Save 25%", "$59.99", "$44.99", "Paid once", "Continue", "$44.99")
    }

    @Test
    fun fourthJulyShowsDoubledPricesWithYearlySelected() {
        val a = open(FourthJulySubscriptionActivity::class.java)
        assertShows(a, 1, "$4.99", "$4.99 / month", "$39.99", "$39.99 / year", "3 days free trial",
            "$ 119.98", "$59.99", "Paid once", "Start free trial", "3 days free, then $39.99 / year")
        // The doubled texts are twice the plan prices: 2 × 4.99 = 9.98 and 2 × 39.99 = 79.98.
        assertEquals(listOf("$9.98", "$79.98", "Save 19%"),
            a.texts(R.id.subscriptionMonthlyDoublePlanBottomText, R.id.subscriptionYearlyDoublePlanBottomText, R.id.yearlySaveText))
    }

    @Test
    fun valentineShowsOfferPricesWithYearlySelected() {
        assertShows(open(ValentineSubActivity::class.java), 1, "$4.99", "$4.99 / month", "$39.99 / year", "$24.99 / year",
            "Save 25%", "$ 119.98", "$59.99", "Paid once", "Continue", "$24.99 / year")
    }

    @Test
    fun tappingACardSelectsItsPlan() {
        val a = open(SubscriptionActivity::class.java)
        a.click(R.id.subscriptionMonthlyLayout)
        shadowOf(Looper.getMainLooper()).idle()
        // With monthly now selected, the button reads Continue and the last text turns to the
        // monthly price.
        assertShows(a, 0, "$4.99", "$4.99 / month", "$39.99", "$39.99 / year", "3 days free trial",
            "$ 119.98", "$59.99", "Paid once", "Continue", "$4.99 / month")
    }

    @Test
    fun continueAsksTheStandInForTheSelectedProductAndStaysUnpaid() {
        val a = open(ValentineSubActivity::class.java)
        val network = shadowOf(a.getSystemService(ConnectivityManager::class.java))
        // With no default network, the tap only shows a toast and reaches no billing call.
        network.setDefaultNetworkActive(false)
        a.click(R.id.premiumSubscribeView)
        assertEquals("Internet Not Available", ShadowToast.getTextOfLatestToast())
        network.setDefaultNetworkActive(true)
        a.click(R.id.subscriptionlifetimeLayout)
        a.click(R.id.premiumSubscribeView)
        // The product requested is the lifetime plan chosen above, read from the log line.
        assertEquals("subscribePlans: life_time_plan", ShadowLog.getLogsForTag("subscribePlans").last().msg)
        // There is one response only: FakePlayStore answered the online tap with USER_CANCELED,
        // and the offline tap added none.
        assertEquals(listOf(BillingResponseCode.USER_CANCELED), answers)
        assertFalse(a.isFinishing || BillingManager.isPurchased())
    }

    @Test
    fun markedPurchaseClosesWithResultOkAndOpensPaidTemplates() {
        val a = open(EasterSubscriptionActivity::class.java)
        // Marking the product bought sends the purchase through the app's listener; the screen
        // sets RESULT_OK and finishes with no idling in between.
        store.markPurchased(InAppProduct.LifeTimeEaster.productId)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertTrue(a.isFinishing && BillingManager.isPurchased())

        // Storage permissions are granted so the templates screen can load.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppConfig.storagePermissions)
        val category = Utils.project!!.getCategoriesFor("MonogramAppConst")[0]
        val grid = open(AllTemplatesActivity::class.java, Intent().putExtra("CatObjectSeeAll", category)
            .putExtra("CategoriesArray", arrayListOf(category.createCustomCategory("MonogramAppConst")))
            .putExtra("headCatSeeAll", "MonogramAppConst")).findViewById<RecyclerView>(R.id.allTemplatesRecycler)
        // With the purchase in place, the first cell's free-logo view is gone.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById<View>(R.id.seeAllFreeLogoImg).visibility)
        // Tapping the third cell's image opens a dialog that shows its purchased layout.
        grid.getChildAt(2).findViewById<View>(R.id.seeAllAdapterRowImage).performClick()
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.purchasedLayout).visibility)
    }

    @Test
    fun closeClearsTheLaunchFlagAndCloses() {
        AppConfig.isOpenedOnLaunch = true
        val a = open(SubscriptionActivity::class.java)
        a.click(R.id.removeInAppPurchaseImg)
        // Closing clears the launch flag as well as finishing the screen.
        assertFalse(AppConfig.isOpenedOnLaunch)
        assertTrue(a.isFinishing)
    }

    @Test
    fun easterSeeAllPlansOpensTheSubscriptionScreen() {
        val a = open(EasterSubscriptionActivity::class.java)
        a.click(R.id.easterSeeAllPlans)
        // The link starts SubscriptionActivity and finishes this screen.
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        assertTrue(a.isFinishing)
    }
}
