package unnamed

/**
 * A position the v2 player seeks to or a marker stands at; BasePlaybackController.toAbsolutePositionMs
 * turns each kind into milliseconds from the start of the stream.
 */
sealed interface PlayerPosition
