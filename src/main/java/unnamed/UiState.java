package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a done flag and a nullable event, with equals, hashCode and toString over both fields and
 * a mask-driven copy helper.
 */
public final class UiState {
    
    public final boolean uiDone;
    public final AnimationMathUtils event;
    
    public UiState(boolean uiDone, AnimationMathUtils event) {
        this.uiDone = uiDone;
        this.event = event;
    }
    
    // Each set bit in mask keeps the matching field of state; otherwise uiDone becomes true and event is replaced.
    public static UiState copy(UiState state, AnimationMathUtils event, int mask) {
        // E.g. mask 1 keeps uiDone and takes the new event, mask 3 copies state unchanged, and
        // mask 0 gives uiDone true with the new event.
        boolean uiDone = (mask & 1) != 0 ? state.uiDone : true;
        AnimationMathUtils newEvent = (mask & 2) != 0 ? state.event : event;
        // state must be non-null for every mask: with mask 0 neither field is read, yet this call
        // still throws on null.
        state.getClass();
        return new UiState(uiDone, newEvent);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UiState) {
                UiState other = (UiState)obj;
                if (uiDone != other.uiDone) return false;
                else if (!Intrinsics.areEqual(this.event, other.event)) return false;
                else return true;
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null event counts as 0,
        // e.g. true with no event hashes to 38161.
        return ((Boolean.hashCode(this.uiDone) * 31) + (event == null ? 0 : event.hashCode()));
    }
    
    @Override
    public final String toString() {
        return "UiState(uiDone=" + this.uiDone + ", event=" + this.event + ")";
    }
}
