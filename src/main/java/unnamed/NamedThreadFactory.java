/*
 * Thread factory that wraps each runnable in a DispatchRunnable linked to this factory and creates
 * the thread with the JVM default factory. It names each thread with the prefix and a running
 * count. Priority and strict-mode policy are kept in fields, and newThread itself does not apply
 * them.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory implements ThreadFactory {

    public static final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final byte priority;
    public final StrictMode.ThreadPolicy policy;
    public final AtomicLong threadCount = new AtomicLong();

    public NamedThreadFactory(String str, int i, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = str;
        // Narrowed to a byte, so values outside -128 to 127 wrap.
        this.priority = (byte) i;
        this.policy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        DispatchRunnable dispatchRunnable = new DispatchRunnable(this, runnable, (byte) 13);
        Thread newThread = defaultFactory.newThread(dispatchRunnable);
        Locale locale = Locale.ROOT;
        // getAndIncrement starts at 0, giving names such as "Prefix Thread #0" and then #1. The
        // atomic counter keeps the numbers unique across concurrent calls.
        newThread.setName(this.namePrefix + " Thread #" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
