// Cases of unnamed.EntryMapper that no file of the tree creates, moved here as they stood (see README)
// case 0 (from EntryMapper.invoke)
            0 -> {
                val view = target as View
                p0 as Context
                view.keepScreenOn
                view
            }
// case 1 (from EntryMapper.invoke)
            1 -> {
                val context: Context = target as ManageAccountActivity
                val subscription = p0 as InAppSubscription
                val provider = subscription.provider
                if (provider != null) {
                    // A null provider opens nothing, and a provider other than these two throws.
                    val url = when (provider) {
                        InAppSubscriptionProvider.GOOGLE -> "https://play.google.com/store/account/subscriptions"
                        InAppSubscriptionProvider.APPLE -> "https://account.apple.com/account/manage/section/subscriptions"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val uri = Uri.parse(url)
                    context.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                Unit
            }
// case 2 (from EntryMapper.invoke)
            2 -> (target as ItemProvider).itemAt(p0 as Int?)
// case 3 (from EntryMapper.invoke)
            3 -> {
                val state = target as OffsetState
                p0 as DensityScope
                // x stays 0, the vertical offset goes into the low 32 bits
                val packed = state.offset.currentValue().toInt().toLong() and 0xffffffffL
                PackedOffset(packed)
            }
// case 4 (from EntryMapper.invoke)
            4 -> {
                val filter = target as DayFilter
                val schedule = p0 as DaySchedule
                // Filters other than TodayFilter accept every schedule.
                if (filter is TodayFilter) {
                    val range = schedule.range
                    val now = CalendarTime.millisOf(Calendar.getInstance())
                    // Accepted while now falls inside the schedule's range; otherwise accepted
                    // only if the schedule contains today's day.
                    if (!range.contains(Timestamp(now))) {
                        schedule.containsDay(CalendarDays.dayOf(Calendar.getInstance()))
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
// case 5 (from EntryMapper.invoke)
            5 -> {
                val activity = target as MultiProgramActivity
                val index = p0 as Int
                val selection = activity.viewModel.selectedPosition
                selection.value = index
                Unit
            }
// case 6 (from EntryMapper.invoke)
            6 -> {
                val result = target as PendingResult
                p0 as Throwable?
                result.complete(null)
                Unit
            }
// case 7 (from EntryMapper.invoke)
            7 -> {
                val navigator = target as EntryNavigator
                val entry = p0 as BackStackEntry
                val destination = entry.destination
                if (destination != null) {
                    entry.arguments()
                    val navigated = navigator.navigate(destination)
                    if (navigated != null) {
                        // If the navigator returns the same destination, the original entry is
                        // reused. Otherwise a new entry is built with the new destination's
                        // defaults added to the old arguments.
                        if (navigated == destination) {
                            entry
                        } else {
                            navigator.state().createBackStackEntry(navigated, navigated.addInDefaultArgs(entry.arguments()))
                        }
                    } else {
                        // A null destination, or a null result from navigate, yields null instead
                        // of an entry.
                        null
                    }
                } else {
                    null
                }
            }
// case 8 (from EntryMapper.invoke)
            8 -> {
                (target as EventDispatcher).dispatch(p0 as DispatchedEvent)
                true
            }
// case 10 (from EntryMapper.invoke)
            10 -> {
                val activity = target as NotificationSettingsActivity
                val enabled = p0 as Boolean
                val viewModel = activity.viewModel
                // The enabled flag is set at once, before the follow-up task launches; disabling
                // and enabling launch different tasks.
                viewModel.setEnabled(enabled)
                if (!enabled) {
                    viewModel.viewModelScope.launch(block = SettingsToggleTask(viewModel, false, null))
                } else {
                    viewModel.viewModelScope.launch(block = SettingsTask(viewModel, null, 0))
                }
                Unit
            }
// case 11 (from EntryMapper.invoke)
            11 -> {
                val animatable = target as AnimatedValue
                p0 as DensityScope
                // horizontal offset in the high 32 bits, y stays 0
                val packed = Rounding.roundToInt((animatable.currentValue() as Number).toFloat()).toLong() shl 32
                PackedOffset(packed)
            }
// case 12 (from EntryMapper.invoke)
            12 -> {
                val serializer = target as AnnotatedSerializer
                val builder = p0 as DescriptorBuilder
                val annotations = serializer.annotations
                builder.annotations = annotations
                Unit
            }
// case 13 (from EntryMapper.invoke)
            13 -> {
                val owner = target as StateOwner
                val entry = p0 as StateEntry
                (owner as StateOwnerImpl).holder.current() === entry
            }
// case 14 (from EntryMapper.invoke)
            14 -> OqeeNavigationActions.applyOptions(target as OqeeNavigationActions, p0 as NavOptionsBuilder)
// case 15 (from EntryMapper.invoke)
            15 -> {
                val activity = target as Activity?
                p0 as EffectScope
                // With a null activity, no flag is added and the dispose callback receives a null
                // window.
                val window = activity?.window
                window?.addFlags(128)
                DisposeCallback(window, 15)
            }
// case 16 (from EntryMapper.invoke)
            16 -> {
                val handler = target as PagerDragHandler
                val delta = p0 as Float
                val scroller = handler.scroller
                // A page size of zero moves zero pages instead of dividing. With delta 260 and
                // page size 100 the move is 2.6 pages, rounded to a whole count.
                val pages = Rounding.roundToInt(if (scroller.pageSize() != 0) delta / scroller.pageSize() else 0.0f)
                // The target page goes through coercePage before it is stored.
                val page = scroller.coercePage((scroller.scrollPosition.layoutInfo as PageLayoutInfo).currentPage() + pages)
                scroller.targetPage.setIntValue(page)
                Unit
            }
// case 17 (from EntryMapper.invoke)
            17 -> {
                val activity = target as PlaybackPlayerActivity
                p0 as BackPressEvent
                // A pending fragment back stack is popped first; the recording and finish logic
                // runs only when it is empty.
                if (activity.supportFragmentManager.backStackEntryCount >= 1) {
                    activity.supportFragmentManager.popBackStack()
                } else {
                    val presenter = activity.presenter()
                    val content = activity.currentContent()
                    val contract = presenter.contract
                    val playerManager = presenter.playerManager
                    if (content is RecordingContent) {
                        val startMargin = content.startMargin * 1000L
                        val endMargin = content.endMargin * 1000L
                        val streamInfos = playerManager.getCurrentStreamInfos()
                        val position = (streamInfos.first as Number).toLong()
                        val duration = (streamInfos.second as Number).toLong()
                        // near the end of the recording: offer to delete it instead of just leaving
                        if (duration != 0L && position >= startMargin &&
                            (position - startMargin) * 100L / (duration - startMargin - endMargin) >= 95L
                        ) {
                            // Playback is paused, only when playing, before the delete suggestion
                            // is shown.
                            if (playerManager.isPlaying()) {
                                playerManager.pause()
                            }
                            contract.suggestRecordingDelete(content.recordingId)
                        } else {
                            contract.finish()
                        }
                    } else {
                        contract.finish()
                    }
                }
                Unit
            }
// case 18 (from EntryMapper.invoke)
            18 -> {
                val activity = target as PlayerBaseActivity
                p0 as BackPressEvent
                // An open panel takes the back press; the activity finishes only when no panel is
                // open.
                if (activity.hasOpenPanel()) {
                    activity.closePanel()
                } else {
                    activity.finish()
                }
                Unit
            }
// case 20 (from EntryMapper.invoke)
            20 -> {
                val activity: CodeEntryActivity = target as PlayerParentalCodeActivity
                p0 as String
                activity.onCodeValidated()
                Unit
            }
// case 21 (from EntryMapper.invoke)
            21 -> {
                val event = target as BridgeEvent
                val payload = p0 as String
                "androidBridgeEvent." + TextJoiner.join("transmitEvent('", event.name, "', ", payload, ")")
            }
// case 22 (from EntryMapper.invoke)
            22 -> {
                val descriptor = target as Descriptor
                val index = p0 as Int
                // One line per element, as the element name, ": ", then that element's serial
                // name.
                descriptor.elementName(index) + ": " + descriptor.elementDescriptor(index).serialName()
            }
// case 23 (from EntryMapper.invoke)
            23 -> {
                val handler = target as TouchHandler
                val event = p0 as MotionEvent
                handler.touchCallback().invoke(event)
                Unit
            }
// case 24 (from EntryMapper.invoke)
            24 -> {
                val serializer = target as PolymorphicBase
                val builder = p0 as DescriptorBuilder
                // Elements are added in a fixed order, "type" then "value", which sets their
                // indices.
                DescriptorBuilder.element(builder, "type", StringDescriptor.descriptor)
                DescriptorBuilder.element(
                    builder,
                    "value",
                    Descriptors.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.displayName() + ">",
                        SerialKinds.contextual,
                        arrayOf<Descriptor>()
                    )
                )
                // Annotations are replaced with an empty list, not merged.
                builder.annotations = EmptyValues.list
                Unit
            }
// case 25 (from EntryMapper.invoke)
            25 -> {
                val activity = target as ProfileSelectionSettingsActivity
                p0 as Boolean
                val viewModel = activity.viewModel
                val state = viewModel.screenState
                val value = state.value as ScreenState
                if (value is ScreenStateData) {
                    // The stored boolean is flipped regardless of the callback argument, and only
                    // while the state is ScreenStateData.
                    val toggled = !(value.data as Boolean)
                    state.update(null, ScreenStateData(toggled))
                    viewModel.hasChanges = true
                }
                Unit
            }
// case 26 (from EntryMapper.invoke)
            26 -> {
                val activity = target as ProfileUpdateAvatarActivity
                val profile = p0 as ProfileItem
                // The result is set before finish so the caller receives the chosen profile.
                activity.setResult(-1, Intent().putExtra("CURRENT_PROFILE_KEY", profile))
                activity.finish()
                Unit
            }
// case 27 (from EntryMapper.invoke)
            27 -> {
                val adapter = target as SelectionAdapter
                val position = p0 as Int
                val callback = adapter.onItemSelected
                // The item is looked up at call time, so it reflects the adapter's contents then.
                val item = adapter.getItem(position)
                callback.invoke(item)
                Unit
            }
// case 28 (from EntryMapper.invoke)
            28 -> {
                val holder = target as QueryHolder
                val query = p0 as String
                holder.query.replace(query, null)
                Unit
            }
// case default (from EntryMapper.invoke)
            else -> {
                val host = target as ScreensHost
                val builder = p0 as GraphBuilder
                val screens = host.screens()
                val content = ScreenContent(host, 1)
                // One host block is shared by every screen's composable.
                val hostContent = ComposableBlock(-1616019686, content, true)
                @Suppress("UNCHECKED_CAST")
                for (screen in screens.items as List<Screen>) {
                    val route = screen.route()
                    // Every screen gets the same four transition factories.
                    val enter = TransitionFactory(24)
                    val exit = TransitionFactory(25)
                    val popEnter = TransitionFactory(26)
                    val popExit = TransitionFactory(27)
                    val screenContent = ScreenComposable(hostContent, screen, 9)
                    val composable = ComposableBlock(634492249, screenContent, true)
                    val provider = builder.provider
                    val navigator = provider.getNavigator(ScreenNavigator::class) as ScreenNavigator
                    val destination = DestinationBuilder(navigator, route, composable)
                    destination.enterTransition = enter
                    destination.exitTransition = exit
                    destination.popEnterTransition = popEnter
                    destination.popExitTransition = popExit
                    builder.destinations.add(destination.build())
                }
                Unit
            }
// imports of EntryMapper that only the moved cases 17 and 18 used (no file declares these classes)
import net.soldenia.android.ui.player.PlaybackPlayerActivity
import net.soldenia.android.ui.player.PlayerBaseActivity
