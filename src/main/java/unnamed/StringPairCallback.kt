package unnamed

/** Takes the account settings' navigation events (the routes to open), as [AccountNavigator] does. */
fun interface StringPairCallback {
    fun send(event: Any)
}
