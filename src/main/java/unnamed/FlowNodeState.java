/*
 * A gesture node that turns start and stop events into coroutines launched in its own scope. It
 * skips a launch when it is detached or when the matching callback is the shared no-op callback.
 * runDrag hands a wrapped block to the collector and passes a suspension through to its caller.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FlowNodeState extends GestureNodeBase {

    public NodeCollector collector;


    /**
     * Value reported by startsImmediately.
     */
    public boolean immediate;


    public NodeCallback startCallback;


    public NodeCallback stopCallback;


    public boolean toggled;

    public FlowNodeState(NodeConfig config, boolean z, NodeListener listener, PictureSpec spec) {
        super(config, z, listener, spec);
    }

    @Override
    public final void onStopped(StopInfo info) {
        // Also needs a non-null spec. With no spec, a stop event launches nothing.
        if (this.isAttached && !Intrinsics.areEqual(this.stopCallback, NodeCallbacks.noOpStop)) {
            PictureSpec spec = this.spec;
            if (spec != null) {
                NodeScope scope = coroutineScope();
                SuspendBlock block = new SuspendBlock(this, info, spec, null, (byte) 9);
                // UNDISPATCHED runs the block at once on the calling thread, up to its first
                // suspension point.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
            }
        }
    }

    @Override
    public final boolean startsImmediately() {
        return this.immediate;
    }

    @Override
    public final void onStarted(long position) {
        if (this.isAttached && !Intrinsics.areEqual(this.startCallback, NodeCallbacks.noOpStart)) {
            NodeScope scope = coroutineScope();
            DragStartBlock block = new DragStartBlock(this, position, null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, block);
        }
    }

    @Override
    public final Object runDrag(SuspendBlock block, ContinuationTask ms) {
        Object result;
        PictureSpec spec = this.spec;
        // Returns COROUTINE_SUSPENDED only when collect suspends. Any other result, and a null
        // spec (where collect is never called), gives Unit.INSTANCE.
        return spec != null && (result = this.collector.collect(new SuspendBlock(block, this, spec, null, (byte) 8), ms)) == SuspendMarker.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
