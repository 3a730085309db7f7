// Cases of unnamed.ContinuationTask2 that no file of the tree creates, moved here as they stood (see README)

// case 4 (from ContinuationTask2.invokeSuspend)
            4 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = receiver as CodeCheckerViewModelBase
                    started = true
                    val purchaseCode =
                        (controller as PurchaseCodeHolder).purchaseService.getHasPurchaseCode(this)
                    if (purchaseCode !== resultValue) resultValue = purchaseCode
                }
                return resultValue
            }


// case 6 (from ContinuationTask2.invokeSuspend)
            6 -> {
                val controller = (receiver as SearchViewModel2)
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The query state is reset and the reset event is sent before the wait, so
                    // observers see the cleared state during the 800 ms.
                    controller.queryState.updateState(
                        null, QueryState(
                            6,
                            0L, ""
                        )
                    )
                    controller.emitEvent(SearchResetEvent)
                    started = true
                    // Example: the reset is visible at once, and the empty search starts 800 ms
                    // later.
                    if (CoroutineDelay.delayCoroutine(800L, this) === suspended) {
                        return suspended
                    }
                }
                // This runs on both paths: directly when the delay did not suspend, or after
                // resuming from it.
                controller.startSearch("")
                resultValue = VoidResult
                return resultValue
            }


// case 7 (from ContinuationTask2.invokeSuspend)
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val playerState = (receiver as LivePlayerViewModel).playerState
                    val clear = ResetSignal
                    started = true
                    // Emitting may suspend until the flow accepts ResetSignal. Unit is returned
                    // only after that.
                    if (playerState.emit(clear, this) === suspended) {
                        return suspended
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 8 (from ContinuationTask2.invokeSuspend)
            8 -> {
                val unit2 = VoidResult
                val composeLambdaFactory = (receiver as ClockDialModifierNode)
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The selection is switched to 1 first, so the angle below is read from
                    // minuteAngle instead of hourAngle.
                    if (composeLambdaFactory.switchPending) {
                        composeLambdaFactory.state.setSelection(1)
                    }
                    val state = composeLambdaFactory.state
                    val animationSpec = composeLambdaFactory.animationSpec
                    started = true
                    // A selection of 0 animates from hourAngle. Any other selection animates from
                    // minuteAngle.
                    val angle = state.normalizeAngle(
                        if (state.selection.getIntValue() == 0) state.hourAngle else state.minuteAngle
                    )
                    val mutex = state.mutex
                    val priority = InputPriority.PreventUserInput
                    val lc1 = ClockState2(state, angle, animationSpec, null, 1)
                    // The animation runs under the state's mutex with PreventUserInput, so user
                    // input cannot drive the same state while it plays.
                    val outcome = ComposeLambdaFactory2.retry(FlowBuilder(priority, mutex, lc1, null), this)
                    // A non-suspended outcome is replaced by Unit, so only the suspend marker
                    // leaves early.
                    if ((if (outcome !== suspended) unit2 else outcome) === suspended) {
                        return suspended
                    }
                }
                resultValue = unit2
                return resultValue
            }


// case 9 (from ContinuationTask2.invokeSuspend)
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val holder = receiver as FlowHolder
                    val flow = holder.flow
                    val collector = ActionCollector(holder, 2)
                    started = true
                    if (flow.collect(collector, this) === suspended) return suspended
                }
                resultValue = VoidResult
                return resultValue
            }


// case 11 (from ContinuationTask2.invokeSuspend)
            11 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val task = receiver as BackgroundTask
                    started = true
                    if (task.execute(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 12 (from ContinuationTask2.invokeSuspend)
            12 -> {
                // The receiver may be null. In that case nothing is delayed or focused, and Unit
                // is returned without suspending.
                val controller = receiver as FocusableItem?
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                    // This is the resume path after the 300 ms delay. It performs the same focus
                    // request as the direct path below.
                    FocusableItem.requestFocus(controller)
                } else {
                    ResultKt.throwOnFailure(result)
                    if (controller != null) {
                        started = true
                        // Example: focus is requested 300 ms after this block starts, on whichever
                        // path completes the delay.
                        if (CoroutineDelay.delayCoroutine(300L, this) === suspended) {
                            return suspended
                        }
                        FocusableItem.requestFocus(controller)
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 13 (from ContinuationTask2.invokeSuspend)
            13 -> {
                val controller = (receiver as ActionCollector2)
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Three fresh references are created per run, so DistinctUpdateCollector
                    // starts without values kept from an earlier collection.
                    val cv = MutableRef()
                    val cv1 = MutableRef()
                    val cv2 = MutableRef()
                    val flow = controller.source.observe()
                    val collector = DistinctUpdateCollector(
                        cv, cv1, cv2,
                        controller, 3
                    )
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 14 (from ContinuationTask2.invokeSuspend)
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository: UserRepository = (receiver as AccountDeletionViewModel).userRepository
                    started = true
                    if ((suspend { repository.deleteAccount() }).startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
                }
                resultValue = VoidResult
                return resultValue
            }


// case 16 (from ContinuationTask2.invokeSuspend)
            16 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository: UserRepository = (receiver as UserRepository2).userRepository
                    started = true
                    val favoriteChannelIds = (suspend { repository.getFavoriteChannelIds() }).startCoroutineUninterceptedOrReturn(this)
                    if (favoriteChannelIds !== resultValue) resultValue = favoriteChannelIds
                }
                return resultValue
            }


// case 17 (from ContinuationTask2.invokeSuspend)
            17 -> {
                val holder = (receiver as PlayerStateHolder2)
                val unit2 = VoidResult
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val stateFlow = (holder.playbackController as PlaybackController).playbackInfoStateFlow
                    val lambda = PlayerStateLambda(holder, null, 9)
                    started = true
                    val selector = IdentitySelector
                    val collector = ForwardingCollector(selector, lambda, 4)
                    // The upstream of the state flow is collected, with IdentitySelector passing
                    // each value to the PlayerStateLambda built with 9.
                    var outcome: Any? = stateFlow.upstream.collect(collector, this)
                    // Any finished outcome becomes Unit. Only the suspend marker is kept and
                    // returned below.
                    if (outcome !== suspended) {
                        outcome = unit2
                    }
                    if ((if (outcome !== suspended) unit2 else outcome) === suspended) {
                        return suspended
                    }
                }
                resultValue = unit2
                return resultValue
            }


// case 18 (from ContinuationTask2.invokeSuspend)
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val helper = receiver as RetryHelper
                    this.started = true
                    if (CoroutineHelpers.retryUntilValid(helper, this) === suspended) {
                        return suspended
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 19 (from ContinuationTask2.invokeSuspend)
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = receiver as ObserverHolder
                    this.started = true
                    if (CoroutineHelpers.collectWhenStarted(controller, null, this) === suspended) {
                        return suspended
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 20 (from ContinuationTask2.invokeSuspend)
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = (receiver as StateCollector2)
                    started = true
                    if (controller.collectItems(this) === suspended) {
                        return suspended
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 21 (from ContinuationTask2.invokeSuspend)
            21 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository: SearchRepository = (receiver as SearchEngine2).searchRepository
                    started = true
                    val suggestions = (suspend { repository.getSuggestions() }).startCoroutineUninterceptedOrReturn(this)
                    if (suggestions !== resultValue) resultValue = suggestions
                }
                return resultValue
            }


// case 23 (from ContinuationTask2.invokeSuspend)
            23 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val holder = receiver as ProfileHolder
                    started = true
                    if (holder.refresh(this) === suspended) return suspended
                }
                resultValue = VoidResult
                return resultValue
            }


// case 24 (from ContinuationTask2.invokeSuspend)
            24 -> {
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val data = (receiver as MyStore).dataStore.data
                    started = true
                    // Only the first emission is read, or null if the flow ends with none.
                    // Collection stops after that value.
                    outcome = FlowHelpers.firstOrNull(data, this)
                    if (outcome === suspended) return suspended
                }
                // A null snapshot yields EmptyEntries instead of null, so callers always receive a
                // map-like result.
                val snapshot = outcome as PreferencesSnapshot?
                resultValue = if (snapshot != null) {
                    snapshot.asMap()
                } else {
                    EmptyEntries
                }
                return resultValue
            }


// case 25 (from ContinuationTask2.invokeSuspend)
            25 -> {
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val locationWeatherAlerts = (receiver as MultiTypeHolder)
                    val animator = locationWeatherAlerts.offset as FloatAnimator
                    val target = 0.0f
                    val spec = UiHelpers3.createSpringSpec(0.0f, 400.0f, 0.5f, 1)
                    started = true
                    // The offset is animated to 0f with the spring spec built above. Unit is
                    // returned only after the animation call completes.
                    if (AnimationMathUtils.animateTo(animator, target, spec, true, null, this, 8) === suspended) {
                        return suspended
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 26 (from ContinuationTask2.invokeSuspend)
            26 -> {
                val controller = (receiver as MainNavigationViewModel)
                val suspended = COROUTINE_SUSPENDED
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The profile is read once here. A missing profile takes the error path, and a
                    // present one is stored without suspending.
                    val profile: Profile? = controller.userRepository.readCurrentProfile()
                    if (profile == null) {
                        val service: GlobalErrorService = controller.errorService
                        started = true
                        // This is the only suspending step in this branch. started is set just
                        // before it so a resume does not reload twice.
                        if ((suspend { service.reloadAuthProfileAndSendErrorEvent() }).startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    } else {
                        // This path never suspends, so started stays false and Unit is returned
                        // directly.
                        val e0 = controller.mutableState
                        // Retry until the profile is stored atomically.
                        while (!e0.compareAndSet(e0.value, profile)) {
                        }
                    }
                }
                resultValue = VoidResult
                return resultValue
            }


// case 27 (from ContinuationTask2.invokeSuspend)
            27 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val client = (receiver as PlayerController).client
                    started = true
                    val loaded = client.load(this)
                    if (loaded !== resultValue) resultValue = loaded
                }
                return resultValue
            }


// case 28 (from ContinuationTask2.invokeSuspend)
            28 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val channel = (receiver as ChannelHolder).channel
                    started = true
                    // The collector for the channel runs through retry. Its final value, or the
                    // suspend marker, is passed out unchanged.
                    val b = ComposeLambdaFactory2.retry(
                        ChannelCollector(
                            channel,
                            null, 24
                        ), this
                    )
                    if (b !== resultValue) resultValue = b
                }
                return resultValue
            }



// case 10 (from ContinuationTask2.invokeSuspend)
            10 -> {
                resultValue = COROUTINE_SUSPENDED
                if (started) {
                    if (started) {
                        ResultKt.throwOnFailure(result)
                        resultValue = result
                    } else {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        resultValue = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = receiver as ConstraintTrackingWorker
                    started = true
                    val c = controller.c(this)
                    if (c !== resultValue) resultValue = c
                }
                return resultValue
            }

// else (from ContinuationTask2.invokeSuspend; no file creates the other kinds)
            else -> {
                // This covers every kind not matched above.
                val suspended = COROUTINE_SUSPENDED
                val outcome: Any?
                if (started) {
                    if (!started) {
                        StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                        return resultValue
                    }
                    ResultKt.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository: UserRepository = (receiver as MyListViewModel).userRepository
                    started = true
                    // The list may be null. Both the direct path and the resume path continue to
                    // the cast below.
                    outcome = (suspend { repository.getMyList() }).startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // If the groups are null, resultValue keeps its initial null and null is returned.
                // Otherwise only the adult part is returned.
                val groups = outcome as MyListGroups?
                if (groups != null) {
                    resultValue = groups.adult
                }
                return resultValue
            }
