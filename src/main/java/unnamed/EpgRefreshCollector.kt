/*
 * Rebuilds the live channel list from the EPG. It forces a next-timing fetch, reads every
 * channel's programs and keeps those with both a start and an end. Each channel with a program
 * that passes the on-air predicate becomes a LiveItem, and the list replaces the owner's
 * mutableEntries as a LoadedState.
 */
package unnamed

import kotlinx.coroutines.flow.update
import net.soldenia.core.model.FormattedImgUrl
import net.soldenia.core.services.providers.TimeProvider

class EpgRefreshCollector(private val owner: ChannelEpgViewModel2) {

    suspend fun collect() {
        val channelEpgService = owner.channelEpgService
        // Integer division turns milliseconds into whole seconds, so 5_999 ms becomes 5.
        val minimalEndDate = TimeProvider.currentTimeMillis / 1000
        val checkIfOnAir = ProgramFilter(minimalEndDate, 7.toByte())

        val initData = mutableListOf<LiveItem>()

        // Awaited before the programs are read below.
        channelEpgService.forceFetchNextTimingEpg()

        channelEpgService.getChannelsPrograms()
            .mapNotNull { p ->
                UiHelpers.pairOf(p.first, p.second?.filter { program ->
                    program.start != null && program.end != null
                })
            }
            .forEach { p ->
                val channel = p.first
                val epgList = p.second
                val currentPlaying = epgList.find(checkIfOnAir)
                // The next item is the first other program that passes the same predicate; with
                // only one match it stays null.
                val nextPlaying = epgList.find { it != currentPlaying && checkIfOnAir(it) }

                // Channels with no matching program are left out of the list.
                currentPlaying?.let { current ->
                    initData.add(with(channel) {
                        LiveItem(
                            id = id,
                            epgProgress = -1,
                            channelName = name,
                            channelLogoLight = iconLight?.let { FormattedImgUrl(it, ImageSize.H88) }?.value,
                            channelLogoDark = iconDark?.let { FormattedImgUrl(it, ImageSize.H88) }?.value,
                            channelProtected = access.isProtected(),
                            channelNpvr = npvrAllowed ?: true,
                            onAir = ChannelEpgViewModel2.buildProgramItem(channel, current),
                            next = nextPlaying?.let { ChannelEpgViewModel2.buildProgramItem(channel, it) }
                        )
                    })
                }
            }

        // If no channel matched, the state becomes an empty LoadedState.
        owner.mutableEntries.update { LoadedState(initData) }
    }
}
