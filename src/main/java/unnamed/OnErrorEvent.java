/*
 * Request outcome reporting a failure. It pairs the ApiException with the arguments used to format
 * its message, and two outcomes are equal when both parts are equal.
 */
package unnamed;

import java.util.List;

import net.soldenia.core.repository.ApiException;
import kotlin.jvm.internal.Intrinsics;

public final class OnErrorEvent extends RequestOutcome {
    public final ApiException apiException;
    public final List formatArgs;

    static {
        // Reading the companion field forces ApiException to be initialised together with this
        // class.
        ApiException.Companion companion = ApiException.Companion;
    }

    public OnErrorEvent(ApiException apiException, List formatArgs) {
        super();
        this.apiException = apiException;
        this.formatArgs = formatArgs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnErrorEvent)) {
            return false;
        }
        OnErrorEvent onerrorevent = (OnErrorEvent) other;
        if (!Intrinsics.areEqual(this.apiException, onerrorevent.apiException)) {
            return false;
        }
        return Intrinsics.areEqual(this.formatArgs, onerrorevent.formatArgs);
    }

    @Override
    public final int hashCode() {
        // Combines apiException's hash times 31 with the list's hash; both fields are
        // dereferenced, so neither may be null here.
        return this.formatArgs.hashCode() + (this.apiException.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnError(apiException=" + this.apiException + ", formatArgs=" + this.formatArgs + ")";
    }
}
