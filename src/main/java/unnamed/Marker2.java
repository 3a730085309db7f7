package unnamed;

/**
 * Marker type that adds no members to ScrollableState.
 */
public interface Marker2 extends ScrollableState {
}
