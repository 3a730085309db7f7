/*
 * Caches a service plan fetched from ChannelRepository and serves its portals, VOD providers,
 * packs, channels and in-app offers from memory. Each suspend getter checks whether its data is
 * empty or expired. If so, it takes the shared mutex, checks again and calls getServicePlan, which
 * fetches on the IO dispatcher and overwrites the cached fields. Expiry compares a refresh date
 * stored in SharedPrefService with the current time and with lastExpiredRefreshDate.
 * getServicePlan is public and takes no lock itself, so only the getters serialize refreshes.
 */
package net.soldenia.core.services.providers

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.soldenia.core.repository.ChannelRepository
import net.soldenia.core.repository.model.InAppPurchaseOffer
import net.soldenia.core.repository.model.Pack
import net.soldenia.core.repository.model.Portal
import net.soldenia.core.repository.model.Provider
import net.soldenia.core.repository.model.ServicePlan
import net.soldenia.core.repository.model.ServicePlanChannel
import net.soldenia.core.repository.model.ServicePlanChannelCategory
import net.soldenia.core.services.SharedPrefService
import unnamed.EventLogger

class ServicePlanProvider(
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    val channelRepository: ChannelRepository = ChannelRepository,
    val sharedPrefService: SharedPrefService = SharedPrefService
) : CoroutineScope {

    var portals: Map<String, Portal> = emptyMap()
    var vodProviders: Map<String, Provider> = emptyMap()
    /**
     * Null means not fetched yet; getServicePlan always assigns a map here, even when the fetch
     * returns null, so afterwards only expiry triggers a refresh of packs.
     */
    var packs: Map<String, Pack>? = null
    var servicePlanChannels: Map<String, ServicePlanChannel> = emptyMap()
    var channelsCategories: List<ServicePlanChannelCategory> = emptyList()
    var inAppPurchaseOffers: List<InAppPurchaseOffer> = emptyList()
    /**
     * Set only by a fetch that began while expired; once it is at or after the stored refresh
     * date, servicePlanIsExpired stays false until that stored date changes.
     */
    var lastExpiredRefreshDate: Long? = null
    private val mutex = Mutex()
    private val mJobs = Job()

    /**
     * Both conditions send the caller to refresh: no data cached yet, or the stored refresh date
     * has passed unhandled.
     */
    private fun <K, V> Map<K, V>.isEmptyOrExpired() = this.isEmpty() || servicePlanIsExpired()

    /**
     * Coroutines launched in this scope run on Main and are children of mJobs.
     */
    override val coroutineContext: CoroutineContext
        get() = mJobs + Dispatchers.Main

    /**
     * Double-checked locking: the check outside the lock avoids locking on the common path, and
     * the repeat inside stops callers that waited on the mutex from fetching again after another
     * caller has already refreshed.
     */
    suspend fun getInAppPurchaseOffers() = if (servicePlanIsExpired()) {
        mutex.withLock {
            if (servicePlanIsExpired()) {
                Log.i(TAG, "Service plan is expired, refresh list")
                getServicePlan()
            }
        }
        inAppPurchaseOffers
    } else {
        inAppPurchaseOffers
    }

    suspend fun getServicePlanChannels(): Map<String, ServicePlanChannel> =
        if (servicePlanChannels.isEmptyOrExpired()) {
            mutex.withLock {
                if (servicePlanChannels.isEmptyOrExpired()) {
                    Log.i(TAG, "service plan channels empty or expired, refresh list")
                    getServicePlan()
                }
            }
            servicePlanChannels
        } else {
            servicePlanChannels
        }

    fun getLocalPortalById(portalId: String): Portal? = portals[portalId]

    suspend fun getPacks() = if (packs == null || servicePlanIsExpired()) {
        mutex.withLock {
            if (packs == null || servicePlanIsExpired()) {
                Log.i(TAG, "packs empty or expired, refresh list")
                getServicePlan()
            }
        }
        packs ?: emptyMap()
    } else {
        packs ?: emptyMap()
    }

    suspend fun getPortalById(portalId: String): Portal? = if (portals.isEmptyOrExpired()) {
        mutex.withLock {
            if (portals.isEmptyOrExpired()) {
                Log.i(TAG, "portals empty or expired, refresh list")
                getServicePlan()
            }
        }
        portals[portalId]
    } else {
        portals[portalId]
    }

    suspend fun getServicePlan(): ServicePlan? {
        // Read before the fetch, so the refresh date is recorded only if the plan was expired when
        // this call started.
        val saveRefreshDate = servicePlanIsExpired()
        val servicePlan = withContext(ioDispatcher) {
            Log.v(TAG, "Call getServicePlan")
            channelRepository.getServicePlan().also {
                Log.v(TAG, "Got getServicePlan response")
            }
        }
        if (servicePlan == null) {
            val errorMessage = "fetch: service plan is null, won't work well..."
            EventLogger.logError(TAG, errorMessage, null)
            Log.e(TAG, errorMessage)
        }
        // A null field in the response leaves the previous cached value in place, except for
        // packs, which is reset to an empty map.
        servicePlan?.portals?.let { portals = it }
        servicePlan?.vodProviders?.let { vodProviders = it }
        packs = servicePlan?.packs ?: emptyMap()
        servicePlan?.channels?.let { servicePlanChannels = it }
        servicePlan?.channelsCategories?.let { channelsCategories = it }
        servicePlan?.inApp?.let { inAppPurchaseOffers = it }
        if (saveRefreshDate) {
            // Set refresh service plan date if was expired
            lastExpiredRefreshDate = TimeProvider.getCurrentTimeMillis()
        }
        return servicePlan
    }

    suspend fun getVodProviderById(vodProviderId: String): Provider? =
        if (vodProviders.isEmptyOrExpired()) {
            mutex.withLock {
                if (vodProviders.isEmptyOrExpired()) {
                    Log.i(TAG, "providers empty or expired, refresh list")
                    getServicePlan()
                }
            }
            vodProviders[vodProviderId]
        } else {
            vodProviders[vodProviderId]
        }

    /**
     * Linear scan over all cached providers returning the first match; a null argument matches
     * only a provider whose serviceName is null.
     */
    suspend fun getVodProviderByServiceName(vodProviderServiceName: String?): Provider? {
        if (vodProviders.isEmptyOrExpired()) {
            mutex.withLock {
                if (vodProviders.isEmptyOrExpired()) {
                    Log.i(TAG, "providers empty or expired, refresh list")
                    getServicePlan()
                }
            }
        }
        for (provider in vodProviders.values) {
            if (provider.serviceName == vodProviderServiceName) {
                return provider
            }
        }
        return null
    }

    /**
     * With a stored date of 1000, a current time of 2000 and lastExpiredRefreshDate null, the plan
     * is expired; after a refresh at 2000 it is not, because 2000 is not below 1000. A stored
     * value of zero or less becomes null, so the plan never expires.
     */
    fun servicePlanIsExpired(): Boolean {
        val servicePlanRefreshDate = sharedPrefService.readServicePlanRefreshDate()
            .takeIf { it > 0 }
        val lastRefresh = lastExpiredRefreshDate
        return servicePlanRefreshDate != null && servicePlanRefreshDate < TimeProvider.getCurrentTimeMillis() &&
            (lastRefresh == null || lastRefresh < servicePlanRefreshDate)
    }

    companion object {
        private const val TAG = "ServicePlanProvider"
    }
}
