/*
 * Builds and caches the set of channel ids the user may watch, from the rights token held by
 * TokenService. getRights refreshes an expired token, then either calls computeRights or returns
 * the cached computedRights. computeRights maps the token's channel ids to service plan channel
 * ids through freeboxId, adds every channel of each token pack found in LivePackService by
 * externalId, and adds the channels keyed in packRights. previousRights, previousCanalPlusRights
 * and suspiciousComputeRights decide whether a recompute can be skipped. init must run before any
 * compute, since both providers are lateinit.
 */
package net.soldenia.core.services

import android.util.Log
import net.soldenia.core.model.CanalPlusRights
import net.soldenia.core.model.Rights
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.services.providers.ServicePlanProvider
import unnamed.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object RightsService {

    private const val TAG = "RightsService"
    private lateinit var servicePlanProvider: ServicePlanProvider
    private lateinit var livePacksService: LivePackService

    /**
     * Set when a token pack id is missing from the pack referential; it makes the next getRights
     * recompute and disables the same-rights shortcut for that one call.
     */
    private var suspiciousComputeRights = false
    /**
     * Cache that is cleared and refilled in place; callers get this same set back, so a held
     * reference changes on a later recompute.
     */
    var computedRights: MutableSet<String> = mutableSetOf()

    /**
     * Token values used by the last compute that reached the end; compared by equality to skip
     * recomputing.
     */
    var previousRights: Rights? = null
    var previousCanalPlusRights: CanalPlusRights? = null

    private suspend fun computeRights(): Set<String> {
        // The flag is read and then reset first, so only missing packs found in this run can set
        // it again.
        val lastComputeSuspicious = suspiciousComputeRights
        suspiciousComputeRights = false
        // Missing rights is only logged; packRights can still add channels below.
        val rights = TokenService.rightsToken.rights ?: run {
            Log.e(TAG, "getRights: missing rights in rights token")
            null
        }
        val packRights = TokenService.rightsToken.canalPlusRights

        // All three conditions must hold to reuse the cache, so a suspicious previous run always
        // recomputes even with identical token values.
        if (!lastComputeSuspicious && rights == previousRights && packRights == previousCanalPlusRights) {
            Log.i(TAG, "Same rights from previous computed. Return previous value")
            return computedRights
        }

        // Cleared before the referential checks, so an empty channel referential leaves the cache
        // empty.
        computedRights.clear()

        val channelsReferential = servicePlanProvider.getServicePlanChannels()
        val packReferential = livePacksService.getPacks()

        // Returns a new empty set with the cache left empty and the previous values reset, so the
        // next getRights call recomputes.
        if (channelsReferential.isEmpty()) {
            Log.e(TAG, "Service plan channels is null, can not compute rights")
            previousRights = null
            previousCanalPlusRights = null
            return setOf()
        }

        // Example: a channel with freeboxId "201" and id "c1" maps "201" to "c1"; a token channel
        // "201" then yields "c1", and ids absent from the map are dropped by mapNotNull. Duplicate
        // freeboxIds keep the last entry.
        val oqeeChannelNameByFreeboxId =
            channelsReferential.entries.associate { it.value.freeboxId to it.value.id }

        rights?.channels?.let {
            val channelIds = it.mapNotNull { id -> oqeeChannelNameByFreeboxId[id] }
            computedRights.addAll(channelIds)
        }

        // Pack ids are matched against each pack's externalId; a null or empty list adds nothing.
        rights?.packs?.let { packs ->
            packs.takeIf { it.isNotEmpty() }?.let { packListId ->
                val servicePlanPacks = packReferential.values.associate { it.externalId to it.channels }

                packListId.forEach { id ->
                    val servicePlanPack = servicePlanPacks[id]
                    // A missing pack only flags the compute as suspicious; the other packs are
                    // still added.
                    if (servicePlanPack == null) {
                        EventLogger.logError(
                            TAG,
                            "Failed to get pack with id $id",
                            null,
                        )
                        suspiciousComputeRights = true
                    } else if (servicePlanPack.isEmpty()) {
                        Log.w(TAG, "getRights: no channels for pack id $id")
                    } else {
                        computedRights.addAll(servicePlanPack)
                    }
                }
            }
        }

        // Only the keys of the channels map are used; empty keys are skipped and the rest go
        // through the same freeboxId mapping.
        packRights?.channels?.let { it ->
            val packRightsChannelIds = it.keys.mapNotNull { id ->
                id.takeIf { it.isNotEmpty() }?.let { oqeeChannelNameByFreeboxId[it] }
            }
            if (packRightsChannelIds.isNotEmpty()) {
                packRightsChannelIds.forEach { id -> computedRights.add(id) }
            }
        }

        // Stored even when packs were missing, since suspiciousComputeRights alone forces the next
        // recompute.
        previousRights = rights
        previousCanalPlusRights = packRights

        Log.i(TAG, "getRights: got rights")
        return computedRights
    }

    /**
     * If the token is expired it is refreshed and computeRights is called whatever forceCompute
     * says; a failed refresh returns the current cache, which may be empty. Otherwise it
     * recomputes only when forced, when the cache is empty or when the last compute was
     * suspicious.
     */
    suspend fun getRights(
        canRetry: Boolean,
        forceCompute: Boolean = false,
    ): Set<String> {
        if (TokenService.rightsToken.isExpired()) {
            Log.i(TAG, "getRights: need to refresh rights")
            try {
                TokenService.rightsToken.refresh(canRetry)
            } catch (e: Exception) {
                Log.e(TAG, "getRights: failed to refresh FreeRightsToken", e)
                Log.e(TAG, "failed to refresh rights ... won't work well :'(")
                return computedRights
            }
            return computeRights()
        }

        return if (forceCompute || computedRights.isEmpty() || suspiciousComputeRights) {
            computeRights()
        } else {
            computedRights
        }
    }

    /**
     * Used by TokenService as the rights token's refreshRequest.
     */
    suspend fun getRightsToken(canRetry: Boolean): String {
        Log.d(TAG, "Refresh rights")
        return UserRepository.getRights(canRetry)
    }

    fun init(
        servicePlanProvider: ServicePlanProvider,
        livePacksService: LivePackService,
    ) {
        this.servicePlanProvider = servicePlanProvider
        this.livePacksService = livePacksService
    }

    /**
     * Called by the rights token on change; the refresh is launched on Dispatchers.Default and not
     * awaited.
     */
    fun onRightsTokenChanged() {
        Log.i(TAG, "onFreeRightsTokenChanged")
        CoroutineScope(Dispatchers.Default).launch {
            ChannelEpgService.refreshRightsInfo()
        }
    }
}
