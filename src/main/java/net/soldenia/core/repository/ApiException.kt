/*
 * Carries an API failure as a throwable, serializable data class: the server's error code and
 * message plus several typed error payloads, each null when absent. The public constructor takes
 * the error out of a Response and passes it to the private one, which copies its fields. toString
 * then reports only the fields that are set.
 */
package net.soldenia.core.repository

import java.io.Serializable
import net.soldenia.core.repository.model.BadCodeError
import net.soldenia.core.repository.model.BadOriginNetwork
import net.soldenia.core.repository.model.CodeRateLimit
import net.soldenia.core.repository.model.DrmInsufficientSecurity
import net.soldenia.core.repository.model.DuplicateRecordError
import net.soldenia.core.repository.model.OverQuotaError
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.ResponseError
import net.soldenia.core.repository.model.TooManyDevicesError
import net.soldenia.core.repository.model.TooManyStreamsError

/**
 * channelId, drmInsufficientSecurity and cause are only set through this primary constructor; the
 * other two constructors leave them null.
 */
data class ApiException(
    val code: String? = null,
    val overQuota: OverQuotaError? = null,
    val channelId: String? = null,
    val badPurchaseCode: BadCodeError? = null,
    val badParentalCode: BadCodeError? = null,
    val codeRateLimit: CodeRateLimit? = null,
    val duplicateRecordError: DuplicateRecordError? = null,
    val tooManyDevices: TooManyDevicesError? = null,
    val tooManyStreams: TooManyStreamsError? = null,
    val badOriginNetwork: BadOriginNetwork? = null,
    val drmInsufficientSecurity: DrmInsufficientSecurity? = null,
    override val message: String? = null,
    override val cause: Throwable? = null,
) : Exception(), Serializable {

    companion object {
        const val API_EXCEPTION_INTENT_ACTION = "API_EXCEPTION_INTENT_ACTION"
        const val API_EXCEPTION_INTENT_ERROR_CODE = "API_EXCEPTION_INTENT_ERROR_CODE"
        const val BAD_ORIGIN_NETWORK_IP = "BAD_ORIGIN_NETWORK_IP"
    }

    /**
     * message falls back to fallbackMessage when error or its msg is null. For example, an error
     * with code not_found and no msg gives code not_found and message fallbackMessage.
     */
    private constructor(error: ResponseError?, fallbackMessage: String) : this(
        code = error?.code,
        overQuota = error?.overQuota,
        badPurchaseCode = error?.badPurchaseCode,
        badParentalCode = error?.badParentalCode,
        codeRateLimit = error?.codeRateLimit,
        duplicateRecordError = error?.duplicateRecordError,
        tooManyDevices = error?.tooManyDevices,
        tooManyStreams = error?.tooManyStreams,
        badOriginNetwork = error?.badOriginNetwork,
        message = error?.msg ?: fallbackMessage,
    )

    /**
     * A null response and a response without an error give the same result: only message is set.
     */
    constructor(response: Response<*>?, fallbackMessage: String) : this(response?.error, fallbackMessage)

    /**
     * message is always printed, even as 'null'. The other set fields follow in this fixed order,
     * for example ApiException: message='x', error_code=not_found.
     */
    override fun toString(): String {
        val text = StringBuilder("ApiException: message='$message'")
        cause?.let { text.append(", cause=$it") }
        code?.let { text.append(", error_code=$it") }
        overQuota?.let { text.append(", over_quota=$it") }
        channelId?.let { text.append(", channel_id=$it") }
        badPurchaseCode?.let { text.append(", bad_purchase_code=$it") }
        badParentalCode?.let { text.append(", bad_parental_code=$it") }
        codeRateLimit?.let { text.append(", code_rate_limit=$it") }
        duplicateRecordError?.let { text.append(", duplicate_record_error=$it") }
        tooManyDevices?.let { text.append(", too_many_devices=$it") }
        tooManyStreams?.let { text.append(", too_many_streams=$it") }
        badOriginNetwork?.let { text.append(", bad_origin_network=$it") }
        return text.toString()
    }
}
