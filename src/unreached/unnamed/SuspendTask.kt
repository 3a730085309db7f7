// Cases of unnamed.SuspendTask that no file of the tree creates, moved here as they stood (see README)

// case 2 (from SuspendTask.invoke)
            2 -> {
                emitValue((receiver as LoginNotificationViewModel).events, LoginNotificationSignal)
                return Unit
            }

// case 5 (from SuspendTask.invoke)
            5 -> {
                (receiver as WebSocketClient).socket.send(ConnectSignal)
                return Unit
            }

// case 6 (from SuspendTask.invoke)
            6 -> {
                // Counts elapsed seconds until the coroutine is cancelled
                val counter = receiver as TickCounter
                // The first increment comes one full second after start. The loop never exits by
                // itself and ends only when delay throws on cancellation, so after 3.5 s the count
                // has grown by 3.
                delay(1000L)
                while (true) {
                    counter.count = counter.count + 1
                    delay(1000L)
                }
            }

// case 7 (from SuspendTask.invoke)
            7 -> return (receiver as FavoritesViewModel).userRepository.getFavoriteChannelIds()

// case 8 (from SuspendTask.invoke)
            8 -> return (receiver as SubscriptionViewModel).userRepository.getRecordQuota()

// case 9 (from SuspendTask.invoke)
            9 -> return (receiver as DeferredTask).await()

// case 10 (from SuspendTask.invoke)
            10 -> {
                val presenter = receiver as SettingsDebugPresenter
                // The quota is fetched on the presenter's background context. A null quota leaves
                // the view untouched, and the view is updated after withContext returns to the
                // caller's context.
                val quota: RecordQuota? = withContext(presenter.backgroundContext) {
                    UserRepository.getRecordQuota()
                }
                if (quota != null) {
                    (presenter.target as RecordQuotaView).showRecordQuota(quota)
                }
                return Unit
            }

// case 11 (from SuspendTask.invoke)
            11 -> {
                val viewModel = receiver as ProfileSearchViewModel
                return viewModel.channelEpgService.getChannel(viewModel.content.channelId)
            }

// case 12 (from SuspendTask.invoke)
            12 -> {
                (receiver as SearchContinuation).refresh()
                return Unit
            }

// case 14 (from SuspendTask.invoke)
            14 -> return ReplayRepository.getPortalContent((receiver as PortalViewModel).portalId)

// case 15 (from SuspendTask.invoke)
            15 -> return ReplayRepository.getPortalCollection((receiver as ReplayCollection).collectionId)

// case 16 (from SuspendTask.invoke)
            16 -> {
                val viewModel = receiver as ShowMoreGridViewModel
                // Only the emitted copy of gridParams carries isLoading = true.
                viewModel.eventFlow.emit(GridEvent(viewModel.gridParams.copy(isLoading = true)))
                return Unit
            }

// case 17 (from SuspendTask.invoke)
            17 -> {
                val viewModel = receiver as StartupMessageViewModel
                val messageType = viewModel.currentType
                // Validation is skipped when there is no message type, but the close event is
                // emitted either way.
                if (messageType != null) {
                    viewModel.messageService.onValidate(messageType)
                }
                emitValue(viewModel.events, StartupMessageClosed)
                return Unit
            }

// case 18 (from SuspendTask.invoke)
            18 -> {
                val viewModel = receiver as ChannelEpgViewModel
                val service = viewModel.channelEpgService
                // Channels with a null or empty name are dropped, so the name fallback below is
                // never used. A missing local number is shown as 0, and a null npvrAllowed counts
                // as allowed.
                val channels = service.getChannels().filter { !it.name.isNullOrEmpty() }.map { channel ->
                    val localNumber = service.getLocalNumber(channel.id) ?: 0

                    ChannelRow(
                        channel.id,
                        channel.name ?: "",
                        padNumber(3, localNumber.toString()),
                        resolveAccess(channel.access, AccessScope.CHANNEL),
                        channel.placeholder?.main,
                        channel.access.isGranted(),
                        channel.npvrAllowed ?: true,
                    )
                }

                // The whole state is replaced with the freshly built list rather than merged with
                // earlier rows.
                viewModel.epgState.update { LoadedState(channels) }
                return Unit
            }

// case 19 (from SuspendTask.invoke)
            19 -> {
                val viewModel = receiver as EpgMomentViewModel
                // coroutineScope returns only after every coroutine started inside it has
                // finished, and a failure in one cancels the others.
                coroutineScope {
                    viewModel.loadMoments()
                }
                return Unit
            }

// case 20 (from SuspendTask.invoke)
            20 -> {
                // Cuts the selected text: removes it from the field, then puts it on the clipboard
                val textFieldController = receiver as TextFieldController
                // Text is cut only when the selection is non-empty, the field is editable and not
                // password-masked. Otherwise nothing changes and the clipboard is left as is.
                val cutText = if (!textFieldController.value.selection.collapsed &&
                    textFieldController.editable &&
                    textFieldController.visualTransformation !is PasswordMask
                ) {
                    val selected = selectedText(textFieldController.value)

                    // Passing the full text length makes before and after together cover the whole
                    // text except the selection.
                    val before = textBeforeSelection(
                        textFieldController.value,
                        textFieldController.value.annotatedText.text.length,
                    )
                    val after = textAfterSelection(
                        textFieldController.value,
                        textFieldController.value.annotatedText.text.length,
                    )
                    val builder = TextBuilder(before)
                    builder.append(after)
                    val newText = builder.build()

                    // selection.min is the start of the selection whatever its direction. For
                    // "abcdef" with selection 4..1, "bcd" is removed, leaving "aef" with the
                    // cursor at 1.
                    val newCursorOffset = textFieldController.value.selection.min
                    val newValue = TextFieldController.createValue(newText, textRange(newCursorOffset, newCursorOffset))

                    textFieldController.onValueChange(newValue)

                    textFieldController.setHandleState(SelectionHandleState.None)

                    textFieldController.undoHistory.forceNextSnapshot = true

                    selected
                } else {
                    null
                }

                if (cutText != null) {
                    // The field is updated before this write, so with a null clipboard the
                    // selected text is removed but not copied anywhere.
                    textFieldController.clipboard?.setEntry(toClipEntry(cutText))
                }
                return Unit
            }

// case 21 (from SuspendTask.invoke)
            21 -> {
                val collector = receiver as RecordListCollector
                // previous starts as null, so the first onRecords call gets null as its previous
                // value. For emissions A then B the calls are (null, A) and then (A, B).
                var previous: Any? = null
                collector.source.observe().collect { value ->
                    collector.onRecords(previous, value)
                    previous = value
                }
                return Unit
            }

// case 22 (from SuspendTask.invoke)
            22 -> {
                val viewModel = receiver as AccountSettingsViewModel
                val needSelectProfile = viewModel.preferences.readIsNeedSelectProfile()
                // A null preference becomes an error state instead of being given a default value.
                val accountState = if (needSelectProfile == null) {
                    ErrorState2(TextResource(R.string.error_loading))
                } else {
                    LoadedState(needSelectProfile)
                }
                viewModel.state.value = accountState
                return Unit
            }

// case 23 (from SuspendTask.invoke)
            23 -> {
                (receiver as BackgroundOperation).invoke()
                return Unit
            }

// case 24 (from SuspendTask.invoke)
            24 -> {
                (receiver as PendingWork).execute()
                return Unit
            }

// else (from SuspendTask.invoke; no file creates the other kinds)
            else -> {
                // collectLatest cancels the onEvent call still running when a newer event arrives,
                // so only the handling of the latest event is sure to finish. The branch ends only
                // through cancellation or when the collected flow completes.
                val subscriber = receiver as EventSubscriber
                (subscriber.owner as EventHub).events.collectLatest { event ->
                    subscriber.onEvent(event)
                }
                error("SharedFlow never completes, this call should never return.")
            }

// case 4 (from SuspendTask.invoke)
            4 -> {
                (receiver as OfferDetailsViewModel).run()
                return Unit
            }
// (case 4 above: its only creator, OfferDetailsResultHandler (out of the build), calls a 3-argument constructor this class lacks: another class under this name)
