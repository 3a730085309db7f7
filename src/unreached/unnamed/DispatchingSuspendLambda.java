// Cases of unnamed.DispatchingSuspendLambda that no file of the tree creates, moved here as they stood (see README)

// case 0 (from DispatchingSuspendLambda.create)
            case 0: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((Context) secondArg, (StateFlowParams) thirdArg, completion, (byte) 0);
                // Without this assignment firstArg would stay null, because the three-argument
                // constructor never sets it.
                lambda.firstArg = it;
                return lambda;
            }

// case 1 (from DispatchingSuspendLambda.create)
            case 1:
                // This case carries its own firstArg forward. The receiver is unused here.
                return new DispatchingSuspendLambda((String) this.firstArg, (Exception) secondArg, (ChannelSource2) thirdArg, completion, (byte) 1);

// case 2 (from DispatchingSuspendLambda.create)
            case 2: {
                // Uses the dedicated constructor, which fixes the index at 2 without taking a
                // byte.
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((ManageAccountCallback) thirdArg, (Context) secondArg, completion);
                lambda.firstArg = it;
                return lambda;
            }

// case 3 (from DispatchingSuspendLambda.create)
            case 3:
                return new DispatchingSuspendLambda((ValueState) this.firstArg, (DialogNavigator) secondArg, (ExcludedEntries) thirdArg, completion, (byte) 3);

// case 4 (from DispatchingSuspendLambda.create)
            case 4: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((Context) secondArg, (StateFlowParams) thirdArg, completion, (byte) 4);
                lambda.firstArg = it;
                return lambda;
            }

// case 5 (from DispatchingSuspendLambda.create)
            case 5: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((Context) secondArg, (StateFlowParams) thirdArg, completion, (byte) 5);
                lambda.firstArg = it;
                return lambda;
            }

// case 6 (from DispatchingSuspendLambda.create)
            case 6: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((Context) secondArg, (ArgumentCallback) thirdArg, completion, (byte) 6);
                lambda.firstArg = it;
                return lambda;
            }

// case 7 (from DispatchingSuspendLambda.create)
            case 7: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((PreferenceKey) secondArg, (Long) thirdArg, completion, (byte) 7);
                lambda.firstArg = it;
                return lambda;
            }

// case 8 (from DispatchingSuspendLambda.create)
            case 8: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((ArgumentCallback) secondArg, (LoginWebViewActivity) thirdArg, completion, (byte) 8);
                lambda.firstArg = it;
                return lambda;
            }

// case 10 (from DispatchingSuspendLambda.create)
            case 10:
                // The fragment is carried over from this instance. A receiver passed to create
                // would be ignored.
                return new DispatchingSuspendLambda((PlayerChannelListFragment) this.firstArg, (ValueState) secondArg, (ValueState) thirdArg, completion, (byte) 10);

// case 11 (from DispatchingSuspendLambda.create)
            case 11:
                return new DispatchingSuspendLambda((Program) this.firstArg, (EpgSource) secondArg, (ChannelData) thirdArg, completion, (byte) 11);

// case 12 (from DispatchingSuspendLambda.create)
            case 12: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((LoginParams) secondArg, (ArgumentCallback) thirdArg, completion, (byte) 12);
                lambda.firstArg = it;
                return lambda;
            }

// case 13 (from DispatchingSuspendLambda.create)
            case 13:
                return new DispatchingSuspendLambda((ImageCacheHolder) this.firstArg, (Context) secondArg, (String) thirdArg, completion, (byte) 13);

// case 14 (from DispatchingSuspendLambda.create)
            case 14:
                return new DispatchingSuspendLambda((UpidState) this.firstArg, (AdMediaDownloader) secondArg, (String) thirdArg, completion, (byte) 14);

// case 15 (from DispatchingSuspendLambda.create)
            case 15: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((ShowMoreActivity) secondArg, (SimpleCallback) thirdArg, completion, (byte) 15);
                lambda.firstArg = it;
                return lambda;
            }

// case 16 (from DispatchingSuspendLambda.create)
            case 16:
                return new DispatchingSuspendLambda((StatsQueueSaver) this.firstArg, (String) secondArg, (List) thirdArg, completion, (byte) 16);

// case 17 (from DispatchingSuspendLambda.create)
            case 17:
                return new DispatchingSuspendLambda((FirstEmissionState) this.firstArg, (ClockState) secondArg, (ClockSource) thirdArg, completion, (byte) 17);

// case 18 (from DispatchingSuspendLambda.create)
            case 18: {
                DispatchingSuspendLambda lambda = new DispatchingSuspendLambda((VodPortalActivity) secondArg, (ArgumentCallback) thirdArg, completion, (byte) 18);
                lambda.firstArg = it;
                return lambda;
            }

// case 0 (from DispatchingSuspendLambda.invoke)
            case 0:
                ((DispatchingSuspendLambda) create((OptionalHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 1 (from DispatchingSuspendLambda.invoke)
            case 1:
                ((DispatchingSuspendLambda) create((SuspendScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 2 (from DispatchingSuspendLambda.invoke)
            case 2:
                ((DispatchingSuspendLambda) create((OptionalHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 3 (from DispatchingSuspendLambda.invoke)
            case 3:
                ((DispatchingSuspendLambda) create((SuspendScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 4 (from DispatchingSuspendLambda.invoke)
            case 4:
                ((DispatchingSuspendLambda) create((OptionalHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 5 (from DispatchingSuspendLambda.invoke)
            case 5:
                ((DispatchingSuspendLambda) create((OptionalHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 6 (from DispatchingSuspendLambda.invoke)
            case 6:
                ((DispatchingSuspendLambda) create((PlayRequest) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 7 (from DispatchingSuspendLambda.invoke)
            case 7:
                ((DispatchingSuspendLambda) create((Navigator2) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 8 (from DispatchingSuspendLambda.invoke)
            case 8:
                ((DispatchingSuspendLambda) create((OptionalHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 10 (from DispatchingSuspendLambda.invoke)
            case 10:
                ((DispatchingSuspendLambda) create((SuspendScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 11 (from DispatchingSuspendLambda.invoke)
            case 11:
                // Returns the built ProgramMetadata to the caller.
                return ((DispatchingSuspendLambda) create((SuspendScope) obj, (Continuation) obj2)).invokeSuspend(unit);

// case 12 (from DispatchingSuspendLambda.invoke)
            case 12:
                ((DispatchingSuspendLambda) create((OptionalHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 13 (from DispatchingSuspendLambda.invoke)
            case 13:
                ((DispatchingSuspendLambda) create((SuspendScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 14 (from DispatchingSuspendLambda.invoke)
            case 14:
                ((DispatchingSuspendLambda) create((SuspendScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 15 (from DispatchingSuspendLambda.invoke)
            case 15:
                ((DispatchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 16 (from DispatchingSuspendLambda.invoke)
            case 16:
                // Returns the Integer from the log call, not Unit.
                return ((DispatchingSuspendLambda) create((SuspendScope) obj, (Continuation) obj2)).invokeSuspend(unit);

// case 17 (from DispatchingSuspendLambda.invoke)
            case 17:
                ((DispatchingSuspendLambda) create((SuspendScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 18 (from DispatchingSuspendLambda.invoke)
            case 18:
                ((DispatchingSuspendLambda) create((OptionalHolder) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;

// case 0 (from DispatchingSuspendLambda.invokeSuspend)
            case 0: {
                Context context = (Context) this.secondArg;
                OptionalHolder passwordChangeStatus = (OptionalHolder) this.firstArg;
                ResultKt.throwOnFailure(obj);
                // A null result means there is nothing to act on, and the whole branch is skipped.
                PasswordChangeResult passwordChangeResult = (PasswordChangeResult) passwordChangeStatus.getContentIfNotHandled();
                if (passwordChangeResult != null) {
                    if (passwordChangeResult.equals(PasswordChangeSuccess.INSTANCE)) {
                        ConfigHolder.showToast(context, R.string.account_settings_change_password_success, true);
                        ((StateFlowParams) this.thirdArg).invoke();
                    } else if (passwordChangeResult instanceof PasswordChangeError) {
                        ConfigHolder.showToast(context, ((PasswordChangeError) passwordChangeResult).message, true);
                    } else {
                        // Any other result goes to throwNoWhenBranchMatched. The null return is
                        // reached only if that call returns.
                        CoroutineUtils2.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }

// case 1 (from DispatchingSuspendLambda.invokeSuspend)
            case 1:
                ResultKt.throwOnFailure(obj);
                // The error is logged first, and the view is then told that playback failed.
                Logger2.error("ChromecastPresenter", (String) this.firstArg, (Exception) this.secondArg);
                ((ChannelSource2) this.thirdArg).view.onPlaybackError();
                return Unit.INSTANCE;

// case 2 (from DispatchingSuspendLambda.invokeSuspend)
            case 2: {
                OptionalHolder forgotStatus = (OptionalHolder) this.firstArg;
                ResultKt.throwOnFailure(obj);
                ForgotState forgotState = (ForgotState) forgotStatus.getContentIfNotHandled();
                if (forgotState != null) {
                    if (forgotState.equals(ForgotStateA.INSTANCE)) {
                        ((ManageAccountCallback) this.thirdArg).invoke();
                    } else if (forgotState.equals(ForgotStateB.INSTANCE)) {
                        ConfigHolder.showToast((Context) this.secondArg, R.string.error_generic, true);
                    } else {
                        CoroutineUtils2.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }

// case 3 (from DispatchingSuspendLambda.invokeSuspend)
            case 3: {
                ResultKt.throwOnFailure(obj);
                Set transitioningEntries = (Set) ((ValueState) this.firstArg).getValue();
                Navigator dialogNavigator = (DialogNavigator) this.secondArg;
                ExcludedEntries excludedEntries = (ExcludedEntries) this.thirdArg;
                Iterator it = ((Iterable) transitioningEntries).iterator();
                while (it.hasNext()) {
                    BackEntry backStackEntry = (BackEntry) it.next();
                    // A transition is completed only for an entry that has left the back stack and
                    // is not in excludedEntries. Entries still on the stack are left alone.
                    if (!((List) dialogNavigator.getState().backStack.flow.getValue()).contains(backStackEntry) && !excludedEntries.contains(backStackEntry)) {
                        dialogNavigator.getState().markTransitionComplete(backStackEntry);
                    }
                }
                return Unit.INSTANCE;
            }

// case 4 (from DispatchingSuspendLambda.invokeSuspend)
            case 4: {
                Context context2 = (Context) this.secondArg;
                OptionalHolder personalInfoStatus = (OptionalHolder) this.firstArg;
                ResultKt.throwOnFailure(obj);
                PersonalInfoResult personalInfoResult = (PersonalInfoResult) personalInfoStatus.getContentIfNotHandled();
                if (personalInfoResult != null) {
                    if (personalInfoResult.equals(SuccessAction.INSTANCE)) {
                        ConfigHolder.showToast(context2, R.string.account_settings_personal_info_updated, true);
                        ((StateFlowParams) this.thirdArg).invoke();
                    } else if (personalInfoResult instanceof ErrorAction) {
                        ConfigHolder.showToast(context2, ((ErrorAction) personalInfoResult).message, true);
                    } else {
                        CoroutineUtils2.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }

// case 5 (from DispatchingSuspendLambda.invokeSuspend)
            case 5: {
                StateFlowParams onUserLevelNotFetched4 = (StateFlowParams) this.thirdArg;
                Context context = (Context) this.secondArg;
                OptionalHolder resultStatus = (OptionalHolder) this.firstArg;
                ResultKt.throwOnFailure(obj);
                ForgotPasswordResult forgotPasswordResult = (ForgotPasswordResult) resultStatus.getContentIfNotHandled();
                if (forgotPasswordResult != null) {
                    // Results A and B both show a toast and then run the callback. Result C only
                    // shows the error toast, and the callback does not run.
                    if (forgotPasswordResult.equals(ForgotPasswordA.INSTANCE)) {
                        ConfigHolder.showToast(context, R.string.error_generic, true);
                        onUserLevelNotFetched4.invoke();
                    } else if (forgotPasswordResult.equals(ForgotPasswordB.INSTANCE)) {
                        ConfigHolder.showToast(context, R.string.account_settings_forgot_password_reinitialize_success, true);
                        onUserLevelNotFetched4.invoke();
                    } else if (forgotPasswordResult.equals(ForgotPasswordC.INSTANCE)) {
                        ConfigHolder.showToast(context, R.string.error_generic, true);
                    } else {
                        CoroutineUtils2.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }

// case 6 (from DispatchingSuspendLambda.invokeSuspend)
            case 6: {
                Context context = (Context) this.secondArg;
                PlayRequest playRequest = (PlayRequest) this.firstArg;
                ResultKt.throwOnFailure(obj);
                // The three multi-program requests differ only in which payload type wraps the id.
                if (playRequest instanceof MultiRequestA) {
                    context.startActivity(CompatIntentForActivity.createIntent(context, new TextPayloadA(((MultiRequestA) playRequest).id), false, 12));
                } else if (playRequest instanceof MultiRequestB) {
                    context.startActivity(CompatIntentForActivity.createIntent(context, new TextPayloadC(((MultiRequestB) playRequest).id), false, 12));
                } else if (playRequest instanceof MultiRequestC) {
                    context.startActivity(CompatIntentForActivity.createIntent(context, new TextPayloadB(((MultiRequestC) playRequest).id), false, 12));
                } else {
                    if (playRequest instanceof SingleRequest) {
                        SingleRequest singleRequest = (SingleRequest) playRequest;
                        String id = singleRequest.id;
                        // Depends on the order of the type's constants: 0, 1 and 2 each build
                        // different nav args. Reordering the enum changes which screen opens.
                        int ordinal = singleRequest.type.ordinal();
                        ProgramNavArgs navArgs;
                        if (ordinal == 0) {
                            navArgs = new RecordingRequestA(id);
                            context.startActivity(ProgramDetailFlag.createIntent(context, navArgs, false, false));
                            return Unit.INSTANCE;
                        }
                        if (ordinal == 1) {
                            navArgs = new RecordingRequestB(id, false);
                            context.startActivity(ProgramDetailFlag.createIntent(context, navArgs, false, false));
                            return Unit.INSTANCE;
                        }
                        if (ordinal == 2) {
                            navArgs = new RecordingRequestC(singleRequest.id, 28, null, null, null);
                            context.startActivity(ProgramDetailFlag.createIntent(context, navArgs, false, false));
                            return Unit.INSTANCE;
                        }
                        CoroutineUtils2.throwNoWhenBranchMatched();
                    } else {
                        if (playRequest instanceof PlayRequestResult) {
                            // The player opens only when the context is a BaseNavigationActivity.
                            // In any other context this request does nothing and still returns
                            // Unit.
                            BaseNavigationActivity navigationActivity = context instanceof BaseNavigationActivity ? (BaseNavigationActivity) context : null;
                            if (navigationActivity != null) {
                                PlayRequestResult playRequestResult = (PlayRequestResult) playRequest;
                                BaseNavigationActivity.openPlayer(navigationActivity, playRequestResult.source, playRequestResult.contentId,
                                        Integer.valueOf(playRequestResult.position), playRequestResult.options, false, false, 0L, 112);
                            }
                            return Unit.INSTANCE;
                        }
                        if (playRequest instanceof CannotNavigate) {
                            ConfigHolder.showToast(context, R.string.error_cannot_navigate, true);
                            return Unit.INSTANCE;
                        }
                        // The payload goes to the callback held in thirdArg, and nothing is
                        // started here.
                        if (playRequest instanceof NavigateRequest) {
                            ((ArgumentCallback) this.thirdArg).invoke(((NavigateRequest) playRequest).payload);
                            return Unit.INSTANCE;
                        }
                        if (playRequest instanceof InAppRequest) {
                            context.startActivity(InAppPurchaseIntentFactory.createIntent(context, ((InAppRequest) playRequest).purchaseArgs));
                            return Unit.INSTANCE;
                        }
                        CoroutineUtils2.throwNoWhenBranchMatched();
                    }
                    return null;
                }
                return Unit.INSTANCE;
            }

// case 7 (from DispatchingSuspendLambda.invokeSuspend)
            case 7: {
                ResultKt.throwOnFailure(obj);
                Navigator2 l = (Navigator2) this.firstArg;
                l.set((PreferenceKey) this.secondArg, (Long) this.thirdArg);
                return Unit.INSTANCE;
            }

// case 8 (from DispatchingSuspendLambda.invokeSuspend)
            case 8: {
                LoginWebViewActivity loginWebViewActivity = (LoginWebViewActivity) this.thirdArg;
                OptionalHolder loginState = (OptionalHolder) this.firstArg;
                ResultKt.throwOnFailure(obj);
                LoginState loginState2 = (LoginState) loginState.getContentIfNotHandled();
                if (loginState2 != null) {
                    if (loginState2 instanceof LoginSuccess) {
                        ((ArgumentCallback) this.secondArg).invoke(((LoginSuccess) loginState2).data);
                    } else if (loginState2 instanceof LoginRegionSelected) {
                        ActivityExtensions.showAuthDatePickerDialog(loginWebViewActivity);
                    } else if (loginState2 instanceof SharedInstanceHolder) {
                        loginWebViewActivity.finish();
                    } else if (loginState2 instanceof LoginError) {
                        LoginError loginError = (LoginError) loginState2;
                        ApiException exception = loginError.exception;
                        OqeeError error = loginError.error;
                        loginWebViewActivity.showError(exception, error);
                    } else {
                        CoroutineUtils2.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }

// case 10 (from DispatchingSuspendLambda.invokeSuspend)
            case 10: {
                PlayerChannelListFragment fragment = (PlayerChannelListFragment) this.firstArg;
                ResultKt.throwOnFailure(obj);
                CoroutineUtils b = ((PlayerState) ((ValueState) this.secondArg).getValue()).selection;
                // An ALL selection posts a fragment result, while a cleared selection writes the
                // channel into thirdArg. A null selection skips both steps but still reaches the
                // reset below.
                if (b instanceof ChannelSelected) {
                    Pair2[] pairs = new Pair2[1];
                    pairs[0] = new Pair2("CHANNEL_REQUEST_KEY", ((ChannelSelected) b).channelId);
                    CoroutineUtils.setFragmentResult(PreferencesUtil.bundleOf(pairs), fragment, "CHANGE_CHANNEL_REQUEST_KEY");
                } else if (b instanceof ChannelCleared) {
                    ((ValueState) this.thirdArg).setValue(((ChannelCleared) b).channel);
                } else if (b != null) {
                    CoroutineUtils2.throwNoWhenBranchMatched();
                    return null;
                }
                // Runs for a selected, a cleared or a null selection.
                MutableStateFlow a0 = ((ChannelState) fragment.viewModelLazy.getValue()).channelState;
                Object expected;
                ChannelState2 current;
                // A compare-and-set loop. It retries if another writer changes the flow between
                // the read and the write, so no concurrent update is lost. A null state is written
                // back as null.
                do {
                    Object value = a0.getValue();
                    expected = value;
                    current = (ChannelState2) value;
                } while (!a0.compareAndSet(expected, current != null ? ChannelState2.copyWith(current, null) : null));
                return Unit.INSTANCE;
            }

// case 11 (from DispatchingSuspendLambda.invokeSuspend)
            case 11: {
                ChannelData channelData = (ChannelData) this.thirdArg;
                EpgSource epgSource = (EpgSource) this.secondArg;
                ResultKt.throwOnFailure(obj);
                Program program = (Program) this.firstArg;
                // A null pair, for example when start or end is missing, leaves the time string
                // null.
                Pair2 p = PairUtils.toTimeRange(program.getStart(), program.getEnd());
                String se = p != null
                        ? TimeFormatter.formatTime(((Number) p.first).longValue()) + " - " + TimeFormatter.formatTime(((Number) p.second).longValue())
                        : null;
                Integer num = program.getDurationSeconds();
                Long l;
                // The program's own duration wins. End minus start is used only when it is absent:
                // a range of 1000 to 4600 gives 3600.
                if (num != null) {
                    l = Long.valueOf(num.intValue());
                } else {
                    Pair2 range = PairUtils.toTimeRange(program.getStart(), program.getEnd());
                    l = range != null ? Long.valueOf(((Number) range.second).longValue() - ((Number) range.first).longValue()) : null;
                }

                String durationStr = l != null ? DurationFormatter.REGULAR.format(l.longValue()) : null;
                MutableItemList tracks = epgSource.getTracks(program);

                String channelTitle = program.getTitle();
                String subtitle = program.getSubTitle();
                // An empty subtitle is stored as null, so empty and missing are treated the same.
                String subtitle2 = subtitle != null && subtitle.length() > 0 ? subtitle : null;
                String description = program.getDescription();
                // The short description is used only when the full one is null. An empty full
                // description is kept.
                if (description == null) {
                    description = program.getShortDescription();
                }
                Integer parentalRating = program.getParentalRating();
                String infoLine = EpgSource.buildInfoLine(durationStr, program.getGenre(), program.getYear());
                List<Casting> casting = program.getCasting();
                String castingSummary = casting != null ? ProgramVodResolver.castingSummary(casting) : null;
                List<Casting> casting1 = program.getCasting();
                String castingDetails = casting1 != null ? ProgramVodResolver.castingDetails(casting1) : null;
                Number start = program.getStart();
                // Start and end are treated as seconds. A start of 1700 gives a Date at 1,700,000
                // ms.
                Date startDate = start != null ? new Date(start.longValue() * 1000L) : null;
                Number end = program.getEnd();
                Date endDate = end != null ? new Date(end.longValue() * 1000L) : null;
                // Without channel data, the icon and the color are both null, and the time info is
                // still built.
                String iconLight = channelData != null ? channelData.getIconLight() : null;
                String color = channelData != null ? channelData.getColor() : null;
                ChannelTimeInfo timeInfo = new ChannelTimeInfo(startDate, endDate, iconLight, ImageSize.H88, color);
                return new ProgramMetadata(channelTitle, subtitle2, description, parentalRating, tracks, infoLine, castingSummary,
                        castingDetails, se, timeInfo, 256);
            }

// case 12 (from DispatchingSuspendLambda.invokeSuspend)
            case 12: {
                LoginParams x = (LoginParams) this.secondArg;
                Handler handler = x.handler;
                OptionalHolder loginOutcome = (OptionalHolder) this.firstArg;
                ResultKt.throwOnFailure(obj);
                PurchaseCodeEvent loginOutcome2 = (PurchaseCodeEvent) loginOutcome.getContentIfNotHandled();
                if (loginOutcome2 != null) {
                    if (loginOutcome2 instanceof UserChangedMessage) {
                        // The activity x doubles as the Context for the toast.
                        ConfigHolder.showToast(x, x.getSuccessMessage(), true);
                        // -1 is Activity.RESULT_OK. It is set before finish so the caller receives
                        // it.
                        x.setResult(-1);
                        x.finish();
                    } else if (loginOutcome2 instanceof CreateCodeRequired) {
                        // Nothing is launched when x is already a CreatePurchaseCodeActivity. This
                        // keeps that screen from opening on top of itself.
                        if (!(x instanceof CreatePurchaseCodeActivity)) {
                            ActivityLauncher activityLauncher = x.purchaseCodeLauncher;
                            activityLauncher.launch(new Intent(x, CreatePurchaseCodeActivity.class), null);
                        }
                    } else if (loginOutcome2 instanceof StepRequest) {
                        ((ArgumentCallback) this.thirdArg).invoke(((StepRequest) loginOutcome2).getMessage());
                    } else if (loginOutcome2 instanceof ErrorHolder) {
                        ErrorHolder errorMessage = (ErrorHolder) loginOutcome2;
                        ConfigHolder.showErrorMessage(x, errorMessage.message);
                        // The error is always shown, but the screen closes only when the outcome
                        // asks for it.
                        if (errorMessage.shouldFinish) {
                            x.finish();
                        }
                    } else if (loginOutcome2 instanceof ScheduleReactivation) {
                        ScheduleReactivation scheduleReactivationData = (ScheduleReactivation) loginOutcome2;
                        long milliseconds = scheduleReactivationData.banDurationMillis;
                        Function0 loginAction = scheduleReactivationData.reactivation;
                        // Clearing the handler first drops every pending callback and message.
                        // Only the newest scheduled action stays queued, so repeated outcomes do
                        // not pile up reactivations.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(loginAction::invoke, milliseconds);
                    } else {
                        CoroutineUtils2.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }

// case 13 (from DispatchingSuspendLambda.invokeSuspend)
            case 13: {
                ResultKt.throwOnFailure(obj);
                for (ImageRef imageRef : (Collection<ImageRef>) ((HashMap) ((ImageCacheHolder) this.firstArg).getImages()).values()) {
                    String url = imageRef.fileName;
                    // Only entries without a bitmap and with a "data:" URL that contains "base64,"
                    // after its start are decoded inline.
                    if (imageRef.bitmap == null && StringsKt.startsWith(url, "data:", false) && StringSearch.indexOfString(url, "base64,", 0, false, 6) > 0) {
                        try {
                            // Decodes everything after the first comma. Flag 0 is Base64.DEFAULT.
                            byte[] decodedString = Base64.decode(url.substring(StringSearch.indexOfChar(url, ',', 0, 6) + 1), 0);
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Density 160 is the baseline density. With inScaled set, the bitmap
                            // is scaled to the device density as it is decoded.
                            options.inScaled = true;
                            options.inDensity = 160;
                            imageRef.bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length, options);
                        } catch (IllegalArgumentException e) {
                            LottieLogger.warning("data URL did not have correct base64 format.", e);
                        }
                    }
                    Context context = (Context) this.secondArg;
                    String str = (String) this.thirdArg;
                    // The asset lookup runs only when no bitmap exists yet and an asset prefix was
                    // given. A null prefix leaves the image without a bitmap.
                    if (imageRef.bitmap == null && str != null) {
                        InputStream inputStream;
                        try {
                            // The prefix is joined directly to the file name, with no separator
                            // added. A prefix of "images/" and a name of "a.png" open
                            // "images/a.png".
                            inputStream = context.getAssets().open(str + url);
                        } catch (IOException e2) {
                            LottieLogger.warning("Unable to open asset.", e2);
                            // An asset that cannot be opened is skipped, and the loop moves on to
                            // the next image.
                            continue;
                        }
                        Bitmap bitmap;
                        try {
                            BitmapFactory.Options options2 = new BitmapFactory.Options();
                            options2.inScaled = true;
                            options2.inDensity = 160;
                            bitmap = BitmapFactory.decodeStream(inputStream, null, options2);
                        } catch (IllegalArgumentException e3) {
                            LottieLogger.warning("Unable to decode image.", e3);
                            bitmap = null;
                        } finally {
                            try {
                                inputStream.close();
                            } catch (IOException e4) {
                            }
                        }
                        if (bitmap != null) {
                            // Assets are resized to the size stored on the entry. An entry whose
                            // decode returned null keeps a null bitmap.
                            imageRef.bitmap = ImageSize2.resizeBitmapIfNeeded(bitmap, imageRef.width, imageRef.height);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

// case 14 (from DispatchingSuspendLambda.invokeSuspend)
            case 14: {
                ResultKt.throwOnFailure(obj);
                ArrayList downloadTasks = ((UpidState) this.firstArg).tasks;
                AdMediaDownloader downloader2 = (AdMediaDownloader) this.secondArg;
                Iterator iterator1 = downloadTasks.iterator();
                if (iterator1.hasNext()) {
                    PendingTask pendingTask = (PendingTask) iterator1.next();
                    AdDownloadInfo downloadInfo = downloader2.downloadInfo;
                    throw null;
                }
                return Unit.INSTANCE;
            }

// case 15 (from DispatchingSuspendLambda.invokeSuspend)
            case 15: {
                ShowMoreActivity activity = (ShowMoreActivity) this.secondArg;
                CoroutineDispatcher action = (CoroutineDispatcher) this.firstArg;
                ResultKt.throwOnFailure(obj);
                // Plays directly, using the content's own playback id, position and access.
                if (action instanceof ShowMorePlayAction) {
                    ShowMorePlayAction playAction = (ShowMorePlayAction) action;
                    ContentTarget content = playAction.content;
                    BaseNavigationActivity.openContentPlayer(activity, playAction.source, content.playbackId, content.playbackPosition,
                            content.access, false, false, 0L, 112);
                } else if (action instanceof ShowMoreErrorAction) {
                    ConfigHolder.showErrorMessage(activity, ((ShowMoreErrorAction) action).message);
                } else {
                    if (action instanceof ShowMoreOpenAction) {
                        ShowMoreItem item = ((ShowMoreOpenAction) action).item;
                        ActivityLauncher contentLauncher = activity.contentLauncher;
                        String itemTitle = item.getTitle();
                        // Falls back to the activity title when the item has no title.
                        String title = itemTitle == null ? activity.getTitle().toString() : itemTitle;
                        ShowMoreTarget target = item.getTarget();
                        GridOrientation landscape = GridOrientation.LANDSCAPE;
                        if (target instanceof LandscapeGridTarget) {
                            LandscapeGridTarget grid = (LandscapeGridTarget) target;
                            // The child needs the parental code if the target or the current
                            // activity needs it. The parent flag comes from the activity alone.
                            activity.startActivity(GridIntents.create(40, landscape, new LandscapeGridArgs(grid.id, grid.name), activity, title, null,
                                    grid.needParentalCode || ActivityExtensions.needsParentalCode(activity), ActivityExtensions.needsParentalCode(activity)));
                            return Unit.INSTANCE;
                        }
                        if (target instanceof PortraitGridTarget) {
                            PortraitGridTarget grid = (PortraitGridTarget) target;
                            PortraitGridArgs gridArgs = new PortraitGridArgs(grid.id, grid.name);
                            List filters = grid.filters;
                            boolean needParentalCode = grid.needParentalCode || ActivityExtensions.needsParentalCode(activity);
                            boolean parentNeedParentalCode = ActivityExtensions.needsParentalCode(activity);
                            activity.startActivity(GridIntents.create(8, GridOrientation.PORTRAIT, gridArgs, activity, title, filters,
                                    needParentalCode, parentNeedParentalCode));
                            return Unit.INSTANCE;
                        }
                        if (target instanceof PortalTarget) {
                            PortalTarget portal = (PortalTarget) target;
                            String portalId = portal.portalId;
                            boolean needParentalCode = portal.needParentalCode || ActivityExtensions.needsParentalCode(activity);
                            boolean parentNeedParentalCode = ActivityExtensions.needsParentalCode(activity);
                            activity.startActivity(IntentExtras.withParentalFlags(new Intent(activity, VodPortalActivity.class)
                                            .putExtra("PORTAL_ID_KEY", portalId).putExtra("PORTAL_NAME_KEY", title),
                                    "NEED_PARENTAL_CODE_KEY", needParentalCode, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode));
                            return Unit.INSTANCE;
                        }
                        if (target instanceof ContentTarget) {
                            ContentTarget contentTarget = (ContentTarget) target;
                            // Granted content opens the program page. Otherwise the view model
                            // handles it in its own scope, and no screen is opened here.
                            if (contentTarget.access.isGranted()) {
                                RecordingRequestA navArgs = new RecordingRequestA(contentTarget.contentId);
                                boolean needParentalCode = ActivityExtensions.needsParentalCode(activity);
                                boolean parentNeedParentalCode = ActivityExtensions.needsParentalCode(activity);
                                activity.startActivity(IntentExtras.withParentalFlags(new Intent(activity, SingleProgramActivity.class)
                                                .putExtra("EXTRA_NAV_ARGS", navArgs), "NEED_PARENTAL_CODE_KEY", needParentalCode,
                                        "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode));
                                return Unit.INSTANCE;
                            }
                            ShowMoreViewModel viewModel = activity.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowMoreSuspendLambda(viewModel, contentTarget, null, (byte) 4));
                            return Unit.INSTANCE;
                        }
                        if (target instanceof ProgramTarget) {
                            ProgramTarget program = (ProgramTarget) target;
                            RecordingRequestC navArgs = new RecordingRequestC(program.id, 24, program.source, program.sourceInfo, null);
                            boolean needParentalCode = ActivityExtensions.needsParentalCode(activity);
                            boolean parentNeedParentalCode = ActivityExtensions.needsParentalCode(activity);
                            activity.startActivity(IntentExtras.withParentalFlags(new Intent(activity, SingleProgramActivity.class)
                                            .putExtra("EXTRA_NAV_ARGS", navArgs), "NEED_PARENTAL_CODE_KEY", needParentalCode,
                                    "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode));
                            return Unit.INSTANCE;
                        }
                        if (target instanceof ReplayTarget) {
                            String replayId = ((ReplayTarget) target).replayId;
                            // The event is sent before launching, so it is recorded even if the
                            // launch fails.
                            GAEventHelper.INSTANCE.onSelectContentEvent("replay", replayId);
                            RecordingRequestB navArgs = new RecordingRequestB(replayId, false);
                            boolean needParentalCode = ActivityExtensions.needsParentalCode(activity);
                            boolean parentNeedParentalCode = ActivityExtensions.needsParentalCode(activity);
                            // This screen and the collection screens go through contentLauncher so
                            // that a result can come back. The grid and portal screens use a plain
                            // startActivity.
                            contentLauncher.launch(IntentExtras.withParentalFlags(new Intent(activity, SingleProgramActivity.class)
                                            .putExtra("EXTRA_NAV_ARGS", navArgs), "NEED_PARENTAL_CODE_KEY", needParentalCode,
                                    "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode), null);
                            return Unit.INSTANCE;
                        }
                        if (target instanceof RecordingTarget) {
                            RecordingTarget recording = (RecordingTarget) target;
                            // Recordings use their own launcher, separate from contentLauncher.
                            ActivityLauncher recordingLauncher = activity.recordingLauncher;
                            RecordingNavArgs navArgs = new RecordingNavArgs(recording.recordId, false);
                            boolean needParentalCode = ActivityExtensions.needsParentalCode(activity);
                            boolean parentNeedParentalCode = ActivityExtensions.needsParentalCode(activity);
                            recordingLauncher.launch(IntentExtras.withParentalFlags(new Intent(activity, SingleProgramActivity.class)
                                            .putExtra("EXTRA_NAV_ARGS", navArgs), "NEED_PARENTAL_CODE_KEY", needParentalCode,
                                    "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode), null);
                            return Unit.INSTANCE;
                        }
                        if (target instanceof CollectionTarget) {
                            String collectionId = ((CollectionTarget) target).collectionId;
                            GAEventHelper.INSTANCE.onSelectContentEvent("collection", collectionId);
                            TextPayloadA navArgs = new TextPayloadA(collectionId);
                            boolean needParentalCode = ActivityExtensions.needsParentalCode(activity);
                            boolean parentNeedParentalCode = ActivityExtensions.needsParentalCode(activity);
                            contentLauncher.launch(IntentExtras.withParentalFlags(new Intent(activity, MultiProgramActivity.class)
                                            .putExtra("EXTRA_NAV_ARGS", navArgs), "NEED_PARENTAL_CODE_KEY", needParentalCode,
                                    "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode), null);
                            return Unit.INSTANCE;
                        }
                        if (target instanceof ReplayCollectionTarget) {
                            ReplayCollectionTarget collection = (ReplayCollectionTarget) target;
                            String collectionId = collection.collectionId;
                            GAEventHelper.INSTANCE.onSelectContentEvent("replay_collection", collectionId);
                            TextPayloadC navArgs = new TextPayloadC(collectionId);
                            boolean needParentalCode = collection.needParentalCode || ActivityExtensions.needsParentalCode(activity);
                            boolean parentNeedParentalCode = ActivityExtensions.needsParentalCode(activity);
                            contentLauncher.launch(IntentExtras.withParentalFlags(new Intent(activity, MultiProgramActivity.class)
                                            .putExtra("EXTRA_NAV_ARGS", navArgs), "NEED_PARENTAL_CODE_KEY", needParentalCode,
                                    "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode), null);
                            return Unit.INSTANCE;
                        }
                        if (target instanceof LinkGridTarget) {
                            LinkGridTarget linkGrid = (LinkGridTarget) target;
                            String link = linkGrid.link;
                            // A link grid without a link does nothing.
                            if (link == null) {
                                return Unit.INSTANCE;
                            }
                            activity.startActivity(GridIntents.create(40, landscape, new LinkGridArgs(link, linkGrid.id, title), activity, title, null,
                                    linkGrid.needParentalCode || ActivityExtensions.needsParentalCode(activity), ActivityExtensions.needsParentalCode(activity)));
                            return Unit.INSTANCE;
                        }
                        // Empty and unsupported targets are deliberately ignored and do not count
                        // as unmatched.
                        if (target instanceof EmptyTarget || target instanceof UnsupportedTarget) {
                            return Unit.INSTANCE;
                        }
                        CoroutineUtils2.throwNoWhenBranchMatched();
                    } else {
                        if (action instanceof ShowMoreCloseAction) {
                            ((SimpleCallback) this.thirdArg).invoke();
                            return Unit.INSTANCE;
                        }
                        CoroutineUtils2.throwNoWhenBranchMatched();
                    }
                    return null;
                }
                return Unit.INSTANCE;
            }

// case 16 (from DispatchingSuspendLambda.invokeSuspend)
            case 16: {
                ResultKt.throwOnFailure(obj);
                // commit writes synchronously and returns whether the write succeeded, so it
                // blocks this thread until the write ends. The same "queue" key is overwritten
                // each time.
                boolean commit = ((StatsQueueSaver) this.firstArg).prefs.edit().putString("queue", (String) this.secondArg).commit();
                List list = (List) this.thirdArg;
                // The list is used only for its size in the message. The value kept is the log
                // call's return value.
                int logResult = commit
                        ? Log.i("QueueSaver",
                        "[saveQueue] successfully stored " + list.size() + " event(s) in preferences.")
                        : Log.e("QueueSaver",
                        "[saveQueue] could not store " + list.size() + " event(s) in preferences.");
                return Integer.valueOf(logResult);
            }

// case 17 (from DispatchingSuspendLambda.invokeSuspend)
            case 17: {
                ClockSource target = (ClockSource) this.thirdArg;
                ClockState handle = (ClockState) this.secondArg;
                ResultKt.throwOnFailure(obj);
                FirstEmissionState firstEmissionState = (FirstEmissionState) this.firstArg;
                // hasEmitted is a nullable Boolean, and both null and false count as not yet
                // emitted.
                Boolean hasEmitted = firstEmissionState.hasEmitted;
                Boolean emitted = Boolean.TRUE;
                // The first emission only marks the state; later ones are applied.
                if (Intrinsics.areEqual(hasEmitted, emitted)) {
                    handle.setPrimary(target.getPrimary());
                    handle.setSecondary(target.getSecondary());
                }
                // Set after the check, so the first run only records the emission and every later
                // run applies the values.
                firstEmissionState.hasEmitted = emitted;
                return Unit.INSTANCE;
            }

// case 18 (from DispatchingSuspendLambda.invokeSuspend)
            case 18: {
                OptionalHolder vodState = (OptionalHolder) this.firstArg;
                ResultKt.throwOnFailure(obj);
                VodState vodState2 = (VodState) vodState.getContentIfNotHandled();
                if (vodState2 != null) {
                    // Restarts the portal with the same id and with the parental code required,
                    // then finishes the current screen. The old screen does not stay behind the
                    // new one.
                    if (vodState2.equals(VodStateA.INSTANCE)) {
                        VodPortalActivity vodPortalActivity2 = (VodPortalActivity) this.secondArg;
                        Intent intent = new Intent(vodPortalActivity2, VodPortalActivity.class);
                        intent.putExtra("PORTAL_ID_KEY", vodPortalActivity2.portalId);
                        // Always true here, whatever flag the current screen had.
                        intent.putExtra("NEED_PARENTAL_CODE_KEY", true);
                        vodPortalActivity2.startActivity(intent);
                        vodPortalActivity2.finish();
                    } else if (vodState2 instanceof VodStateB) {
                        ((ArgumentCallback) this.thirdArg).invoke(((VodStateB) vodState2).message);
                    } else {
                        CoroutineUtils2.throwNoWhenBranchMatched();
                        return null;
                    }
                }
                return Unit.INSTANCE;
            }
