/*
 * Drives SettingsActivity under Robolectric and checks what each settings row does: which activity
 * or intent a click starts, the toast the restore row shows, which downloaded files clear data
 * removes, and the dialog the remote update decision produces. BillingManager is pointed at
 * FakePlayStore before the activity is built, so the store the activity gets is kept in store and
 * a test can mark purchases on it. Clicks are read back from Robolectric's record of started
 * activities, one intent per click.
 */
package com.garralix.space.activities

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.config.AppRemoteConfig
import billing.BillingManager
import downloader.FileDownloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.play.FakePlayStore
import subscription.InAppProduct
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private lateinit var store: FakePlayStore
    private lateinit var settings: SettingsActivity
    private val b get() = settings.binding

    @Before
    fun start() {
        // Set before the activity is built; the also keeps whichever FakePlayStore BillingManager
        // makes, so markPurchased reaches the listener of the store the activity actually uses.
        BillingManager.clientFactory = { FakePlayStore(it).also { s -> store = s } }
        settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
    }

    private fun click(v: View): Intent {
        v.performClick()
        // nextStartedActivity pops the oldest unread intent, so each click must start exactly one
        // activity for click and intent to pair up; if the click started none it is null.
        return shadowOf(settings).nextStartedActivity
    }

    /** The intent a chooser offers. */
    private fun chosen(v: View) = click(v).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

    @Test
    fun upgradeItemsOpenThePaywallAndBackCloses() {
        for (v in listOf(b.settingsScreenUpgradeToProContainer, b.settingsScreenUpgradeButton, b.settingsScreenBuyPremium))
            assertEquals(SubscriptionActivity::class.java.name, click(v).component!!.className)
        b.settingsBackIcon.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun rateSupportInviteAndPagesFireTheirIntents() {
        assertEquals("market://details?id=${settings.packageName}", click(b.settingsScreenRateUs).dataString)
        assertEquals("mailto:", chosen(b.settingsScreenSupport).also { assertEquals(Intent.ACTION_SENDTO, it.action) }.dataString)
        assertEquals(Intent.ACTION_SEND, chosen(b.settingsScreenInviteFriend).action)
        assertEquals("https://app.example/privacy", click(b.settingsScreenPrivacyPolicy).dataString)
        assertEquals("https://app.example/terms", click(b.settingsScreenTermsOfUse).dataString)
        assertEquals(Intent.ACTION_VIEW, click(b.settingsScreenMoreApps).action)
    }

    @Test
    fun restoreQueriesThePurchases() {
        b.settingsScreenRestorePurchase.performClick()
        // The fake store owns nothing yet, so the first restore finds no purchase; after
        // markPurchased the LifeTime product is owned and the second restore sees it.
        assertEquals("No purchase to restore", ShadowToast.getTextOfLatestToast())
        store.markPurchased(InAppProduct.LifeTime.productId)
        b.settingsScreenRestorePurchase.performClick()
        assertEquals("Purchase restored", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clearDataDeletesTheCatalogueFilesButNotTheDrafts() {
        val root = FileDownloader.getDownloadDirectory(settings)
        val files = listOf("Icons/Stickers/Animals/Zips/0.zip", "templatesModule/Monograms/Classic/json/0.json", "templatesModule/Draft/keep.txt")
            .map { File(root, it).apply { parentFile!!.mkdirs(); writeText("x") } }
        b.settingsScreenClearData.performClick()
        // The two catalogue files, under Icons and templatesModule, must be gone while the file in
        // the Draft folder stays.
        assertEquals(listOf(false, false, true), files.map { it.exists() })
    }

    @Test
    fun checkUpdateTellsTheRemoteDecision() {
        val config = File.createTempFile("remote-config", ".json")
        config.writeText("""{"show_update": true, "update_type": "normal", "current_version": 82,
            "update_versions": {"versions": {"less": [], "equal": []}}}""")
        // The stub reads the file named by this property when it fetches, so the property is set
        // before AppRemoteConfig is made and the looper is idled so that fetch finishes; clearing
        // it afterwards puts later tests back on the default file.
        System.setProperty("remoteconfig.file", config.path)
        AppRemoteConfig()
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty("remoteconfig.file")
        b.checkUpdateTv.performClick()
        assertEquals("A new version is available.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
    }
}
