/*
 * Loads the live item for one channel once its start time has passed: it asks the EPG service what
 * the channel shows at that time, builds a live item from the channel number, channel and program,
 * and hands it to owner.loadLiveData with the retry delay and new callbacks.
 */
@file:Suppress("ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE")

package unnamed

import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.ProgramData
import net.soldenia.core.services.ChannelEpgService
import net.soldenia.core.services.providers.TimeProvider

class ChannelProgramUpdater(
  private val startTime: Long,
  private val owner: LivePlayerController2,
  private val channelId: String,
  private val retryDelay: Long,
) : SuspendLambda(2) {
  public override suspend fun invokeSuspend(): Any? {
    val result: Any?
    if (startTime > TimeProvider.Companion.currentTimeMillis) return Unit

    val epg: ChannelEpgService = owner.channelEpgService
    result = epg.getNumberChannelProgramAt(channelId, startTime)
    if (result == null) return Unit

    val triple = result as Triple<*, *, *>
    val intValue = (triple.first as Number).toInt()
    val channel = triple.second as ChannelData
    val program = triple.third as ProgramData
    val liveData = owner.createLiveItem(channelId, channel, intValue, program)
    owner.loadLiveData(
      retryDelay,
      LiveItemRef(liveData.item),
      LiveItemCallback(0, intValue, owner, liveData, channel, channelId),
      PlayerCallbacks(29),
      PlayerHandlers(14),
    )
    return Unit
  }
}
