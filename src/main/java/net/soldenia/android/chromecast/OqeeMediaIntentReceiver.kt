package net.soldenia.android.chromecast

import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import unnamed.CommonHelpers
import unnamed.DeviceCastSession
import unnamed.RemoteMediaController
import unnamed.SeekOptions
import unnamed.SessionBase

class OqeeMediaIntentReceiver : MediaIntentReceiver() {
    companion object {
        @JvmStatic
        fun seekBy(session: DeviceCastSession, amount: Long) {
            // A zero amount returns here, so no seek request is sent.
            if (amount == 0L) return

            // The media client is read only while the session is connected, and only after the
            // main-thread check.
            val playerManager: RemoteMediaController? = if (session.isConnected()) {
                CommonHelpers.checkMainThread()
                session.mediaClient
            } else {
                null
            }
            if (playerManager == null || playerManager.isSeekDisabled()) return

            // No clamping is done. For example, position 60000 with amount -30000 seeks to 30000.
            val seekPosition = playerManager.currentPosition() + amount
            playerManager.seek(SeekOptions(seekPosition))
        }
    }

    override fun onReceiveActionForward(session: SessionBase, skipAmount: Long) {
        if (session is DeviceCastSession) {
            seekBy(session, skipAmount)
        }
    }

    override fun onReceiveActionRewind(session: SessionBase, skipAmount: Long) {
        if (session is DeviceCastSession) {
            // Rewind reuses seekBy with the skip amount negated.
            seekBy(session, -skipAmount)
        }
    }
}
