/*
 * Event object that carries one position discontinuity, with event time, old and new positions and
 * reason, and passes it to a player listener.
 */
package unnamed;

public final class PositionDiscontinuityListener implements ListenerEvent {
    public final PlaybackEventTime eventTime;
    public final int reason;
    public final PlaybackPosition oldPosition;
    public final PlaybackPosition newPosition;

    public PositionDiscontinuityListener(PlaybackEventTime eventTime, PlaybackPosition oldPosition, PlaybackPosition newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        VideoFrameListener videoFrameListener = (VideoFrameListener) obj;
        PlaybackEventTime eventTime = this.eventTime;
        int reason = this.reason;
        // Both overloads are called, the reason-only one first, so a listener implementing either
        // form receives the event.
        videoFrameListener.onPositionDiscontinuity(eventTime, reason);
        videoFrameListener.onPositionDiscontinuity(eventTime, this.oldPosition, this.newPosition, reason);
    }
}
