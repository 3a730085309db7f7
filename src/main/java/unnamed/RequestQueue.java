/*
 * Collects pending requests for an owner: enqueue snapshots the owner's current subscription and
 * roles into a PendingRequest and appends it.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestQueue {
    public final DisposableHolder owner;
    public final ArrayList entries;
    public final int id;

    public RequestQueue(DisposableHolder disposableHolder, int i) {
        this.owner = disposableHolder;
        this.id = i;
        this.entries = new ArrayList();
    }

    public final void enqueue(int quality) {
        Disposable subscription = owner.subscription;
        // With no subscription the request is dropped without any signal to the caller.
        if (subscription == null) {
            return;
        }
        MultiRoleHolder multiRoleHolder = owner.roles;
        PendingRequest request = new PendingRequest(subscription, quality, multiRoleHolder, null);
        entries.add(request);
    }
}
