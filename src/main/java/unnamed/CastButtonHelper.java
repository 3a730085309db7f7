package unnamed;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.cast.framework.CastButtonFactory;

/**
 * Sets up a cast button (the menu's CustomCastButton): it gets the cast route selector of the
 * app's cast options, so it shows the receivers found on the network and opens the cast dialog.
 */
public final class CastButtonHelper {
    private CastButtonHelper() {
    }

    public static void setUp(Context context, MediaRouteButton button) {
        CastButtonFactory.setUpMediaRouteButton(context, button);
    }

    /** The same set-up, as the cast button factory of the compose screens calls it. */
    public static void attach(Context context, MediaRouteButton button) {
        setUp(context, button);
    }
}
