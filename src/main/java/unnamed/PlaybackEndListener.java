/*
 * Runs the same cleanup on the player and then onEnd, both when playback reaches state 4 and when
 * the player reports an error.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import kotlin.jvm.functions.Function0;

public final class PlaybackEndListener implements r37 {
    public final Function0 onEnd;
    public final k13 player;

    public PlaybackEndListener(k13 player, Function0 onEnd) {
        this.player = player;
        this.onEnd = onEnd;
    }

    @Override // unnamed.r37
    public final void onPlaybackStateChanged(int i) {
        // Other states are ignored, and the three player calls always finish before onEnd is
        // invoked.
        if (i == 4) {
            k13 player = this.player;
            player.f0();
            player.d0(null);
            player.M();
            this.onEnd.invoke();
        }
    }

    @Override // unnamed.r37
    public final void onPlayerError(PlaybackException playbackException) {
        // Throws NullPointerException on a null error before any cleanup.
        playbackException.getClass();
        k13 player = this.player;
        player.f0();
        player.d0(null);
        player.M();
        this.onEnd.invoke();
    }
}
