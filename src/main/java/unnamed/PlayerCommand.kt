package unnamed

/**
 * A command the cast expanded controller sends to the receiver (CastPlayerPresenter.sendCommand):
 * its text (toString) is what the receiver reads.
 */
abstract class PlayerCommand
