package net.soldenia.core.services.player

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.OttStreamPlayerSourceUrl
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.ApiException
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.ChannelEpgProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AllowedAccess
import unnamed.BasePlayerListener
import unnamed.RestrictedAccess

/**
 * PlayerManager plays a live channel only when the user has rights on it: a locked channel asks
 * the listener for a subscription and no player is selected; an open one goes on to the player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerManagerTest {

    private val selected = mutableListOf<PlayerSourceUrl>()

    // Records the selection, then ends the play job: the player itself is not under test.
    private val provider = object : PlayerProvider {
        override fun getOttStream(playerSourceUrl: PlayerSourceUrl): OttStreamPlayerSourceUrl? = null
        override fun isOttStreamAvailable(playerSourceUrl: PlayerSourceUrl) = false
        override fun selectPlayerWithSource(
            playerSourceUrl: PlayerSourceUrl, channelNumber: Int?, securityStopAndReleaseOthers: Boolean, forceOtt: Boolean
        ): PlayerProvider.PlayerWithSource {
            selected += playerSourceUrl
            throw CancellationException("selection recorded")
        }
        override fun stopAndReleaseAllPlayers(exceptPlayer: PlayerInterface?) {}
    }

    private fun channels(vararg channels: Pair<Int, ChannelData>) = object : ChannelEpgProvider {
        override val endEpgRange = 0L
        override val channelsFlow: Flow<List<ChannelData>> = flowOf(channels.map { it.second })
        override fun clear() {}
        override suspend fun fetch(context: Context) {}
        override suspend fun forceRefreshNextEpg() {}
        override suspend fun forceRefreshEpg() {}
        override suspend fun getChannels() = getLocalChannels()
        override suspend fun getChannelNumberToId() = getLocalChannelNumberToId()
        override suspend fun getPrograms() = emptyMap<String, List<net.soldenia.core.model.ProgramData>?>()
        override fun getLocalChannels() = channels.map { it.second }
        override fun getLocalChannelNumberToId() = channels.associate { it.first to it.second.id }
        override fun getLocalChannelCategories() = emptyList<net.soldenia.core.repository.model.ServicePlanChannelCategory>()
        override fun getLocalPrograms() = emptyMap<String, List<net.soldenia.core.model.ProgramData>?>()
        override fun getLocalChannelNumberMessage() = emptyMap<Int, String?>()
        override fun logRefreshCurrentState() = ""
        override suspend fun refreshRights(servicePlanRightsMap: Set<String>) {}
    }

    @Test
    fun liveChannelPlaysOnlyWithRights() {
        ChannelEpgService.init(listOf(channels(
            5 to ChannelData(id = "locked", channelType = ChannelType.CHANNEL, access = RestrictedAccess),
            6 to ChannelData(id = "open", channelType = ChannelType.CHANNEL, access = AllowedAccess),
        )))
        PlayerManager.initProviders(provider, unusedQuality())
        var subscriptionAsked = 0
        val listener = object : BasePlayerListener() {
            override fun onNeedSubscription() { subscriptionAsked++ }
            override fun onError(error: PlayerError?, apiException: ApiException?) {}
            override fun onReady(ready: Boolean) {}
        }
        val lockedUrl = OttStreamPlayerSourceUrl("s5", "https://cdn.example/5.mpd", null, null)
        PlayerManager.play(PlayerDataSource.LiveDataSource(lockedUrl, channelNumber = 5), listener)
        assertEquals(1, subscriptionAsked)
        assertEquals(emptyList<PlayerSourceUrl>(), selected)

        val openUrl = OttStreamPlayerSourceUrl("s6", "https://cdn.example/6.mpd", null, null)
        PlayerManager.play(PlayerDataSource.LiveDataSource(openUrl, channelNumber = 6), listener)
        assertEquals(1, subscriptionAsked)
        assertEquals(listOf<PlayerSourceUrl>(openUrl), selected)
    }

    // The quality settings are not read before a player is selected.
    private fun unusedQuality(): QualityProvider =
        java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(QualityProvider::class.java)) { _, m, _ ->
            throw AssertionError("quality read: ${m.name}")
        } as QualityProvider
}
