/*
 * Contract for objects that expose a string id and compare other ids against it.
 */
package unnamed;

public interface IdMatcher {

    String getId();

    boolean matchesId(final String otherId);
}
