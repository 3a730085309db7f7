// Cases of unnamed.SwitchLambda2 that no file of the tree creates, moved here as they stood (see README)
// case 0 (from SwitchLambda2.invoke)
            case 0: {
                List list = (List) this.first;
                Function2 itemContent = (Function2) this.second;
                Function0 onItemAction = (Function0) this.third;
                ItemListScope sessionKoinState1 = (ItemListScope) arg;
                // getClass() throws a NullPointerException on a null scope, so a null argument
                // fails here before any items are added.
                sessionKoinState1.getClass();
                // The item count is taken once, when invoke() runs. Later changes to the list's
                // size are not passed to items().
                int size = list.size();
                KClassMapper key = new KClassMapper(list, (byte) 18);
                ListItemLambda content = new ListItemLambda(list, itemContent, list, onItemAction, (byte) 2);
                sessionKoinState1.items(size, null, key, ComposableLambdaKt.composableLambdaInstance(802480018, true, content));
                return Unit.INSTANCE;
            }
// case 1 (from SwitchLambda2.invoke)
            case 1: {
                MapStore mapStore = (MapStore) this.first;
                ScopedValue scopedValue = (ScopedValue) this.third;
                DrawScope drawScope = (DrawScope) arg;
                ScatterSetStorage scatterSetStorage = mapStore.registered;
                Object obj = this.second;
                if (!scatterSetStorage.contains(obj)) {
                    // The key is removed from stored before it is added to registered, so after
                    // this step it is held in only one of the two.
                    mapStore.stored.remove(obj);
                    scatterSetStorage.set(obj, scopedValue);
                    // The returned callback carries the store, the key and the value that were
                    // registered here.
                    return new RemoveCallback(mapStore, obj, scopedValue, (byte) 5);
                }
                // A key that is already registered is reported, and this case returns null instead
                // of a RemoveCallback. The earlier registration is left untouched.
                ErrorReporter.report(StringConcat.wrap(obj, "Key ", " was used multiple times "));
                return null;
            }
// case 2 (from SwitchLambda2.invoke)
            case 2: {
                LiveOrComingProgram liveOrComingProgram = (LiveOrComingProgram) this.first;
                ChannelData channelData = (ChannelData) this.second;
                StateFlow programCardState = ((LiveRecordingViewModel) this.third).programCardState;
                BundleHolder analyticsLog = (BundleHolder) arg;
                String channelId = String.valueOf(liveOrComingProgram.channelId);
                analyticsLog.getClass();
                BaseBundle bundle = analyticsLog.bundle;
                bundle.putString("channel_id", channelId);
                // channel_name is added only when both the channel data and its name are non-null.
                // channel_id is always added.
                if (channelData != null) {
                    String name = channelData.getName();
                    if (name != null) {
                        bundle.putString("channel_name", name);
                    }
                }
                ProgramCardData programCardData = (ProgramCardData) programCardState.getValue();
                Integer num;
                Integer marginBefore;
                if (programCardData != null && (num = programCardData.beforeMinutes) != null) {
                    // Minutes are turned into seconds. For example, beforeMinutes = 5 is logged as
                    // "300".
                    marginBefore = num.intValue() * 60;
                } else {
                    marginBefore = null;
                }
                // With no card data or no beforeMinutes, String.valueOf receives a null Integer
                // and logs the text "null" instead of leaving the key out.
                bundle.putString("margin_before", String.valueOf(marginBefore));
                // The state is read again here, separately from the read for margin_before.
                ProgramCardData programCardData2 = (ProgramCardData) programCardState.getValue();
                // afterMinutes is a plain int. Only a missing card produces "null" here, while 3
                // minutes, for example, is logged as "180".
                bundle.putString("margin_after", String.valueOf(programCardData2 != null ? Integer.valueOf(programCardData2.afterMinutes * 60) : null));
                return Unit.INSTANCE;
            }
// case 3 (from SwitchLambda2.invoke)
            case 3: {
                Frame frame = (Frame) this.first;
                EditHandler addToUndoStack = (EditHandler) this.second;
                BooleanHolder wasPrimaryClick = (BooleanHolder) this.third;
                Composer it = (Composer) arg;
                long j = it.position;
                Releasable stringInfo = (Releasable) frame.textField;
                boolean handled = false;
                // The click is handled only when the field is attached, its text is non-empty and
                // a layout exists. Otherwise the event is not consumed and the flag stays
                // unchanged.
                if (stringInfo.isAttached() && stringInfo.currentText().annotated.text.length() != 0) {
                    LayoutHolder layoutHolder = stringInfo.layoutHolder;
                    if (layoutHolder != null && layoutHolder.getLayout() != null) {
                        frame.applyEdit(stringInfo.currentText(), j, false, addToUndoStack);
                        handled = true;
                    }
                }
                // Consuming the event and setting wasPrimaryClick happen only after applyEdit has
                // run.
                if (handled) {
                    it.consume();
                    wasPrimaryClick.value = true;
                }
                return Unit.INSTANCE;
            }
// case 4 (from SwitchLambda2.invoke)
            case 4: {
                CycleStateHolder stateHolder = (CycleStateHolder) this.first;
                Function1 onCyclePaused = (Function1) this.second;
                Function1 onCycleChanged = (Function1) this.third;
                NavigationBuilder navigation = (NavigationBuilder) arg;
                navigation.getClass();
                MenuEntryFactory onEnter = new MenuEntryFactory((byte) 6);
                MenuEntryFactory onExit = new MenuEntryFactory((byte) 7);
                MenuEntryFactory onPopEnter = new MenuEntryFactory((byte) 8);
                MenuEntryFactory onPopExit = new MenuEntryFactory((byte) 9);
                ScreenContentLambda content = new ScreenContentLambda((byte) 6, onCycleChanged, stateHolder, onCyclePaused);
                androidx.compose.runtime.internal.ComposableLambda composableContent = ComposableLambdaKt.composableLambdaInstance(-1714899523, true, content);
                NavigationDsl.addDestination(navigation, ClassResolver.INSTANCE.resolve(ScreenState.class), EmptyArgs.INSTANCE, onEnter, onExit, onPopEnter, onPopExit, composableContent);
                return Unit.INSTANCE;
            }
// case 5 (from SwitchLambda2.invoke)
            case 5: {
                TaskScope dvrRecordingsNavHost = (TaskScope) this.first;
                ActionCallback intHolder = (ActionCallback) this.second;
                MutableStateHolder dvrRecordingsState = (MutableStateHolder) this.third;
                int offset = (Integer) arg;
                ((IntState) intHolder).setIntValue(offset);
                BuildersKt.launch(dvrRecordingsNavHost, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateQuotaBlock(offset, dvrRecordingsState, null, (byte) 10));
                return Unit.INSTANCE;
            }
// case 6 (from SwitchLambda2.invoke)
            case 6: {
                BooleanHolder hasFocus = (BooleanHolder) this.first;
                AnnotatedRange spanStyleRange = (AnnotatedRange) this.second;
                SpanStyle composition = (SpanStyle) this.third;
                AnnotatedRange range = (AnnotatedRange) arg;
                AnnotatedRange annotatedRange;
                if (hasFocus.value) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    // A range is replaced only when three things hold: the flag from the previous
                    // call is set, the item is a SpanStyle, and its bounds match spanStyleRange
                    // exactly. Every other range is returned as it came in.
                    if (item instanceof SpanStyle && start == spanStyleRange.start && end == spanStyleRange.end) {
                        // When composition is null, a newly built SpanStyle is used in place of
                        // the matched range's style.
                        annotatedRange = new AnnotatedRange(start, end,
                                composition == null
                                ? new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : composition);
                    } else {
                        annotatedRange = range;
                    }
                } else {
                    annotatedRange = range;
                }
                // The flag is overwritten only after the range has been mapped. The test at the
                // top of this case therefore sees whether the previous range equalled
                // spanStyleRange, not the current one, so the order of these steps matters.
                hasFocus.value = spanStyleRange.equals(range);
                return annotatedRange;
            }
// case 7 (from SwitchLambda2.invoke)
            case 7: {
                EditProcessor editor = (EditProcessor) this.first;
                Function1 onChange = (Function1) this.second;
                ObjectHolder listener = (ObjectHolder) this.third;
                List edits = (List) arg;
                Listener listener2 = (Listener) listener.value;
                TextEdit state = editor.applyEdits(edits);
                // A null listener is skipped. When one is set, it receives the state before
                // onChange does.
                if (listener2 != null) {
                    listener2.onEdit(null, state);
                }
                onChange.invoke(state);
                return Unit.INSTANCE;
            }
// case 9 (from SwitchLambda2.invoke)
            case 9: {
                Releasable textField = (Releasable) this.first;
                TaskScope scope = (TaskScope) this.second;
                Context context = (Context) this.third;
                MenuBuilder menuBuilder = (MenuBuilder) arg;
                PendingQueue pendingQueue = menuBuilder.pending;
                PendingQueue entries = menuBuilder.pending;
                Placement separator = Placement.SEPARATOR;
                // Separators are added before and after the entries. They are added even when no
                // entry qualifies.
                pendingQueue.add(separator);
                // Cut needs a non-empty selection, an editable field, no MaskedTransformation and
                // a clipboard.
                boolean canCut = !TextRange.isCollapsed(textField.currentText().selection) && textField.isEditable() && !(textField.transformation instanceof MaskedTransformation) && textField.clipboard != null;
                DispatchAction cutAction = new DispatchAction(textField, null, (byte) 1);
                LaunchAction launchCut = new LaunchAction(scope, cutAction, (byte) 14);
                Resources resources = context.getResources();
                // The handler is built even when the entry is not added.
                MenuClickHandler cutHandler = new MenuClickHandler(launchCut, null, (byte) 21);
                if (canCut) {
                    Object key = MenuKeys.CUT;
                    String title = resources.getString(android.R.string.cut);
                    entries.add(new ContextMenuEntry(key, title, android.R.attr.actionModeCutDrawable, cutHandler));
                }
                // Copy has the same conditions as cut, except that the field does not need to be
                // editable.
                boolean canCopy = !TextRange.isCollapsed(textField.currentText().selection) && !(textField.transformation instanceof MaskedTransformation) && textField.clipboard != null;
                DispatchAction copyAction = new DispatchAction(textField, null, (byte) 2);
                LaunchAction launchCopy = new LaunchAction(scope, copyAction, (byte) 14);
                Resources copyResources = context.getResources();
                MenuClickHandler copyHandler = new MenuClickHandler(launchCopy, null, (byte) 21);
                if (canCopy) {
                    Object key = MenuKeys.COPY;
                    String title = copyResources.getString(android.R.string.copy);
                    entries.add(new ContextMenuEntry(key, title, android.R.attr.actionModeCopyDrawable, copyHandler));
                }
                // Paste needs an editable field, current clip content and a clipboard. The
                // selection does not matter.
                boolean canPaste = textField.isEditable() && ((Boolean) textField.hasClipContent.getValue()).booleanValue() && textField.clipboard != null;
                DispatchAction pasteAction = new DispatchAction(textField, null, (byte) 3);
                LaunchAction launchPaste = new LaunchAction(scope, pasteAction, (byte) 14);
                Resources pasteResources = context.getResources();
                MenuClickHandler pasteHandler = new MenuClickHandler(launchPaste, null, (byte) 21);
                if (canPaste) {
                    Object key = MenuKeys.PASTE;
                    String title = pasteResources.getString(android.R.string.paste);
                    entries.add(new ContextMenuEntry(key, title, android.R.attr.actionModePasteDrawable, pasteHandler));
                }
                // Select-all is offered only while the selection does not already cover the whole
                // text. For example, a 5-character text with 0..5 selected hides it. An empty text
                // with a collapsed selection also hides it, since both lengths are 0.
                boolean canSelectAll = TextRange.length(textField.currentText().selection) != textField.currentText().annotated.text.length();
                SelectionAction selectAllCheck = new SelectionAction(textField, (byte) 0);
                SelectionAction selectAllAction = new SelectionAction(textField, (byte) 1);
                Resources selectAllResources = context.getResources();
                // Unlike the other handlers, select-all is given a check action as its second
                // argument.
                MenuClickHandler selectAllHandler = new MenuClickHandler(selectAllAction, selectAllCheck, (byte) 21);
                if (canSelectAll) {
                    Object key = MenuKeys.SELECT_ALL;
                    String title = selectAllResources.getString(android.R.string.selectAll);
                    entries.add(new ContextMenuEntry(key, title, android.R.attr.actionModeSelectAllDrawable, selectAllHandler));
                }
                // Autofill is offered only on API 26 or higher, and only for an editable field
                // with a collapsed selection.
                if (Build.VERSION.SDK_INT >= 26) {
                    MenuItemKind autofill = MenuItemKind.Autofill;
                    boolean canAutofill = textField.isEditable() && TextRange.isCollapsed(textField.currentText().selection);
                    SelectionAction autofillAction = new SelectionAction(textField, (byte) 2);
                    Resources autofillResources = context.getResources();
                    MenuClickHandler autofillHandler = new MenuClickHandler(autofillAction, null, (byte) 21);
                    if (canAutofill) {
                        Object key = autofill.key;
                        String title = autofillResources.getString(autofill.titleRes);
                        int iconAttr = autofill.iconAttr;
                        entries.add(new ContextMenuEntry(key, title, iconAttr, autofillHandler));
                    }
                }
                entries.add(separator);
                return Unit.INSTANCE;
            }
// case 11 (from SwitchLambda2.invoke)
            case 11: {
                MutableStateHolder sizeState = (MutableStateHolder) this.first;
                MutableStateHolder boundsState = (MutableStateHolder) this.second;
                MutableStateHolder offsetState = (MutableStateHolder) this.third;
                PositionedNode node = (PositionedNode) arg;
                PositionedNode parent = node.parent();
                // A node without a parent gets a size of 0.
                long size = parent != null ? SizeUtils.toSize(parent.measuredSize()) : 0L;
                sizeState.setValue(new SizeValue(size));
                boundsState.setValue(BoundsUtils.boundsOf(node));
                // The offset is read back from the state that was just set, so it always matches
                // the bounds stored on the line above.
                long offset = ((NodeBounds) boundsState.getValue()).offset();
                offsetState.setValue(new OffsetValue(offset));
                return Unit.INSTANCE;
            }
// case 12 (from SwitchLambda2.invoke)
            case 12: {
                ImagePainter loadingPainter = (ImagePainter) this.first;
                ImagePainter fallbackPainter = (ImagePainter) this.second;
                ImagePainter errorPainter = (ImagePainter) this.third;
                Result result = (Result) arg;
                // A Loading result is replaced only when a loading painter is given. Otherwise the
                // original is returned.
                if (result instanceof Loading) {
                    if (loadingPainter != null) {
                        result = new Loading(loadingPainter);
                    } else {
                        result = (Loading) result;
                    }
                } else if (result instanceof ErrorResult) {
                    ErrorResult errorResult = (ErrorResult) result;
                    result = errorResult;
                    ErrorInfo error = errorResult.error;
                    // A NullRequestDataException uses the fallback painter, and any other error
                    // uses the error painter. A null painter keeps the original result.
                    if (error.throwable instanceof NullRequestDataException) {
                        if (fallbackPainter != null) {
                            result = new ErrorResult(fallbackPainter, error);
                        }
                    } else if (errorPainter != null) {
                        result = new ErrorResult(errorPainter, error);
                    }
                }
                // Success and any other result types pass through unchanged.
                return result;
            }
// case 8 (from SwitchLambda2.invoke)
            case 8: {
                SelectionCommand command = (SelectionCommand) this.first;
                TextActions textActions = (TextActions) this.second;
                BooleanHolder returnResult = (BooleanHolder) this.third;
                SelectionEditor applyTextEdits = (SelectionEditor) arg;
                // Dispatch uses the enum ordinal, so reordering the command enum changes which
                // branch runs. Ordinals 0 to 26 never call notifyChanged, ordinals 27 to 42 always
                // do, and 43 does not.
                switch (command.ordinal()) {
                    case 0:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            // A collapsed selection uses collapseToStart. A ranged selection
                            // collapses to its start, or to its end for right-to-left text.
                            if (TextRange.isCollapsed(applyTextEdits.selection)) {
                                applyTextEdits.collapseToStart();
                                return Unit.INSTANCE;
                            }
                            boolean isRightToLeft = applyTextEdits.isRightToLeft();
                            long selection = applyTextEdits.selection;
                            if (isRightToLeft) {
                                int end = TextRange.end(selection);
                                applyTextEdits.setSelection(end, end);
                                return Unit.INSTANCE;
                            }
                            int start = TextRange.start(selection);
                            applyTextEdits.setSelection(start, start);
                        }
                        return Unit.INSTANCE;
                    case 1:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            // This mirrors case 0: a ranged selection collapses to its end, or to
                            // its start for right-to-left text.
                            if (TextRange.isCollapsed(applyTextEdits.selection)) {
                                applyTextEdits.collapseToEnd();
                                return Unit.INSTANCE;
                            }
                            boolean isRightToLeft = applyTextEdits.isRightToLeft();
                            long selection = applyTextEdits.selection;
                            if (isRightToLeft) {
                                int start = TextRange.start(selection);
                                applyTextEdits.setSelection(start, start);
                                return Unit.INSTANCE;
                            }
                            int end = TextRange.end(selection);
                            applyTextEdits.setSelection(end, end);
                        }
                        return Unit.INSTANCE;
                    case 2: {
                        SelectionState selectionState = applyTextEdits.selectionState;
                        selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        String text = annotatedString.text;
                        String currentText = annotatedString.text;
                        if (text.length() > 0) {
                            // For right-to-left text the word direction is swapped. A null word
                            // offset leaves the selection unchanged.
                            if (applyTextEdits.isRightToLeft()) {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findNextWordOffset = applyTextEdits.findNextWordOffset();
                                    if (findNextWordOffset != null) {
                                        int intValue = findNextWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            selectionState.anchor = null;
                            if (currentText.length() > 0) {
                                Number findPreviousWordOffset = applyTextEdits.findPreviousWordOffset();
                                if (findPreviousWordOffset != null) {
                                    int intValue = findPreviousWordOffset.intValue();
                                    applyTextEdits.setSelection(intValue, intValue);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        SelectionState selectionState = applyTextEdits.selectionState;
                        selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        String text = annotatedString.text;
                        String currentText = annotatedString.text;
                        if (text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findPreviousWordOffset = applyTextEdits.findPreviousWordOffset();
                                    if (findPreviousWordOffset != null) {
                                        int intValue = findPreviousWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                                return Unit.INSTANCE;
                            }
                            selectionState.anchor = null;
                            if (currentText.length() > 0) {
                                Number findNextWordOffset = applyTextEdits.findNextWordOffset();
                                if (findNextWordOffset != null) {
                                    int intValue = findNextWordOffset.intValue();
                                    applyTextEdits.setSelection(intValue, intValue);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    case 4:
                        applyTextEdits.moveToLineStart();
                        return Unit.INSTANCE;
                    case 5:
                        applyTextEdits.moveToLineEnd();
                        return Unit.INSTANCE;
                    case 6:
                        applyTextEdits.moveRight();
                        return Unit.INSTANCE;
                    case 7:
                        applyTextEdits.moveLeft();
                        return Unit.INSTANCE;
                    case 8:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                applyTextEdits.moveRight();
                            } else {
                                applyTextEdits.moveLeft();
                            }
                        }
                        return Unit.INSTANCE;
                    case 9:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                applyTextEdits.moveLeft();
                            } else {
                                applyTextEdits.moveRight();
                            }
                        }
                        return Unit.INSTANCE;
                    case 10:
                        if (applyTextEdits.text.text.length() > 0) {
                            ParagraphBoundary paragraphBoundary = applyTextEdits.paragraph;
                            if (paragraphBoundary != null) {
                                // A null paragraph boundary leaves the selection unchanged. The
                                // argument -1 or 1 selects the direction.
                                int findParagraphOffset = applyTextEdits.findParagraphOffset(paragraphBoundary, -1);
                                applyTextEdits.setSelection(findParagraphOffset, findParagraphOffset);
                            }
                        }
                        return Unit.INSTANCE;
                    case 11:
                        if (applyTextEdits.text.text.length() > 0) {
                            ParagraphBoundary paragraphBoundary = applyTextEdits.paragraph;
                            if (paragraphBoundary != null) {
                                int findParagraphOffset = applyTextEdits.findParagraphOffset(paragraphBoundary, 1);
                                applyTextEdits.setSelection(findParagraphOffset, findParagraphOffset);
                            }
                        }
                        return Unit.INSTANCE;
                    case 12:
                    // Ordinals 12 and 48 are accepted and do nothing.
                    case 48:
                        return Unit.INSTANCE;
                    case 13:
                        if (applyTextEdits.text.text.length() > 0) {
                            LineBoundary lineBoundary = applyTextEdits.line;
                            if (lineBoundary != null) {
                                // A null line boundary leaves the selection unchanged.
                                int findLineOffset = applyTextEdits.findLineOffset(lineBoundary, -1);
                                applyTextEdits.setSelection(findLineOffset, findLineOffset);
                            }
                        }
                        return Unit.INSTANCE;
                    case 14:
                        if (applyTextEdits.text.text.length() > 0) {
                            LineBoundary lineBoundary = applyTextEdits.line;
                            if (lineBoundary != null) {
                                int findLineOffset = applyTextEdits.findLineOffset(lineBoundary, 1);
                                applyTextEdits.setSelection(findLineOffset, findLineOffset);
                            }
                        }
                        return Unit.INSTANCE;
                    case 15:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            applyTextEdits.setSelection(0, 0);
                        }
                        return Unit.INSTANCE;
                    case 16: {
                        applyTextEdits.selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        if (annotatedString.text.length() > 0) {
                            int length = annotatedString.text.length();
                            applyTextEdits.setSelection(length, length);
                        }
                        return Unit.INSTANCE;
                    }
                    case 17:
                        textActions.keyboard.setShown(false);
                        return Unit.INSTANCE;
                    case 18:
                        textActions.keyboard.show();
                        return Unit.INSTANCE;
                    case 19:
                        textActions.keyboard.hide();
                        return Unit.INSTANCE;
                    case 20: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 24));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 21: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 25));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 22: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 26));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 23: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 27));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 24: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 28));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 25: {
                        List findEntries = applyTextEdits.findEntries(new MenuEntryFactory((byte) 29));
                        if (findEntries != null) {
                            textActions.applyEdits(findEntries);
                        }
                        return Unit.INSTANCE;
                    }
                    case 26: {
                        applyTextEdits.selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        if (annotatedString.text.length() > 0) {
                            // An empty text leaves the selection unchanged. Otherwise the
                            // selection spans 0 to the text length.
                            applyTextEdits.setSelection(0, annotatedString.text.length());
                        }
                        return Unit.INSTANCE;
                    }
                    case 27:
                        applyTextEdits.collapseToStart();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 28:
                        applyTextEdits.collapseToEnd();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 29:
                        if (applyTextEdits.text.text.length() > 0) {
                            ParagraphBoundary paragraphBoundary = applyTextEdits.paragraph;
                            if (paragraphBoundary != null) {
                                int findParagraphOffset = applyTextEdits.findParagraphOffset(paragraphBoundary, -1);
                                applyTextEdits.setSelection(findParagraphOffset, findParagraphOffset);
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 30:
                        if (applyTextEdits.text.text.length() > 0) {
                            ParagraphBoundary paragraphBoundary = applyTextEdits.paragraph;
                            if (paragraphBoundary != null) {
                                int findParagraphOffset = applyTextEdits.findParagraphOffset(paragraphBoundary, 1);
                                applyTextEdits.setSelection(findParagraphOffset, findParagraphOffset);
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 31:
                        if (applyTextEdits.text.text.length() > 0) {
                            LineBoundary lineBoundary = applyTextEdits.line;
                            if (lineBoundary != null) {
                                int findLineOffset = applyTextEdits.findLineOffset(lineBoundary, -1);
                                applyTextEdits.setSelection(findLineOffset, findLineOffset);
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 32:
                        if (applyTextEdits.text.text.length() > 0) {
                            LineBoundary lineBoundary = applyTextEdits.line;
                            if (lineBoundary != null) {
                                int findLineOffset = applyTextEdits.findLineOffset(lineBoundary, 1);
                                applyTextEdits.setSelection(findLineOffset, findLineOffset);
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 33:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            applyTextEdits.setSelection(0, 0);
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 34: {
                        applyTextEdits.selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        if (annotatedString.text.length() > 0) {
                            int length = annotatedString.text.length();
                            applyTextEdits.setSelection(length, length);
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    }
                    case 35: {
                        SelectionState selectionState = applyTextEdits.selectionState;
                        selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        String text = annotatedString.text;
                        String currentText = annotatedString.text;
                        if (text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findPreviousWordOffset = applyTextEdits.findPreviousWordOffset();
                                    if (findPreviousWordOffset != null) {
                                        int intValue = findPreviousWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findNextWordOffset = applyTextEdits.findNextWordOffset();
                                    if (findNextWordOffset != null) {
                                        int intValue = findNextWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    }
                    case 36: {
                        SelectionState selectionState = applyTextEdits.selectionState;
                        selectionState.anchor = null;
                        AnnotatedString annotatedString = applyTextEdits.text;
                        String text = annotatedString.text;
                        String currentText = annotatedString.text;
                        if (text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findNextWordOffset = applyTextEdits.findNextWordOffset();
                                    if (findNextWordOffset != null) {
                                        int intValue = findNextWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                selectionState.anchor = null;
                                if (currentText.length() > 0) {
                                    Number findPreviousWordOffset = applyTextEdits.findPreviousWordOffset();
                                    if (findPreviousWordOffset != null) {
                                        int intValue = findPreviousWordOffset.intValue();
                                        applyTextEdits.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    }
                    case 37:
                        applyTextEdits.moveToLineStart();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 38:
                        applyTextEdits.moveToLineEnd();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 39:
                        applyTextEdits.moveRight();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 40:
                        applyTextEdits.moveLeft();
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 41:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                applyTextEdits.moveRight();
                            } else {
                                applyTextEdits.moveLeft();
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 42:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            if (applyTextEdits.isRightToLeft()) {
                                applyTextEdits.moveLeft();
                            } else {
                                applyTextEdits.moveRight();
                            }
                        }
                        applyTextEdits.notifyChanged();
                        return Unit.INSTANCE;
                    case 43:
                        applyTextEdits.selectionState.anchor = null;
                        if (applyTextEdits.text.text.length() > 0) {
                            long selection = applyTextEdits.selection;
                            int stable = TextRange.stable;
                            // The offset is the low 32 bits of the packed selection. For example,
                            // a selection of 0x0000000500000009 yields 9, which collapses the
                            // selection to that offset.
                            int offset = (int) (selection & 0xffffffffL);
                            applyTextEdits.setSelection(offset, offset);
                        }
                        return Unit.INSTANCE;
                    case 44: {
                        // A multi-line field inserts a newline. A single-line field inserts
                        // nothing and instead reports, through returnResult, whether the layout
                        // has a line at the cursor offset.
                        if (!textActions.singleLine) {
                            textActions.applyEdits(CollectionsKt.listOf(new CharSeparator("\n", 1)));
                            return Unit.INSTANCE;
                        }
                        LayoutResult layoutResult = textActions.state.layoutResult;
                        int cursorOffset = textActions.cursorOffset;
                        returnResult.value = layoutResult.textLayout.lineLayout.hasLineAt(cursorOffset);
                        return Unit.INSTANCE;
                    }
                    case 45:
                        // Tab is inserted only in a multi-line field. A single-line field reports
                        // false through returnResult.
                        if (!textActions.singleLine) {
                            textActions.applyEdits(CollectionsKt.listOf(new CharSeparator("\t", 1)));
                            return Unit.INSTANCE;
                        }
                        returnResult.value = false;
                        return Unit.INSTANCE;
                    case 46: {
                        // The current text, origin and selection are recorded before popping. The
                        // entry that then becomes the undo head is the one just recorded.
                        textActions.history.record(TextEdit.of(applyTextEdits.origin, applyTextEdits.text, applyTextEdits.selection, 4));
                        EditHistory editHistory = textActions.history;
                        HistoryNode undoHead = editHistory.undoHead;
                        TextEdit restored = null;
                        // Undo needs at least two history nodes. With only a head and no next
                        // node, the history is left as it is and onApply is not called.
                        if (undoHead != null) {
                            HistoryNode previous = (HistoryNode) undoHead.next;
                            if (previous != null) {
                                editHistory.undoHead = previous;
                                // undoLength counts the text length of every edit on the undo
                                // stack, so it drops by the length of the popped edit.
                                editHistory.undoLength -= ((TextEdit) undoHead.value).annotated.text.length();
                                TextEdit undone = (TextEdit) undoHead.value;
                                HistoryNode redoHead = editHistory.redoHead;
                                // The popped edit is pushed onto the redo stack, and the node
                                // behind it is what gets restored.
                                editHistory.redoHead = new HistoryNode(redoHead, undone, (byte) 6);
                                restored = (TextEdit) previous.value;
                            }
                        }
                        if (restored != null) {
                            textActions.onApply.invoke(restored);
                        }
                        return Unit.INSTANCE;
                    }
                    case 47: {
                        EditHistory editHistory = textActions.history;
                        HistoryNode redoHead = editHistory.redoHead;
                        TextEdit restored = null;
                        if (redoHead != null) {
                            // Redo moves the top redo edit back onto the undo stack. With an empty
                            // redo stack nothing changes and onApply is not called.
                            editHistory.redoHead = (HistoryNode) redoHead.next;
                            TextEdit edit = (TextEdit) redoHead.value;
                            HistoryNode undoHead = editHistory.undoHead;
                            editHistory.undoHead = new HistoryNode(undoHead, edit, (byte) 6);
                            int undoLength = editHistory.undoLength;
                            // Example: an undoLength of 10 and a redone edit with text of length 4
                            // give 14. This mirrors the subtraction done on undo.
                            editHistory.undoLength = edit.annotated.text.length() + undoLength;
                            restored = (TextEdit) redoHead.value;
                        }
                        if (restored != null) {
                            textActions.onApply.invoke(restored);
                        }
                        return Unit.INSTANCE;
                    }
                    default:
                        // An ordinal that is not handled is reported, and this case returns null
                        // instead of Unit.
                        CoroutineErrors.reportUnexpected();
                        return null;
                }
            }
