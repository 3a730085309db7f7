package unnamed

import net.soldenia.core.model.ChannelData

/** The home screens' shared events (HomeViewModel.eventFlow), which the guide handles (ProgramCoroutine case 24). */
object HomeManager {
    sealed class HomeEvent {
        /** The programmes of [channel] were reloaded; [loaded] is false when nothing came back. */
        data class UpdateProgram(val channel: SelectChannel, val loaded: Boolean) : HomeEvent()

        /** A programme of the guide was picked: its program screen (the diffusion [programId], on [channelId]). */
        data class OpenProgramEvent(val programId: String, val channelId: String?) : HomeEvent()

        /** A channel of the guide was picked: its live player, from [entry] (its source), number [position]. */
        data class OpenChannelEvent(val channel: ChannelData, val entry: CastTarget, val position: Int?) : HomeEvent()

        /** The guide scrolls to the channel row [index]. */
        data class ScrollToEvent(val index: Int) : HomeEvent()

        /** Nothing to do. */
        data object IdleEvent : HomeEvent()

        /** The guide closes. */
        data object CloseEvent : HomeEvent()

        /** A call failed with [message]. */
        data class ErrorEvent(val message: String?) : HomeEvent()
    }
}
