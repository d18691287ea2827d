/*
 * Drives DraftsActivity over real files in the incomplete-drafts folder, the one DraftsFragment
 * lists for the DRAFTS title. Each case writes its drafts before touching activity, which is built
 * lazily, so the first listing already sees them. list runs the main looper and lays the grid out
 * so rows exist. options clicks a row's image, then an entry of the dialog that opens.
 */
package com.example.craftspace.activities

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfig
import app.config.Utils
import com.garralix.space.activities.EditorActivity
import fragments.DraftsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import print.svg.craft.graphic.design.studio.R
import stubs.catalogue.CatalogueServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DraftsActivityTest {
    private val dir = File(Utils.getTemplatesDirectory(RuntimeEnvironment.getApplication()) + "Draft/InComplete")
    private val activity by lazy { Robolectric.buildActivity(DraftsActivity::class.java).setup().get() }

    private fun draft(name: String, time: Long, json: String = """{"catName":"Classic"}""") {
        val thumb = File(dir, "Thumbs/$name.png").apply { parentFile!!.mkdirs() }
        thumb.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The modification time orders the list newest first: Draft-2 at 2000000 ms becomes row 0,
        // ahead of Draft-1.
        thumb.setLastModified(time)
        File(dir, "File/$name.txt").apply { parentFile!!.mkdirs() }.writeText(json)
    }

    private fun list(): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.supportFragmentManager.fragments.filterIsInstance<DraftsFragment>().single().view as RecyclerView
        // An exact 2000 × 2000 measure and layout makes RecyclerView create and bind view holders,
        // which findViewHolderForAdapterPosition needs.
        val size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 2000, 2000)
        return list
    }

    /**
     * The names are sorted because File.list returns them in no set order.
     */
    private fun files(kind: String) = dir.resolve(kind).list()!!.sorted()

    private fun options(row: Int, option: Int) {
        list().findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.imag_view_draft).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(option).performClick()
    }

    @Test
    fun openFetchesAMissingStickerAgainThenOpensTheEditor() {
        val server = CatalogueServer().apply { start() }
        AppConfig.catalogueBaseUrl = server.baseUrl
        // The sticker's path names a file that does not exist, so opening the draft must fetch it
        // before the editor starts.
        draft("Draft-1", 1_000_000, """{"catName":"Animals","images":[{"imagePath":"/gone/Stickers/Animals/0/0.png","imageName":"0.png"}]}""")
        options(0, R.id.openDraft)
        val end = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s of real time; each list call idles the main looper so work posted
        // from background threads can run.
        while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) list()
        server.stop()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, intent.component!!.className)
        assertEquals(listOf(true, dir.path + "/Thumbs/Draft-1.png", "Animals"),
            listOf(intent.getBooleanExtra("isFromDraft", false), intent.getStringExtra("forDraft"), intent.getStringExtra("cat_name")))
        // The fetched sticker must land in the app's external files folder.
        assertTrue(File(activity.getExternalFilesDir(null), "Templates/0/stickers/images/0.png").exists())
    }

    @Test
    fun noDraftsShowsAnEmptyListUnderOneTabAndBackCloses() {
        // With no folder on disk, the listing is empty rather than failing.
        assertEquals(0, list().adapter!!.itemCount)
        assertEquals(1, activity.binding.tabLayout.tabCount)
        assertEquals("My Work", activity.binding.tabLayout.getTabAt(0)!!.customView!!.findViewById<TextView>(R.id.logo_text).text)
        activity.binding.toggleButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteAfterConfirmRemovesTheNewestDraftsFilesAndRow() {
        draft("Draft-1", 1_000_000)
        draft("Draft-2", 2_000_000)
        assertEquals(2, list().adapter!!.itemCount)
        // Row 0 is Draft-2, the newer draft, so deleting it must leave only Draft-1's files.
        options(0, R.id.deleteDraft)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertEquals(1, list().adapter!!.itemCount)
        assertEquals(listOf("Draft-1.png"), files("Thumbs"))
        assertEquals(listOf("Draft-1.txt"), files("File"))
    }

    @Test
    fun duplicateCopiesBothFilesAndListsTheCopy() {
        draft("Draft-1", 1_000_000)
        options(0, R.id.duplicateDraft)

        assertEquals(2, list().adapter!!.itemCount)
        // The copy's name is not fixed, so it is found as the one file that is not the original,
        // and its thumbnail must share its base name.
        val copy = files("File").single { it != "Draft-1.txt" }
        assertEquals("""{"catName":"Classic"}""", dir.resolve("File/$copy").readText())
        assertEquals(copy.replace(".txt", ".png"), files("Thumbs").single { it != "Draft-1.png" })
    }
}
