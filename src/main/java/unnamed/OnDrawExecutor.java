/*
 * Delays a runnable until the activity's decor view next draws. execute stores the work and asks
 * for a redraw, onDraw runs it, and run removes the draw listener. Listening stops once the
 * activity's fully drawn tracker shows it has reported, or once the deadline passes with nothing
 * pending.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.internal.Intrinsics;

public final class OnDrawExecutor implements FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final HostActivity activity;
    // Stop listening for draws after ten seconds if nothing was executed.
    public final long deadlineMillis = (SystemClock.uptimeMillis() + 10000);
    /**
     * Holds only the most recent runnable; a second execute before a draw replaces the first,
     * which then never runs.
     */
    public Runnable pendingRunnable;
    public boolean listening;

    public OnDrawExecutor(HostActivity activity) {
        this.activity = activity;
    }

    public final void attachDrawListener(View view) {
        if (!listening) {
            listening = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Calling getClass() on runnable, and later on decorView, fails at once with
        // NullPointerException if the value is null.
        runnable.getClass();
        pendingRunnable = runnable;
        View decorView = activity.getWindow().getDecorView();
        decorView.getClass();
        if (listening) {
            // invalidate is called directly only on the main thread; any other thread uses
            // postInvalidate.
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            }

            decorView.postInvalidate();
            return;
        }

        // Until attachDrawListener has run, the work goes to a DispatchRunnable2 posted for the
        // next animation frame instead.
        decorView.postOnAnimation(new DispatchRunnable2(this, (byte) 8));
    }

    @Override
    public final void onDraw() {
        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;
            FullyDrawnTracker reporter = activity.getFullyDrawnReporter();
            boolean isReported;
            // The reported flag is read while holding the tracker's own lock.
            synchronized (reporter.lock) {
                isReported = reporter.reported;
            }

            if (isReported) {
                listening = false;
                // Removal is posted rather than done here because Android does not allow an
                // OnDrawListener to be removed from inside onDraw.
                activity.getWindow().getDecorView().post(this);
            }

            return;
        }

        if (SystemClock.uptimeMillis() > deadlineMillis) {
            listening = false;
            activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
