package net.soldenia.core.services.player.exoplayer

import android.content.Context
import android.os.Build
import androidx.media3.exoplayer.ExoPlayer
import net.soldenia.core.services.drm.DrmHelper
import net.soldenia.core.services.drm.WidevineDrmHelper
import net.soldenia.core.services.hdmi.HdmiListenerService
import unnamed.DisplayUtils
import unnamed.StreamQualityConstraint
import unnamed.StreamQualityConstraintImpl
import androidx.media3.common.Tracks.Group as az9
import unnamed.findActivity
import androidx.media3.exoplayer.ExoPlayer as k13
import androidx.media3.common.TrackSelectionOverride as my9
import androidx.media3.common.TrackSelectionParameters.Builder as oy9
import androidx.media3.common.TrackSelectionParameters as py9

/**
 * A helper which manages the track selection parameters of an [ExoPlayer] instance. It keeps
 * track of the display size of the device and patches the track selection parameters accordingly
 * (stream quality, max video size and DRM tracks).
 */
class ExoPlayerTrackSelectionParametersManager(
    streamQualityConstraint: StreamQualityConstraint,
    context: Context,
    private val player: ExoPlayer,
    private val tracksDrmInfoProvider: ExoPlayerTracksDrmInfoProvider,
    private val drmHelper: () -> DrmHelper?,
    private val logInfo: (String, String) -> Unit,
    private val logWarning: (String, String) -> Unit,
    hdmiListenerService: HdmiListenerService = HdmiListenerService,
) : ExoPlayerTrackSelectionParametersUpdater {
    companion object {
        private const val TAG = "ExoPlayerTrackSelectionParametersManager"

        /** The maximum video height accepted with [AcceptedTracks.EXCEEDS_CAPABILITIES_720P]. */
        const val VIDEO_RESOLUTION_MAX_720P = 720
    }

    val currentTrackSelectionParameters: py9
        get() = (player as k13).trackSelectionParameters

    /**
     * The track selection parameters applied when creating the player: the player's ones with the
     * [streamQualityConstraint] applied on top of them.
     */
    private val defaultTrackSelectionParameters: py9

    /** The largest dimension of the display size. */
    private val physicalWidth: Int

    /** The smallest dimension of the display size. */
    private val physicalHeight: Int

    /** The display mode dimension matching [physicalWidth]. */
    private val modeWidth: Int

    /** The display mode dimension matching [physicalHeight]. */
    private val modeHeight: Int

    init {
        // Computed once; later updates start from currentTrackSelectionParameters instead.
        defaultTrackSelectionParameters =
            (player as k13).trackSelectionParameters.applyStreamQualityConstraint(streamQualityConstraint)
        (player as k13).trackSelectionParameters = defaultTrackSelectionParameters

        // Context.display needs API 30. Earlier, a context with no activity yields a null display.
        val display = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            context.display
        } else {
            context.findActivity()?.windowManager?.defaultDisplay
        }
        // With no display all four values are Int.MAX_VALUE, so updateMaxVideoSize keeps requested
        // sizes unchanged, except Int.MAX_VALUE itself.
        if (display == null) {
            physicalWidth = Int.MAX_VALUE
            physicalHeight = Int.MAX_VALUE
            modeWidth = Int.MAX_VALUE
            modeHeight = Int.MAX_VALUE
        } else {
            val modeAndSize = DisplayUtils.modeAndSize(context, display)
            val mode = modeAndSize.first
            val size = modeAndSize.second
            // Width always holds the largest dimension, whatever the orientation
            if (size.x > size.y) {
                physicalWidth = size.x
                physicalHeight = size.y
                // A null mode gives 0, so every request of 0 or more is replaced by the display
                // size. Example: size 1920x1080, request 640x360 gives 1920x1080.
                modeWidth = mode?.physicalWidth ?: 0
                modeHeight = mode?.physicalHeight ?: 0
            } else {
                // The mode dimensions are swapped too, so modeWidth stays paired with
                // physicalWidth.
                physicalWidth = size.y
                physicalHeight = size.x
                modeWidth = mode?.physicalHeight ?: 0
                modeHeight = mode?.physicalWidth ?: 0
            }
        }
    }

    /**
     * Applies the video mime type and the bitrate of the [constraint] to [this] track selection
     * parameters.
     */
    private fun py9.applyStreamQualityConstraint(
        constraint: StreamQualityConstraint,
    ): py9 {
        val builder = buildUpon()
        // Any other StreamQualityConstraint implementation throws ClassCastException here.
        val impl = constraint as StreamQualityConstraintImpl
        builder.setPreferredVideoMimeType(impl.quality.codec.mimeType)
        builder.setMaxVideoBitrate(impl.quality.bitrate)
        return builder.build()
    }

    /** An enum which represents which tracks exceeding capabilities are accepted by
     * [applyTrackSelectionForDrm]. */
    enum class AcceptedTracks {
        /** Skip tracks exceeding capabilities */
        HANDLED,
        /** Accept tracks exceeding capabilities only with height <= [VIDEO_RESOLUTION_MAX_720P]. */
        EXCEEDS_CAPABILITIES_720P,
        /** Accept tracks even if they exceed capabilities. */
        EXCEEDS_CAPABILITIES_ANY
    }

    /** An enum representing the reason why a track is skipped. */
    enum class SkippedTrackReason {
        NOT_SELECTED,
        EXCEEDS_CAPABILITIES,
        NOT_SUPPORTED,
        DRM,
    }

    /**
     * Mutates the given [trackSelectionParametersBuilder] to only keep the tracks of
     * [tracksGroup] which are selected, supported and, when protected, whose key ids are not
     * discarded by [tracksDrmInfoProvider]. For video, when no track is accepted, tracks exceeding
     * capabilities are tried again and, as a last resort, the first track is accepted.
     */
    @Suppress("LongMethod", "NestedBlockDepth")
    fun applyTrackSelectionForDrm(
        tracksType: Int,
        tracksGroup: az9?,
        acceptedTracks: AcceptedTracks,
        trackSelectionParametersBuilder: oy9,
    ) {
        // With no group there is nothing to filter. The builder gets d(tracksType), as in the
        // unprotected video branch of updateAcceptedTrackIdsForDrm.
        if (tracksGroup == null) {
            trackSelectionParametersBuilder.clearOverridesOfType(tracksType)
            return
        }

        val acceptedIndices = ArrayList<Int>()
        val skippedReasons = ArrayList<SkippedTrackReason>()
        for (index in 0 until tracksGroup.length) {
            if (index in acceptedIndices) {
                continue
            }

            val format = tracksGroup.getTrackFormat(index)
            val formatDrmInfo = tracksDrmInfoProvider.getFormatDrmInfo(format)

            // skippedReasons is read only by the video fallback below.
            if (!tracksGroup.isTrackSelected(index)) {
                skippedReasons.add(SkippedTrackReason.NOT_SELECTED)
                logInfo(TAG, "[ ] Skipping track index $index with $format because track is not selected")
                continue
            }

            // Any code other than 4 or 3 is skipped as not supported.
            when (tracksGroup.getTrackSupport(index)) {
                // Format handled
                4 -> {
                    // OK
                }
                // Format exceeds capabilities
                3 -> {
                    when (acceptedTracks) {
                        AcceptedTracks.HANDLED -> {
                            skippedReasons.add(SkippedTrackReason.EXCEEDS_CAPABILITIES)
                            logInfo(TAG, "[ ] Skipping track index $index with $format " +
                                    "because track exceeds capabilities")
                            continue
                        }
                        AcceptedTracks.EXCEEDS_CAPABILITIES_ANY -> {
                            // Skip to next warning message
                        }
                        AcceptedTracks.EXCEEDS_CAPABILITIES_720P -> {
                            // The bound is inclusive: a value of exactly 720 is retried.
                            if (format.height <= VIDEO_RESOLUTION_MAX_720P) {
                                // Skip to next warning message
                            } else {
                                skippedReasons.add(SkippedTrackReason.EXCEEDS_CAPABILITIES)
                                logInfo(TAG, "[ ] Skipping track index $index with $format " +
                                        "because track exceeds capabilities and its resolution is " +
                                        "higher than ${VIDEO_RESOLUTION_MAX_720P}p")
                                continue
                            }
                        }
                    }
                    // Tracks kept despite exceeding capabilities still go through the DRM check
                    // below.
                    logWarning(TAG, "Track index $index with $format exceeds capabilities")
                }
                else -> {
                    skippedReasons.add(SkippedTrackReason.NOT_SUPPORTED)
                    logInfo(TAG, "[ ] Skipping track index $index with $format because track is not supported (${tracksGroup.getTrackSupport(index)})")
                    continue
                }
            }

            // With no DRM info the track is neither accepted nor given a skip reason. If every
            // track ends here, skippedReasons stays empty and video falls back to index 0.
            if (formatDrmInfo == null) {
                logWarning(TAG, "Format not handled $format")
            } else {
                if (formatDrmInfo.isProtected) {
                    val protectionInfoList = formatDrmInfo.drmProtectionInfoList
                    // NOTE: The track is accepted as soon as one protection info is not discarded
                    // by [tracksDrmInfoProvider]
                    for (protectionInfo in protectionInfoList) {
                        if (index in acceptedIndices) {
                            // This track has already been accepted as part of another
                            // DrmProtectionInfo, skip it.
                            continue
                        }

                        val keyIdsState = protectionInfo.keyIdsState
                        // NotLoaded counts as accepted just like Accepted; only Discarded keeps a
                        // track out.
                        when (keyIdsState) {
                            ExoPlayerTracksDrmInfoProvider.DrmProtectionInfo.KeyIdsState.Accepted -> {
                                logInfo(TAG, "[X] Accepted protected track index $index with $format and system id ${protectionInfo.drmSystemUuid}")
                                acceptedIndices.add(index)
                            }
                            is ExoPlayerTracksDrmInfoProvider.DrmProtectionInfo.KeyIdsState.Discarded -> {
                                logInfo(TAG, "[ ] Discarded protected track index $index with $format " +
                                        "and system id ${protectionInfo.drmSystemUuid} because of " +
                                        "key ids ${keyIdsState.faultyKeyIds}")
                            }
                            ExoPlayerTracksDrmInfoProvider.DrmProtectionInfo.KeyIdsState.NotLoaded -> {
                                logInfo(TAG, "[X] Accepted protected track index $index with $format " +
                                        "and system id ${protectionInfo.drmSystemUuid} because " +
                                        "keys are not loaded")
                                acceptedIndices.add(index)
                            }
                        }
                    }

                    // The DRM reason is added once per track, only when no protection info
                    // accepted it, including when the list is empty.
                    if (index !in acceptedIndices) {
                        skippedReasons.add(SkippedTrackReason.DRM)
                    }
                } else {
                    logInfo(TAG, "[X] Accepted clear track index $index with $format")
                    acceptedIndices.add(index)
                }
            }
        }

        // Track type 2 is video
        if (tracksType == 2 && acceptedIndices.isEmpty()) {
            // The retry runs only from HANDLED and only when a track was skipped for exceeding
            // capabilities. The retried call uses another mode, so it cannot retry again, and it
            // writes the builder itself, hence the return.
            if (acceptedTracks == AcceptedTracks.HANDLED) {
                if (skippedReasons.isNotEmpty()) {
                    if (SkippedTrackReason.EXCEEDS_CAPABILITIES in skippedReasons) {
                        // A lone track is retried at any resolution. With several tracks, only
                        // those within 720 are retried.
                        if (tracksGroup.length == 1) {
                            applyTrackSelectionForDrm(
                                tracksType,
                                tracksGroup,
                                AcceptedTracks.EXCEEDS_CAPABILITIES_ANY,
                                trackSelectionParametersBuilder,
                            )
                        } else {
                            applyTrackSelectionForDrm(
                                tracksType,
                                tracksGroup,
                                AcceptedTracks.EXCEEDS_CAPABILITIES_720P,
                                trackSelectionParametersBuilder,
                            )
                        }
                        return
                    }
                }
            }
            // Last resort for video: index 0 is taken even if it was skipped as unsupported or
            // discarded by DRM. An empty group keeps an empty list, and audio groups never get
            // this fallback.
            if (tracksGroup.length >= 1) {
                logWarning(TAG, "[X] Accepted track index 0 with ${tracksGroup.getTrackFormat(0)} because no tracks were accepted")
                acceptedIndices.add(0)
            }
        }

        trackSelectionParametersBuilder.addOverride(my9(tracksGroup.mediaTrackGroup, acceptedIndices))
    }

    /** Removes the max video size constraint of the current track selection parameters, if any. */
    override fun clearMaxVideoSizeConstraint() {
        val trackSelectionParameters = currentTrackSelectionParameters
        val currentMaxWidth = trackSelectionParameters.maxVideoWidth
        val currentMaxHeight = trackSelectionParameters.maxVideoHeight
        // Both at Int.MAX_VALUE is the state written below, so nothing is rebuilt.
        if (currentMaxWidth == Int.MAX_VALUE && currentMaxHeight == Int.MAX_VALUE) {
            // Nothing to clear
            return
        }
        logInfo(TAG, "clearMaxVideoSizeConstraint, was constrained to ${trackSelectionParameters.maxVideoWidth}x$currentMaxHeight")
        val newTrackSelectionParameters = trackSelectionParameters
            .buildUpon()
            .setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
            .build()
        updateTrackSelectionParameters(newTrackSelectionParameters)
    }

    /**
     * Each group starts in HANDLED mode so the video fallback can still retry.
     */
    private fun applyTrackSelectionForDrm(
        tracksType: Int,
        tracksGroups: List<az9>,
        trackSelectionParametersBuilder: oy9,
    ) {
        tracksGroups.forEach {
            applyTrackSelectionForDrm(tracksType, it, AcceptedTracks.HANDLED, trackSelectionParametersBuilder)
        }
    }

    override fun updateAcceptedTrackIdsForDrm() {

        // Nothing changes unless the current helper is a WidevineDrmHelper. drmHelper is evaluated
        // on every call.
        if (drmHelper() is WidevineDrmHelper) {
            val drmParametersBuilder = currentTrackSelectionParameters.buildUpon()

            // Track type 1 is audio, 2 is video
            val audioGroups =
                (player as k13).currentTracks.groups.filter { it.mediaTrackGroup.type == 1 }
            // Only the first video group is filtered.
            val videoGroup =
                (player as k13).currentTracks.groups.firstOrNull { it.mediaTrackGroup.type == 2 }

            val drmInfo = tracksDrmInfoProvider.updateTracks(audioGroups.map { it.mediaTrackGroup }, videoGroup?.mediaTrackGroup)
            if (drmInfo.audioTracksProtected && drmInfo.someAudioKeyIdsAreLoaded) {
                applyTrackSelectionForDrm(1, audioGroups, drmParametersBuilder)
            }
            // Video tracks are only filtered when they are protected and some of their key ids
            // are loaded.
            if (drmInfo.videoTracksProtected && drmInfo.someVideoKeyIdsAreLoaded) {
                applyTrackSelectionForDrm(
                    2,
                    videoGroup,
                    AcceptedTracks.HANDLED,
                    drmParametersBuilder,
                )
            } else {
                drmParametersBuilder.clearOverridesOfType(2)
            }
            // The builder starts from the current parameters, so the size and quality constraints
            // carry over.
            updateTrackSelectionParameters(parameters = drmParametersBuilder.build())
        }
    }

    /**
     * Constrains the max video size to [width] x [height]. A dimension at least as large as the
     * display mode one is replaced by the largest of the display size and mode dimensions. The
     * constraint is cleared when the video group is not adaptive or only has one track.
     */
    override fun updateMaxVideoSize(width: Int, height: Int) {
        val currentTrackSelectionParameters = this.currentTrackSelectionParameters
        val currentMaxWidth = currentTrackSelectionParameters.maxVideoWidth
        val currentMaxHeight = currentTrackSelectionParameters.maxVideoHeight
        // Example: size 2400x1080, mode 1920x1080, request 1920x1080 gives 2400x1080. A request of
        // 1280x720 stays 1280x720.
        val newMaxWidth = if (width >= modeWidth) {
            maxOf(physicalWidth, modeWidth)
        } else {
            width
        }
        val newMaxHeight = if (height >= modeHeight) {
            maxOf(physicalHeight, modeHeight)
        } else {
            height
        }
        val videoGroup =
            (player as k13).currentTracks.groups.firstOrNull { it.mediaTrackGroup.type == 2 }
        // The size is constrained when there is no video group at all, or when the group's c flag
        // is set and it has more than one track.
        val canConstrainVideoSize = videoGroup == null || (videoGroup.isAdaptiveSupported && videoGroup.length > 1)
        if (canConstrainVideoSize) {
            // Skips rebuilding the parameters when the bounds are unchanged.
            if (currentMaxWidth != newMaxWidth || currentMaxHeight != newMaxHeight) {
                val newTrackSelectionParameters = currentTrackSelectionParameters
                    .buildUpon()
                    .clearViewportSizeConstraints()
                    .setMaxVideoSize(newMaxWidth, newMaxHeight)
                    .build()
                updateTrackSelectionParameters(newTrackSelectionParameters)
            }
        } else {
            clearMaxVideoSizeConstraint()
        }
    }

    override fun updateStreamQualityConstraint(streamQualityConstraint: StreamQualityConstraint) {
        // Starts from the current parameters, not defaultTrackSelectionParameters.
        updateTrackSelectionParameters(currentTrackSelectionParameters.applyStreamQualityConstraint(streamQualityConstraint))
    }

    override fun updateTrackSelectionParameters(parameters: py9) {
        // Parameters equal to the current ones never reach a0.
        if (currentTrackSelectionParameters != parameters) {
            (player as k13).trackSelectionParameters = parameters
        }
    }
}
