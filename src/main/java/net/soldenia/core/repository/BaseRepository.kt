package net.soldenia.core.repository

import android.util.Log
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.ResponseError
import net.soldenia.core.repository.model.ResponseWithoutContent
import net.soldenia.core.repository.model.Result
import net.soldenia.core.services.AuthService
import net.soldenia.core.services.GlobalErrorService
import net.soldenia.core.services.TokenService
import net.soldenia.core.services.event.AppEvent
import net.soldenia.core.services.event.AppEventService
import retrofit2.Response as CallResponse
import okhttp3.MediaType as ContentType
import kotlinx.coroutines.delay
import dagger.hilt.android.EntryPointAccessors as EntryPointResolver
import unnamed.EventLogger

/**
 * Shared HTTP handling for repositories: retries with backoff, maps failures to Result.Error or
 * ApiException, and reacts to error codes carried in response bodies.
 */
open class BaseRepository {

    private companion object {
        const val TAG = "BaseRepository"
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface BaseRepoEntryPoint {
        fun appEventService(): AppEventService
    }

    /**
     * When non-null, this replaces the Hilt entry point lookup in getAppEventService.
     */
    var testAppEventService: AppEventService? = null

    /**
     * The last field is "code message", for example "504 Gateway Timeout". With no response at all
     * (maxAttempts of 0 or less), every field is null and the message reads "null null".
     */
    private fun <T : Any> buildHttpErrorResult(response: CallResponse<T>?): Result.Error {
        return Result.Error(
            HttpError(
                response?.raw()?.code,
                response?.raw()?.message,
                response?.raw()?.request?.url?.host,
                response?.errorBody()?.string(),
                response?.errorBody()?.contentType()?.isJsonType() == true,
                "${response?.raw()?.code} ${response?.raw()?.message}"
            )
        )
    }

    private fun getAppEventService(): AppEventService =
        testAppEventService ?: EntryPointResolver.fromApplication(
            AppContextHolder.app,
            BaseRepoEntryPoint::class.java
        ).appEventService()

    /**
     * Returns true when the code was turned into an app event, so the caller returns null instead
     * of the response.
     */
    private fun interceptAccountError(error: ResponseError): Boolean {
        if (
            error.code == "no_rights" ||
            error.code == "no_tv_option" ||
            error.code == "suspended_account" ||
            error.code == "pending_account" ||
            error.code == "closed_account" ||
            error.code == "unauthorized_tv_plan" ||
            error.code == "unexpected_ip" ||
            error.code == "unknown_serial"
        ) {
            getAppEventService().postEvent(AppEvent.ApiException(error.code))
            return true
        }
        // The origin IP travels as extra data under BAD_ORIGIN_NETWORK_IP only when present;
        // otherwise the extras are null.
        if (error.code == "bad_origin_network") {
            getAppEventService().postEvent(
                AppEvent.ApiException(
                    error.code,
                    error.badOriginNetwork?.originIp?.let { hashMapOf("BAD_ORIGIN_NETWORK_IP" to it) }
                )
            )
            return true
        }
        return false
    }

    /**
     * This posts an event but does not end handling; interceptGlobalError goes on to its later
     * checks either way.
     */
    private fun interceptEnforceEmailValidationError(error: ResponseError): Boolean {
        if (error.code == "enforce_email_validation") {
            getAppEventService().postEvent(AppEvent.ApiException(error.code))
            return true
        }
        return false
    }

    suspend fun <T : Any> interceptExpiredTokenError(
        error: ResponseError,
        call: suspend () -> CallResponse<T>,
        errorMessage: String?
    ): ApiResponse<T>? {
        // Null means "not handled", so interceptGlobalError goes on to its other checks.
        if (error.code != "expired_token") {
            return null
        }
        TokenService.invalidateAllTokens()
        Log.d(TAG, "Error, Token invalidated, retry")

        // Retry the call once the tokens are invalidated
        return when (val result = safeApiResult(call)) {
            is Result.Success -> ApiResponse(result.data, result.rawResponse)
            is Result.Error -> {
                // A failed retry returns null, so the caller falls through to the remaining
                // interceptors with the original error.
                Log.w(TAG, result.exception.toString() + " - " + errorMessage)
                null
            }
        }
    }

    suspend fun <T : Any> interceptGlobalError(
        apiResponse: ApiResponse<T>?,
        call: suspend () -> CallResponse<T>,
        errorMessage: String?,
        canHandleAllApiException: Boolean = false
    ): ApiResponse<T>? {
        // Only a body with a content-less error, or a Response whose result is null, counts as an
        // error. Anything else, including a null response, is returned unchanged.
        val error = when (val data = apiResponse?.data) {
            is ResponseWithoutContent -> data.error
            is Response<*> -> if (data.result == null) data.error else null
            else -> null
        } ?: return apiResponse

        // Retry the call if the token has expired
        interceptExpiredTokenError(error, call, errorMessage)
            ?.let {
                Log.i(TAG, "Error, Token error handled")
                // The retried response is returned without passing through these checks again, so
                // a second expired_token in its body reaches the caller as is.
                return it
            }

        interceptEnforceEmailValidationError(error).takeIf { it }?.let {
            Log.i(TAG, "Error, enforce_email_validation error handled")
        }

        // This throws before profile and account handling, so their events are not posted. The
        // token retry and the email validation event have already run.
        if (canHandleAllApiException) {
            throw ApiException(
                code = error.code,
                message = error.msg
            )
        }

        // Profile errors are checked before account errors. Either one makes the caller receive
        // null.
        if (interceptProfileError(error)) {
            Log.i(TAG, "Error, Profile error handled")
            return null
        } else if (interceptAccountError(error)) {
            Log.i(TAG, "Error, Account Error handled")
            return null
        }

        Log.w(TAG, "Unhandled error code ${error.code}, msg: ${error.msg}")
        return apiResponse
    }

    private fun ContentType.isJsonType(): Boolean {
        // Matches only application/json, ignoring case; a subtype such as "problem+json" does not
        // match.
        return type.equals("application", true) && subtype.equals("json", true)
    }

    /**
     * Perform a Http request to the Api in safe mode. It can handle some recurrent errors:
     * - Http Exceptions
     * - Authentication errors
     * - Network errors
     *
     * Usage:
     * ```
     * private suspend fun getUserData(): ApiResponse<UserData>? =
     *     safeApiCall(
     *         { apiService.getUserData() },
     *         "request - GetUserData"
     *     )
     * ```
     *
     * @param T the type of the data in the ApiResponse.
     * @param call the service call.
     * @param errorMessage a message added to the error logs
     * @param canHandleAllApiException throw an [ApiException] for any error instead of handling it
     * @param canHandleApiException throw an [ApiException] when the call fails
     * @param canRetry retry the call up to 3 times on timeouts and network errors
     * @return the data in an [ApiResponse] instance, or null if an error occurred
     */
    suspend fun <T : Any> safeApiCall(
        call: suspend () -> CallResponse<T>,
        errorMessage: String?,
        canHandleAllApiException: Boolean = false,
        canHandleApiException: Boolean = false,
        canRetry: Boolean = true
    ): ApiResponse<T>? {
        // With canRetry false the call is attempted exactly once.
        val result = safeApiResult(call, if (canRetry) 3 else 1)

        val response = when (result) {
            // if success, return result data and raw response in Api Response
            is Result.Success -> {
                ApiResponse(result.data, result.rawResponse)
            }

            // if error, log it and check whether it has to be rethrown
            is Result.Error -> {
                Log.w(
                    TAG,
                    result.exception.toString() + " - " + errorMessage
                )
                EventLogger.logError(
                    javaClass.simpleName,
                    "safeApiCall: call failed - parent info: $errorMessage",
                    result.exception
                )
                // Network errors: a server that could not be reached at all is told to the screens.
                if (result.exception is IOException) AuthService.broadcastNoNetworkError(false)

                // Rethrow as an ApiException with the details of the parsed error body
                if (canHandleAllApiException || canHandleApiException) {
                    // Only an HttpError carries a parsable body; timeouts and other exceptions
                    // yield an ApiException whose code fields are all null.
                    val parsedResponse = (result.exception as? HttpError)?.parseError()
                    throw ApiException(
                        code = parsedResponse?.error?.code,
                        overQuota = parsedResponse?.error?.overQuota,
                        badPurchaseCode = parsedResponse?.error?.badPurchaseCode,
                        badParentalCode = parsedResponse?.error?.badParentalCode,
                        codeRateLimit = parsedResponse?.error?.codeRateLimit,
                        duplicateRecordError = parsedResponse?.error?.duplicateRecordError,
                        tooManyDevices = parsedResponse?.error?.tooManyDevices,
                        tooManyStreams = parsedResponse?.error?.tooManyStreams,
                        badOriginNetwork = parsedResponse?.error?.badOriginNetwork,
                        message = result.exception.message,
                        cause = result.exception
                    )
                }
                // A null response makes interceptGlobalError return null straight away.
                null
            }
        }

        // Handle the global errors carried by the response (expired token, profile, account...)
        return interceptGlobalError(response, call, errorMessage, canHandleAllApiException)
    }

    /**
     * Perform a safe HTTP request to the API.
     *
     * This function wraps API calls in a try-catch block to handle common errors such as:
     * - HTTP exceptions
     * - Network errors
     * - Timeouts, with automatic retry using exponential backoff
     *
     * Retry Behavior:
     * - The function attempts the call up to [maxAttempts] times (default: 3).
     * - When a `SocketTimeoutException` or `IOException` occurs, the function retries with an
     *   exponential backoff, starting with an [initialDelay] of 100ms (configurable), doubling the
     *   delay after each attempt up to a maximum of [maxDelay] (default: 1000ms).
     *
     * Error Handling:
     * - If the call returns a 504 or 408 status code, the function retries the call (if retries
     *   remain). A non-successful response is returned as a [Result.Error] holding an [HttpError].
     *
     * Usage Example:
     * ```
     * private suspend fun getUserData(): Result<UserData> =
     *     safeApiResult(
     *         call = { apiService.getUserData() },
     *         maxAttempts = 3,
     *         initialDelay = 100L,
     *         maxDelay = 1000L,
     *         factor = 2.0
     *     )
     * ```
     *
     * @param call A suspend function returning a [CallResponse] that performs the API request.
     * @param maxAttempts Maximum number of total attempts (initial attempt + retries). Defaults to 3.
     * @param initialDelay The initial delay in milliseconds before the first retry. Defaults to 100L.
     * @param maxDelay The maximum delay in milliseconds between retries. Defaults to 1000L.
     * @param factor The multiplier for exponential backoff (e.g., 2.0 doubles the delay each retry).
     * @return A [Result] containing either the successful response body or an [Result.Error].
     */
    suspend fun <T : Any> safeApiResult(
        call: suspend () -> CallResponse<T>,
        maxAttempts: Int = 3,
        initialDelay: Long = 100L,
        maxDelay: Long = 1000L,
        factor: Double = 2.0
    ): Result<T?> {
        var currentDelay = initialDelay
        var attempt = 1
        var lastResponse: CallResponse<T>? = null

        // With the defaults, the delays are 100 ms, then 200 ms. Further attempts would wait 400,
        // 800, then 1000 ms, capped by maxDelay.
        while (attempt <= maxAttempts) {
            try {
                lastResponse = call()
                // A non-retryable failure stops the loop while keeping its response, so the error
                // below reports its real status.
                if (lastResponse.raw().isSuccessful || !shouldRetry(lastResponse.raw().code)) {
                    break
                }
            } catch (socketTimeoutException: SocketTimeoutException) {
                if (attempt == maxAttempts) {
                    return Result.Error(socketTimeoutException)
                }
                Log.w(TAG, "safeApiResult socketTimeoutException, can retry. Attempt $attempt/$maxAttempts")
            } catch (ioException: IOException) {
                if (attempt == maxAttempts) {
                    return Result.Error(ioException)
                }
                Log.w(TAG, "safeApiResult ioException, can retry. Attempt $attempt/$maxAttempts")
            } catch (exception: Exception) {
                // Any other exception fails at once, with no retry.
                return Result.Error(exception)
            }

            // Wait before next retry
            delay(currentDelay)
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            attempt++
        }

        // If every attempt returned 504 or 408, the last such response becomes the HttpError.
        return if (lastResponse?.raw()?.isSuccessful == true) {
            Result.Success(lastResponse.body(), lastResponse.raw())
        } else {
            buildHttpErrorResult(lastResponse)
        }
    }

    private fun shouldRetry(code: Int): Boolean {
        // Only these two codes are retried; other 5xx responses fail on the first attempt.
        val retryStatusCode = listOf(
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT, // 504
            HttpURLConnection.HTTP_CLIENT_TIMEOUT, // 408
        )
        return retryStatusCode.contains(code)
    }

    suspend fun interceptProfileError(error: ResponseError): Boolean {
        // Both codes trigger the same profile reload.
        if (error.code == "profile_not_found" || error.code == "invalid_token") {
            EventLogger.onProfileError()
            // Reload auth profile and send an error event
            GlobalErrorService.reloadAuthProfileAndSendErrorEvent()
            return true
        }
        return false
    }
}
