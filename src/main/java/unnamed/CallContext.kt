package unnamed

/**
 * The v2 players' clock (PlayerModule.providesClock, the graph's callContext binding): the wall
 * time that the player controller measures a pause with and the network event loggers stamp
 * their events with.
 */
class CallContext {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
