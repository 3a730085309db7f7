/*
 * Builds a StreamSource from one channel's state. A channel without data gives null. A channel
 * with no programs gives a source without a program. Otherwise a multi state is required, and the
 * program is resolved off the caller's context.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.ChannelEpgService

class ChannelProgramLoader(
    private val repository: LivePlayerController,
    private val epgService: ChannelEpgService
) {
    suspend fun load(
        multi: ChannelState?,
        channelState: ChannelMultiplePrograms
    ): StreamSource? {
        val channel: ChannelData = channelState.channelData ?: return null
        val number = channelState.number

        // Checked before multi, so an empty program list still yields a source even when multi is
        // null.
        if (channelState.programs.isEmpty()) {
            return StreamSource(number, channel, null)
        }

        if (multi == null) {
            return null
        }

        // withContext runs resolveProgram on repository.ioDispatcher and resumes here with its
        // result.
        val program: ProgramData = withContext(repository.ioDispatcher) {
            resolveProgram(
                channel = channel,
                state = channelState,
                epgService = epgService,
                multi = multi
            )
        }
        return StreamSource(number, channel, program)
    }
}
