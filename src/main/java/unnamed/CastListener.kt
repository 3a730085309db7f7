package unnamed

/**
 * What a cast request (ChromecastPresenter) reports back to the screen that made it: a content
 * that needs the parental code first (the screen keeps the item and asks for the code, then casts
 * it again), a stream the receiver can't play, or a message to show.
 */
interface CastListener {
    fun onSvodParentalCodeRequired(svodRoute: SvodPlaybackPlayerData)

    fun onCastStreamNotSupported()

    fun onVodParentalCodeRequired(vodRoute: VodPlaybackPlayerData)

    fun onMediaParentalCodeRequired(castMediaItem: CastMediaItem)

    fun onLiveParentalCodeRequired(liveCastItem: LiveCastItem)

    fun onCastMessage(textResource: TextResource)
}
