// Cases of unnamed.StateDispatchingCollector that no file of the tree creates, moved here as they stood (see README)
// (states created: 8 and 25 by ByteTaggedFlow kinds 1 and 6, 8/13/14 by PlayerFlowCollector; MappedFlow2 (7, 20, 21) has no creator;
// the cases below need classes or members no file declares)
// case 15 (from StateDispatchingCollector.emit)
            15 -> if (value is PlayerState && value.streamInfo is MarkerStreamInfo) delegate.emit(value)
// case 21 (from StateDispatchingCollector.emit)
            21 ->
                if (value is PlayerState &&
                    (
                        value.streamInfo is TypeMarkerA ||
                            value.streamInfo is TypeMarkerB ||
                            value.streamInfo is TypeMarkerC ||
                            value.streamInfo is TypeMarkerD
                    )
                ) {
                    delegate.emit(value)
                }

// case 17 (from StateDispatchingCollector.emit)
            17 -> if (value is StatusInfo) delegate.emit(value)
// case 3 (from StateDispatchingCollector.emit)
            3 -> if (value is SettingsMarker) delegate.emit(value)
// case 16 (from StateDispatchingCollector.emit)
            16 -> {
                val ps = value as PlayerState
                val si = ps.streamInfo as MarkerStreamInfo
                // Unlike state 15, this casts, so a PlayerState without MarkerStreamInfo throws.
                // An empty range is replaced by SeekRange.EMPTY.
                delegate.emit(si.seekRange.takeIf { !it.isEmpty() } ?: SeekRange.EMPTY)
            }

// case 24 (from StateDispatchingCollector.emit)
            24 -> delegate.emit(LoadedState((value as SourceHolder)))
// case 27 (from StateDispatchingCollector.emit)
            27 -> if (value is StreamMarker) delegate.emit(value)
// case 23 (from StateDispatchingCollector.emit)
            23 -> {
                // Null and PendingState emit nothing. An error is re-emitted marked consumed =
                // true.
                when (val state = (value as OptionalHolder).value) {
                    null -> Unit
                    is EmptyState -> delegate.emit(OptionalHolder(EmptyHolder.EMPTY))
                    is ErrorState -> delegate.emit(OptionalHolder(ErrorHolder(state.error, consumed = true)))
                    is PendingState -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
            }
// case 6 (from StateDispatchingCollector.emit)
            // Every lock state except UNLOCKED becomes LOCKED.
            6 ->
                delegate.emit(
                    (value as List<UiChannel>).map { channel ->
                        channel.copy(
                            lockState = if (channel.lockState == LockState.UNLOCKED) LockState.UNLOCKED else LockState.LOCKED,
                        )
                    },
                )

// case 10 (from StateDispatchingCollector.emit)
            10 -> delegate.emit(sortedList(ItemComparator(28), value as List<*>))
// case 5 (from StateDispatchingCollector.emit)
            5 -> {
                val channels = value as List<Pair<Int, ChannelData>>
                delegate.emit(
                    channels.map { (index, data) ->
                        toUiChannel(ChannelSource.EPG, data, index, false, ChannelCallback(4))
                    },
                )
            }

// case 18 (from StateDispatchingCollector.emit)
            18 -> delegate.emit((value as Origin).value)
// case 19 (from StateDispatchingCollector.emit)
            // The cast only checks the type. The value is discarded and ConstantStatus.DEFAULT is
            // emitted.
            19 -> {
                (value as StatusInfo)
                delegate.emit(ConstantStatus.DEFAULT)
            }
// case 11 (from StateDispatchingCollector.emit)
            11 -> {
                val streamSource = value as StreamSource
                delegate.emit(
                    PlayerUiState(
                        bannerData = LivePlayerController.buildBannerData(streamSource, isMuted = false),
                        isReplay = true,
                    ),
                )
            }
// case 4 (from StateDispatchingCollector.emit)
            4 -> {
                // A failure is rethrown into the collecting flow. A null value or an unlisted
                // holder type ends in NoWhenBranchMatchedException.
                when (val holder = value as? ResultHolder) {
                    is FailureHolder -> throw holder.failure
                    is DataItem<*> -> delegate.emit(holder.value)
                    is DataStoreBugA, is DataStoreBugB -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

// case default (from StateDispatchingCollector.emit)
            else -> if (value is DefaultMarker) delegate.emit(value)
// case 7 (from StateDispatchingCollector.emit; created only by MappedFlow2, which no file builds; ForceRefreshEvent's base RefreshEvent has no file)
            // Passes only a ForceRefreshEvent whose type is set.
            7 -> if ((value as? ForceRefreshEvent)?.type != null) delegate.emit(value)
