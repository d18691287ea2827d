/*
 * Shows one craft's thumbnails, title, description and pro badge in an expanded bottom sheet, and
 * handles its download button. That button either starts a zip download or opens the subscription
 * screen. The download path goes through a progress sheet to FileDownloader. On success with a
 * loaded project, it opens the system save dialog through startCreateDocument. Both hostContext
 * and activity are cast to MainActivity, so this sheet must be hosted by that activity. populate
 * must be the entry point, because its show() call runs onCreate, which creates viewBinding and
 * loadingBottomSheet.
 */
package app.craft.sheets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.DocumentsContract
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import app.config.Utils
import downloader.FileDownloader
import app.preview.ProgressBottomSheet
import app.ui.adapter.ImagePagerAdapter
import ui.ViewHighlighter
import app.viewbinding.CraftsDownloadBottomSheetBinding
import com.garralix.space.MainActivity
import com.garralix.space.activities.CraftsSubscriptionActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import print.svg.craft.graphic.design.studio.R
import sticker.Craft
import java.io.File

class CraftsDownloadBottomSheet(context: Context, private val activity: Activity) :
    BottomSheetDialog(context) {
    val hostContext: Context = context

    /**
     * Assigned in onCreate, so reading it before the first show() throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: CraftsDownloadBottomSheetBinding

    /**
     * Shown when a download starts and dismissed on every download outcome, including the offline
     * branch.
     */
    lateinit var loadingBottomSheet: ProgressBottomSheet
    /**
     * A purchase or a per-item unlock allows the download; otherwise the subscription activity
     * opens with isCraftSub set to true. This sheet is dismissed in both branches.
     */
    private fun onDownloadClick(isUnlocked:Boolean,item: Craft, view: View) {

        if (BillingManager.isPurchased() || isUnlocked) {
            this.dismiss()
            loadingBottomSheet.showDownloading()
            this.downloadZipFolder(item.id, item)

        } else {

            this.dismiss()

            var intent = Intent(activity, CraftsSubscriptionActivity::class.java)
            intent.putExtra("isCraftSub", true)
            activity.startActivity(intent)

        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * For id 42 the relative path is "CraftsData/CraftsData/ZipFiles/42.zip", and the local path
     * is the download directory plus "/" plus that path. When offline, no download is tried and
     * only a toast is shown.
     */
    private fun downloadZipFolder(id: Int, item: Craft) {
        val zip_url = "CraftsData/CraftsData/ZipFiles/$id.zip"
        val fileDownloadPath = FileDownloader.getDownloadDirectory(hostContext) + "/" + zip_url


        Log.d("craftsCheck", zip_url)
        Log.d("craftsCheck", fileDownloadPath)
        if (Utils.isNetworkAvailable(hostContext)) {
            // Both success callbacks build the Uri from fileDownloadPath computed above, not from
            // the File they receive.
            FileDownloader.download(zip_url, hostContext, object : FileDownloader.DownloadCallback {
                override fun onFileAlreadyDownloaded(file: File) {
                    loadingBottomSheet.dismiss()
                    // Without a loaded project, the download still counts as handled, but no save
                    // dialog opens.
                    if (Utils.project != null) {

                        loadingBottomSheet.dismiss()

                        (hostContext as MainActivity).lifecycleScope.launch(Dispatchers.Main) {
                            val uri = Uri.fromFile(File(fileDownloadPath))
                            startCreateDocument(uri, item.title + ".zip")
                        }

                    }
                    Log.d("fileAlreadyDownloaded", "fileAlreadyDownloaded: ")

                }

                // On failure, the progress sheet closes and the internet message is shown as a
                // toast on the main thread.
                override fun onFailure() {
                    Log.d("fileAlreadyDownloaded", "onFailure: ")
                    loadingBottomSheet.dismiss()

                    (hostContext as MainActivity).lifecycleScope.launch(Dispatchers.Main) {
                        Utils.showToast(
                            hostContext,
                            "" + context.resources.getString(R.string.internet_not_conected)
                        )

                    }

                }

                override fun onCompleted(file: File) {

                    Log.d("fileAlreadyDownloaded", "onCompleted: ")
                    // Closed whether or not a catalogue is loaded, as for a file already present.
                    loadingBottomSheet.dismiss()
                    if (Utils.project != null) {
                        (hostContext as MainActivity).lifecycleScope.launch(Dispatchers.Main) {
                            val uri = Uri.fromFile(File(fileDownloadPath))
                            startCreateDocument(uri, item.title + ".zip")
                        }

                    }
                }

            })
        } else {
            loadingBottomSheet.dismiss()

            Utils.showToast(
                hostContext,
                "" + context.resources.getString(R.string.internet_not_conected)
            )
        }
    }

    /**
     * Stores the source Uri on the host activity, then launches the picker with request code 103.
     * The suggested name is the title plus ".zip", so "Star Box" becomes "Star Box.zip". The
     * picker uses a generic binary MIME type and starts at the source Uri.
     */
    private fun startCreateDocument(uri: Uri, name: String) {
        (activity as MainActivity).setExportSourceUri(uri)
        val SAVE_REQUEST_CODE = 103
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.setType("application/octet-stream")
        intent.putExtra(Intent.EXTRA_TITLE, name)
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri)
        activity.startActivityForResult(intent, SAVE_REQUEST_CODE)
    }

   /**
    * Runs on the first show(). The transparent window background lets the layout's own shape show
    * through, and isHideable false stops the sheet from being dragged away.
    */
   override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewBinding = CraftsDownloadBottomSheetBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        behavior.isHideable = false
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        loadingBottomSheet = ProgressBottomSheet(hostContext)


    }

    /**
     * For craft id 7, thumbnails load from catalogueBaseUrl +
     * "CraftsData/CraftsData/MultipleThumbnails/7/". The pro icon shows only when there is neither
     * a purchase nor an unlock. Each call replaces both click listeners with ones that capture
     * this craft.
     */
    fun populate(isUnlocked:Boolean,craft: Craft) {

        show()

        Log.d("thumbnailCount", "" + craft.thumbnailCount)

        val basePath =
            app.config.AppConfig.catalogueBaseUrl + "CraftsData/CraftsData/MultipleThumbnails/" + craft.id + "/"


        viewBinding.viewPager.adapter = ImagePagerAdapter(hostContext, basePath, craft.thumbnailCount)
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager, true)


        viewBinding.titleText.text = craft.title
        viewBinding.descriptionText.text = craft.description

        ViewHighlighter.setVisible(viewBinding.craftDownloadProIcon, !BillingManager.isPurchased() && !isUnlocked)

        viewBinding.closeButton.setOnClickListener(View.OnClickListener { dismissOnClick(it) })
        viewBinding.downloadButton.setOnClickListener(View.OnClickListener { onDownloadClick(isUnlocked,craft,it) })


    }

}
