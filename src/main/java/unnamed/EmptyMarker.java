/*
 * Marker implementation that declares no members of its own.
 */
package unnamed;

public final class EmptyMarker implements Marker {
}
