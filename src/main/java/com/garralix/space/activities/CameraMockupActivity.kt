/*
 * Shows a live camera preview with a sticker view holding a design bitmap laid over it, and saves
 * snapshots that merge the two. The design arrives through the companion setter before the screen
 * opens, and onCreate reads it. The camera starts once the permission is granted: startCamera
 * waits for the CameraX provider, then bindUseCases attaches preview and capture use cases to this
 * activity's lifecycle. A capture copies the preview's current frame off the main thread and draws
 * the design at the sticker's position and rotation. saveImage then writes the result as a PNG,
 * and a toast reports the saved path or the failure.
 */
package com.garralix.space.activities

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.Size
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import com.garralix.space.App
import com.google.common.util.concurrent.ListenableFuture
import app.viewbinding.CameraMockupBinding
import helper.CameraHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import print.svg.craft.graphic.design.studio.R
import sticker.ClipArtSticker
import app.config.Utils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class CameraMockupActivity : AppCompatActivity() {

    /**
     * iconBitmap is static, so it is shared by every instance and outlives the activity; set it
     * before this activity is created, because onCreate hands it to the sticker and the image
     * view, and a null value makes captures save the bare frame.
     */
    companion object {
        private var iconBitmap: Bitmap? = null

        fun setIconBitmap(bitmap: Bitmap?) {
            iconBitmap = bitmap
        }
    }

    lateinit var binding: CameraMockupBinding
    private lateinit var previewView: PreviewView
    /**
     * Rebuilt and reassigned on every bindUseCases call, so after a camera switch it refers to the
     * newest binding.
     */
    private lateinit var imageCapture: ImageCapture
    /**
     * Created in onCreate; at capture time its layout width, x, y and rotation decide the size and
     * placement of the design on the frame.
     */
    private lateinit var floatingIcon: ClipArtSticker
    /**
     * Current lens, toggled by onSwitchCameraClick; starts on the back camera.
     */
    private var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity is started; the grant result goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        onPermissionResult(isGranted)
    }

    /**
     * Lazy, so the helper is built from a fully created activity on the first showLoading call.
     */
    private val cameraHelper: CameraHelper by lazy { CameraHelper(this) }


    /**
     * Inserts a pending MediaStore row, writes the PNG into it, clears the pending flag, then
     * reads back the DATA column so the caller gets a filesystem path. A null insert or query
     * result throws here, and saveImage's catch turns that into a null result.
     */
    private fun saveBitmapToMediaStore(context: Context, bitmap: Bitmap): String {
        val collection: Uri
        @Suppress("DEPRECATION")
        collection = MediaStore.Images.Media.getContentUri("external_primary")
        val relativeLocation: File = File(Environment.DIRECTORY_PICTURES, "Design Maker")
        var imagePath: String
        var imageUri: Uri? = null

        val time = System.currentTimeMillis()
        val values =
            ContentValues().apply {
                // The millisecond timestamp keeps names distinct between saves, e.g. time 1234
                // gives the suffix "-1234.png".
                put(MediaStore.Images.Media.DISPLAY_NAME, "Design Maker" + "-" + time + ".png")
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                put(MediaStore.Images.Media.DATE_ADDED, time)
                put(MediaStore.Images.Media.DATE_MODIFIED, time)
                put(MediaStore.Images.Media.SIZE, bitmap?.byteCount)
                put(MediaStore.Images.Media.WIDTH, bitmap?.width)
                put(MediaStore.Images.Media.HEIGHT, bitmap?.height)
                put(
                    MediaStore.Images.Media.RELATIVE_PATH,
                    relativeLocation.toString() + File.separator
                )
                // While IS_PENDING is 1 the item is hidden from other apps, so nobody reads a
                // half-written file.
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        imageUri = (context).contentResolver.insert(collection, values)!!

        val quality = 100
        (context).contentResolver.openOutputStream(imageUri, "w").use { output ->
            if (output != null) {
                bitmap?.compress(Bitmap.CompressFormat.PNG, quality, output)
            }
        }
        Log.d("valueeeeee", quality.toString())
        // Clearing first makes the update change only IS_PENDING instead of sending every column
        // again.
        values.clear()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        (context).contentResolver.update(imageUri, values, null, null)
        // The file MediaStore keeps for the item, e.g. .../Pictures/Design Maker/Design Maker-<time>.png
        @Suppress("DEPRECATION")
        imagePath = context.contentResolver.query(imageUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        return imagePath
    }

    private lateinit var captureButton: View

    /**
     * Draws finalBitmap, scaled to fit and centered, onto a transparent widthP x heightP canvas,
     * then writes it out. It returns the saved file's absolute path, or null when any Exception or
     * Error occurs. With a null bitmap nothing is written and the folder path is returned. The
     * only caller passes the bitmap's own size, so the mapping is 1:1.
     */
    private fun saveImage(
        finalBitmap: Bitmap?,
        widthP: Int,
        heightP: Int,
        isFinished: Boolean,
        isBgRemoved: Boolean = false
    ): String? {
        val root = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        )
        var myDirP = File(root, "Design Maker")
        val dirPathP = myDirP.absolutePath

        val myDir = File(dirPathP)

        var newHeightI = finalBitmap?.height
        var newWidthI = finalBitmap?.width
        var scaledBitmap: Bitmap? = null

        if (newHeightI != null && newWidthI != null) {
            if (newWidthI > newHeightI) {
                newHeightI = (newHeightI / (newWidthI / newWidthI.toFloat())).toInt()
            } else if (newHeightI > newWidthI) {
                newWidthI = (newWidthI / (newHeightI / newHeightI.toFloat())).toInt()
            }
            try {
                // RGBA_F16 uses 8 bytes per pixel against 4 for ARGB_8888, so a 1080x1440 canvas
                // takes 12,441,600 bytes instead of 6,220,800.
                scaledBitmap = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    Bitmap.createBitmap(widthP, heightP, Bitmap.Config.RGBA_F16)
                } else {
                    Bitmap.createBitmap(widthP, heightP, Bitmap.Config.ARGB_8888)
                }
            } catch (e: OutOfMemoryError) {
                // On out-of-memory scaledBitmap stays null, so the !! below throws and the outer
                // catch returns null.
                e.message
            }

            try {
                val canvas = Canvas(scaledBitmap!!)
                canvas.drawColor(Color.TRANSPARENT)
                val matrix = Matrix()
                // CENTER scales uniformly to fit and centers the rest: a 1000x500 source into
                // 1000x1000 keeps scale 1 and shifts down by 250.
                matrix.setRectToRect(
                    RectF(0f, 0f, newWidthI.toFloat(), newHeightI.toFloat()),
                    RectF(0f, 0f, widthP.toFloat(), heightP.toFloat()),
                    Matrix.ScaleToFit.CENTER
                )
                val paint = Paint()
                // Filtering smooths the pixels whenever the matrix scales.
                paint.isFilterBitmap = true
                canvas.drawBitmap(finalBitmap!!, matrix, paint)

                if (!isFinished && !App.preferences().isEnabled()) {
                    BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    System.gc()
                } else if (!isFinished && App.preferences().isEnabled()) {
                    BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                }

                /* Create the directory if it does not exist. */
                if (!myDir.exists()) {
                    myDir.mkdirs()
                }

                // On API 29+ the MediaStore path replaces myDirP, so the scan broadcast and the
                // stored design path point at the real file.
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    val uri = saveBitmapToMediaStore(this, scaledBitmap)
                    myDirP = File(uri)
                } else {
                    // Before API 29 the PNG is encoded into memory first, then written to a fresh
                    // file in the public folder.
                    val timestamp = System.currentTimeMillis()
                    val fname = "CraftSpace-" + timestamp + ".png"

                    myDirP = File(myDir, fname)
                    if (myDirP.exists()) myDirP.delete()
                    val compressedBytes: ByteArrayOutputStream
                    compressedBytes = ByteArrayOutputStream()
                    val quality = 100
                    scaledBitmap?.compress(Bitmap.CompressFormat.PNG, quality, compressedBytes)
                    Log.d("valueeeeee", quality.toString())
                    myDirP.createNewFile()
                    FileOutputStream(myDirP).use { fo ->
                        fo.write(compressedBytes.toByteArray())
                        fo.flush()
                    }
                }

                // A second copy goes under the app-specific external files directory; a failure
                // there is only logged and does not change the return value.
                if (android.os.Build.VERSION.SDK_INT >= 29) {
                    val newSaveDir = this.getExternalFilesDir(
                        "craft_space"
                    ).toString() + "/save"
                    val newMyDir = File(newSaveDir)

                    if (!newMyDir.exists()) {
                        newMyDir.mkdir()
                        newMyDir.mkdirs()
                    }

                    val timeStamp = System.currentTimeMillis()

                    val ffname = "CraftSpace-" + timeStamp + ".png"

                    var newFile = File(newMyDir, ffname)
                    if (newFile.exists()) {
                        newFile.delete()
                    }

                    try {
                        FileOutputStream(newFile).use { out ->
                            scaledBitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
                            Log.d("valueeeeee", "100")
                            out.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                Log.d("Failed To Save", e.toString())
                e.printStackTrace()
                return null
            } catch (er: Error) {
                er.printStackTrace()
                return null
            }

            // Asks the media scanner to index the file so galleries list it.
            val intent =
                Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(myDirP)
            intent.data = contentUri
            this.applicationContext.sendBroadcast(intent)

            // Save design path
            App.preferences().setDesignPath(myDirP.absolutePath)
            Log.d("BITMAP", "saveImage:************ ")
        }
        return myDirP.absolutePath
    }

    /**
     * previewView.bitmap must be read on the main thread, so the snapshot is taken here and only
     * the merging and saving move to the IO dispatcher; the button is disabled for a second and a
     * loading indicator is shown until saveToGallery hides it.
     */
    private fun onCaptureClick(view: View) {
        // No frame while the camera shows none (or there is no camera): nothing to capture.
        val bitmap = previewView.bitmap ?: return
        preventDoubleClick(view)
        cameraHelper.showLoading()
        CoroutineScope(Dispatchers.IO).launch {

            // A mutable ARGB_8888 copy fixes the config that combineBitmapWithIcon gives to its
            // output bitmap.
            val mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

            val combinedBitmap = combineBitmapWithIcon(mutableBitmap)

            combinedBitmap?.let {
                saveToGallery(it) // Save the combined bitmap to the gallery
            }
        }

    }

    /**
     * onCreate and the permission callback use the default back camera; only onSwitchCameraClick
     * passes the toggled selector.
     */
    private fun startCamera(selector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA) {
        // Without a CameraX implementation or a camera the screen stays open with no preview.
        val cameraProviderFuture = runCatching { ProcessCameraProvider.getInstance(this) }
            .getOrElse { Log.e("MainActivity", "No camera", it); return }

        // The listener runs on the main executor once the provider is ready, because binding has
        // to happen on the main thread.
        cameraProviderFuture.addListener({
            bindUseCases(cameraProviderFuture, selector)
        }, ContextCompat.getMainExecutor(this))
    }

    private fun bindUseCases(
        cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
        cameraSelector: CameraSelector
    ) {
        // The future has already completed when the listener runs, so get() returns at once or
        // throws its failure.
        val cameraProvider = runCatching { cameraProviderFuture.get() }
            .getOrElse { Log.e("MainActivity", "No camera", it); return }

        val preview = Preview.Builder()
            .build()
            .also {
                it.setSurfaceProvider(previewView.surfaceProvider)
            }

        imageCapture = ImageCapture.Builder()
            .setTargetResolution(Size(640, 640))
            .build()

        try {
            // Unbinding first makes a camera switch replace the earlier use cases instead of
            // adding to them; binding to this activity stops and restarts the camera with its
            // lifecycle.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview,
                imageCapture
            )
        } catch (e: Exception) {
            Log.e("MainActivity", "Use case binding failed", e)
        }
    }

    /**
     * Scales the design to 80% of the sticker's layout width while keeping its aspect ratio: a
     * layout width of 500 and a 300x150 icon give ratio 2.0, so the icon becomes 400x200. The
     * frame is drawn first and the icon second, at the sticker's x and y taken unscaled as frame
     * pixels.
     */
    fun combineBitmapWithIcon(bitmap: Bitmap): Bitmap? {
        // Without a design the capture is the frame alone.
        val icon = iconBitmap ?: return bitmap

        val iconAspectRatio = icon?.width!!.toFloat() / icon?.height!!
        val iconWidth =
            (floatingIcon.layoutParams.width * 0.8f).toInt()
        val iconHeight = (iconWidth / iconAspectRatio).toInt()

        val scaledIcon = Bitmap.createScaledBitmap(
            icon, iconWidth, iconHeight, true
        )
        // Same size and config as the frame, so the output matches the input frame.
        val finalBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)

        val canvas = Canvas(finalBitmap)
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        val x = (floatingIcon.x * (1f)).toInt()
        val y = (floatingIcon.y * (1f)).toInt()
        val rotation = floatingIcon.rotation

        Log.d("combineBitmapCheck", "bitmap width: ${bitmap.width}, height: ${bitmap.height}")
        Log.d(
            "combineBitmapCheck",
            "scaledIconBitmap width: ${scaledIcon.width}, height: ${scaledIcon.height}"
        )
        Log.d("combineBitmapCheck", "previewView width: ${previewView.width}, height: ${previewView.height}")
        Log.d("combineBitmapCheck", "floatingIcon width: ${floatingIcon.width}, height: ${floatingIcon.height}")

        // The icon at the floating icon's position, rotated around its center
        canvas.rotate(rotation, x + scaledIcon.width / 2f, y + scaledIcon.height / 2f)
        canvas.drawBitmap(scaledIcon, x.toFloat(), y.toFloat(), null)
        return finalBitmap
    }
    /**
     * Flips between back and front; any other selector becomes back. Then it rebinds through
     * startCamera.
     */
    private fun onSwitchCameraClick(view: View?) {
        cameraSelector =
            if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) CameraSelector.DEFAULT_FRONT_CAMERA
            else CameraSelector.DEFAULT_BACK_CAMERA
        startCamera(cameraSelector)
    }

    /**
     * The order matters: previewView must be found before startCamera, because bindUseCases uses
     * its surface provider, and captureButton before setupCaptureButton.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraMockupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        previewView = findViewById(R.id.previewView)

        floatingIcon = ClipArtSticker(this, 400, 400)
        floatingIcon.setImageBitmap(iconBitmap)
        binding.previewViewDummy.addView(floatingIcon)
        floatingIcon.showBitmap(iconBitmap)
        floatingIcon.showControls()
        captureButton = findViewById(R.id.captureButton)
        if (hasCameraPermission()) {
            startCamera()
        } else {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
        setupCaptureButton()
        binding.liveMockupCameraChangeButton.setOnClickListener {
            onSwitchCameraClick(it)
        }
        // Show the icon bitmap in the icon image view
        if (iconBitmap != null) {
            binding.iconImageView.setImageBitmap(iconBitmap)
        }
        binding.liveMockupBackButton.setOnClickListener { onBackClick(it) }
    }

    /**
     * Disables the view and re-enables it 1000 ms later through the view's own message queue.
     */
    fun preventDoubleClick(view: View) {
        view.isEnabled = false
        view.postDelayed({
            reenableView(view)
        }, 1000)
    }

    private fun reenableView(view: View) {
        view.isEnabled = true
    }

    /**
     * On denial nothing starts and the preview stays empty; a capture then returns early because
     * there is no frame.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            startCamera()
        }
    }

    /**
     * Saves on the IO dispatcher, then switches to the main thread to hide the loading indicator
     * and show the toast.
     */
    private fun saveToGallery(bitmap: Bitmap) {
        CoroutineScope(Dispatchers.IO).launch {
            val path = saveImage(bitmap, bitmap.width, bitmap.height, true)
            withContext(Dispatchers.Main) {
                cameraHelper.hideLoading()
                Utils.showToast(this@CameraMockupActivity, if (path != null) "Image Saved => $path" else "Image Not Saved")
            }
        }

    }

    private fun setupCaptureButton() {
        captureButton.setOnClickListener {
            onCaptureClick(it)

        }
    }

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * The back button behaves like the system back action.
     */
    private fun onBackClick(view: View?) {
        onBackPressed()
    }
}
