package unnamed

/**
 * The stream info of the current v2 player as PlayerController3's event flow emits it
 * (PlayerController3.emitState): the player's [media] and its [streamInfo] (a StreamInfo2 kind:
 * markers, ad groups ...).
 */
data class PlayerState(val media: Any?, val streamInfo: Any?) : PlayerEvent
