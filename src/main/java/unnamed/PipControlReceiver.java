/*
 * Receives broadcasts for a player activity, and the kind byte picks one of two behaviours. With
 * kind 0 it handles "media_control" broadcasts, whose pip_control_type extra selects play/pause or
 * a seek. With any other kind it finishes the player when a "player_start" broadcast arrives.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import net.soldenia.android.ui.player.BasePlayerActivity;
import net.soldenia.android.ui.views.ExoPlayerControlView;
import kotlin.jvm.internal.Intrinsics;

public final class PipControlReceiver extends BroadcastReceiver {
    
    public final byte kind;
    public final BasePlayerActivity player;
    
    public PipControlReceiver(BasePlayerActivity player, byte kind) {
        this.kind = kind;
        this.player = player;
    }
    
    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            default: {
                context.getClass();
                intent.getClass();
                if (Intrinsics.areEqual(intent.getAction(), "player_start")) player.finish();
                return;
            }
            case 0: {
                context.getClass();
                intent.getClass();
                if (Intrinsics.areEqual(intent.getAction(), "media_control")) {
                    BasePlayerActivity player = this.player;
                    // A missing extra reads as 0 and is logged as unhandled; values are matched
                    // exactly, so a combined value such as 3 is logged too.
                    int controlType = intent.getIntExtra("pip_control_type", 0);
                    switch (controlType) {
                        default: { Log.e("PlayerActivity", "onReceive: unhandled PIP control type " + controlType); break; }
                        case 1:
                        // Toggles playback, then calls updatePipActions so those actions match the
                        // new state.
                        case 2: { player.getBinding().playerController.togglePlayPause(); player.updatePipActions(); break; }
                        // updateSeekTime runs first so the 10000 offset is applied to a fresh seek
                        // time; case 8 moves forward by the same amount.
                        case 4: { ExoPlayerControlView controlView = player.getBinding().playerController; controlView.updateSeekTime(); controlView.seekTo(controlView.getSeekTime() - 10000L); break; }
                        case 8: { ExoPlayerControlView controlView = player.getBinding().playerController; controlView.updateSeekTime(); controlView.seekTo(controlView.getSeekTime() + 10000L); break; }
                    }
                }
                return;
            }
        }
    }
}
