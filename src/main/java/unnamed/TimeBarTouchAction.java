/*
 * Time-bar touch step whose kind picks the phase: 0 begins scrubbing, 1 continues it, and any
 * other kind ends it. Beginning marks the bar pressed, tracking and scrubbing, seeks to the touch
 * with the false flag, asks the parent to stop intercepting touches, and redraws. Continuing seeks
 * if the bar is already tracking, or begins tracking once x passes touchSlop. Ending seeks with
 * the true flag, or does a one-shot seek when the bar was not tracking, clears the flags, sends
 * the seek time to the listener, and redraws.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.ViewParent;

import net.soldenia.core.ui.views.TimeBar;
import kotlin.jvm.functions.Function0;

public final class TimeBarTouchAction implements Function0 {

    public final byte kind;
    public final TimeBar timeBar;
    public final MotionEvent event;

    public TimeBarTouchAction(TimeBar timeBar, MotionEvent event, byte b) {
        this.kind = b;
        this.timeBar = timeBar;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MotionEvent motionEvent = this.event;
        TimeBar timeBar = this.timeBar;
        switch (this.kind) {
            case 0:
                timeBar.setPressed(true);
                timeBar.tracking = true;
                timeBar.setScrubbing(true);
                timeBar.seekToTouch(motionEvent, false);
                ViewParent parent = timeBar.getParent();
                if (parent != null) {
                    // Stops a parent such as a scrolling container from taking over the gesture
                    // while the bar is being dragged.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                timeBar.invalidate();
                return unit;
            case 1:
                if (timeBar.tracking) {
                    timeBar.seekToTouch(motionEvent, false);
                } else if (motionEvent.getX() > timeBar.touchSlop) {
                    timeBar.setPressed(true);
                    timeBar.tracking = true;
                    timeBar.setScrubbing(true);
                    timeBar.seekToTouch(motionEvent, false);
                    ViewParent parent2 = timeBar.getParent();
                    if (parent2 != null) {
                        parent2.requestDisallowInterceptTouchEvent(true);
                    }
                    timeBar.invalidate();
                }
                return unit;
            default:
                if (timeBar.tracking) {
                    timeBar.seekToTouch(motionEvent, true);
                    timeBar.tracking = false;
                    timeBar.setScrubbing(false);
                    timeBar.setPressed(false);
                } else {
                    // For a touch that never began tracking, tracking and scrubbing are switched
                    // on only around one non-final seek, so the bar jumps to the touch point and
                    // returns to idle.
                    timeBar.tracking = true;
                    timeBar.setScrubbing(true);
                    timeBar.seekToTouch(motionEvent, false);
                    timeBar.tracking = false;
                    timeBar.setScrubbing(false);
                }
                TimeBarListener seekListener = timeBar.getListener();
                if (seekListener != null) {
                    // Reached from both branches; the seek time is read after the seek above, so
                    // it reflects the final touch position.
                    seekListener.seekTo(timeBar.getSeekTime());
                }
                timeBar.invalidate();
                return unit;
        }
    }
}
