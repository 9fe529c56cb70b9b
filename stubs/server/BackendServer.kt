// Stands in for the app's own backend, which can't be had: a small HTTP server on 127.0.0.1 that serves
// Backend's endpoints in the envelope BaseNetViewModel reads ({code: 20000, message, data}; 40000 with a
// message when a request is refused), the update check, the file it offers, the policy, help and feedback list pages,
// and the Qiniu SDK's uploads (form upload and resumable v1) in place of the Qiniu cloud.
// start() points the app at it through the system properties backend.url and backend.upload.url.
package server

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.zip.CRC32
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** One request: query, form and JSON parameters in one map, and the device it comes from. */
class Req(private val ex: HttpExchange, val body: ByteArray) {
    val params: Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        putAll(decode(ex.requestURI.rawQuery))
        val type = header("Content-Type")
        if (type.contains("x-www-form-urlencoded")) putAll(decode(String(body)))
        else if (type.contains("json") && body.isNotEmpty()) {
            @Suppress("UNCHECKED_CAST")
            putAll(BackendServer.gson.fromJson(String(body), Map::class.java) as Map<String, Any?>)
        }
    }
    val device: String get() = s("device_unique_id").ifEmpty { header("Device-Unique-Id") }

    fun header(name: String): String = ex.requestHeaders.getFirst(name) ?: ""
    fun s(name: String): String = params[name]?.toString() ?: ""
    fun d(name: String): Double = s(name).toDoubleOrNull() ?: 0.0
    fun l(name: String): Long = d(name).toLong()
    fun i(name: String): Int = l(name).toInt()

    private fun decode(raw: String?): Map<String, String> = raw.orEmpty().split("&").filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }
}

object BackendServer {
    val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var http: HttpServer? = null
    private val secret = UUID.randomUUID().toString().toByteArray()
    private val blocks = mutableMapOf<String, ByteArrayOutputStream>()

    /** The server's state; tests read what it holds (points, orders, feedback, uploads, crash logs, …). */
    @JvmStatic
    lateinit var state: Backend
        private set

    /** Starts on a free port of 127.0.0.1 and points backend.url and backend.upload.url at it. */
    @JvmStatic
    @Synchronized
    fun start(): HttpServer {
        val server = http ?: HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).also {
            state = Backend("http://127.0.0.1:${it.address.port}/")
            it.createContext("/") { ex -> ex.use { handle(it) } }
            it.start()
            http = it
        }
        // Each Robolectric sandbox holds its own server, but the properties are the JVM's: point them at this one.
        val url = "http://127.0.0.1:${server.address.port}"
        System.setProperty("backend.url", "$url/")
        System.setProperty("backend.upload.url", url)
        return server
    }

    // Test-only calls: what an operator or a payment platform would do.

    /** Forgets all state, as a fresh server. */
    @JvmStatic
    @Synchronized
    fun reset() {
        state = Backend(state.baseUrl)
    }

    /** The code the last SMS to this phone carried, as the phone would read it. */
    @JvmStatic
    @Synchronized
    fun lastSmsCode(phone: String): String? = state.smsCodes[phone]

    /** The newest pay order, paid or not. */
    @JvmStatic
    @Synchronized
    fun lastOrder(): PayOrder? = state.orders.lastOrNull()

    /** Marks a pay order paid: a VIP order grants its level, a points order adds its points. */
    @JvmStatic
    @Synchronized
    fun markPaid(outTradeNo: String) {
        val o = state.orders.first { it.out_trade_no == outTradeNo && !it.paid }
        o.paid = true
        if (o.kind == "vip") state.grantVip(o.device_unique_id, o.level)
        else state.change(o.device_unique_id, o.integral, o.subject)
    }

    /** Ships a goods order and starts its tracking timeline. */
    @JvmStatic
    @Synchronized
    fun shipOrder(id: Long, company: String = "顺丰速运", code: String = "SF", trackingNumber: String = "SF$id") {
        val o = state.goodsOrders.first { it.id == id && it.status == 1 }
        o.status = 2
        o.courier_company = company
        o.courier_company_code = code
        o.tracking_number = trackingNumber
        o.develivery_time = now()
        state.timelines[trackingNumber] = mutableListOf(TimelineEntry(now(), "运输中，正发往 ${o.receipt_area}"), TimelineEntry(now(), "$company 已揽收"))
    }

    /** Settles a withdrawal request; a refused one gives its points back. */
    @JvmStatic
    @Synchronized
    fun reviewWithdraw(id: Long, approved: Boolean, message: String = "") {
        val w = state.withdrawals.first { it.id == id && it.status == "pending" }
        w.status = if (approved) "success" else "failed"
        w.replay_msg = message
        if (!approved) state.change(w.device_unique_id, w.integral, "提现退回")
    }

    fun md5(bytes: ByteArray): String = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().encodeToString(bytes)

    private fun sign(data: String) = b64(Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(secret, "HmacSHA1")) }.doFinal(data.toByteArray()))

    /** An upload token in Qiniu's form, access key:signature:encoded policy, valid one hour for the bucket. */
    fun upToken(bucket: String): String {
        val policy = b64(gson.toJson(mapOf("scope" to bucket, "deadline" to System.currentTimeMillis() / 1000 + 3600)).toByteArray())
        return "backend:${sign(policy)}:$policy"
    }

    /** The bucket of a valid token, or null. */
    private fun bucketOf(token: String): String? {
        val parts = token.removePrefix("UpToken ").split(":")
        if (parts.size != 3 || sign(parts[2]) != parts[1]) return null
        val policy = gson.fromJson(String(Base64.getUrlDecoder().decode(parts[2])), Map::class.java)
        // Only the bucket half of a scope such as bucket:key is kept, so this stub accepts any key
        // under the token, while Qiniu limits such a token to that one key.
        return if ((policy["deadline"] as Double) * 1000 > System.currentTimeMillis()) policy["scope"].toString().substringBefore(":") else null
    }

    @Synchronized
    private fun handle(ex: HttpExchange) {
        val body = ex.requestBody.readBytes()
        val path = ex.requestURI.path.replace(Regex("/+"), "/")
        val r = Req(ex, body)
        when {
            path.startsWith("/files/") -> return send(ex, 200, "application/vnd.android.package-archive", Backend.APK)
            path.startsWith("/pages/") -> return send(ex, 200, "text/html; charset=utf-8",
                "<html><body><h1>${if ("policy" in path) "隐私政策" else "帮助"}</h1><p>${state.config["name"]}</p></body></html>".toByteArray())
            path == "/feedback/list" -> return send(ex, 200, "text/html; charset=utf-8", state.feedbackPage(r.device).toByteArray())
            path == "/api/v1/open/app/admin/update" -> return json(ex, 200, state.config.let {
                mapOf("Code" to 0, "Msg" to "", "UpdateStatus" to if (r.i("versionCode") < (it["version_code"] as Number).toInt()) 1 else 0,
                    "VersionCode" to it["version_code"], "VersionName" to it["version_name"], "ModifyContent" to it["update_str"],
                    "DownloadUrl" to it["down_app_url"], "ApkSize" to it["apk_file_size"], "ApkMd5" to md5(Backend.APK))
            })
            ex.requestMethod == "POST" && (path == "/" || path.matches(Regex("/(mkblk|bput|mkfile)/.*"))) -> return qiniu(ex, r, path)
        }
        val route = state.routes["${ex.requestMethod} $path"] ?: state.routes["* $path"]
            ?: return json(ex, 404, mapOf("code" to 404, "message" to "no such endpoint: ${ex.requestMethod} $path"))
        try {
            json(ex, 200, try {
                mapOf("code" to 20000, "message" to "success", "data" to route(r))
            } catch (e: Refused) {
                mapOf("code" to 40000, "message" to e.message)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            json(ex, 500, mapOf("code" to 500, "message" to e.toString()))
        }
    }

    /** The Qiniu upload protocol as the SDK speaks it: answers {key, hash} once a file is whole. */
    private fun qiniu(ex: HttpExchange, r: Req, path: String) {
        ex.responseHeaders.add("X-Reqid", UUID.randomUUID().toString())
        val fields = if (path == "/") multipart(r) else emptyMap()
        val bucket = bucketOf(fields["token"]?.let { String(it) } ?: r.header("Authorization"))
            ?: return json(ex, 401, mapOf("error" to "bad token"))
        val seg = path.split("/")
        if (seg[1] == "mkblk" || seg[1] == "bput") {
            val ctx = if (seg[1] == "mkblk") UUID.randomUUID().toString().replace("-", "") else seg[2]
            val block = blocks.getOrPut(ctx) { ByteArrayOutputStream() }.apply { write(r.body) }
            return json(ex, 200, mapOf("ctx" to ctx, "checksum" to "", "crc32" to CRC32().apply { update(r.body) }.value,
                "offset" to block.size(), "host" to System.getProperty("backend.upload.url"), "expired_at" to System.currentTimeMillis() / 1000 + 3600))
        }
        val data = fields["file"] ?: String(r.body).split(",").flatMap { blocks.remove(it)?.toByteArray()?.toList().orEmpty() }.toByteArray()
        // The hash is the URL-safe Base64 of the plain SHA-1 of the whole file, whereas Qiniu's
        // etag puts a marker byte before the digest and, past 4 MB, hashes the per-block digests,
        // so the two values differ.
        val hash = b64(MessageDigest.getInstance("SHA-1").digest(data))
        val key = fields["key"]?.let { String(it) }
            ?: seg.indexOf("key").takeIf { it > 0 }?.let { String(Base64.getUrlDecoder().decode(seg[it + 1])) } ?: hash
        state.uploads[key] = bucket to data
        json(ex, 200, mapOf("key" to key, "hash" to hash))
    }

    /** The parts of a multipart/form-data body by name. */
    private fun multipart(r: Req): Map<String, ByteArray> {
        val text = String(r.body, Charsets.ISO_8859_1)
        return text.split("--" + r.header("Content-Type").substringAfter("boundary=")).mapNotNull { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    private fun json(ex: HttpExchange, status: Int, value: Any?) =
        send(ex, status, "application/json; charset=utf-8", gson.toJson(value).toByteArray())

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
