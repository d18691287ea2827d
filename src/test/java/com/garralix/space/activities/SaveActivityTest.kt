/*
 * Tests SaveActivity's preview, saving in three formats and qualities, sharing, printing and the
 * mockup sheet, plus CameraMockupActivity's live mockup, under Robolectric. Before each test, a
 * seeded random 200 × 150 opaque bitmap is written as a PNG and handed over through
 * Utils.setSaveImagePath, so pixel checks can compare output with it. Saving runs off the main
 * thread, so idleUntil alternates running the main looper with short sleeps until a condition
 * holds. save identifies the new file by comparing the save folder's listing before and after.
 * PrintSpooler replaces PrintManager.print to catch the adapter that the print button hands over.
 */
package com.garralix.space.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.CancellationSignal
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import adapters.FilePrintAdapter
import app.config.AppConfig
import app.config.Utils
import billing.BillingManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import print.svg.craft.graphic.design.studio.R
import stubs.camera.StandInCamera
import stubs.camera.StandInCaptureSession
import stubs.camera.StandInSurfaceView
import stubs.play.FakePlayStore
import subscription.InAppProduct
import java.io.File
import java.io.FileOutputStream
import kotlin.random.Random

/** The device's print spooler: keeps the adapter handed to PrintManager.print. */
@Implements(PrintManager::class)
class PrintSpooler {
    /**
     * Keeps the adapter in handed and returns no job, so nothing is printed.
     */
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
        handed = adapter
        return null
    }

    /**
     * Static so the test can read the adapter after the click; the print test clears it first so
     * that a previous run cannot satisfy the wait.
     */
    companion object { var handed: PrintDocumentAdapter? = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintSpooler::class])
class SaveActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A fixed seed gives the same pixels on every run.
     */
    private val random = Random(1)
    /**
     * OR with Color.BLACK sets the alpha byte to 255, so every pixel is opaque and survives PNG
     * encoding and drawing unchanged.
     */
    private val design = Bitmap.createBitmap(IntArray(200 * 150) { random.nextInt() or Color.BLACK }, 200, 150, Bitmap.Config.ARGB_8888)
    private val saved = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "Design Maker")

    @Before
    fun handDesign() {
        val file = File(app.filesDir, "design.png")
        // PNG is lossless, so decoded pixels equal the bitmap's pixels.
        FileOutputStream(file).use { design.compress(Bitmap.CompressFormat.PNG, 100, it) }
        Utils.setSaveImagePath(file.path)
    }

    private fun open() = Robolectric.buildActivity(SaveActivity::class.java).setup().get()

    private fun idleUntil(done: () -> Boolean) {
        // At most 200 rounds of about 20 ms each, some 4 s in all; it returns without failing when
        // time runs out, leaving the caller's assertion to fail.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Clicks the views in turn and returns the file the save wrote, once it has told the person. */
    private fun save(vararg clicks: View): File {
        // orEmpty covers a folder that does not exist yet, for which listFiles gives null.
        val before = saved.listFiles().orEmpty().toSet()
        // Cleared so the wait below ends on this save's toast, not on an earlier one.
        ShadowToast.reset()
        clicks.forEach { it.performClick() }
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Exactly one new file is expected; none or several fail the test.
        return saved.listFiles()!!.single { it !in before }
    }

    @Test
    fun showsTheDesign() {
        val shown = (open().binding.saveScreenMainImage.drawable as android.graphics.drawable.BitmapDrawable).bitmap
        // A pixel of the shown image must match the same pixel of the design.
        assertEquals(design.getPixel(7, 9), shown.getPixel(7, 9))
    }

    @Test
    fun savesPngJpgAndPdfInTheChosenQuality() {
        val menu = open().binding.bottomMenu
        // The type is clicked first, then the quality; the quality button starts the save.
        val png = save(menu.pngTypeText, menu.saveHighButton)
        assertEquals("Image Saved => Pictures/Design Maker", ShadowToast.getTextOfLatestToast())
        // A PNG save keeps the design's pixels exactly.
        assertEquals(design.getPixel(0, 0), BitmapFactory.decodeFile(png.path).getPixel(0, 0))
        val low = save(menu.jpgTypeText, menu.saveLowButton)
        // JPEG stays chosen from the previous save, so only the quality is clicked.
        val high = save(menu.saveHighButton)
        assertEquals(listOf<Byte>(-1, -40), low.readBytes().take(2))
        // Same design, so the lower quality must give the smaller file.
        assertTrue(low.length() < high.length())
        val pdf = save(menu.pdfTypeText, menu.saveMediumButton)
        // A PDF file begins with the text %PDF.
        assertEquals("%PDF", String(pdf.readBytes(), 0, 4))
        assertEquals("Image Saved => Documents/Design Maker", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareSendsTheSavedFilesContentUri() {
        val activity = open()
        activity.binding.saveScreenShareButton.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // The started activity is a chooser whose EXTRA_INTENT holds the send intent.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The file is shared as a content URI from the app's provider, whose authority is
        // AppConfig.providerAuthority.
        assertEquals(AppConfig.providerAuthority, uri.authority)
        assertTrue(uri.path!!.endsWith(".png"))
    }

    @Test
    fun printHandsFilePrintAdapterThatCopiesThePdf() {
        val activity = open()
        PrintSpooler.handed = null
        activity.binding.printImg.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        // The print handover is not immediate, so the test waits until the spooler has been
        // called.
        idleUntil { PrintSpooler.handed != null }
        // onWrite is called directly below with all pages, a write-only descriptor on this file
        // and a callback that only notes that it finished.
        val out = File(app.cacheDir, "printed.pdf")
        var finished = false
        (PrintSpooler.handed as FilePrintAdapter).onWrite(arrayOf(PageRange.ALL_PAGES),
            ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_WRITE_ONLY),
            CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<out PageRange>) { finished = true }
            })
        // The callback ran before onWrite returned.
        assertTrue(finished)
        // The adapter copies design.pdf from the cache folder byte for byte.
        assertArrayEquals(File(app.cacheDir, "design.pdf").readBytes(), out.readBytes())
        assertEquals("%PDF", String(out.readBytes(), 0, 4))
    }

    @Test
    fun mockupSheetSwitchesProductAndColourAndSavesOnlyForABuyer() {
        lateinit var store: FakePlayStore
        // Each client the app makes is a FakePlayStore, and the latest is kept in store.
        BillingManager.clientFactory = { FakePlayStore(it).also { s -> store = s } }
        // Connecting now sets store before markPurchased is called on it below.
        BillingManager.startConnection(app) {}
        open().binding.previewImg.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ShadowDialog.getLatestDialog()
        // Cup, then red: the preview must show that product's red drawable; constantState compares
        // the drawables' shared state rather than their instances.
        sheet.findViewById<View>(R.id.cupLL).performClick()
        sheet.findViewById<View>(R.id.redView).performClick()
        val shown = sheet.findViewById<ImageView>(R.id.previewBgImg).drawable.constantState
        assertEquals(ContextCompat.getDrawable(sheet.context, R.drawable.preview_cup_red)!!.constantState, shown)

        sheet.findViewById<View>(R.id.saveToGalleryButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Without a purchase, the save writes nothing.
        assertEquals(0, saved.listFiles().orEmpty().size)

        // A yearly purchase is recorded through the billing listener, after which the same button
        // saves.
        store.markPurchased(InAppProduct.YearlyNew.productId)
        ShadowToast.reset()
        sheet.findViewById<View>(R.id.saveToGalleryButton).performClick()
        // Written off the main thread: the file is there before the main looper runs again.
        repeat(200) { if (saved.listFiles().isNullOrEmpty()) Thread.sleep(20) }
        // single() fails if the loop ended with no file or with several.
        val mockup = saved.listFiles()!!.single()
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Image Saved => Pictures/Design Maker", ShadowToast.getTextOfLatestToast())
        // The written file must decode as an image.
        assertTrue(BitmapFactory.decodeFile(mockup.path) != null)
        // Cleared so that later tests do not get a FakePlayStore from this factory.
        BillingManager.clientFactory = null
    }

    /**
     * NATIVE graphics draw real pixels, which the colour checks below need.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = [StandInSurfaceView::class, StandInCaptureSession::class])
    fun cameraMockupPreviewsSwitchesAndCapturesTheFrameWithTheDesign() {
        val save = open()
        // The banner must be shown and sized; the click starts CameraMockupActivity, which is then
        // built from that started intent.
        save.binding.LiveMockupBanner.apply { assertTrue(isShown && width > 0 && height > 0) }.performClick()
        val camera = Robolectric.buildActivity(CameraMockupActivity::class.java, shadowOf(save).nextStartedActivity).setup().get()
        val request = shadowOf(camera).lastRequestedPermission
        // Only the camera permission is requested.
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        // The camera is started before the grant and stopped in finally, even when an assertion
        // fails.
        StandInCamera.start(app)
        try {
            // The request is answered by hand as granted.
            camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            val preview = camera.binding.previewView
            // The sticker is the first child of previewViewDummy; placing it at 20, 50 fixes where
            // the design lands in the capture.
            val sticker = camera.binding.previewViewDummy.getChildAt(0)
            sticker.x = 20f
            sticker.y = 50f
            // Waits until the back camera's colour reaches the preview.
            idleUntil { preview.bitmap?.getPixel(5, 5) == StandInCamera.BACK_COLOUR }
            // On the screen: the back camera's frame beside the sticker, the design in the sticker.
            val screen = shot(camera.window.decorView)
            val clip = sticker.findViewById<View>(R.id.clipart)
            val at = IntArray(2).also { clip.getLocationInWindow(it) }
            val previewAt = IntArray(2).also { preview.getLocationInWindow(it) }
            assertEquals(StandInCamera.BACK_COLOUR, screen.getPixel(previewAt[0] + 5, previewAt[1] + 5))
            // The centre of the clip art must appear on the screen exactly as it draws in its own
            // snapshot.
            assertEquals(shot(clip).getPixel(clip.width / 2, clip.height / 2), screen.getPixel(at[0] + clip.width / 2, at[1] + clip.height / 2))

            camera.binding.liveMockupCameraChangeButton.performClick()
            // The switch button turns to the front camera.
            idleUntil { preview.bitmap?.getPixel(5, 5) == StandInCamera.FRONT_COLOUR }
            assertEquals(StandInCamera.FRONT_COLOUR, preview.bitmap!!.getPixel(5, 5))

            ShadowToast.reset()
            camera.binding.captureButton.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            // The toast names the file the gallery keeps.
            val png = BitmapFactory.decodeFile(ShadowToast.getTextOfLatestToast().removePrefix("Image Saved => "))
            // The design is drawn at 80 % of the sticker's width (320 x 240) from its top left.
            val icon = Bitmap.createScaledBitmap(design, 320, 240, true)
            // With the sticker at 20, 50, icon pixel 5, 5 lands at 25, 55 and icon pixel 300, 200
            // lands at 320, 250, while point 5, 5 of the capture keeps the front camera's colour.
            assertEquals(StandInCamera.FRONT_COLOUR, png.getPixel(5, 5))
            assertEquals(icon.getPixel(5, 5), png.getPixel(25, 55))
            assertEquals(icon.getPixel(300, 200), png.getPixel(320, 250))

            // Opened without a design, a capture saves the frame alone.
            CameraMockupActivity.setIconBitmap(null)
            // Built without an intent; setIconBitmap(null) above leaves no design to draw.
            val bare = Robolectric.buildActivity(CameraMockupActivity::class.java).setup().get()
            idleUntil { bare.binding.previewView.bitmap?.getPixel(5, 5) == StandInCamera.BACK_COLOUR }
            ShadowToast.reset()
            bare.binding.captureButton.performClick()
            idleUntil { ShadowToast.getTextOfLatestToast() != null }
            val frame = BitmapFactory.decodeFile(ShadowToast.getTextOfLatestToast().removePrefix("Image Saved => "))
            assertEquals(StandInCamera.BACK_COLOUR, frame.getPixel(5, 5))
        } finally {
            StandInCamera.stop(app)
        }
    }

    /**
     * Draws the view into a bitmap of its own size.
     */
    private fun shot(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}
