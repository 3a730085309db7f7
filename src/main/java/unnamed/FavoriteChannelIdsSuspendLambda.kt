/*
 * A suspend block for the favourite channels model: kind 0 fetches the user's favourite channel
 * ids from the repository and returns them, while any other kind emits FavoriteChannelsSignal on
 * the model's events and returns Unit.
 */
package unnamed

import net.soldenia.core.repository.ApiException

class FavoriteChannelIdsSuspendLambda(
    private val model: FavoriteChannelsModel,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? = invokeSuspend(input)

    suspend fun invokeSuspend(input: Any?): Any? {
        if (kind.toInt() != 0) {
            model.events.emit(FavoriteChannelsSignal)
            return Unit
        }
        // A failing request yields an empty list instead of an error.
        return try {
            model.userRepository.getFavoriteChannelIds()
        } catch (unused: ApiException) {
            emptyList<Any?>()
        }
    }
}
