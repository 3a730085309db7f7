/*
 * Relays lifecycle events to a set of controllers: the constructor registers it as an observer on
 * the given lifecycle, start, stop and destroy events are forwarded to every registered
 * controller, and destroy also unregisters the observer. A controller added later is immediately
 * moved to match the lifecycle's current state.
 */
package unnamed;

import java.util.HashSet;

public final class LifecycleCallbackSet implements ListenerRegistry, LifecycleWatcher {
    public final HashSet listeners;
    public final LifecycleSource lifecycle;

    public LifecycleCallbackSet(LifecycleSource lifecycle) {
        this.listeners = new HashSet();
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void removeListener(Controller controller) {
        this.listeners.remove(controller);
    }

    @Override
    public final void addListener(Controller controller) {
        this.listeners.add(controller);
        // Requires the lifecycle to be a TrackedLifecycle; DESTROYED destroys the new controller,
        // any state ordered at or after STARTED starts it, and any other state stops it.
        LifecycleState state = ((TrackedLifecycle)this.lifecycle).currentState;
        if(state == LifecycleState.DESTROYED) {
            controller.destroy();
            return;
        }
        if(state.compareTo(LifecycleState.STARTED) >= 0) {
            controller.start();
            return;
        }
        controller.stop();
    }

    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleHost owner) {
        // Iterates the result of ClientIdProvider.snapshot rather than the live listener set.
        for(Object listener: ClientIdProvider.snapshot(this.listeners)) {
            ((Controller)listener).destroy();
        }
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycle(LifecycleEvent.ON_START)
    public void onStart(LifecycleHost owner) {
        for(Object listener: ClientIdProvider.snapshot(this.listeners)) {
            ((Controller)listener).start();
        }
    }

    @OnLifecycle(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleHost owner) {
        for(Object listener: ClientIdProvider.snapshot(this.listeners)) {
            ((Controller)listener).stop();
        }
    }
}
