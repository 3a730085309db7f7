/*
 * Loads the detail page for one recording and publishes the outcome to the view model's
 * pageStateFlow. It starts a page loader and a playback-info loader together on the view model's
 * dispatcher and waits for both. A failed page result goes to emitError. Otherwise the code checks
 * that the page is a RECORD page with a record, then looks up the channel id, the local channel
 * and the matching recording, in that order. It builds the actions and both UI models, and
 * publishes a LoadedState; any missing piece publishes an ErrorState2 naming the missing id
 * instead.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.page.PageContent
import net.soldenia.core.repository.model.page.PageType
import net.soldenia.stats.EventType
import net.soldenia.stats.ProgramType

class RecordingDetailsLoader(val viewModel: ProgramDetailsInteractor, val recordingId: String, val isLive: Boolean) {
    suspend fun CoroutineScope.load(value: Boolean) {
        // awaitAll returns results in argument order, so index 0 holds the page result and index 1
        // the playback info; the casts below rely on that order, and awaitAll throws if either job
        // fails with an exception.
        val loadDetailsJobs = awaitAll(
            async(viewModel.dispatcher, block = PageDetailsLoader(viewModel, recordingId, 1)),
            async(viewModel.dispatcher, block = PlaybackInfoLoader(viewModel, 1))
        )
        // Type erasure means only the Result class is checked at runtime, not its PageContent type
        // argument.
        @Suppress("UNCHECKED_CAST")
        val pageResult = loadDetailsJobs[0] as Result<PageContent?>
        // On failure the error goes to emitError and pageStateFlow keeps its previous value.
        if (pageResult.isFailure) {
            viewModel.emitError(pageResult)
            return
        }
        val pageContent = pageResult.getOrNull()
        // Anything that is not a List becomes an empty list, so the lookup below then fails with
        // the no-recording error instead of a cast exception.
        val playbackInfoPageContents = @Suppress("UNCHECKED_CAST") (loadDetailsJobs[1] as? List<PlaybackInfoPageContent> ?: emptyList())
        val record = pageContent?.record

        // Each lookup inside this branch uses return run { ... } to publish its own error and
        // leave load, which skips this outer assignment.
        viewModel.pageStateFlow.value = when {
            pageContent != null && pageContent.type == PageType.RECORD && record != null -> {
                val channelId = record.channelId
                    ?: return run { viewModel.pageStateFlow.value = ErrorState2(TextResource(R.string.details_no_channel_id_for_recording_id, recordingId)) }
                // The channel comes from the local EPG store; a null result names the channel id,
                // not the recording id, in the error.
                val channelResponse = viewModel.channelEpgService.getLocalChannel(channelId)
                    ?: return run { viewModel.pageStateFlow.value = ErrorState2(TextResource(R.string.details_no_channel_for_channel_id, channelId)) }
                // Searches the playback info contents for this recording id; an empty list always
                // lands in the error branch.
                val recordData = findRecordByRecordId(recordingId, playbackInfoPageContents)
                    ?: return run { viewModel.pageStateFlow.value = ErrorState2(TextResource(R.string.details_no_recording_for_recording_id, recordingId)) }

                // Build the items
                val actions = viewModel.recordingProvider.getActionsForRecording(
                    recordingId,
                    isLive,
                    emptySet(),
                    playbackInfoPageContents,
                    { viewModel.updateTimeShift(recordingId) },
                    { viewModel.askForCancelRecording(recordingId) },
                    { viewModel.askForCancelTvodRecording(recordingId) },
                    { },
                    { viewModel.prepareReplay() },
                    { viewModel.updateChannel(recordingId) }
                )
                // The detail hit is counted only after all three lookups succeed, and before the
                // state is assigned.
                viewModel.statsManager.onEvent(EventType.HIT_PROGRAM_DETAIL, null, recordingId, ProgramType.LIVE)

                // Build the recording page
                val recording = RecordItem(recordData, channelResponse)
                // Channel name and logo here come from the local channel response, while the
                // Recording below takes them from the page's record.
                val recordingPage = RecordingPage(
                    recording.id,
                    recording.title,
                    recording.subtitle,
                    recording.description,
                    recording.imageUrl,
                    recording.thumbnailUrl,
                    recording.ratingLabel,
                    recording.duration,
                    recording.genres,
                    recording.year,
                    recording.dateLabel,
                    recording.channel.name,
                    recording.channel.logoUrl,
                    emptySet(),
                    listOf(TextResource(R.string.recording)),
                    emptyList(),
                    false,
                    null,
                    null,
                    null,
                    null,
                    recording.progress,
                    recording
                )

                // Build the Recording
                LoadedState(
                    Recording(
                        id = recordingId,
                        contentId = record.contentId.orEmpty(),
                        title = pageContent.title.orEmpty(),
                        subtitle = pageContent.subtitle.orEmpty(),
                        imageUrl = pageContent.images?.backdrop.toImageUrl(),
                        imageUrlBlurred = pageContent.images?.thumbnail.toImageUrl(),
                        thumbnailOrientation = pageContent.thumbnailOrientation.toImageOrientation(),
                        contextPrograms = pageContent.globalDataFirstSection?.toUiItems().orEmpty(),
                        runningNow = actions,
                        nextOfRunningNow = emptyList(),
                        lastConsumed = pageContent.globalDataSecondSection?.toUiItems().orEmpty(),
                        longDescription = pageContent.description.orEmpty(),
                        metaDataSets = pageContent.metadataList.toMetadataSets(),
                        channelId = channelId,
                        channelName = record.channelName,
                        channelLogoUrl = record.channelLogoUrl.toChannelLogoUrl(),
                        channelColor = ColorParser.parse(record.channelColor),
                        accessTo = AccessMapper.toAccess(emptySet(), ChannelSource.NPVR, 0L),
                        progressState = ProgressState(0),
                        recordingPage = recordingPage
                    )
                )
            }
            else ->
                ErrorState2(TextResource(R.string.details_no_content_for_recording_id, recordingId))
        }
    }
}
