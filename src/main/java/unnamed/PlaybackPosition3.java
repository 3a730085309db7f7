/*
 * Mutable holder of position, speed and last event time. The no-argument constructor seeds all
 * three with fixed extreme negative values, while the int constructor leaves them at zero.
 */
package unnamed;

public final class PlaybackPosition3 {
    public long position;
    public float speed;
    public long lastEventTime;

    public PlaybackPosition3() {
        this.position = -9223372036854775807L;
        this.speed = -3.4028235E38f;
        this.lastEventTime = -9223372036854775807L;
    }

    public PlaybackPosition3(final int n) {
    }
}
