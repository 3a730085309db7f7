/*
 * Holds suspend steps that turn view-model input into results. These are a navigation target for
 * tapped home content, a confirmation dialog or delete outcome for selected recordings, and the
 * video-quality popup state. Each step reads from the view model passed in and moves data work to
 * another dispatcher. It then emits on that view model's flow or updates its state. The class
 * keeps no state of its own.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.soldenia.androidmobile.R

class EffectCollector {

    suspend fun navigate(
        homeViewModel: HomeSelectionViewModel,
        content: EventMessage,
        isOnlyOnePortal: Boolean,
    ) {
        // Channels go through the subscription check, which gets channel navigation as a lambda to
        // run for conflicting terminals. Content of any type not listed below becomes a navigation
        // error.
        val navigation = when (content) {
            is ChannelContent -> homeViewModel.checkIfNeedSubscription(
                content = content,
                conflictingTerminals = {
                    homeViewModel.channelNavigation(content, isOnlyOnePortal)
                }
            )

            is RecordContent -> RecordNavigation(content.id, content.programId)
            is VodContent -> {
                // An external url takes priority over in-app playback. A url that yields no intent
                // becomes a navigation error.
                if (content.externalUrl != null) {
                    content.externalUrl.uriToIntent()
                        ?.let { IntentNavigation(it) }
                        ?: NavigationError(TextResource(R.string.error_cannot_navigate))
                } else {
                    VodNavigation(content.id, content.isPlayable)
                }
            }

            is VodRef -> VodRefNavigation(vod = content)
            is EmptyContent -> EmptyContentNavigation(content.id)
            is PortalContent -> PortalNavigation(content.id, content.portalId)
            else -> NavigationError(TextResource(R.string.error_cannot_navigate))
        }
        homeViewModel.pendingNavigation.emit(navigation)
    }

    suspend fun deleteRecordings(details: RecordDetailsViewModel, isSingleRecord: Boolean) {
        // Does nothing unless the screen is in its loaded state.
        val recordDetails = details.uiState.value as? LoadedState ?: return
        val records = withContext(details.defaultDispatcher) {
            recordDetails.selectedRecords()
        }
        // The single-record path only asks for confirmation and deletes nothing here. The other
        // path deletes on the io dispatcher and reports the outcome, with plural texts sized by
        // the number of records.
        val event = if (isSingleRecord) {
            ConfirmationDialog(
                title = PluralResourceText(
                    resId = R.plurals.recording_delete_confirmation_title,
                    quantity = records.size
                ),
                content = PluralResourceText(
                    resId = R.plurals.recording_delete_confirmation_description,
                    quantity = records.size
                ),
                confirmText = TextResource(R.string.delete),
                cancelText = TextResource(R.string.cancel)
            )
        } else {
            val result: Boolean = withContext(details.ioDispatcher) {
                details.deleteRecords(records)
            }
            if (result) {
                OperationSuccessEvent(
                    confirmMessage = PluralResourceText(
                        resId = R.plurals.recording_delete_confirmation_result_ok,
                        quantity = records.size
                    )
                )
            } else {
                OperationFailureEvent(errorMessage = TextResource(R.string.recording_delete_confirmation_result_ko))
            }
        }
        details.mutableEvents.emit(event)
    }

    suspend fun loadVideoQuality(
        viewModel: VideoQualitySettingsViewModel,
    ) {
        val scope = viewModel.scope
        val qualitySetting: String = withContext(scope) {
            viewModel.getStreamQuality()
        }
        // A stored value that matches no enum constant falls back to MOBILE_AUTO, with an info
        // log.
        val quality = try {
            StreamQualityConstraintImpl.valueOf(qualitySetting)
        } catch (e: Exception) {
            Log.i(
                "VideoQualitySettingsViewModel",
                "unable to find stream quality value of '$qualitySetting', setting to MOBILE_AUTO",
            )
            StreamQualityConstraintImpl.MOBILE_AUTO
        }

        val isWhiteSpaceAutoM: Boolean = withContext(scope) {
            viewModel.isWhiteSpaceAutoM()
        }
        val isWhiteSpaceAutoS: Boolean = withContext(scope) {
            viewModel.isWhiteSpaceAutoS()
        }

        // The state is replaced as a whole, so the popup takes all three values read above
        // together.
        viewModel.uiState.update {
            PopUpConstraintState(
                streamQuality = quality,
                isWhiteSpaceAutoM = isWhiteSpaceAutoM,
                isWhiteSpaceAutoS = isWhiteSpaceAutoS,
            )
        }
    }
}
