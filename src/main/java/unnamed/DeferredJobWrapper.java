/*
 * Ties a job's lifecycle to a BufferChannel. Send, receive and iteration calls pass straight to
 * the delegate channel, while the job's cancellation and completion close that channel. Cancelling
 * closes the channel with the cause before the job's own cancellation runs, and a normal
 * completion closes it with no cause. A failure the channel refuses is dropped if the job was
 * cancelled and otherwise reported through the context's coroutine exception handling.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobCancellationException;

import sun.misc.Unsafe;
import kotlin.coroutines.Continuation;

public final class DeferredJobWrapper extends AbstractJob implements ChannelSource, SelectChannel {
    public final BufferChannel delegate;

    public DeferredJobWrapper(io1 parentContext, BufferChannel delegate) {
        super(parentContext, true);
        this.delegate = delegate;
    }

    @Override
    public void cancel(CancellationException cause) {
        // A job that is already cancelled returns here, so only the first cancel's cause reaches
        // the channel.
        if (isCancelled()) {
            return;
        }

        // A null cause is replaced by a JobCancellationException that carries this job's
        // cancellation message.
        cancelInternal(cause == null ? new JobCancellationException(cancellationMessage(), null, this) : cause);
    }

    @Override
    public Object send(Continuation continuation, Object o) {
         return delegate.send(continuation, o);
    }

    @Override
    public Object tryReceive() {
        return delegate.tryReceive();
    }

    @Override
    public Object receive(Continuation continuation) {
        return delegate.receive(continuation);
    }

    @Override
    public Object trySend(Object o) {
        return delegate.trySend(o);
    }

    @Override
    public Object receiveCatching(CombineArrayFlowLambda combineArrayFlowLambda) {
        return BufferChannel.receiveCatchingOf(delegate, combineArrayFlowLambda);
    }

    @Override
    public bl0 iterator() {
        return new bl0(delegate);
    }

    @Override
    public void onCancelled(boolean canceled, Throwable cause) {
        // When the channel refuses the close, a cancelled job drops the cause and any other
        // failure is reported to the context.
        if (!delegate.closeOrCancel(false, cause)) {
            if (canceled) {
                return;
            }
            FlowExtensions.handleCoroutineException(context, cause);
        }
    }

    @Override
    public void onCompleted(Object obj) {
        delegate.close(null);
    }

    // Registers the close handler on the channel, or runs it at once if the channel is already closed.
    public void installHandler(MultiActionFunction2 handler) {
        BufferChannel channel = this.delegate;
        long memoryOffset = BufferChannel.closeHandlerOffset;
        Unsafe unsafe;
        do {
            unsafe = UnsafeAccess.unsafe;
            // The slot takes the handler only while it is null, and a failed swap is retried as
            // long as the slot still reads null.
            if (unsafe.compareAndSwapObject(channel, BufferChannel.closeHandlerOffset, null, handler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel, memoryOffset) == null);
        Object state;
        // A non-null slot holds a handler or a marker, and only the closed marker lets this
        // handler run now.
        while (true) {
            state = UnsafeAccess.unsafe.getObjectVolatile(channel, memoryOffset);
            StateMarker closed = HandlerStates.CLOSE_HANDLER_CLOSED;
            if (state != closed) {
                break;
            }
            StateMarker invoked = HandlerStates.CLOSE_HANDLER_INVOKED;
            Unsafe casUnsafe;
            do {
                casUnsafe = UnsafeAccess.unsafe;
                // Swapping closed to invoked before the call means only the caller that wins the
                // swap runs the handler, with the channel's close cause.
                if (casUnsafe.compareAndSwapObject(channel, BufferChannel.closeHandlerOffset, closed, invoked)) {
                    handler.invoke(channel.closeCause());
                    return;
                }
            } while (casUnsafe.getObjectVolatile(channel, memoryOffset) == closed);
        }
        // The invoked marker means an earlier handler already ran, while any other value is a
        // handler still registered, and each case fails with its own message.
        if (state == HandlerStates.CLOSE_HANDLER_INVOKED) {
            CoroutineErrors.illegalState("Another handler was already registered and successfully invoked");
            return;
        }
        StateErrors.failWith(state, "Another handler is already registered: ");
    }

    @Override
    public void cancelInternal(CancellationException cause) {
        delegate.closeOrCancel(true, cause);
        cancelImpl(cause);
    }
}
