package unnamed;

import android.app.Activity;

public final class Navigation {
    
    public boolean flag;
    public Object payload;
    public float weight;
    public int count;
    public int position;

    /**
     * Leaves an onboarding screen for the main screen: the splash opened it for a result and waits
     * under it, so the screen returns OK and finishes, and the splash's steps go on to MainActivity
     * (with the launch intent, a push's deeplink in it).
     */
    public static void startMainActivity(Activity activity) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
