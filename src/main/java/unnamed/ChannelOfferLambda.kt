/*
 * Wraps one of two suspend actions in a single no-argument suspend function, chosen by the kind
 * byte that each public constructor sets. Kind 0 asks the handler's subscription repository to
 * unsubscribe an offer and yields Unit. Kind 1 builds a UserApi from a Retrofit client and returns
 * its playbackLicense response.
 */
package unnamed

import net.soldenia.core.repository.RetrofitClient
import net.soldenia.core.repository.api.UserApi
import net.soldenia.core.repository.model.ChannelOfferType
import net.soldenia.core.repository.model.LicenseParam

/**
 * The payload is the SubscriptionHandler for kind 0 and the optional network map for kind 1. The
 * type is a ChannelOfferType for kind 0 and a String for kind 1.
 */
internal class ChannelOfferLambda private constructor(
  private val kind: Byte,
  private val channelId: String,
  private val serviceId: String,
  private val type: Any?,
  private val hasHevcCapability: Boolean,
  private val payload: Any?,
) : suspend () -> Any? {

  constructor(
    handler: SubscriptionHandler,
    channelId: String,
    type: ChannelOfferType,
    serviceId: String,
    hasHevcCapability: Boolean,
  ) : this(0, channelId, serviceId, type, hasHevcCapability, handler)

  constructor(
    channelId: String,
    serviceId: String,
    type: String,
    hasHevcCapability: Boolean,
    network: Map<String, Any>?,
  ) : this(1, channelId, serviceId, type, hasHevcCapability, network)

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(): Any? {
    if (kind.toInt() == 0) {
      (payload as SubscriptionHandler).subscriptionRepository.unsubscribeOffer(
        channelId,
        type as ChannelOfferType,
        serviceId,
        hasHevcCapability,
      )
      return Unit
    }
    // The HEVC flag picks the client: true uses authRightsInstance and false uses authInstance. A
    // null network map is sent as an empty map.
    val subscriptionApi =
      (if (hasHevcCapability) {
        RetrofitClient.authRightsInstance
      } else {
        RetrofitClient.authInstance
      })
        .create(UserApi::class.java)
    val network = payload as Map<String, Any>?
    return subscriptionApi.playbackLicense(
      channelId,
      serviceId,
      network ?: emptyMap(),
      LicenseParam(type as String),
    )
  }
}
