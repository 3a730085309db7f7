package unnamed;

/**
 * Subtype of PlaybackComponent that adds no members of its own.
 */
public interface PlaybackSink extends PlaybackComponent {
}
