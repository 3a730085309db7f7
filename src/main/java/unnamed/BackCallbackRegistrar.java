/*
 * Registers one back-invocation callback on the dispatcher reached from a view, and later removes
 * it. The callback is kept in a field, so a second register call does nothing until unregister has
 * cleared it. Both methods return quietly when the view yields no dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackListener listener) {
        Objects.requireNonNull(listener);
        return new BackCallbackAdapter(listener, (byte) 3);
    }

    public void register(BackListener listener, View rootView, boolean overlay) {
        OnBackInvokedDispatcher dispatcher;
        // An existing callback blocks a second registration, so the dispatcher never holds two
        // callbacks from this object.
        if (this.callback != null || (dispatcher = rootView.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        this.callback = createCallback(listener);
        // The values 1000000 and 0 are the platform's overlay and default priorities.
        dispatcher.registerOnBackInvokedCallback(overlay ? 1000000 : 0, this.callback);
    }

    public void unregister(View rootView) {
        if (this.callback == null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = rootView.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(this.callback);
        // Clearing the field lets a later register call create and register a new callback.
        this.callback = null;
    }
}
