/*
 * Captures one player event as a source object, an int value and a variant byte, then delivers it
 * to a listener through invoke. Variants 0 to 2 cast the source to EventTime and the listener to
 * VideoFrameListener, and call the suppression-reason, playback-state or repeat-mode callback in
 * that order. Any other variant treats the source as a MediaItem and calls onMediaItemTransition
 * on a MediaItemListener.
 */
package unnamed;

public final class PlayerEventDispatcher implements ListenerEvent {
    public final byte variant;
    public final Object source;
    public final int value;

    public PlayerEventDispatcher(Object obj, int i, byte b) {
        this.variant = b;
        this.source = obj;
        this.value = i;
    }

    @Override
    public final void invoke(Object listener) {
        byte variant = this.variant;
        int value = this.value;
        Object source = this.source;
        switch (variant) {
            case 0: {
                ((VideoFrameListener) listener).onPlaybackSuppressionReasonChanged(((EventTime) source), value);
                return;
            }
            case 1: {
                ((VideoFrameListener) listener).onPlaybackStateChanged(((EventTime) source), value);
                return;
            }
            case 2: {
                ((VideoFrameListener) listener).onRepeatModeChanged(((EventTime) source), value);
                return;
            }
            default: {
                ((MediaItemListener) listener).onMediaItemTransition(((MediaItem) source), value);
            }
        }
    }
}
