// Stand-in for the catalogue host the app downloads from: a static file server on 127.0.0.1
// serving the sample catalogue in stubs/catalogue (see its README). Point AppConfig.catalogueBaseUrl at baseUrl.
package stubs.catalogue

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

class CatalogueServer(private val root: File = File("stubs/catalogue")) {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val file = File(root, exchange.requestURI.path)
            if (file.isFile) {
                exchange.sendResponseHeaders(200, file.length())
                exchange.responseBody.use { out -> file.inputStream().use { it.copyTo(out) } }
            } else {
                exchange.sendResponseHeaders(404, -1)
            }
            exchange.close()
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)
}
