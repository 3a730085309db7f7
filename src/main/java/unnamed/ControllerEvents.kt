package unnamed

/** PlayerController3's event: the source changed from [oldSource] to [newSource]. */
data class SourceChangedEvent(val oldSource: SuccessResult<*>?, val newSource: SuccessResult<*>?) : PlayerEvent

/** PlayerController3's event: the player changed, from the player tagged [oldTag] to [newTag]. */
data class PlayerChangedEvent(val oldTag: String?, val newTag: String?) : PlayerEvent
