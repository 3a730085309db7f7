/*
 * Manages snapshot state for one subscription at a time. The constructor adds a listener to
 * SnapshotHolder.applyObservers and wraps that listener in snapshotFlow. collectorFor records the
 * subscription and hands back the shared flowSubscriber. applyPending, under the lock, copies the
 * pending restore value and swaps the pending and active snapshots. onCancel and dispose both
 * clear state, and dispose also calls refreshSettings on snapshotFlow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SingleSubscriptionManager extends BaseManager {
    public Object pendingValue;
    public final ActionHandler2 flowSubscriber;
    public Object pendingRestore;
    public Registry pendingSnapshot;
    public final NotifyCallback snapshotFlow;
    public Registry activeSnapshot;
    public SerialDescriptorProvider activeSubscription;

    public SingleSubscriptionManager() {
        super((byte)5);
        this.flowSubscriber = new ActionHandler2(this, (byte)24);
        final SnapshotListener listener = new SnapshotListener(this, (byte)6);
        SnapshotHolder.advanceGlobal(SnapshotHolder.DEFAULT);
        // The shared observer list is read and replaced while SnapshotHolder.LOCK is held, so
        // another registration cannot change it in between.
        synchronized (SnapshotHolder.LOCK) {
            SnapshotHolder.applyObservers = i71.l1(SnapshotHolder.applyObservers, listener);
        }
        this.snapshotFlow = new NotifyCallback(listener);
    }

    @Override
    public void onAttach(final SerialDescriptorProvider subscription) {
        this.pendingRestore = null;
        this.pendingSnapshot = null;
    }

    @Override
    public void applyPending() {
        synchronized (this.lock) {
            this.pendingValue = this.pendingRestore;
            // A null pending snapshot also clears the active one.
            if (this.pendingSnapshot == null) {
                this.activeSnapshot = null;
            }
            else {
                Registry previous;
                // If no active snapshot exists, a fresh Registry is created first, so after the
                // swap pendingSnapshot is never null on this path.
                if ((previous = this.activeSnapshot) == null) {
                    final Registry defaults = RegistryDefaults.EMPTY;
                    previous = new Registry();
                    this.activeSnapshot = previous;
                }
                // Swap the pending and active snapshots
                this.activeSnapshot = this.pendingSnapshot;
                this.pendingSnapshot = previous;
            }
        }
    }

    @Override
    public void dispose() {
        this.snapshotFlow.refreshSettings();
        this.pendingRestore = null;
        this.pendingSnapshot = null;
        synchronized (this.lock) {
            this.activeSubscription = null;
            this.pendingValue = null;
            this.activeSnapshot = null;
        }
    }

    @Override
    public Function1 collectorFor(final SerialDescriptorProvider subscription) {
        final SerialDescriptorProvider activeSubscription = this.activeSubscription;
        // Asking again with the same subscription is accepted. A different subscription is
        // reported but still replaces the active one.
        if (activeSubscription != null && !activeSubscription.equals(subscription)) {
            ErrorLogger.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
        }

        this.activeSubscription = subscription;
        return this.flowSubscriber;
    }

    @Override
    public void onCancel(final SubscriptionEvent event) {
        this.activeSubscription = null;
        this.pendingRestore = null;
        this.pendingSnapshot = null;
        // With both pending fields null, applyPending then sets pendingValue and activeSnapshot to
        // null.
        this.applyPending();
    }
}
