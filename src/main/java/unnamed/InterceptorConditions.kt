package unnamed

/** Which client a [ConditionalInterceptor] sits in: the API clients (CORE) or the player's. */
enum class InterceptorConditions {
    CORE,
    PLAYER,
}
