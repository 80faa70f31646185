// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// serves every endpoint of CommonsService and ApiService, the skins' zip files and plain pictures,
// from one data file (backend.json beside this file). POST token hands out a token and this
// server's files address; other calls without a handed-out token are refused. increase_download
// counts and monitoring keeps the reports. Start it from code (BackendStandIn().start()) or on its own with
// main(); point the app at it with the system property backend.url.
package backend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Collections
import java.util.UUID
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class BackendStandIn(private val data: JsonObject = load()) {
    private var server: HttpServer? = null
    private val tokens = Collections.synchronizedSet(HashSet<String>())

    /** The multipart reports that POST monitoring received, each as part name to value. */
    val reports: MutableList<Map<String, String>> = Collections.synchronizedList(ArrayList())

    /** The app's base URL (ends in "/api/"); valid once started. */
    lateinit var apiUrl: String
        private set

    fun start(port: Int = 0): BackendStandIn {
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.start()
        server = http
        apiUrl = "http://127.0.0.1:${http.address.port}/api/"
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The category's download count as increase_download last set it. */
    fun downloadCount(categoryId: Int): Int = category(categoryId)?.get("downloadCount")?.asInt ?: 0

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            path.startsWith("/files/") -> serveFile(exchange, path.removePrefix("/files/"))
            path.startsWith("/api/") -> serveApi(exchange, path.removePrefix("/api/").split("/"))
            else -> send(exchange, 404, error("not found"))
        }
    }

    private fun serveApi(exchange: HttpExchange, segments: List<String>) {
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        if (segments[0] == "token" && exchange.requestMethod == "POST") {
            if (authorization != data["appId"].asString) return send(exchange, 401, error("unknown app"))
            val token = UUID.randomUUID().toString()
            tokens.add(token)
            return send(exchange, 200, JsonObject().apply {
                addProperty("token", token)
                addProperty("baseFiles", apiUrl.removeSuffix("api/") + "files/")
            })
        }
        if (authorization == null || authorization !in tokens) return send(exchange, 401, error("no valid token"))
        val id = segments.getOrNull(1)?.toIntOrNull()
        when (segments[0]) {
            "category_nopaging" -> send(exchange, 200, list("data", data["categories"].asJsonArray))
            "categoryById_nopaging" -> send(exchange, 200, list("data", JsonArray().apply { category(id)?.let { add(it) } }))
            "role_nopaging" -> send(exchange, 200, list("data", filter("roles") { it["id"].asInt == id }))
            "heroes_nopaging" -> send(exchange, 200, list("data", filter("heroes") { it["roleId"].asInt == id }))
            "scripts_nopaging" -> {
                val hero = segments.getOrNull(2)?.toIntOrNull()
                send(exchange, 200, list("data", filter("skins") {
                    it["idCategory"].asInt == id && (hero == null || it["idHero"]?.asInt == hero)
                }))
            }
            "increase_download" -> {
                val count = query(exchange)["download_count"]?.toIntOrNull()
                val category = category(id)
                if (category == null || count == null) return send(exchange, 400, error("bad request"))
                category.addProperty("downloadCount", count)
                send(exchange, 200, JsonObject().apply { addProperty("status", "ok") })
            }
            "admob", "admob_pro" -> send(exchange, 200, list("items", data["ads"].asJsonArray))
            "endorse" -> send(exchange, 200, list("items", data["endorse"].asJsonArray))
            "url_tutorial" -> send(exchange, 200, list("data", data["tutorials"].asJsonArray))
            "app_status", "app_status_pro" -> send(exchange, 200, list("items", data["appStatus"].asJsonArray))
            "request_method" -> send(exchange, 200, list("data", data["requestMethods"].asJsonArray))
            "monitoring" -> {
                val parts = multipart(exchange)
                if (parts["type"].isNullOrEmpty()) return send(exchange, 400, error("no report type"))
                reports.add(parts)
                send(exchange, 200, JsonObject().apply { addProperty("status", "ok") })
            }
            else -> send(exchange, 404, error("not found"))
        }
    }

    /**
     * A picture (files/images/<name>.png: a plain square, its colour taken from the name) or a
     * skin's zip (files/skins/<idScript>.zip, built from the data file's entries for it).
     */
    private fun serveFile(exchange: HttpExchange, path: String) {
        if (path.startsWith("images/") && path.endsWith(".png")) return sendImage(exchange, path)
        val skin = data["skins"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["fileUrl"]?.asString == path }
        val files = skin?.getAsJsonObject("files") ?: return send(exchange, 404, error("not found"))
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            val dirs = LinkedHashSet<String>()
            for (name in files.keySet()) {
                name.split("/").dropLast(1).runningReduce { a, b -> "$a/$b" }.forEach { dirs.add("$it/") }
            }
            dirs.forEach { zip.putNextEntry(ZipEntry(it)); zip.closeEntry() }
            for ((name, content) in files.entrySet()) {
                zip.putNextEntry(ZipEntry(name))
                zip.write(content.asString.toByteArray())
                zip.closeEntry()
            }
        }
        exchange.responseHeaders.add("Content-Type", "application/zip")
        exchange.sendResponseHeaders(200, bytes.size().toLong())
        exchange.responseBody.write(bytes.toByteArray())
    }

    private fun sendImage(exchange: HttpExchange, path: String) {
        val image = BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB)
        val graphics = image.createGraphics()
        graphics.color = Color(path.hashCode() or 0x404040)
        graphics.fillRect(0, 0, 32, 32)
        graphics.dispose()
        val bytes = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        exchange.responseHeaders.add("Content-Type", "image/png")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun category(id: Int?): JsonObject? =
        data["categories"].asJsonArray.map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

    private fun filter(name: String, keep: (JsonObject) -> Boolean) =
        JsonArray().apply { data[name].asJsonArray.map { it.asJsonObject }.filter(keep).forEach { add(it) } }

    private fun list(key: String, items: JsonArray) = JsonObject().apply { add(key, items) }

    private fun error(message: String) = JsonObject().apply { addProperty("message", message) }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split("&").filter { "=" in it }.associate {
            val (key, value) = it.split("=", limit = 2)
            key to URLDecoder.decode(value, "UTF-8")
        }

    /** The text parts of a multipart/form-data body, by name. */
    private fun multipart(exchange: HttpExchange): Map<String, String> {
        val boundary = exchange.requestHeaders.getFirst("Content-Type")
            ?.substringAfter("boundary=", "")?.trim('"') ?: return emptyMap()
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        return body.split("--$boundary").mapNotNull { part ->
            val name = Regex("name=\"([^\"]+)\"").find(part)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }.toMap()
    }

    private fun send(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = Gson().toJson(body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    companion object {
        /** The data file, read from the class path (stubs/backend/backend.json). */
        fun load(): JsonObject {
            val stream = BackendStandIn::class.java.getResourceAsStream("/backend/backend.json")
                ?: error("backend/backend.json is not on the class path")
            return stream.reader().use { JsonParser.parseReader(it).asJsonObject }
        }
    }
}

/** Runs the stand-in on its own: the port is the first argument (default 8080). */
fun main(args: Array<String>) {
    val server = BackendStandIn().start(args.firstOrNull()?.toInt() ?: 8080)
    println("backend stand-in at ${server.apiUrl}")
}
