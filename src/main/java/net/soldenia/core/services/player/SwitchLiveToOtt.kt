package net.soldenia.core.services.player

import net.soldenia.core.services.player.exoplayer.IExoPlayer
import unnamed.QualityOption
import unnamed.SeekType

/**
 * Initializes live on the OTT stream, starts playback and, when a position from the end
 * is given, seeks to it once the player is ready.
 */
internal suspend fun switchLiveToOtt(
    dataSource: PlayerDataSource.LiveDataSource,
    enforcedOttFlavor: QualityOption?,
    positionFromEnd: Long?,
    isStartOver: Boolean
) = with(PlayerManager) {
    initLive(
        dataSource = dataSource,
        checkPermissions = true,
        callback = callback,
        switchToOtt = true,
        enforcedOttFlavor = enforcedOttFlavor
    )
    tryPlay()
    positionFromEnd?.let {
        // The seek type is set only when a position is given; otherwise the previous one stays.
        setSeekType(if (isStartOver) SeekType.START_OVER else SeekType.TIMESHIFT)
    }
    tryReportLive(positionFromEnd)

    // This cast throws if player is null or not an IExoPlayer.
    positionFromEnd?.let {
        (player as IExoPlayer).seekToWhenReady(positionFromEnd = it)
    }
}
