/*
 * Declares a callback that receives an Activity once it is attached.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {
    void onActivityAttached(Activity activity);
}
