package unnamed

/**
 * An event of the v2 player controller's event flow (PlayerController3.eventFlow, read by
 * firstFrameFlow and FirstFrameState): the current player's stream info (PlayerState), a seek
 * (SeekEvent), the controller's own events.
 */
interface PlayerEvent
