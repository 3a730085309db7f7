package unnamed

/**
 * A value one v2 player sends (its action, error or state), tagged with the player's tag
 * (BasePlaybackController.getTag()): MappedFlow makes them, PlayerControllerCollector keeps those
 * of the current player.
 */
data class TaggedPlayerEvent(@JvmField val playerId: String?, @JvmField val payload: Any?)
