/*
 * Passes each event collected from pvrApi to epgLiveController.handleRecordingEvent, together with
 * the receiver scope, both repositories, faqData and the main channel id.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ChannelRecordingCollector(
    pvrApi: PvrApi,
    epgLiveController: EpgLiveController,
    settingsRepository: SessionLoader,
    userRepository: StateHolder,
    mainChannelId: Long,
    faqData: StateHolder
) {
    val scope = this
    pvrApi.collectEach { event ->
        epgLiveController.handleRecordingEvent(event, settingsRepository, scope, userRepository, mainChannelId, faqData)
    }
}
