/*
 * Connects an ExoPlayer to ad-related helpers. It keeps the second player, the nonce loader and
 * the play callback passed in, and makes fresh su9 and ru9 objects. It builds an fo6 loader from
 * the application context, and finally hands the player a wo6 that wraps this binder. The binder
 * starts enabled, with no Uri or ad-group info.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerBinder {
    public final ExoPlayer player;
    public final io6 player2;
    public final go6 nonceLoader;
    public final SwitchLambda play;
    public final su9 window;
    public final ru9 period;
    public boolean enabled;
    public Uri uri;
    public AdGroupsInfo adGroupsInfo;
    public final fo6 loader;

    public PlayerBinder(Context context, ExoPlayer player, z76 dataSourceDataLoaderFactory, io6 player2, go6 nonceLoader, SwitchLambda play) {
        this.player = player;
        this.player2 = player2;
        this.nonceLoader = nonceLoader;
        this.play = play;
        this.window = new su9();
        this.period = new ru9();
        this.enabled = true;


        // The application context is used so the loader holds no shorter-lived context, such as an
        // Activity.
        final Context applicationContext = context.getApplicationContext();
        final wb5 factory = new wb5((byte) 6);
        final h04 handler = new h04((byte) 1);
        final uo6 imaLogger = new uo6();

        loader = new fo6(
                applicationContext,
                new p54(false,
                        handler,
                        imaLogger
                ),
                factory
        );

        // Done last so every field is assigned before the helper, which holds this binder, can be
        // reached through the player.
        wo6 helper = new wo6(this);
        ((k13) this.player).a(helper);
    }


}
