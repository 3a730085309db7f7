/*
 * Bridges the player's synchronous DRM callbacks to suspend network calls. For a key request, the
 * challenge bytes are base64-encoded and passed with the drm name to getDrmFunction inside
 * runBlocking. The base64 license that comes back is decoded to bytes. Each secondary constructor
 * only picks the lambda that fetches the license. Provisioning requests go through
 * ProvisioningRepository in the same blocking way. Every failure reaches the player as a
 * MediaDrmCallbackException whose cause is a DrmRequestException, and onCleared cancels the job
 * stored by the latest key request.
 */
package net.soldenia.core.repository

import android.net.Uri
import android.util.Base64
import android.util.Log
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.drm.ExoMediaDrm
import androidx.media3.exoplayer.drm.MediaDrmCallback
import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import java.io.IOException
import java.util.Collections
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.EventLogger
import net.soldenia.core.repository.model.free.DrmBody
import unnamed.Logger.error as logError
import unnamed.Logger.log

/**
 * Callback handling DRM requests for Drm Session
 */
class OqeeMediaDrmCallBack(
	private val streamUrl: String,
	/** Suspend function that returns the license base64 data string for the drm name and the base64 request data */
	private val getDrmFunction: suspend (String, String) -> String?,
	val drm: String = "widevine"
) : MediaDrmCallback {

	/**
	 * No DataSpec from the player is available here, so the exception gets an empty URI, empty
	 * headers and zero bytes loaded; the real reason travels in the cause.
	 */
	private fun buildMediaDrmCallbackException(drmRequestException: DrmRequestException): MediaDrmCallbackException = MediaDrmCallbackException(
		DataSpec.Builder()
			.setUri(Uri.EMPTY)
			.setHttpRequestHeaders(Collections.emptyMap())
			.build(),
		Uri.EMPTY,
		emptyMap(),
		0,
		drmRequestException,
	)

	/**
	 * IOException subtype used as the cause of each failure this callback raises; one constructor
	 * takes a text reason, the other wraps a caught throwable.
	 */
	class DrmRequestException : IOException {
		constructor(message: String) : super(message)
		constructor(cause: Throwable) : super(cause)
	}

	/**
	 * Set on each key request to the coroutine fetching the license, replacing the previous one;
	 * stays null until the first request.
	 */
	var job: Job? = null

	/**
	 * Constructor fetching the licence from [drmLicenseUrl] with token providers
	 */
	constructor(
		streamUrl: String,
		drmLicenseUrl: String,
		getToken5Function: () -> String?,
		tokenPromoFunction: () -> String?,
	) : this(
		streamUrl,
		getDrmFunction = { drmType, challenge ->
			DrmRepository.getLiveLicense(drmLicenseUrl, DrmBody(challenge), getToken5Function().orEmpty(), tokenPromoFunction())
				?.license
		}
	)

	/**
	 * Constructor with optional Token Rights
	 */
	constructor(
		streamUrl: String,
		licenceServerUrl: String,
		drm: String,
		tokenCat5: String,
		needRightsToken: Boolean,
		licenceHeaders: Map<String, String>,
	) : this(
		streamUrl = streamUrl,
		getDrmFunction = { drmType, challenge ->
			UserRepository.getPlaybackLicense(licenceServerUrl, challenge, tokenCat5, needRightsToken, licenceHeaders)
				?.licenseBase64
		},
		drm = drm,
	)

	/**
	 * Constructor without the Token Rights option
	 */
	constructor(
		streamUrl: String,
		licenceServerUrl: String,
		drm: String,
		tokenCat5: String,
		licenceHeaders: Map<String, String>,
	) : this(
		streamUrl = streamUrl,
		getDrmFunction = { drmType, challenge ->
			UserRepository.getPlaybackLicense(licenceServerUrl, challenge, tokenCat5, true, licenceHeaders)
				?.licenseBase64
		},
		drm = drm,
	)

	companion object {
		private const val TAG = "OqeeMediaDrmCallBack"
	}

	@Throws(MediaDrmCallbackException::class)
	override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
		log(
			TAG,
			"INFO",
			"executeKeyRequest: streamUrl = $streamUrl, licenseServerUrl = ${request.licenseServerUrl}"
		)
		// NO_WRAP keeps the encoded challenge free of line breaks before it is handed to
		// getDrmFunction.
		val data = Base64.encodeToString(request.data, Base64.NO_WRAP)
		// A var, because it is assigned from inside the launched coroutine and read after
		// runBlocking returns.
		var responseData: String? = null
		try {
			// We use [runBlocking] in order to execute synchronous methods of
			// [MediaDrmCallback]
			runBlocking {
				// Suspends until the launched job resumes it; resumeWithException makes
				// runBlocking rethrow, so a failed fetch lands in the outer catch.
				suspendCoroutine<Unit> { cont ->
					job = launch {
						try {
							// Arguments are the drm name ("widevine" unless a constructor passed
							// another) and the base64 challenge.
							responseData = getDrmFunction(drm, data)
							cont.resume(Unit)
						} catch (e: Exception) {
							cont.resumeWithException(e)
						}
					}
				}
			}
		} catch (e: Exception) {
			val message = "Failed to get licence for stream URL $streamUrl"
			// A DrmRequestException is wrapped without extra logging; any other exception is
			// logged first, then wrapped in a new DrmRequestException.
			when (e) {
				is DrmRequestException -> throw buildMediaDrmCallbackException(e)
				else -> {
					// Server returned an http error, could the body contain details of the error ?
					if (e is ApiException && e.cause is HttpError) {
						// For an HTTP failure the log includes code, status, called URL and
						// response body, which helps tell server refusals from transport errors.
						val httpError = (e.cause as HttpError)
						EventLogger.logError(
							"$TAG",
							"$message because of Http Error: ${httpError.message} -> code <${httpError.code}>, status <${httpError.statusMessage}>, calling <${httpError.urlCall}> " +
								"returning body: <${httpError.bodyMsg}> with license: $data",
							e
						)
					} else { // log for other error
						EventLogger.logError("$TAG", message, e)
					}
					throw buildMediaDrmCallbackException(DrmRequestException(e))
				}
			}
		}
		// A fetch that completes but yields no license, such as a null response or a missing
		// license field, is treated as a failure too.
		if (responseData == null) {
			logError("$TAG", "License NOK: response data is null")
			throw buildMediaDrmCallbackException(DrmRequestException("Failed to get license: response data is null"))
		}
		try {
			// The license is received base64 encoded
			return Base64.decode(responseData, Base64.DEFAULT).also {
				log(TAG, "INFO", "License OK")
			}
		} catch (e: Exception) {
			logError("$TAG", "License NOK: failed base64 decoding, reason = ${e.message}, data = $responseData", e)
			throw buildMediaDrmCallbackException(DrmRequestException("Failed to get license: failed base64 decoding"))
		}
	}

	@Throws(MediaDrmCallbackException::class)
	override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
		Log.i(TAG, "executeProvisionRequest")
		// The request bytes are turned into a String with the platform charset and joined with
		// '&', so the parameter extends a query already present in defaultUrl.
		val url = request.defaultUrl + "&signedRequest=${String(request.data)}"
		// Exceptions from the fetch are logged and wrapped; a null result falls through to the
		// elvis branch, which throws instead.
		return try {
			runBlocking {
				ProvisioningRepository.getProvisioning(url)
			}
		} catch (e: Exception) {
			EventLogger.logError(TAG, "Failed to get provisioning for stream URL $streamUrl", e)
			throw buildMediaDrmCallbackException(DrmRequestException(e))
		} ?: run {
			Log.e(TAG, "Provisioning NOK")
			throw buildMediaDrmCallbackException(DrmRequestException("Failed to get provisioning: response data is null"))
		}
	}

	/**
	 * Does nothing when no key request has started a job yet.
	 */
	fun onCleared() {
		job?.cancel(CancellationException("onCleared"))
	}
}
