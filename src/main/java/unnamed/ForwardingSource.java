/*
 * Wraps another source and adds one behaviour to read or close, chosen by the mode byte set in the
 * constructor, with upstream holding whatever that mode needs. Mode 0 keeps the last read failure
 * in upstream. Mode 2 stores a read IOException in the IoErrorHolder it was given. Mode 3 checks
 * the request under a throttle lock before reading. Mode 1 closes an extra resource on close, and
 * other modes just forward.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public final class ForwardingSource extends DelegatingSource {

    public final byte mode;

    public Object upstream;

    /**
     * This constructor always builds a mode-2 source, so read failures are copied into the given
     * holder before being rethrown.
     */
    public ForwardingSource(IoErrorHolder output, BufferedSource bufferedSource) {
        super(bufferedSource);
        this.mode = (byte) 2;
        this.upstream = output;
    }

    @Override
    public final void close() {
        switch (this.mode) {

            case 1:
                ((ClosingHandle) upstream).resource.close();
                super.close();
                return;

            default:
                super.close();
                return;
        }
    }

    @Override
    public final long read(ByteBuffer2 sink, long byteCount) {
        try {
            switch (this.mode) {
                case 0:
                    try {
                        return super.read(sink, byteCount);
                    } catch (Exception e) {
                        // The exception replaces upstream, so afterwards upstream refers to the
                        // failure.
                        this.upstream = e;
                        throw e;
                    }

                case 2:
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        return super.read(sink, byteCount);
                    } catch (IOException e) {
                        ((IoErrorHolder) this.upstream).error = e;
                        throw e;
                    }

                case 3:
                    sink.getClass();
                    try {
                        ThrottleLock throttle = (ThrottleLock) this.upstream;
                        // A zero or negative byte count is rejected before the lock is taken.
                        if (!(byteCount > 0)) {
                            throw new IllegalArgumentException("Failed requirement.".toString());
                        }
                        ReentrantLock reentrantLock = (ReentrantLock) throttle.primary;
                        // The lock comes from the throttle's primary field and is released in
                        // finally, even when waiting is interrupted.
                        reentrantLock.lock();
                        try {
                            while (true) {
                                System.nanoTime();
                                if (byteCount >= 0) {
                                    break;
                                }
                                ((Condition) throttle.secondary).awaitNanos(-byteCount);
                            }
                        } finally {
                            reentrantLock.unlock();
                        }
                        // Reads straight from the delegate rather than through the superclass
                        // read.
                        return delegate.read(sink, byteCount);
                    } catch (InterruptedException e) {
                        // Restores the thread's interrupt flag before turning the interruption
                        // into an InterruptedIOException, so callers further up can still see it.
                        Thread.currentThread().interrupt();
                        throw new InterruptedIOException("interrupted");
                    }

                default:
                    return super.read(sink, byteCount);
            }
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged through rethrow, so read can pass on checked
            // exceptions its signature does not declare.
            throw rethrow(thrown);
        }
    }

    public ForwardingSource(ReadableSource left, Object right, byte mode) {
        super(left);
        this.mode = mode;
        this.upstream = right;
    }

    /**
     * Mode 0, with upstream left null until a read fails.
     */
    public ForwardingSource(ReadableSource left) {
        super(left);
        this.mode = (byte) 0;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
