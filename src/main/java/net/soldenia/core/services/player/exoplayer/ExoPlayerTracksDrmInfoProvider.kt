/*
 * Maps each audio and video track format to the DRM key ids named in its PSSH data, and tracks
 * which of those key ids the DRM session has reported as usable or faulty. updateTracks builds the
 * per-format maps from the player's track groups. onKeyStatusChange turns key status reports into
 * UUID sets for updateKeyIds, and getFormatDrmInfo and keysAreLoaded answer queries against that
 * state. This class reads and writes the two format maps and the accepted and discarded sets
 * inside synchronized(this). Key states stored in the maps are fixed when the maps are built,
 * while keysAreLoaded recomputes them from the current sets.
 */
package net.soldenia.core.services.player.exoplayer

import android.media.MediaDrm
import android.util.Log
import androidx.media3.common.Format
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.drm.ExoMediaDrm
import net.soldenia.core.services.drm.PsshUtils
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Implements ExoMediaDrm.OnKeyStatusChangeListener so it can receive key status reports;
 * onKeyIdsLoaded fires only when updateKeyIds actually changes the accepted or discarded set.
 */
class ExoPlayerTracksDrmInfoProvider(

    /**
     * Log some information.
     */
    val logInfo: (String, String) -> Unit,

    /**
     * Called when DRM keyIds are updated.
     */
    val onKeyIdsLoaded: () -> Unit
) : ExoMediaDrm.OnKeyStatusChangeListener {

    private companion object {

        const val TAG = "ExoPlayerTracksDrmInfoProvider"

        /** Show debug logs about detected tracks information. */
        const val DEBUG = false

        /**
         * Only used for debug / development purpose. Dump information about given track type and its [info][TrackFormatDrmKeyIds]
         */
        fun printDebugTracksInfo(tracksType: String, trackFormatDrmKeyIds: TrackFormatDrmKeyIds) {
            // One builder is reused: the header is logged first, then setLength(0) empties it
            // before each track's lines are appended.
            val stringBuilder = StringBuilder().append("$tracksType tracks:\n")
            Log.d(TAG, stringBuilder.toString())

            with(trackFormatDrmKeyIds.trackFormatToDrmInfo) {
                for ((track, drmInfo) in this) {
                    stringBuilder.run {
                        setLength(0)
                        append("* $track -> \n")
                        with(drmInfo.drmProtectionInfoList) {
                            for (drmSystemProtectionInfo in this) {
                                append("    ${drmSystemProtectionInfo.drmSystemUuid} -> state = ${drmSystemProtectionInfo.keyIdsState}, key ids = ${drmSystemProtectionInfo.keyIds}\n")
                            }
                        }
                    }
                    Log.d(TAG, stringBuilder.toString())
                }
            }
        }
    }

    /** Contains DRM protection info and metadata for a given format */
    data class FormatDrmInfo(
        val isProtected: Boolean,
        val drmProtectionInfoList: List<DrmProtectionInfo>
    )

    /** Contains information about the DRM protection for a given `DRM system UUID` */
    data class DrmProtectionInfo(
        val drmSystemUuid: UUID,
        val keyIds: Set<UUID>,
        val keyIdsState: KeyIdsState
    ) {
        /** A type that represents the current state of the key ids for its `DRM system UUID` */
        sealed class KeyIdsState {

            /** The key ids are loaded and there are also not discarded anymore. */
            data object Accepted : KeyIdsState()

            /**
             * The key ids are at least one time discarded.
             * @param faultyKeyIds all discarded key ids.
             */
            data class Discarded(val faultyKeyIds: Set<UUID>) : KeyIdsState()

            /** The key ids are not yet loaded */
            data object NotLoaded : KeyIdsState()
        }
    }

    /** Contains all DRM protection information for each supported format of a track type */
    data class TrackFormatDrmKeyIds(
        val trackFormatToDrmInfo: Map<Format, FormatDrmInfo>
    )

    /**
     * Summary returned by updateTracks: a track type is protected when any of its formats carries
     * non-empty DRM init data, and some key ids are loaded when any stored key state in it is not
     * NotLoaded.
     */
    data class TracksInfo(
        val audioTracksProtected: Boolean,
        val someAudioKeyIdsAreLoaded: Boolean,
        val videoTracksProtected: Boolean,
        val someVideoKeyIdsAreLoaded: Boolean
    )

    /**
     * Both maps are replaced as whole objects rather than mutated; clear and updateTracks swap in
     * new ones.
     */
    var audioTracksDrmInfo = TrackFormatDrmKeyIds(emptyMap())
    var videoTracksDrmInfo = TrackFormatDrmKeyIds(emptyMap())
    /**
     * In this class's own updates a key id never sits in both sets; getKeyIdsState can also add
     * faulty ids to the discarded set.
     */
    val acceptedDrmKeyIds = mutableSetOf<UUID>()
    val discardedDrmKeyIds = mutableSetOf<UUID>()

    /**
     * Resets all state under the lock without calling onKeyIdsLoaded.
     */
    fun clear() {
        synchronized(this) {
            acceptedDrmKeyIds.clear()
            discardedDrmKeyIds.clear()
            audioTracksDrmInfo = TrackFormatDrmKeyIds(emptyMap())
            videoTracksDrmInfo = TrackFormatDrmKeyIds(emptyMap())
        }
    }

    /**
     * Chooses the audio or video map by sampleMimeType and looks the format up by equality; any
     * other or null MIME type gives null, as does a format that was absent at the last
     * updateTracks call.
     */
    fun getFormatDrmInfo(format: Format): FormatDrmInfo? = synchronized(this) {
        return when {
            MimeTypes.isAudio(format.sampleMimeType) -> getFormatDrmInfo(audioTracksDrmInfo, format)
            MimeTypes.isVideo(format.sampleMimeType) -> getFormatDrmInfo(videoTracksDrmInfo, format)
            else -> null
        }
    }

    /**
     * Collects the key ids of the requested DRM systems only and asks getKeyIdsState about their
     * union, so a Discarded result also counts as loaded. Example: with accepted {A} and keys {A,
     * B}, the state is Discarded and this returns true. An unknown format, no matching system UUID
     * or no parsed key ids all lead to false.
     */
    fun keysAreLoaded(format: Format, vararg drmSystemUuids: UUID): Boolean {
        return getFormatDrmInfo(format)?.drmProtectionInfoList?.filter {
            drmSystemUuids.contains(it.drmSystemUuid)
        }?.flatMap {
            it.keyIds
        }?.let {
            getKeyIdsState(it.toSet()) != DrmProtectionInfo.KeyIdsState.NotLoaded
        } ?: false
    }

    override fun onKeyStatusChange(
        mediaDrm: ExoMediaDrm,
        sessionId: ByteArray,
        exoKeyInformation: List<ExoMediaDrm.KeyStatus>,
        hasNewUsableKey: Boolean
    ) {
        logInfo(TAG, "New key status for sessionId = ${sessionId.toHexString()}")

        val newAcceptedKeyIds = mutableSetOf<UUID>()
        val faultyKeyIds = mutableSetOf<UUID>()
        for (info in exoKeyInformation) {
            val keyId = info.keyId
            val keyStatus = info.statusCode
            var uuid: UUID? = null
            try {
                // Key id bytes read as two big-endian longs
                val buffer = ByteBuffer.wrap(keyId)
                // A key id shorter than 16 bytes makes ByteBuffer throw an underflow exception,
                // which leaves uuid null so the key is skipped at the continue; any bytes past the
                // sixteenth are ignored.
                uuid = UUID(buffer.long, buffer.long)
            } catch (e: Exception) {
            }

            val keyUuid = uuid ?: continue
            // Usable keys are accepted, and expired or output-restricted keys become faulty. Every
            // other status is only logged and leaves the key's current classification untouched.
            when (keyStatus) {
                MediaDrm.KeyStatus.STATUS_USABLE -> {
                    logInfo(TAG, "key $keyUuid is now usable")
                    newAcceptedKeyIds.add(keyUuid)
                }

                MediaDrm.KeyStatus.STATUS_EXPIRED,
                MediaDrm.KeyStatus.STATUS_OUTPUT_NOT_ALLOWED,
                    -> {
                    if (keyStatus == MediaDrm.KeyStatus.STATUS_EXPIRED) {
                        logInfo(TAG, "key $keyUuid is now expired")
                    } else {
                        logInfo(TAG, "key $keyUuid is not allowed")
                    }
                    faultyKeyIds.add(keyUuid)
                }

                else -> logInfo(
                    TAG,
                    "Unknown status $keyStatus for key $keyUuid is not allowed"
                )
            }
        }
        // Both sets are passed even when empty; in that case updateKeyIds finds no change and the
        // callback does not fire.
        updateKeyIds(newAcceptedKeyIds, faultyKeyIds)
    }

    fun updateTracks(
        audioTracksGroups: List<TrackGroup>,
        videoTracksGroup: TrackGroup?
    ): TracksInfo {
        // Holding the lock across both builds keeps updateKeyIds from interleaving, so the
        // returned summary matches the stored maps.
        synchronized(this) {
            audioTracksDrmInfo = buildTrackFormatDrmKeyIds(audioTracksGroups)
            // Only one video group is considered; without one the video map is empty and both
            // video flags in the summary are false.
            videoTracksDrmInfo =
                videoTracksGroup?.let { buildTrackFormatDrmKeyIds(listOf(it)) } ?: TrackFormatDrmKeyIds(
                    emptyMap()
                )
            if (DEBUG) {
                printDebugTracksInfo("Audio", audioTracksDrmInfo)
                printDebugTracksInfo("Video", videoTracksDrmInfo)
            }
            return TracksInfo(
                audioTracksDrmInfo.trackFormatToDrmInfo.values.any { it.isProtected },
                someKeyIdsAreLoaded(audioTracksDrmInfo),
                videoTracksDrmInfo.trackFormatToDrmInfo.values.any { it.isProtected },
                someKeyIdsAreLoaded(videoTracksDrmInfo)
            )
        }
    }

    private fun getFormatDrmInfo(
        trackFormatDrmKeyIds: TrackFormatDrmKeyIds,
        format: Format
    ): FormatDrmInfo? = trackFormatDrmKeyIds.trackFormatToDrmInfo[format]

    /**
     * Update key ids accepted and discarded that will have an effect on [formatDrmInfo][getFormatDrmInfo]
     */
    fun updateKeyIds(acceptedKeyIds: Set<UUID>?, discardedKeyIds: Set<UUID>?) {
        // hasChanged is set inside the lock but the callback runs after the lock is released, so
        // the listener never runs while this object is locked.
        var hasChanged = false
        synchronized(this) {
            // Copies are taken because the live sets are mutated below; the pair comparison is by
            // content.
            val previousValues = acceptedDrmKeyIds.toSet() to discardedDrmKeyIds.toSet()

            // Accepted ids are applied before discarded ones, so an id present in both arguments
            // ends up discarded only. Example: accepted {K} and discarded {K} leave accepted {}
            // and discarded {K}. A null argument skips its step.
            acceptedKeyIds?.let {
                acceptedDrmKeyIds.addAll(it)
                discardedDrmKeyIds.removeAll(acceptedKeyIds)
            }
            discardedKeyIds?.let {
                acceptedDrmKeyIds.removeAll(it)
                discardedDrmKeyIds.addAll(it)
            }
            hasChanged = previousValues != acceptedDrmKeyIds to discardedDrmKeyIds
        }
        if (hasChanged) {
            onKeyIdsLoaded()
        }
    }

    /**
     * Build object that map [Formats][Format] to [DRM information][FormatDrmInfo]
     */
    private fun buildTrackFormatDrmKeyIds(tracksGroups: List<TrackGroup>): TrackFormatDrmKeyIds {
        val originalDiscardedDrmKeyIds = synchronized(this) {
            discardedDrmKeyIds.toSet()
        }
        val trackFormatToDrmInfo = mutableMapOf<Format, FormatDrmInfo>()
        for (trackGroup in tracksGroups) {
            for (i in 0 until trackGroup.length) {
                val format = trackGroup.getFormat(i)
                // A format without drmInitData gets isProtected false and an empty protection
                // list, which someKeyIdsAreLoaded skips.
                trackFormatToDrmInfo[format] = format.drmInitData?.toList().let { schemeDataList ->
                    FormatDrmInfo(
                        isProtected = !schemeDataList.isNullOrEmpty(),
                        drmProtectionInfoList = schemeDataList?.map {
                            val drmSystemUuid = it.uuid
                            // When parsing yields null, the key set is empty, which getKeyIdsState
                            // reports as NotLoaded.
                            val keyIds = PsshUtils.parsePsshAtomKeyIds(
                                TAG,
                                it.data,
                                drmSystemUuid
                            ) ?: setOf()
                            // The state is evaluated against the current sets and may itself add
                            // faulty ids to discardedDrmKeyIds.
                            DrmProtectionInfo(it.uuid, keyIds, getKeyIdsState(keyIds))
                        } ?: listOf()
                    )
                }
            }
        }

        val res = TrackFormatDrmKeyIds(trackFormatToDrmInfo.toMap())

        // If the discarded set changed during the build, including through getKeyIdsState above,
        // the whole map is rebuilt so every state reflects the final set. With the sets otherwise
        // unchanged, the second pass adds nothing and returns.
        return if (originalDiscardedDrmKeyIds == synchronized(this) { discardedDrmKeyIds }) {
            res
        } else {
            buildTrackFormatDrmKeyIds(tracksGroups)
        }
    }

    private fun someKeyIdsAreLoaded(trackFormatDrmKeyIds: TrackFormatDrmKeyIds): Boolean {
        // An empty map gives false, and formats with no protection entries are skipped, so only a
        // stored state of Accepted or Discarded gives true.
        if (trackFormatDrmKeyIds.trackFormatToDrmInfo.values.isEmpty()) {
            return false
        }
        for (drmInfo in trackFormatDrmKeyIds.trackFormatToDrmInfo.values) {
            if (drmInfo.drmProtectionInfoList.isEmpty()) {
                continue
            }
            for (drmInfoItem in drmInfo.drmProtectionInfoList) {
                if (drmInfoItem.keyIdsState != DrmProtectionInfo.KeyIdsState.NotLoaded) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * @return status of given keyIds.
     * If none of the provided keyIds are loaded, [notLoaded][DrmProtectionInfo.KeyIdsState.NotLoaded] status is returned.
     * If one of the provided keyIds is discarded or not accepted, [discarded][DrmProtectionInfo.KeyIdsState.Discarded] status is returned.
     * Otherwise, [accepted][DrmProtectionInfo.KeyIdsState.Accepted] status is returned.
     */
    private fun getKeyIdsState(keyIds: Set<UUID>): DrmProtectionInfo.KeyIdsState {
        // The conditions are evaluated top to bottom: an empty keyIds set, or one that touches
        // neither set, is NotLoaded. Example with accepted {A} and discarded empty: {A, B} yields
        // Discarded({B}) and adds B to the discarded set, while {A} alone yields Accepted.
        return synchronized(this) {
            when {
                acceptedDrmKeyIds.intersect(keyIds).isEmpty()
                        && discardedDrmKeyIds.intersect(keyIds).isEmpty() -> DrmProtectionInfo.KeyIdsState.NotLoaded
                !keyIds.all { acceptedDrmKeyIds.contains(it) } || keyIds.any {
                    discardedDrmKeyIds.contains(
                        it
                    )
                } -> {
                    // faultyKeyIds holds every id not yet accepted, including ids never reported
                    // at all. The discarded set is updated here without firing onKeyIdsLoaded.
                    val faultyKeyIds = keyIds.subtract(acceptedDrmKeyIds)

                    if (!discardedDrmKeyIds.containsAll(faultyKeyIds)) {
                        discardedDrmKeyIds.addAll(faultyKeyIds)
                    }
                    DrmProtectionInfo.KeyIdsState.Discarded(faultyKeyIds)
                }

                else -> DrmProtectionInfo.KeyIdsState.Accepted
            }
        }
    }
}
