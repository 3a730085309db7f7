package unnamed

import androidx.media3.common.DrmInitData
import androidx.media3.common.Format
import java.util.UUID

/**
 * The DRM info of the tracks of some track groups, by format (DrmTrackManager.buildTracksDrmInfo;
 * TrackSelectionParamsManager keeps the audio and the video ones and selects the tracks whose
 * keys are usable). `DrmTrackMap` (`.map`) in TrackSelectionParamsManager.
 */
data class TracksDrmInfo(@JvmField val entries: Map<Format, FormatDrmInfo>)

/** One format's DRM schemes; [drmProtected] when it has at least one. `TrackDrmInfo` (`.drmEntries`). */
data class FormatDrmInfo(@JvmField val schemes: List<SchemeDrmInfo>, @JvmField val drmProtected: Boolean)

/** A DRM scheme of a format: its system id, the key ids its init data names, their state. `DrmEntry` (`.systemId`, `.keyStatus`). */
data class SchemeDrmInfo(@JvmField val uuid: UUID, @JvmField val keyIds: Set<UUID>, @JvmField val state: KeyState)

/** The state of the keys of a scheme, as the DRM session reported them (DrmTrackManager.resolveDrmState). */
sealed interface KeyState

/** No key of the scheme was reported yet (`KeysNotLoaded`). */
data object UnknownKeyState : KeyState

/** Every key of the scheme is usable (`KeysUsable`). */
data object UsableKeyState : KeyState

/** These keys of the scheme are not usable (`KeysMissing`). */
data class BlockedKeyState(@JvmField val keyIds: Set<UUID>) : KeyState

/** The scheme data of [drmInitData], in order. */
fun schemeList(drmInitData: DrmInitData): List<DrmInitData.SchemeData> =
    (0 until drmInitData.schemeDataCount).map { drmInitData.get(it) }
