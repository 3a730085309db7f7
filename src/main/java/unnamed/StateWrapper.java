/*
 * Immutable holder for a single StateValue, set once at construction.
 */
package unnamed;

public final class StateWrapper {
    public final StateValue value;

    public StateWrapper(StateValue value) {
        this.value = value;
    }
}
