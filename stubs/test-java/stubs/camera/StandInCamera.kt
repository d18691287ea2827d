// Stand-in for the phone's cameras (a device this machine lacks), so that CameraX runs its own code
// under Robolectric: two cameras on Robolectric's CameraManager, "0" facing back and "1" facing
// front (FULL level, BACKWARD_COMPATIBLE, sizes down to 320x240 in JPEG, PRIVATE and YUV_420_888);
// a SurfaceView whose holder has a valid Surface, reports it created and draws the frame that
// Surface shows; and a capture session that, while a repeating request is set, shows the camera's
// frame on the request's Surfaces: a plain scene drawn here, sky blue with a yellow sun from the
// back camera, plum with a white square from the front one. The start and the tests call start and stop, and list the two shadows in
// @Config(shadows = [StandInSurfaceView::class, StandInCaptureSession::class]).
package stubs.camera

import android.Manifest
import android.app.Application
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.impl.CameraCaptureSessionImpl
import android.hardware.camera2.impl.CameraDeviceImpl
import android.media.ImageReader
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.camera.lifecycle.ProcessCameraProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor

object StandInCamera {
    private const val BACK = "0"
    private const val FRONT = "1"
    val BACK_COLOUR = Color.rgb(110, 180, 235)
    val FRONT_COLOUR = Color.rgb(120, 60, 110)

    /** The camera whose frame each Surface shows. */
    private val shown = ConcurrentHashMap<Surface, String>()

    /**
     * The host's part: the camera permission granted, the two cameras registered, and PixelCopy (how
     * PreviewView.getBitmap reads a SurfaceView) drawing the view as it is, not its scaled display list.
     */
    fun start(app: Application) {
        System.setProperty("robolectric.pixelCopyRenderMode", "software")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val manager = shadowOf(app.getSystemService(CameraManager::class.java))
        manager.addCamera(BACK, camera(CameraMetadata.LENS_FACING_BACK))
        manager.addCamera(FRONT, camera(CameraMetadata.LENS_FACING_FRONT))
    }

    /** CameraX shut down: its provider outlives the test's Application. */
    fun stop(app: Application) {
        ProcessCameraProvider.getInstance(app).get().shutdownAsync().get()
        shown.clear()
        System.clearProperty("robolectric.pixelCopyRenderMode")
    }

    private fun camera(facing: Int) = ShadowCameraCharacteristics.newCameraCharacteristics().also {
        val shadow = shadowOf(it)
        shadow.set(CameraCharacteristics.LENS_FACING, facing)
        // Upright sensors: no compositor turns the drawn frame here, as it would a real camera's buffer.
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 0)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
        shadow.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE))
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1920, 1440))
        val sizes = StreamConfigurationMapBuilder.newBuilder()
        // The map's own (HAL) formats: JPEG, PRIVATE and YUV_420_888.
        for (format in intArrayOf(0x21, 0x22, 0x23)) {
            for (size in listOf(Size(1920, 1440), Size(1280, 960), Size(640, 480), Size(320, 240))) sizes.addOutputSize(format, size)
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build())
    }

    internal fun show(request: CaptureRequest, camera: String) = request.targets.forEach { shown[it] = camera }

    internal fun hide(surfaces: Collection<Surface>, camera: String) = surfaces.forEach { shown.remove(it, camera) }

    /** Draws the frame the Surface shows, if any, on a view of this size. */
    internal fun draw(surface: Surface?, canvas: Canvas, width: Int, height: Int) {
        val camera = shown[surface ?: return] ?: return
        val r = minOf(width, height) / 4f
        val paint = Paint()
        if (camera == BACK) {
            canvas.drawColor(BACK_COLOUR)
            paint.color = Color.YELLOW
            canvas.drawCircle(width / 2f, height / 2f, r, paint)
        } else {
            canvas.drawColor(FRONT_COLOUR)
            paint.color = Color.WHITE
            canvas.drawRect(width / 2f - r, height / 2f - r, width / 2f + r, height / 2f + r, paint)
        }
    }
}

/** A SurfaceView whose holder has a Surface (an ImageReader's), created at the size asked for. */
@Implements(SurfaceView::class)
class StandInSurfaceView : ShadowSurfaceView() {
    private val holder = object : FakeSurfaceHolder() {
        var reader: ImageReader? = null

        override fun getSurface(): Surface? = reader?.surface

        override fun setFixedSize(width: Int, height: Int) {
            // Only the first size makes a reader: later calls keep the Surface at that first size
            // and only report the change, whereas a real SurfaceView resizes its surface.
            if (reader == null) {
                reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1)
                callbacks.forEach { it.surfaceCreated(this) }
            }
            emitSurfaceChanged(PixelFormat.RGBA_8888, width, height)
        }
    }

    @Implementation
    override fun getHolder(): SurfaceHolder = holder

    @Implementation
    protected fun dispatchDraw(canvas: Canvas) = StandInCamera.draw(holder.surface, canvas, realView.width, realView.height)
}

/** A capture session that shows its camera's frame on a repeating request's Surfaces until closed. */
@Implements(value = CameraCaptureSessionImpl::class, isInAndroidSdk = false)
class StandInCaptureSession : ShadowCameraCaptureSessionImpl() {
    @RealObject
    private lateinit var session: CameraCaptureSessionImpl
    private val surfaces = mutableSetOf<Surface>()

    private fun camera() = ReflectionHelpers.getField<CameraDeviceImpl>(session, "mDeviceImpl").id

    /**
     * The executor and callback go unused, so no capture results arrive and the id is always 1,
     * whereas a camera2 session reports each frame to the callback and returns a new sequence id.
     */
    @Implementation
    override fun setSingleRepeatingRequest(request: CaptureRequest, executor: Executor, callback: CameraCaptureSession.CaptureCallback?): Int {
        surfaces += request.targets
        StandInCamera.show(request, camera())
        return 1
    }

    @Implementation
    override fun close() {
        StandInCamera.hide(surfaces, camera())
        super.close()
    }
}
