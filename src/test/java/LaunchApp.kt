/*
 * Runs as one Robolectric test with native graphics, so drawing produces real pixels. The server
 * URL, billing factory and camera are set up before the first activity is built, so they are in
 * place when it starts. Each pass sets up one activity, lets it settle, saves its picture and
 * takes the next intent it started. The walk ends when an activity started nothing, and the last
 * activity must be MainActivity.
 */
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import app.config.AppConfig
import billing.BillingManager
import com.garralix.space.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.camera.StandInCamera
import stubs.camera.StandInCaptureSession
import stubs.camera.StandInSurfaceView
import stubs.catalogue.CatalogueServer
import stubs.play.FakePlayStore
import java.io.File
import java.time.Duration

/**
 * The start (README): the host's part only. Starts the catalogue, Play and camera stand-ins, launches
 * the manifest's launcher activity, follows the activities it starts and writes what each draws to
 * target/screens/<n>-<Activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StandInSurfaceView::class, StandInCaptureSession::class])
class LaunchApp {
    @Test
    fun start() {
        val server = CatalogueServer().apply { start() }
        AppConfig.catalogueBaseUrl = server.baseUrl
        BillingManager.clientFactory = { FakePlayStore(it) }
        val app = RuntimeEnvironment.getApplication()
        StandInCamera.start(app)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var top: Activity? = null
        var n = 1
        File("target/screens").mkdirs()
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            top = Robolectric.buildActivity(type, intent).setup().get()
            println("On top: ${type.name}")
            // Until it starts the next screen, or a few seconds for the catalogue's thumbnails to arrive.
            for (i in 1..40) {
                if (top.isFinishing) break
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            }
            shot(top, n++)
            // Takes the intent the activity started; it is null when the activity started none,
            // which ends the walk.
            intent = shadowOf(top).nextStartedActivity
        }
        server.stop()
        StandInCamera.stop(app)
        assertEquals(MainActivity::class.java, top!!.javaClass)
    }

    private fun shot(activity: Activity, n: Int) {
        val root = activity.window.decorView
        // Files are numbered from 1 in visit order, e.g. 1-<first activity's simple name>.png.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/screens/$n-${activity.javaClass.simpleName}.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
