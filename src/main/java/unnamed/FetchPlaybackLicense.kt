/*
 * Runs one of two suspend operations, chosen by which public constructor built the object: a
 * playback license lookup or an unsubscribe call. The private constructor stores a variant byte,
 * and params and value hold differently typed data for each variant. run casts them back according
 * to that byte.
 */
package unnamed

import kotlinx.coroutines.withContext
import net.soldenia.core.repository.UserRepository
import net.soldenia.core.repository.model.ChannelOfferType
import net.soldenia.core.repository.model.License
import net.soldenia.core.repository.model.free.OqeeDrmResponse

class FetchPlaybackLicense private constructor(
    private val variant: Byte,
    private val channelId: String,
    private val streamId: String,
    private val forceRefresh: Boolean,
    private val params: Any,
    private var value: Any?,
) {
    /**
     * Variant 1 keeps the offer type in params and the repository context in value, so run can
     * rebuild both for the unsubscribe call.
     */
    constructor(
        context: PlaybackRepositoryContext,
        channelId: String,
        type: ChannelOfferType,
        streamId: String,
        forceRefresh: Boolean,
    ) : this(1, channelId, streamId, forceRefresh, type, context)

    /**
     * Variant 0 keeps the request map in params and leaves value null, because the license path
     * never reads value.
     */
    constructor(
        channelId: String,
        streamId: String,
        forceRefresh: Boolean,
        params: Map<*, *>,
    ) : this(0, channelId, streamId, forceRefresh, params, null)

    /**
     * For variant 0, input must be a String, or the cast throws. The other variant ignores input
     * and always returns Unit.
     */
    suspend fun run(input: Any?): Any {
        return when (variant.toInt()) {
            0 -> {
                var result: License? = UserRepository.getPlaybackLicense(channelId, (input as String), streamId, forceRefresh, (params as Map<*, *>))

                // A null license still produces a response, with a null licenseBase64.
                OqeeDrmResponse(result?.licenseBase64)
            }
            else -> {
                val value = (value as PlaybackRepositoryContext)
                val value2 = (params as ChannelOfferType)

                val call = UnsubscribeCall(value, channelId, value2, streamId, forceRefresh, null)

                // GuardedCall runs the unsubscribe call on the context's dispatcher. Only a
                // non-null result notifies the listener. A non-null result that is not Unit makes
                // the cast throw.
                val data = withContext(value.dispatcher, GuardedCall(value, call, null, 0)) as Unit?
                if (data != null) {
                    (value as PlaybackRepositoryContext).listener.onUnsubscribeSuccessful()
                }
                Unit
            }
        }
    }
}
