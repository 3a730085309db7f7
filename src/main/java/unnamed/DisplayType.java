/*
 * Lists three display categories, with UNKNOWN beside SCREEN_DISPLAY and STB.
 */
package unnamed;

public enum DisplayType {
    SCREEN_DISPLAY,
    STB,
    UNKNOWN
}
