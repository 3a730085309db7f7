package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What SingleProgramActivity opens (its EXTRA_NAV_ARGS): a program by its id ([PageNavArgs]) or a
 * replay ([ReplayNavArgs]); the screen reads the other kinds too (a recording, a VOD content).
 */
abstract class SingleProgramNavArgs : Parcelable

/** A program by its id (a diffusion id): the screen fetches its programs. */
@Parcelize
data class PageNavArgs(val programId: String) : SingleProgramNavArgs()

/** A replay by its id; [fromResumable] when opened from the resumable row. */
@Parcelize
data class ReplayNavArgs(val replayId: String, val fromResumable: Boolean) : SingleProgramNavArgs()
