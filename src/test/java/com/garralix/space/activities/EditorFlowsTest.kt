/*
 * Drives EditorActivity under Robolectric through its main flows: opening a picture or a JSON
 * template, the sticker picker, sticker controls, gestures, layers, undo and redo, and export to a
 * draft that reopens. start() serves the catalogue from a local CatalogueServer and seeds
 * Utils.project. It also clears BillingManager's private purchased flag by reflection, so every
 * test runs as a user who has bought nothing. editor() builds an activity from an optional intent,
 * waitFor() pumps the main looper until a value appears, and row() forces a RecyclerView to lay
 * out so the wanted view holder exists. An empty canvas already holds one child, so the first
 * added element is child 1.
 */
package com.garralix.space.activities

import adapters.SeeAllTemplatesAdapter
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.category.CategoryCollection
import app.config.AppConfig
import app.config.Utils
import app.preview.StickerPickerSheet
import app.ui.adapter.LayerAdapter
import billing.BillingManager
import com.example.craftspace.activities.DraftsActivity
import com.garralix.space.editor.TextControls.SliderLayoutManager
import com.google.gson.Gson
import editor.categories.EditorScreenCategoriesFragment
import fragments.DraftsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import print.svg.craft.graphic.design.studio.R
import stubs.catalogue.CatalogueServer
import sticker.ClipArtSticker
import java.io.File
import models.Draft
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EditorFlowsTest {
    private val server = CatalogueServer()
    /**
     * A PNG from the catalogue folder, used as the picture in the sticker tests.
     */
    private val picture = File("stubs/catalogue/Icons/Stickers/Animals/Thumbnails/0.png").absolutePath

    @Before
    fun start() {
        server.start()
        AppConfig.catalogueBaseUrl = server.baseUrl
        Utils.project = Gson().fromJson("""{"MonogramCategories": [{"name": "Classic", "displayName": "Classic",
            "count": 2, "isXib": true, "xibCount": 2}], "StickerCategories": [{"name": "Animals",
            "displayName": "Animals", "count": 3}]}""", CategoryCollection::class.java)
        // Nothing bought: the flag may be left set by another test in this JVM.
        BillingManager::class.java.getDeclaredField("purchased").apply { isAccessible = true }.setBoolean(BillingManager, false)
    }

    @After
    fun stop() = server.stop()

    private fun editor(intent: Intent = Intent()) =
        Robolectric.buildActivity(EditorActivity::class.java, intent).setup().get()

    /**
     * Idles before each check so already-posted work is delivered first. After 10 s the test fails
     * with "timed out" rather than getting null.
     */
    private fun <T> waitFor(get: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun RecyclerView.row(position: Int): View {
        // Measures and lays out the list at 2000 px square so the rows used here are bound. A
        // position outside that area would have no holder, and the !! would fail.
        val size = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY)
        measure(size, size)
        layout(0, 0, 2000, 2000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun EditorActivity.child(i: Int) = binding.customLayout.getChildAt(i)

    /**
     * A down then an up at (10, 10) in the view's own coordinates, the same as a tap; this is what
     * selects a sticker.
     */
    private fun EditorActivity.touch(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        .forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 10f, 10f, 0)) }

    @Test
    fun opensAPictureAsAStickerAndNothingAsAnEmptyCanvas() {
        // With ImagePath set, the picture becomes a ClipArtSticker at child 1, 218 px wide at x
        // 55.
        val sticker = editor(Intent().putExtra("ImagePath", picture)).child(1) as ClipArtSticker
        assertEquals(picture, sticker.path)
        assertEquals(218, sticker.width)
        assertEquals(55f, sticker.x)
        // With no extras, the canvas keeps only its base child.
        assertEquals(1, editor().binding.customLayout.childCount)
    }

    @Test
    fun opensAJsonTemplateFromItsDocument() {
        val classic = Utils.project!!.getCategoriesFor("MonogramAppConst")[0]
        val all = Robolectric.buildActivity(AllTemplatesActivity::class.java, Intent().putExtra("CatObjectSeeAll", classic)
            .putExtra("CategoriesArray", ArrayList<Any>()).putExtra("headCatSeeAll", "MonogramAppConst")).setup().get()
        (all.findViewById<RecyclerView>(R.id.allTemplatesRecycler).adapter as SeeAllTemplatesAdapter).downloadTemplateJson(0)
        val editor = editor(waitFor { shadowOf(all).nextStartedActivity })

        // The document's 400 px view fills the 328 px canvas: scale 0.82.
        val image = editor.child(1) as ClipArtSticker
        assertTrue(image.path.endsWith("Monograms/Classic/asset/StarandRing.png"))
        // Each figure is the document's value times 0.82, truncated by toInt; for example, 200
        // becomes 164.
        assertEquals(listOf(82, 49, 164, 164), listOf(image.x.toInt(), image.y.toInt(), image.width, image.height))
        val label = editor.child(2) as EditText
        // The label's y of 246 is 300 scaled by the same 0.82.
        assertEquals(listOf("AB", 82, 246, 32), listOf(label.text.toString(), label.x.toInt(), label.y.toInt(), label.textSize.toInt()))
        // Centred in its 200 px rect.
        assertEquals(listOf(164, Gravity.CENTER_HORIZONTAL), listOf(label.width, label.gravity and Gravity.HORIZONTAL_GRAVITY_MASK))
        // The font's file name is kept on the label as a tag under R.id.fontName.
        assertEquals("DejaVuSans.ttf", label.getTag(R.id.fontName))
    }

    private fun openStickerPicker(editor: EditorActivity): RecyclerView {
        // The head tools take one tap a second, counted from the last tap of any test.
        Utils::class.java.getDeclaredField("lastActionTime").apply { isAccessible = true }.setLong(Utils, Long.MIN_VALUE / 2)
        // Row 2 of the head tools opens the sticker picker; its page fragment is then awaited
        // until its view exists.
        editor.binding.editorActivityRecyclerViewLayout.headRecyclerView.row(2).performClick()
        val page = waitFor { editor.supportFragmentManager.fragments.filterIsInstance<EditorScreenCategoriesFragment>().firstOrNull()?.view }
        return page.findViewById(R.id.recyclerView)
    }

    @Test
    fun aStickerFromThePickerLandsOnTheCanvas() {
        val editor = editor()
        // Rows run from the last thumbnail down: row 1 is the free sticker 1.
        openStickerPicker(editor).row(1).findViewById<View>(R.id.mainClickableLayout).performClick()
        // The nullable cast gives null while child 1 is absent, so the poll waits for the fetched
        // sticker to be added.
        val sticker = waitFor { editor.child(1) as ClipArtSticker? }
        assertTrue(sticker.path.endsWith("Stickers/Animals/1/1.png"))
        // A sticker added from the picker becomes the current selection.
        assertEquals(sticker, editor.currentView)
    }

    @Test
    fun aStickerThatCannotBeFetchedClosesTheProgressWithAMessage() {
        val editor = editor()
        val stickers = openStickerPicker(editor)
        // Set after the picker has loaded, so only the sticker fetch fails.
        AppConfig.catalogueBaseUrl = "http://127.0.0.1:1/"
        stickers.row(1).findViewById<View>(R.id.mainClickableLayout).performClick()
        // Captured right after the tap, before the failure dismisses it.
        val progress = ShadowDialog.getLatestDialog()
        assertEquals(editor.getString(R.string.internet_not_conected), waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(progress.isShowing)
        assertEquals(1, editor.binding.customLayout.childCount)
    }

    @Test
    fun theStickerPickerAndItsPagesComeBackWhenTheEditorIsRecreated() {
        val controller = Robolectric.buildActivity(EditorActivity::class.java).setup()
        openStickerPicker(controller.get())
        // recreate() tears down and rebuilds the activity as a configuration change does,
        // restoring its fragments from saved state.
        val editor = controller.recreate().get()
        val sheet = waitFor { editor.supportFragmentManager.fragments.filterIsInstance<StickerPickerSheet>().firstOrNull() }
        // The recreated page keeps its category and key: its free sticker lands and the sheet closes.
        val page = waitFor { editor.supportFragmentManager.fragments.filterIsInstance<EditorScreenCategoriesFragment>().firstOrNull()?.view }
        page.findViewById<RecyclerView>(R.id.recyclerView).row(1).findViewById<View>(R.id.mainClickableLayout).performClick()
        assertTrue(waitFor { editor.child(1) as ClipArtSticker? }.path.endsWith("Stickers/Animals/1/1.png"))
        // The restored sheet is removed once its page delivers a sticker.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aPaidStickerOpensThePaywall() {
        val editor = editor()
        // Row 2 is sticker 0, which is not free, so the tap opens the paywall and adds nothing to
        // the canvas.
        openStickerPicker(editor).row(2).findViewById<View>(R.id.mainClickableLayout).performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        assertEquals(1, editor.binding.customLayout.childCount)
    }

    @Test
    fun stickerControlsChangeTheSticker() {
        val editor = editor(Intent().putExtra("ImagePath", picture))
        val sticker = editor.child(1) as ClipArtSticker
        editor.touch(sticker)
        assertEquals(sticker, editor.currentView)
        val controls = editor.binding.logoControlsView
        val c = controls.rootLayout
        // One tap of the move button shifts the sticker 4 px right, from 55 to 59.
        c.moveEndTextImg.performClick()
        assertEquals(59f, sticker.x)
        // A long press starts repeated moves. 120 ms of looper time lets at least two more steps
        // run before ACTION_UP stops them: 59 + 2 × 4 = 67.
        c.moveEndTextImg.performLongClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120))
        c.moveEndTextImg.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertTrue(sticker.x >= 67f)
        // A size of 120 takes the 218 px sticker to 261 px, about 1.2 times.
        controls.onSizeChanged(120)
        assertEquals(261, sticker.width)
        // The bottom menu is a snapping slider; calling its listener picks a tool page directly, 2
        // for colour and 3 for opacity.
        val menu = (c.bottomControlsLogo.layoutManager as SliderLayoutManager).listener!!
        menu.onSnapped(2)
        // roundView3Logo tints the sticker, and roundView1Logo clears the tint back to 0.
        c.roundView3Logo.performClick()
        assertEquals(Color.parseColor("#70812E"), sticker.color)
        c.roundView1Logo.performClick()
        assertEquals(0, sticker.color)
        menu.onSnapped(3)
        c.seekBarOpacity.progress = 100
        assertEquals(100, sticker.imageView.imageAlpha)
        controls.onRotationChanged(45)
        assertEquals(45f, sticker.rotation)
        // Each flip turns one scale of the inner image to -1, so both flips give -1 on each axis.
        c.flipHorizentalImg.performClick()
        c.flipVerticalImg.performClick()
        assertEquals(listOf(-1f, -1f), listOf(sticker.imageView.scaleX, sticker.imageView.scaleY))
        c.duplicateImg.performClick()
        val copy = editor.child(2) as ClipArtSticker
        // The duplicate lands as child 2 and keeps the path, the vertical flip and the alpha.
        assertEquals(listOf(picture, true, 100), listOf(copy.path, copy.flippedY, copy.imageView.imageAlpha))
        // Delete removes the selected element, the copy, leaving only the original above the base
        // child.
        c.deleteTextImg.performClick()
        assertEquals(listOf(sticker), (1 until editor.binding.customLayout.childCount).map { editor.child(it) })
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun flipsMirrorTheKeptPictureAndFlipBack() {
        val editor = editor(Intent().putExtra("ImagePath", picture))
        val sticker = editor.child(1) as ClipArtSticker
        // A 2 × 2 bitmap with only pixel (0, 0) red makes each flip traceable. red() returns the
        // red pixel's index, x + 2y, in the exported bitmap.
        sticker.imageView.setImageBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, Color.RED) })
        val c = editor.binding.logoControlsView.rootLayout
        fun red() = sticker.getExactBitmap().let { b -> (0..3).single { b.getPixel(it % 2, it / 2) == Color.RED } }
        editor.touch(sticker)
        c.flipHorizentalImg.performClick()
        // A horizontal flip moves red to (1, 0), index 1. Flipping back returns it to 0, and a
        // vertical flip then sends it to (0, 1), index 2.
        assertEquals(1, red())
        c.flipHorizentalImg.performClick()
        assertEquals(0, red())
        c.flipVerticalImg.performClick()
        assertEquals(2, red())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theScaleButtonResizesByTheFingersDistanceFromTheStickersCentre() {
        val sticker = editor(Intent().putExtra("ImagePath", picture)).child(1) as ClipArtSticker
        val width = sticker.width
        // Touches on the scale handle are given in screen coordinates, at the sticker's vertical
        // centre, offset sideways from its horizontal centre.
        val at = IntArray(2).also { sticker.getLocationOnScreen(it) }
        fun drag(action: Int, d: Float) {
            sticker.findViewById<View>(R.id.sacle).dispatchTouchEvent(
                MotionEvent.obtain(0, 0, action, at[0] + width / 2f + d, at[1] + sticker.height / 2f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // The finger starts 100 px right of centre and moves to 120 px, so the width should grow
        // by 120 / 100 = 1.2. The repeated move at the same spot must not scale it again.
        drag(MotionEvent.ACTION_DOWN, 100f)
        drag(MotionEvent.ACTION_MOVE, 120f)
        drag(MotionEvent.ACTION_MOVE, 120f)
        assertEquals(width * 1.2f, sticker.width.toFloat(), 3f)
    }

    @Test
    fun aPinchResizesASticker() {
        val sticker = editor(Intent().putExtra("ImagePath", picture)).child(1) as ClipArtSticker
        val width = sticker.width
        // Builds one event holding every finger: pointer ids 0, 1 and so on, with x taken from xs
        // and y fixed at 100.
        fun pinch(action: Int, vararg xs: Float) = sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xs.size,
            Array(xs.size) { MotionEvent.PointerProperties().apply { id = it } },
            Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 100f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        pinch(MotionEvent.ACTION_DOWN, 100f)
        // The second finger goes down at pointer index 1, encoded into the action by the index
        // shift.
        pinch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 200f)
        // The gap between the fingers widens from 100 to 200, then 300 px, so the sticker must
        // grow.
        pinch(MotionEvent.ACTION_MOVE, 100f, 300f)
        pinch(MotionEvent.ACTION_MOVE, 100f, 400f)
        assertTrue(sticker.width > width)
    }

    @Test
    fun layersHideLockAndReorder() {
        val editor = editor()
        editor.addSticker(picture)
        editor.addSticker(picture)
        // The second sticker added sits above the first on the canvas.
        val (bottom, top) = listOf(editor.child(1), editor.child(2))
        editor.binding.layersIconEditing.performClick()
        val rows = editor.binding.recyclerViewLayers
        // Row 0 of the layer list is the top layer. The size and isShown checks prove the eye icon
        // is actually laid out, not just present.
        rows.row(0).findViewById<View>(R.id.item_eye).apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        assertEquals(View.INVISIBLE, top.visibility)
        rows.row(1).findViewById<View>(R.id.item_lock).apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        // Row 1 is the lower sticker, and its lock freezes it.
        assertTrue((bottom as ClipArtSticker).frozen)

        // A drag of the top row one down, as ItemTouch reports it.
        val layers = rows.adapter as LayerAdapter
        val held = rows.row(0).let { rows.getChildViewHolder(it) as LayerAdapter.LayerViewHolder }
        // onRowMoved only reorders the rows; the canvas changes when onRowClear ends the drag.
        layers.onRowMoved(0, 1)
        // The moved row, tapped before its drag ends, selects its own layer.
        rows.row(1).performClick()
        assertEquals(top, editor.currentView)
        layers.onRowClear(held)
        // Once the drag ends, bottom is at index 2, the top of the canvas. Undo puts top back
        // there, and redo repeats the move.
        assertEquals(2, editor.binding.customLayout.indexOfChild(bottom))
        editor.binding.undoIconEditing.performClick()
        assertEquals(2, editor.binding.customLayout.indexOfChild(top))
        editor.binding.redoIconEditing.performClick()
        assertEquals(2, editor.binding.customLayout.indexOfChild(bottom))
    }

    @Test
    fun undoAndRedoRestoreEachStep() {
        val editor = editor()
        val c = editor.binding.logoControlsView.rootLayout
        // A snapshot of the child count, the first element's x and its horizontal flip; each step
        // must change at least one of them.
        fun state() = editor.binding.customLayout.let { canvas ->
            listOf(canvas.childCount, canvas.getChildAt(1)?.x, (canvas.getChildAt(1) as? ClipArtSticker)?.flippedX)
        }
        val steps = listOf({ editor.addSticker(picture) }, { c.moveEndTextImg.performClick() },
            { c.flipHorizentalImg.performClick() }, { c.duplicateImg.performClick() }, { c.deleteTextImg.performClick() },
            { editor.binding.resetIconEditing.performClick() })
        val states = mutableListOf(state())
        steps.forEach { it(); states.add(state()) }
        // Adjacent snapshots must differ, or an undo that did nothing could still pass the checks
        // below.
        states.zipWithNext().forEach { (a, b) -> assertTrue(a != b) }
        // Undo walks back one snapshot per tap to the empty start, including past the reset, and
        // redo then replays every step forward.
        for (i in states.size - 2 downTo 0) {
            editor.binding.undoIconEditing.performClick()
            assertEquals(states[i], state())
        }
        for (i in 1 until states.size) {
            editor.binding.redoIconEditing.performClick()
            assertEquals(states[i], state())
        }
    }

    @Test
    fun exportOpensTheSaveScreenAndKeepsADraftThatOpens() {
        val editor = editor(Intent().putExtra("ImagePath", picture).putExtra("headCat", "Stickers").putExtra("catKey", "Animals"))
        (editor.child(1) as ClipArtSticker).select(editor)
        editor.binding.logoControlsView.rootLayout.moveEndTextImg.performClick()
        // The font is copied into templatesModule/fonts, where the JSON template flow also saves
        // fonts, so the text can use DejaVuSans.
        File("stubs/catalogue/templatesModule/fonts/DejaVuSans.ttf").copyTo(File(editor.getExternalFilesDir(null), "templatesModule/fonts/DejaVuSans.ttf"))
        editor.addText("Hi", "DejaVuSans", 30f, Color.RED, 10f, 20f)
        editor.binding.editorActivityExportButton.performClick()

        assertEquals(SaveActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
        // The exported picture is as wide as the 328 px canvas.
        assertEquals(328, BitmapFactory.decodeFile(Utils.getSaveImagePath()).width)
        val drafts = Robolectric.buildActivity(DraftsActivity::class.java).setup().get()
        // The drafts list is the fragment's root view; wait until it exists.
        val list = waitFor { drafts.supportFragmentManager.fragments.filterIsInstance<DraftsFragment>().firstOrNull()?.view as RecyclerView? }
        list.row(0).findViewById<View>(R.id.imag_view_draft).performClick()
        // A draft opens through the dialog's openDraft button, and the intent this starts builds a
        // new editor.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.openDraft).performClick()
        val reopened = editor(waitFor { shadowOf(drafts).nextStartedActivity })

        val sticker = reopened.child(1) as ClipArtSticker
        // The reopened sticker keeps its moved x of 59 and its width of 218; the text keeps its x,
        // its colour and its font tag.
        assertEquals(listOf(picture, 59f, 218), listOf(sticker.path, sticker.x, sticker.width))
        val text = reopened.child(2) as EditText
        assertEquals(listOf("Hi", 10f, Color.RED, "DejaVuSans.ttf"), listOf(text.text.toString(), text.x, text.currentTextColor, text.getTag(R.id.fontName)))

        // The text dragged below the sticker in the layer list: back keeps the new order.
        reopened.binding.layersIconEditing.performClick()
        val rows = reopened.binding.recyclerViewLayers
        val held = rows.getChildViewHolder(rows.row(0)) as LayerAdapter.LayerViewHolder
        (rows.adapter as LayerAdapter).apply { onRowMoved(0, 1); onRowClear(held) }
        // Back saves the unfinished design as the single file under Draft/InComplete/File. Its
        // first element is the text, which now lies beneath the sticker.
        reopened.binding.editorScreenBackButton.performClick()
        val data = File(Utils.getTemplatesDirectory(reopened) + "Draft/InComplete/File").listFiles()!!.single()
        assertEquals("Hi", Gson().fromJson(data.readText(), Draft::class.java).elements[0].text)
    }
}
