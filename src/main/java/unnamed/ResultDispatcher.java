/*
 * Carries fixed width, height, extras and a primary callback for SizedMetadataSource. On
 * dispatchResult it passes one payload from the environment's state to resultCallback. That
 * payload is the pending snapshot's when the owner is attached and a snapshot is pending,
 * otherwise the current state's payload.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements SizedMetadataSource {
    public final int height;
    public final Environment environment;
    public final Map extras;
    public final Function1 primaryCallback;
    public final ScreenOwner owner;
    public final int width;
    /**
     * Receives exactly one payload per dispatchResult call.
     */
    public final Function1 resultCallback;

    public ResultDispatcher(int width, int height, Map extras, Function1 primaryCallback, ScreenOwner owner, Environment environment, Function1 resultCallback) {
        this.width = width;
        this.height = height;
        this.extras = extras;
        this.primaryCallback = primaryCallback;
        this.owner = owner;
        this.environment = environment;
        this.resultCallback = resultCallback;
    }

    @Override
    public final void dispatchResult() {
        TypeHolder typeHolder = environment.typeHolder;
        boolean attached = owner.isAttached();
        Function1 suspendFunction1 = resultCallback;
        if (attached) {
            // state.value is read at dispatch time, never cached, so each call sees the latest
            // container.
            StateContainer stateContainer = (StateContainer) typeHolder.state.value;
            Snapshot snapshot = stateContainer.pending;
            if (snapshot != null) {
                suspendFunction1.invoke(snapshot.payload);
                return;
            }
        }
        // Reached when the owner is detached or no snapshot is pending. state.value is read again
        // here, so it may differ from the read above if it changed in between.
        suspendFunction1.invoke(((StateContainer) typeHolder.state.value).payload);
    }

    @Override
    public final Map getExtras() {
        return extras;
    }

    @Override
    public final Function1 getPrimaryCallback() {
        return primaryCallback;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final int getWidth() {
        return width;
    }
}
