/*
 * Names three change states: none, adding or removing.
 */
package unnamed;

public enum ChangeKind {
    NONE,
    ADDING,
    REMOVING
}
