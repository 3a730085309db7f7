/*
 * Suspends and returns whatever epgRepository.getEpgTonight() yields for this view model.
 */
package unnamed

suspend fun ChannelEpgViewModel.loadEpgTonight() =
    epgRepository.getEpgTonight()
