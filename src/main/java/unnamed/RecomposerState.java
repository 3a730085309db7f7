/*
 * Seven states declared in order from Invalid through Applied, so ordinal and compareTo follow
 * that order.
 */
package unnamed;

public enum RecomposerState {
    Invalid,
    Cancelled,
    InitialPending,
    RecomposePending,
    Recomposing,
    ApplyPending,
    Applied;
}
