package unnamed;

/**
 * Declares no members of its own; it only names a subtype of ak2.
 */
public interface ItemSource extends ak2 {
}
