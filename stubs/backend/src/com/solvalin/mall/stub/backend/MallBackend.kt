// Stand-in for the mall backend (the API host of HttpApiService and the poster/QR host of
// HttpQrCodeService): a plain HTTP server on 127.0.0.1. It answers in the app's envelope
// {"state","msg","data","timestamp"}, from the data file stubs/backend/data.json (or a classpath
// resource data.json beside this class), keeps what the app writes in MallState, records every
// request, draws posters/images as PNG, and answers unknown paths with an error envelope.
// The customer-service chat's Socket.IO server is MallChat, a Socket.IO peer on its own port that
// starts and stops with this server; /im/v3/helpdesk/front/chat/getUrl hands out its address.
// It is also the app's Aliyun OSS: getUploadSettings gives the bucket, this server as the endpoint and
// the address the objects are served under, encrypted with the public half of the app's key pair
// (data.json's oss), ailiyunToken an STS token; the OSS client's PutObject (PUT /bucket/key, path
// style for an IP endpoint) is kept and answered 200 with its ETag, and a GET of that path serves it.
package com.solvalin.mall.stub.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import javax.imageio.ImageIO

class MallBackend private constructor(private val server: HttpServer, data: JsonObject) {

    /** One request as the app sent it. */
    data class Request(
        val method: String,
        val path: String,
        val query: Map<String, String>,
        val body: String,
        val authorization: String?
    )

    /** An error answer: state and msg go into the envelope, http is the status line. */
    class Fail(val state: Int, msg: String, val http: Int = 200, val data: Any? = null) : RuntimeException(msg)

    /** Base URL to give the app, e.g. http://127.0.0.1:40123 */
    val url = "http://127.0.0.1:${server.address.port}"

    val requests = CopyOnWriteArrayList<Request>()

    val state = MallState(data).also { it.ossUrl = url }

    /** The chat's Socket.IO peer. */
    val chat = MallChat(state).also { state.chatUrl = it.url }

    /** The fixed answers by path; a test may replace one, as the operator would (a new app release, a halt notice). */
    val routes: JsonObject = data.getAsJsonObject("routes")
    private val loginPaths = data.getAsJsonArray("loginRequired").map { it.asString }
    private val openPaths = data.getAsJsonArray("open").map { it.asString }

    fun requests(path: String) = requests.filter { it.path == path }

    fun stop() {
        server.stop(0)
        chat.stop()
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val query = ex.requestURI.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.associate {
            val kv = it.split("=", limit = 2)
            URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
        } ?: emptyMap()
        val raw = ex.requestBody.readBytes()
        val body = raw.toString(Charsets.UTF_8)
        val auth = ex.requestHeaders.getFirst("Authorization")
        requests += Request(ex.requestMethod, path, query, body, auth)
        var http = 200
        var type = "application/json; charset=utf-8"
        val bytes = try {
            when {
                // OSS PutObject: the object is kept; OSS answers 200 with the ETag (the bytes' MD5) and a request id
                ex.requestMethod == "PUT" -> ByteArray(0).also {
                    state.objects[path] = raw
                    ex.responseHeaders.set("ETag", "\"" + MessageDigest.getInstance("MD5").digest(raw).joinToString("") { "%02X".format(it) } + "\"")
                    ex.responseHeaders.set("x-oss-request-id", UUID.randomUUID().toString())
                }
                path in state.objects -> state.objects.getValue(path).also { type = "image/jpeg" }
                path.endsWith(".apk") -> path.toByteArray().also { type = "application/vnd.android.package-archive" }
                path.startsWith("/img/") -> png(path.substringAfterLast('/').substringBefore('.'), emptyList()).also { type = "image/png" }
                path.endsWith("/sharePosters") -> poster(path, body, auth).also { type = "image/png" }
                path == "/member/getYao" -> "$url/h5/yao".toByteArray().also { type = "text/plain; charset=utf-8" }
                else -> MallState.Call(path, params(query, body), auth?.removePrefix("Bearer")?.trim(), state).let { c -> answer(c).let { envelope(200, c.msg, it) } }
            }
        } catch (f: Fail) {
            http = f.http
            envelope(f.state, f.message ?: "", gson.toJsonTree(f.data))
        } catch (e: Exception) {
            http = 500
            envelope(500, "stand-in backend failed on $path: $e", gson.toJsonTree(null))
        }
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(http, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun params(query: Map<String, String>, body: String): JsonObject {
        val p = runCatching { JsonParser.parseString(body).asJsonObject }.getOrNull() ?: JsonObject()
        query.forEach { (k, v) -> p.addProperty(k, v) }
        return p
    }

    private fun answer(call: MallState.Call): JsonElement = synchronized(state) {
        val path = call.path
        // While a halt notice is set, the system is down for maintenance: every other path answers 600.
        if (!routes[HALT].isJsonNull && path != HALT) throw Fail(600, "系统维护中")
        if (loginPaths.any { path.startsWith(it) } && openPaths.none { path.startsWith(it) }) call.member
        val handler = state.handlers[path]
        if (handler != null) gson.toJsonTree(handler(call))
        else routes[path] ?: throw Fail(404, "stand-in backend has no answer for $path")
    }

    private fun envelope(state: Int, text: String, data: JsonElement): ByteArray {
        val e = JsonObject()
        e.addProperty("state", state)
        e.addProperty("msg", text)
        e.add("data", data)
        e.addProperty("timestamp", System.currentTimeMillis())
        return gson.toJson(e).replace("{base}", url).toByteArray()
    }

    /** The poster host takes the bare access token; it draws what the request names. */
    private fun poster(path: String, body: String, auth: String?): ByteArray {
        val member = synchronized(state) { state.member(auth?.removePrefix("Bearer")?.trim()) }
        val p = params(emptyMap(), body)
        val goods = p.get("productId")?.let { state.goods(it.asLong) }
        val lines = if (goods != null) listOf(goods.get("goodsName").asString, "¥" + goods.get("goodsPrice").asString)
        else listOf(member.info.get("memberName").asString, "邀请码 " + member.info.get("invitationCode").asString)
        return png(path.split('/')[2], lines + "$url/h5/share")
    }

    private fun png(title: String, lines: List<String>): ByteArray {
        val img = BufferedImage(360, 480, BufferedImage.TYPE_INT_RGB)
        val g = img.createGraphics()
        g.color = Color(0xFF3015)
        g.fillRect(0, 0, 360, 480)
        g.color = Color.WHITE
        (listOf(title) + lines).forEachIndexed { i, s -> g.drawString(s, 20, 40 + 30 * i) }
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    companion object {
        val gson = GsonBuilder().serializeNulls().create()
        const val HALT = "/strong/halt/message"

        /** Starts on 127.0.0.1:[port] (0 picks a free one) with [dataFile], or the resource data.json beside this class. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, dataFile: File = File("stubs/backend/data.json")): MallBackend {
            val text = if (dataFile.exists()) dataFile.readText() else MallBackend::class.java.getResource("data.json")!!.readText()
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val backend = MallBackend(server, JsonParser.parseString(text).asJsonObject)
            server.createContext("/") { backend.handle(it) }
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "mall-backend").apply { isDaemon = true } }
            server.start()
            return backend
        }

        /** Runs as its own process: MallBackend [port] [data file]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val backend = start(args.getOrNull(0)?.toInt() ?: 8112, File(args.getOrNull(1) ?: "stubs/backend/data.json"))
            println("mall backend stand-in at ${backend.url}, chat at ${backend.chat.url}")
        }
    }
}
