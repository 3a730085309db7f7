/*
 * Subtype of Controller that adds no members.
 */
package unnamed;

public interface TypedMarker extends Controller {
}
