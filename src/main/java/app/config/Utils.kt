/*
 * Holds app-wide helpers and a few process-wide values that every screen shares: a save path, a
 * thumbnail and a cached bitmap, the current project, and a throttle timestamp. Export runs
 * savePng, which scales the bitmap and writes it through saveBitmapToStream as PNG, JPEG or a
 * hand-built one-page PDF (writePdf and jpeg), then copies or registers the result through
 * MediaStore. Duplicating a text element runs addEditTextToEditor, then copyTextProperties, then a
 * one-shot layout listener that finishes setup once the copy has been laid out. The remaining
 * members are separate helpers for screen size, the keyboard, bitmap capture and decoding, file
 * copying, JSON reading, Gson setup, network checks, toasts, billing status, the store page and
 * analytics.
 */
package app.config

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.text.InputType
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.garralix.space.App
import com.garralix.space.activities.EditorActivity
import com.example.craftspace.models.Array
import com.example.craftspace.models.EditTextPropertiesModel
import com.example.craftspace.models.Image
import com.example.craftspace.models.ImageView
import com.example.craftspace.models.Label
import com.example.craftspace.models.deserializers.BaseClassDeserilizer
import com.example.craftspace.models.deserializers.CustomFontsDeserilizer
import com.example.craftspace.models.deserializers.DeserializerResources
import com.example.craftspace.models.deserializers.DeserilizerLabelArray
import com.example.craftspace.models.deserializers.MyModelDeserializer
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import app.category.CategoryCollection
import app.category.ElementTransform

import billing.BillingManager
import plans.PlanType
import subscription.InAppProduct
import models.Draft

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.io.OutputStream

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import print.svg.craft.graphic.design.studio.R

/**
 * As an object, each field here is a single instance for the whole process, shared by every
 * caller, and none of the accessors below is synchronized.
 */
object Utils {

    /**
     * Starts empty and changes only through setSaveImagePath; nothing in this object reads it
     * except the getter.
     */
    private var saveImagePath = ""

    /**
     * Each bitmap held in these fields stays in memory until its setter is called with null or
     * another bitmap.
     */
    private var thumbnailBitmap: Bitmap? = null
    private var cachedBitmap: Bitmap? = null

    @JvmField var project: CategoryCollection? = null


    /**
     * The elapsedRealtime of the last accepted run. Starting at 0 lets the first call through once
     * uptime exceeds the interval.
     */
    private var lastActionTime: Long = 0L

    /**
     * Throttles taps: the callback runs only if interval ms have passed since the last accepted
     * run, from any caller. With interval 200 and a last run at 1000, a call at 1150 is dropped
     * and one at 1200 runs. The timestamp is taken after the callback returns, so a slow callback
     * pushes the window forward.
     */
    fun runIfIntervalElapsed(interval: Long = 200L, callback: () -> Unit) {
        if (SystemClock.elapsedRealtime() - lastActionTime >= interval) {
            callback()
            lastActionTime = SystemClock.elapsedRealtime()
        }
    }

        /**
         * Shared-storage path, computed once when the object is first used. getTemplatesDirectory
         * uses it only below Android Q.
         */
        private val templatesDirectory =
            Environment.getExternalStorageDirectory().absolutePath + "/templatesModule/"

    private val rootDirectory = Environment.getExternalStorageDirectory().absolutePath + "/"

    /**
     * Reads the whole raw resource as one string through the application context; use closes the
     * reader even if reading throws.
     */
    fun readRawResourceAsString(resId: Int): String {
        return App.getInstance().applicationContext.resources.openRawResource(resId).bufferedReader().use { it.readText() }
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        val metrics = DisplayMetrics()
        display.defaultDisplay.getMetrics(metrics)
        return metrics.widthPixels
    }

    fun getScreenHeight(context: Context): Int {
        val display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        val metrics = DisplayMetrics()
        display.defaultDisplay.getMetrics(metrics)
        return metrics.heightPixels
    }

    /**
     * Uses the window token of whichever view holds focus; with no focused view the call does
     * nothing.
     */
    fun hideKeyboard(activity: Activity) {
        val currentFocus = activity.currentFocus
        if (currentFocus != null) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }

    /**
     * Takes the token from the given view instead of the focused one, so it works when no view
     * holds focus; a null view does nothing.
     */
    fun hideKeyboard(activity: Activity, view: View?) {
        if (view != null) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Draws the group into a full-colour ARGB_8888 bitmap of its current size. Errors while
     * drawing are swallowed, so the bitmap may come back partly drawn or blank. createBitmap sits
     * outside the try, so a view with width or height 0 makes it throw.
     */
    fun captureViewGroup(view: ViewGroup): Bitmap {
        val bitmap = Bitmap.createBitmap(
            view.width.toFloat().roundToInt(), view.height.toFloat().roundToInt(), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        try {
            view.draw(canvas)
        } catch (_: Exception) {
        }
        return bitmap
    }

    /**
     * A null path gives null, and so does a file BitmapFactory can't find or decode. Default
     * options decode at full size, and catching Error also covers OutOfMemoryError on large
     * images.
     */
    fun decodeBitmapFromPath(path: String?): Bitmap? {
        if (path == null) {
            return null
        }
        return try {
            val imgFile = File(path)
            val options = BitmapFactory.Options()
            BitmapFactory.decodeFile(imgFile.absolutePath, options)
        } catch (e: Error) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * ARGB_4444 takes half the memory of ARGB_8888 at 4 bits per channel. An unlaid-out view (size
     * 0) raises IllegalArgumentException, and any of the caught failures returns null instead of a
     * bitmap.
     */
    fun captureView(view: View): Bitmap? {
        var bitmap: Bitmap? = null
        return try {
            bitmap = Bitmap.createBitmap(
                view.width.toFloat().roundToInt(), (view.height.toFloat()).roundToInt(),
                Bitmap.Config.ARGB_4444
            )
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            bitmap
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        } catch (e: RuntimeException) {
            e.printStackTrace()
            null
        }
    }



    /**
     * Copies in 1 KB chunks and truncates the destination if it already exists. Both streams are
     * closed by use, and any IOException reaches the caller.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destinationFile: File) {
        FileInputStream(sourceFile).use { inputStream ->
            FileOutputStream(destinationFile).use { outputStream ->
                val buffer = ByteArray(1024)
                var length: Int
                // also stores the read count before the comparison. The loop ends when read
                // returns -1 at end of file.
                while (inputStream.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
            }
        }
    }

    /**
     * Here, Array on its own is the imported model class, while kotlin.Array is the language's
     * array. Each registration routes parsing of an array of that model type through its
     * deserializer. setLenient makes Gson accept malformed JSON, such as unquoted names.
     */
    @JvmStatic
    fun createDeserializerGson(): Gson {
        return GsonBuilder().apply {
            registerTypeAdapter(kotlin.Array<Array>::class.java, CustomFontsDeserilizer())
            registerTypeAdapter(kotlin.Array<ImageView>::class.java, MyModelDeserializer())
            registerTypeAdapter(kotlin.Array<Image>::class.java, DeserializerResources())
            registerTypeAdapter(kotlin.Array<Label>::class.java, DeserilizerLabelArray())
        }.setLenient().create()
    }

    /**
     * Only arrays of Draft get a custom deserializer, and unlike createDeserializerGson this one
     * parses strictly.
     */
    @JvmStatic
    fun createBaseGson(): Gson {
        return GsonBuilder().apply {
            registerTypeAdapter(kotlin.Array<Draft>::class.java, BaseClassDeserilizer())
        }.create()
    }

    /**
     * Only opening the file switches to Dispatchers.IO. Encoding and the MediaStore copy run on
     * the caller's dispatcher.
     */
    suspend fun savePng(
        filePath: String?,
        bitmap: Bitmap,
        quality: Int,
        type: String = "png",
    ): File {
        // Always scales to 1116 by 1020 whatever the source aspect, so a 2000 by 1000 bitmap is
        // stretched. Filtering is off, so pixels are sampled without smoothing.
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 1116, 1020, false)
        val separator = File.separator
        // MediaStore keeps no PDF among images, so a PDF goes to Documents.
        val folderName = (if (type == "pdf") Environment.DIRECTORY_DOCUMENTS else Environment.DIRECTORY_PICTURES) + separator + "Design Maker"
        // The file is first written in the chosen type (png, jpg or pdf) and quality to the
        // app-specific Pictures/Design Maker folder; it is returned for sharing. PNG ignores
        // quality. A null filePath names the file "null".
        val storageDir =
            App.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val fullPicPath = File(storageDir, separator + "Design Maker")
        if (!fullPicPath.exists()) {
            fullPicPath.mkdirs()
        }
        // A second save with the same filePath and type overwrites the earlier file, because
        // FileOutputStream truncates it.
        val imageFile = File(fullPicPath.absolutePath + separator + filePath + "." + type)
        // If the file can't be opened, the exception leaves savePng before anything is written or
        // toasted.
        val fOut = withContext(Dispatchers.IO) {
            FileOutputStream(imageFile)
        }
        // saveBitmapToStream closes fOut, so the file is complete before readBytes below. An
        // encoding error is only printed, and the save carries on with whatever was written.
        saveBitmapToStream(scaledBitmap, fOut, type, quality)
        // From Q on, a copy goes through MediaStore into Pictures/Design Maker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = App.getInstance().contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFile.name)
            // The MIME type follows type: pdf becomes application/pdf, jpg becomes image/jpeg, and
            // anything else image/png.
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, when (type) { "pdf" -> "application/pdf"; "jpg" -> "image/jpeg"; else -> "image/png" })
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, folderName)
            var outputStream: OutputStream?
            val imagePath = contentResolver.insert(if (type == "pdf") MediaStore.Files.getContentUri("external") else MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            try {
                outputStream = contentResolver.openOutputStream(imagePath!!)
                // Reads the whole app-specific file into memory and writes it to the MediaStore
                // entry in one call.
                outputStream!!.write(imageFile.readBytes())
                toast("Image Saved => $folderName")
            } catch (e: Exception) {
                toast("Image Not  Saved: \n $e")
                e.printStackTrace()
            }
        } else {
            // Before Q, the app-specific file is the saved one, with a MediaStore row for it.
            val contentValues = ContentValues()
            // DATA holds the absolute path, so the new row points at the app-specific file itself.
            contentValues.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
            App.getInstance().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            toast("Image Saved => ${imageFile.absolutePath}")
        }
        // Returns the app-specific file in both branches, even when the MediaStore copy failed.
        return imageFile
    }

    // The saves run without an activity and off the main thread, so the toast is posted to it.
    private suspend fun toast(message: String) = withContext(Dispatchers.Main) {
        showToastOnUiThread(App.getInstance(), message)
    }

    /** A one-page PDF the size of bitmap, holding it as a JPEG of this quality. */
    fun writePdf(bitmap: Bitmap, quality: Int, out: OutputStream) {
        // The JPEG has transparency flattened on white by jpeg before it is embedded.
        val jpg = jpeg(bitmap, quality)
        val w = bitmap.width
        val h = bitmap.height
        // The content stream scales the image's unit square to the full page. Since MediaBox
        // equals the bitmap size, one pixel maps to one point. For 1116 by 1020 this gives "q 1116
        // 0 0 1020 0 0 cm /I Do Q", 30 characters. Because it is ASCII, draw.length is also its
        // byte length for /Length.
        val draw = "q $w 0 0 $h 0 0 cm /I Do Q"
        // Object numbers are list index plus one: catalog 1, pages 2, page 3, image 4, contents 5.
        // The "n 0 R" references depend on this order.
        val objects = listOf(
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 $w $h]/Resources<</XObject<</I 4 0 R>>>>/Contents 5 0 R>>",
            "<</Type/XObject/Subtype/Image/Width $w/Height $h/ColorSpace/DeviceRGB/BitsPerComponent 8/Filter/DCTDecode/Length ${jpg.size}>>stream\n",
            "<</Length ${draw.length}>>stream\n$draw\nendstream"
        )
        val pdf = java.io.ByteArrayOutputStream()
        // Holds the byte offset where each object begins, in object order, for the xref table.
        val offsets = ArrayList<Int>()
        pdf.write("%PDF-1.4\n".toByteArray())
        objects.forEachIndexed { i, o ->
            offsets.add(pdf.size())
            pdf.write("${i + 1} 0 obj\n$o".toByteArray())
            // Only object 4, at index 3, has binary data. Its dictionary ends with "stream\n", so
            // the JPEG bytes follow directly, and /Length equals jpg.size.
            if (i == 3) pdf.write(jpg + "\nendstream".toByteArray())
            pdf.write("\nendobj\n".toByteArray())
        }
        // The byte position of the xref keyword, which the trailer gives after startxref.
        val xref = pdf.size()
        // Entry 0 is the standard free entry with generation 65535. Each object then gets a
        // 20-byte line: a 10-digit offset, generation 00000, n, a space and a newline. Size is 6
        // for five objects plus entry 0.
        pdf.write(("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n" + offsets.joinToString("") { "%010d 00000 n \n".format(it) } +
                "trailer\n<</Size ${objects.size + 1}/Root 1 0 R>>\nstartxref\n$xref\n%%EOF\n").toByteArray())
        // The PDF is built fully in memory and written in one call. Closing out is left to the
        // caller.
        out.write(pdf.toByteArray())
    }

    // JPEG keeps no alpha, so transparent parts are drawn on white rather than turning black.
    private fun jpeg(bitmap: Bitmap, quality: Int): ByteArray {
        // The flat copy matches the source size: white is painted first, then the bitmap at the
        // origin, so only transparent pixels end up white.
        val flat = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(flat).apply { drawColor(android.graphics.Color.WHITE); drawBitmap(bitmap, 0f, 0f, null) }
        return java.io.ByteArrayOutputStream().also { flat.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
    }

    /**
     * Both branches read the same file, android_json/fileName under the app-specific external
     * files directory. Lines are joined with no separator, which leaves JSON meaning unchanged
     * since its strings hold no raw newlines. A missing file, a null files directory hitting the
     * !!, or any read error gives null.
     */
    fun readJsonFile(fileName: String): String? {
        val file: File
        val sb: StringBuilder
        val buffered: BufferedReader
        try {
            sb = StringBuilder()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val path = App.getInstance().applicationContext.getExternalFilesDir(null)!!.absolutePath + "/android_json/$fileName"
                file = File(path)
                val stream = FileReader(file)
                buffered = BufferedReader(stream)
                var line = buffered.readLine()
                while (line != null) {
                    sb.append(line)
                    line = buffered.readLine()
                }
                buffered.close()
            } else {
                val path = App.getInstance().applicationContext.getExternalFilesDir(null)!!.absolutePath + "/android_json/$fileName"
                file = File(path)
                val stream = FileReader(file)
                buffered = BufferedReader(stream)
                var line = buffered.readLine()
                while (line != null) {
                    sb.append(line)
                    line = buffered.readLine()
                }
                 buffered.close()
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return null
    }

    /**
     * context must be an EditorActivity, and any other context throws ClassCastException here. The
     * copy is added to the layout before its properties are set. It is added to the activity's
     * edit-text list and count only after saveState has run.
     */
    fun addEditTextToEditor(
        source: EditText,
        context: Context
    ): EditText {
        val editText = EditText(context)
        val editorActivity: EditorActivity = context as EditorActivity
        val binding = editorActivity.getBinding()
        binding.customLayout.addView(editText)
        copyTextProperties(editText, source, editorActivity)
        val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        editorActivity.onTextDuplicated()
        editorActivity.saveState()
        editorActivity.getEditTextList().add(editText)
        editorActivity.setEditTextCount(editorActivity.getEditTextCount() + 1)
        return editText
    }
    /**
     * The copy gets its own view id and sits 16 px right of and below the source, so a source at
     * (100, 200) yields a copy at (116, 216).
     */
    private fun copyTextProperties(target: EditText, source: EditText, editorActivity: EditorActivity) {
        target.setBackground(null)
            target.text = source.text
            target.setTextAlignment(source.textAlignment)
            target.alpha = source.alpha
            target.typeface = source.typeface
            // The new id must exist before the properties loop below, which records entries under
            // target.id.
            target.id = View.generateViewId()
            // The four font tags are copied, so later font lookups treat the copy like its source.
            target.setTag(R.id.fontName, source.getTag(R.id.fontName))
            target.setTag(R.id.fontLanguage, source.getTag(R.id.fontLanguage))
            target.setTag(R.id.fontFolder, source.getTag(R.id.fontFolder))
            target.setTag(R.id.fontIndex, source.getTag(R.id.fontIndex))
        // textSize is in pixels, so the size is set in PX. The default sp unit would scale it
        // again: 48 px at density 3 would grow to 144 px.
        target.setTextSize(TypedValue.COMPLEX_UNIT_PX, source.textSize)
            target.x = source.x + 16.0f
            target.y = source.y + 16.0f
            target.rotation = source.rotation
            target.rotationX = source.rotationX
            target.rotationY = source.rotationY
            target.textAlignment = source.textAlignment
            target.letterSpacing = source.letterSpacing
            target.paintFlags = source.paintFlags
            // The range is fixed at the starting size, so entries appended inside the loop are not
            // revisited. Each entry matching the source id adds one entry for the copy with the
            // same shadow alpha and flag.
            for (i in 0 until editorActivity.getTextPropertiesList().size) {
                if (source.id == editorActivity.getTextPropertiesList()[i].editText_id) {
                    editorActivity.getTextPropertiesList().add(
                        EditTextPropertiesModel(
                            target.id,
                            editorActivity.getTextPropertiesList()[i].shadowalpha,
                            editorActivity.getTextPropertiesList()[i].isTextShadowApplied
                        )
                    )
                }
            }
        target.setShadowLayer(
            source.shadowRadius,
            source.shadowDx,
            source.shadowDy,
            source.shadowColor
        )
        // Without a current shadow, alpha defaults to 255 and the applied flag to false. The new
        // entry takes the copy's id and the source's shadow offsets and colour. Its radius is
        // truncated to Int, so 4.7 becomes 4. It then replaces the activity's current shadow and
        // is appended to the shadow list, and any exception skips both steps silently.
        try {
            val alpha = editorActivity.getCurrentTextShadow()?.alpha ?: 255.0f
            val isApplied = editorActivity.getCurrentTextShadow()?.isApplied ?: false
            editorActivity.setCurrentTextShadow(
                ElementTransform(
                    target.id,
                    isApplied,
                    source.shadowDx,
                    source.shadowDy,
                    source.shadowRadius.toInt(),
                    source.shadowColor,
                    alpha
                )
            )
            Log.d("checkShadowDuplicate","added G")

            editorActivity.getTextShadowList().add(editorActivity.getCurrentTextShadow()!!)
        }catch (_: Exception){
        }
             Log.e("radius",source.shadowDx.toString())
            // Puts the caret at the end of the copied text while keeping it hidden.
            target.setSelection(source.text.length)
            target.isCursorVisible = false
            target.setTextColor(source.currentTextColor)
            target.setHintTextColor(ContextCompat.getColor(editorActivity,R.color.black))
            // The copy has no size until it is laid out, so the rest of its setup waits for the
            // first global layout.
            val vto = target.viewTreeObserver
            vto.addOnGlobalLayoutListener(EditTextLayoutListener(vto, source, target, editorActivity))
            editorActivity.registerEditableView(target, true)

        }


    /**
     * Finishes a duplicated text after its first layout. It records the source width and the
     * copy's offset x and y as strings under three tags. It then makes the copy the activity's
     * current text and view and attaches a touch listener that reports to the activity. Last, it
     * sets the copy's input type to multi-line text without suggestions.
     */
    private class EditTextLayoutListener(
        private val vto: ViewTreeObserver,
        private val source: EditText,
        private val textView: EditText,
        private val editorActivity: EditorActivity
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        @SuppressLint("ClickableViewAccessibility")
        override fun onGlobalLayout() {
            // Removing itself first makes this run once per duplication instead of on every later
            // layout pass.
            vto.removeOnGlobalLayoutListener(this)
            val height: Float = source.height.toFloat()
            val width: Float = source.width.toFloat()
            // The width stored is the source's, while x and y are the copy's own, already offset
            // by 16 px.
            textView.setTag(R.integer.tag1, width.toString())
            textView.setTag(R.integer.tag2, textView.x.toString())
            textView.setTag(R.integer.tag3, textView.y.toString())
            val layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            textView.setLayoutParams(layoutParams)
            textView.gravity = source.gravity
            editorActivity.setCurrentEditText(textView)
            // After setCurrentEditText, textView and getCurrentEditText() are the same view, so
            // both setOnTouchListener calls attach this one listener.
            val onTouchListener =
                TextTouchListener(editorActivity, textView, editorActivity)
            textView.setOnTouchListener(onTouchListener)
            editorActivity.getCurrentEditText()!!.setOnTouchListener(onTouchListener)
            onTouchListener.callback = editorActivity
            editorActivity.setCurrentView(editorActivity.getCurrentEditText())
            editorActivity.getCurrentEditText()!!.setLayoutParams(layoutParams)
            // Sets multi-line text input without suggestions. IME_FLAG_NO_ENTER_ACTION keeps the
            // Enter key from being replaced by the Done action.
            editorActivity.getCurrentEditText()!!.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_IME_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
            editorActivity.getCurrentEditText()!!
                .setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION or EditorInfo.IME_ACTION_DONE)
            editorActivity.getCurrentEditText()!!.post { doNothing() }
        }

        private fun doNothing() {}
    }

    @JvmStatic
    fun getTemplatesDirectory(context: Context): String{
        var directoryPath: String? = null
        try {
            directoryPath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                context.getExternalFilesDir("templatesModule")?.absolutePath+"/"
            } else {
                templatesDirectory
            }

            if (directoryPath != null) {
                val file = File(directoryPath)
                if (!file.exists()) {
                    file.mkdirs()
                }
            }
            return directoryPath.toString()
        }catch (_:Exception){
            return ""
        }catch (_:OutOfMemoryError){
            return ""
        }
    }
  /**
   * Sends the six monthly and yearly plan ids as one list and the two lifetime ids as another,
   * together with owner. BillingManager's boolean result is passed to callback unchanged.
   */
  fun checkSubscriptionStatus(
      owner: LifecycleOwner,
      callback: (Boolean) -> Unit
  ) {
      App.getInstance().applicationContext
      BillingManager.checkPurchaseStatus(
          listOf(
              PlanType.Monthly.productId,
              PlanType.Yearly.productId,
              InAppProduct.MonthlyNew.productId,
              InAppProduct.YearlyNew.productId,
              InAppProduct.YearlyPlanCraft.productId,
              InAppProduct.YearlyPlanValentine.productId
          ),
          listOf(
              InAppProduct.LifeTime.productId,
              InAppProduct.LifeTimeEaster.productId
          ),
          owner
      ){
          callback(it)
      }

  }


    /**
     * An active network counts only if it uses Wi-Fi, cellular, Ethernet or Bluetooth. Whether it
     * actually reaches the internet is not checked. With no active network, or no capabilities for
     * it, the answer is false.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        capabilities ?: return false

        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    }
    @JvmStatic
    fun  showToast(context: Context, message: String) {
        try {
            if (!(context as Activity).isFinishing) {
                context.runOnUiThread(
                    Runnable {
                        showToastOnUiThread(
                            context, message
                        )
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Uses the application context, so the toast is not tied to the activity that asked for it.
     */
    private fun showToastOnUiThread(context: Context, message: String) {
        val appContext = context.applicationContext
        Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
    }
    /**
     * A null stream writes nothing. PNG ignores quality; jpg and pdf pass it to the JPEG encoder.
     * Errors are printed and not rethrown.
     */
    private fun saveBitmapToStream(bitmap: Bitmap, stream: OutputStream?, type: String, quality: Int) {
        println("saveImageToStream")
        if (stream != null) {
            try {
                when (type) {
                    "pdf" -> writePdf(bitmap, quality, stream)
                    "jpg" -> stream.write(jpeg(bitmap, quality))
                    else -> bitmap.compress(Bitmap.CompressFormat.PNG, quality, stream)
                }
                stream.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * The market: URI opens the store app. If no app handles it, the https page is tried, and if
     * that also has no handler the exception is not caught.
     */
    fun openPlayStore(context: Context) {
        try {
            // Opening play store using an intent
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        } catch (e: ActivityNotFoundException) {
            // If play store app is not present, open play store in a web browser
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
        }
    }
    /**
     * Logs only with a non-null context and a network that isNetworkAvailable accepts; otherwise
     * the event is dropped. The bundle is empty, so the event carries no parameters.
     */
    @JvmStatic
    fun logAnalyticsEvent(context: Context?, eventName: String) {
        if (context != null &&isNetworkAvailable(context)){
            try {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                val bundle = Bundle()
                firebaseAnalytics.logEvent(eventName, bundle)
                Log.d("logGeneralEvent", "logGeneralEvent: toast")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                Log.d("logGeneralEvent", "logGeneralEvent2: ${e.printStackTrace()}")
            }
        }
    }

    fun getSaveImagePath(): String {
        return saveImagePath
    }

    fun setSaveImagePath(value: String) {
        saveImagePath = value
    }

    fun getCachedBitmap(): Bitmap? {
        return cachedBitmap
    }

    fun setCachedBitmap(bitmap: Bitmap?) {
        cachedBitmap = bitmap
    }

    fun getThumbnailBitmap(): Bitmap? {
        return thumbnailBitmap
    }

    fun setThumbnailBitmap(bitmap: Bitmap?) {
        thumbnailBitmap = bitmap
    }

    fun getProject(): CategoryCollection? {
        return project
    }

    fun setProject(value: CategoryCollection?) {
        project = value
    }
}
