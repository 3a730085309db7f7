/*
 * Observation scope that forwards ids, read-only status, finish, record and child creation to a
 * wrapped scope. When no scope is wrapped, it forwards to ObservationScopes.DEFAULT_SCOPE instead.
 * The scope keeps its own observer, made by combining the given window with the wrapped scope's
 * observer. Disposing it disposes the wrapped scope only if that was requested at construction,
 * and enter and leave always throw.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingPeriod extends ObservationScope {

    public final ObservationScope wrapped;
    public final boolean reuseTimeline;
    public final boolean releaseWrapped;
    public Function1 mediaTime;
    public final long creationTime;

    public DelegatingPeriod(ObservationScope wrapped, Function1 window, boolean reuseTimeline, boolean cancelCaptureOnDispose) {

        // Id 0 and the default id set go to the superclass. getIds and getId below report the
        // delegate's values instead.
        super(0L, IdSet.DEFAULT);
        this.wrapped = wrapped;
        this.reuseTimeline = reuseTimeline;
        this.releaseWrapped = cancelCaptureOnDispose;
        ObservationScope parent = this.wrapped;
        // If there is no wrapped scope, or it has no observer, the default scope's observer is
        // used before combining.
        Function1 parentObserver = parent != null ? parent.getObserver() : null;
        if (parentObserver == null) {
            parentObserver = ObservationScopes.DEFAULT_SCOPE.observer;
        }

        this.mediaTime = ObservationScopes.combineObservers(window, parentObserver, this.reuseTimeline);
        // The creation time is read once, here, and is never updated.
        this.creationTime = TimeSource.currentTime();
    }

    @Override
    public final void dispose() {
        // Only this wrapper is marked disposed. The wrapped scope stays alive unless
        // releaseWrapped was set.
        disposed = true;
        if(this.releaseWrapped){
            ObservationScope parent = this.wrapped;
            if (parent != null) {
                parent.dispose();
            }
        }
    }

    @Override
    public final IdSet getIds() {
        return this.delegate().getIds();
    }

    @Override
    public final Function1 getObserver() {
        return this.mediaTime;
    }

    @Override
    public final boolean isReadOnly() {
        return this.delegate().isReadOnly();
    }

    @Override
    public final long getId() {
        return this.delegate().getId();
    }

    @Override
    public final Function1 getWriteObserver() {
        // Always null, so this scope adds no write observer.
        return null;
    }

    @Override
    public final void enter() {
        Transcript.fail();
        // This never completes normally: if Transcript.fail() returns, throw null raises a
        // NullPointerException.
        throw null;
    }

    @Override
    public final void leave() {
        Transcript.fail();
        throw null;
    }

    @Override
    public final void finish() {
        this.delegate().finish();
    }

    @Override
    public final void record(StateEntry entry) {
        this.delegate().record(entry);
    }

    @Override
    public final ObservationScope createChild(Function1 window) {
        // The window observer is combined with this scope's own observer, so the child sees both.
        Function1 combined = ObservationScopes.combineObservers(window, this.mediaTime, true);
        if (!this.reuseTimeline) {
            // Without timeline reuse, the delegate creates a plain child with no observer. That
            // child is then wrapped in a scope that carries the combined observer.
            return ObservationScopes.wrapScope(this.delegate().createChild(null), combined, true);
        }
        return this.delegate().createChild(combined);
    }

    public final ObservationScope delegate() {
        ObservationScope scope = this.wrapped;
        return scope == null ? ObservationScopes.DEFAULT_SCOPE : scope;
    }
}
