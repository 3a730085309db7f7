package unnamed

import android.view.ViewGroup

/** The view group PlayerController3 puts the current player's view in. */
data class ParentVideoView(@JvmField val container: ViewGroup)
