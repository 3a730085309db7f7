/*
 * Exposes one shared TaggedAdapter built with tag 14 to every implementer.
 */
package unnamed;

public interface SharedDefaults {
    static final TaggedAdapter defaultInstance = new TaggedAdapter((byte) 14);
}
