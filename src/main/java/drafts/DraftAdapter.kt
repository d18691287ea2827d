/*
 * Lists draft thumbnails in a RecyclerView and opens a bottom sheet for each row to open, delete
 * or duplicate that draft. Each thumbnail path maps to a JSON data file by swapping ".png" for
 * ".txt" and "Thumbs" for "File". Opening shows a shared loader dialog and parses that file into a
 * Draft. It then steps through the draft's fonts and walks its images one index at a time,
 * fetching missing ones through FileDownloader, and starts EditorActivity once the last index is
 * handled. The context field is only set in onCreateViewHolder, so every method that uses it needs
 * a view holder to have been created first.
 */
package drafts

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garralix.space.activities.EditorActivity
import app.viewbinding.DialogSheetBinding
import downloader.FileDownloader
import listeners.DraftStatusListener
import models.Draft
import print.svg.craft.graphic.design.studio.R
import app.config.Utils
import com.google.gson.Gson
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileReader
import java.io.InputStreamReader
import java.nio.charset.Charset

/**
 * paths holds the thumbnail paths used for binding, deletion and duplication, while mListFiles
 * sets the item count and is what opening reads. Rows are matched by index, so both must stay the
 * same length and order.
 */
class DraftAdapter(
    private var paths: ArrayList<String>,
    private var mListFiles: Array<File>,
    private var listener: DraftStatusListener,
) :
    RecyclerView.Adapter<DraftAdapter.ViewHolder>() {
    /**
     * Single loader dialog shared by the whole open chain; each showDraft replaces it, and
     * dismissDialog closes whichever one is current.
     */
    private var dialog: Dialog? = null
    /**
     * Starts true and is set false after the first open from the sheet. It only decides whether
     * the thumbnail is disabled before onDraftSelected runs, and the thumbnail is re-enabled right
     * after either way.
     */
    private var clickEnabled = true

    /**
     * Captured from the parent in onCreateViewHolder; every context!! use throws if it runs before
     * that.
     */
    private var context: Context? = null


    /**
     * Closes the loader only if it is showing, and swallows any exception from dismissing, so any
     * step of the chain can call it, even repeatedly.
     */
    private fun dismissDialog() {
        try {
            if(dialog!=null) {
                if (dialog!!.isShowing)
                    dialog!!.dismiss()
            }

        }
        catch (e:Exception){

        }
    }
    /**
     * Entry point for opening: shows a non-cancelable, transparent loader, then reads and parses
     * the draft data file. Any failure while reading or parsing closes the loader and shows the
     * exception message as a toast.
     */
    private fun showDraft(file:String){
        dialog=Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dilog_svg_loader) // Custom loader layout
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.setCancelable(false)
        dialog!!.show()

        val jsonParser = Gson()
        try {
            // Thumbnail path -> matching draft data file
            var candidate=file.replace(".png",".txt").replace("Thumbs","File")
            // For example, /x/Draft/Complete/Thumbs/Draft-5.png becomes
            // /x/Draft/Complete/File/Draft-5.txt; a missing file makes FileReader throw into the
            // catch below.
            val reader = FileReader(candidate)
            val jsonString=BufferedReader(reader).use { it.readText() }
            Log.d("draftsCheck","String ${jsonString}")
            // The already-read text is turned back into UTF-8 bytes and wrapped in a Reader for
            // Gson's fromJson(Reader, Class) overload.
            val inputStream = ByteArrayInputStream(jsonString.toByteArray(Charset.forName("UTF-8")))
            Log.d("draftsCheck","String $inputStream")
            val dataReader = InputStreamReader(inputStream)
            val dataBufferedReader = BufferedReader(dataReader)
            Log.d("draftsCheck","String $dataBufferedReader")
            val draft: Draft = jsonParser.fromJson(dataBufferedReader, Draft::class.java)

            Log.d("draftsCheck","A")

            loadFonts(draft,file);
        }
        catch (e: Exception){
            dismissDialog()

            e.printStackTrace()
            Log.d("draftsCheck","error ${e.message}")
            Utils.showToast(context!!,e.message ?: e.toString())
        }

    }
    /**
     * Starts the font pass at index 0 with the font count as the bound; checkFonts moves on to
     * openEditor when it finishes.
     */
    private fun loadFonts(draft: Draft,path: String){
        val totalFont:Int=draft.fonts.size
        Log.d("draftsCheck","B")
        checkFonts(draft,totalFont,0,path)


    }

    /**
     * Handles one image index of the chain by reading the image path at currentIndex and handing
     * it to downloadImage, which either continues with currentIndex + 1 or starts the editor. An
     * index at or past the list size does nothing, and exceptions close the loader and are logged.
     */
    private fun loadImages(draft: Draft,totalImage: Int,currentIndex: Int,draftPath:String) {
        try {


            Log.e("imageassets", "overlays")
            Log.d("draftsCheck", "D")

            if (currentIndex < draft.images.size) {
                Log.d("draftsCheck", "E")
                val imagePath = draft.images[currentIndex].imagePath
                Log.e("imgpath", imagePath)
                Log.e("imgpathnew", imagePath)
                val imageName: String = draft.images[currentIndex].imageName
                Log.d("draftsCheck", "F")


                if (imageName != "null") {
                    imageName.length
                }
                Log.d("draftsCheck", "I")
                downloadImage(imagePath, currentIndex, totalImage,draft,draftPath)
                Log.d("draftsCheck", "J")
                dismissDialog()

            }
        }
        catch(e:Exception){
            Log.d("draftsCheck","Error1 ${e.message}")
            dismissDialog()

            e.printStackTrace()
        }
    }


    /**
     * Walks the fonts recursively from counter to max - 1, building each expected path under the
     * download directory's templatesModule/fonts folder. With three fonts it runs for counters 0,
     * 1 and 2 and calls openEditor at 2; with none it calls openEditor straight away.
     */
    private fun checkFonts(draft: Draft,max:Int,counter:Int,draftPath:String){
        if (draft.fonts.size > 0) {
            val fontName: String = draft.fonts[counter].fontName
            // A font named Roboto is looked up as Roboto.ttf.
            var fontAssetName:String=fontName+".ttf"
            Log.e("draftyu","font name - ${counter} - ${fontAssetName}")
            val filePath=FileDownloader.getDownloadDirectory(context!!)+"/templatesModule/fonts/"+fontAssetName
            val file=File(filePath)
            if(file.exists()){

            }
            if(counter==max-1){
                openEditor(draft,draftPath)
            }
            else{
                checkFonts(draft,max,counter+1,draftPath)
            }
            dismissDialog()


        } else {
           openEditor(draft,draftPath)


        }

    }
    /**
     * Resolves the row to its File in mListFiles and opens it by its string path, so opening
     * depends on mListFiles while thumbnails come from paths.
     */
    private fun onDraftSelected(position: Int){
        val file = mListFiles[position]

        val strFolder=file.toString()

        Log.e("listFile",strFolder)
        showDraft(strFolder)

    }
    /**
     * Ends the font pass. With images it starts the image chain at index 0; with none it closes
     * the loader and launches EditorActivity right away, passing the thumbnail path as forDraft,
     * the category name and the isFromDraft flag.
     */
    private fun openEditor(draft: Draft,draftPath: String){
        Log.e("assets", "imageeee")
        val totalImages=draft.images.size
        Log.e("draft","totalimages:${draft.images.size}")
        Log.e("draft","totalimagespath:$draftPath")
        if (totalImages > 0) {

            loadImages(draft,totalImages,0,draftPath)

        }
        else{
            dismissDialog()
            val intent: Intent = Intent(context, EditorActivity::class.java)
            intent.putExtra("isFromDraft", true)
            intent.putExtra("forDraft", draftPath)
            intent.putExtra("cat_name", draft.catName)
            context?.startActivity(intent)
        }


    }


    /**
     * Shows a full-width, bottom-anchored dialog for the tapped row, and each action dismisses the
     * sheet first. position comes from bindingAdapterPosition and can be -1
     * (RecyclerView.NO_POSITION) while a row is being removed.
     */
    private fun showDraftOptions(position: Int,imgView:ImageView){
        var dialogBinding = DialogSheetBinding.inflate(LayoutInflater.from(context))
        var dialogSheet = Dialog(context!!)
        dialogSheet.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogSheet.requestWindowFeature(Window.FEATURE_NO_TITLE) // Ensures no title bar
        dialogSheet.setContentView(dialogBinding.root)
        dialogSheet.show()
        dialogSheet.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialogSheet.window?.setGravity(Gravity.BOTTOM)

        dialogBinding.openDraft.setOnClickListener {
            dialogSheet.dismiss()

            Log.e("click","cccc")

            try {
                if (clickEnabled) {
                    imgView.isEnabled = false
                    imgView.isClickable = false
                }

                // Guards against NO_POSITION and against rows that no longer exist after a
                // deletion.
                if (position != -1 && position < mListFiles.size) {
                    onDraftSelected(position)
                }

                clickEnabled = false
                imgView.isEnabled = true
                imgView.isClickable = true
            }
            catch(e:Exception){
                e.printStackTrace()

            }
        }
        dialogBinding.deleteDraft.setOnClickListener {

            dialogSheet.dismiss()


            try {
                // Deletion waits for confirmation; the dialog is not cancelable, so it closes only
                // through the yes or no buttons.
                AlertDialog.Builder(context)
                    .setMessage(context?.getString(R.string.delete_sure)).setCancelable(false).setPositiveButton(
                        context?.getString(R.string.yes)) { dialog, which ->
                        val filePath: String = paths[position]
                        val fileExt=".png"
                        val textPath=filePath.replace(fileExt,".txt")
                        // Same thumbnail-to-data mapping as showDraft.
                        val dataPath=textPath.replace("Thumbs","File")

                        val file = File(filePath)
                        val dataFile = File(dataPath)
                        // The data file is deleted and the row removed only when the thumbnail
                        // itself was deleted; a missing thumbnail leaves everything in place.
                        if (file.exists()) {
                            if (file.delete()) {
                                dataFile.delete()
                                // Both lists lose the row, so positions keep matching the files.
                                paths.removeAt(position)
                                mListFiles = mListFiles.filterIndexed { i, _ -> i != position }.toTypedArray()
                                notifyDataSetChanged()
                                dialog.dismiss()
                            }
                        }
                        // Runs whether or not anything was deleted, and always reports the
                        // InComplete folder.
                        listener.onDraftChanged("InComplete")
                    }.setNegativeButton(context?.getString(R.string.no), null).show()

            }
            catch(e:Exception){
             e.printStackTrace()
            }


        }
        dialogBinding.cancel.setOnClickListener { dialogSheet.dismiss() }
        // Copies the draft's data file and thumbnail into the matching Draft/<folder>/File and
        // Draft/<folder>/Thumbs directories under the templates directory, both under a new shared
        // name.
        dialogBinding.duplicateDraft.setOnClickListener {
            dialogSheet.dismiss()


            try {
                val filePath: String = paths[position]
                val fileExt=".png"
                val textPath=filePath.replace(fileExt,".txt")
                var folderName=""
                // The folder is chosen by a case-insensitive check on the thumbnail path:
                // .../InComplete/Thumbs/... goes to InComplete, and anything else goes to
                // Complete.
                if(filePath.lowercase().contains("incomplete")){
                    folderName="InComplete"
                }
                else{
                    folderName="Complete"
                }
                val dataPath=textPath.replace("Thumbs","File")

                val file = File(filePath)
                val dataFile = File(dataPath)
                var targetFolder=Utils.getTemplatesDirectory(context!!)+"Draft/"+folderName+"/File"

                // One timestamp names both copies, e.g. Draft-12345.txt and Draft-12345.png, so
                // the copied thumbnail still maps to its copied data file.
                var time=System.currentTimeMillis()
                val folder= File(targetFolder)
                folder.mkdirs()
                val textTargetFile= File(folder,"Draft-${time}.txt")
                var thumbnailFolderPath=Utils.getTemplatesDirectory(context!!)+"Draft/"+folderName+"/Thumbs"
                val thumbnailFolder = File(thumbnailFolderPath)
                thumbnailFolder.mkdirs()
                val thumbnailFile= File(thumbnailFolder,"Draft-${time}.png")


                Utils.copyFile(dataFile, textTargetFile)
                Utils.copyFile(file, thumbnailFile)
                // Notifies the listener of the folder the copy landed in. Any Exception or Error
                // during copying is swallowed, and no notification is sent in that case.
                listener.onDraftChanged(folderName)
            }
            catch(e:Exception){

            }
            catch(e:Error){

            }

        }
    }


    /**
     * Holds the thumbnail view; its click listener opens the options sheet for the holder's
     * current adapter position.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imag_view_draft)

        init {
            imageView.setOnClickListener {
                try {
                    showDraftOptions(bindingAdapterPosition, imageView)
                }
                catch (e: Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Binds the thumbnail at position from paths, and skips binding when paths has more entries
     * than mListFiles, leaving the recycled image as it was. Decoding is tried directly first; if
     * that throws an Exception or Error, Glide loads the same path with a spinner placeholder and
     * a fallback drawable on error.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A fresh small spinner is built on every bind but is only shown during a Glide fallback
        // load.
        val circularProgressDrawable = CircularProgressDrawable(context!!)

        circularProgressDrawable.setStrokeWidth(5f) // Adjust the width of the progress bar
        circularProgressDrawable.setCenterRadius(10f) // Adjust the radius of the circular progress bar
        circularProgressDrawable.start()


        try {

            if (paths.size > mListFiles.size) {
                Log.e("sizeeee","size doesnot match")
                return
            }

                try {

                    holder.imageView.setImageBitmap(
                        Utils.decodeBitmapFromPath(
                            paths.get(
                                position
                            )
                        )
                    )

                }catch (e: Exception){
                    Glide.with(context!!).load(paths.get(position)).placeholder(circularProgressDrawable).error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(holder.imageView)
                    e.printStackTrace()
                }
                catch (e: Error) {
                    Glide.with(context!!).load(paths.get(position)).placeholder(circularProgressDrawable).error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(true)
                        .into(holder.imageView)
                    e.printStackTrace()
                }

        } catch (e: Error) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Also stores the parent's context for the rest of the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val itemLayoutView: View =
            LayoutInflater.from(context).inflate(R.layout.re_item_view, parent, false)
        return ViewHolder(itemLayoutView)
    }

    /**
     * The row count comes from mListFiles, not paths.
     */
    override fun getItemCount(): Int {
        return mListFiles.size
    }

    /**
     * Asks FileDownloader for assetPath. Already-present and freshly completed results advance the
     * same way: the last index (max - 1) launches EditorActivity, and any earlier index continues
     * with loadImages at index + 1.
     */
    private fun downloadFile(tempPath: String, assetPath: String, draft: Draft, max: Int, index: Int, draftPath: String) {
        FileDownloader.download(assetPath,context!!,object:FileDownloader.DownloadCallback{
            override fun onFileAlreadyDownloaded(file: File) {
                if(index==max-1) {
                    dismissDialog()

                    val intent = Intent(getContext(), EditorActivity::class.java)
                    intent.putExtra("isFromDraft", true)
                    intent.putExtra("forDraft", draftPath)
                    intent.putExtra("cat_name", draft.catName)
                    Log.d("draftsDone","Okay3")
                    getContext()?.startActivity(intent)
                    dismissDialog()

                }
                else {
                    dismissDialog()
                    loadImages(draft,max,index + 1,draftPath)

                }
            }

            override fun onFailure() {
            }

            // Advances the chain the same way as onFileAlreadyDownloaded.
            override fun onCompleted(file: File) {
                if(index==max-1) {
                    dismissDialog()

                    val intent = Intent(getContext(), EditorActivity::class.java)
                    intent.putExtra("isFromDraft", true)
                    intent.putExtra("forDraft", draftPath)
                    intent.putExtra("cat_name", draft.catName)
                    Log.d("draftsDone","Okay2")
                    getContext()?.startActivity(intent)

                    dismissDialog()
                }
                else {
                    dismissDialog()
                    loadImages(draft,max,index + 1,draftPath)


                }
            }

        })

    }


    /**
     * Public accessor for the context captured in onCreateViewHolder; it returns null before then.
     */
    fun getContext(): Context? {
        return context
    }


    /**
     * Reports whether an active network exists and is connected; it throws if context is still
     * null.
     */
    fun isNetworkAvailable():Boolean {

        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected

    }
    /**
     * Decides per image. An existing local file skips downloading and advances the chain, or
     * launches the editor at the last index. A missing one is downloaded only when a network is
     * up; otherwise a connectivity toast is shown and the loader closes.
     */
    private fun downloadImage(imagePath: String, i: Int, max: Int, draft:Draft,draftPath:String) {
        val file_path = File(imagePath)
        Log.e("draft","downlaoding images, - $max - $i  temp_path $imagePath")
        if(i<max){
            if (!file_path.exists()) {

                    Log.d("draftsCheck","filesNotExist")
                    if (isNetworkAvailable()) {
                        // Template assets are fetched from
                        // templatesModule/<moduleName>/<catName>/asset/<name>. The name drops
                        // every dot and every "png" from the last path segment and then re-adds
                        // .png, so .../img1.png becomes img1.png.
                        if (imagePath.contains("TEMPLATE")) {
                            val array = imagePath.split("/")
                            val name =
                                array[array.size - 1].replace(".", "").replace("png", "") + ".png"
                            val finalPath: String =
                                ("templatesModule/" + draft.moduleName + "/" + draft.catName + "/asset/" + name)
                            Log.e("asdbs", imagePath)
                            downloadFile(imagePath, finalPath,draft,max,i,draftPath)
                        } else {
                            Log.e("pid", imagePath)
                            if (imagePath.contains("Stickers")) {
                                // Sticker paths use the last two segments, so
                                // .../Stickers/cats/cat1.png becomes
                                // Templates/cats/stickers/images/cat1.png.
                                val array = imagePath.split("/")
                                val img_path =
                                    "Templates/" + array.get(array.size - 2) + "/stickers/images/" + array.get(
                                        array.size - 1
                                    )
                                Log.e(
                                    "draft",
                                    "imagePath " + app.config.AppConfig.catalogueBaseUrl + img_path
                                )
                                Log.e("locallld", "00" + img_path)

                                downloadFile(imagePath, img_path,draft,max,i,draftPath)

                            }

                        }
                    }
                    else{
                        Utils.showToast(context!!,context!!.getString(R.string.internet_connectivity))
                        dismissDialog()
                    }
                }
            else{
                // With max 3, i 2 starts the editor, while i 0 or 1 loads the next index.
                if(i==max-1) {
                    Log.d("draftsCheck","FinalJump")
                    dismissDialog()

                    val intent: Intent = Intent(context, EditorActivity::class.java)
                    intent.putExtra("isFromDraft", true)
                    intent.putExtra("forDraft", draftPath)
                    intent.putExtra("cat_name", draft.catName)
                    Log.d("draftsDone","Okay1")
                    context?.startActivity(intent)

                }
                else{
                    Log.d("draftsCheck","DownloadImageAsset")
                    loadImages(draft, max, i + 1,draftPath);
                }
            }
            }
        }

}
