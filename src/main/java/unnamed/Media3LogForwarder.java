package unnamed;

import android.util.Log;

/**
 * The media3 library's logger, installed by Media3Player before it builds its player
 * (androidx.media3.common.util.Log.setLogger): the library's messages go to the platform log
 * under the app's log lock (LogLock), as the player's own log lines do, so they do not interleave.
 */
public final class Media3LogForwarder implements androidx.media3.common.util.Log.Logger {
    public static final Media3LogForwarder INSTANCE = new Media3LogForwarder();

    @Override
    public void d(String tag, String message, Throwable throwable) {
        synchronized (LogLock.lock) {
            Log.d(tag, message, throwable);
        }
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        synchronized (LogLock.lock) {
            Log.i(tag, message, throwable);
        }
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        synchronized (LogLock.lock) {
            Log.w(tag, message, throwable);
        }
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        synchronized (LogLock.lock) {
            Log.e(tag, message, throwable);
        }
    }
}
