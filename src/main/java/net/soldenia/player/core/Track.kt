package net.soldenia.player.core

import unnamed.AudioCodec

/**
 * A track of the item a v2 player plays (BasePlaybackController.getAudioTracks/getVideoTracks/
 * getTextTracks): Media3Player maps its media3 formats to these (MediaMapper.getTrackFrom*Format),
 * CanalPlusPlayer2 the web player's tracks (TrackTransform).
 */
sealed class Track {
    abstract val id: String
    abstract val isSelected: Boolean
    abstract val isSupported: Boolean

    data class Audio(
        override val id: String,
        val language: String?,
        val label: String?,
        val codec: AudioCodec,
        val channelCount: Int,
        val bitrate: Int,
        override val isSelected: Boolean,
        override val isSupported: Boolean = true,
    ) : Track()

    data class Video(
        override val id: String,
        val width: Int,
        val height: Int,
        val bitrate: Int,
        val frameRate: Float,
        val codec: String?,
        override val isSelected: Boolean,
        override val isSupported: Boolean = true,
    ) : Track()

    data class Text(
        override val id: String,
        val language: String?,
        val label: String?,
        val closedCaptions: Boolean,
        override val isSelected: Boolean,
        override val isSupported: Boolean = true,
    ) : Track()
}
