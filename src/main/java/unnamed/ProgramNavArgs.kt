package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What MultiProgramActivity opens (its EXTRA_NAV_ARGS): the contents of a channel, the replays of a
 * collection or portal, or the programs of a recording.
 */
sealed class ProgramNavArgs : Parcelable {
    @Parcelize
    data class Channel(val channelId: String) : ProgramNavArgs()

    @Parcelize
    data class Replay(val providerId: String) : ProgramNavArgs()

    @Parcelize
    data class Recording(val recordingId: String) : ProgramNavArgs()
}
