/*
 * Adapts a single Function2 callback to event, notification-permission and registration entry
 * points.
 */
package unnamed;

import android.os.Bundle;

import net.soldenia.core.services.NotificationService;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class NotifyCallback implements ResultListener, ResultCallback {
    public final Function2 callback;

    public NotifyCallback(Function2 callback) {
        this.callback = callback;
    }

    public void refreshSettings() {
        Function2 callback = this.callback;
        // Registration swaps in a new list holding the callback under ListenerRegistry.lock so
        // concurrent registrations are not lost; registering the same callback twice adds it
        // twice.
        synchronized (ListenerRegistry.lock) {
            ListenerRegistry.listeners = CollectionsKt.plus(ListenerRegistry.listeners, callback);
        }
    }

    @Override
    public void onEvent(String key, Bundle bundle) {
        this.callback.invoke(key, bundle);
    }

    @Override
    public void onNotificationsChanged(Object result) {
        // The result must be a Boolean; any other type throws ClassCastException.
        NotificationService.invokePermissionCallback(this.callback, ((Boolean) result).booleanValue());
    }
}
