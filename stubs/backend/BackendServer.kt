/*
 * Stand-in for the app's backend server (not the real backend): a loopback HTTP server on
 * com.sun.net.httpserver that answers the API paths of the app's Retrofit interfaces
 * (biz/api/MainApiService, UserApi, BusinessApi, WalletApiService) from in-memory state.
 *
 * Base URL: http://127.0.0.1:<port>/ ; the app's paths are relative ("app/userMember/...") and are
 * matched with or without a leading '/', repeated slashes ignored. Every API answer is the envelope
 * {"code":"200","msg":"success","showSucTips":false,"time":"<millis>","data":...}; an error answers
 * with the codes of [Codes], "showSucTips":true (the app shows msg) and "data":null. A path that needs a session and gets no known
 * "Authorization: Bearer <token>" answers HTTP 401. Request bodies may be JSON (object or array),
 * a form, or multipart whose field "data" holds JSON encrypted with AesUtil.KEY; file parts are
 * stored and served back at http://127.0.0.1:<port>/files/<name>.
 *
 * Extra paths: GET /h5/<page>  (the H5 pages as plain stand-in pages),
 * GET /_debug/lastCode?email=  (last verification code sent to that address),
 * /im/relay/send and /im/relay/pull (see ImRelay.kt), GET /pay/standin/<payNo> (the invoice page).
 *
 * Use: BackendServer(port).start(); .port is the bound port (useful after start on port 0);
 * .stop(). State lives in [state]; [relay] is the message relay (pushCustom sends server messages).
 */
package backend

import com.pelratix.zhiu.biz.tools.AesUtil
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Business codes of the envelope; the app's biz.data.params.HttpCode mirrors these values. */
object Codes {
    const val SUCCEED = "200"
    const val PARAM_ERROR = "400"
    const val UNAUTHORIZED = "401"
    const val NOT_FOUND = "404"
    const val FAIL = "500"
    const val ACCOUNT_NOT_EXIST = "10001"
    const val PASSWORD_ERROR = "10002"
    const val EMAIL_REGISTERED = "10003"
    const val EMAIL_NOT_VERIFIED = "10004"
    const val VERIFY_CODE_ERROR = "10005"
    const val THIRD_ACCOUNT_BOUND = "10006"
    const val BALANCE_NOT_ENOUGH = "20001"
    const val SAY_HELLO_MAX = "20002"
    const val MATCH_COUNT_MAX = "20003"
    const val USER_BLOCKED = "20004"
}

class ApiError(val code: String, message: String) : RuntimeException(message)

/** An answer that is not an envelope: raw bytes with a content type. */
class Raw(val bytes: ByteArray, val contentType: String, val status: Int = 200)

class Upload(val field: String, val fileName: String, val contentType: String, val bytes: ByteArray)

class StoredFile(val bytes: ByteArray, val contentType: String)

class Call(
    val server: BackendServer,
    val exchange: HttpExchange,
    val method: String,
    val pathParams: Map<String, String>,
    val query: Map<String, String>,
    val body: Body,
    val uploads: List<Upload>,
    val me: User?,
    val token: String?,
) {
    val state get() = server.state
    val user: User get() = me ?: throw Unauthorized()

    fun p(name: String): String = pathParams[name] ?: ""
    fun q(name: String): String? = query[name]

    /** A field of the body, else of the query string. */
    fun arg(vararg keys: String): String = body.str(*keys)?.trim() ?: keys.firstNotNullOfOrNull { query[it] } ?: ""
    fun argInt(vararg keys: String, def: Int = 0): Int = body.int(*keys) ?: arg(*keys).toIntOrNull() ?: def

    val views get() = server.state.views

    /** The user a path segment names; ACCOUNT_NOT_EXIST for an unknown one. */
    fun userAt(name: String): User = state.need(p(name))
}

class Unauthorized : RuntimeException("unauthorized")

private class Route(val method: String, val segments: List<String>, val auth: Boolean, val handler: Call.() -> Any?)

class BackendServer(private val requestedPort: Int = 0) {
    val files = ConcurrentHashMap<String, StoredFile>()
    private val routes = mutableListOf<Route>()
    val state = State(this)
    val relay = ImRelay(this)
    private var http: HttpServer? = null
    private var executor: ExecutorService? = null

    val port: Int get() = http?.address?.port ?: requestedPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        accountRoutes()
        socialRoutes()
        dynamicRoutes()
        walletRoutes()
        configRoutes()
        relay.routes()
        route("GET", "_debug/lastCode", auth = false) {
            val email = arg("email").lowercase()
            state.mails[email]?.code ?: throw ApiError(Codes.NOT_FOUND, "no code sent to $email")
        }
        route("GET", "pay/standin/{payNo}", auth = false) {
            val html = "<html><body><h3>Payment stand-in</h3><p>Invoice ${p("payNo")}: no payment is taken here; " +
                "its status stays unpaid.</p></body></html>"
            Raw(html.toByteArray(), "text/html; charset=utf-8")
        }
    }

    /** Registers a handler; {name} segments are path parameters. auth=false: no session needed. */
    fun route(method: String, path: String, auth: Boolean = true, handler: Call.() -> Any?) {
        routes += Route(method, path.trim('/').split('/'), auth, handler)
    }

    fun start(): BackendServer {
        check(http == null) { "already started" }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 64)
        val pool = Executors.newFixedThreadPool(8) { r -> Thread(r, "backend-standin").apply { isDaemon = true } }
        server.executor = pool
        server.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        http = server
        executor = pool
        synchronized(state) { state.loadSeed() }   // after binding, so seed file URLs carry the real port
        server.start()
        return this
    }

    fun stop() {
        http?.stop(0)
        executor?.shutdownNow()
        http = null
        executor = null
    }

    /** Stores bytes and returns the URL that serves them back. */
    fun storeFile(name: String, bytes: ByteArray, contentType: String): String {
        files[name] = StoredFile(bytes, contentType)
        return fileUrl(name)
    }

    fun fileUrl(name: String) = "${baseUrl}files/$name"

    private fun handle(ex: HttpExchange) {
        try {
            val method = ex.requestMethod.uppercase()
            // The raw request target, so that "//a//b" is read as a path rather than as an authority.
            val target = ex.requestURI.toString().substringBefore('?').substringBefore('#')
                .let { if (it.startsWith("http://") || it.startsWith("https://")) "/" + it.substringAfter("://").substringAfter('/', "") else it }
            val path = target.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            if (path.firstOrNull() == "files" && (method == "GET" || method == "HEAD")) {
                val f = files[path.drop(1).joinToString("/")]
                return if (f == null) send(ex, 404, "text/plain", "not found".toByteArray())
                else send(ex, 200, f.contentType, if (method == "HEAD") ByteArray(0) else f.bytes)
            }
            if (path.firstOrNull() == "h5" && method == "GET") {
                // The H5 pages (RouteUrls) as plain stand-in pages: the page's name and nothing else.
                val name = path.drop(1).joinToString("/").replace(Regex("[<>&\"]"), "")
                return send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><title>$name</title></head><body><h1>$name</h1></body></html>".toByteArray())
            }
            var found: Pair<Route, Map<String, String>>? = null
            var pathKnown = false
            for (r in routes) {
                val params = match(r.segments, path) ?: continue
                pathKnown = true
                if (r.method == method || (method == "HEAD" && r.method == "GET")) { found = r to params; break }
            }
            if (found == null) {
                return if (pathKnown) envelope(ex, 405, "405", "method $method not allowed", JsonNull)
                else envelope(ex, 404, Codes.NOT_FOUND, "no such path: $target", JsonNull)
            }
            val (route, params) = found
            val token = ex.requestHeaders.getFirst("Authorization")?.trim()
                ?.let { if (it.startsWith("Bearer ", true)) it.substring(7).trim() else it }?.takeIf { it.isNotEmpty() }
            val query = parseQuery(ex.requestURI.toString().substringAfter('?', "").substringBefore('#'))
            val bytes = ex.requestBody.readBytes()
            val (body, uploads) = parseBody(ex.requestHeaders.getFirst("Content-Type") ?: "", bytes)
            val result = synchronized(state) {
                val me = token?.let { state.userForToken(it) }
                if (route.auth && me == null) throw Unauthorized()
                me?.deviceId = ex.requestHeaders.getFirst("deviceId") ?: me?.deviceId ?: ""
                route.handler(Call(this, ex, method, params, query, body, uploads, me, token))
            }
            when (result) {
                is Raw -> send(ex, result.status, result.contentType, result.bytes)
                is WithMsg -> envelope(ex, 200, Codes.SUCCEED, result.msg, toJson(result.data))
                else -> envelope(ex, 200, Codes.SUCCEED, "success", toJson(result))
            }
        } catch (e: Unauthorized) {
            envelope(ex, 401, Codes.UNAUTHORIZED, "token missing or expired", JsonNull)
        } catch (e: ApiError) {
            envelope(ex, 200, e.code, e.message ?: "", JsonNull)
        } catch (e: Exception) {
            envelope(ex, 200, Codes.FAIL, "server error: ${e.message}", JsonNull)
        }
    }

    private fun match(segments: List<String>, path: List<String>): Map<String, String>? {
        if (segments.size != path.size) return null
        val params = HashMap<String, String>()
        for (i in segments.indices) {
            val s = segments[i]
            if (s.startsWith("{") && s.endsWith("}")) params[s.substring(1, s.length - 1)] = path[i]
            else if (s != path[i]) return null
        }
        return params
    }

    private fun envelope(ex: HttpExchange, status: Int, code: String, msg: String, data: JsonElement) {
        val o = obj("code" to code, "msg" to msg, "showSucTips" to (code != Codes.SUCCEED), "time" to System.currentTimeMillis().toString(), "data" to data)
        send(ex, status, "application/json; charset=utf-8", o.toString().toByteArray())
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        if (ex.requestMethod.equals("HEAD", true)) {
            ex.sendResponseHeaders(status, -1)
        } else {
            ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
        }
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw?.split('&')?.filter { it.isNotEmpty() }?.associate {
            val k = it.substringBefore('=')
            val v = if ('=' in it) it.substringAfter('=') else ""
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        } ?: emptyMap()

    /** JSON, form or multipart; a multipart "data" field is AES text of a JSON object (plain JSON is accepted too). */
    private fun parseBody(contentType: String, bytes: ByteArray): Pair<Body, List<Upload>> {
        val fields = LinkedHashMap<String, JsonElement>()
        val uploads = mutableListOf<Upload>()
        var array: JsonArray? = null
        fun mergeJson(text: String) {
            when (val e = parseJson(text)) {
                is JsonObject -> fields.putAll(e)
                is JsonArray -> array = e
                else -> {}
            }
        }
        val type = contentType.lowercase()
        when {
            type.startsWith("multipart/") -> {
                val boundary = contentType.split(';').map { it.trim() }.firstOrNull { it.startsWith("boundary=", true) }
                    ?.substringAfter('=')?.trim('"') ?: return Body.EMPTY to uploads
                for (part in Multipart.parse(bytes, boundary)) {
                    if (part.fileName != null) {
                        uploads += Upload(part.name, part.fileName, part.contentType ?: "application/octet-stream", part.bytes)
                    } else {
                        val text = String(part.bytes, Charsets.UTF_8)
                        if (part.name == "data") {
                            val plain = try { AesUtil.decrypt(text, AesUtil.KEY) } catch (e: Exception) { text }
                            if (parseJson(plain) is JsonObject || parseJson(plain) is JsonArray) mergeJson(plain) else fields["data"] = JsonPrimitive(text)
                        } else fields[part.name] = JsonPrimitive(text)
                    }
                }
            }
            type.startsWith("application/x-www-form-urlencoded") ->
                parseQuery(String(bytes, Charsets.UTF_8)).forEach { (k, v) -> fields[k] = JsonPrimitive(v) }
            bytes.isNotEmpty() -> {
                val text = String(bytes, Charsets.UTF_8)
                if (parseJson(text) != null) mergeJson(text)
                else {
                    // Possibly a bare encrypted text.
                    val plain = try { AesUtil.decrypt(text, AesUtil.KEY) } catch (e: Exception) { null }
                    if (plain != null) mergeJson(plain)
                }
            }
        }
        return Body(fields, array) to uploads
    }
}

/** Minimal multipart/form-data reader. */
object Multipart {
    class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

    fun parse(body: ByteArray, boundary: String): List<Part> {
        val delim = "--$boundary".toByteArray()
        val parts = mutableListOf<Part>()
        var pos = indexOf(body, delim, 0)
        while (pos >= 0) {
            var start = pos + delim.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            if (start + 1 < body.size && body[start] == '\r'.code.toByte()) start += 2 else if (start < body.size && body[start] == '\n'.code.toByte()) start += 1
            val next = indexOf(body, delim, start)
            if (next < 0) break
            var end = next
            if (end >= 2 && body[end - 2] == '\r'.code.toByte() && body[end - 1] == '\n'.code.toByte()) end -= 2
            else if (end >= 1 && body[end - 1] == '\n'.code.toByte()) end -= 1
            val headerEnd = indexOf(body, "\r\n\r\n".toByteArray(), start).takeIf { it in start until end }
            if (headerEnd != null) {
                val headers = String(body, start, headerEnd - start, Charsets.UTF_8).split("\r\n")
                val disposition = headers.firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                val ctype = headers.firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
                val name = attr(disposition, "name") ?: ""
                parts += Part(name, attr(disposition, "filename"), ctype, body.copyOfRange(headerEnd + 4, end))
            }
            pos = next
        }
        return parts
    }

    private fun attr(header: String, key: String): String? =
        Regex("""(?:^|;)\s*$key="([^"]*)"""", RegexOption.IGNORE_CASE).find(header)?.groupValues?.get(1)

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }
}
