/*
 * Completes the SignalCompleter with null whenever a result arrives, ignoring the code and data;
 * with a non-null handler, delivery runs on that handler's thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final SignalCompleter callback;

    public ResultCallbackReceiver(Handler handler, SignalCompleter completer) {
        super(handler);
        this.callback = completer;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        callback.complete(null);
    }
}
