/*
 * Contract for binding an item from three values, plus a release step taking a ByteSink.
 */
package unnamed;

public interface ItemCallback {
    void bindItem(TimeOffset timeOffset, ProfileLogger profileLogger, TrackIds trackIds);

    void release(ByteSink byteSink);
}
