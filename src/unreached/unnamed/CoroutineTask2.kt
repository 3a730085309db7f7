// Cases of unnamed.CoroutineTask2 that no file of the tree creates, moved here as they stood (see README)
// (each case of the merged suspend lambda stands as one suspend fun; these are the ones no file calls or creates by kind)
// case loadAccountMenu (from CoroutineTask2)
    suspend fun loadAccountMenu(
        collector: FlowCollector<List<AccountMenuItem>>,
        viewModel: AccountSettingsMenuViewModel
    ) {
        // Only ApiException is caught. The menu is still emitted as if there were no subscription.
        val subscription: InAppSubscription? = try {
            withContext(viewModel.ioDispatcher) { viewModel.fetchInAppSubscription() }
        } catch (e: ApiException) {
            Log.e("AccountSettingsMenuViewModel", "An error occurred when trying to check subscription", e)
            viewModel.events.emit(SubscriptionCheckFailed)
            null
        }
        val items = buildList {
            add(
                AccountMenuItem(
                    StringResource(R.string.account_settings_menu_change_password),
                    ChangePasswordTarget
                )
            )
            add(
                AccountMenuItem(
                    StringResource(R.string.account_settings_menu_change_personal_info),
                    PersonalInfoTarget(subscription?.subscription != null)
                )
            )
            // The manage entry appears only when a subscription is present.
            if (subscription?.subscription != null) {
                add(
                    AccountMenuItem(
                        StringResource(R.string.account_settings_menu_manage_subscription),
                        ManageSubscriptionTarget(subscription)
                    )
                )
            }
        }
        collector.emit(items)
    }
// case loadPortals (from CoroutineTask2)
    suspend fun loadPortals(collector: FlowCollector<Any>, viewModel: PortalsViewModel) {
        val vodItems: List<VodItem>? = withContext(viewModel.ioDispatcher) { viewModel.fetchPortalItems() }
        // Items without a portal id are skipped. A missing square picture gives an empty image
        // URL.
        val portals = vodItems?.mapNotNull { item ->
            item.portal?.id?.let { id ->
                val imageUrl = item.pictures?.square?.let { square ->
                    FormattedImgUrl(square, ImageSize.H320).value
                } ?: ""
                PortalItem(
                    imageUrl,
                    PortalTarget(id, item.portal?.needParentalCode == true),
                    item.portal?.name
                )
            }
        }
        // An empty list is reported as an error, the same as a null result.
        collector.emit(
            if (!portals.isNullOrEmpty()) LoadedState(portals)
            else ErrorState(StringResource(R.string.error_loading))
        )
    }
// case collectAfterFirstFrame (from CoroutineTask2)
    suspend fun collectAfterFirstFrame(source: EventSource, handler: EventHandler) {
        // Waits for the next frame before listening to the events
        withFrameMillis { }
        // A null flow means nothing is collected and the function returns.
        source.eventFlow()?.collect { handler.onEvent(it) }
    }
// case search (from CoroutineTask2)
    suspend fun search(query: CharSequence?, viewModel: SearchViewModel) {
        // Blank or null queries clear the results at once, with no delay and no analytics event.
        if (query == null || query.isBlank()) {
            viewModel.results.value = null
            return
        }
        delay(300)
        GAEventHelper.onSearchEvent(query.toString())
        // A null search result leaves the previous results unchanged.
        viewModel.search(query)?.let { viewModel.results.value = it }
    }
// case openContent (from CoroutineTask2)
    suspend fun openContent(viewModel: ContentNavigationViewModel, content: ContentItem) {
        try {
            val destination = withContext(viewModel.ioDispatcher) { viewModel.resolveDestination(content) }
            if (destination != null) {
                viewModel.navigationEvents.emit(NavigateToContent(content, destination))
            } else {
                val error = StringResource(R.string.error_cannot_navigate)
                // Launched in viewModelScope so the error is still shown even if the calling
                // coroutine is cancelled.
                viewModel.viewModelScope.launch { viewModel.showError(error) }
            }
        } catch (e: ApiException) {
            val error = errorMessageOf(e)
            viewModel.viewModelScope.launch { viewModel.showError(error) }
        }
    }
// case blinkIndicator (from CoroutineTask2)
    /**
     * Declared Nothing because the function only ends by cancellation or by an exception.
     */
    suspend fun blinkIndicator(previousJob: Job?, indicator: BlinkingIndicator): Nothing {
        // The previous blink loop is fully stopped before this one starts, so two loops never
        // write alpha at once.
        previousJob?.cancelAndJoin()
        try {
            indicator.alpha.set(1f)
            if (!indicator.isBlinking) {
                // When not blinking, the indicator stays fully visible until cancelled.
                awaitCancellation()
            }
            while (true) {
                // One full on/off cycle takes 1000 ms.
                delay(500)
                indicator.alpha.set(0f)
                delay(500)
                indicator.alpha.set(1f)
            }
        } finally {
            // Alpha is reset to 0 on every exit, including cancellation, so a stopped indicator is
            // hidden.
            indicator.alpha.set(0f)
        }
    }
// case loadZipCode (from CoroutineTask2)
    suspend fun loadZipCode(viewModel: PersonalInfoViewModel) {
        val infos: UserInfos? = withContext(viewModel.ioDispatcher) { viewModel.fetchUserInfos() }
        if (infos != null) {
            // A null zip code is shown as an empty string.
            viewModel.uiState.update { PersonalInfoState(infos.zipCode ?: "", 2) }
        } else {
            viewModel.events.emit(ZipCodeLoadFailed(R.string.account_settings_error_loading_zip_code))
        }
    }
// case emitChannelState (from CoroutineTask2)
    suspend fun emitChannelState(viewModel: ChannelListViewModel) {
        val numbersChannels = viewModel.channelEpgService.getNumbersChannels()
        val extras = try {
            withContext(viewModel.ioDispatcher) { viewModel.loadChannelExtras() }
        } catch (e: Exception) {
            viewModel.events.emit(ChannelsLoadFailed(StringResource(R.string.error_generic)))
            return
        }
        val items = numbersChannels
            .sortedWith(compareBy { it.first })
            .distinctBy { it.second.id }
            .map { (number, channel) ->
                channelItemOf(ContentType.CHANNEL, channel, number, true) { extras.contains(channel.id) }
            }
        // Assigned before the empty check, so an empty result also replaces the stored items.
        viewModel.channelItems = items
        if (items.isEmpty()) {
            viewModel.events.emit(ChannelsLoadFailed(StringResource(R.string.error_generic)))
            return
        }
        (viewModel.channelsState.value as MutableStateFlow<List<ChannelItem>>).update { items }
        viewModel.isLoaded.update { true }
    }
// case produceChannelPrograms (from CoroutineTask2)
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun produceChannelPrograms(producer: ProducerScope<Any?>, viewModel: ChannelProgramsViewModel) {
        val channels = withContext(viewModel.ioDispatcher) { viewModel.loadChannels() }
        viewModel.channelEpgService.numbersChannelsProgramsFlow
            .mapLatest { programs -> buildProgramRows(channels, programs) }
            .flowOn(viewModel.defaultDispatcher)
            .collectLatest { producer.send(it) }
    }
// case startSessionsLifecycle (from CoroutineTask2)
    suspend fun startSessionsLifecycle(sessions: SessionsStartup) {
        val subscribers = SessionSubscriberRegistry.getRegisteredSubscribers()
        if (subscribers.values.none { it.subscriber.isDataCollectionEnabled() }) {
            Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
            return
        }
        val settings = sessions.settings
        // Settings are refreshed first so the values read below are current.
        settings.updateSettings()
        // A local override wins over the remote setting, and when neither is set sessions are
        // enabled.
        val enabled = settings.localOverrides.sessionEnabled()
            ?: settings.remoteSettings.sessionEnabled()
            ?: true
        if (!enabled) {
            Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
        } else {
            sessions.firebaseApp.addLifecycleEventListener(SessionsLifecycleListener())
        }
    }
// case loadText (from CoroutineTask2)
    suspend fun loadText(collector: FlowCollector<String>, viewModel: TextContentViewModel) {
        val text = withContext(viewModel.ioDispatcher) { viewModel.fetchText() }
        if (text != null) {
            collector.emit(text)
        } else {
            viewModel.events.emit(TextLoadFailed)
        }
    }
// case loadReplays (from CoroutineTask2)
    suspend fun loadReplays(collector: FlowCollector<Any>, viewModel: HomeReplayViewModel) {
        val replays = withContext(viewModel.ioDispatcher) { viewModel.fetchReplays() }
        collector.emit(
            if (!replays.isNullOrEmpty()) LoadedState(replays)
            else ErrorState(StringResource(R.string.load_error_view_message_text))
        )
    }
// case loadHomeAds (from CoroutineTask2)
    suspend fun loadHomeAds(collector: FlowCollector<List<HomeAdItem>>, viewModel: HomeAdsViewModel) {
        val ads: List<HomeAd>? = withContext(viewModel.ioDispatcher) { viewModel.fetchHomeAds() }
        // A null result becomes an empty list, so no error state is emitted. Ads whose image or
        // target cannot be resolved are dropped.
        val items = ads?.mapNotNull { ad ->
            imageWithTarget(ad.img, ad.target)?.let { (image, target) ->
                HomeAdItem(image, target, ad.statUrl)
            }
        } ?: emptyList()
        collector.emit(items)
    }
// case processDragEvents (from CoroutineTask2)
    suspend fun processDragEvents(scope: CoroutineScope, processor: DragEventProcessor) {
        try {
            while (scope.coroutineContext.isActive) {
                val event = processor.events.receive()
                processor.process(
                    processor.target,
                    event,
                    processor.density.toPx(6f),
                    processor.density.toPx(1f)
                )
            }
        } finally {
            // Cleared on every exit, whether the loop stops through inactivity, cancellation or an
            // exception.
            processor.processingJob = null
        }
    }
// case updateCurrentProfile (from CoroutineTask2)
    suspend fun updateCurrentProfile(it: ProfileEvent, vm: ProfileSessionViewModel): Profile? {
        // Returns null without updating anything when the profile is not in the list.
        val currentProfile = vm.profilesService.getProfilesList().find { profile -> profile.id == it.id }
                ?: return null

        // Update current profile
        return vm.profilesService.updateProfile(
                currentProfile.copy(
                        currentProfile.id,
                        it.name,
                        it.avatar,
                        it.color,
                        it.ageRestriction,
                        it.pin,
                        it.subtitlesLanguage,
                        it.audioLanguage
                )
        )?.also { updatedProfile ->
            if (updatedProfile.id == vm.sharedPrefService.readCurrentProfile()?.id) {
                // The stored current profile is rewritten only when it is the one that was
                // updated.
                vm.sharedPrefService.writeCurrentProfile(updatedProfile)
            }
        }
    }
// case loadRecordQuota (from CoroutineTask2)
    suspend fun loadRecordQuota(flow: FlowCollector<Any>, vm: RecordQuotaViewModel) {
        withContext(vm.ioDispatcher) { vm.fetchQuota() }?.run {
            // free et maxQuota en seconde
            val free = (free ?: 0) / 3600
            val pricePerHourCt = ((pricePerHourCt ?: 0).toFloat() / 100f)
            val currentUse = ((currentUse ?: 0).toFloat() / 3600f)
            // periodMaxUsage en seconde
            val freePeriodMaxUsage = ((periodMaxUsage ?: 0).toFloat() / 3600f)
            // Same value as freePeriodMaxUsage, but truncated to whole hours for display. The
            // price uses the fractional form.
            val periodMaxUsage = ((periodMaxUsage ?: 0).toFloat() / 3600f).toInt()
            // A missing maxQuota falls back to 500 hours, stored as seconds. All durations here
            // arrive in seconds and are divided by 3600, e.g. 7200 s gives 2 h.
            val maxQuota = (maxQuota ?: (500 * 3600)) / 3600
            // The free hours are subtracted before pricing, and the result is floored at zero.
            // With periodMaxUsage 72000 s (20 h), free 36000 s (10 h) and pricePerHourCt 150
            // (1.5), the price is (20 - 10) * 1.5 = 15.
            val pricePerMonth = (max(freePeriodMaxUsage - free, 0f)) * pricePerHourCt
            // La quota free est décomptée du pricePerMonth
            RecordQuotaViewModel.RecordQuotaState(
                free = free,
                pricePerHourCt = pricePerHourCt,
                currentUse = currentUse.toInt(),
                periodMaxUsage = periodMaxUsage,
                maxQuota = maxQuota,
                price = pricePerMonth
            ).let {
                flow.emit(
                    LoadedState(it)
                )
            }
        } ?: run {
            flow.emit(ErrorState(StringResource(R.string.error_generic)))
        }
    }
// case logNpvrScheduleEvent (from CoroutineTask2)
    suspend fun logNpvrScheduleEvent(
        vm: VideoViewModelHolder,
        npvrAction: LiveOrComingProgram
    ) {
        vm.userRepository.recordLive(
            npvrAction.programId,
            vm.quota.value?.marginBefore,
            vm.quota.value?.marginAfter
        )
        val channel = vm.channelEpgService.getChannel(npvrAction.channelId)

        Firebase.analytics.logEvent("oqee_npvr_schedule") {
            vm.addNpvrScheduleParams(this, npvrAction, channel)
        }
    }
// case emitRecordQuota (from CoroutineTask2)
    suspend fun emitRecordQuota(collector: FlowCollector<RecordQuota?>, provider: RecordQuotaProvider) {
        val quota = withContext(provider.ioDispatcher) { NpvrRepository.getRecordQuota() }
        collector.emit(quota)
    }
// case checkApiBaseUrl (from CoroutineTask2)
    suspend fun checkApiBaseUrl(url: String, service: ApiEnvironmentManager) {
        val currentUrl = withContext(service.ioDispatcher) { ApiUrlStore.readBaseUrl() }
        if (url != currentUrl) {
            // The default base address is stored as null rather than as the address itself.
            val customUrl = url.takeIf { it != "https://api.tv.example/" }
            withContext(service.ioDispatcher) { ApiUrlStore.writeBaseUrl(customUrl) }
            delay(500)
            // Restart happens only after the new value has been written.
            withContext(service.mainDispatcher) { service.restart() }
        }
    }
// case applySubscriptionType (from CoroutineTask2)
    suspend fun applySubscriptionType(collector: FlowCollector<Any?>, vm: SubscriptionViewModel) {
        when (vm.savedStateHandle.get<OqeeSubscriptionType>("SUBSCRIPTION_TYPE_KEY")) {
            OqeeSubscriptionType.FREE -> vm.emitFreeSubscription(collector)
            OqeeSubscriptionType.PASS -> vm.emitPassSubscription(collector)
            // No saved subscription type emits nothing.
            null -> Unit
        }
    }
// case updateSessionOnForeground (from CoroutineTask2)
    suspend fun updateSessionOnForeground(manager: SessionDataManager, sessionData: SessionData) {
        try {
            // If updating the store fails, the in-memory data is the fallback. A new session is
            // made only when the current one has expired.
            manager.sessionStore.update { manager.onForeground(it) }
        } catch (e: Exception) {
            Log.d(
                "FirebaseSessions",
                "App foregrounded, failed to update data. Message: " + e.message
            )
            if (manager.isSessionExpired(sessionData)) {
                val newSession = manager.sessionGenerator.generateNewSession(sessionData.sessionDetails)
                manager.localSessionData = sessionData.copy(sessionDetails = newSession, backgroundTime = null)
                val publisher = manager.publisher
                // Publishing runs in its own scope so this function does not wait for it.
                CoroutineScope(publisher.backgroundContext).launch { publisher.publish(newSession) }
                manager.notifySubscribers(newSession.sessionId, SessionUpdateSource.FALLBACK)
            }
        }
    }
// case runWorkerLoop (from CoroutineTask2)
    suspend fun runWorkerLoop(worker: QueueWorker) {
        // The loop needs at least one pending item. Otherwise decrementAndGet would go below zero
        // and never reach the exit condition.
        check((worker.pending.value as AtomicInteger).get() > 0)
        while (true) {
            // Cancellation is checked before each receive, so an item is never taken off the queue
            // after the scope is cancelled.
            worker.scope.coroutineContext.ensureActive()
            val item = worker.queue.receive()
            worker.action(item)
            // The worker exits only when the pending count drops to exactly zero. Items counted
            // later start a new loop.
            if ((worker.pending.value as AtomicInteger).decrementAndGet() == 0) {
                return
            }
        }
    }
// case runAfterJob (from CoroutineTask2)
    suspend fun runAfterJob(job: Job, task: PendingTask) {
        // join returns normally even when the job failed or was cancelled, so the task runs in
        // either case.
        job.join()
        task.execute()
    }
// case applySettingToggle (from CoroutineTask2)
    suspend fun applySettingToggle(viewModel: ToggleSettingViewModel) {
        val state = viewModel.settingState
        val enabled = (state.value as? LoadedState<*>)?.data as Boolean?
        if (enabled != null && viewModel.canUpdate) {
            viewModel.updateSetting(enabled)
            val updated = true
            if (!updated) {
                state.value = ErrorState(StringResource(R.string.error_generic))
                return
            }
        }
        viewModel.events.emit(SettingToggled(enabled, viewModel.canUpdate))
    }
