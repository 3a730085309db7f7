// Cases of unnamed.PlaybackSuspendLambda that no file of the tree creates, moved here as they stood (see README)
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
            collector.emit(LoadedState(MyListContent(secondCapture as MyListTab, items)))
            return Unit
        } catch (e: Exception) {
        }
        // Any exception in the try ends here with the same error state as a null result.
        collector.emit(ErrorState(RawText("Error while retrieving data")))
        return Unit
    }
