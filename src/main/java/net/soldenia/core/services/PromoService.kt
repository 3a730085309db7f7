/*
 * Answers whether a channel's promo is available at a given time, and publishes which channels'
 * promos change next, both through the PromoProvider that init sets.
 */
package net.soldenia.core.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.isActive
import net.soldenia.core.services.providers.PromoProvider
import kotlin.coroutines.CoroutineContext

/** Service to handle promotional data */
object PromoService : CoroutineScope {
  private val job = SupervisorJob()

  override val coroutineContext: CoroutineContext
    get() = job + Dispatchers.Default

  private lateinit var provider: PromoProvider

  fun isAvailableAt(channelId: String, timestamp: Long): Boolean {
    // Returns false when the provider has no promos for the channel, since null is not equal to
    // true.
    return provider.getPromos(channelId)?.isPromoAvailableForTime(timestamp) == true
  }

  /**
   * Each read of this getter builds a new shared flow, so callers must keep the instance they get.
   */
  val nextPromoTick: SharedFlow<List<String>>
    get() =
      flow {
            while (currentCoroutineContext().isActive) {
              // Groups channels by next change delay, with null counted as Long.MAX_VALUE, waits
              // the smallest delay in milliseconds and emits every channel tied at it; delays 30,
              // 30 and 90 wait 30 and emit two channels.
              provider
                  .getAllPromos()
                  .map { (channelId, promo) -> (promo.getNextChangeDelay() ?: Long.MAX_VALUE) to channelId }
                  .groupBy { it.first }
                  .minByOrNull { it.key }
                  ?.let { (delay, pairs) -> pairs to delay }
                  ?.let { (pairsOfPromoDelay, delay) ->
                    delay(delay)
                    emit(pairsOfPromoDelay.map { it.second })
                  } ?: delay(Long.MAX_VALUE)
            }
          }
          .shareIn(
              scope = this,
              started = SharingStarted.WhileSubscribed(0),
          )

  fun init(provider: PromoProvider) {
    this.provider = provider
  }
}
