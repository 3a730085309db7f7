package unnamed

/**
 * Receives the user's actions on the player controls (ExoPlayerControlView.playerControlsListener):
 * the player activities implement it.
 */
interface PlayerControlsListener {
    fun onControlsShown()
    fun onControlsHidden()
    fun onPipClicked()
    fun onChannelsListClicked()
    fun onInfoClicked()
    fun onOptionsClicked()

    /** The rights of the content forbid [action]. */
    fun onActionRestricted(action: PlaybackAction)

    /** The rights have to be reloaded before the action can be done. */
    fun onRightsRefreshRequired()
    fun onRecordClicked()

    /**
     * Asks whether the action on [target] at [position] may run: [onAllowed] runs it,
     * [onPremiumFeatureRequired] and [onError] show the controls again.
     */
    fun requestAction(
        position: Long,
        target: PlayerActionTarget,
        onAllowed: (Any?) -> Unit,
        onPremiumFeatureRequired: () -> Unit,
        onError: PlayerAction,
    )
    fun onPlaying()
    fun onNotPlaying()
    fun onPlaybackUpdated()
}
