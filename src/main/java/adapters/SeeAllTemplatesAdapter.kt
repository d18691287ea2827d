/*
 * Shows a category's templates as a grid of thumbnails in reverse list order and turns a tap into
 * a download that ends in the editor or the save screen. A tap first needs storage permission,
 * then opens a preview sheet whose use and save callbacks pick one of three routes. The routes are
 * a JSON template chain (document, then each image asset, then each font), a ZIP that is unpacked
 * locally, or a single thumbnail file. The JSON chain keeps its state in adapter fields (images,
 * allFontNames, fontCount, currentFont), so the parse must finish before the asset and font steps
 * read them. progressDialog is shown when a route starts and dismissed where most routes end.
 */
package adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import billing.BillingManager
import com.bumptech.glide.Glide
import com.garralix.space.activities.AllTemplatesActivity
import com.garralix.space.activities.EditorActivity
import com.garralix.space.activities.SaveActivity
import com.example.craftspace.models.Document
import com.example.craftspace.models.Image
import com.example.craftspace.models.ImageView
import com.example.craftspace.models.Label
import com.example.craftspace.models.deserializers.CustomFontsDeserilizer
import com.example.craftspace.models.deserializers.DeserializerResources
import com.example.craftspace.models.deserializers.DeserilizerLabelArray
import com.example.craftspace.models.deserializers.MyModelDeserializer
import com.google.gson.GsonBuilder
import downloader.FileDownloader
import app.preview.AssetDownloadManager
import app.preview.ProgressBottomSheet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.category.Category
import app.category.TemplateModel
import org.json.JSONObject
import print.svg.craft.graphic.design.studio.R
import app.config.AppConfig
import app.config.Utils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.nio.charset.Charset
import java.util.zip.ZipInputStream

/**
 * Positions in array are shown reversed, so the last element fills the first cell.
 * downloadZipFolder casts context to AllTemplatesActivity, so context must be that activity.
 * headCategory and category build the local and remote folder paths of the template routes.
 */
class SeeAllTemplatesAdapter(
    private val headCategory: String,
    val category: Category,
    private val array: ArrayList<TemplateModel>,
    private val context: Context
    , val lifecycle: LifecycleOwner, val activity: AllTemplatesActivity
) :
    RecyclerView.Adapter<SeeAllTemplatesAdapter.ViewHolder>() {

    /**
     * Holds the row's thumbnail and its free badge, both looked up once from
     * see_all_templates_row.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val thumbnail: android.widget.ImageView = itemView.findViewById(R.id.seeAllAdapterRowImage)
        val freeLogo: android.widget.ImageView = itemView.findViewById(R.id.seeAllFreeLogoImg)

    }
    /**
     * Reports onUse and onSave for the item shown in the preview.
     */
    private val previewSheet = AssetDownloadManager(
        context = context,
        lifecycleOwnerLocal = lifecycle
    )
    /**
     * One dialog serves every route. Callers show it when a download starts, and the end and
     * failure branches dismiss it.
     */
    val progressDialog = ProgressBottomSheet(context)
    /**
     * This single spinner drawable is shared by every row as the Glide placeholder. init starts
     * it, so it is already animating when the first row binds.
     */
    private val placeholder = androidx.swiperefreshlayout.widget.CircularProgressDrawable(context)

    init {
        // Stroke width and radius are set before start, so the spinner is sized when it first
        // draws.
        placeholder.setStrokeWidth(3f)
        placeholder.setCenterRadius(10f)
        placeholder.start()
        // The preview reports the chosen item through these two callbacks. Each callback picks its
        // route with the same test on category.isXib and category.xibCount.
        previewSheet.setPreviewListener(object : AssetDownloadManager.PreviewListener {
            override fun onUse(position: Int) {
                // The coroutine starts on IO but switches to Main at once, so the dialog, the
                // analytics call and the start of either download all run on the main thread.
                lifecycle.lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        progressDialog.show()
                        Utils.logAnalyticsEvent(
                            context,
                            "downloadZipFolderFromSeeAllFromCustomizedToEditorActivity"
                        )
                        // Only positions below xibCount in an isXib category are JSON templates.
                        // Every other position, and every position when isXib is false, takes the
                        // ZIP route.
                        if (category.isXib && position < category.xibCount) {
                            // Download the template JSON instead of the ZIP
                            downloadTemplateJson(position)
                        } else {
                            // false here sends the unpacked template to EditorActivity rather than
                            // SaveActivity.
                            downloadZipFolder(false, position)
                        }
                    }
                }
            }

            override fun onSave(position: Int) {
                lifecycle.lifecycleScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {

                        // The save route shows the dialog's downloading state, while onUse calls
                        // plain show().
                        progressDialog.showDownloading()
                        Utils.logAnalyticsEvent(
                            context,
                            "downloadZipFolderFromSeeAllFromSaveToSaveActivity"
                        )
                    }
                    // Unlike onUse, only the dialog and analytics calls run on Main. This branch
                    // runs on the IO dispatcher.
                    if (category.isXib && position < category.xibCount) {
                        // Load the thumbnail and open the save screen
                        loadThumbnail(position, true)
                    } else {
                        // true makes unzipTemplate end in SaveActivity.
                        downloadZipFolder(true, position)
                    }
                }
            }
        })
    }

    /**
     * resolveLoadMode returns this when permissions are missing, and any value other than 1 makes
     * startAssetDownload keep the tap in pendingTap.
     */
    var loadMode: Int = 0x00000002
    /** The tap that asked for storage permission; AllTemplatesActivity runs it again once granted. */
    var pendingTap: (() -> Unit)? = null
    /**
     * Font list of the last parsed document. It is null when the document has no customFonts, and
     * fontsThenEditor and downloadFont read it by index.
     */
    private var allFontNames: Array<com.example.craftspace.models.Array>? = null
    /**
     * Index of the next font. Only downloadFont writes it, as sizeInd + 1.
     */
    private var currentFont: Int = 0
    /**
     * Number of fonts passed to downloadFont as size, so sizeInd == size - 1 marks the last font.
     * Each parse resets it to the list size, or to 1 when the list is null.
     */
    private var fontCount = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.see_all_templates_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Check storage permissions and request them if missing.
     * @return true if permissions granted, false otherwise
     */
    private fun ensurePermissions(): Boolean {
        // The request is asynchronous and this returns false at once, so the tap that triggered it
        // waits in pendingTap. 123 is the request code the activity receives in its result callback.
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(
                activity,
                AppConfig.storagePermissions,
                123
            )
            return false
        }
        return true
    }

    /**
     * Determine loading mode based on permissions.
     * @return 1 if permissions are granted, else the current load mode
     */
    private fun resolveLoadMode(): Int {
        return if (ensurePermissions()) 1 else loadMode
    }

    /**
     * Use the local thumbnail or download it, then open it.
     * @param position  Item index
     * @param toSave    true opens SaveActivity, false opens the editor
     */
    private fun loadThumbnail(position: Int, toSave: Boolean) {
        // Local folder of this category's template files. The !! throws if external storage is
        // unavailable. If Utils.project is null, string concatenation puts the text "null" in the
        // folder segment.
        val filePrefix = context.getExternalFilesDir(null)!!.absolutePath +
                "/templatesModule/" +
                Utils.project?.getFolderName(headCategory) + "/" +
                category.keyValue + "/"
        // For position 3 this is "Thumbnails/3.png", and the same name is used locally and
        // remotely.
        val fileName = "Thumbnails/" + position + ".png"
        // The same folders as filePrefix without the local root, used below to build the download
        // URL.
        val fallbackPrefix = "templatesModule/" +
                Utils.project?.getFolderName(headCategory) + "/" +
                category.keyValue + "/"
        // This full local path is both the cache check and the path every branch hands to
        // openEditor, even after a download. The File given to the callbacks is never used.
        val cacheKey = filePrefix + fileName

        // A cached thumbnail opens straight away, with no network check and no download.
        if (File(cacheKey).exists()) {
            openEditor(toSave, cacheKey, position)
            return
        } else {
            val url = fallbackPrefix + "Thumbnails/" + position + ".png"
            // The network is checked only when the file is missing locally.
            if (Utils.isNetworkAvailable(context)) {
                FileDownloader.download(url, context, object : FileDownloader.DownloadCallback {
                    // Both success callbacks behave alike and open the editor only while
                    // Utils.project is set.
                    override fun onFileAlreadyDownloaded(file: File) {
                        Log.d("fileAlreadyDownloaded", "fileAlreadyDownloaded: ")
                        if (Utils.project != null) {
                            // The launch is tied to the activity's lifecycleScope, so it is
                            // cancelled if the activity is destroyed first.
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                openEditor(toSave, cacheKey, position)
                            }
                        }
                    }

                    override fun onFailure() {
                        Log.d("fileAlreadyDownloaded", "onFailure: ")
                        progressDialog.dismiss()
                        // The toast is posted on Main here, while dismiss is called on whatever
                        // thread runs the callback.
                        activity.lifecycleScope.launch(Dispatchers.Main) {
                            Utils.showToast(
                                context,
                                "" + context.resources.getString(R.string.internet_not_conected)
                            )
                        }
                    }

                    override fun onCompleted(file: File) {
                        Log.d("fileAlreadyDownloaded", "onCompleted: ")
                        if (Utils.project != null) {
                            activity.lifecycleScope.launch(Dispatchers.IO) {
                                openEditor(toSave, cacheKey, position)
                            }
                        }
                    }
                })
            } else {
                // Offline with no cached copy, the route ends here with the dialog closed.
                progressDialog.dismiss()
                Utils.showToast(
                    context,
                    "" + context.resources.getString(R.string.internet_not_conected)
                )
            }
        }
    }

    /**
     * Download the zip folder of an item.
     * @param toSave    Whether to open in SaveActivity
     * @param position  Index of the template
     */
    private fun downloadZipFolder(toSave: Boolean, position: Int) {
        // For a parentKey folder "F", categoryKey "c" and position 4, this gives
        // "Icons/F/c/Zips/4.zip". position indexes array directly, so it must be a valid index.
        val url = "Icons/" +
                Utils.project?.getFolderName(array[position].parentKey) + "/" +
                array[position].categoryKey + "/Zips/" +
                position + ".zip"
        Log.d("loadStickerImageToStickerView", "downloadZipFolder: $url")
        if (Utils.isNetworkAvailable(context)) {
            FileDownloader.download(url, context, object : FileDownloader.DownloadCallback {
                // Both success callbacks unpack the same way, whether the file was cached or newly
                // downloaded.
                override fun onFileAlreadyDownloaded(file: File) {
                    Log.d("fileAlreadyDownloaded", "fileAlreadyDownloaded: ")
                    if (Utils.project != null) {
                        (context as AllTemplatesActivity).lifecycleScope.launch(Dispatchers.IO) {
                            // Unpack target: ".savedData/.zipFiles/<folder>/<categoryKey>" under
                            // the app's external files. All templates of one category share this
                            // folder.
                            val zipDest = context.getExternalFilesDir(".savedData")!!.absolutePath +
                                    "/.zipFiles/" +
                                    Utils.project!!.getFolderName(array[position].parentKey) +
                                    "/" + array[position].categoryKey
                            // The item's number, not the list position, names the subfolder and
                            // image that openEditor is given.
                            unzipTemplate(
                                toSave,
                                file, File(zipDest),
                                array[position].number
                            )
                        }
                    }
                }

                // Download failure ends the route with the dialog closed and a connectivity toast.
                override fun onFailure() {
                    progressDialog.dismiss()
                    Utils.showToast(
                        context,
                        "" + context.resources.getString(R.string.internet_not_conected)
                    )
                }

                override fun onCompleted(file: File) {
                    if (Utils.project != null) {
                        (context as AllTemplatesActivity).lifecycleScope.launch(Dispatchers.IO) {
                            val zipDest = context.getExternalFilesDir(".savedData")!!.absolutePath +
                                    "/.zipFiles/" +
                                    Utils.project!!.getFolderName(array[position].parentKey) +
                                    "/" + array[position].categoryKey
                            unzipTemplate(
                                toSave,
                                file, File(zipDest),
                                array[position].number
                            )
                        }
                    }
                }
            })
        } else {
            progressDialog.dismiss()
            Utils.showToast(
                context,
                "" + context.resources.getString(R.string.internet_not_conected)
            )
        }
    }

    /**
     * Start the editor or save flow once thumbnail ready.
     * @param toSave Whether to open SaveActivity
     * @param path  Path to thumbnail image
     * @param pos   Template index
     */
    private fun openEditor(toSave: Boolean, path: String, pos: Int) {
        // SaveActivity gets the path through Utils.setSaveImagePath. The editor gets it as the
        // "ImagePath" extra along with the category extras.
        if (toSave) {
            // The path has to be set before the activity starts, because SaveActivity gets it only
            // through Utils.
            Utils.setSaveImagePath(path)
            context.startActivity(Intent(context, SaveActivity::class.java))
            progressDialog.dismiss()
        } else {
            // The extras name the category, its head folder and the index, so the editor can
            // locate the template's files.
            val intent = Intent(context, EditorActivity::class.java)
            intent.putExtra("ImagePath", path )
            intent.putExtra("categoryObject", category)
            intent.putExtra("catKey", category.keyValue)
            intent.putExtra("headCat", Utils.project?.getFolderName(headCategory))
            intent.putExtra("positionCat", pos)

            // The dialog is dismissed only after the activity has been started.
            context.startActivity(intent)
            progressDialog.dismiss()
        }
    }

    /**
     * Show the preview when the load mode allows it.
     * @param path Thumbnail path of the item
     * @param pos  Template index
     */
    private fun startAssetDownload(pos: Int, path: String) {
        // resolveLoadMode returns 1 only when every storage permission is granted. Otherwise it
        // returns loadMode, whose default of 2 keeps the tap for the permission result.
        if (resolveLoadMode() == 1) {
            // It is cleared on success so the activity does not replay a tap that has already been
            // handled.
            pendingTap = null
            // count is the full list size, whatever index is passed as pos.
            previewSheet.showPreview(
                position    = pos,
                imgPath     = path,
                count       = array.size
            )
        } else pendingTap = { startAssetDownload(pos, path) }
    }

    /**
     * Unzip template assets into a local directory, then open the result.
     * @param toSave Whether to open SaveActivity at end
     * @param zipFile Source zip file
     * @param destDir Destination folder
     * @param pos     Template number used for the image path
     */
    private fun unzipTemplate(
        toSave: Boolean, zipFile: File, destDir: File, pos: String
    ) {
        // The stream is opened outside the try, so a missing zip file throws to the caller and
        // never reaches the catch below.
        val zipIn = ZipInputStream(BufferedInputStream(FileInputStream(zipFile)))
        try {
            var entry = zipIn.nextEntry
            val buffer = ByteArray(8192)
            // The canonical form resolves "..", and so do the canonical entry paths below, so the
            // two can be compared as plain strings.
            val destRoot = destDir.canonicalFile
            while (entry != null) {
                // Each entry is resolved against the root before any bytes are written.
                val outFile = File(destRoot, entry.name).canonicalFile
                // With root "/d/t", entry "../x.png" resolves to "/d/x.png" and is rejected. The
                // appended separator stops "/d/tx/a.png" from passing as inside "/d/t".
                if (outFile != destRoot && !outFile.path.startsWith(destRoot.path + File.separator))
                    throw SecurityException("Zip entry outside target directory: ${entry.name}")
                // A directory entry needs itself created, while a file entry needs only its
                // parent.
                val parent = if (entry.isDirectory) outFile else outFile.parentFile
                // mkdirs returns false on failure, which becomes an exception handled by the
                // catch.
                if (parent != null && !parent.isDirectory && !parent.mkdirs())
                    throw FileNotFoundException("Failed to ensure directory: ${parent.absolutePath}")
                if (!entry.isDirectory) {
                    // use closes each output file even if a read fails. zipIn.read returns -1 at
                    // the end of the current entry, not at the end of the archive.
                    FileOutputStream(outFile).use { fos ->
                        var count: Int
                        while (zipIn.read(buffer).also { count = it } != -1) {
                            fos.write(buffer, 0, count)
                        }
                    }
                }
                entry = zipIn.nextEntry
            }
            // The archive is closed before openEditor, so the files are complete when the next
            // screen opens.
            zipIn.close()
            // The template image is expected at <destDir>/<pos>/<pos>.png, so pos "7" gives
            // ".../7/7.png". pos must parse as an Int, or toInt throws and the catch below
            // closes the archive, dismisses the dialog and tells the user.
            openEditor(toSave, "${destDir.path}/$pos/$pos.png", pos.toInt())
        } catch (e: Exception) {
            // Any failure while unpacking or opening ends the route with the dialog closed and a
            // toast.
            zipIn.close()
            progressDialog.dismiss()
            Toast.makeText(context, "Template not Available", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Check if all required permissions are granted.
     */
    fun hasPermissions(): Boolean {
        // all returns true for an empty permission list, so with no permissions configured this
        // always reports granted.
        return AppConfig.storagePermissions.all { perm ->
            ContextCompat.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Should show permission rationale.
     */
    fun shouldShowRationale(): Boolean {
        // The loop does not stop at the first true, so every permission is checked and logged.
        var should = false
        for (perm in AppConfig.storagePermissions) {
            if (activity.shouldShowRequestPermissionRationale(perm)) should = true
            // The rationale is queried a second time here only for the log line.
            Log.d("myPermissionRationale", "${activity.shouldShowRequestPermissionRationale(perm)}")
        }
        return should
    }

    /**
     * For 10 items, position 0 binds array[9] and position 9 binds array[0]. iteme is used for
     * both the thumbnail URL and the tap.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reverse-index item mapping
        val iteme = array.size - 1 - position
        // A non-recyclable holder is not put back in the pool for reuse, so each bind gets a
        // holder whose listeners were set only by its own bind.
        holder.setIsRecyclable(false)

        Log.d("ClickedA", array[iteme].parentKey)

        // It stays empty when Utils.project is null, and the tap then passes an empty path to the
        // preview.
        var path = ""

        try {
            if (Utils.project != null) {
                // Templates and icons keep their thumbnails in different folders
                if (category.isXib && iteme < category.xibCount) {
                    // With a parentKey folder "F", categoryKey "c" and iteme 9, this ends in
                    // "templatesModule/F/c/Thumbnails/9.png".
                    path = AppConfig.catalogueBaseUrl + "templatesModule/" +
                        Utils.project!!.getFolderName(array[iteme].parentKey) + "/" +
                        array[iteme].categoryKey + "/Thumbnails/" + iteme + ".png"
                } else {
                    path = AppConfig.catalogueBaseUrl + "Icons/" +
                            Utils.project!!.getFolderName(array[iteme].parentKey) + "/" +
                            array[iteme].categoryKey + "/Thumbnails/" + iteme + ".png"
                }
                // Glide shows the shared spinner until the image arrives.
                Glide.with(context)
                    .load(path)
                    .placeholder(placeholder)
                    .into(holder.thumbnail)

                Log.d("ClickedA", path)
                Log.d("ClickedA", array[iteme].parentKey)
            }

        } catch (e: Exception) {
            // A failure while building the path or loading leaves the row without an image, but
            // the click listener below is still set.
            e.printStackTrace()
        }

        holder.thumbnail.setOnClickListener {
            try {
                // The tap passes the array index and the thumbnail URL, not the adapter position.
                startAssetDownload(iteme, path)
            } catch (e: NullPointerException) {
                e.message
            }
        }

        // Free badge on the first two items for non-premium users
        if (!BillingManager.isPurchased()) {
            // With 10 items, iteme 9 and 8 are positions 0 and 1, the first two cells on screen.
            if (iteme == array.size - 1 || iteme == array.size - 2)
                holder.freeLogo.visibility = View.VISIBLE
            else
                holder.freeLogo.visibility = View.GONE
        } else {
            holder.freeLogo.visibility = View.GONE
        }
        // Each bind registers another observer on the adapter's lifecycle. It only hides the badge
        // and never shows it again.
        BillingManager.observePurchases(lifecycle) {
            if (BillingManager.isPurchased()) {
                Log.d("myBilling", "billing Calling")
                holder.freeLogo.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int = array.size

    /**
     * Starts the JSON route: fetch the document, then its image assets one by one, then its fonts,
     * then the editor.
     */
    @SuppressLint("StaticFieldLeak")
    fun downloadTemplateJson(position: Int) {
        // Position 5 looks for "5.json" locally and remotely.
        val name = "$position.json"
        val keyVal = category.keyValue

        val externalStorage =
            File(
                context.getExternalFilesDir(null)!!.absolutePath + "/templatesModule/" +
                        Utils.project?.getFolderName(headCategory) + "/" + category.keyValue + "/"
            )

        // A cached JSON is parsed as a downloaded one, so assets and fonts still missing are fetched.
        run {
            // Parsing opens this local path rather than the File given to the callback, so the
            // JSON has to be stored under this folder.
            val jsonFile = File(externalStorage, "json/" + name)
            val url = "templatesModule/" +
                    Utils.project?.getFolderName(headCategory) + "/" +
                    category.keyValue + "/json/" +
                    position + ".json"
            // The dialog is switched to its downloading state, although onUse has already shown
            // it.
            progressDialog.showDownloading()


            FileDownloader.download(url, context, object : FileDownloader.DownloadCallback {
                // An already downloaded file is parsed just like a fresh one, so assets and fonts
                // still missing get fetched.
                override fun onFileAlreadyDownloaded(file: File) = onCompleted(file)

                override fun onFailure() {
                    val bundle = Bundle()
                    // The bundle is only logged.
                    bundle.putString("class", "JSON: $keyVal:$name")
                    Log.e("milestone cat", bundle.toString())
                    Toast.makeText(context, "Template not Available", Toast.LENGTH_SHORT).show()
                    progressDialog.dismiss()
                }

                override fun onCompleted(file: File) {

                    // The custom deserializers handle the image-view, image, label and font arrays
                    // inside the document.
                    val gson = GsonBuilder()
                        .registerTypeAdapter(
                            Array<ImageView>::class.java,
                            MyModelDeserializer()
                        )
                        .registerTypeAdapter(Array<Image>::class.java, DeserializerResources())
                        .registerTypeAdapter(Array<Label>::class.java, DeserilizerLabelArray())
                        .registerTypeAdapter(
                            Array<com.example.craftspace.models.Array>::class.java,
                            CustomFontsDeserilizer()
                        )
                        .create()
                    try {
                        val jsonResponse: JSONObject
                        FileInputStream(jsonFile).use { inputStream: FileInputStream ->
                            val fc = inputStream.channel
                            // The file is mapped read-only and decoded with the platform default
                            // charset.
                            val bb: MappedByteBuffer =
                                fc.map(FileChannel.MapMode.READ_ONLY, 0, fc.size())
                            val jsonString: String = Charset.defaultCharset().decode(bb).toString()
                            jsonResponse = JSONObject(jsonString)
                            Log.v("templateDownload", "JSON: $jsonResponse")
                            // The object must contain a "document" key, or JSONException goes to
                            // the outer catch and shows the toast.
                            val jsonObject = jsonResponse.getJSONObject("document")
                            val fullJsonDocumentObject =
                                gson.fromJson(jsonObject.toString(), Document::class.java)

                            // A null result ends here with no toast, and the dialog stays as it
                            // is.
                            if (fullJsonDocumentObject != null) {
                                // These fields carry the parse into the asset and font chains. A
                                // later parse replaces them.
                                images = fullJsonDocumentObject.objects.view.subviews.imageView
                                allFontNames = fullJsonDocumentObject.customFonts?.array
                                // A document with no custom fonts leaves fontCount at 1 and
                                // allFontNames null.
                                fontCount = allFontNames?.size ?: 1
                                val imageCount = fullJsonDocumentObject.objects.view.subviews.imageView?.size ?: 0
                                // One width and one height per image view, taken from each view's
                                // rect.
                                widths = FloatArray(imageCount)
                                heights = FloatArray(imageCount)
                                for (i in 0 until imageCount) {
                                    widths!![i] =
                                        fullJsonDocumentObject.objects.view.subviews.imageView[i].rect.width
                                            .toFloat()
                                    heights!![i] =
                                        fullJsonDocumentObject.objects.view.subviews.imageView[i].rect.height
                                            .toFloat()
                                    Log.i("templateDownload", "SizesOfSVGs: $widths, $heights")
                                    Log.i("templateDownload", i.toString())
                                }
                                try {
                                    // With no images the route goes straight to the fonts.
                                    // Otherwise the asset chain starts at index 0 and moves on
                                    // after each step.
                                    if (imageCount == 0) fontsThenEditor(position, keyVal) else downloadImageAssets(
                                        position, keyVal, imageCount,
                                        0
                                    )
                                } catch (e: IndexOutOfBoundsException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any read, parse or model failure ends the route with a toast and the
                        // dialog closed.
                        Log.i("templateDownload", "Error " + e.message)
                        Log.e("error339", e.message.toString())
                        e.printStackTrace()
                        Toast.makeText(context, "Template not Available", Toast.LENGTH_SHORT).show()
                        progressDialog.dismiss()
                    }
                }
            })
        }

    }


    /**
     * Fetches images[svgPos] and then recurses with svgPos + 1 until size - 1, then hands over to
     * the fonts. images must already be set by downloadTemplateJson.
     */
    fun downloadImageAssets(
        position: Int,
        cat_name: String,
        size: Int,
        svgPos: Int
    ) {
        try {
            var imageName = images!![svgPos].image
            // "Red & Blue" first loses its spaces and becomes "Red&Blue", then becomes
            // "RedandBlue", and the file is "RedandBlue.png".
            imageName = imageName.replace(" ", "")
            imageName = imageName.replace("&", "and")
            Log.i("templateDownload", "A $imageName")
            val fileName = "$imageName.png"
            val externalStorage =
                File(
                    context.getExternalFilesDir(null)!!.absolutePath + "/templatesModule/" +
                            Utils.project?.getFolderName(headCategory) + "/" + category.keyValue + "/"
                )

            // The cache check uses the same "asset/" subfolder that the download URL below names.
            if (File(externalStorage, "asset/" + fileName).exists()) {
                // A cached asset recurses straight to the next index, so call depth grows with the
                // number of cached assets. The last index goes on to the fonts.
                if (svgPos < size - 1) {
                    try {
                        downloadImageAssets(
                            position,
                            cat_name,
                            size,
                            1 + svgPos
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        e.printStackTrace()
                    }
                } else {
                    fontsThenEditor(position, cat_name)
                }
            } else {
                if (Utils.isNetworkAvailable(context)) {
                    // The remote path mirrors the local one:
                    // "templatesModule/<folder>/<categoryKey>/asset/<name>.png".
                    val url = "templatesModule/" +
                            Utils.project?.getFolderName(headCategory) + "/" +
                            category.keyValue + "/asset/" + fileName
                    Log.e("ImageAssets", url)
                    val name = imageName
                    FileDownloader.download(url, context, object : FileDownloader.DownloadCallback {
                        // This callback does nothing, so the chain moves on only through
                        // onCompleted.
                        override fun onFileAlreadyDownloaded(file: File) {
                        }

                        // A failed asset stops the chain: neither the remaining assets nor the
                        // fonts nor the editor follow.
                        override fun onFailure() {
                            progressDialog.dismiss()
                            val bundle = Bundle()
                            bundle.putString("class", "SVGs: $cat_name: $name")
                            Toast.makeText(context, "ImageAssetNotAvailable", Toast.LENGTH_SHORT)
                                .show()

                        }

                        // Each finished download starts the next index from inside this callback,
                        // so the assets download one at a time.
                        override fun onCompleted(file: File) {
                            if (svgPos < size - 1) {
                                try {
                                    downloadImageAssets(
                                        position,
                                        cat_name,
                                        size,
                                        svgPos + 1
                                    )
                                } catch (e: IndexOutOfBoundsException) {
                                    e.printStackTrace()
                                }
                            } else {
                                // After the last asset the fonts follow; the editor opens once, at the end.
                                fontsThenEditor(position, cat_name)
                            }
                            Log.i("templatesModule", "SVG: downloadedSuccess")

                        }
                    })
                } else {
                    // Offline, the chain stops at the first asset that is not cached.
                    progressDialog.dismiss()
                    Toast.makeText(context, "Internet Not Available", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the font at sizeInd, then recurses to the next one. At sizeInd == size - 1 the
     * editor opens, so with size 3 the editor opens after index 2.
     */
    @SuppressLint("StaticFieldLeak")
    fun downloadFont(
        position: Int,
        keyVal: String?,
        size: Int,
        sizeInd: Int,
        fontName: String
    ) {
        try {
            val name = "$fontName.ttf"
            val externalFont =
                context.getExternalFilesDir(null)!!.absolutePath + "/templatesModule/fonts/" + name
            Log.i("templatesModule", "FONT: $fontName")
            // A cached font moves on to the next index without any network check.
            if (File(externalFont).exists()) {
                if (sizeInd < size - 1 ) {
                    currentFont = 1 + sizeInd
                    // The next font is requested only while its index is inside allFontNames.
                    if ((allFontNames!!.size > currentFont)) {
                        if((allFontNames!!.size != -1))
                            downloadFont(
                                position,
                                keyVal,
                                size,
                                currentFont,
                                allFontNames!![currentFont].string
                            )
                    }
                }
                // The last index closes the dialog and opens the editor. Earlier indexes only pass
                // control on.
                if (sizeInd == size - 1) {
                    progressDialog.dismiss()
                    openEditorDirectly(position)
                    Log.i("templatesModule", "FONT: last")
                }

            } else {
                Log.i("templatesModule", "FONT: $fontName started")
                if (Utils.isNetworkAvailable(context)) {
                    val fontsPath = "templatesModule/fonts/$name"
                    FileDownloader.download(
                        fontsPath, context,
                        object : FileDownloader.DownloadCallback {
                            override fun onFileAlreadyDownloaded(file: File) {
                            }

                            // Unlike a failed asset, a failed font still opens the editor and
                            // skips the remaining fonts.
                            override fun onFailure() {
                                Log.e(
                                    "ErrorFont",
                                    "Downloading Fail $fontsPath"
                                )
                                progressDialog.dismiss()
                                openEditorDirectly(position)
                                Log.i("templatesModule", "font: last")
                                Bundle().putString("class", "Fonts: $fontName")
                                Log.i("templatesModule", "FONT: $fontName failed")
                            }

                            // Same advance and finish logic as the cached branch, run after the
                            // download.
                            override fun onCompleted(file: File) {
                                Log.i("templatesModule", "FONT: $fontName downloaded")
                                Log.e(
                                    "ErrorFont",
                                    "Downloaded $fontsPath"
                                )

                                if (sizeInd < size - 1) {

                                    currentFont = 1 + sizeInd
                                    if (allFontNames!!.size > currentFont) {

                                        if(allFontNames!!.size != -1 && allFontNames != null)
                                            downloadFont(
                                                position,
                                                keyVal,
                                                size,
                                                1 + sizeInd,
                                                allFontNames!![currentFont].string
                                            )
                                    }
                                }
                                if (sizeInd == size - 1) {
                                    progressDialog.dismiss()
                                    openEditorDirectly(position)
                                    Log.i("templatesModule", "FONT: last")
                                }
                                Log.i("templatesModule", "FONT: downloadedSuccess")
                            }
                        })
                } else {
                    // Offline, the dialog closes and the editor does not open.
                    progressDialog.dismiss()
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.internet_connectivity),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }


        } catch (e: IndexOutOfBoundsException) {
            // Only IndexOutOfBoundsException is caught here. Other exceptions reach whoever called
            // downloadFont.
            e.printStackTrace()
        }
    }

    // Fetches the document's fonts, the last of which opens the editor; with none it opens now.
    private fun fontsThenEditor(position: Int, keyVal: String?) {
        if (allFontNames.isNullOrEmpty()) openEditorDirectly(position)
        else downloadFont(position, keyVal, fontCount, 0, allFontNames!![0].string)
    }

    /**
     * Opens the editor for a JSON template. ImagePath is a single space, where openEditor passes a
     * real file path. The other extras match openEditor's.
     */
    fun openEditorDirectly(pos: Int) {
        // Dismissing again is harmless when a font branch has already closed the dialog just
        // before this call.
        progressDialog.dismiss()
        val intent = Intent(context, EditorActivity::class.java)
        intent.putExtra("ImagePath", " ")
        intent.putExtra("categoryObject", category)
        intent.putExtra("catKey", category.keyValue)
        intent.putExtra("headCat", Utils.project?.getFolderName(headCategory))
        intent.putExtra("positionCat", pos)

        context.startActivity(intent)
    }


    /**
     * Filled once per parse with one entry per image view, in document order.
     */
    private var widths:FloatArray? = null
    private var heights:FloatArray? = null
    /**
     * The image views of the last parsed document. downloadImageAssets reads it by index at every
     * step.
     */
    private var images: Array<ImageView>? = null

}
