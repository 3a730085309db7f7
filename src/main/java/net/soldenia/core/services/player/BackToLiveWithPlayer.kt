package net.soldenia.core.services.player

import net.soldenia.core.services.player.exoplayer.IExoPlayer

/**
 * Goes back to live: reuses the current ExoPlayer when it already plays the same source,
 * otherwise releases the current player and initializes live on [newPlayerInterface].
 */
internal suspend fun backToLiveWithPlayer(
    newPlayerInterface: PlayerInterface,
    playerWithSource: PlayerProvider.PlayerWithSource,
    liveDataSource: PlayerDataSource.LiveDataSource
) {
    // Reuse the current player only when the target is IExoPlayer and the source URL is unchanged;
    // any other case rebuilds it.
    if (newPlayerInterface == IExoPlayer &&
        PlayerManager.player?.currentSourceUrl == playerWithSource.playerSourceUrl
    ) {
        (PlayerManager.player as? IExoPlayer)?.backToLive()
        PlayerManager.player?.play()
        PlayerManager.tryReportLive()
    } else {
        // Release first: once replaced, the old instance is no longer reachable through
        // PlayerManager.player.
        PlayerManager.player?.stopAndRelease()
        PlayerManager.player = newPlayerInterface
        PlayerManager.initLive(
            dataSource = liveDataSource,
            checkPermissions = false,
            switchToOtt = false,
            enforcedOttFlavor = null,
            callback = PlayerManager.callback
        )
        PlayerManager.tryPlay()
        PlayerManager.tryReportLive()
    }
}
