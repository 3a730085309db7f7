package net.soldenia.core.services.providers

import android.content.Context
import kotlinx.coroutines.flow.Flow
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.repository.model.ServicePlanChannelCategory

/**
 * A source of channels and their EPG that ChannelEpgService merges with the others (members as
 * the service calls them). The suspending getters may refresh from the network; the "local" ones
 * read only what is held.
 */
interface ChannelEpgProvider {
    /** End of the EPG range held, in seconds. */
    val endEpgRange: Long

    /** The channels, emitted again on each change. */
    val channelsFlow: Flow<List<ChannelData>>

    fun clear()

    suspend fun fetch(context: Context)

    suspend fun forceRefreshNextEpg()

    suspend fun forceRefreshEpg()

    suspend fun getChannels(): List<ChannelData>

    suspend fun getChannelNumberToId(): Map<Int, String>

    /** Programs by channel id. */
    suspend fun getPrograms(): Map<String, List<ProgramData>?>

    fun getLocalChannels(): List<ChannelData>

    fun getLocalChannelNumberToId(): Map<Int, String>

    fun getLocalChannelCategories(): List<ServicePlanChannelCategory>

    fun getLocalPrograms(): Map<String, List<ProgramData>?>

    /** The message shown for a channel number, by number. */
    fun getLocalChannelNumberMessage(): Map<Int, String?>

    /** One line telling what was refreshed when, for the logs. */
    fun logRefreshCurrentState(): String

    /** Applies the rights (RightsService.getRights) to the channels held. */
    suspend fun refreshRights(servicePlanRightsMap: Set<String>)
}
