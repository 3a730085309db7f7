/*
 * The two focus states a component can be in: unfocused or focused.
 */
package unnamed;

public enum FocusState {
    UNFOCUSED,
    FOCUSED;
}
