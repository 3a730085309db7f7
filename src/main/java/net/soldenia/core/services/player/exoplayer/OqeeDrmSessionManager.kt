/*
 * A DrmSessionManager that passes player binding, session acquisition, crypto type lookup, prepare
 * and release straight through to a Media3 DefaultDrmSessionManager. The one exception is
 * pre-acquisition, which is answered locally, so no session is ever opened ahead of time. The
 * delegate's own call-order rules, such as setPlayer before acquiring, therefore still apply
 * unchanged.
 */
package net.soldenia.core.services.player.exoplayer

import android.os.Looper
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager as DrmSessionManagerDelegate

@OptIn(UnstableApi::class)
class OqeeDrmSessionManager(
    private val drmSessionManagerDelegate: DrmSessionManagerDelegate,
) : DrmSessionManager {

    override fun setPlayer(
        playbackLooper: Looper,
        playerId: PlayerId,
    ) {
        drmSessionManagerDelegate.setPlayer(playbackLooper, playerId)
    }

    override fun acquireSession(
        eventDispatcher: DrmSessionEventListener.EventDispatcher?,
        format: Format,
    ): DrmSession? {
        return drmSessionManagerDelegate.acquireSession(eventDispatcher, format)
    }

    /**
     * The EMPTY reference holds no session, so releasing it does nothing and the delegate is never
     * asked to pre-acquire.
     */
    override fun preacquireSession(eventDispatcher: DrmSessionEventListener.EventDispatcher?, format: Format): DrmSessionManager.DrmSessionReference {
        return DrmSessionManager.DrmSessionReference.EMPTY
    }

    override fun getCryptoType(format: Format): @C.CryptoType Int  {
        return drmSessionManagerDelegate.getCryptoType(format)
    }

    override fun prepare() {
        drmSessionManagerDelegate.prepare()
    }

    override fun release() {
        drmSessionManagerDelegate.release()
    }
}
