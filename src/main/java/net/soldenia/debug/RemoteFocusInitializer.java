package net.soldenia.debug;

import android.app.Activity;

/**
 * Lets install post initializeFocus to the decor view instead of running it inline.
 */
public final class RemoteFocusInitializer implements Runnable {
    private final Activity activity;

    public RemoteFocusInitializer(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RemoteControlAdapter.initializeFocus(activity);
    }
}
