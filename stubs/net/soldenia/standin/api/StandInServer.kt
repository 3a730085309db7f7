// Stand-in for the app's API server, which can't be had. It serves the endpoints of the app's
// Retrofit interfaces (net.soldenia.core.repository.api, the ads, DRM licence, player error report,
// login and pairing pages) from the data set in data/dataset.json, and keeps the account's state in
// memory, so that each answer is computed from the requests made before it.
// Start: `java ... net.soldenia.standin.api.StandInServerKt [port]` (or -Dstandin.port), default
// 8080 on 127.0.0.1; port 0 picks a free port (tests).
package net.soldenia.standin.api

import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** A refused request: HTTP [status] and the error envelope's code, message and extra fields. */
class ApiError(
    val status: Int,
    val code: String,
    msg: String? = null,
    val details: Map<String, Any?> = emptyMap(),
) : RuntimeException(msg ?: code)

/** A reply sent as it is, outside the JSON envelope (web pages, redirects, ads, reports). */
class Reply(val status: Int, val type: String?, val text: String, val headers: Map<String, String> = emptyMap())

/** JSON reading and writing with Moshi's plain maps and lists. */
object JsonIo {
    private val adapter = Moshi.Builder().build().adapter(Any::class.java)
    /** Whole numbers come back as Long (Moshi reads every number as a Double). */
    fun parse(text: String): Any? = whole(adapter.fromJson(text))
    private fun whole(v: Any?): Any? = when (v) {
        is Double -> if (v % 1.0 == 0.0 && Math.abs(v) < 9e15) v.toLong() else v
        is Map<*, *> -> v.entries.associate { it.key.toString() to whole(it.value) }
        is List<*> -> v.map { whole(it) }
        else -> v
    }
    fun write(value: Any?): String = adapter.toJson(value)
}

@Suppress("UNCHECKED_CAST")
fun Any?.obj(): Map<String, Any?> = this as? Map<String, Any?> ?: emptyMap()
@Suppress("UNCHECKED_CAST")
fun Any?.list(): List<Any?> = this as? List<Any?> ?: emptyList()
fun Any?.objs(): List<Map<String, Any?>> = list().map { it.obj() }
fun Any?.strs(): List<String> = list().map { it.toString() }
fun Any?.long(): Long = (this as? Number)?.toLong() ?: (this as? String)?.toLongOrNull() ?: 0L
fun Any?.int(): Int = long().toInt()
fun Any?.str(): String? = when (this) { null -> null; is Number -> toLong().toString(); else -> toString() }

/** Signs and checks the tokens the server hands out (JWT-like: header.payload.signature). */
class Tokens(secret: ByteArray) {
    private val key = SecretKeySpec(secret, "HmacSHA256")
    private val b64 = Base64.getEncoder()

    fun hmac(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(key)
        return b64.encodeToString(mac.doFinal(text.toByteArray()))
    }

    /** The app reads the payload with android.util.Base64.DEFAULT, so it is plain base64. */
    fun sign(claims: Map<String, Any?>, extraSegment: String? = null): String {
        val head = b64.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray())
        val body = b64.encodeToString(JsonIo.write(claims).toByteArray())
        val token = "$head.$body.${hmac("$head.$body")}"
        return if (extraSegment == null) token else "$token.$extraSegment"
    }

    /** The claims of a token this server signed, or null if it is not one. Expiry is left to the caller. */
    fun claims(token: String?): Map<String, Any?>? {
        val parts = token?.split(".") ?: return null
        if (parts.size < 3 || hmac("${parts[0]}.${parts[1]}") != parts[2]) return null
        return try {
            JsonIo.parse(String(Base64.getDecoder().decode(parts[1]))).obj()
        } catch (e: Exception) {
            null
        }
    }
}

/** One request, as the handlers see it. */
class Call(val exchange: HttpExchange, val server: StandInServer, val params: Map<String, String>) {
    val state: State get() = server.state
    val method: String get() = exchange.requestMethod
    val rawBody: String by lazy { exchange.requestBody.readBytes().toString(Charsets.UTF_8) }
    val query: Map<String, String> by lazy { form(exchange.requestURI.rawQuery) }
    val body: Map<String, Any?> by lazy {
        if (rawBody.isBlank()) emptyMap()
        else try {
            JsonIo.parse(rawBody) as? Map<String, Any?> ?: throw ApiError(400, "invalid_request", "body is no JSON object")
        } catch (e: ApiError) {
            throw e
        } catch (e: Exception) {
            throw ApiError(400, "invalid_request", "body is no JSON")
        }
    }

    /** The scheme and host the app used, for the URLs the server hands out. */
    val baseUrl: String
        get() = "http://" + (exchange.requestHeaders.getFirst("Host")
            ?: "127.0.0.1:${exchange.localAddress.port}")

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
    fun param(name: String): String = params.getValue(name)
    fun text(key: String): String =
        body[key].str()?.takeIf { it.isNotEmpty() } ?: throw ApiError(400, "invalid_request", "missing $key")

    /** The account of a valid auth token (Authorization: Bearer ...), else 401 as the app's interceptors expect. */
    fun account(): Map<String, Any?> {
        val token = header("Authorization")?.removePrefix("Bearer ")?.trim()
        val claims = state.tokens.claims(token)
            ?: throw ApiError(401, "invalid_token", "missing or unknown auth token")
        if (claims["kind"] != "auth") throw ApiError(401, "invalid_token", "not an auth token")
        if (claims["exp"].long() < now()) throw ApiError(401, "expired_token", "auth token expired")
        if (claims["session"].long() != state.session) throw ApiError(401, "expired_token", "session ended")
        if (state.deleted) throw ApiError(400, "closed_account")
        return state.account
    }

    /** Either an auth token or a rights token (X-Fbx-Rights-Token) names the account. */
    fun accountOrRights() {
        val rights = state.tokens.claims(header("X-Fbx-Rights-Token"))
        if (rights != null && rights["kind"] == "rights" && rights["exp"].long() >= now() &&
            rights["session"].long() == state.session && !state.deleted) return
        account()
    }

    /** The profile named by X-Oqee-Profile, else the first one. */
    fun profileId(): String {
        val id = header("X-Oqee-Profile")
        if (id != null && state.profiles.none { it["id"] == id }) throw ApiError(400, "profile_not_found")
        return id ?: state.profiles.firstOrNull()?.get("id").str() ?: throw ApiError(400, "profile_not_found")
    }

    companion object {
        fun form(raw: String?): Map<String, String> =
            raw?.split("&")?.filter { it.isNotEmpty() }?.associate {
                val i = it.indexOf('=')
                if (i < 0) dec(it) to "" else dec(it.substring(0, i)) to dec(it.substring(i + 1))
            } ?: emptyMap()

        private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
    }
}

fun now(): Long = System.currentTimeMillis() / 1000

/** Method and path pattern ("v2/user/profiles/{id}") to handler; paths are taken without the "/api/" prefix. */
class Routes {
    private class Route(val method: String, val parts: List<String>, val handler: (Call) -> Any?)

    private val routes = mutableListOf<Route>()
    val size: Int get() = routes.size

    fun add(method: String, pattern: String, handler: (Call) -> Any?) {
        routes += Route(method, pattern.trim('/').split("/"), handler)
    }

    fun find(method: String, path: String): Pair<(Call) -> Any?, Map<String, String>>? {
        val segments = path.trim('/').split("/").map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
        for (route in routes) {
            if (route.method != method || route.parts.size != segments.size) continue
            val params = mutableMapOf<String, String>()
            val match = route.parts.indices.all { i ->
                val p = route.parts[i]
                if (p.startsWith("{")) { params[p.trim('{', '}')] = segments[i]; true } else p == segments[i]
            }
            if (match) return route.handler to params
        }
        return null
    }
}

class StandInServer(val state: State, port: Int = 8080, host: String = "127.0.0.1") {
    val routes = Routes().also {
        AuthRoutes.register(it)
        UserRoutes.register(it)
        CatalogRoutes.register(it)
        RecordingRoutes.register(it)
        OfferRoutes.register(it)
        PlaybackRoutes.register(it)
        LiveRoutes.register(it)
    }
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), port), 0)
    val port: Int get() = http.address.port
    val url: String get() = "http://127.0.0.1:$port/"

    init {
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newFixedThreadPool(4)
    }

    fun start(): StandInServer = apply { http.start() }

    fun stop() {
        http.stop(0)
        (http.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val path = exchange.requestURI.rawPath.removePrefix("/api/").trimStart('/')
            val (handler, params) = routes.find(exchange.requestMethod, path)
                ?: throw ApiError(404, "not_found", "no endpoint ${exchange.requestMethod} /$path")
            val call = Call(exchange, this, params)
            val result = synchronized(state) { handler(call) }
            result as? Reply ?: Reply(200, JSON, JsonIo.write(mapOf("success" to true, "result" to result)))
        } catch (e: ApiError) {
            val error = linkedMapOf<String, Any?>("code" to e.code, "msg" to e.message)
            error.putAll(e.details)
            Reply(e.status, JSON, JsonIo.write(mapOf("success" to false, "error" to error)))
        } catch (e: Exception) {
            Reply(500, JSON, JsonIo.write(mapOf("success" to false,
                "error" to mapOf("code" to "internal_error", "msg" to e.toString()))))
        }
        val bytes = reply.text.toByteArray()
        reply.type?.let { exchange.responseHeaders.set("Content-Type", it) }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.set(k, v) }
        exchange.sendResponseHeaders(reply.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
        exchange.close()
    }

    companion object {
        const val JSON = "application/json; charset=utf-8"
        private const val DATA = "net/soldenia/standin/api/data/dataset.json"

        /** The data set: -Dstandin.data, else the file under stubs/ (run from the project folder), else the class path. */
        fun loadDataSet(): Map<String, Any?> {
            val file = System.getProperty("standin.data")?.let(::File) ?: File("stubs/$DATA")
            val text = if (file.isFile) file.readText()
            else StandInServer::class.java.classLoader.getResourceAsStream(DATA)?.use { it.readBytes().toString(Charsets.UTF_8) }
                ?: error("stand-in data set not found: ${file.absolutePath}")
            return JsonIo.parse(text).obj()
        }

        fun create(port: Int = 8080): StandInServer = StandInServer(State(loadDataSet()), port)
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toInt() ?: System.getProperty("standin.port")?.toInt() ?: 8080
    val server = StandInServer.create(port).start()
    println("API stand-in listening on ${server.url} (${server.routes.size} endpoints); the app's custom server URL setting points at it")
}
