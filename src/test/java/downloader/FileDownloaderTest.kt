/*
 * Exercises FileDownloader.download against a local CatalogueServer that serves the sample files
 * in stubs/catalogue. Each test starts the server and points AppConfig.catalogueBaseUrl at it,
 * then stops it afterwards. fetch turns the callback that arrives into a word, polling because the
 * download's callbacks reach the test only when the main looper is idled.
 */
package downloader

import android.os.Looper
import app.config.AppConfig
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.catalogue.CatalogueServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileDownloaderTest {

    private val server = CatalogueServer()
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.start()
        AppConfig.catalogueBaseUrl = server.baseUrl
    }

    @After
    fun stop() = server.stop()

    // Runs a download and returns which callback came, on the main looper.
    private fun fetch(path: String): String {
        var result = ""
        FileDownloader.download(path, context, object : FileDownloader.DownloadCallback {
            override fun onFileAlreadyDownloaded(file: File) { result = "already there" }
            override fun onFailure() { result = "failed" }
            override fun onCompleted(file: File) { result = "completed" }
        })
        val end = System.currentTimeMillis() + 10_000
        // Sleeping gives the download time to progress and idling delivers any callback it posted;
        // the loop stops at the first callback or after 10 seconds, and an empty string means no
        // callback came.
        while (result == "" && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result
    }

    @Test
    fun downloadsOnceThenFindsTheFileAndFailsOnAMissingPath() {
        val path = "Icons/Stickers/Animals/Zips/0.zip"
        val local = File(FileDownloader.getDownloadDirectory(context), path)
        assertEquals("completed", fetch(path))
        assertArrayEquals(File("stubs/catalogue/$path").readBytes(), local.readBytes())
        assertEquals("already there", fetch(path))
        // The server answers a missing path with 404; after that failure, neither the file nor its
        // .part download may be left on disk.
        assertEquals("failed", fetch("Icons/Stickers/Animals/Zips/9.zip"))
        assertFalse(File(local.parentFile, "9.zip").exists())
        assertFalse(File(local.parentFile, "9.zip.part").exists())
    }
}
