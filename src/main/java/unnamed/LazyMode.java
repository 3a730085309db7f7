/*
 * Three modes, synchronized, publication and none, with no behavior attached to them.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
