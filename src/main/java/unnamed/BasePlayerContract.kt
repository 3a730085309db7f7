package unnamed

/**
 * The view side shared by the player screens: the live player's contract (LivePlayerContract)
 * extends it, and BasePlaybackPresenter holds it as its view.
 */
interface BasePlayerContract
