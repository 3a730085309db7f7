/*
 * Holds a pending switch of the owner's current route to a new one, capturing the owner's current
 * route as previous at construction. The constructor also posts a DeferredActionRunner built with
 * id 2 on the owner's handler, delayed by 15000 ms. execute must run on the router's thread. It
 * completes the switch only while this task is still the owner's pendingTask, and otherwise
 * cancels and releases the new controller. The done and cancelled flags make execute act at most
 * once.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

public final class PendingTask {
    public final Route fallback;
    public final ArrayList items;
    public final RouteController listener;
    public final Route next;
    /**
     * Weak, so a pending task does not keep its owner alive; execute re-reads it before each phase
     * and skips that phase if it is gone.
     */
    public final WeakReference<TaskHost> ownerRef;
    public final Route previous;
    public final boolean replaceExisting;
    public final int requestId;
    public boolean done = false;
    public boolean cancelled = false;

    public PendingTask(TaskHost owner, Route next, RouteController listener, int requestId, boolean replaceExisting, Route fallback, Collection collection) {
        this.ownerRef = new WeakReference<>(owner);
        this.next = next;
        this.listener = listener;
        this.requestId = requestId;
        this.replaceExisting = replaceExisting;
        this.previous = owner.current;
        this.fallback = fallback;
        // Copied into a new list, so later changes to the caller's collection are not seen; a null
        // collection stays null and skips the pending-entry update.
        this.items = collection == null ? null : new ArrayList<>(collection);
        Handler handler = owner.handler;
        DeferredActionRunner deferredActionRunner = new DeferredActionRunner(this, (byte) 2);
        handler.postDelayed(deferredActionRunner, 15000L);
    }

    public final void execute() {
        // Thread check comes before any state is read.
        Router.checkCallingThread();
        if (this.done || this.cancelled) {
            return;
        }
        TaskHost owner = this.ownerRef.get();
        RouteController controller = this.listener;
        // Only the task still registered as the owner's pendingTask may switch routes; a
        // superseded or orphaned task falls through to cancellation.
        if (owner != null && owner.pendingTask == this) {
            this.done = true;
            owner.pendingTask = null;
            TaskHost owner2 = this.ownerRef.get();
            Route previousRoute = this.previous;
            int i = this.requestId;
            if (owner2 != null) {
                // Old controllers are torn down only if the owner still shows the route captured
                // at construction: message 263 goes out, then each controller gets onUnselect with
                // the request id and is released.
                if (owner2.current == previousRoute) {
                    Message message = owner2.handler.obtainMessage(263, previousRoute);
                    message.arg1 = i;
                    message.sendToTarget();
                    if (owner2.currentController != null) {
                        owner2.currentController.onUnselect(i);
                        owner2.currentController.release();
                    }
                    for (RouteController otherController : (Collection<RouteController>) owner2.controllers.values()) {
                        otherController.onUnselect(i);
                        otherController.release();
                    }
                    owner2.controllers.clear();
                    owner2.currentController = null;
                }
            }
            TaskHost owner3 = this.ownerRef.get();
            if (owner3 != null) {
                Route nextRoute = this.next;
                owner3.current = nextRoute;
                owner3.currentController = controller;
                Handler handler2 = owner3.handler;
                // Without a fallback the change is reported as message 262 from the previous
                // route; with one, as 264 from the fallback. Either way arg1 carries the request
                // id.
                if (this.fallback == null) {
                    Message message = handler2.obtainMessage(262, new RouteChange(previousRoute, nextRoute, this.replaceExisting));
                    message.arg1 = i;
                    message.sendToTarget();
                } else {
                    Message message = handler2.obtainMessage(264, new RouteChange(this.fallback, nextRoute, this.replaceExisting));
                    message.arg1 = i;
                    message.sendToTarget();
                }
                owner3.controllers.clear();
                owner3.refreshSelection();
                owner3.refreshRoutes();
                ArrayList arrayList = this.items;
                if (arrayList != null) {
                    PendingEntry entry = owner3.current.getPendingEntry();
                    if (entry != null) {
                        entry.updateFrom(arrayList);
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        if (this.done || this.cancelled) {
            return;
        }
        // The new controller never became current, so it is unselected with 0 and released here.
        this.cancelled = true;
        if (controller != null) {
            controller.onUnselect(0);
            controller.release();
        }
    }
}
