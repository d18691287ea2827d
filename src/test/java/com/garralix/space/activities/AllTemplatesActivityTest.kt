/*
 * Exercises AllTemplatesActivity under Robolectric: the template grid, the preview sheet, zip and
 * JSON template downloads, the save path, the paywall, and a zip whose entry points outside its
 * folder. start() serves the catalogue from a local CatalogueServer and seeds Utils.project with a
 * Classic monogram category of three xib templates and an Animals sticker category of two. It also
 * installs FakePlayStore and grants storage permission. open() builds the activity from the extras
 * MainActivity sends; tap() drives the grid and the preview sheet. await() and started() pump the
 * main looper while background downloads finish, and tests inspect what lands in the app's
 * external files dir.
 */
package com.garralix.space.activities

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import adapters.SeeAllTemplatesAdapter
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryCollection
import app.config.AppConfig
import app.config.Utils
import billing.BillingManager
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import print.svg.craft.graphic.design.studio.R
import stubs.catalogue.CatalogueServer
import stubs.play.FakePlayStore
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class AllTemplatesActivityTest {
    private val server = CatalogueServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val files get() = app.getExternalFilesDir(null)!!

    @Before
    fun start() {
        server.start()
        AppConfig.catalogueBaseUrl = server.baseUrl
        // With xibCount equal to count, all three Classic templates count as xib templates.
        Utils.project = Gson().fromJson("""{"MonogramCategories":[{"name":"Classic","displayName":"Classic",
            "count":3,"isXib":true,"xibCount":3}],"StickerCategories":[{"name":"Animals","displayName":"Animals","count":2}]}""",
            CategoryCollection::class.java)
        BillingManager.clientFactory = { FakePlayStore(it) }
        // Granted by default. The first grid test denies it so it can follow the request path.
        shadowOf(app).grantPermissions(*AppConfig.storagePermissions)
    }

    @After
    fun stop() = server.stop()

    private fun open(head: String): AllTemplatesActivity {
        // Takes the head's first category and wraps it as a one-element CategoriesArray, alongside
        // the same keys MainActivity puts on its intent.
        val category = Utils.project!!.getCategoriesFor(head)[0]
        val intent = Intent(app, AllTemplatesActivity::class.java).putExtra("CatObjectSeeAll", category)
            .putExtra("CategoriesArray", arrayListOf(category.createCustomCategory(head)))
            .putExtra("headCatSeeAll", head).putExtra("DisplayName", category.displayName)
        return Robolectric.buildActivity(AllTemplatesActivity::class.java, intent).setup().get()
    }

    // Runs the main looper until check() holds or ms pass.
    private fun await(ms: Long = 10_000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!check() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun grid(a: Activity) = a.findViewById<RecyclerView>(R.id.allTemplatesRecycler)
    /**
     * The adapter owns the progress dialog shown during a template download, so its isShowing
     * tells whether that flow has ended.
     */
    private fun progress(a: Activity) = (grid(a).adapter as SeeAllTemplatesAdapter).progressDialog

    // Taps the thumbnail in the grid's row, then the preview sheet's button, if any.
    private fun tap(a: Activity, row: Int, button: Int = 0): View {
        grid(a).getChildAt(row).findViewById<View>(R.id.seeAllAdapterRowImage).performClick()
        // rootView climbs from the preview container to the whole sheet, so buttons outside the
        // container can be found too.
        val sheet = ShadowDialog.getLatestDialog().findViewById<View>(R.id.previewContainer).rootView
        // A button of 0 means only open the preview.
        if (button != 0) sheet.findViewById<View>(button).performClick()
        return sheet
    }

    private fun started(a: Activity): Intent {
        var intent: Intent? = null
        // Each poll consumes one recorded start, so the also keeps it rather than losing it to the
        // loop condition.
        await { shadowOf(a).nextStartedActivity.also { intent = it } != null }
        return intent!!
    }

    @Test
    fun gridShowsThumbnailsAndFreeBadgesAndAGrantedPermissionCarriesOnTheTap() {
        // With storage denied, the first tap must ask for permission instead of showing the sheet.
        shadowOf(app).denyPermissions(*AppConfig.storagePermissions)
        val a = open("MonogramAppConst")
        assertEquals("Classic", a.findViewById<TextView>(R.id.allTemplatesTitle).text)
        // Three rows, one per Classic template.
        val rows = (0 until 3).map { grid(a).getChildAt(it) }
        val thumbs = rows.map { it.findViewById<ImageView>(R.id.seeAllAdapterRowImage) }
        await { thumbs.all { it.drawable is BitmapDrawable } }
        assertTrue(thumbs.all { it.drawable is BitmapDrawable })
        // Rows run from the last template down. Rows 0 and 1, templates 2 and 1, carry the free
        // badge; row 2, template 0, does not.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), rows.map { it.findViewById<View>(R.id.seeAllFreeLogoImg).visibility })

        thumbs[0].performClick()
        assertNull(ShadowDialog.getLatestDialog())
        shadowOf(app).grantPermissions(*AppConfig.storagePermissions)
        // Result 0 is PERMISSION_GRANTED; replaying the callback carries the pending tap on and
        // opens the preview sheet.
        a.onRequestPermissionsResult(123, AppConfig.storagePermissions, intArrayOf(0))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        a.findViewById<View>(R.id.allTemplatesBackButton).performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun xibTemplatesBelowTheXibCountShowTheirTemplateThumbnails() {
        // Replaced before open() so the activity reads xibCount 2.
        Utils.project = Gson().fromJson("""{"MonogramCategories":[{"name":"Classic","displayName":"Classic",
            "count":3,"isXib":true,"xibCount":2}]}""", CategoryCollection::class.java)
        // Rows run from the last template down: row 2 is template 0, served from templatesModule.
        val thumb = grid(open("MonogramAppConst")).getChildAt(2).findViewById<ImageView>(R.id.seeAllAdapterRowImage)
        await { thumb.drawable is BitmapDrawable }
        assertTrue(thumb.drawable is BitmapDrawable)
    }

    @Test
    fun aTappedColourSwatchIsHighlighted() {
        val a = open("MonogramAppConst")
        val colours = tap(a, 0).findViewById<RecyclerView>(R.id.mockColorRecycler)
        fun swatch(i: Int) = colours.findViewHolderForAdapterPosition(i)!!.itemView
        // The swatches bind after the sheet lays out, so wait until position 2 has a holder before
        // tapping it.
        await { colours.findViewHolderForAdapterPosition(2) != null }
        swatch(2).findViewById<View>(R.id.mockItemColorView).performClick()
        // 100 ms of pumping with a check that never holds, just to let the selection's posted
        // redraw run.
        await(100) { false }
        // Drawables are compared by constantState, which two loads of one resource share even
        // though the Drawable objects differ.
        val state = { id: Int -> a.getDrawable(id)!!.constantState }
        assertEquals(state(R.drawable.mock_selected_bg), swatch(2).background.constantState)
        assertEquals(state(R.drawable.shape_mock_unselected_bg), swatch(0).background.constantState)
    }

    @Test
    fun freeZipTemplateOpensTheEditorWithItsUnzippedPicture() {
        val a = open("StickersAppConst")
        tap(a, 0, R.id.useButton)
        val intent = started(a)
        assertEquals(EditorActivity::class.java.name, intent.component!!.className)
        val picture = intent.getStringExtra("ImagePath")!!
        // Row 0 is sticker 1. Its zip is unpacked under .zipFiles/Stickers/Animals/1, and the
        // editor gets the path of the picture inside it.
        assertTrue(picture.endsWith("/.zipFiles/Stickers/Animals/1/1.png") && File(picture).isFile)
        await { !progress(a).isShowing }
        assertFalse(progress(a).isShowing)
    }

    @Test
    fun freeJsonTemplateFetchesDocumentAssetsAndFontsThenOpensTheEditorOnce() {
        val a = open("MonogramAppConst")
        tap(a, 0, R.id.useButton)
        val intent = started(a)
        assertEquals(EditorActivity::class.java.name, intent.component!!.className)
        // A JSON template passes a blank ImagePath plus the template number (2 for row 0) and the
        // head name, rather than a picture.
        assertEquals(" ", intent.getStringExtra("ImagePath"))
        assertEquals(2, intent.getIntExtra("positionCat", -1))
        assertEquals("Monograms", intent.getStringExtra("headCat"))
        // The document, an asset it names and its font are all saved under templatesModule before
        // the editor starts.
        for (path in listOf("Monograms/Classic/json/2.json", "Monograms/Classic/asset/Leaf.png", "fonts/DejaVuSans.ttf"))
            assertTrue(path, File(files, "templatesModule/$path").isFile)
        // Half a second of pumping shows that only one editor start was recorded.
        await(500) { false }
        assertNull(shadowOf(a).nextStartedActivity)

        // Nothing listens on this port, so the second use can only succeed from files already
        // saved.
        AppConfig.catalogueBaseUrl = "http://127.0.0.1:1/"
        tap(a, 0, R.id.useButton)
        assertEquals(EditorActivity::class.java.name, started(a).component!!.className)
    }

    @Test
    fun templateWithNoPicturesOpensTheEditor() {
        // A cached document for template 1 whose subviews object is empty, so there are no
        // pictures to fetch.
        File(files, "templatesModule/Monograms/Classic/json/1.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"document": {"objects": {"view": {"subviews": {}}}}}""")
        val a = open("MonogramAppConst")
        tap(a, 1, R.id.useButton)
        assertEquals(EditorActivity::class.java.name, started(a).component!!.className)
    }

    @Test
    fun saveOpensTheSaveScreenWithThePicture() {
        val a = open("MonogramAppConst")
        // The preview's cancelButton leads to the save screen, with template 1's thumbnail under
        // templatesModule as the save image path.
        tap(a, 1, R.id.cancelButton)
        assertEquals(SaveActivity::class.java.name, started(a).component!!.className)
        assertEquals(File(files, "templatesModule/Monograms/Classic/Thumbnails/1.png").path, Utils.getSaveImagePath())
        assertTrue(File(Utils.getSaveImagePath()).isFile)
    }

    @Test
    fun failedDownloadClosesTheProgressSheetWithAMessage() {
        // Nothing answers at this address, so the sticker zip fetch fails.
        AppConfig.catalogueBaseUrl = "http://127.0.0.1:1/"
        val a = open("StickersAppConst")
        tap(a, 0, R.id.useButton)
        // The failure is reported as a toast; wait for it, then check that the progress sheet
        // closed and no editor started.
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(a.getString(R.string.internet_not_conected), ShadowToast.getTextOfLatestToast())
        assertFalse(progress(a).isShowing)
        assertNull(shadowOf(a).nextStartedActivity)
    }

    @Test
    fun paidTemplateOffersThePurchaseAndDownloadsNothing() {
        val a = open("MonogramAppConst")
        val sheet = tap(a, 2)
        // The trial price arrives asynchronously from the billing client, so wait until the text
        // is filled.
        await { sheet.findViewById<TextView>(R.id.trialPriceTv).text.isNotEmpty() }
        assertEquals("3 days free, then $39.99 / year", sheet.findViewById<TextView>(R.id.trialPriceTv).text)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.notPurchasedLayout).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.purchasedLayout).visibility)

        // With FakePlayStore the purchase does not complete here, so nothing is bought, no screen
        // opens and templatesModule is never created.
        sheet.findViewById<View>(R.id.purchaseButton).performClick()
        await(500) { false }
        assertFalse(BillingManager.isPurchased())
        assertNull(shadowOf(a).nextStartedActivity)
        assertFalse(File(files, "templatesModule").exists())
    }

    @Test
    fun zipEntryThatLeavesItsFolderIsRefused() {
        // Written where sticker 1's zip is kept, holding a single entry whose name climbs out of
        // the extraction folder.
        val zip = File(files, "Icons/Stickers/Animals/Zips/1.zip").apply { parentFile!!.mkdirs() }
        ZipOutputStream(zip.outputStream()).use {
            it.putNextEntry(ZipEntry("../evil.png"))
            it.write(1)
        }
        val a = open("StickersAppConst")
        tap(a, 0, R.id.useButton)
        // Wait until the progress dialog is the latest dialog and is hidden; the unzip stopped
        // without writing the entry one level up and without starting the editor.
        await { ShadowDialog.getLatestDialog() === progress(a) && !progress(a).isShowing }
        assertSame(progress(a), ShadowDialog.getLatestDialog())
        assertFalse(progress(a).isShowing)
        assertFalse(File(app.getExternalFilesDir(".savedData"), ".zipFiles/Stickers/evil.png").exists())
        assertNull(shadowOf(a).nextStartedActivity)
    }
}
