/*
 * Downloads one catalogue file into the app's external files folder on a new thread per call and
 * reports back through a main-thread Handler. An existing target ends the call early. Otherwise
 * the body is streamed into a .part file, which is renamed into place only after a 200 response
 * has been copied in full. Any exception, including a non-200 status or a failed rename, deletes
 * the partial file and reports onFailure.
 */
package downloader

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import app.config.AppConfig
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches a path relative to AppConfig.catalogueBaseUrl to the same relative path under
 * getDownloadDirectory, on a background thread. Callbacks run on the main thread. A file already
 * there is not fetched again; a failed fetch leaves no file behind.
 */
object FileDownloader {

    interface DownloadCallback {
        fun onFileAlreadyDownloaded(file: File)
        fun onFailure()
        fun onCompleted(file: File)
    }

    fun getDownloadDirectory(context: Context): String = context.getExternalFilesDir(null)!!.absolutePath

    fun download(path: String, context: Context, callback: DownloadCallback) {
        val file = File(getDownloadDirectory(context), path)
        val main = Handler(Looper.getMainLooper())
        Thread {
            if (file.exists()) {
                main.post { callback.onFileAlreadyDownloaded(file) }
                return@Thread
            }
            // Written beside the target and renamed when complete, so a broken fetch leaves nothing.
            val part = File(file.path + ".part")
            try {
                // Each path segment is percent-encoded on its own and the segments are rejoined
                // with slashes, so folder separators survive; e.g. Stickers/Red Leaf.png is
                // appended to the base URL as Stickers/Red%20Leaf.png.
                val url = AppConfig.catalogueBaseUrl + path.split("/").joinToString("/") { Uri.encode(it) }
                val connection = URL(url).openConnection() as HttpURLConnection
                try {
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode} $url")
                    // This runs only after a 200 answer, so a failed request creates no folders.
                    file.parentFile!!.mkdirs()
                    connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
                } finally {
                    connection.disconnect()
                }
                if (!part.renameTo(file)) throw IOException("Cannot write $file")
                main.post { callback.onCompleted(file) }
            } catch (e: Exception) {
                part.delete()
                main.post { callback.onFailure() }
            }
        }.start()
    }
}
