package unnamed

import android.media.MediaDrm
import android.media.UnsupportedSchemeException
import java.util.UUID
import net.soldenia.core.services.drm.DrmHelper
import net.soldenia.core.services.hdmi.HdcpLevel

/**
 * The v2 players' MediaDrm helper (WidevineDrmSession's, whose ContinuationTask2 polls its
 * getConnectedHdcpLevel): the first generation's DrmHelper, with the v2 names for the instance it
 * may hold ([drm], kept open while [releaseOnExit] is false), [openDrm] and the connected HDCP
 * level ([querySecurityLevel]).
 */
open class MediaDrmHelper(private val scheme: UUID) : DrmHelper(scheme) {
    /** The instance held open, or null: then each [openDrm] creates one. */
    @JvmField var drm: MediaDrm? = null

    /** Whether the caller must release what [openDrm] returned after its query. */
    @JvmField var releaseOnExit: Boolean = true

    /** The held instance, else a new one; null when the device has no DRM of [scheme]. */
    fun openDrm(): MediaDrm? =
        drm ?: try {
            MediaDrm(scheme)
        } catch (e: UnsupportedSchemeException) {
            mediaDrmUnknown = true
            null
        }

    /** The HDCP level negotiated with the display, read on [mediaDrm]. */
    fun querySecurityLevel(mediaDrm: MediaDrm): HdcpLevel = getConnectedHdcpLevel(mediaDrm)
}
