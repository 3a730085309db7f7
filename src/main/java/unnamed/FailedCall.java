/*
 * A connection plan that has already failed: it wraps the error in a fixed PlanResult, always
 * reports not ready, and throws IllegalStateException when asked to cancel, connect or retry.
 */
package unnamed;

public final class FailedCall implements ConnectionPlan {
    public final PlanResult result;

    public FailedCall(Throwable error) {
        // The state is built once, and both state getters return this same object.
        this.result = new PlanResult(this, error, 2);
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final PlannedConnection getCall() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final PlanResult getCurrentState() {
        return this.result;
    }

    @Override
    public final PlanResult getState() {
        return this.result;
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final ConnectionPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }
}
