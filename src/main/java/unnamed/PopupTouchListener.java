/*
 * Handles touches for one of two kinds of target, chosen by kind. For kind 0 it schedules or
 * cancels a popup controller's dismissTask runnable. For any other kind it forwards touches on a
 * checked Checkable view to a GestureDetector.
 */
package unnamed;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final byte kind;
    public final Object target;

    public PopupTouchListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PopupController popupController = (PopupController) target;
                Runnable runnable = popupController.dismissTask;
                final Handler handler = popupController.handler;
                PopupWindow popupWindow = popupController.popup;
                int action = motionEvent.getAction();
                final int x = (int) motionEvent.getX();
                final int y = (int) motionEvent.getY();
                // Only a press (action 0) that lands inside a showing popup's width and height
                // posts the runnable after 250 ms. A release (action 1) anywhere cancels it, so a
                // press released within 250 ms never runs it, and other actions leave it alone.
                if (action == 0 && popupWindow != null && popupWindow.isShowing() && x >= 0 && x < popupWindow.getWidth() && y >= 0 && y < popupWindow.getHeight()) {
                    handler.postDelayed(runnable, 250L);
                } else if (action == 1) {
                    handler.removeCallbacks(runnable);
                }
                // Returning false leaves the event unconsumed, so the view still gets its own
                // touch handling.
                return false;
            default:
                // The view must be a Checkable; touches on an unchecked view never reach the
                // detector.
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) target).onTouchEvent(motionEvent);
                }
                return false;
        }
    }
}
