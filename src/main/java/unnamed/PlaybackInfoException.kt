package unnamed

/** A playback request that failed, with the event the program screen shows for it (BaseProgramViewModel). */
class PlaybackInfoException(@JvmField val uiEvent: UiEvent) : Exception()
