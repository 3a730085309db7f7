package net.soldenia.standin.stats

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64
import java.util.Collections
import javax.net.ssl.SSLContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * STAND-IN for the stats server, which can't be had here. It is not the real service: it takes
 * the batches the stats client posts (POST .../v1/events, a JSON array of events, with the
 * bearer token) on 127.0.0.1 at a free port, checks them and answers as the client reads it:
 * - no bearer, a bearer that is no JWT or whose "exp" is past: HTTP 403 (the client reads the
 *   status code of a non-2xx answer, and "403" is its unauthorized code);
 * - a body that is no array of valid events: HTTP 200 with success false and the error code
 *   "invalid_request" (the client reads error codes from the body of a 2xx answer only);
 * - else HTTP 200 with success true, and the events are kept in [acceptedEvents].
 * The client's base URL is https, so the server speaks TLS when given an SSLContext; a test
 * points the client at it through the OkHttpClient it hands to StatsManager.init.
 */
class StatsStandInServer(sslContext: SSLContext? = null) : AutoCloseable {

    /** One entry a request received: its bearer and the HTTP status it was answered with. */
    data class Request(val bearer: String?, val body: String, val status: Int, val errorCode: String?)

    private val server: HttpServer =
        (if (sslContext != null) {
            HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
                httpsConfigurator = HttpsConfigurator(sslContext)
            }
        } else {
            HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        }).apply {
            createContext("/") { exchange -> exchange.use { handle(it) } }
            start()
        }

    val port: Int get() = server.address.port

    val requests: MutableList<Request> = Collections.synchronizedList(mutableListOf())
    val acceptedEvents: MutableList<JSONObject> = Collections.synchronizedList(mutableListOf())

    private fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("/v1/events")) {
            answer(exchange, 404, JSONObject().put("success", false))
            return
        }
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val bearer = exchange.requestHeaders.getFirst("Authorization")
            ?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")

        val tokenError = checkToken(bearer)
        if (tokenError != null) {
            requests.add(Request(bearer, body, 403, "403"))
            answer(exchange, 403, failure("403", tokenError))
            return
        }
        val events = try {
            JSONArray(body)
        } catch (e: JSONException) {
            null
        }
        val eventError = if (events == null || events.length() == 0) {
            "the body is no array of events"
        } else {
            (0 until events.length()).firstNotNullOfOrNull { i ->
                val event = events.optJSONObject(i)
                if (event == null) "event $i is no object" else checkEvent(event)
            }
        }
        if (eventError != null) {
            requests.add(Request(bearer, body, 200, INVALID_REQUEST))
            answer(exchange, 200, failure(INVALID_REQUEST, eventError))
            return
        }
        requests.add(Request(bearer, body, 200, null))
        for (i in 0 until events!!.length()) {
            acceptedEvents.add(events.getJSONObject(i))
        }
        answer(exchange, 200, JSONObject().put("success", true))
    }

    /** @return why the bearer is refused, or null when it is a JWT not yet expired. */
    private fun checkToken(bearer: String?): String? {
        if (bearer.isNullOrEmpty() || bearer == "null") return "missing bearer"
        val parts = bearer.split(".")
        if (parts.size != 3) return "the bearer is no JWT"
        val exp = try {
            JSONObject(String(Base64.getDecoder().decode(parts[1].replace('-', '+').replace('_', '/')), Charsets.UTF_8)).getLong("exp")
        } catch (e: IllegalArgumentException) {
            return "the bearer payload is no base64"
        } catch (e: JSONException) {
            return "the bearer payload has no exp"
        }
        return if (exp * 1000 <= System.currentTimeMillis()) "the bearer has expired" else null
    }

    /** @return what is wrong with the event, or null when it is valid. */
    private fun checkEvent(event: JSONObject): String? {
        val type = event.optString("type")
        for (key in listOf("app_version", "device_type", "device_id", "profile_id")) {
            if (event.optString(key).isEmpty()) return "$type event without $key"
        }
        if (event.optInt("version") != 1) return "$type event of unknown version"
        return when (type) {
            "live", "replay", "vod", "npvr" -> when {
                !event.has("start") || !event.has("stop") || !event.has("date_time") ->
                    "$type event without start, stop or date_time"
                event.getLong("start") > event.getLong("stop") -> "$type event stopping before its start"
                type == "live" && event.isNull("channel_id") -> "live event without channel_id"
                type == "npvr" && event.isNull("npvr_id") -> "npvr event without npvr_id"
                else -> null
            }
            "hit_program_detail", "content_deeplink" -> when {
                event.isNull("content_id") || !event.has("date_time") -> "$type event without content_id or date_time"
                event.optString("program_type") !in PROGRAM_TYPES -> "$type event of unknown program_type"
                else -> null
            }
            "app_session" -> when {
                event.optString("app_name").isEmpty() || event.optString("class_name").isEmpty() ->
                    "app_session event without app_name or class_name"
                !event.has("start") || !event.has("stop") -> "app_session event without start or stop"
                else -> null
            }
            else -> "unknown event type <$type>"
        }
    }

    private fun failure(code: String, msg: String): JSONObject =
        JSONObject().put("success", false).put("error", JSONObject().put("code", code).put("msg", msg))

    private fun answer(exchange: HttpExchange, status: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    override fun close() {
        server.stop(0)
    }

    private companion object {
        const val INVALID_REQUEST = "invalid_request"
        val PROGRAM_TYPES = setOf("live", "replay", "vod")
    }
}
