/*
 * Names three dispatch states, one of them an undecided Unknown.
 */
package unnamed;

public enum DispatchState {
    Unknown,
    Dispatching,
    NotDispatching;

    DispatchState() {
    }
}
