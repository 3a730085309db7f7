/*
 * Enumerates two conditions: the content is not empty, or it is focused.
 */
package unnamed;

public enum VisibilityCondition {
    WHEN_NOT_EMPTY,
    WHEN_FOCUSED
}
