/*
 * Runs a thread that takes RequestEvents from its blocking queue and dispatches each by type to an
 * abstract callback: 0 to onSend, 1 to onRetry, 2 to onFailure and 3 to onResponse. A type 2 or 3
 * event sets terminated, so the thread ends after the first failure or response. The thread name
 * joins the given name with SdkUtils.threadSuffix, and the handler keeps itself in handlers under
 * that name until run exits. All four callbacks run on this thread.
 */
package com.torvetia.app.sdk;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import unnamed.DescriptorUtil;

abstract class AppRequestHandler extends Thread {
    private ErrorReporter logger;
    private BlockingQueue<RequestEvent> queue;
    private String threadName = "";
    /**
     * Instance map, so each handler's map holds only itself: the constructor adds it under
     * threadName and run's finally removes it.
     */
    Map<String, AppRequestHandler> handlers = new LinkedHashMap<>();
    private boolean terminated = false;

    public AppRequestHandler(String name, ErrorReporter errorReporter) {
        this.queue = null;
        this.logger = null;
        StringBuilder builder = new StringBuilder();
        DescriptorUtil.append(builder, this.threadName, name, "_");
        builder.append(SdkUtils.threadSuffix());
        String fullName = builder.toString();
        this.threadName = fullName;
        this.logger = errorReporter;
        setName(fullName);
        // Creates the queue now, because run takes from the field directly and would fail on null
        // if no caller had used getQueue before start.
        getQueue();
        this.handlers.put(this.threadName, this);
    }

    /**
     * Creates the queue on first call; producers put events on the returned queue for run to take.
     */
    public BlockingQueue<RequestEvent> getQueue() {
        BlockingQueue<RequestEvent> blockingQueue = this.queue;
        if (blockingQueue == null) {
            this.queue = new LinkedBlockingQueue<>();
            return this.queue;
        }
        return blockingQueue;
    }

    public abstract void onFailure(String str, long j, HttpResponse httpResponse, Exception exc);

    public abstract void onResponse(String str, long j, HttpResponse httpResponse);

    public abstract void onRetry(String str, long j);

    public abstract void onSend(String str, long j);

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            try {
                while (!this.terminated) {
                    // Blocks until an event arrives; an interrupt while waiting lands in the
                    // InterruptedException catch.
                    RequestEvent take = this.queue.take();
                    if (take != null) {
                        int e = take.getType();
                        if (e != 0) {
                            if (e != 1) {
                                if (e != 2) {
                                    // Types other than 0 to 3 are skipped and the loop keeps
                                    // waiting.
                                    if (e == 3) {
                                        onResponse(take.getMessage(), take.getTimestamp(), take.getResponse());
                                        this.terminated = true;
                                    }
                                } else {
                                    onFailure(take.getMessage(), take.getTimestamp(), take.getResponse(), take.getException());
                                    this.terminated = true;
                                }
                            } else {
                                onRetry(take.getMessage(), take.getTimestamp());
                            }
                        } else {
                            onSend(take.getMessage(), take.getTimestamp());
                        }
                    }
                }
            } catch (InterruptedException e2) {
                // Interrupts and exceptions, including ones thrown by the callbacks, end the loop
                // with onFailure, a 0 timestamp and no response.
                onFailure("Application was suspended or terminated while waiting sending information from the caller object", 0L, null, e2);
            } catch (Exception e3) {
                onFailure("Application was suspended or terminated while waiting sending information from the caller object", 0L, null, e3);
            } finally {
                Map<String, AppRequestHandler> map = this.handlers;
                if (map != null && this.threadName != null) {
                    map.remove(this.threadName);
                }
            }
        } catch (UnsupportedOperationException e4) {
            // Catches what escapes the inner block, such as an exception thrown by onFailure in
            // the catches above; an Error is only logged.
            onFailure("Application was suspended or terminated while waiting sending information from the caller object", 0L, null, e4);
        } catch (Exception e5) {
            onFailure("Application was suspended or terminated while waiting sending information from the caller object", 0L, null, e5);
        } catch (Error e6) {
            this.logger.log(e6, 'E', "An unrecoverable error encountered inside AppRequestManager#AppRequestHandler thread : %s ", new Object[]{e6.getMessage()});
        }
    }
}
