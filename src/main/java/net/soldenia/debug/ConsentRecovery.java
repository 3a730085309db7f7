package net.soldenia.debug;

import android.app.Activity;

/**
 * Lets scheduleConsentRecovery run performConsentRecovery on the UI thread.
 */
final class ConsentRecovery implements Runnable {
    private final Activity activity;

    ConsentRecovery(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        DiagnosticRuntime.performConsentRecovery(activity);
    }
}
