/*
 * Immutable snapshot of a back gesture: touch position, progress, swipe edge and frame time. It
 * can be built from the platform BackEvent, from a NavigationEvent, or from raw values. toString
 * lists every field in declaration order.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public final class BackEventCompat {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventCompat(BackEvent backEvent) {
        // getFrameTimeMillis is only called on API 36 or later; on older releases the frame time
        // is stored as 0.
        this(backEvent.getTouchX(), backEvent.getTouchY(), backEvent.getProgress(), backEvent.getSwipeEdge(), Build.VERSION.SDK_INT >= 36 ? backEvent.getFrameTimeMillis() : 0L);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat(");
        sb.append("touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        return DescriptorUtil.closeWith(sb, this.frameTimeMillis, ')');
    }

    /**
     * Arguments map in order to touchX, touchY, progress, swipeEdge and frameTimeMillis; the two
     * other constructors delegate here.
     */
    public BackEventCompat(float f, float f2, float f3, int i, long j) {
        this.touchX = f;
        this.touchY = f2;
        this.progress = f3;
        this.swipeEdge = i;
        this.frameTimeMillis = j;
    }

    /**
     * Copies the five fields straight across from the navigation event, so there is no API-level
     * check here.
     */
    public BackEventCompat(NavigationEvent navigationEvent) {
        this(navigationEvent.touchX, navigationEvent.touchY, navigationEvent.progress, navigationEvent.swipeEdge, navigationEvent.frameTimeMillis);
    }
}
