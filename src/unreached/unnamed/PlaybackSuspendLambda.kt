// Cases of unnamed.PlaybackSuspendLambda that no file of the tree creates, moved here as they stood (see README)
// case 3 (from PlaybackSuspendLambda.invoke: its constructor, `3 -> return loadLiveSource()` and its body)
            3 -> return loadLiveSource()
    /**
     * Live-source variant (3). The presenter is kept in subject and owner stays null.
     */
    constructor(
        presenter: LivePlayerPresenter,
        channelId: String,
        channel: ChannelData,
        requestedIndex: Int?
    ) {
        variant = 3
        owner = null
        subject = presenter
        argument = channelId
        firstCapture = channel
        secondCapture = requestedIndex
    }

    private suspend fun loadLiveSource(): Any? {
        val channel = firstCapture as ChannelData
        val channelId = argument as String
        val requestedIndex = secondCapture as Int?
        val presenter = subject as LivePlayerPresenter
        val sourceUrlProvider = presenter.sourceUrlProvider
        val view = presenter.view
        // Access is checked outside the try, so an ApiException thrown here is not turned into a
        // toast.
        val access = presenter.accessChecker.checkAccess(channelId)
        try {
            // Every outcome except AccessHandled fetches a source with the current parental token.
            // AccessHandled returns without touching the view.
            if (access == AccessGranted) {
                val source = sourceUrlProvider.getLivePlayerSourceUrl(
                    channel,
                    requestedIndex,
                    ParentalTokenService.parentalToken
                )
                view.playLiveOrSubscribe(source, requestedIndex, channelId, GrantedPlayback)
            } else if (access is AccessHandled) {
                return Unit
            } else if (access is AccessPurchasable) {
                val offers = access.offers
                val source = sourceUrlProvider.getLivePlayerSourceUrl(
                    channel,
                    requestedIndex,
                    ParentalTokenService.parentalToken
                )
                view.inAppPurchaseSubscription(offers, source, requestedIndex, channelId)
            } else {
                val source = sourceUrlProvider.getLivePlayerSourceUrl(
                    channel,
                    requestedIndex,
                    ParentalTokenService.parentalToken
                )
                view.playLiveOrSubscribe(source, requestedIndex, channelId, FallbackPlayback)
            }
        } catch (e: ApiException) {
            // An API error during source lookup is shown as a toast and does not propagate.
            view.showToastMessage(ErrorMessages.messageOf(e))
        }
        return Unit
    }

// case 5 (from PlaybackSuspendLambda.invoke)
            5 -> return loadMyList(input as FlowCollector<Any?>)
    @Suppress("UNCHECKED_CAST")
    private suspend fun loadMyList(collector: FlowCollector<Any?>): Any? {
        val viewModel = firstCapture as MyListViewModel
        try {
            // Loading is emitted before the IO call, so collectors see it first.
            collector.emit(LoadingState)
            val groups = withContext(
                viewModel.ioDispatcher,
                MyListLambda(viewModel, null, 29)
            ) as List<MyListGroup>?
            if (groups == null) {
                collector.emit(ErrorState(RawText("Error while retrieving data")))
                return Unit
            }
            // Groups are filtered by the captured tab, then converted. Groups that convert to null
            // are dropped.
            val filter = MyListFilters.predicateFor(secondCapture as MyListTab)
            val filtered = ArrayList<MyListGroup>()
            for (group in groups) {
                if (filter.invoke(group)) {
                    filtered.add(group)
                }
            }
            val items = ArrayList<MyListItem>()
            for (group in filtered) {
                val item = GroupConversions.toListItem(group, MyListGroupLambda(viewModel, null, 18)) as MyListItem?
                if (item != null) {
                    items.add(item)
                }
            }
            collector.emit(LoadedState(MyListContent(MyListTab.ALL, items)))
            return Unit
        } catch (e: Exception) {
        }
        // Any exception in the try ends here with the same error state as a null result.
        collector.emit(ErrorState(RawText("Error while retrieving data")))
        return Unit
    }
