/*
 * Touch listener for a player screen, with the same behaviour for every kind. In landscape, the
 * event first goes to the activity's scale gesture detector. If the menu is open, the touch closes
 * it and is consumed. If the overlay is not visible, a finger release toggles play and pause and
 * the touch is passed on. If the overlay is visible, the touch is consumed.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import net.soldenia.android.ui.player.BasePlayerActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    public final byte kind;
    public final Object target;

    public TouchDispatcher(Object target, byte b) {
        this.kind = b;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        byte b = this.kind;
        Object obj = this.target;
        boolean z = true;
        switch (b) {
            default:
                BasePlayerActivity basePlayerActivity = (BasePlayerActivity) obj;
                // Pinch scaling is fed only in landscape and only when a detector exists. The
                // event still goes through the menu and overlay logic below.
                if (basePlayerActivity.isLandscape() && motionEvent != null) {
                    ScaleGestureDetector scaleGestureDetector = basePlayerActivity.scaleGestureDetector;
                    if (scaleGestureDetector != null) {
                        scaleGestureDetector.onTouchEvent(motionEvent);
                    }
                }
                if (basePlayerActivity.isMenuOpen()) {
                    basePlayerActivity.closeMenuFragment();
                } else if (basePlayerActivity.getBinding6().overlay.getVisibility() != 0) {
                    // 1 is MotionEvent.ACTION_UP, so play and pause toggle once per tap, on
                    // release.
                    if (motionEvent.getAction() == 1) {
                        if (basePlayerActivity.getBinding6().playbackControls.isPlaying()) {
                            basePlayerActivity.getBinding6().playbackControls.pause();
                        } else {
                            basePlayerActivity.getBinding6().playbackControls.play();
                        }
                    }
                    // Returning false leaves the event unconsumed so other handlers can still see
                    // it.
                    z = false;
                }
                return z;
        }
    }
}
