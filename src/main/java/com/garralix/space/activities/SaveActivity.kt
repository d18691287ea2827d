/*
 * Shows the design bitmap decoded from the path kept in Utils and lets the person save, share,
 * print or preview it. The type picked by selectType is read by save, which writes the file on the
 * IO dispatcher and then sets savedFile on the main thread. share reads savedFile, and when it is
 * empty it saves first and calls itself again. print writes its own PDF into the cache and hands
 * it to the system print manager.
 */
package com.garralix.space.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.print.PrintManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import adapters.FilePrintAdapter
import app.config.AppConfig
import app.config.Utils
import app.preview.PreviewBottomSheet
import app.viewbinding.SaveScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import print.svg.craft.graphic.design.studio.R
import java.io.File
import java.io.FileOutputStream

/**
 * Save screen. Shows the design whose file path the caller stored with Utils.setSaveImagePath, and
 * saves, shares, prints or previews it on mockups (sheet or live camera).
 */
class SaveActivity : AppCompatActivity() {

    lateinit var binding: SaveScreenBinding
    /**
     * Stays null when the file cannot be decoded, and then save and print return without doing
     * anything.
     */
    private var design: Bitmap? = null

    // The export type the options select (png, jpg, pdf) and the file saved last, which share sends.
    private var type = "png"
    /**
     * Set only on the main thread once a save finishes, and replaced by every later save.
     */
    private var savedFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaveScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        design = BitmapFactory.decodeFile(Utils.getSaveImagePath())
        binding.saveScreenMainImage.setImageBitmap(design)
        binding.saveScreenBackButton.setOnClickListener { finish() }
        with(binding.bottomMenu) {
            pngTypeText.setOnClickListener { selectType(it, "png") }
            jpgTypeText.setOnClickListener { selectType(it, "jpg") }
            pdfTypeText.setOnClickListener { selectType(it, "pdf") }
            // The three buttons differ only in the quality number handed to Utils.savePng together
            // with the current type.
            saveLowButton.setOnClickListener { save(30) }
            saveMediumButton.setOnClickListener { save(60) }
            saveHighButton.setOnClickListener { save(100) }
            // Selects png at start so the highlight matches the default value of type.
            selectType(pngTypeText, "png")
        }
        binding.saveScreenShareButton.setOnClickListener { share() }
        binding.printImg.setOnClickListener { print() }
        binding.previewImg.setOnClickListener {
            Utils.setThumbnailBitmap(design)
            PreviewBottomSheet(this, this, this).show()
        }
        binding.LiveMockupBanner.setOnClickListener {
            CameraMockupActivity.setIconBitmap(design)
            startActivity(Intent(this, CameraMockupActivity::class.java))
        }
    }

    private fun selectType(view: View, newType: String) {
        type = newType
        with(binding.bottomMenu) {
            for (v in listOf(pngTypeText, jpgTypeText, pdfTypeText)) {
                // Views are compared by identity, so only the tapped option keeps the selected
                // background and the others have theirs cleared.
                v.setBackgroundResource(if (v == view) R.drawable.mock_selected_bg else 0)
            }
        }
    }

    /** Saves to the gallery off the main thread; savePng tells the person where it went. */
    private fun save(quality: Int, then: (File) -> Unit = {}) {
        val bmp = design ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            // A timestamp name gives each save its own file, and type is read at the moment the
            // coroutine runs.
            val file = Utils.savePng(System.currentTimeMillis().toString(), bmp, quality, type)
            withContext(Dispatchers.Main) {
                savedFile = file
                // Shows the saved result (nothing for a PDF).
                binding.saveScreenResultImage.setImageBitmap(BitmapFactory.decodeFile(file.path))
                // Runs after savedFile is set, which share relies on to find the file on its
                // second call.
                then(file)
            }
        }
    }

    /** Shares the saved file, saving it at high quality first when nothing is saved yet. */
    private fun share() {
        // The retry cannot loop: save calls back only after savedFile is set, and with no design
        // it never calls back at all.
        val file = savedFile ?: return save(100) { share() }
        val uri = FileProvider.getUriForFile(this, AppConfig.providerAuthority, file)
        val send = Intent(Intent.ACTION_SEND).setType(if (file.extension == "pdf") "application/pdf" else "image/*")
            .putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(send, null))
    }

    /** Writes the design as a PDF and hands it to the print manager. */
    private fun print() {
        val bmp = design ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            // A fixed name in cacheDir, so each print overwrites the file from the last one.
            val pdf = File(cacheDir, "design.pdf")
            // use closes the stream before the print adapter reads the file.
            FileOutputStream(pdf).use { Utils.writePdf(bmp, 100, it) }
            withContext(Dispatchers.Main) {
                val printManager = getSystemService(PRINT_SERVICE) as PrintManager
                printManager.print(pdf.name, FilePrintAdapter(this@SaveActivity, pdf.path, pdf.name), null)
            }
        }
    }
}
