package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The rights of the live channel on screen: recording ([npvr]) and moving in the stream ([playback]). */
@Parcelize
data class StatusPair(
    val npvr: PermissionState,
    val playback: PermissionState,
) : Parcelable
