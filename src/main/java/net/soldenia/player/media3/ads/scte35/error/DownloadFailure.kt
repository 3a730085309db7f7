package net.soldenia.player.media3.ads.scte35.error

/**
 * Why downloading an ad's media failed (VastException.DownloadException).
 */
enum class DownloadFailure {
    TIMEOUT,
    FILE_NOT_FOUND
}
