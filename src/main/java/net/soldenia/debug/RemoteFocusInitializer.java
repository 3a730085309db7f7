package net.soldenia.debug;

import android.app.Activity;

/**
 * Lets install post the adapter's content set-up and initializeFocus to the decor view instead of
 * running them inline.
 */
public final class RemoteFocusInitializer implements Runnable {
    private final Activity activity;
    private final RemoteControlAdapter adapter;

    public RemoteFocusInitializer(Activity activity, RemoteControlAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.attachContent();
        RemoteControlAdapter.initializeFocus(activity);
    }
}
