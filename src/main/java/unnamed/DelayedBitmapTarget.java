/*
 * Keeps a delivered bitmap and posts a message that refers to this target at a fixed uptime;
 * clearing the load drops the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;

public final class DelayedBitmapTarget extends ImageTarget {
    public Bitmap bitmap;
    public final Handler handler;
    public final int what;
    public final long uptimeMillis;

    public DelayedBitmapTarget(Handler handler, int what, long uptimeMillis) {
        this.handler = handler;
        this.what = what;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final void setResource(Object obj) {
        this.bitmap = (Bitmap) obj;
        Handler handler = this.handler;
        // The message has code 1 and carries this target, so the handler can read the bitmap from
        // it when it runs.
        handler.sendMessageAtTime(handler.obtainMessage(1, this), this.uptimeMillis);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        this.bitmap = null;
    }
}
