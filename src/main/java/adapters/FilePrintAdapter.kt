/*
 * Exposes one file on disk to the Android print framework as a document. onLayout reports a
 * document named by fileName with an unknown page count, and onWrite then copies the file's raw
 * bytes into the descriptor the framework supplies, so the printer gets the file as is rather than
 * pages drawn here. Both callbacks check the cancellation signal and report cancellation instead
 * of a result.
 */
package adapters

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class FilePrintAdapter(
    private val context: Context,
    private val filePath: String,
    private val fileName: String
) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: LayoutResultCallback,
        metadata: Bundle
    ) {
        if (cancellationSignal.isCanceled) {
            callback.onLayoutCancelled()
        } else {
            val builder = PrintDocumentInfo.Builder(fileName)
            builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT) // Set the file type if known
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build()

            // This tells the framework whether the layout must be redone; when the attributes are
            // equal it may reuse content already written.
            val changed: Boolean = newAttributes != oldAttributes

            callback.onLayoutFinished(builder.build(), changed)
        }
    }

    override fun onWrite(
        pages: Array<out PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback
    ) {
        Log.d("ShareInvoice", filePath)
        var input: FileInputStream? = null
        var output: FileOutputStream? = null

        try {
            input = FileInputStream(File(filePath))
            output = FileOutputStream(destination.fileDescriptor)

            val buffer = ByteArray(16384) // Buffer size 16KB

            var bytesRead: Int
            // read returns -1 at end of file, and the also block stores the count before that
            // comparison; a cancel between chunks ends the copy early.
            while (input.read(buffer).also { bytesRead = it } >= 0 && !cancellationSignal.isCanceled) {
                output.write(buffer, 0, bytesRead)
            }

            if (cancellationSignal.isCanceled) {
                callback.onWriteCancelled()
            } else {
                // The requested page ranges are not consulted: the whole file is written, so
                // ALL_PAGES is reported.
                callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            }
        } catch (e: Exception) {
            // Any failure opening, reading or writing, such as a missing file, is passed on with
            // its message.
            callback.onWriteFailed(e.message)
        } finally {
            // Errors while closing the streams are ignored
            try {
                input?.close()
                output?.close()
            } catch (e: IOException) {
            }
        }
    }
}
