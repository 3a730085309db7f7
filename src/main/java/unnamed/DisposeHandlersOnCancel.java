/*
 * Cancel listener that disposes every handler's disposable when cancellation arrives, whatever the
 * cause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DisposeHandlersOnCancel implements CancelListener {
    public final DisposableHandler[] handlers;

    public DisposeHandlersOnCancel(DisposableHandler[] handlers) {
        this.handlers = handlers;
    }

    @Override
    public final void onCancel(Throwable cause) {
        disposeAll();
    }

    public final void disposeAll() {
        DisposableHandler[] handlers = this.handlers;
        for (DisposableHandler handler : handlers) {
            Disposable2 disposable = handler.disposable;
            // An unset disposable stops the loop with an uninitialized-property error, leaving
            // earlier handlers disposed and later ones not.
            if (disposable == null) {
                Intrinsics.throwUninitializedPropertyAccessException("handle");
                throw null;
            }
            disposable.dispose();
        }
    }

    @Override
    public final String toString() {
        // Arrays use Object.toString, so this shows the array's type and hash, not the handlers.
        return "DisposeHandlersOnCancel[" + handlers + "]";
    }
}
