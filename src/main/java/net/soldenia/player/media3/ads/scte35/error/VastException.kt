package net.soldenia.player.media3.ads.scte35.error

import unnamed.VastErrorCode

/** Indicates that an error has happened while trying to process the VAST creatives */
sealed class VastException(val errorCode: VastErrorCode) : Exception() {
    data object WrongDurationException : VastException(VastErrorCode.WRONG_DURATION)
    /**
     * Each download failure maps to its own VAST error code, and the when must cover every
     * DownloadFailure value.
     */
    data class DownloadException(val reason: DownloadFailure) :
        VastException(
            when (reason) {
                DownloadFailure.TIMEOUT -> VastErrorCode.TIMEOUT
                DownloadFailure.FILE_NOT_FOUND -> VastErrorCode.FILE_NOT_FOUND
            }
        )
}
