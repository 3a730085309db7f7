// Cases of unnamed.TaggedReceiverCallback that no file of the tree creates, moved here as they stood (see README)

// case 1 (from TaggedReceiverCallback.invoke)
            case 1: {
                RecordDetailsResult shareRequest = (RecordDetailsResult) o;
                RecordDetailsViewModel viewModel2 = (RecordDetailsViewModel) this.receiver;
                // The share request is handed to a coroutine in the view model's scope, so the
                // work ends when that scope ends.
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null,
                        new MultiStateContinuation(viewModel2, shareRequest, null, (byte) 24), 3);
                return message;
            }

// case 2 (from TaggedReceiverCallback.invoke)
            case 2: {
                ReplayRequest request = (ReplayRequest) o;
                // The checks run in a fixed order, and the first match returns. The order is:
                // locked portal, any other portal, incoming request, home tile, and otherwise an
                // error.
                ReplayPortalNavigationRouter router = ((NavigationHandler) this.receiver).router;
                boolean isSubscriptionRequest = request instanceof SubscriptionRequest;
                if (isSubscriptionRequest) {
                    SubscriptionRequest subscriptionRequest = (SubscriptionRequest) request;
                    Portal portal = subscriptionRequest.portal;
                    // Only a portal in LOCK state asks for a subscription. Without a channel id
                    // there is nothing to subscribe to, so an error is shown and logged instead.
                    if (portal != null && subscriptionRequest.lockState == LockState.LOCK) {
                        String channelId = portal.getChannelId();
                        if (channelId == null) {
                            EventLogger.log("ReplayPortalPresenter",
                                    "[requestNavigation] cannot request subscription for a locked portal without channel id.",
                                    null);
                            router.showError(new TextResource(R.string.error_cannot_navigate));
                            return message;
                        }
                        router.onSubscriptionRequired(channelId, subscriptionRequest);
                        return message;
                    }
                }
                if (isSubscriptionRequest) {
                    SubscriptionRequest subscriptionRequest2 = (SubscriptionRequest) request;
                    Portal portal2 = subscriptionRequest2.portal;
                    // Every locked portal has already returned above, so only portals not in LOCK
                    // state reach this point. A null portal id is passed on as an empty string.
                    if (portal2 != null) {
                        String portalId = portal2.getId();
                        router.navigateToPortal(portalId == null ? "" : portalId, portal2.getName(),
                                subscriptionRequest2.origin);
                        return message;
                    }
                }
                if (isSubscriptionRequest) {
                    SubscriptionRequest subscriptionRequest3 = (SubscriptionRequest) request;
                    // Incoming requests show a notice titled with the portal name, or with
                    // fallbackName when there is no name. Type "5" selects a different message
                    // resource.
                    if (subscriptionRequest3.incoming) {
                        Portal portal3 = subscriptionRequest3.portal;
                        String fallbackPortalName;
                        if (portal3 == null || (fallbackPortalName = portal3.getName()) == null) {
                            fallbackPortalName = subscriptionRequest3.fallbackName;
                        }
                        router.showPortalIncoming(fallbackPortalName,
                                Intrinsics.areEqual(subscriptionRequest3.type, "5")
                                        ? R.string.home_replay_incoming_portal_tf1
                                        : R.string.home_replay_incoming_portal);
                        return message;
                    }
                }
                // Subscription requests that matched none of the cases above also end here. They
                // get the error because they are not home tiles.
                if (request instanceof HomeTileRequest) {
                    HomeTileRequest homeTileRequest4 = (HomeTileRequest) request;
                    router.navigateToHomeTile(homeTileRequest4.id, homeTileRequest4.needParentalCode);
                } else {
                    router.showError(new TextResource(R.string.error_cannot_navigate));
                    EventLogger.log("ReplayPortalPresenter",
                            "[requestNavigation] could not consume request to navigate to " + request + ".", null);
                }
                return message;
            }

// case 3 (from TaggedReceiverCallback.invoke)
            case 3: {
                boolean isUp = (Boolean) o;
                MutableStateFlow eventsFromUi = ((LiveRecordingViewModel) this.receiver).stateFlow;
                ProgramCardData programCardData = (ProgramCardData) eventsFromUi.getValue();
                if (programCardData != null) {
                    Number channelNumber = programCardData.channelNumber;
                    if (channelNumber != null) {
                        // The channel number moves five at a time, and the target must lie in
                        // 0..60. For example, channel 10 going up gives 15. Channel 58 going up
                        // (63) or channel 3 going down (-2) leaves the state unchanged. A null
                        // card or null channel number also changes nothing.
                        int channelNumberToGoTo = (isUp ? 1 : -1) * 5 + channelNumber.intValue();
                        if (channelNumberToGoTo >= 0 && channelNumberToGoTo < 61) {
                            Object valueCut1;
                            ProgramCardData programCardData3;
                            // The loop retries until compareAndSet succeeds. A null state is
                            // written back as null.
                            do {
                                valueCut1 = eventsFromUi.getValue();
                                ProgramCardData programCardData2 = (ProgramCardData) valueCut1;
                                programCardData3 = (ProgramCardData) eventsFromUi.getValue();
                            } while (!eventsFromUi.compareAndSet(valueCut1, programCardData3 != null
                                    ? ProgramCardData.copy$default(programCardData3, Integer.valueOf(channelNumberToGoTo), 0, 95)
                                    : null));
                        }
                    }
                }
                return message;
            }

// case 4 (from TaggedReceiverCallback.invoke)
            case 4: {
                boolean isUp2 = (Boolean) o;
                MutableStateFlow flow = ((LiveRecordingViewModel) this.receiver).stateFlow;
                ProgramCardData programCardData = (ProgramCardData) flow.getValue();
                if (programCardData != null) {
                    // The same five-step jump applies to the index. Index 57 going up would be 62,
                    // so the press is ignored, and index 2 going down would be -3, which is
                    // ignored too.
                    int index = (isUp2 ? 1 : -1) * 5 + programCardData.index;
                    if (index >= 0 && index < 61) {
                        Object value;
                        ProgramCardData programCardData3;
                        do {
                            value = flow.getValue();
                            ProgramCardData programCardData2 = (ProgramCardData) value;
                            programCardData3 = (ProgramCardData) flow.getValue();
                        } while (!flow.compareAndSet(value, programCardData3 != null
                                ? ProgramCardData.copy$default(programCardData3, null, index, 63)
                                : null));
                    }
                }
                return message;
            }

// case 6 (from TaggedReceiverCallback.invoke)
            case 6: {
                ProfileMenuItem profileCreated = (ProfileMenuItem) o;
                SettingsMenuActivity activity2 = (SettingsMenuActivity) this.receiver;
                SettingsMenuActivityCompanion companion = SettingsMenuActivity.Companion;
                // A menu item without an id opens profile creation. An id equal to the stored
                // current profile is ignored. Any other id starts the switch in the presenter's
                // scope on its main context.
                String id = profileCreated.id;
                if (id != null) {
                    SettingsMenuPresenter presenter = activity2.presenter;
                    // The presenter must be initialised even when the chosen profile turns out to
                    // be the current one; otherwise this throws before the comparison.
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    Profile currentProfile3 = SharedPrefService.INSTANCE.readCurrentProfile();
                    if (id.equals(currentProfile3 != null ? currentProfile3.getId() : null)) {
                        id = null;
                    }
                    if (id != null) {
                        BuildersKt.launch$default(presenter, presenter.mainContext, null,
                                new MultiActionCoroutine(id, presenter, null, (byte) 13), 2);
                    }
                } else {
                    activity2.startActivity(new Intent(activity2, CreateProfileActivity.class));
                }
                return message;
            }

// case 12 (from TaggedReceiverCallback.invoke)
            case 12: {
                String deepLink2 = (String) o;
                ProgramDetailsInteractor programDetailsInteractor = (ProgramDetailsInteractor) this.receiver;
                ProgramDetailsInteractorCompanion companion = ProgramDetailsInteractor.Companion;
                programDetailsInteractor.openDeepLink(deepLink2);
                return message;
            }

// case 13 (from TaggedReceiverCallback.invoke)
            case 13: {
                Collection profileList = (List) o;
                SplashActivity splashActivity = (SplashActivity) this.receiver;
                int classMarker = SplashActivity.CLASS_MARKER;
                // A non-empty list opens the profile picker through loginLauncher. An empty list
                // goes straight to profile creation through updateLauncher.
                if (!profileList.isEmpty()) {
                    ActivityResultLauncher resultLauncher = splashActivity.loginLauncher;
                    Intent intent = new Intent(splashActivity, SelectStartProfileActivity.class)
                            .putExtra("EXTRA_PICK_FROM_LIST", new ArrayList(profileList));
                    resultLauncher.launch(intent, null);
                } else {
                    splashActivity.updateLauncher.launch(new Intent(splashActivity, CreateProfileActivity.class), null);
                }
                return message;
            }

// case 16 (from TaggedReceiverCallback.invoke)
            case 16: {
                boolean booleanValue = (Boolean) o;
                SplashActivity splashActivity2 = (SplashActivity) this.receiver;
                int classMarker = SplashActivity.CLASS_MARKER;
                // Consent setup gets two callbacks, and the incoming flag goes to the result
                // callback.
                ConsentService.INSTANCE.setup(splashActivity2, new SplashConsentCallback(splashActivity2, (byte) 0),
                        new SplashConsentResult(booleanValue, splashActivity2, (byte) 7));
                return message;
            }

// case 17 (from TaggedReceiverCallback.invoke)
            case 17: {
                SuggestedRecordsActivity activity3 = (SuggestedRecordsActivity) this.receiver;
                int classMarker = SuggestedRecordsActivity.CLASS_MARKER;
                // Only PopularProgram, ProgramData and ChannelData are handled; any other item is
                // ignored. Programs open the single-program screen with both parental-code extras
                // set to false.
                if (o instanceof PopularProgram) {
                    ProgramNavArgs navArgs = new ProgramNavArgs(((PopularProgram) o).programData.diffusionId);
                    activity3.startActivity(IntentExtras.putParentalCodeExtras(
                            new Intent(activity3, SingleProgramActivity.class).putExtra("EXTRA_NAV_ARGS", navArgs),
                            "NEED_PARENTAL_CODE_KEY", false, "PARENT_NEED_PARENTAL_CODE_KEY", false));
                } else if (o instanceof ProgramData) {
                    ProgramNavArgs programNavArgs = new ProgramNavArgs(((ProgramData) o).diffusionId);
                    activity3.startActivity(IntentExtras.putParentalCodeExtras(
                            new Intent(activity3, SingleProgramActivity.class).putExtra("EXTRA_NAV_ARGS", programNavArgs),
                            "NEED_PARENTAL_CODE_KEY", false, "PARENT_NEED_PARENTAL_CODE_KEY", false));
                } else if (o instanceof ChannelData) {
                    ChannelData data = (ChannelData) o;
                    // Channels where recording is not allowed show an error dialog. Allowed
                    // channels either offer a subscription or open recording scheduling.
                    if (data.recordAllowed) {
                        if (data.subscriptionRequired) {
                            // A channel that needs a subscription must also be a ChannelOffer,
                            // because the same object is cast here.
                            ChannelOffer offer = (ChannelOffer) o;
                            BaseNavigationActivity.showOfferDialog$default(activity3, offer.getChannelId(), null, null,
                                    null, null, offer, ChannelSubscriptionActivity.SubscriptionContent.SUGGESTED_RECORD,
                                    false, false, false, 32190);
                        } else {
                            Context context = activity3;
                            Intent intent = new Intent(context, ScheduleRecordingActivity.class)
                                    .putExtra("extra_key_channel_data", data);
                            context.startActivity(intent);
                        }
                    } else {
                        Pair[] pairArray = new Pair[3];
                        DialogConfig dialogArgs = new DialogArguments(new TextResource(R.string.default_error_title),
                                new TextResource(R.string.error_nprv_denied_description),
                                new TextResource(android.R.string.ok), null);
                        QuadImageData dialogType = new QuadImageData();
                        // The dialog arguments go into a bundle under fixed keys, with the request
                        // key left null and the payload taken from the arguments.
                        pairArray[0] = new Pair("key_arg_dialog_type", dialogArgs);
                        pairArray[1] = new Pair("key_arg_request_key", null);
                        pairArray[2] = new Pair("key_arg_payload", dialogArgs.payload);
                        dialogType.setArguments(BundleUtil.bundleOf(pairArray));
                        dialogType.show(activity3.getSupportFragmentManager(), null);
                    }
                }
                return message;
            }

// case 18 (from TaggedReceiverCallback.invoke)
            case 18: {
                long n2 = ((LongValue) o).value;
                PlayerViewModel viewModel5 = (PlayerViewModel) this.receiver;
                Session session = (Session) NodeLocals.currentValueOf(viewModel5, SessionLocals.SESSION);
                // Without a current session the value is dropped and nothing is launched.
                if (session != null) {
                    SessionCallback sessionCallback = new SessionCallback(viewModel5, n2);
                    BuildersKt.launch$default(viewModel5.getCoroutineScope(), null, null,
                            new PlayerSessionCoroutine(viewModel5, n2, session, sessionCallback, null), 3);
                }
                return message;
            }

// case 19 (from TaggedReceiverCallback.invoke)
            case 19: {
                Function1 listener = (Function1) o;
                ((ActionDispatcher) this.receiver).handler.register(listener);
                return message;
            }

// case 20 (from TaggedReceiverCallback.invoke)
            case 20: {
                // Returns a Boolean rather than Unit: true only when the key became typed text, or
                // an action ran and kept its handled flag. A printable key-down becomes a
                // one-code-point commit; any other key goes through the action tables.
                KeyEvent injected = ((KeyEventWrapper) o).keyEvent;
                KeyInputHandler keyInputHandler2 = (KeyInputHandler) this.receiver;
                KeyState keyState = keyInputHandler2.keyState;
                boolean enabled = keyInputHandler2.enabled;
                boolean handled = false;
                TextCommit commit;
                // Only ACTION_DOWN events (action 0 in KeyEvent) whose Unicode character is not an
                // ISO control character can produce text. Key-up events and control characters
                // skip straight to the action lookup.
                if (injected.getAction() == 0 && !Character.isISOControl(injected.getUnicodeChar())) {
                    DeadKeyState state = keyInputHandler2.deadKey;
                    int unicodeChar = injected.getUnicodeChar();
                    Integer codePoint;
                    // the high bit marks a dead key that combines with the next typed character
                    if ((0x80000000 & unicodeChar) != 0) {
                        // The accent is stored with the flag bit cleared and nothing is typed yet.
                        // A second dead key in a row replaces the pending accent instead of
                        // stacking it.
                        state.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = state.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            // The pending accent is used up by the next character whether or not
                            // the two combine.
                            state.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            Integer composedChar = deadChar;
                            // KeyCharacterMap.getDeadChar returns 0 when the pair has no combined
                            // form. The plain character is then typed and the accent is dropped.
                            if (deadChar == 0) {
                                composedChar = null;
                            }
                            codePoint = composedChar != null ? composedChar.intValue() : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int intValue = codePoint;
                        // appendCodePoint writes characters outside the Basic Multilingual Plane
                        // as a surrogate pair, so the commit is always one full character.
                        String s = new StringBuilder().appendCodePoint(intValue).toString();
                        commit = new TextCommit(s, 1);
                    } else {
                        commit = null;
                    }
                } else {
                    commit = null;
                }
                // If text was produced while input is disabled, the key is not looked up as an
                // action either, and the event stays unhandled.
                if (commit != null) {
                    if (enabled) {
                        keyInputHandler2.handleKeyCommand(CollectionsKt.listOf(commit));
                        keyState.pendingText = null;
                        handled = true;
                    }
                } else if (TypeResolver.getSourceType(injected) == 2) {
                    int keyClass = NodeUtils.getKeyClass(injected);
                    int lineMarker = KeyMappingMarkers.LINE_MARKER;
                    TextAction action;
                    if (keyClass == 9) {
                        long combined = ComposeSizeHelper.toChord(injected.getKeyCode());
                        if (KeyChords.matches(combined, KeyChords.KEY_LEFT)) {
                            action = TextAction.SELECT_LINE_LEFT;
                        } else if (KeyChords.matches(combined, KeyChords.KEY_RIGHT)) {
                            action = TextAction.SELECT_LINE_RIGHT;
                        } else if (KeyChords.matches(combined, KeyChords.KEY_UP)) {
                            action = TextAction.SELECT_HOME;
                        } else if (KeyChords.matches(combined, KeyChords.KEY_DOWN)) {
                            action = TextAction.SELECT_END;
                        } else {
                            action = null;
                        }
                    } else if (keyClass == 1) {
                        long combined = ComposeSizeHelper.toChord(injected.getKeyCode());
                        if (KeyChords.matches(combined, KeyChords.KEY_LEFT)) {
                            action = TextAction.LINE_LEFT;
                        } else if (KeyChords.matches(combined, KeyChords.KEY_RIGHT)) {
                            action = TextAction.LINE_RIGHT;
                        } else if (KeyChords.matches(combined, KeyChords.KEY_UP)) {
                            action = TextAction.HOME;
                        } else if (KeyChords.matches(combined, KeyChords.KEY_DOWN)) {
                            action = TextAction.END;
                        } else if (KeyChords.matches(combined, KeyChords.KEY_BACKSPACE)) {
                            action = TextAction.DELETE_FROM_LINE_START;
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    if (action == null) {
                        int commonMarker = KeyMappingMarkers.COMMON_MARKER;
                        int keyClass2 = NodeUtils.getKeyClass(injected);
                        long combined = ComposeSizeHelper.toChord(injected.getKeyCode());
                        boolean isBackspace = KeyChords.matches(combined, KeyChords.KEY_BACKSPACE);
                        TextAction newLine = TextAction.NEW_LINE;
                        TextAction deletePrevChar = TextAction.DELETE_PREV_CHAR;
                        if (isBackspace) {
                            // Backspace deletes one character for key classes 0, 8 and 12, and the
                            // previous word for classes 2 and 10. For any other class it maps to
                            // nothing and falls through to later stages.
                            if (keyClass2 != 0 && keyClass2 != 8) {
                                int wordMarker = KeyMappingMarkers.WORD_MARKER;
                                if (keyClass2 != 12) {
                                    if (keyClass2 == 2 || keyClass2 == 10) {
                                        action = TextAction.DELETE_PREV_WORD;
                                    } else {
                                        action = null;
                                    }
                                } else {
                                    action = deletePrevChar;
                                }
                            } else {
                                action = deletePrevChar;
                            }
                        } else if (!KeyChords.matches(combined, KeyChords.KEY_ENTER)
                                && !KeyChords.matches(combined, KeyChords.KEY_ENTER_ALT)
                                || keyClass2 != 0 && keyClass2 != 8 && keyClass2 != 2 && keyClass2 != 10) {
                            action = null;
                        } else {
                            action = newLine;
                        }
                        if (action == null) {
                            int keyClass3 = NodeUtils.getKeyClass(injected);
                            TextAction selectLineStart = TextAction.SELECT_LINE_START;
                            TextAction selectLineEnd = TextAction.SELECT_LINE_END;
                            if (keyClass3 == 10) {
                                long chord = ComposeSizeHelper.toChord(injected.getKeyCode());
                                if (KeyChords.matches(chord, KeyChords.KEY_LEFT)
                                        || KeyChords.matches(chord, KeyChords.KEY_LEFT_ALT)) {
                                    action = TextAction.SELECT_LEFT_WORD;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_RIGHT)
                                        || KeyChords.matches(chord, KeyChords.KEY_RIGHT_ALT)) {
                                    action = TextAction.SELECT_RIGHT_WORD;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_UP)
                                        || KeyChords.matches(chord, KeyChords.KEY_UP_ALT)) {
                                    action = TextAction.SELECT_PREV_PARAGRAPH;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_DOWN)
                                        || KeyChords.matches(chord, KeyChords.KEY_DOWN_ALT)) {
                                    action = TextAction.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    action = null;
                                }
                            } else if (keyClass3 == 2) {
                                long chord = ComposeSizeHelper.toChord(injected.getKeyCode());
                                if (KeyChords.matches(chord, KeyChords.KEY_LEFT)
                                        || KeyChords.matches(chord, KeyChords.KEY_LEFT_ALT)) {
                                    action = TextAction.LEFT_WORD;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_RIGHT)
                                        || KeyChords.matches(chord, KeyChords.KEY_RIGHT_ALT)) {
                                    action = TextAction.RIGHT_WORD;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_UP)
                                        || KeyChords.matches(chord, KeyChords.KEY_UP_ALT)) {
                                    action = TextAction.PREV_PARAGRAPH;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_DOWN)
                                        || KeyChords.matches(chord, KeyChords.KEY_DOWN_ALT)) {
                                    action = TextAction.NEXT_PARAGRAPH;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_BACKSPACE_ALT)) {
                                    action = deletePrevChar;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_DEL_FORWARD)) {
                                    action = TextAction.DELETE_NEXT_WORD;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_DESELECT)) {
                                    action = TextAction.DESELECT;
                                } else {
                                    action = null;
                                }
                            } else if (keyClass3 == 8) {
                                long chord = ComposeSizeHelper.toChord(injected.getKeyCode());
                                if (KeyChords.matches(chord, KeyChords.KEY_MOVE_HOME)
                                        || KeyChords.matches(chord, KeyChords.KEY_MOVE_HOME_ALT)) {
                                    action = selectLineStart;
                                } else if (KeyChords.matches(chord, KeyChords.KEY_MOVE_END)
                                        || KeyChords.matches(chord, KeyChords.KEY_MOVE_END_ALT)) {
                                    action = selectLineEnd;
                                } else {
                                    action = null;
                                }
                            } else if (keyClass3 == 1 && KeyChords.matches(
                                    ComposeSizeHelper.toChord(injected.getKeyCode()), KeyChords.KEY_DEL_FORWARD)) {
                                action = TextAction.DELETE_TO_LINE_END;
                            } else {
                                action = null;
                            }
                            if (action == null) {
                                Object keyBindings = KeyBindings.DEFAULT.mapping;
                                int keyClass4 = NodeUtils.getKeyClass(injected);
                                TextAction redo = TextAction.REDO;
                                // With key class 10, only the undo chord maps here, and it maps to
                                // redo. Every other chord gives no action.
                                if (keyClass4 != 10) {
                                    TextAction copy = TextAction.COPY;
                                    action = TextAction.CUT;
                                    TextAction paste = TextAction.PASTE;
                                    if (keyClass4 == 2) {
                                        long chord = ComposeSizeHelper.toChord(injected.getKeyCode());
                                        if (KeyChords.matches(chord, KeyChords.KEY_COPY_ALT)
                                                || KeyChords.matches(chord, KeyChords.KEY_INSERT)
                                                || KeyChords.matches(chord, KeyChords.KEY_INSERT_ALT)) {
                                            action = copy;
                                        } else if (!KeyChords.matches(chord, KeyChords.KEY_PASTE_ALT)) {
                                            if (!KeyChords.matches(chord, KeyChords.KEY_CUT_ALT)) {
                                                if (KeyChords.matches(chord, KeyChords.KEY_SELECT_ALL)) {
                                                    action = TextAction.SELECT_ALL;
                                                } else if (KeyChords.matches(chord, KeyChords.KEY_REDO)) {
                                                    action = redo;
                                                } else if (KeyChords.matches(chord, KeyChords.KEY_UNDO)) {
                                                    action = TextAction.UNDO;
                                                } else {
                                                    action = null;
                                                }
                                            }
                                        } else {
                                            action = paste;
                                        }
                                    } else if (keyClass4 == 8) {
                                        long chord = ComposeSizeHelper.toChord(injected.getKeyCode());
                                        if (KeyChords.matches(chord, KeyChords.KEY_LEFT)
                                                || KeyChords.matches(chord, KeyChords.KEY_LEFT_ALT)) {
                                            action = TextAction.SELECT_LEFT_CHAR;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_RIGHT)
                                                || KeyChords.matches(chord, KeyChords.KEY_RIGHT_ALT)) {
                                            action = TextAction.SELECT_RIGHT_CHAR;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_UP)
                                                || KeyChords.matches(chord, KeyChords.KEY_UP_ALT)) {
                                            action = TextAction.SELECT_UP;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_DOWN)
                                                || KeyChords.matches(chord, KeyChords.KEY_DOWN_ALT)) {
                                            action = TextAction.SELECT_DOWN;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_PAGE_UP)
                                                || KeyChords.matches(chord, KeyChords.KEY_PAGE_UP_ALT)) {
                                            action = TextAction.SELECT_PAGE_UP;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_PAGE_DOWN)
                                                || KeyChords.matches(chord, KeyChords.KEY_PAGE_DOWN_ALT)) {
                                            action = TextAction.SELECT_PAGE_DOWN;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_MOVE_HOME)
                                                || KeyChords.matches(chord, KeyChords.KEY_MOVE_HOME_ALT)) {
                                            action = selectLineStart;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_MOVE_END)
                                                || KeyChords.matches(chord, KeyChords.KEY_MOVE_END_ALT)) {
                                            action = selectLineEnd;
                                        } else if (!KeyChords.matches(chord, KeyChords.KEY_INSERT)
                                                && !KeyChords.matches(chord, KeyChords.KEY_INSERT_ALT)) {
                                            action = null;
                                        } else {
                                            action = paste;
                                        }
                                    } else if (keyClass4 != 0) {
                                        action = null;
                                    } else {
                                        long chord = ComposeSizeHelper.toChord(injected.getKeyCode());
                                        if (KeyChords.matches(chord, KeyChords.KEY_LEFT)
                                                || KeyChords.matches(chord, KeyChords.KEY_LEFT_ALT)) {
                                            action = TextAction.LEFT_CHAR;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_RIGHT)
                                                || KeyChords.matches(chord, KeyChords.KEY_RIGHT_ALT)) {
                                            action = TextAction.RIGHT_CHAR;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_UP)
                                                || KeyChords.matches(chord, KeyChords.KEY_UP_ALT)) {
                                            action = TextAction.UP;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_DOWN)
                                                || KeyChords.matches(chord, KeyChords.KEY_DOWN_ALT)) {
                                            action = TextAction.DOWN;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_CENTER)) {
                                            action = TextAction.CENTER;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_PAGE_UP)
                                                || KeyChords.matches(chord, KeyChords.KEY_PAGE_UP_ALT)) {
                                            action = TextAction.PAGE_UP;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_PAGE_DOWN)
                                                || KeyChords.matches(chord, KeyChords.KEY_PAGE_DOWN_ALT)) {
                                            action = TextAction.PAGE_DOWN;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_MOVE_HOME)
                                                || KeyChords.matches(chord, KeyChords.KEY_MOVE_HOME_ALT)) {
                                            action = TextAction.LINE_START;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_MOVE_END)
                                                || KeyChords.matches(chord, KeyChords.KEY_MOVE_END_ALT)) {
                                            action = TextAction.LINE_END;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_ENTER)
                                                || KeyChords.matches(chord, KeyChords.KEY_ENTER_ALT)) {
                                            action = newLine;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_BACKSPACE)) {
                                            action = deletePrevChar;
                                        } else if (KeyChords.matches(chord, KeyChords.KEY_DEL_FORWARD)) {
                                            action = TextAction.DELETE_NEXT_CHAR;
                                        } else if (!KeyChords.matches(chord, KeyChords.KEY_PASTE)) {
                                            if (!KeyChords.matches(chord, KeyChords.KEY_CUT)) {
                                                if (KeyChords.matches(chord, KeyChords.KEY_COPY)) {
                                                    action = copy;
                                                } else if (KeyChords.matches(chord, KeyChords.KEY_TAB)) {
                                                    action = TextAction.TAB;
                                                } else {
                                                    action = null;
                                                }
                                            }
                                        } else {
                                            action = paste;
                                        }
                                    }
                                } else if (!KeyChords.matches(ComposeSizeHelper.toChord(injected.getKeyCode()),
                                        KeyChords.KEY_UNDO)) {
                                    action = null;
                                } else {
                                    action = redo;
                                }
                            }
                        }
                    }
                    // Actions marked enabledOnly run only while input is enabled. Other actions
                    // also run when it is disabled.
                    if (action != null && (!action.enabledOnly || enabled)) {
                        // The flag starts true and the action lambda may clear it. Its final value
                        // becomes the return value.
                        HandledFlag handledFlag2 = new HandledFlag();
                        handledFlag2.value = true;
                        SwitchLambda2 lambda3 = new SwitchLambda2(action, keyInputHandler2, handledFlag2, (byte) 8);
                        TextEdit old;
                        // The edit state is built from the current text edit, layout, layout
                        // result and key state, so the action works on the state as of this key
                        // press.
                        EditState edit = new EditState(old = keyInputHandler2.textEdit, keyInputHandler2.layout,
                                keyInputHandler2.host.getLayoutResult(), keyState);
                        lambda3.invoke(edit);
                        boolean sameSelection = TextRange.equalsRange(edit.selection, old.selection);
                        AnnotatedText text = edit.text;
                        // onEdit fires only when the selection or the text actually changed. An
                        // action that leaves both alone sends no update.
                        if (!sameSelection || !Intrinsics.areEqual(text, old.text)) {
                            keyInputHandler2.onEdit.invoke(TextEdit.copy$default(old, text, edit.selection, 4));
                        }
                        // The IME state is marked dirty after every executed action, even one that
                        // changed nothing.
                        keyInputHandler2.imeState.dirty = true;
                        handled = handledFlag2.value;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return handled;
            }

// case 22 (from TaggedReceiverCallback.invoke)
            case 22: {
                StreamQualityConstraint constraint = (StreamQualityConstraint) o;
                SharedPrefViewModel2 viewModel2 = (SharedPrefViewModel2) this.receiver;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel2), null, null,
                        new UpdateStreamQualityRestriction(viewModel2, constraint, null, (byte) 5), 3);
                return message;
            }

// case 23 (from TaggedReceiverCallback.invoke)
            case 23: {
                boolean booleanSettingEnabled = (Boolean) o;
                SharedPrefViewModel2 viewModel = (SharedPrefViewModel2) this.receiver;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new UpdateSharedPrefSettingEnabledKey(viewModel, booleanSettingEnabled, null, (byte) 0), 3);
                return message;
            }

// case 24 (from TaggedReceiverCallback.invoke)
            case 24: {
                // Same as tag 23, except for the selector byte passed to the update coroutine.
                boolean booleanSettingEnabled = (Boolean) o;
                SharedPrefViewModel2 viewModel = (SharedPrefViewModel2) this.receiver;
                BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new UpdateSharedPrefSettingEnabledKey(viewModel, booleanSettingEnabled, null, (byte) 1), 3);
                return message;
            }

// case 25 (from TaggedReceiverCallback.invoke)
            case 25: {
                // The argument is in milliseconds. The output is hours, minutes and seconds
                // separated by colons.
                long arg1 = ((Number) o).longValue();
                StringBuilder builder = new StringBuilder();
                MediaDurationCompanion companion = MediaDuration.Companion;
                long duration = MediaDuration_androidKt.toDuration(arg1, DurationUnit.MILLISECONDS);
                // A negative duration goes through normalize before its components are taken.
                if (duration < 0L) {
                    duration = MediaDuration.normalize(duration);
                }
                long hours = MediaDuration.convert(duration, DurationUnit.HOURS);
                int minutes = MediaDuration.minutesComponent(duration);
                int seconds = MediaDuration.secondsComponent(duration);
                // Hours are never padded, while minutes and seconds below 10 get a leading zero.
                // So 1 h 2 min 3 s prints as 1:02:03, and 12 h 0 min 9 s prints as 12:00:09.
                builder.append(hours);
                builder.append(':');
                if (minutes < 10) {
                    builder.append('0');
                }
                builder.append(minutes);
                builder.append(':');
                if (seconds < 10) {
                    builder.append('0');
                }
                return builder.append(seconds).toString();
            }

// case 5 (from TaggedReceiverCallback.invoke)
            case 5: {
                String deepLink = (String) o;
                ((AdCallHandler) this.receiver).callAdTracker(deepLink);
                return message;
            }

// case 15 (from TaggedReceiverCallback.invoke)
            case 15: {
                String startUrl = (String) o;
                Context splashActivity3 = (SplashActivity) this.receiver;
                int classMarker = SplashActivity.CLASS_MARKER;
                Intent intent2 = new Intent(splashActivity3, ForceUpdateActivity.class).addFlags(268468224);
                // The URL received from the caller is passed to the force-update screen under
                // ARG_URL.
                intent2.putExtra("ARG_URL", startUrl);
                splashActivity3.startActivity(intent2);
                return message;
            }

// case 21 (from TaggedReceiverCallback.invoke)
            case 21: {
                Boolean positive = (Boolean) o;
                ComposeDialogFragment fragment = (ComposeDialogFragment) this.receiver;
                MultiCaseFunction2 listener2 = fragment.binding;
                // The listener, if set, gets the answer before the dialog is dismissed. The dialog
                // is dismissed even when there is no listener.
                if (listener2 != null) {
                    listener2.invoke(positive);
                }
                Dialog dialog = fragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return message;
            }

// default (from TaggedReceiverCallback.invoke; tag 26, created only by LambdaDispatcher2's default, itself in src/unreached)
            // Any tag not listed above, including 26 and higher and negative byte values,
            // calls the ad tracker with the URL (tag 26: the SCTE-35 tracking callbacks).
            default: {
                String adName = (String) o;
                ((AdCallHandler) this.receiver).callAdTracker(adName);
                return message;
            }
