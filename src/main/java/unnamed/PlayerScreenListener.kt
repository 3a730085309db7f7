package unnamed

/**
 * What a player screen does for its controls and menu: system bars, picture-in-picture actions,
 * watch time and the toasts of unavailable features (implemented by BasePlayerActivity).
 */
interface PlayerScreenListener {
    fun updatePipActionsIfNeeded()
    fun hideSystemBarsIfPortrait()
    fun showSystemBarsIfPortrait()
    fun accumulateWatchTime()
    fun onPipSelected()
    fun openMenu()
    fun showFeatureUnavailableToast(action: PlaybackAction)
    fun canShowMenu(): Boolean
    fun showAvailableSoonToast()
}
