package net.soldenia.core.model

/**
 * Each constant carries its MIME type string, for example "video/avc" for AVC.
 */
enum class VideoCodec(val mimeType: String) {
    /** Advanced Video Coding  */
    AVC("video/avc"),

    /** High Efficiency Video Coding  */
    HEVC("video/hevc")
}
