package unnamed

/**
 * The v2 player controller as the player screens' view models hold it (the graph's playerHost
 * binding, a PlayerController3).
 */
interface PlayerHost {
    /** Whether the current item plays in a live window. */
    fun isLive(): Boolean

    /** The network state the current player's track selector constrains the quality to. */
    fun setPlayerListener(networkStatus: NetworkStatus)
}
