package unnamed

import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.model.PlayerSourceUrl

/** The home screens' shared events (HomeViewModel.eventFlow). */
object HomeManager {
    sealed class HomeEvent {
        /** The programmes of [channel] were reloaded; [loaded] is false when nothing came back. */
        data class UpdateProgram(val channel: SelectChannel, val loaded: Boolean) : HomeEvent()

        /** A programme of the guide was picked (long: [longClick]). */
        data class OpenProgram(val program: ProgramData, val longClick: Boolean) : HomeEvent()

        /** A channel of the guide was picked: play it from [sourceUrl]. */
        data class PlayChannel(val channel: ChannelData, val sourceUrl: PlayerSourceUrl) : HomeEvent()

        /** A channel of the guide was long-pressed. */
        data class ChannelOptions(val channel: SelectChannel) : HomeEvent()

        /** A call failed with [message]. */
        data class Error(val message: String?) : HomeEvent()
    }
}
