/*
 * Holds a DownloadState from the constructor as state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState2 {
    /**
     * Read by equals and toString.
     */
    public final DownloadState state;

    public ViewState2(StateSource stateSource, DownloadState downloadState) {
        this.state = downloadState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState2)) {
            return false;
        }
        ViewState2 viewState = (ViewState2) other;
        // Equality comes down to state alone, compared by reference.
        return Intrinsics.areEqual((Object) null, (Object) null) && this.state == viewState.state;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "" + ((Object) null) + ", state=" + this.state + ')';
    }
}
