/*
 * Holder for one shared PlaybackHelper instance created at class load.
 */
package unnamed;

public final class DefaultDescriptor {
    public static final PlaybackHelper DEFAULT = new PlaybackHelper((byte) 21);
}
