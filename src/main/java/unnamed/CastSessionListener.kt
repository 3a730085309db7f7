package unnamed

import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import net.soldenia.android.chromecast.CastPlayerActivity

/** The cast controller closes when its cast session ends (kind 0). */
class CastSessionListener(val activity: CastPlayerActivity, val kind: Int) : SessionManagerListener<CastSession> {
    override fun onSessionEnded(session: CastSession, error: Int) {
        activity.finish()
    }

    override fun onSessionEnding(session: CastSession) {}
    override fun onSessionResumeFailed(session: CastSession, error: Int) {}
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {}
    override fun onSessionResuming(session: CastSession, sessionId: String) {}
    override fun onSessionStartFailed(session: CastSession, error: Int) {}
    override fun onSessionStarted(session: CastSession, sessionId: String) {}
    override fun onSessionStarting(session: CastSession) {}
    override fun onSessionSuspended(session: CastSession, reason: Int) {}
}
