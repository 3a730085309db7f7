/*
 * Turns forward and rewind actions from the Cast notification into seeks relative to the remote
 * player's current position. Both overrides go through seekBy, and rewind negates the skip amount;
 * sessions that are not Cast sessions are ignored.
 */
package net.soldenia.android.chromecast

import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.framework.CastSession as DeviceCastSession
import com.google.android.gms.cast.framework.Session as SessionBase
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.RemoteMediaClient as RemoteMediaController
import com.google.android.gms.common.internal.Preconditions

class OqeeMediaIntentReceiver : MediaIntentReceiver() {
    companion object {
        @JvmStatic
        fun seekBy(session: DeviceCastSession, amount: Long) {
            // A zero amount would only seek to where playback already is, so it returns before
            // touching the session.
            if (amount == 0L) return

            val playerManager: RemoteMediaController? = if (session.isConnected) {
                Preconditions.checkMainThread()
                session.remoteMediaClient
            } else {
                null
            }
            // Nothing happens when the session is disconnected, when the stream is live, or while
            // an ad plays.
            if (playerManager == null || playerManager.isLiveStream || playerManager.isPlayingAd) return

            // Example: at 60000 ms with a skip of 30000, forward seeks to 90000 and rewind to
            // 30000.
            val seekPosition = playerManager.approximateStreamPosition + amount
            playerManager.seek(MediaSeekOptions.Builder().setPosition(seekPosition).build())
        }
    }

    override fun onReceiveActionForward(session: SessionBase, skipAmount: Long) {
        if (session is DeviceCastSession) {
            seekBy(session, skipAmount)
        }
    }

    override fun onReceiveActionRewind(session: SessionBase, skipAmount: Long) {
        if (session is DeviceCastSession) {
            seekBy(session, -skipAmount)
        }
    }
}
