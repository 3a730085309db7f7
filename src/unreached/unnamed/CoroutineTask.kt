// Cases of unnamed.CoroutineTask that no file of the tree creates, moved here as they stood (see README)

// case 2 (from CoroutineTask.invoke)
      2.toByte() -> {
        val events = value as SharedFlow<Any?>
        FlowActions.collectEach(events, PlayerEventAction(captured as PlayerActivity, null))
        // The collection only ends by cancellation. If it ever returns, this line throws
        // IllegalStateException instead of completing normally.
        error("SharedFlow never completes, this call should never return.")
      }

// case 3 (from CoroutineTask.invoke)
      3.toByte() -> {
        val viewModel = value as StateViewModel
        // The new state is computed on the view model's dispatcher before the state is touched, so
        // the state is written only once, after the work finishes.
        val newState = CoroutineRunner.runOn(
          viewModel.dispatcher,
          FlowAction(captured as StateSource, viewModel, null, 18),
        )
        val state = viewModel.state
        // Keeps retrying until the swap succeeds, so newState always replaces whatever value is
        // current at that moment. A write made on another thread between the read and the swap is
        // overwritten, not merged.
        while (true) {
          val current = state.value
          if (state.compareAndSet(current, newState)) break
        }
        Unit
      }

// case 4 (from CoroutineTask.invoke)
      4.toByte() -> {
        val presenter = value as ParentalCodePresenter
        val check = ParentalCodeCheck(captured as String, null, 9)
        // When no token comes back, the view is not notified at all.
        val token = CoroutineRunner.runOn(presenter.dispatcher, PresenterCall(presenter, check, null, 0)) as String?
        if (token != null) {
          (presenter.view as PlayerParentalCodeActivity).onTokenCat5(token)
        }
        Unit
      }

// case 5 (from CoroutineTask.invoke)
      5.toByte() -> {
        val events = (value as EventViewModel).events
        CommonFunctions.emitTo(events, PositionEvent(captured as Int?))
        Unit
      }

// case 6 (from CoroutineTask.invoke)
      6.toByte() -> {
        val events = value as SharedFlow<Any?>
        FlowActions.collectEach(events, FlowAction(captured as ProfileSelectionSettingsActivity, null, 21))
        error("SharedFlow never completes, this call should never return.")
      }

// case 7 (from CoroutineTask.invoke)
      7.toByte() -> {
        val events = value as MutableSharedFlow<Any?>
        FlowActions.collectEach(events, FlowAction(captured as ProfileUpdateNameActivity, null, 22))
        error("SharedFlow never completes, this call should never return.")
      }

// case 8 (from CoroutineTask.invoke)
      8.toByte() -> {
        // The count reported is the size of the requested list, whether or not the delete
        // succeeded.
        val recordings = captured as List<Nothing>
        val presenter = value as RecordingsDeletePresenter
        val deleted = CoroutineRunner.runOn(
          presenter.dispatcher,
          DeleteRecordingsCall(recordings, null, 0),
        ) as Boolean
        (presenter.view as RecordingsDeleteView).showDeletingStatus(deleted, recordings.size)
        Unit
      }

// case 9 (from CoroutineTask.invoke)
      9.toByte() -> {
        val events = value as SharedFlow<Any?>
        FlowActions.collectEach(events, FlowAction(captured as RecordingsDeleteActivity, null, 23))
        error("SharedFlow never completes, this call should never return.")
      }

// case 10 (from CoroutineTask.invoke)
      10.toByte() -> {
        val userRepository: UserRepository = (value as RecordingsPresenter).userRepository
        userRepository.deleteRecordings(captured as List<Nothing>)
      }

// case 11 (from CoroutineTask.invoke)
      11.toByte() -> {
        val channelEpgService: ChannelEpgService = (value as RecordingsPresenter).channelEpgService
        channelEpgService.getChannel((captured as RecordInfo).channelId)
      }

// case 12 (from CoroutineTask.invoke)
      12.toByte() -> {
        val fetcher = captured as SessionSettingsFetcher
        val json = receiver as JSONObject
        Log.d("FirebaseSessions", "Fetched settings: $json")
        var sessionsEnabled: Boolean? = null
        var samplingRate: Double? = null
        var sessionTimeoutSeconds: Int? = null
        var cacheDuration: Int? = null
        // has() is checked before every get(), because get() throws JSONException when a key is
        // missing. Absent keys become null rather than an error.
        if (json.has("app_quality")) {
          val appQuality = json.get("app_quality") as JSONObject
          // One try covers all four reads. If a JSONException occurs partway, the fields read
          // before it keep their values and the later ones stay null, and the partial result is
          // still saved.
          try {
            sessionsEnabled = if (appQuality.has("sessions_enabled")) {
              appQuality.get("sessions_enabled") as Boolean
            } else {
              null
            }
            samplingRate = if (appQuality.has("sampling_rate")) {
              appQuality.get("sampling_rate") as Double
            } else {
              null
            }
            sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
              appQuality.get("session_timeout_seconds") as Int
            } else {
              null
            }
            if (appQuality.has("cache_duration")) {
              cacheDuration = appQuality.get("cache_duration") as Int
            }
          } catch (e: JSONException) {
            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
          }
        }
        val store = fetcher.configStore
        // Without a cache_duration value, the class default is stored instead, so the saved config
        // always has a duration. This includes the case where app_quality is missing.
        val duration = cacheDuration ?: SessionSettingsFetcher.DEFAULT_CACHE_DURATION
        // The fetch time is taken at save time, so cache age is counted from this moment.
        val fetchTime = WallClock.now().millis
        store.save(SessionConfig(sessionsEnabled, samplingRate, sessionTimeoutSeconds, duration, fetchTime))
        Unit
      }

// case 13 (from CoroutineTask.invoke)
      13.toByte() -> {
        val presenter = value as ReplayPortalPresenter
        Log.v("ReplayPortalPresenter", "Request getReplays")
        val replays = CoroutineRunner.runOn(
          presenter.dispatcher,
          ReplaysRequest(captured as String, presenter, null),
        ) as List<Nothing>?
        val view = presenter.view
        view.showLoading(false)
        // A null result and an empty list both show the load error. The loader is hidden in every
        // case.
        if (replays != null && !replays.isEmpty()) {
          view.showReplays(replays)
        } else {
          view.showError(TextResource(R.string.load_error_view_message_text))
        }
        Unit
      }

// case 14 (from CoroutineTask.invoke)
      14.toByte() -> {
        val observer = captured as UpdatesObserver
        val scope = receiver as CoroutineScope
        observer.source.updates().collect(ScopedCollector(observer, scope, 12))
        Unit
      }

// case 15 (from CoroutineTask.invoke)
      15.toByte() -> {
        val delta = value as ScrollDelta
        // reversed flips the sign of the offset before scrolling.
        val factor = if (delta.reversed) -1.0f else 1.0f
        val controller = (captured as ScrollNode).controller
        val offset = OffsetMath.scale(factor, delta.offset)
        controller.scrollBy(offset, false)
        Unit
      }

// case 20 (from CoroutineTask.invoke)
      20.toByte() -> {
        val groups = value as List<*>
        val filter = captured as MyListGroupFilter
        // Only the first group whose title equals the filter title is used. With no match, nothing
        // is loaded and an empty list is returned.
        val group = groups.firstOrNull { filter.title == (it as MyListGroup).title } as MyListGroup?
          ?: return emptyList<Any?>()
        val page = MyListLoader.load(group, GroupContentLambda(2, null, 2))
        if (page != null) page.items else emptyList<Any?>()
      }

// case 21 (from CoroutineTask.invoke)
      21.toByte() -> {
        val portal = value as Portal
        val service: ChannelEpgService = ChannelEpgService
        // An unknown channel ends the body early with an empty list.
        val data: ChannelData = service.getChannel(portal.channelId) ?: return emptyList<Any?>()
        val access = data.access
        var cards: List<ContentCard>? = null
        val sections = PortalContent(data, portal).sections
        if (sections != null) {
          val filter = captured as PortalSectionFilter
          val section = sections.firstOrNull { it.id == filter.sectionId }
          if (section != null) {
            val list = ArrayList<ContentCard>()
            for (item in section.items) {
              var iconLight = data.iconLight
              // A blank light icon is treated as absent, so no icon URL is built for it.
              if (iconLight == null || iconLight.length <= 0) {
                iconLight = null
              }
              val iconUrl = if (iconLight != null) {
                FormattedImgUrl(iconLight, ImageHeight.H88).value
              } else {
                null
              }
              // An empty or missing image, or a formatter result of null, gives an empty image URL
              // rather than null.
              var image = item.imageUrl
              val imageUrl: String
              if (image != null) {
                if (image.length <= 0) {
                  image = null
                }
                imageUrl = if (image != null) {
                  FormattedImgUrl(image, ImageHeight.H320).value ?: ""
                } else {
                  ""
                }
              } else {
                imageUrl = ""
              }
              val type: PortalItemType = item.itemType
              // The branch is chosen by enum position: 0 builds a channel card, 1 a replay card, 2
              // a program card and 3 a collection card. Reordering the PortalItemType constants
              // changes which card each item gets.
              val card: ContentCard? = when (type.ordinal) {
                0 -> {
                  val title = item.title
                  val color = ColorParser.parse(data.color)
                  val target = ChannelTarget(item.id, item.access)
                  val label = CommonFunctions.accessLabel(item.access, ContentKind.CHANNEL)
                  ContentCard(imageUrl, target, title, null, iconUrl, color, null, label, false, 328)
                }
                1 -> {
                  val ids = PortalIds.resolve(item.id, portal)
                  if (ids != null) {
                    val contentId = ids.first as String
                    val parent = ids.second as Portal
                    val title = item.title
                    val color = ColorParser.parse(data.color)
                    val itemAccess = item.access
                    val pictures: PortalPictures? = parent.pictures
                    val placeholders: PortalPlaceholders? = parent.placeholders
                    val replayItem = item as? ReplayPortalItem
                    // The card is marked featured only when the item is a ReplayPortalItem and
                    // isFeatured is true.
                    val featured = replayItem != null && replayItem.isFeatured
                    val target = ReplayTarget(contentId, itemAccess, featured, pictures, placeholders)
                    val label = CommonFunctions.accessLabel(item.access, ContentKind.REPLAY)
                    ContentCard(imageUrl, target, title, null, iconUrl, color, null, label, false, 328)
                  } else {
                    null
                  }
                }
                2 -> {
                  val program = item as? ProgramPortalItem
                  if (program == null) {
                    null
                  } else {
                    val ids = PortalIds.resolveProgram(program.contentId, program.parentId)
                    if (ids != null) {
                      val contentId = ids.first as String
                      val parentId = ids.second as String
                      val title = program.title
                      // Program cards take their access from the channel data, not from the item.
                      // The label below uses the same access.
                      val target = ProgramTarget(
                        contentId,
                        access,
                        parentId,
                        program.programId,
                        program.subtitle,
                        program.description,
                        program.thumbnail,
                        null,
                        null,
                        null,
                        false,
                        8064,
                      )
                      val color = ColorParser.parse(data.color)
                      val label = CommonFunctions.accessLabel(access, ContentKind.REPLAY)
                      ContentCard(imageUrl, target, title, null, iconUrl, color, null, label, false, 328)
                    } else {
                      null
                    }
                  }
                }
                3 -> {
                  val ids = PortalIds.resolve(item.id, portal)
                  if (ids != null) {
                    val contentId = ids.first as String
                    val parent = ids.second as Portal
                    val title = item.title
                    val color = ColorParser.parse(data.color)
                    val parentId = parent.id
                    val collectionItem = item as? CollectionPortalItem
                    val featured = collectionItem != null && collectionItem.isFeatured
                    val target = CollectionTarget(contentId, featured, parentId)
                    val label = CommonFunctions.accessLabel(item.access, ContentKind.REPLAY)
                    ContentCard(imageUrl, target, title, null, iconUrl, color, null, label, false, 328)
                  } else {
                    null
                  }
                }
                else -> throw NoWhenBranchMatchedException()
              }
              // Items whose ids cannot be resolved, or program items of the wrong type, produce
              // null and are left out of the list.
              if (card != null) {
                list.add(card)
              }
            }
            cards = list
          }
        }
        // Missing sections or an unmatched section id give an empty list.
        cards ?: emptyList<Any?>()
      }

// case 22 (from CoroutineTask.invoke)
      22.toByte() -> {
        val collector = receiver as FlowCollector<Any?>
        collector.emit(ShowMoreGridState((captured as ShowMoreGridViewModel).items))
        Unit
      }

// case 23 (from CoroutineTask.invoke)
      23.toByte() -> {
        val events = (value as EventRelay).events
        events.collect(EventCollector(captured as EventHandler, 5))
      }

// case 25 (from CoroutineTask.invoke)
      25.toByte() -> {
        (value as RefreshableModel).refresh()
        (captured as () -> Any?)()
        Unit
      }

// case 27 (from CoroutineTask.invoke)
      27.toByte() -> {
        val producer = receiver as ProducerChannel
        val source = captured as FlowSource
        source.subscribe(ForwardingCollector(producer, 1))
        Unit
      }

// case 28 (from CoroutineTask.invoke)
      28.toByte() -> {
        val animatable = (value as AnimatedHolder).animatable as FloatAnimatable
        // Animates the value back to 0 with the supplied spec.
        animatable.animateTo(0.0f, captured as FloatAnimationSpec)
        Unit
      }


// case 19 (from CoroutineTask.invoke)
      19.toByte() -> {
        val settings: SettingsMenuContract = (captured as SettingsMenuPresenter).view
        (value as Int?)?.let { settings.showOrHideLoaderAtPosition(it, false) }
        if (refreshed) {
          settings.onRightsRefreshed()
        } else {
          settings.onError(TextResource(R.string.error_generic))
        }
        Unit
      }

// else (from CoroutineTask.invoke; no file creates the other kinds)
      else -> {
        // Every kind above 28 falls through to this branch.
        val state = value as PagerGestureState
        val offset = state.offset
        // The offset is zeroed both before and after the drag, so each drag starts and ends at 0.
        offset.set(0.0f)
        state.setDragging(true, true)
        Scopes.runScoped(
          MutateAction(InputPriority.UserInput, state.mutex, captured as GestureAction, state.dragScope, null),
        )
        state.setDragging(false, false)
        offset.set(0.0f)
        Unit
      }

// case 24 (from CoroutineTask.invoke)
      24.toByte() -> {
        val state = value as DraggableState
        val isDragging = state.isDragging
        // isDragging stays true while the mutate action runs under the user-input priority.
        isDragging.value = true
        Scopes.runScoped(
          MutateAction(InputPriority.UserInput, state.mutex, captured as GestureAction, state.dragScope, null),
        )
        isDragging.value = false
        Unit
      }
// (case 24 above: its one "creator", SliderState (a material3 slider copy out of the build), calls a (state, block, null, 24) constructor this class lacks: another class under this name)
