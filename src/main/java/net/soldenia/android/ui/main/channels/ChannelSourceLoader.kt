/*
 * Resolves one ChannelWatchRequest into a HomeChannelsEvent and hands it to
 * HomeChannelsViewModel.emitEvent. The live source URL is fetched first. An offer check runs only
 * when the availability requires one and the request has no watch link. An ApiException from
 * either call becomes an error message event, followed by a WatchTvEvent when a link exists.
 */
package net.soldenia.android.ui.main.channels

import net.soldenia.android.ui.main.channels.HomeChannelsViewModel.ChannelScreen
import net.soldenia.core.repository.ApiException
import unnamed.ChannelAvailable
import unnamed.ChannelWatchLoaded
import unnamed.ChannelWatchRequest
import unnamed.ErrorMessageEvent
import unnamed.HomeChannelsEvent
import unnamed.OfferCheckError
import unnamed.OfferCheckProposal
import unnamed.OfferCheckSuccess
import unnamed.OfferCheckUnchanged
import unnamed.OfferProposalEvent
import unnamed.WatchTvEvent
import unnamed.mapApiErrorToMessage

internal class ChannelSourceLoader(
    private val model: HomeChannelsViewModel,
    private val request: ChannelWatchRequest,
) {

    suspend fun run() {
        val watchTV = request.watchTvLink
        val availability = request.availability
        val epgChannel = request.channelId
        val isInPromo = request.channelNumber
        val epgProg = request.channelType

        try {
            // This is fetched before any branch is chosen, so a failure here skips the offer check
            // and goes to the catch block; the URL goes unused when the result is a WatchTvEvent
            // or a proposal or error event.
            val liveSourceUrl = model.livePlayerSourceUrlProvider.getLivePlayerSourceUrl(
                epgChannel,
                epgProg,
                isInPromo,
            )

            // With no offer check needed, the channel loads with the request's availability; with
            // a watch link present, that link is opened instead of checking offers.
            val action: HomeChannelsEvent = if (availability.requiresOfferCheck()) {
                if (watchTV == null) {
                    when (val watchLiveOffer = model.channelLoader.checkOffers(epgChannel)) {
                        OfferCheckSuccess -> {
                            // A successful check loads with ChannelAvailable, while
                            // OfferCheckUnchanged keeps the request's own availability.
                            ChannelWatchLoaded(
                                isInPromo,
                                ChannelAvailable,
                                liveSourceUrl,
                                epgChannel,
                                model.channelScreen == ChannelScreen.FAVORITES,
                            )
                        }

                        is OfferCheckError -> ErrorMessageEvent(watchLiveOffer.message)

                        is OfferCheckProposal -> OfferProposalEvent(watchLiveOffer.proposal)

                        is OfferCheckUnchanged -> {
                            ChannelWatchLoaded(
                                isInPromo,
                                availability,
                                liveSourceUrl,
                                epgChannel,
                                model.channelScreen == ChannelScreen.FAVORITES,
                            )
                        }
                    }
                } else {
                    WatchTvEvent(watchTV)
                }
            } else {
                ChannelWatchLoaded(
                    isInPromo,
                    availability,
                    liveSourceUrl,
                    epgChannel,
                    model.channelScreen == ChannelScreen.FAVORITES,
                )
            }
            model.emitEvent(action)
        } catch (e: ApiException) {
            model.emitEvent(ErrorMessageEvent(e.mapApiErrorToMessage()))
            // The link fallback is emitted as a second, separate event after the error message.
            if (watchTV != null) {
                model.emitEvent(WatchTvEvent(watchTV))
            }
        }
    }
}
