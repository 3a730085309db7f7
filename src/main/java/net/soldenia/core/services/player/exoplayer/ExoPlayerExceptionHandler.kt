/*
 * Maps player failures and media I/O errors to a Result that tells the caller which numeric code
 * and message to record, what text to show, whether to report the failure, how to retry, or which
 * recovery action to take instead. Both public handle overloads lead into private handlers. These
 * are chosen first by the ExoPlaybackException type (source, renderer, unexpected, remote) and
 * then by the concrete exception class, so the order of the when branches decides which handler a
 * subclass reaches. DRM server answers wrapped in ApiException, RTSP failures and crypto errors
 * have their own mappers, whose results depend on caller flags such as whether OTT fallback or a
 * subscription prompt is possible. The only instance state is the logging callback, which several
 * handlers use to record diagnostics before returning; the companion object offers prebuilt errors
 * for callers.
 */
@file:OptIn(ExperimentalEncodingApi::class)

package net.soldenia.core.services.player.exoplayer

import android.media.MediaCodec
import android.media.MediaDrm

import androidx.annotation.StringRes
import androidx.media3.common.ParserException
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.`FbxRtspDataSource$FbxRtspException` as FbxRtspException
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException
import androidx.media3.decoder.DecoderException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoTimeoutException
import androidx.media3.exoplayer.drm.DrmSession.DrmSessionException
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer.DecoderInitializationException
import androidx.media3.exoplayer.source.BehindLiveWindowException

import java.io.IOException
import java.net.ConnectException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.CancellationException

import net.soldenia.androidmobile.R
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.HttpError
import net.soldenia.core.services.NetworkService
import net.soldenia.core.services.drm.DrmHelper
import net.soldenia.core.services.hdmi.HdcpLevel

import androidx.media3.common.util.Assertions
import kotlin.io.encoding.Base64 as ByteCodec
import kotlin.io.encoding.ExperimentalEncodingApi
import unnamed.CommonUtils
import unnamed.ErrorText
import androidx.media3.common.Format as Format2
import unnamed.TextResource
import unnamed.findCause
import unnamed.hasCause
import unnamed.mapApiErrorToMessage

/**
 * The constructor's callback receives a tag, a message and an optional throwable. It is the
 * handler's only instance state, so separate handle calls do not affect each other.
 */
class ExoPlayerExceptionHandler(private val log: (String, String, Throwable?) -> Unit) {

    /**
     * A closed set of outcomes. Error describes a failure to show, report and maybe retry. The
     * action variants ask the caller to do something else instead, and the fallback and
     * output-protection actions carry an Error to use if that action cannot be taken.
     */
    sealed class Result {
        /**
         * userTitle is a string resource id and is 0 whenever no title is supplied; in this
         * handler only the too_many_streams and too_many_devices mappings set one. retryPolicy is
         * either exponential backoff or no retry in every error built here.
         */
        data class Error(
            val code: Int,
            val msg: String,
            @StringRes val userTitle: Int,
            val userMsg: ErrorText?,
            val throwable: Throwable,
            val showDiagnosticButton: Boolean,
            val reportError: Boolean,
            val retryPolicy: RetryPolicy
        ) : Result() {
            // Equality and hash code leave out the throwable
            override fun equals(other: Any?): Boolean {
                // Because throwable is ignored, two errors built from different exception
                // instances but with the same code, texts, flags and policy compare equal. Any
                // field added to the class must be added here and to hashCode together.
                return other is Error
                    && code == other.code
                    && msg == other.msg
                    && userTitle == other.userTitle
                    && userMsg == other.userMsg
                    && showDiagnosticButton == other.showDiagnosticButton
                    && reportError == other.reportError
                    && retryPolicy == other.retryPolicy
            }

            /**
             * Combines exactly the fields compared in equals with the usual multiply-by-31 scheme,
             * keeping equal errors at equal hashes; a null userMsg contributes 0.
             */
            override fun hashCode(): Int {
                var result = code
                result = 31 * result + msg.hashCode()
                result = 31 * result + userTitle
                result = 31 * result + (userMsg?.hashCode() ?: 0)
                result = 31 * result + showDiagnosticButton.hashCode()
                result = 31 * result + reportError.hashCode()
                result = 31 * result + retryPolicy.hashCode()
                return result
            }
        }

        /**
         * Wraps the error to show if the fallback cannot happen. In the RTSP mapper the second
         * field is filled from the sub-error flag of the matched branch, which is true only for
         * the two branches that set that flag.
         */
        data class FallbackToOttAction(
            val reason: String,
            val checkFreeboxServerReachability: Boolean,
            val error: Error
        ) : Result()

        /**
         * Built by the crypto mapper for insufficient output protection, and for a missing key on
         * an unprotected display; canFallbackToOtt is passed through from the caller unchanged.
         */
        data class DrmInsufficientOutputProtectionAction(
            val reason: String,
            val canFallbackToOtt: Boolean,
            val error: Error
        ) : Result()

        /**
         * Holds the key ids from a drm_insufficient_security API answer that decoded to a UUID;
         * ids that failed to decode are absent, so the list may be empty.
         */
        data class DrmInsufficientSecurityAction(val keyIds: List<UUID>) : Result()
        data object DisplayDisconnectedAction : Result()
        /**
         * Returned for BehindLiveWindowException, with no Error attached, so nothing is reported
         * for it.
         */
        data object GoToStartOfLiveAction : Result()
        data object ParentalCodeNeededAction : Result()
        data object SubscriptionNeededAction : Result()
    }

    /**
     * Entry point for player errors. Only ExoPlaybackException carries a type that can be
     * inspected further; any other PlaybackException gets a generic error built from its own error
     * code.
     */
    fun handle(
        playbackException: PlaybackException,
        maybeNeedSubscription: Boolean,
        videoFormatsHistory: List<Format2>,
        hdcpLevelAtPlaybackLaunch: HdcpLevel,
        canFallbackToOtt: Boolean,
        drmHelper: DrmHelper?,
        networkService: NetworkService
    ): Result {
        return if (playbackException is ExoPlaybackException) {
            handleExoPlaybackException(
                playbackException,
                maybeNeedSubscription,
                videoFormatsHistory,
                hdcpLevelAtPlaybackLaunch,
                canFallbackToOtt,
                drmHelper,
                networkService
            )
        } else {
            handlePlaybackException(playbackException)
        }
    }

    /**
     * Entry point for I/O errors raised outside the player. It skips the type dispatch and goes
     * straight to source handling, so renderer and crypto outcomes cannot come out of this
     * overload.
     */
    fun handle(
        ioException: IOException,
        maybeNeedSubscription: Boolean,
        canFallbackToOtt: Boolean,
        networkService: NetworkService
    ): Result {
        return handleTypeSource(ioException, maybeNeedSubscription, canFallbackToOtt, networkService)
    }

    /**
     * The error code is the player's own code times ten, so for example 2001 becomes 20010, which
     * keeps these values apart from the hand-picked codes used elsewhere. The message is the
     * code's name, and the failure is always reported and retried with backoff.
     */
    private fun handlePlaybackException(playbackException: PlaybackException): Result {
        return Result.Error(
            code = playbackException.errorCode * 10,
            msg = playbackException.errorCodeName,
            userTitle = 0,
            userMsg = null,
            throwable = playbackException,
            showDiagnosticButton = false,
            reportError = true,
            retryPolicy = ExponentialBackoffRetryPolicy()
        )
    }

    private fun handleExoPlaybackException(
        exoPlaybackException: ExoPlaybackException,
        maybeNeedSubscription: Boolean,
        videoFormatsHistory: List<Format2>,
        hdcpLevelAtPlaybackLaunch: HdcpLevel,
        canFallbackToOtt: Boolean,
        drmHelper: DrmHelper?,
        networkService: NetworkService
    ): Result {
        // Each branch casts the cause to the class the player uses for that type. A cause of any
        // other class, or a null cause, makes the cast throw instead of returning a Result.
        return when (exoPlaybackException.type) {
            ExoPlaybackException.TYPE_SOURCE -> {
                Assertions.checkState(exoPlaybackException.type == ExoPlaybackException.TYPE_SOURCE)
                // Source errors expect an IOException cause and the next call maps it by its
                // class.
                val cause = exoPlaybackException.cause as IOException
                handleTypeSource(cause, maybeNeedSubscription, canFallbackToOtt, networkService)
            }

            ExoPlaybackException.TYPE_RENDERER -> {
                Assertions.checkState(exoPlaybackException.type == ExoPlaybackException.TYPE_RENDERER)
                // Renderer errors may carry any Exception, and the renderer mapper tells the
                // classes apart.
                val cause = exoPlaybackException.cause as Exception
                handleTypeRenderer(
                    cause,
                    videoFormatsHistory,
                    hdcpLevelAtPlaybackLaunch,
                    canFallbackToOtt,
                    drmHelper
                )
            }

            ExoPlaybackException.TYPE_UNEXPECTED -> {
                Assertions.checkState(exoPlaybackException.type == ExoPlaybackException.TYPE_UNEXPECTED)
                // Unexpected errors expect a RuntimeException cause; crypto exceptions among them
                // are sent on to the renderer mapper.
                val cause = exoPlaybackException.cause as RuntimeException
                handleTypeUnexpected(cause, videoFormatsHistory, hdcpLevelAtPlaybackLaunch, canFallbackToOtt, drmHelper)
            }

            ExoPlaybackException.TYPE_REMOTE -> {
                // Remote errors are passed whole, not through their cause.
                handleTypeRemote(exoPlaybackException, videoFormatsHistory)
            }

            else -> {
                // Reached only for a type value not listed above; the numeric type is put in the
                // message so it can still be identified.
                Result.Error(
                    code = 1500,
                    msg = "Unexpected type ${exoPlaybackException.type}",
                    userTitle = 0,
                    userMsg = null,
                    throwable = exoPlaybackException,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }
        }
    }

    /**
     * Picks a mapping by the IOException's class. The two invalid-content-type and
     * invalid-response-code classes extend HttpDataSourceException, so their branches must stay
     * above the generic HTTP branch or they would never be reached.
     */
    private fun handleTypeSource(
        ioException: IOException,
        maybeNeedSubscription: Boolean,
        canFallbackToOtt: Boolean,
        networkService: NetworkService
    ): Result {
        return when (ioException) {
            is InvalidContentTypeException -> {
                // Logs the request method, URI and the rejected content type, then returns a
                // reported error with code 1001 and no retry.
                val dataSpec = ioException.dataSpec
                log("""
                        HTTP URL: ${DataSpec.getStringForHttpMethod(dataSpec.httpMethod)} ${dataSpec.uri}
                        HTTP invalid content type = ${ioException.contentType}
                    """.trimIndent())
                Result.Error(
                    code = 1001,
                    msg = "HTTP invalid content type",
                    userTitle = 0,
                    userMsg = null,
                    throwable = ioException,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = NoRetryPolicy()
                )
            }

            is InvalidResponseCodeException -> {
                val httpCode = ioException.responseCode
                val dataSpec = ioException.dataSpec
                // Only 429 and 451 get a user message; every other status leaves userMsg null so
                // the caller must supply its own text.
                val userMsg = when (httpCode) {
                    429 -> TextResource(R.string.error_vpn_blocked)
                    451 -> TextResource(R.string.error_geo_blocked)
                    else -> null
                }
                // The response body bytes are turned into text with the platform default charset
                // before logging, along with status, message and headers.
                log("""
                        HTTP URL: ${DataSpec.getStringForHttpMethod(dataSpec.httpMethod)} ${dataSpec.uri}
                        HTTP code = $httpCode
                        HTTP msg = ${ioException.responseMessage}
                        HTTP body = ${String(ioException.responseBody)}
                        HTTP headers = ${ioException.headerFields}
                    """.trimIndent())
                // The code is 2000 plus the HTTP status, so 404 gives 2404 and 503 gives 2503.
                // Only 504 is retried with backoff; every other status, 5xx included, gets no
                // retry.
                Result.Error(
                    code = 2000 + httpCode,
                    msg = "HTTP $httpCode",
                    userTitle = 0,
                    userMsg = userMsg,
                    throwable = ioException,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = if (httpCode == 504) {
                        ExponentialBackoffRetryPolicy()
                    } else {
                        NoRetryPolicy()
                    }
                )
            }

            is HttpDataSourceException -> {
                // Any other HTTP data source failure is classified by its operation type and root
                // cause in a separate mapper.
                handleHttpDataSourceException(ioException)
            }

            is ParserException -> {
                // The parser's data type picks the code: 4 gives 1060, 1 gives 1061, 0 gives 1062
                // and any other value gives 1069. All of them show the stream-unavailable text and
                // are not retried.
                Result.Error(
                    code = when (ioException.dataType) {
                        4 -> 1060
                        1 -> 1061
                        0 -> 1062
                        else -> 1069
                    },
                    msg = "Media data cannot be parsed",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_stream_unavailable),
                    throwable = ioException,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = NoRetryPolicy()
                )
            }

            is BehindLiveWindowException -> {
                Result.GoToStartOfLiveAction
            }

            is DrmSessionException -> {
                // The session exception is logged with its stack trace before the cause is
                // examined. Only a MediaDrmCallbackException as the direct cause leads to the
                // deeper cause-chain checks; anything else gives 1089 with backoff.
                log("DrmSessionException", ioException)
                when (ioException.cause) {
                    is MediaDrmCallbackException -> {
                        // An ApiException anywhere in the cause chain wins over a cancellation.
                        // The return leaves this method at once with the API mapping, and the
                        // non-null assertion relies on hasCause having just found that class.
                        if (ioException.hasCause(ApiException::class)) {
                            val apiException = ioException.findCause(ApiException::class)!!
                            return handleDrmApiException(apiException, maybeNeedSubscription, networkService)
                        } else if (ioException.hasCause(CancellationException::class)) {
                            // A cancelled key request is reported with the CancellationException
                            // itself as throwable and is not retried.
                            Result.Error(
                                code = 1087,
                                msg = "DrmRequestException: canceled",
                                userTitle = 0,
                                userMsg = null,
                                throwable = ioException.findCause(CancellationException::class)!!,
                                showDiagnosticButton = false,
                                reportError = true,
                                retryPolicy = NoRetryPolicy()
                            )
                        } else {
                            // A callback failure with neither an API error nor a cancellation in
                            // its chain is retried with backoff.
                            Result.Error(
                                code = 1088,
                                msg = "DrmRequestException: unknown cause",
                                userTitle = 0,
                                userMsg = null,
                                throwable = ioException,
                                showDiagnosticButton = false,
                                reportError = true,
                                retryPolicy = ExponentialBackoffRetryPolicy()
                            )
                        }
                    }

                    else -> {
                        Result.Error(
                            code = 1089,
                            msg = "DrmSessionException: unknown cause",
                            userTitle = 0,
                            userMsg = null,
                            throwable = ioException,
                            showDiagnosticButton = false,
                            reportError = true,
                            retryPolicy = ExponentialBackoffRetryPolicy()
                        )
                    }
                }
            }

            is FbxRtspException -> {
                // RTSP failures go to a table mapper that also decides between plain error and OTT
                // fallback.
                handleFbxRtspException(ioException, canFallbackToOtt)
            }

            else -> {
                // Any IOException class not matched above gets the catch-all source code 1099 and
                // is retried with backoff.
                Result.Error(
                    code = 1099,
                    msg = "Unknown source exception",
                    userTitle = 0,
                    userMsg = null,
                    throwable = ioException,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }
        }
    }

    /**
     * Builds the code as a base chosen by the failed operation plus an offset chosen by the root
     * cause. For example, a read failing on a socket timeout gives 1030 + 2 = 1032, and an open
     * failing on an unknown host gives 1010 + 4 = 1014.
     */
    private fun handleHttpDataSourceException(exception: HttpDataSourceException): Result {
        val dataSpec = exception.dataSpec
        val originalCause = exception.cause
        // Logs the request line and the direct cause before classification, so the log shows the
        // wrapper's cause even when the matched class sits deeper in the chain.
        log(
            """
                HTTP URL: ${DataSpec.getStringForHttpMethod(dataSpec.httpMethod)} ${dataSpec.uri}
                exception = $originalCause
            """.trimIndent()
        )

        // Any type value other than open, read and close falls to 1040.
        val baseErrorCodeNumber = when (exception.type) {
            HttpDataSourceException.TYPE_OPEN -> 1010
            HttpDataSourceException.TYPE_READ -> 1030
            HttpDataSourceException.TYPE_CLOSE -> 1020
            else -> 1040
        }

        // The cause checks run in order, so a chain that holds several of these classes is
        // classified by the first one listed here: connect, then timeout, then malformed URL, then
        // DNS.
        return when {
            // Connection failures are retried with backoff and not reported, and the throwable
            // kept is the ConnectException found in the chain, not the wrapper.
            exception.hasCause(ConnectException::class) -> {
                Result.Error(
                    code = baseErrorCodeNumber + 1,
                    msg = "HTTP connection failed",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_connection_failed),
                    throwable = exception.findCause(ConnectException::class)!!,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }

            // Timeouts are treated like connection failures: retried with backoff and not
            // reported.
            exception.hasCause(SocketTimeoutException::class) -> {
                Result.Error(
                    code = baseErrorCodeNumber + 2,
                    msg = "HTTP socket timeout",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_connection_timeout),
                    throwable = exception.findCause(SocketTimeoutException::class)!!,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }

            // A malformed URL will not get better on retry, so unlike its neighbours it is
            // reported and never retried.
            exception.hasCause(MalformedURLException::class) -> {
                Result.Error(
                    code = baseErrorCodeNumber + 3,
                    msg = "HTTP malformed URL",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_invalid_url),
                    throwable = exception.findCause(MalformedURLException::class)!!,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = NoRetryPolicy()
                )
            }

            // DNS failures are retried with backoff and not reported.
            exception.hasCause(UnknownHostException::class) -> {
                Result.Error(
                    code = baseErrorCodeNumber + 4,
                    msg = "HTTP DNS error",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_dns),
                    throwable = exception.findCause(UnknownHostException::class)!!,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }

            else -> {
                // With no known cause the wrapper itself is kept as throwable and the error is
                // reported; the offset 9 marks an unknown cause under every base.
                Result.Error(
                    code = baseErrorCodeNumber + 9,
                    msg = "HTTP unknown error",
                    userTitle = 0,
                    userMsg = null,
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }
        }
    }

    /**
     * Matches the API error code string first and looks at the wrapped cause only when no code
     * matched. An ApiException whose code is, for example, geo_blocked therefore gives 1600 even
     * when its cause is an HttpError.
     */
    private fun handleDrmApiException(
        exception: ApiException,
        maybeNeedSubscription: Boolean,
        networkService: NetworkService
    ): Result {
        return when {
            // Asks the caller to collect a parental code instead of showing an error.
            exception.code == "need_parental_code" -> {
                Result.ParentalCodeNeededAction
            }

            exception.code == "need_subscription" -> {
                // The subscription prompt is only offered when the caller said the content may
                // need one; otherwise the same answer is reported as error 1082 without retry.
                if (maybeNeedSubscription) {
                    Result.SubscriptionNeededAction
                } else {
                    Result.Error(
                        code = 1082,
                        msg = "ApiException: Need subscription",
                        userTitle = 0,
                        userMsg = null,
                        throwable = exception,
                        showDiagnosticButton = false,
                        reportError = true,
                        retryPolicy = NoRetryPolicy()
                    )
                }
            }

            // Parental-lock and the blocked, limit and availability codes below are not reported,
            // while expired_content and internal_error are. All of them take their user text from
            // the API error and are never retried.
            exception.code == "csa_parental_lock" -> {
                Result.Error(
                    code = 1087,
                    msg = "ApiException: CSA parental lock",
                    userTitle = 0,
                    userMsg = exception.mapApiErrorToMessage(),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.code == "geo_blocked" -> {
                Result.Error(
                    code = 1600,
                    msg = "ApiException: Geo blocked",
                    userTitle = 0,
                    userMsg = exception.mapApiErrorToMessage(),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.code == "vpn_blocked" -> {
                Result.Error(
                    code = 1601,
                    msg = "ApiException: VPN blocked",
                    userTitle = 0,
                    userMsg = exception.mapApiErrorToMessage(),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.code == "too_many_streams" -> {
                Result.Error(
                    code = 1602,
                    msg = "ApiException: Too many streams",
                    userTitle = R.string.error_connection_limit_title,
                    userMsg = exception.mapApiErrorToMessage(),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.code == "too_many_devices" -> {
                Result.Error(
                    code = 1603,
                    msg = "ApiException: Too many devices",
                    userTitle = R.string.error_device_limit_title,
                    userMsg = exception.mapApiErrorToMessage(),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.code == "expired_content" -> {
                Result.Error(
                    code = 1604,
                    msg = "ApiException: Expired content",
                    userTitle = 0,
                    userMsg = exception.mapApiErrorToMessage(),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.code == "internal_error" -> {
                Result.Error(
                    code = 1605,
                    msg = "ApiException: Internal error",
                    userTitle = 0,
                    userMsg = exception.mapApiErrorToMessage(),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.code == "temporarily_unavailable" -> {
                Result.Error(
                    code = 1606,
                    msg = "ApiException: Service temporarily unavailable",
                    userTitle = 0,
                    userMsg = exception.mapApiErrorToMessage(),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.code == "drm_insufficient_security" -> {
                // Each key id is decoded into 16 bytes: most then least significant bits; invalid ids are skipped
                val keyIds = exception.drmInsufficientSecurity?.keyIds?.mapNotNull {
                    try {
                        val byteBuffer = ByteBuffer.wrap(
                            ByteCodec.Default.decode(it)
                        )
                        // The buffer is read in its default big-endian order, so the first eight
                        // decoded bytes become the high half of the UUID.
                        UUID(byteBuffer.long, byteBuffer.long)
                    } catch (e: Exception) {
                        null
                    }
                }.orEmpty()
                Result.DrmInsufficientSecurityAction(keyIds)
            }

            // The HTTP status picks the code: 403 gives 1084, 502 gives 1085 and any other status
            // gives 1086. A 418 goes on to the status message: payment_refused or
            // suspended_account give 1301, closed_account gives 1303 and any other message gives
            // 1302. None of these are reported or retried.
            exception.cause is HttpError -> {
                val httpError = exception.cause as HttpError
                val errorCode = when (httpError.code) {
                    403 -> 1084
                    418 -> when (httpError.statusMessage) {
                        "payment_refused", "suspended_account" -> 1301
                        "closed_account" -> 1303
                        else -> 1302
                    }
                    502 -> 1085
                    else -> 1086
                }
                Result.Error(
                    code = errorCode,
                    msg = "ApiException: ${httpError.message}",
                    userTitle = 0,
                    userMsg = null,
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = false,
                    retryPolicy = NoRetryPolicy()
                )
            }

            exception.cause is IOException -> {
                // Network state is logged to help diagnose the I/O failure before the error is
                // built. The message repeats the cause's own message, which can be null and then
                // shows as the text null.
                log(networkService.getNetworkInfo())
                Result.Error(
                    code = 1083,
                    msg = "ApiException: ${exception.cause!!.message}",
                    userTitle = 0,
                    userMsg = null,
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = NoRetryPolicy()
                )
            }

            else -> {
                // An ApiException with an unrecognised code and a cause that is neither HTTP nor
                // I/O is reported as 1081 with the exception's text in the message.
                Result.Error(
                    code = 1081,
                    msg = "ApiException: unknown exception $exception",
                    userTitle = 0,
                    userMsg = null,
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = NoRetryPolicy()
                )
            }
        }
    }

    private fun handleTypeRemote(
        exoPlaybackException: ExoPlaybackException,
        videoFormatsHistory: List<Format2>
    ): Result {
        // Logs the exception with the formats played so far, then returns a reported error 1400
        // retried with backoff.
        log(
            """
                Remote exception: $exoPlaybackException
                videoFormatsHistory: $videoFormatsHistory
            """.trimIndent()
        )
        return Result.Error(
            code = 1400,
            msg = "Remote exception: $exoPlaybackException",
            userTitle = 0,
            userMsg = null,
            throwable = exoPlaybackException,
            showDiagnosticButton = false,
            reportError = true,
            retryPolicy = ExponentialBackoffRetryPolicy()
        )
    }

    private fun handleTypeRenderer(
        exception: Exception,
        videoFormatsHistory: List<Format2>,
        hdcpLevelAtPlaybackLaunch: HdcpLevel,
        canFallbackToOtt: Boolean,
        drmHelper: DrmHelper?
    ): Result {
        // Branch order matters: MediaCodec.CodecException extends IllegalStateException, so the
        // codec branch must stay above the IllegalStateException branch or codec errors would be
        // given 1170.
        return when (exception) {
            is DecoderInitializationException -> {
                // The diagnostic string picks the code: the three listed values give 1113, 1114
                // and 1115, and any other value, null included, gives 1111. Every outcome here is
                // reported and retried with backoff.
                val diagnosticInfo = exception.diagnosticInfo
                log(
                    """
                        DecoderInitializationException: $diagnosticInfo
                        codecInfo: ${exception.codecInfo}
                        mimeType: ${exception.mimeType}
                        secureDecoderRequired: ${exception.secureDecoderRequired}
                        videoFormatsHistory: $videoFormatsHistory
                    """.trimIndent()
                )
                Result.Error(
                    code = when (diagnosticInfo) {
                        "android.media.MediaCodec.error_1100" -> 1113
                        "android.media.MediaCodec.error_1101" -> 1114
                        "android.media.MediaCodec.error_neg_1" -> 1115
                        else -> 1111
                    },
                    msg = "DecoderInitializationException: $exception",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_decoder_initialization),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }

            is DecoderException -> {
                // Generic decoder failures share one code, 1116, and are retried with backoff.
                log(
                    """
                        DecoderException: $exception
                        videoFormatsHistory: $videoFormatsHistory
                    """.trimIndent()
                )
                Result.Error(
                    code = 1116,
                    msg = "DecoderException: $exception",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_decoder_error),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }

            is MediaCodec.CryptoException -> {
                // The DRM info is fetched only to enrich the log; with no helper it logs as null.
                val widevineInfo = drmHelper?.getInfo(
                    mapOf("GET_INFO_INCLUDE_DEBUG" to true)
                )
                log(
                    """
                        CryptoException: $exception
                        videoFormatsHistory: $videoFormatsHistory
                        Widevine info: connected HDCP level at playback launch: $hdcpLevelAtPlaybackLaunch, $widevineInfo
                    """.trimIndent()
                )
                // The code is the crypto error code plus 1120, so an error code of 4 gives 1124.
                // It is used directly except in the output-protection branch, which uses 1154
                // unless the UHD condition holds.
                val code = exception.errorCode + 1120
                // The readable name only feeds the message. The first constant that matches
                // supplies it, 0 is named ERROR_UNKNOWN, and any other value falls back to a text
                // holding the raw number.
                val errorCodeName = when (exception.errorCode) {
                    MediaCodec.CryptoException.ERROR_KEY_EXPIRED -> "ERROR_KEY_EXPIRED"
                    MediaCodec.CryptoException.ERROR_NO_KEY -> "ERROR_NO_KEY"
                    MediaCodec.CryptoException.ERROR_RESOURCE_BUSY -> "ERROR_RESOURCE_BUSY"
                    MediaCodec.CryptoException.ERROR_INSUFFICIENT_OUTPUT_PROTECTION -> "ERROR_INSUFFICIENT_OUTPUT_PROTECTION"
                    MediaCodec.CryptoException.ERROR_SESSION_NOT_OPENED -> "ERROR_SESSION_NOT_OPENED"
                    MediaCodec.CryptoException.ERROR_UNSUPPORTED_OPERATION -> "ERROR_UNSUPPORTED_OPERATION"
                    MediaCodec.CryptoException.ERROR_INSUFFICIENT_SECURITY -> "ERROR_INSUFFICIENT_SECURITY"
                    MediaCodec.CryptoException.ERROR_FRAME_TOO_LARGE -> "ERROR_FRAME_TOO_LARGE"
                    MediaCodec.CryptoException.ERROR_LOST_STATE -> "ERROR_LOST_STATE"
                    MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED -> "ERROR_CERTIFICATE_MALFORMED"
                    MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MISSING -> "ERROR_CERTIFICATE_MISSING"
                    MediaDrm.ErrorCodes.ERROR_CRYPTO_LIBRARY -> "ERROR_CRYPTO_LIBRARY"
                    MediaDrm.ErrorCodes.ERROR_GENERIC_OEM -> "ERROR_GENERIC_OEM"
                    MediaDrm.ErrorCodes.ERROR_GENERIC_PLUGIN -> "ERROR_GENERIC_PLUGIN"
                    MediaDrm.ErrorCodes.ERROR_INIT_DATA -> "ERROR_INIT_DATA"
                    MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED -> "ERROR_KEY_NOT_LOADED"
                    MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE -> "ERROR_LICENSE_PARSE"
                    MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY -> "ERROR_LICENSE_POLICY"
                    MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE -> "ERROR_LICENSE_RELEASE"
                    MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED -> "ERROR_LICENSE_REQUEST_REJECTED"
                    MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE -> "ERROR_LICENSE_RESTORE"
                    MediaDrm.ErrorCodes.ERROR_LICENSE_STATE -> "ERROR_LICENSE_STATE"
                    MediaDrm.ErrorCodes.ERROR_MEDIA_FRAMEWORK -> "ERROR_MEDIA_FRAMEWORK"
                    MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE -> "ERROR_PROVISIONING_CERTIFICATE"
                    MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG -> "ERROR_PROVISIONING_CONFIG"
                    MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE -> "ERROR_PROVISIONING_PARSE"
                    MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED -> "ERROR_PROVISIONING_REQUEST_REJECTED"
                    MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY -> "ERROR_PROVISIONING_RETRY"
                    MediaDrm.ErrorCodes.ERROR_SECURE_STOP_RELEASE -> "ERROR_SECURE_STOP_RELEASE"
                    MediaDrm.ErrorCodes.ERROR_STORAGE_READ -> "ERROR_STORAGE_READ"
                    MediaDrm.ErrorCodes.ERROR_STORAGE_WRITE -> "ERROR_STORAGE_WRITE"
                    MediaDrm.ErrorCodes.ERROR_ZERO_SUBSAMPLES -> "ERROR_ZERO_SUBSAMPLES"
                    0 -> "ERROR_UNKNOWN"
                    else -> "Unknown error code ${exception.errorCode}"
                }
                when (exception.errorCode) {
                    MediaCodec.CryptoException.ERROR_INSUFFICIENT_OUTPUT_PROTECTION -> {
                        // A display that lost protection or was unplugged since launch is handled
                        // as a disconnection, with no error attached, before any protection error
                        // is built.
                        if (isDisplayDisconnected(hdcpLevelAtPlaybackLaunch, drmHelper)) {
                            return Result.DisplayDisconnectedAction
                        }

                        // Any format in the history at least 3840 wide or 2160 high counts as UHD;
                        // either dimension alone is enough.
                        val ultraHdVfPlayed = videoFormatsHistory.any { vf ->
                            vf.width >= 3840 || vf.height >= 2160
                        }
                        var reason = "insufficient_output_protection"
                        var protectionErrorCode = 1154
                        // For example, after a 3840x2160 format on a launch HDCP level not
                        // protected for UHD, the reason becomes
                        // insufficient_output_protection_for_UHD and the code becomes errorCode +
                        // 1120 instead of 1154.
                        if (ultraHdVfPlayed && hdcpLevelAtPlaybackLaunch.isProtectedForUhd().not()) {
                            reason += "_for_UHD"
                            protectionErrorCode = code
                        }
                        // Protection errors are reported but never retried, and reach the caller
                        // inside the action, not as a bare Result.Error.
                        val error = Result.Error(
                            code = protectionErrorCode,
                            msg = "CryptoException: $errorCodeName",
                            userTitle = 0,
                            userMsg = TextResource(R.string.player_error_drm_protection_level),
                            throwable = exception,
                            showDiagnosticButton = false,
                            reportError = true,
                            retryPolicy = NoRetryPolicy()
                        )
                        Result.DrmInsufficientOutputProtectionAction(
                            reason,
                            canFallbackToOtt,
                            error
                        )
                    }

                    else -> {
                        // Every other crypto error starts as a reported error retried with
                        // backoff, and may be turned into a protection action below.
                        var error = Result.Error(
                            code = code,
                            msg = "CryptoException: $errorCodeName",
                            userTitle = 0,
                            userMsg = TextResource(R.string.player_error_drm),
                            throwable = exception,
                            showDiagnosticButton = false,
                            reportError = true,
                            retryPolicy = ExponentialBackoffRetryPolicy()
                        )
                        // A missing key is treated as an output-protection problem only when
                        // fallback is allowed and the display connected now is not protected. With
                        // no DRM helper the level counts as NONE, which is then passed to
                        // isDisplayProtected.
                        if (canFallbackToOtt && exception.errorCode == MediaCodec.CryptoException.ERROR_NO_KEY) {
                            val hdcpLevel = drmHelper?.getConnectedHdcpLevel() ?: HdcpLevel.NONE
                            if (isDisplayProtected(hdcpLevel).not()) {
                                // Retry is switched off on the copy so that only the action, not a
                                // retry loop, follows; the other fields stay the same.
                                error = error.copy(retryPolicy = NoRetryPolicy())
                                Result.DrmInsufficientOutputProtectionAction(
                                    reason = "no_drm_key_insufficient_output_protection",
                                    canFallbackToOtt,
                                    error
                                )
                            } else {
                                error
                            }
                        } else {
                            error
                        }
                    }
                }
            }

            is MediaCodec.CodecException -> {
                // Logs the codec error code and its transient and recoverable flags with the
                // format history; all codec errors map to 1160 and are retried with backoff.
                val codecException = exception.toString()
                log(
                    """
                        CodecException: $codecException
                        errorCode: ${exception.errorCode}
                        isTransient: ${exception.isTransient}
                        isRecoverable: ${exception.isRecoverable}
                        videoFormatsHistory: $videoFormatsHistory
                    """.trimIndent()
                )
                Result.Error(
                    code = 1160,
                    msg = "CodecException: $exception",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_codec_error),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }

            is IllegalStateException -> {
                // Reached only by IllegalStateExceptions that are not codec exceptions; they map
                // to 1170 with the codec error text.
                log(
                    """
                        IllegalStateException: $exception
                        videoFormatsHistory: $videoFormatsHistory
                    """.trimIndent()
                )
                Result.Error(
                    code = 1170,
                    msg = "IllegalStateException: $exception",
                    userTitle = 0,
                    userMsg = TextResource(R.string.player_error_codec_error),
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }

            is ExoTimeoutException -> {
                // The timed-out operation is added to 1180, so an operation value of 2 gives 1182.
                Result.Error(
                    code = 1180 + exception.timeoutOperation,
                    msg = "ExoTimeoutException: $exception",
                    userTitle = 0,
                    userMsg = null,
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }

            else -> {
                // Any other renderer exception gives 1199 and is retried with backoff.
                Result.Error(
                    code = 1199,
                    msg = "Unknown exception: $exception",
                    userTitle = 0,
                    userMsg = null,
                    throwable = exception,
                    showDiagnosticButton = false,
                    reportError = true,
                    retryPolicy = ExponentialBackoffRetryPolicy()
                )
            }
        }
    }

    /**
     * Looks up a fixed row of code, reason, user text and three flags for the error, then either
     * returns the error directly or wraps it in a fallback action when the caller allows OTT
     * fallback. The codes are grouped in ranges: 6000 to 6019, 6030s, 6040s, 6100s and 6200s.
     */
    private fun handleFbxRtspException(exception: FbxRtspException, canFallbackToOtt: Boolean): Result {
        // Branches are keyed by the ordinal of the exception's error code
        val (errorCodeNumber, reason, userException, reportError, reportSubError, retryEnabled) = when (
            exception.errorCode - 1
        ) {
            // This row and the option-request row are the only ones that set the sub-error flag,
            // and, like the rows from 23 to 40, they turn retry off.
            1 -> {
                FbxRtspExceptionHandlerInput(
                    6000,
                    "rtsp_control_connection_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    true,
                    false
                )
            }

            // Most control rows report the error, leave the sub-error flag off and allow retry
            // with backoff.
            2 -> {
                FbxRtspExceptionHandlerInput(
                    6001,
                    "rtsp_control_send_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            6 -> {
                FbxRtspExceptionHandlerInput(
                    6002,
                    "rtsp_control_reader_null",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            // The only row with a different user text; its flags match its neighbours.
            7 -> {
                FbxRtspExceptionHandlerInput(
                        6003,
                        "rtsp_control_writer_null",
                        TextResource(R.string.error_failed_to_connect_to_fbx_server_writer_null),
                        true,
                        false,
                        true
                )
            }

            3 -> {
                FbxRtspExceptionHandlerInput(
                    6010,
                    "rtsp_control_receive_status_timeout",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            4 -> {
                FbxRtspExceptionHandlerInput(
                    6011,
                    "rtsp_control_receive_headers_timeout",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            5 -> {
                FbxRtspExceptionHandlerInput(
                    6012,
                    "rtsp_control_receive_body_timeout",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            8 -> {
                FbxRtspExceptionHandlerInput(
                    6013,
                    "rtsp_control_receive_status_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            9 -> {
                FbxRtspExceptionHandlerInput(
                    6014,
                    "rtsp_control_receive_headers_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            10 -> {
                FbxRtspExceptionHandlerInput(
                    6015,
                    "rtsp_control_receive_empty",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            11 -> {
                FbxRtspExceptionHandlerInput(
                    6016,
                    "rtsp_control_receive_malformed_status",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            12 -> {
                FbxRtspExceptionHandlerInput(
                    6017,
                    "rtsp_control_receive_wrong_sequence",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            13 -> {
                FbxRtspExceptionHandlerInput(
                    6018,
                    "rtsp_control_receive_unsupported_protocol",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            // The sub-error reason depends on the cause. Only an RTSP exception cause with a
            // non-zero code adds a suffix: the name from controlErrorName, lowercased, after an
            // underscore. A null cause, another class or a zero code leaves the plain reason.
            0 -> {
                val cause = exception.cause
                val optionStatusCode = if (cause is FbxRtspException) {
                    val code = cause.errorCode
                    if (code != 0) {
                        CommonUtils.controlErrorName(code)
                            .lowercase()
                    } else {
                        null
                    }
                } else {
                    null
                }
                val subError = when (optionStatusCode) {
                    null -> "rtsp_control_option_request_failed"
                    else -> "rtsp_control_option_request_failed_$optionStatusCode"
                }
                FbxRtspExceptionHandlerInput(
                        6019,
                        subError,
                        TextResource(R.string.error_failed_to_connect_to_fbx_server),
                        true,
                        true,
                        false
                )
            }

            14 -> {
                FbxRtspExceptionHandlerInput(
                    6030,
                    "rtsp_control_describe_no_content_length",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            15 -> {
                FbxRtspExceptionHandlerInput(
                    6031,
                    "rtsp_control_describe_malformed_content_length",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            16 -> {
                FbxRtspExceptionHandlerInput(
                    6032,
                    "rtsp_control_describe_unmatched_content_length",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            17 -> {
                FbxRtspExceptionHandlerInput(
                    6033,
                    "rtsp_control_describe_sdp_read_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            18 -> {
                FbxRtspExceptionHandlerInput(
                    6034,
                    "rtsp_control_describe_unsupported_transport",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            19 -> {
                FbxRtspExceptionHandlerInput(
                    6040,
                    "rtsp_control_setup_session_not_found",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            20 -> {
                FbxRtspExceptionHandlerInput(
                    6041,
                    "rtsp_control_setup_session_parse_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            // The 6100 and 6101 rows still allow retry, while every row from 23 to 36 below turns
            // retry off and keeps reporting on.
            21 -> {
                FbxRtspExceptionHandlerInput(
                    6100,
                    "rtsp_control_fbx_error_unknown",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            22 -> {
                FbxRtspExceptionHandlerInput(
                    6101,
                    "rtsp_control_fbx_error_timeout",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            // From here to row 36 the rows share the same user text with reporting on and retry
            // off; only the code and reason differ.
            23 -> {
                FbxRtspExceptionHandlerInput(
                    6102,
                    "rtsp_control_fbx_error_not_enough_bandwidth",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            24 -> {
                FbxRtspExceptionHandlerInput(
                    6103,
                    "rtsp_control_fbx_error_session_not_found",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            25 -> {
                FbxRtspExceptionHandlerInput(
                    6104,
                    "rtsp_control_fbx_error_max_session",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            26 -> {
                FbxRtspExceptionHandlerInput(
                    6105,
                    "rtsp_control_fbx_error_server_fail",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            27 -> {
                FbxRtspExceptionHandlerInput(
                    6106,
                    "rtsp_control_fbx_error_wan_down",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            28 -> {
                FbxRtspExceptionHandlerInput(
                    6107,
                    "rtsp_control_fbx_error_kick_for_bandwidth",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            29 -> {
                FbxRtspExceptionHandlerInput(
                    6108,
                    "rtsp_control_fbx_error_max_instance",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            30 -> {
                FbxRtspExceptionHandlerInput(
                    6109,
                    "rtsp_control_fbx_error_no_channel",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            31 -> {
                FbxRtspExceptionHandlerInput(
                    6110,
                    "rtsp_control_fbx_error_not_subscribed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            32 -> {
                FbxRtspExceptionHandlerInput(
                    6111,
                    "rtsp_control_fbx_error_too_much_viewer",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            33 -> {
                FbxRtspExceptionHandlerInput(
                    6112,
                    "rtsp_control_fbx_error_not_allowed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            34 -> {
                FbxRtspExceptionHandlerInput(
                    6113,
                    "rtsp_control_fbx_error_capabilities_mismatch",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            35 -> {
                FbxRtspExceptionHandlerInput(
                    6114,
                    "rtsp_control_fbx_error_remote_leave",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            36 -> {
                FbxRtspExceptionHandlerInput(
                    6115,
                    "rtsp_control_fbx_error_unsupported_transport",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    false
                )
            }

            // The first three data rows report and retry with backoff, like most control rows.
            37 -> {
                FbxRtspExceptionHandlerInput(
                    6200,
                    "rtsp_data_create_server_socket_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            38 -> {
                FbxRtspExceptionHandlerInput(
                    6201,
                    "rtsp_data_accept_connection_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            39 -> {
                FbxRtspExceptionHandlerInput(
                    6202,
                    "rtsp_data_set_socket_timeout_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            40 -> {
                // The only row with every flag off: not reported, no sub-error and no retry.
                FbxRtspExceptionHandlerInput(
                    6210,
                    "rtsp_data_first_read_timeout",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    false,
                    false,
                    false
                )
            }

            // Like the row above it is not reported, but retry with backoff stays on.
            41 -> {
                FbxRtspExceptionHandlerInput(
                    6211,
                    "rtsp_data_normal_read_timeout",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    false,
                    false,
                    true
                )
            }

            // The remaining data rows report the error and retry with backoff.
            42 -> {
                FbxRtspExceptionHandlerInput(
                    6220,
                    "rtsp_data_read_header_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            43 -> {
                FbxRtspExceptionHandlerInput(
                    6221,
                    "rtsp_data_read_payload_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            44 -> {
                FbxRtspExceptionHandlerInput(
                    6222,
                    "rtsp_data_read_full_header_delimiter_failed",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            45 -> {
                FbxRtspExceptionHandlerInput(
                    6223,
                    "rtsp_data_read_wrong_header_delimiter",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            46 -> {
                FbxRtspExceptionHandlerInput(
                    6230,
                    "rtsp_data_received_chunk_too_big",
                    TextResource(R.string.error_failed_to_connect_to_fbx_server),
                    true,
                    false,
                    true
                )
            }

            else -> {
                // Any error code whose value minus one falls outside 0 to 46 throws here instead
                // of returning a Result, so callers of handle see the exception.
                throw NoWhenBranchMatchedException()
            }
        }

        // Both paths build the same error from the row; fallback only adds the reason and the
        // sub-error flag around it, while the showDiagnosticButton slot is always false and
        // userTitle always 0.
        if (canFallbackToOtt) {
            val error = Result.Error(
                errorCodeNumber,
                "FbxRtspException: $exception",
                0,
                userException,
                exception,
                false,
                reportError,
                if (retryEnabled) ExponentialBackoffRetryPolicy() else NoRetryPolicy()
            )
            return Result.FallbackToOttAction(
                reason,
                reportSubError,
                error
            )
        } else {
            return Result.Error(
                errorCodeNumber,
                "FbxRtspException: $exception",
                0,
                userException,
                exception,
                false,
                reportError,
                if (retryEnabled) ExponentialBackoffRetryPolicy() else NoRetryPolicy()
            )
        }
    }

    /**
     * Logs every unexpected exception first. A crypto exception then goes through the full
     * renderer mapping, which logs it a second time with DRM details, and any other class gives
     * 1200 retried with backoff.
     */
    private fun handleTypeUnexpected(
        exception: RuntimeException,
        videoFormatsHistory: List<Format2>,
        hdcpLevelAtPlaybackLaunch: HdcpLevel,
        canFallbackToOtt: Boolean,
        drmHelper: DrmHelper?
    ): Result {
        log(
            """
                Unexpected exception: $exception
                videoFormatsHistory: $videoFormatsHistory
            """.trimIndent()
        )
        return if (exception is MediaCodec.CryptoException) {
            handleTypeRenderer(exception, videoFormatsHistory, hdcpLevelAtPlaybackLaunch, canFallbackToOtt, drmHelper)
        } else {
            Result.Error(
                code = 1200,
                msg = "Unexpected exception: $exception",
                userTitle = 0,
                userMsg = null,
                throwable = exception,
                showDiagnosticButton = false,
                reportError = true,
                retryPolicy = ExponentialBackoffRetryPolicy()
            )
        }
    }

    /**
     * True only when the HDCP level changed since launch, the launch level was protected, and the
     * current level is either unprotected or NO_DIGITAL_OUTPUT. With no DRM helper the current
     * level is null, which differs from the launch level and counts as unprotected, so a protected
     * launch level alone yields true.
     */
    private fun isDisplayDisconnected(
        hdcpLevelAtPlaybackLaunch: HdcpLevel,
        drmHelper: DrmHelper?
    ): Boolean {
        val hdcpLevelNow = drmHelper?.getConnectedHdcpLevel()
        return (
            hdcpLevelAtPlaybackLaunch != hdcpLevelNow
                && isDisplayProtected(hdcpLevelAtPlaybackLaunch) // Was protected at launch time
                && (
                    !isDisplayProtected(hdcpLevelNow) // Is not protected anymore
                        || hdcpLevelNow == HdcpLevel.NO_DIGITAL_OUTPUT // Is not connected anymore
                    )
            )
    }

    /**
     * A null level counts as unprotected, so an absent DRM helper never makes a display look
     * protected.
     */
    private fun isDisplayProtected(hdcpLevel: HdcpLevel?) = hdcpLevel?.isProtected() ?: false

    /**
     * Sends every message under the one fixed tag; the throwable defaults to null, so most calls
     * here log text only.
     */
    private fun log(msg: String, throwable: Throwable? = null) {
        log.invoke(TAG, msg, throwable)
    }

    /**
     * One row of the RTSP table, unpacked by position in handleFbxRtspException. The first field
     * becomes the error code as it is, with no offset added, and the last three set reportError,
     * the sub-error flag passed on to the fallback action, and whether backoff retry is used.
     */
    private data class FbxRtspExceptionHandlerInput(
        val baseErrorCodeNumber: Int,
        val reason: String,
        val userException: ErrorText,
        val reportError: Boolean,
        val reportSubError: Boolean,
        val retryEnabled: Boolean
    )

    companion object {
        private const val TAG = "ExoPlayerExceptionHandler"

        /**
         * A single shared instance; its throwable is created once when the companion is
         * initialised, so its stack trace points there and not to where the error is used. It is
         * neither reported nor retried.
         */
        val ERROR_NULL_MEDIA_SOURCE = Result.Error(
            code = 4001,
            msg = "MediaSource is null",
            userTitle = 0,
            userMsg = TextResource(R.string.player_error_stream_unavailable),
            throwable = Exception("MediaSource is null"),
            showDiagnosticButton = false,
            reportError = false,
            retryPolicy = NoRetryPolicy()
        )

        /**
         * A function, not a constant, so each call builds a new Exception carrying the given
         * message; the error is reported and never retried.
         */
        fun ERROR_UNEXPECTED_STREAM_TYPE(msg: String) = Result.Error(
            code = 4000,
            msg = msg,
            userTitle = 0,
            userMsg = null,
            throwable = Exception(msg),
            showDiagnosticButton = false,
            reportError = true,
            retryPolicy = NoRetryPolicy()
        )

        /**
         * The only error in this handler that asks for the diagnostic button; it is not reported
         * and not retried, and like the constant above it shares one throwable created at
         * initialisation.
         */
        val ERROR_FBX_RTSP_LAN_DISCONTINUITY = Result.Error(
            code = 6300,
            msg = "Detected RTP discontinuities on LAN",
            userTitle = 0,
            userMsg = TextResource(R.string.speed_test_ko_desc),
            throwable = Exception("Detected RTP discontinuities on LAN"),
            showDiagnosticButton = true,
            reportError = false,
            retryPolicy = NoRetryPolicy()
        )
    }
}
