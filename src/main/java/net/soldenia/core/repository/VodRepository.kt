/*
 * VodRepository fetches VOD groups, home pages, grids, partner portals, searches, content and
 * trailer playback info. Each method wraps a VodApi call in a suspend lambda, hands it to
 * safeApiCall with an error message, then casts the result and unwraps the Response inside.
 * Results are handled in three ways: group, grid and partner pages return only successful results
 * and report a missing result; searches, suggestions and trailers ignore the success flag and
 * report a missing result; home, adult and content pages quietly return null. The private
 * extensions at the end map the names the repository uses onto VodApi methods, turning a null
 * portal id or token into an empty string and adding consent data for trailers.
 */
package net.soldenia.core.repository

import android.util.Log

import net.soldenia.core.repository.model.Grid
import net.soldenia.core.repository.model.Group
import net.soldenia.core.repository.model.PlaybackInfo
import net.soldenia.core.repository.model.ProviderType
import net.soldenia.core.repository.model.Response
import net.soldenia.core.repository.model.SearchResult
import net.soldenia.core.repository.model.VodCollection
import net.soldenia.core.repository.model.VodCollectionType
import net.soldenia.core.repository.model.VodItem
import net.soldenia.core.repository.model.VodPartnerResponse
import net.soldenia.core.services.ConsentService

import net.soldenia.core.repository.api.VodApi
import net.soldenia.core.repository.model.PlaybackInfoParam
import unnamed.ErrorReporter

object VodRepository : BaseRepository() {

    private val consentService = ConsentService

    /** The VOD calls go through the open instance; the portal search is the user's (authInstance). */
    private val userApi: VodApi get() = RetrofitClient.instance.create(VodApi::class.java)
    /**
     * Because this is a getter, each access calls create on authInstance as it stands at that
     * moment, so every request gets a fresh proxy.
     */
    private val authApi: VodApi get() = RetrofitClient.authInstance.create(VodApi::class.java)

    suspend fun getVodGroup(groupId: String): Group? {
        Log.d("VodRepository", "Request getVodGroup")
        val errorMsg = "Error VodRepository getVodGroup()"
        val apiCall = suspend { userApi.getVodGroup(groupId) }
        // The generic cast is unchecked because of type erasure, so a mismatched payload type
        // would only fail later, when result or group is read.
        val response = safeApiCall(apiCall, errorMsg) as ApiResponse<Response<VodItem>>?
        val data = response?.data as Response<VodItem>?
        // An unsuccessful response that still carries a result is not reported
        if (data?.result != null) {
            // When a result exists, the success flag decides between the group and null. A
            // successful item with no group also returns null, and that case is not reported
            // either.
            return data.takeIf { it.success }?.result?.group
        }
        // This is reached when data is null or its result is null, whatever success says.
        // reportError may therefore receive a null data.
        ErrorReporter.reportError(data, errorMsg)
        return null
    }

    /**
     * A failed call or success=false gives null with no report. Otherwise collections of UNKNOWN
     * type are dropped, and each remaining collection is copied with entries whose portal provider
     * type is UNKNOWN removed. For example, entries [known, unknown] become [known]. A null
     * entries list stays null, and an entry with a null portal is kept, because null is not
     * UNKNOWN.
     */
    suspend fun getVodHome(): List<VodCollection>? {
        Log.d("VodRepository", "Request getVodHome")
        val apiCall = suspend { userApi.getVodHome() }
        val response =
            safeApiCall(apiCall, "Error VodRepository getVodHome()") as ApiResponse<Response<List<VodCollection>>>?
        return (response?.data as Response<List<VodCollection>>?)?.takeIf { it.success }?.result
            ?.filterNot { it.type == VodCollectionType.UNKNOWN }
            ?.map { it.copy(entries = it.entries?.filterNot { it.portal?.provider?.type == ProviderType.UNKNOWN }) }
    }

    suspend fun getVodGrid(gridId: String): Grid? {
        val errorMsg = "Error VodRepository getVodGrid()"
        val apiCall = suspend { userApi.getVodGrid(gridId) }
        val response = safeApiCall(apiCall, errorMsg) as ApiResponse<Response<VodItem>>?
        val data = response?.data as Response<VodItem>?
        // An unsuccessful response that still carries a result is not reported
        if (data?.result != null) {
            // This works like getVodGroup but reads the grid field of the same VodItem.
            return data.takeIf { it.success }?.result?.grid
        }
        ErrorReporter.reportError(data, errorMsg)
        return null
    }

    suspend fun getVodPartnerPortal(portalId: String): VodPartnerResponse? {
        Log.d("VodRepository", "Request getVodHomePartner")
        val errorMsg = "Error VodRepository getVodHomePartner()"
        // The call goes through the private getVodHomePartner extension, which forwards to
        // VodApi.getVodPartner; the log tag and message use that extension's name.
        val apiCall = suspend { userApi.getVodHomePartner(portalId) }
        val response =
            safeApiCall(apiCall, errorMsg) as ApiResponse<Response<VodPartnerResponse?>>?
        val data = response?.data as Response<VodPartnerResponse?>?
        // An unsuccessful response that still carries a result is not reported
        if (data?.result != null) {
            // Unlike the group and grid methods, this returns the whole result rather than a field
            // of it.
            return data.takeIf { it.success }?.result
        }
        ErrorReporter.reportError(data, errorMsg)
        return null
    }

    suspend fun getVodPortalSearch(portalId: String, query: String): List<SearchResult>? {
        val errorMsg = "Error UserRepository getVodPortalSearch($portalId)"
        val apiCall = suspend { authApi.getVodPortalSearch(portalId, query) }
        val response = safeApiCall(apiCall, errorMsg) as ApiResponse<Response<List<SearchResult>>>?
        val result = response?.data?.result
        // The success flag is never checked here. Any non-null result is returned, even from a
        // response marked unsuccessful, and only a null result is reported.
        if (result != null) return result
        ErrorReporter.reportError(response?.data, errorMsg)
        return null
    }

    suspend fun getVodSearch(key: String): List<SearchResult>? {
        val errorMsg = "Error UserRepository getVodSearch($key)"
        val apiCall = suspend { userApi.getVodSearch(key) }
        val response = safeApiCall(apiCall, errorMsg) as ApiResponse<Response<List<SearchResult>>>?
        val result = response?.data?.result
        // The same rule as the portal search applies: the result counts, not the success flag.
        if (result != null) return result
        ErrorReporter.reportError(response?.data, errorMsg)
        return null
    }

    /**
     * Get default suggestions from backend
     */
    suspend fun getVodSuggestions(): List<SearchResult>? {
        val errorMsg = "Error UserRepository getVodSuggestions()"
        val apiCall = suspend { userApi.getVodSuggestions() }
        val response = safeApiCall(apiCall, errorMsg) as ApiResponse<Response<List<SearchResult>>>?
        val result = response?.data?.result
        // A successful response whose result is null is reported like a failure.
        if (result != null) return result
        ErrorReporter.reportError(response?.data, errorMsg)
        return null
    }

    /**
     * Get all vod items of the adult home page.
     */
    suspend fun getVodHomeAdult(): List<VodItem>? {
        Log.d("VodRepository", "Request getVodHomeAdult")
        val apiCall =
            suspend { userApi.getVodHomeAdult() }
        // This has no reportError call, so a failed call and a success=false response both return
        // null without notice.
        val response =
            safeApiCall(apiCall, "Error VodRepository getVodHomeAdult()") as ApiResponse<Response<List<VodItem>>?>?
        return response?.data?.takeIf { it.success }?.result
    }

    /**
     * Get content from an id
     */
    suspend fun getVodContent(vodContentId: String): VodItem? {
        Log.d("VodRepository", "Request getVodContent")
        val apiCall = suspend { userApi.getVodContent(vodContentId) }
        val response =
            safeApiCall(
                apiCall,
                "Error VodRepository getVodContent($vodContentId)"
            ) as ApiResponse<Response<VodItem>>?
        return response?.data?.takeIf { it.success }?.result
    }

    /**
     * This overload calls the two-argument VodApi.getVodContent through getVodPortalContent, not
     * the one-argument call used above.
     */
    suspend fun getVodContent(portalId: String?, vodContentId: String): VodItem? {
        Log.d("VodRepository", "Request getVodContent from portal")
        val apiCall = suspend { userApi.getVodPortalContent(portalId, vodContentId) }
        val response =
            safeApiCall(
                apiCall,
                "Error VodRepository getVodContent($portalId, $vodContentId)"
            ) as ApiResponse<Response<VodItem>>?
        return response?.data?.takeIf { it.success }?.result
    }

    /**
     * Get playback info of a trailer
     */
    suspend fun getVodTrailerPlaybackInfo(
        trailerId: Int,
        tokenCat5: String? = null
    ): PlaybackInfo? {
        val errorMsg = "Error UserRepository getVodTrailerPlaybackInfo()"
        // The extension puts the token first and builds PlaybackInfoParam inside the lambda, so
        // the consent values are read from ConsentService whenever the lambda runs, not when this
        // method is entered.
        val apiCall = suspend { userApi.getVodTrailerOffer(trailerId, tokenCat5) }
        val response = safeApiCall(apiCall, errorMsg) as ApiResponse<Response<PlaybackInfo>>?
        val result = response?.data?.result
        // The success flag is ignored; only a null result is reported.
        if (result != null) return result
        ErrorReporter.reportError(response?.data, errorMsg)
        return null
    }
}

/* The VOD calls VodRepository makes under other names, handed on to the Retrofit methods. */

private suspend fun VodApi.getVodHomePartner(portalId: String) = getVodPartner(portalId)

/** The suggestions are the search without a key. */
private suspend fun VodApi.getVodSuggestions() = getVodSearch()

/**
 * Inside the extension, the VodApi member getVodContent is the one called. For example, (null,
 * "42") becomes getVodContent("", "42").
 */
private suspend fun VodApi.getVodPortalContent(portalId: String?, contentId: String) = getVodContent(portalId.orEmpty(), contentId)

/** A trailer's playback infos, with the user's consents; no Cat-5 token sends an empty header value. */
private suspend fun VodApi.getVodTrailerOffer(trailerId: Int, tokenCat5: String?) = getVodTrailerPlaybackInfo(
    tokenCat5.orEmpty(),
    trailerId,
    PlaybackInfoParam(
        consentString = ConsentService.getConsentString(),
        additionalConsent = ConsentService.additionalConsent,
    ),
)
