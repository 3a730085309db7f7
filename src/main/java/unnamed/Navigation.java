package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

import net.soldenia.android.ui.main.MainActivity;

public final class Navigation {
    
    public boolean flag;
    public Object payload;
    public float weight;
    public int count;
    public int position;

    /**
     * Leaves an onboarding screen for the main screen: the launch intent is copied so its action,
     * data and extras reach MainActivity (only the component changes), and the screen finishes.
     */
    public static void startMainActivity(Activity activity) {
        Intent intent = new Intent(activity.getIntent());
        intent.setComponent(new ComponentName(activity, MainActivity.class));
        activity.startActivity(intent);
        activity.finish();
    }
}
