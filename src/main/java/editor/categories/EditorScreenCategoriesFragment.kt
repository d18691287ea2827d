/*
 * Shows one category's items in a three-column grid and turns a tap into a local image path, which
 * it hands to StickerPickerSheet.sharedListener. BillingManager gates each tap. Without a
 * purchase, only two indexes relative to the tapped position are served, and any other tap opens a
 * subscription screen. A served item is either a single PNG from templatesModule, or a zip from
 * Icons that is downloaded, extracted and read back as <index>/<index>.png. category and parentKey
 * come from the newInstance arguments and, through Utils.getProject().getFolderName(parentKey),
 * decide every local and server path.
 */
package editor.categories

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.viewbinding.FragmentCategoriesBinding
import app.category.Category
import app.config.Utils
import app.listener.IntPairListener
import app.preview.ProgressBottomSheet
import app.preview.StickerPickerSheet
import adapters.ThumbnailAdapter
import com.android.billingclient.api.Purchase
import com.garralix.space.App
import com.garralix.space.activities.SubscriptionActivity
import com.example.craftspace.activities.FourthJulySubscriptionActivity
import billing.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import downloader.FileDownloader
import print.svg.craft.graphic.design.studio.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class EditorScreenCategoriesFragment : Fragment(), IntPairListener {

    /**
     * Set in onCreateView and returned there with !!, so it is non-null once that method finishes.
     */
    private var binding: FragmentCategoriesBinding? = null
    private var adapter: ThumbnailAdapter? = null
    /**
     * Created in onCreateView, so show and dismiss through ?. do nothing before then. It is shown
     * on each served tap and dismissed when a path is delivered or a load fails.
     */
    private var progressDialog: ProgressBottomSheet? = null
    /**
     * Replaced in onCreateView by the serialized Category from the arguments. keyValue names the
     * subfolder in every path, and isXib with xibCount picks thumbnail or zip.
     */
    var category = Category()
    /**
     * Folder key passed to getFolderName; it stays an empty string if the argument is missing.
     */
    private var parentKey = ""

    /**
     * Common exit for a successful pick: it closes the progress sheet first, then passes the path
     * on; with no shared listener set, the path is dropped.
     */
    private fun returnSelectedPath(path: String) {
        progressDialog?.dismiss()
        StickerPickerSheet.sharedListener?.onStickerSelected(path)
    }

    /**
     * For index 3 the file is <external files>/templatesModule/<folder>/<key>/Thumbnails/3.png,
     * and the same relative path is requested from the server. Both success callbacks deliver
     * localPath rather than the File they receive, and only while a project is open.
     */
    private fun loadThumbnail(index: Int, isXib: Boolean) {
        val thumbnailPath =
            "${requireContext().getExternalFilesDir(null)!!.absolutePath}/templatesModule/${
                Utils.getProject()?.getFolderName(parentKey)
            }/${category.keyValue}/"
        val localPath = thumbnailPath + "Thumbnails/$index.png"
        val serverPath =
            "templatesModule/${Utils.getProject()?.getFolderName(parentKey)}/${category.keyValue}/Thumbnails/$index.png"
        // A cached PNG is returned at once, with no network check.
        if (File(localPath).exists()) {
            returnSelectedPath(localPath)
        } else {
            // Offline, the sheet is closed and a toast shown without trying the download.
            if (Utils.isNetworkAvailable(requireContext())) {
                FileDownloader.download(
                    serverPath,
                    requireContext(),
                    object : FileDownloader.DownloadCallback {
                        override fun onFileAlreadyDownloaded(file: File) {
                            Log.d(
                                "fileAlreadyDownloaded", "fileAlreadyDownloaded: "
                            )
                            if (Utils.getProject() != null) {
                                returnSelectedPath(localPath)
                            }
                        }

                        override fun onFailure() {
                            Log.d(
                                "fileAlreadyDownloaded", "onFailure: "
                            )
                            progressDialog?.dismiss()
                            // The toast is posted on the main dispatcher in the fragment's
                            // lifecycle scope, so it reaches the UI thread whichever thread the
                            // callback runs on.
                            lifecycleScope.launch(Dispatchers.Main) {
                                Utils.showToast(
                                    requireContext(),
                                    requireContext().resources.getString(R.string.internet_not_conected)
                                )
                            }
                        }

                        override fun onCompleted(file: File) {
                            Log.d(
                                "fileAlreadyDownloaded", "onCompleted: "
                            )
                            if (Utils.getProject() != null) {
                                returnSelectedPath(localPath)
                            }
                        }
                    })
            } else {
                progressDialog?.dismiss()
                Utils.showToast(
                    requireContext(),
                    requireContext().resources.getString(R.string.internet_not_conected)
                )
            }
        }
    }

    /**
     * For index 5 the archive comes from Icons/<folder>/<key>/Zips/5.zip, is extracted into
     * <.savedData>/.zipFiles/<folder>/<key>, and the sticker is read from its 5/5.png. Nothing
     * happens while no project is open.
     */
    private fun downloadZip(index: Int) {
        Utils.logAnalyticsEvent(
            requireActivity(),
            "DownloadZipFolderFromBottomSheetRecyclerAdapter"
        )
        if (Utils.getProject() != null) {
            val folder = "${requireContext().getExternalFilesDir(".savedData")!!.absolutePath}" +
                    "/.zipFiles/" + Utils.getProject()!!.getFolderName(parentKey) + "/" + category.keyValue
            val zipPath =
                "$folder/$index.zip"
            val serverPath =
                "Icons/${Utils.getProject()!!.getFolderName(parentKey)}/${category.keyValue}/Zips/$index.zip"
            val stickerPath =
                "$folder/$index" + "/$index.png"
            Log.d(
                "ExceptionDownloadA",
                serverPath
            )
            Log.d(
                "ExceptionDownloadB",
                zipPath
            )
            Log.d(
                "ExceptionDownloadC",
                stickerPath
            )
            FileDownloader.download(
                serverPath,
                requireActivity(),
                object : FileDownloader.DownloadCallback {
                    // An existing archive is unzipped again only when an earlier extraction left
                    // no stickerPath file.
                    override fun onFileAlreadyDownloaded(file: File) {
                        if (!File(stickerPath).exists()) return unzipFolder(file, File(folder), index)
                        Log.d(
                            "ExceptionDownload",
                            "already Present"
                        )
                        returnSelectedPath(
                            stickerPath
                        )
                        progressDialog?.dismiss()
                    }

                    // A freshly downloaded archive is always extracted, so existing files of the
                    // same names are overwritten.
                    override fun onCompleted(file: File) {
                        Log.d(
                            "ExceptionDownload",
                            "Downloaded"
                        )
                        unzipFolder(
                            file,
                            File(folder),
                            index
                        )
                    }

                    override fun onFailure() {
                        Log.d(
                            "ExceptionDownload",
                            "onFailure"
                        )
                        progressDialog?.dismiss()
                        activity?.let { Utils.showToast(it, it.getString(R.string.internet_not_conected)) }
                    }
                })
        }
    }

    /**
     * The reported purchase itself is not inspected; only BillingManager's global state decides
     * whether the adapter's selection is cleared.
     */
    private fun onPurchase(purchase: Purchase) {
        if (BillingManager.isPurchased()) {
            Log.d(
                "myBilling",
                "billing Calling"
            )
            adapter?.clearSelection()
        }
    }

    /**
     * Extracts every entry, then delivers a fixed path built from the index. Any exception stops
     * extraction at that entry and keeps files already written, shows a toast, and closes the
     * progress sheet below. The success path returns early because returnSelectedPath already
     * dismisses the sheet.
     */
    private fun unzipFolder(
        zipFolder: File?,
        destinationFolder: File,
        index: Int
    ) {
        // The picker, and with it this page, may be gone by the time the download ends.
        Utils.logAnalyticsEvent(
            activity,
            "UnzipFromBottomSheetRecyclerAdapter"
        )
        var zipInputStream: ZipInputStream? = null
        try {
            zipInputStream = ZipInputStream(BufferedInputStream(FileInputStream(zipFolder)))
            val buffer = ByteArray(8192)
            val destinationPath = destinationFolder.canonicalPath
            var entry: ZipEntry?
            while (zipInputStream.nextEntry.also { entry = it } != null) {
                val filename = entry!!.name
                val file = File(destinationFolder, filename)
                // Reject entries that would be written outside the destination folder
                val filePath = file.canonicalPath
                // The separator is appended so that a sibling folder sharing the same prefix, such
                // as "dest2" beside "dest", does not pass the check. The exception is caught
                // below, so a rejected entry stops extraction, tells the user and dismisses the
                // progress sheet.
                if (filePath != destinationPath && !filePath.startsWith(destinationPath + File.separator)) throw SecurityException(
                    "Zip entry outside destination: $filename"
                )
                // For the entry "5/5.png" the file is <dest>/5/5.png and dir is <dest>/5. The
                // folder is created here, so archives without separate directory entries still
                // extract.
                val dir = if (entry!!.isDirectory) file else file.parentFile
                if (!dir.isDirectory && !dir.mkdirs()) throw FileNotFoundException(
                    "Failed to ensure directory: ${dir.absolutePath}"
                )

                if (entry!!.isDirectory) continue
                file.outputStream().use { fos ->
                    var count: Int
                    // read returns bytes of the current entry only and -1 at its end, after which
                    // the outer loop moves to the next entry.
                    while (zipInputStream.read(buffer).also {
                            count = it
                        } != -1) {
                        fos.write(
                            buffer,
                            0,
                            count
                        )
                    }
                }
            }
            // The archive must hold a folder named after the index with a PNG of the same name.
            // For index 5 this is "<folder>/5/5.png", the same path downloadZip builds as
            // stickerPath.
            returnSelectedPath(
                destinationFolder.path + "/" + index + "/$index.png"
            )
            return
        } catch (exception: Exception) {
            (exception.message)
            activity?.let { Utils.showToast(it, "Sticker not Available") }
        } finally {
            // Runs on both the early return and the exception, so the archive file is closed
            // either way.
            zipInputStream?.close()
        }
        progressDialog?.dismiss()
    }

    /**
     * The first argument, named parentKey, shadows the field and is the item index given to the
     * loaders. The field parentKey still picks the folder inside them. With position 10, indexes 9
     * and 8 are served without a purchase, and index 7 opens the subscription screen.
     */
    override fun onThumbnailClicked(
        parentKey: Int,
        position: Int
    ) {
        try {
            if (!BillingManager.isPurchased()) {
                // Only the last two items are free without a subscription
                if (parentKey == position - 1 || parentKey == position - 2) {
                    progressDialog?.show()
                    // With xibCount 4, index 3 loads a thumbnail PNG and index 4 downloads a zip;
                    // a category that is not isXib always uses zips.
                    if (category.isXib && parentKey < category.xibCount) {
                        loadThumbnail(
                            parentKey,
                            true
                        )
                    } else {
                        downloadZip(parentKey)
                    }
                    // The picker is dismissed right after the load starts, so a download delivers
                    // its path later through sharedListener. A cached thumbnail was already
                    // delivered before this call.
                    StickerPickerSheet.sharedListener?.onDismiss()
                    Log.d(
                        "onBindViewHolder11",
                        "onBindViewHolder: free logos ic clicked"
                    )
                } else {
                    StickerPickerSheet.sharedListener?.onDismiss()
                    // The subscription screen is chosen by App's isFourthJuly flag and gets the
                    // extra openSubscriptionUsa set to 11.
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            if (App.getInstance().isFourthJuly()) FourthJulySubscriptionActivity::class.java
                            else SubscriptionActivity::class.java
                        ).putExtra("openSubscriptionUsa", 11)
                    )
                    Log.d(
                        "onBindViewHolder11",
                        "onBindViewHolder: paid Logos is clicked"
                    )
                }
            } else {
                // With a purchase every index is served, using the same thumbnail-or-zip choice as
                // the free branch.
                progressDialog?.show()
                if (category.isXib && parentKey < category.xibCount) {
                    loadThumbnail(
                        parentKey,
                        true
                    )
                } else {
                    downloadZip(parentKey)
                }
                StickerPickerSheet.sharedListener?.onDismiss()
                Log.d(
                    "onBindViewHolder11",
                    "onBindViewHolder: Purchased is clicked"
                )
            }
        } catch (e: NoSuchMethodException) {
            (e.message)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A page the system recreates gets only its arguments back.
        arguments?.let {
            // The argument values override the fields set in newInstance, although both hold the
            // same values.
            category = it.getSerializable("Categories_Object") as Category
            parentKey = it.getString("Parent_Key", "")
        }
        binding = FragmentCategoriesBinding.inflate(
            inflater, container, false
        )
        try {
            Utils.logAnalyticsEvent(
                context, "OpenEditorScreenCategoriesFragmentBinding"
            )
            // The adapter, progress sheet, grid and purchase observer are set up only while the
            // fragment is attached to an activity.
            activity?.let {
                adapter = ThumbnailAdapter(
                    it, parentKey, category, it,
                    this
                )
                progressDialog = ProgressBottomSheet(requireContext())
                binding?.recyclerView?.adapter = adapter

                // Three columns, scrolling vertically.
                binding?.recyclerView?.layoutManager = GridLayoutManager(
                    requireContext(), 3, GridLayoutManager.VERTICAL, false
                )
                // The fragment is passed as the observer's owner, and each reported purchase goes
                // through onPurchase.
                BillingManager.observePurchases(this) {
                    onPurchase(it)
                }
            }
        } catch (e: IndexOutOfBoundsException) {
            (e.message)
        }
        return binding!!.root
    }

    companion object Factory {
        /**
         * Stores both values in the arguments so a recreated fragment can read them back in
         * onCreateView, and also sets the fields directly on this instance.
         */
        fun newInstance(
            parentKey: String,
            category: Category
        ): EditorScreenCategoriesFragment {
            val fragment = EditorScreenCategoriesFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("Categories_Object", category)
                putString("Parent_Key", parentKey)
            }
            fragment.parentKey = parentKey
            fragment.category = category
            return fragment
        }
    }
}
