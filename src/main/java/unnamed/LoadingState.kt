package unnamed

/**
 * The content of a screen is being loaded: the kind of [UiStateBase] the screens draw as a loader
 * (or as nothing) until a [LoadedState] or an error state replaces it. Its state flows start with
 * it.
 */
object LoadingState : UiStateBase() {
    override fun toString(): String = "Loading"
}
