package unnamed

import android.os.Handler

/**
 * Hands the events of the RTSP data source to [listener] on [handler]'s thread. The handler is
 * kept only with a listener, so the data source tests the handler alone before posting.
 */
class RtspEventDispatcher(handler: Handler?, @JvmField val listener: FbxRtspEventListener?) {
    @JvmField
    val handler: Handler? = if (listener == null) null else handler
}
