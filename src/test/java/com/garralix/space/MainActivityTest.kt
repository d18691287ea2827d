/*
 * Drives MainActivity under Robolectric against a local CatalogueServer and a FakePlayStore
 * billing client, checking the category tabs, search, craft downloads and paywall routing. Each
 * test starts the server and points AppConfig at it before the activity is built, so the first
 * catalogue load already reaches it. Billing is swapped the same way through
 * BillingManager.clientFactory. Clicks run on the main thread, then idle() or waitFor() drain the
 * main looper so that posted work and background downloads can finish before the asserts. Screens
 * the activity launches are read back as recorded intents and are never actually started.
 */
package com.garralix.space

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.category.Category
import app.category.CustomCategory
import app.config.AppConfig
import app.config.AppRemoteConfig
import app.config.Utils
import app.craft.sheets.CraftsDownloadBottomSheet
import billing.BillingManager
import com.example.craftspace.activities.ValentineSubActivity
import com.garralix.space.activities.AllTemplatesActivity
import com.garralix.space.activities.CraftsSubscriptionActivity
import com.garralix.space.activities.SubscriptionActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import print.svg.craft.graphic.design.studio.R
import stubs.catalogue.CatalogueServer
import stubs.play.FakePlayStore
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val server = CatalogueServer()
    private lateinit var main: MainActivity
    private val b get() = main.binding

    @Before
    fun start() {
        server.start()
        // Set ahead of buildActivity so anything fetched during setup() goes to the local server.
        AppConfig.catalogueBaseUrl = server.baseUrl
        BillingManager.clientFactory = { FakePlayStore(it) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun stop() = server.stop()

    /**
     * Runs every task already queued on the paused main looper; Robolectric holds posted work
     * until asked.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Pops the next Intent passed to startActivity, or null if none was recorded. Each call
     * consumes one.
     */
    private fun next() = shadowOf(main).nextStartedActivity

    /** Lets the downloader's thread run, up to 4 s, until [get] gives a value. */
    private fun <T : Any> waitFor(get: () -> T?): T? {
        // 200 rounds of a 20 ms sleep: the sleep lets the worker thread progress, and idle()
        // delivers whatever it posted back to the main thread.
        for (i in 1..200) {
            get()?.let { return it }
            Thread.sleep(20)
            idle()
        }
        // One last try after the loop, so a value posted on the final idle is not missed; null
        // means the wait timed out.
        return get()
    }

    @Test
    fun tabShowsThatHeadsRowsAndAThumbnailOpensItsCategory() {
        // Picking the sticker tab fills the design list with the catalogue's sticker rows, here a
        // single Animals row.
        b.stickerTypeTvLayout.performClick()
        idle()
        val row = b.designInclude.designRecycler.getChildAt(0)
        assertEquals(1, b.designInclude.designRecycler.adapter!!.itemCount)
        assertEquals("Animals", row.findViewById<TextView>(R.id.templatesAdapterCategoryName).text)
        row.findViewById<TextView>(R.id.templatesAdapterSeeAll).performClick()
        // The See All link passes the head-category key to the next screen.
        assertEquals("StickersAppConst", next().getStringExtra("headCatSeeAll"))
        val thumbnails = row.findViewById<RecyclerView>(R.id.templatesAdapterRecyclerView)
        assertEquals(2, thumbnails.childCount)
        // Child 1 is the second thumbnail; tapping it opens that row's category, so the intent
        // carries the Animals Category.
        thumbnails.getChildAt(1).findViewById<View>(R.id.seeAllAdapterRowImage).performClick()
        assertEquals("Animals", (next().getSerializableExtra("CatObjectSeeAll") as Category).keyValue)
    }

    @Test
    fun searchFiltersAndOpensAllTemplates() {
        b.waterColorTypeTvLayout.performClick()
        // Before any text change the suggestion list is empty.
        assertEquals(0, b.searchViewRv.adapter!!.itemCount)
        b.mainActivitySearchView.setText("flow")
        b.mainActivitySearchView.setText("")
        // After typing and clearing, and once the looper has run, one category is listed.
        idle()
        assertEquals(1, b.searchViewRv.adapter!!.itemCount)
        b.searchViewRv.getChildAt(0).findViewById<TextView>(R.id.searchTypeItemTv).performClick()
        val intent = next()
        assertEquals(AllTemplatesActivity::class.java.name, intent.component!!.className)
        assertEquals("WatercolorAppConst", intent.getStringExtra("headCatSeeAll"))
        assertEquals("Flowers", (intent.getSerializableExtra("CatObjectSeeAll") as Category).keyValue)
        @Suppress("UNCHECKED_CAST")
        val custom = (intent.getSerializableExtra("CategoriesArray") as ArrayList<CustomCategory>).single()
        // The wrapped category lists its templates as the strings "0" and "1".
        assertEquals(listOf("0", "1"), custom.listOfNumberTemplates)
        assertEquals("Flowers", intent.getStringExtra("DisplayName"))
        // A query that matches nothing empties the list with no idle() in between, so this
        // filtering takes effect synchronously.
        b.mainActivitySearchView.setText("zzz")
        assertEquals(0, b.searchViewRv.adapter!!.itemCount)
    }

    @Test
    fun freeCraftAsksForStorageThenItsZipIsCopiedToTheChosenDocument() {
        b.mainActivityCraftsButton.performClick()
        idle()
        b.mainActivityCraftsRecycler.getChildAt(0).performClick()
        // Robolectric records the storage-permission request as an activity started for result.
        // Its request code, 123, is what onRequestPermissionsResult must be called with below.
        assertEquals(123, shadowOf(main).nextStartedActivityForResult.requestCode)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppConfig.storagePermissions)
        // The permission is granted in the shadow application first, so any re-check inside the
        // callback sees it as held.
        main.onRequestPermissionsResult(123, AppConfig.storagePermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        (ShadowDialog.getLatestDialog() as CraftsDownloadBottomSheet).viewBinding.downloadButton.performClick()
        // The zip is fetched off the main thread. Only when it is ready does the activity ask for
        // a destination with ACTION_CREATE_DOCUMENT, request code 103.
        val save = waitFor { shadowOf(main).nextStartedActivityForResult }!!
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, save.intent.action)
        assertEquals(103, save.requestCode)
        val chosen = File(main.cacheDir, "chosen.zip")
        // A RESULT_OK carrying a file Uri in the cache dir gives the copy a real path whose bytes
        // can be compared with the catalogue's zip.
        shadowOf(main).receiveResult(save.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(chosen)))
        assertArrayEquals(File("stubs/catalogue/CraftsData/CraftsData/ZipFiles/1.zip").readBytes(), chosen.readBytes())
    }

    @Test
    fun craftDownloadWithNoCatalogueLoadedStillClosesTheSpinner() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppConfig.storagePermissions)
        b.mainActivityCraftsButton.performClick()
        idle()
        b.mainActivityCraftsRecycler.getChildAt(0).performClick()
        // The loaded catalogue is cleared after the sheet is open, so the download runs with no
        // project data.
        Utils.project = null
        val sheet = ShadowDialog.getLatestDialog() as CraftsDownloadBottomSheet
        sheet.viewBinding.downloadButton.performClick()
        // takeUnless yields a non-null value only once the spinner is hidden, which is the
        // condition waitFor polls for.
        waitFor { Unit.takeUnless { sheet.loadingBottomSheet.isShowing } }
        assertFalse(sheet.loadingBottomSheet.isShowing)
    }

    @Test
    fun paidCraftOpensItsPaywall() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*AppConfig.storagePermissions)
        b.mainActivityCraftsButton.performClick()
        idle()
        // Child 1 is a paid craft, so the download button routes to the subscription screen with
        // isCraftSub set.
        b.mainActivityCraftsRecycler.getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as CraftsDownloadBottomSheet).viewBinding.downloadButton.performClick()
        val intent = next()
        assertEquals(CraftsSubscriptionActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getBooleanExtra("isCraftSub", false))
    }

    @Test
    fun crownOpensTheEventPaywallWhenItsFlagIsSet() {
        // Without the event flag, the crown opens the plain subscription screen.
        b.proCrownImg.performClick()
        assertEquals(SubscriptionActivity::class.java.name, next().component!!.className)
        val config = File.createTempFile("remote-config", ".json").apply { writeText("""{"valentine_event": true}""") }
        // A new AppRemoteConfig is built while this property names a file that sets
        // valentine_event to true. The property is cleared again after idle().
        System.setProperty("remoteconfig.file", config.path)
        AppRemoteConfig()
        idle()
        System.clearProperty("remoteconfig.file")
        b.proCrownImg.performClick()
        assertEquals(ValentineSubActivity::class.java.name, next().component!!.className)
    }
}
