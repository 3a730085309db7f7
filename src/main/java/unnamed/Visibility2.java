/*
 * Four visibility constants, with ordinals from 0 for PUBLIC to 3 for PRIVATE.
 */
package unnamed;

public enum Visibility2 {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
