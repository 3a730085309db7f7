/*
 * Routes lifecycle events to one of three behaviours chosen by kind, and casts owner and target to
 * different types in each case.
 */
package unnamed;

public final class LifecycleDispatcher implements LifecycleCallback {
    public final byte kind;
    public final Object owner;
    public final Object target;

    public LifecycleDispatcher(Object owner, Object target, byte type) {
        this.kind = type;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleSource source, LifecycleEvent event) {
        byte sw = this.kind;
        Object target = this.target;
        Object owner = this.owner;
        // With kind 0, every event goes to HostActivity.dispatchEvent. Kind 1 and any other kind
        // act only on one specific event.
        switch (sw) {
            case 0:
                HostActivity.dispatchEvent((StateRegistry) owner, (HostActivity) target, source, event);
                break;
            case 1:
                LifecycleEvent expectedEvent = (LifecycleEvent) owner;
                ObservableValue targetValue = (MutableObservableValue) target;
                // Owner holds the trigger event here; the Invokable is read from the value at call
                // time, so each matching event runs the current one.
                if (event == expectedEvent) {
                    ((Invokable) targetValue.getValue()).invoke();
                    break;
                }
                break;
            default:
                ObserverRegistry registry = (ObserverRegistry) owner;
                RegisteredObserver observer = (RegisteredObserver) target;
                // Only ON_DESTROY unregisters, so the observer stays registered until the source
                // is destroyed; all other events pass with no effect.
                if (event == LifecycleEvent.ON_DESTROY) {
                    registry.unregister(observer);
                    break;
                }
                break;
        }
    }
}
