package unnamed

/**
 * The state of a screen's content as its view model publishes it (a StateFlow of it): loaded
 * with its data ([LoadedState]), or failed with a text to show ([ErrorState], [ErrorState2]).
 * The screens draw it with a `when` over the kinds.
 */
abstract class UiStateBase

/** The content is loaded: [data] is what the screen draws (callers also read it as [items]). */
class LoadedState<T>(@JvmField val data: T) : UiStateBase() {
    @JvmField
    val items: T = data

    override fun equals(other: Any?): Boolean = other is LoadedState<*> && other.data == data

    override fun hashCode(): Int = data?.hashCode() ?: 0

    override fun toString(): String = "Loaded(data=$data)"
}

/** The content could not be loaded: [error] is the message to show. */
class ErrorState2(@JvmField val error: TextResource) : UiStateBase() {
    override fun equals(other: Any?): Boolean = other is ErrorState2 && other.error == error

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "Error(error=$error)"
}
