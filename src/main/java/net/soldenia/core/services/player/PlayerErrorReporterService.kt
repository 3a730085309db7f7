/*
 * Sends player error and stream fallback reports as JSON POST requests, but only while a flag set
 * through updateReportPlayerErrorEnabled is on. reportError and reportOttFallback each build a
 * JSONObject stamped with the app version and the current connectionType, then pass it to
 * sendReport. sendReport runs the request on the IO dispatcher and does not wait for it to finish.
 * The flag starts false, so nothing is sent until a caller enables it.
 */
package net.soldenia.core.services.player

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.services.SharedPrefService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import unnamed.AppGeneralService
import unnamed.UserAgentInterceptor as HeaderInterceptor
import unnamed.ProtocolInterceptor

object PlayerErrorReporterService {
    private const val BASE_URL = "https://error.example/player"
    private const val ERROR_REPORT_URL = "$BASE_URL/report_error"
    private const val FALLBACK_REPORT_URL = "$BASE_URL/report_ott_fallback"
    private const val TAG = "PlayerErrorReporterService"

    /**
     * While false, both report methods return before building anything.
     */
    private var reportPlayerErrorEnabled: Boolean = false
    /**
     * Set from outside and read as each report is built, so a report carries whatever value was
     * set last, or "unknown" if it was never set.
     */
    var connectionType: String = "unknown"

    /**
     * Built once, on first use of the object; it starts from the global client's builder, so it
     * keeps that client's other settings.
     */
    private val httpClient: OkHttpClient = RetrofitClient.globalOkHttpClient.newBuilder()
        .configureHttpClient()
        .build()
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * For example, version name "1.2" with code 34 gives "1.2-34".
     */
    private val appVersion = "${AppGeneralService.appVersionName}-${AppGeneralService.appVersionCode.toInt()}"

    // Replaces the interceptors inherited from the global client
    private fun OkHttpClient.Builder.configureHttpClient() = apply {
        // Clearing first leaves exactly these two interceptors, in this order.
        interceptors().clear()
        interceptors().addAll(listOf(HeaderInterceptor(AppGeneralService.userAgent), ProtocolInterceptor()))
    }

    private fun sendReport(url: String, json: JSONObject) {
        Log.i(TAG, "sending report $url ==> $json")
        val request = Request.Builder()
            .post(json.toString().toRequestBody(jsonMediaType))
            .url(url)
            .build()

        // The caller returns at once. Failures are only logged and never retried. Closing the
        // response frees its connection.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                httpClient.newCall(request).execute().close()
            } catch (exception: Exception) {
                Log.e(TAG, "failed to report error: $exception")
            }
        }
    }

    fun reportError(player: String, streamId: String, errorCode: Number, msg: String) {
        // Each line is logged even when reporting is disabled.
        msg.split("\n").forEach { Log.d(TAG, "reportError: msg = $it") }

        if (!reportPlayerErrorEnabled) {
            return
        }

        val report = JSONObject()
            .put("app_version", appVersion)
            .put("device_id", SharedPrefService.getDeviceId())
            .put("player", player)
            .put("stream_id", streamId)
            .put("error_code", errorCode)
            .put("msg", msg)
            .put("connection_type", connectionType)

        Log.i(TAG, "sending report $report")
        sendReport(ERROR_REPORT_URL, report)
    }

    /**
     * Unlike reportError, this report carries no device_id, player or msg.
     */
    fun reportOttFallback(streamId: String, reasonCode: String) {
        if (!reportPlayerErrorEnabled) return

        val report = JSONObject()
            .put("app_version", appVersion)
            .put("stream_id", streamId)
            .put("reason_code", reasonCode)
            .put("connection_type", connectionType)

        sendReport(FALLBACK_REPORT_URL, report)
    }

    fun updateReportPlayerErrorEnabled(enabled: Boolean) {
        reportPlayerErrorEnabled = enabled
    }
}
