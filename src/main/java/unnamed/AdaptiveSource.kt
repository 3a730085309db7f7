package unnamed

/**
 * What TrackSelectionParamsManager reads of its player to adapt the video size: the size
 * constraints of the player's view ([AdaptiveState.sizeConstraints], null while no view sets
 * any: the size is then not adapted).
 */
open class AdaptiveSource {
    @JvmField
    val state = AdaptiveState()
}

class AdaptiveState {
    @JvmField
    @Volatile
    var sizeConstraints: SizeConstraints? = null
}

/** Media3Player's [AdaptiveSource], handed to its TrackSelectionParamsManager. */
class TrackSelectorCallback(@JvmField val player: Media3Player) : AdaptiveSource()
