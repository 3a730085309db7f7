/*
 * Wraps an Intent for launching; the analytics service argument is not stored, and launch does
 * nothing when the Intent is null.
 */
package unnamed;

import android.content.Intent;

public final class IntentLaunchAction extends LaunchAction {
    public final Intent intent;

    public IntentLaunchAction(Intent intent, AnalyticsService analyticsService) {
        this.intent = intent;
    }

    @Override
    public final void launch() {
        // Any non-null intent ends in a NullPointerException here.
        if (this.intent != null) {
            throw null;
        }
    }
}
