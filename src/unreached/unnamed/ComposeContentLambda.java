// Cases of unnamed.ComposeContentLambda that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ComposeContentLambda.invoke)
            case 0: {
                LayoutHost partition = (LayoutHost) this.primary;
                ContentMeasurer layoutData = (ContentMeasurer) this.secondary;
                DrmConfig drmConfig = (DrmConfig) this.tertiary;
                LayoutScope layoutScope = (LayoutScope) first;
                PackedSize constraints2 = (PackedSize) second;
                LayoutDirection layoutMeasureScope = (LayoutDirection) third;
                // getClass() throws NullPointerException on a null scope or direction before any
                // work is done.
                layoutScope.getClass();
                layoutMeasureScope.getClass();
                // Clips the stored bounds to the incoming constraints, taken as a rectangle at the
                // origin, so measuring never uses more room than allowed.
                FloatRect rect = ((FloatRect) partition.state.bounds.getValue()).intersect(AppUtils.toRect(0L, constraints2.value));
                RememberState remember = layoutData.measure(rect.size(), layoutMeasureScope, drmConfig);
                if (remember instanceof StartAnchor) {
                    LayoutScope.appendStart(layoutScope, ((StartAnchor) remember).value);
                } else if (remember instanceof KeyedItem) {
                    LayoutScope.appendKeyed(layoutScope, ((KeyedItem) remember).value);
                } else {
                    if (!(remember instanceof EndAnchor)) {
                        CoroutineUtils2.noWhenBranchMatched();
                        return unit;
                    }
                    LayoutScope.appendEnd(layoutScope, ((EndAnchor) remember).value);
                }
                // Translation happens only after the anchor is appended, and moves content to the
                // clipped rect's corner.
                float left = rect.left;
                // Masking top to 32 bits stops a negative top from sign-extending over left. For
                // example, top -1.0f has bits 0xBF800000, which without the mask would fill the
                // high half with ones.
                float top = rect.top;
                // left in the high 32 bits, top in the low 32 bits
                layoutScope.translate((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                unit = unit2;
                return unit;
            }

// case 1 (from ComposeContentLambda.invoke)
            case 1: {
                Modifier selectionModifier = (Modifier) this.primary;
                RowGroup kidsRow = (RowGroup) this.secondary;
                Function1 onVisibleKidsRowsChange = (Function1) this.tertiary;
                ColumnScopeCompat childrenCount = (ColumnScopeCompat) first;
                Composer mainTitle2 = (Composer) second;
                int detailActions2 = ((Integer) third).intValue();
                childrenCount.getClass();
                // Compose changed flags: the body may skip only when the low bits read exactly 16
                // (bit 4 set, bit 0 clear). Bit 0 is also passed on alone as i1.
                boolean z = (detailActions2 & 0x11) != 16;
                int i1 = detailActions2 & 1;
                Composer composer = (Composer) mainTitle2;
                if ((z || !composer.getSkipping())) {
                    // Non-short-circuit | makes every changed() call run. Each call reads its own
                    // slot, so skipping one would misalign the later reads.
                    boolean int3 = composer.changed(onVisibleKidsRowsChange) | composer.changedInstance(kidsRow);
                    Object fArr = composer.rememberedValue();
                    // Rebuilds the callback when an input changed, or on first composition while
                    // the slot still holds the empty marker. Otherwise the stored instance is
                    // reused.
                    if (int3 || fArr == empty) {
                        fArr = new DispatchingLambda2(onVisibleKidsRowsChange, kidsRow, (byte) 17);
                        composer.updateRememberedValue(fArr);
                    }
                    CollectionsUtil.renderRow(selectionModifier, kidsRow, false, false, (Function0) fArr, null, composer, 0, 44);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

// case 2 (from ComposeContentLambda.invoke)
            case 2: {
                CategoryRow category = (CategoryRow) this.primary;
                Function1 onCategorySelected = (Function1) this.secondary;
                List categories = (List) this.tertiary;
                ColumnScopeCompat column = (ColumnScopeCompat) first;
                Composer composer2 = (Composer) second;
                int changed = ((Integer) third).intValue();
                column.getClass();
                boolean z = (changed & 0x11) != 16;
                int i1 = changed & 1;
                Composer composer = (Composer) composer2;
                if ((z || !composer.getSkipping())) {
                    SectionStyle leafRow;
                    // LOADING categories render with the loading style. Every other kind renders
                    // as content.
                    if (Intrinsics.areEqual(category.kind, CategoryKind.LOADING)) {
                        leafRow = LoadingStyle.INSTANCE;
                    } else {
                        leafRow = ContentStyle.INSTANCE;
                    }

                    boolean z1 = composer.changed(onCategorySelected) | composer.changedInstance(categories);
                    Object changePort = composer.rememberedValue();
                    if (z1 || changePort == empty) {
                        changePort = new DispatchingLambda2(onCategorySelected, categories, (byte) 24);
                        composer.updateRememberedValue(changePort);
                    }

                    ComposeSectionUtils.renderStateContent(leafRow, null, (Function0) changePort, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }

// case 3 (from ComposeContentLambda.invoke)
            case 3: {
                List states = (List) this.primary;
                ActionCallback groups = (ActionCallback) this.secondary;
                Context context = (Context) this.tertiary;
                ColumnContainerScope column = (ColumnContainerScope) first;
                Composer composer3 = (Composer) second;
                int changed2 = ((Integer) third).intValue();
                column.getClass();
                boolean z = (changed2 & 0x11) != 16;
                int i1 = changed2 & 1;
                Composer composer = (Composer) composer3;
                if ((z || !composer.getSkipping())) {
                    Modifier modifier = PaddingModifier.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);

                    // All three captured values key the remembered action, so a new states list,
                    // callback or context yields a new action.
                    boolean z1 = composer.changedInstance(states) | composer.changed(groups) | composer.changedInstance(context);
                    Object changePort = composer.rememberedValue();
                    if (z1 || changePort == empty) {
                        changePort = new SetForEachAction(states, context, groups, (byte) 17);
                        composer.updateRememberedValue(changePort);
                    }

                    ComposableFunction.render(modifier, null, null, null, null, null, false, null, (Function1) changePort, composer, 6, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }


// case 4 (from ComposeContentLambda.invoke)
            case 4: {
                NewsletterPrefs emailBlocks2 = (NewsletterPrefs) this.primary;
                Function1 scope2 = (Function1) this.secondary;
                Function1 onAccept = (Function1) this.tertiary;
                ColumnContainerScope column = (ColumnContainerScope) first;
                Composer composer2 = (Composer) second;
                int changed = ((Integer) third).intValue();
                column.getClass();
                boolean z = (changed & 0x11) != 16;
                int i1 = changed & 1;
                Composer composer = (Composer) composer2;
                if ((z || !composer.getSkipping())) {
                    Modifier modifier = Modifier.Companion;
                    // The column fills the width and scrolls. Its scroll state is remembered in
                    // this composition.
                    Modifier modifier1 = MaterialThemes.verticalScroll(SizeKt.fillMaxWidth(modifier, 1.0F), MaterialThemes.rememberScrollState(composer));
                    SettingsKey emailBlocks = SettingsStore.columnAlignment;
                    ScaffoldHolder value = ColumnLayouts.measurePolicy(Tokens.arrangement, emailBlocks, composer, 48);
                    int integer = composer.getCompoundKeyHash();
                    CompositionLocalMap composerCompositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier effectiveModifier = ActionRunner.applyModifier(composer, modifier1);
                    LayoutNodeFactory.companion.getClass();
                    // Node setup keeps a fixed order: start the node, then create it on first
                    // insertion or reuse it. Measure policy, locals, key hash and modifier are all
                    // set before any child is emitted.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), value);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerCompositionContext);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), effectiveModifier);
                    ImageComponent.image(NodeUtils.painterResource(R.drawable.ic_mailbox, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
                    Modifier modifier2 = PaddingModifier.padding(modifier, 0.0F, 32.0F, 0.0F, 0.0F, 13);
                    boolean hasBlockedSenders = emailBlocks2.newsletterEnabled;
                    String toggleEmails = StringResources_androidKt.stringResource(R.string.newsletter_check, composer, 0);
                    UiUtils.toggleRow(scope2, modifier2, null, null, toggleEmails, false, hasBlockedSenders, null, composer, 48);
                    Modifier modifier3 = PaddingModifier.padding(PaddingModifier.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                    String description = StringResources_androidKt.stringResource(R.string.newsletter_settings_oqee_description, composer, 0);
                    TextStyle body = ((TypographySet) composer.consume(TypographyTokens.typography)).bodyStyle;
                    long color = ColorDefaults.secondaryTextColor;

                    Texts.text(description, modifier3, color, body, 0L, 0, 0, 0, 0, null, null, composer, 48, 2032);

                    // The third-party toggle and its description show only when thirdPartyVisible.
                    // The hidden branch still opens and closes an empty group with its own key, so
                    // both branches keep a stable group structure.
                    if (emailBlocks2.thirdPartyVisible) {
                        composer.startReplaceGroup(-1382273433);
                        Modifier disableModifier = PaddingModifier.padding(modifier, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                        boolean z2 = emailBlocks2.thirdPartyEnabled;
                        String toggleThirdParty = StringResources_androidKt.stringResource(R.string.newsletter_third_party_toggle, composer, 0);

                        UiUtils.toggleRow(onAccept, disableModifier, null, null, toggleThirdParty, false, z2, null, composer, 48);
                        Modifier descModifier = PaddingModifier.padding(PaddingModifier.padding(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 16.0F, 0.0F, 2);
                        String thirdPartyDescription = StringResources_androidKt.stringResource(R.string.newsletter_settings_third_party_description, composer, 0);
                        TextStyle bodyStyle = ((TypographySet) composer.consume(TypographyTokens.typography)).bodyStyle;
                        long descColor = color;

                        Texts.text(thirdPartyDescription, descModifier, descColor, bodyStyle, 0L, 0, 0, 0, 0, null, null, composer, 48, 2032);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1381583435);
                        composer.endReplaceGroup();
                    }
                    // Closes the node started above. Every startGroup inside this case is balanced
                    // by an endGroup(false) before this point.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }


// case 5 (from ComposeContentLambda.invoke)
            case 5: {
                UiStateBase state = (UiStateBase) this.primary;
                ComposableFunction2 emptyComposable = (ComposableFunction2) this.secondary;
                Function0 emptyComposable2 = (Function0) this.tertiary;
                ColumnContainerScope column = (ColumnContainerScope) first;
                Composer composer3 = (Composer) second;
                int changed2 = ((Integer) third).intValue();
                column.getClass();
                boolean z = (changed2 & 0x11) != 16;
                int i1 = changed2 & 1;
                Composer composer = (Composer) composer3;
                if ((z || !composer.getSkipping())) {
                    // Each of the three states gets a distinct group key. Any other state throws,
                    // so a new UiStateBase subclass needs a branch here.
                    if (state instanceof UiState) {
                        composer.startReplaceGroup(156640607);
                        AppUtils.showLoading(composer, 0);
                        composer.endReplaceGroup();
                    } else if (state instanceof LoadedState) {
                        composer.startReplaceGroup(156729763);
                        List items = (List) ((LoadedState) state).items;
                        AppUtils.showItems(items, emptyComposable, emptyComposable2, composer, 0);
                        composer.endReplaceGroup();
                    } else if (state instanceof ErrorState2) {
                        composer.startReplaceGroup(156962976);
                        // Errors are reported with the composition's current Android context, not
                        // a captured one.
                        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                        ErrorState2 error = (ErrorState2) state;
                        ComposableRenderer.showError(context, error.error);
                        composer.endReplaceGroup();
                    } else {
                        throw StringToStringAppender.unexpectedState(composer, 282146340, false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }


// case 6 (from ComposeContentLambda.invoke)
            case 6: {
                SideSheetState visibility2 = (SideSheetState) this.primary;
                String onQueryChange2 = (String) this.secondary;
                Function1 onResultClick2 = (Function1) this.tertiary;
                ColumnContainerScope column = (ColumnContainerScope) first;
                Composer composer2 = (Composer) second;
                int changed = ((Integer) third).intValue();
                column.getClass();
                boolean z = (changed & 0x11) != 16;
                int i1 = changed & 1;
                Composer composer = (Composer) composer2;
                if ((z || !composer.getSkipping())) {
                    // Only the result-click callback keys this wrapper. Visibility and query go
                    // straight to the side sheet on each run.
                    boolean queryChangeAction = composer.changed(onResultClick2);
                    Object changedValue = composer.rememberedValue();
                    if (queryChangeAction || changedValue == empty) {
                        changedValue = new MessageLambda(onResultClick2, (byte) 20);
                        composer.updateRememberedValue(changedValue);
                    }
                    Function1 queryChange = (Function1) changedValue;
                    SideSheetLayout.sideSheet(visibility2, onQueryChange2, null, null, null, null, null, null, null, null, queryChange, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }


// case 7 (from ComposeContentLambda.invoke)
            case 7: {
                Function0 onEndClear = (Function0) this.primary;
                LongHolder onStartChange = (LongHolder) this.secondary;
                LongHolder requestStartDate2 = (LongHolder) this.tertiary;
                ColumnContainerScope column = (ColumnContainerScope) first;
                Composer composer2 = (Composer) second;

                int changed = ((Integer) third).intValue();
                column.getClass();
                boolean z = (changed & 0x11) != 16;
                int i1 = changed & 1;
                Composer composer = (Composer) composer2;
                if ((z || !composer.getSkipping())) {
                    // Remembered values are matched by position, so the order of rememberedValue
                    // calls in this case must stay the same on every run.
                    long dateStart = onStartChange.longValue();
                    Modifier parentFill2 = Modifier.Companion;
                    Modifier startMod = PaddingModifier.padding(parentFill2, 0.0F, 32.0F, 1);
                    // These two callbacks are created only while the slot is empty, then kept for
                    // as long as the composition lives.
                    Object createEndDatePickReqValue = composer.rememberedValue();
                    if (createEndDatePickReqValue == empty) {
                        createEndDatePickReqValue = new NullaryLambda((byte) 23);
                        composer.updateRememberedValue(createEndDatePickReqValue);
                    }
                    Function0 createEndDatePickReq = (Function0) createEndDatePickReqValue;
                    Object addPlaceholderValue = composer.rememberedValue();
                    if (addPlaceholderValue == empty) {
                        addPlaceholderValue = new NullaryLambda((byte) 24);
                        composer.updateRememberedValue(addPlaceholderValue);
                    }
                    Function0 addPlaceholder = (Function0) addPlaceholderValue;

                    boolean startCallbackChanged = composer.changed(onEndClear);
                    Object startDateChangeValue = composer.rememberedValue();
                    if (startCallbackChanged || startDateChangeValue == empty) {
                        startDateChangeValue = new DateLambda(onEndClear, onStartChange, (byte) 0);
                        composer.updateRememberedValue(startDateChangeValue);
                    }
                    Function1 onDateChange = (Function1) startDateChangeValue;
                    ComposeFlags.datePickerField(R.string.recording_start_date, dateStart, R.string.from_format, startMod, null, null, createEndDatePickReq, addPlaceholder, onDateChange, composer, 14158848);

                    // The end date comes from tertiary, while the start date above comes from
                    // secondary.
                    long dateEnd = requestStartDate2.longValue();
                    Modifier endMod = PaddingModifier.padding(parentFill2, 0.0F, 0.0F, 0.0F, 33.0F, 7);
                    Object createStartDatePickReqValue = composer.rememberedValue();
                    if (createStartDatePickReqValue == empty) {
                        createStartDatePickReqValue = new DateSelectLambda(onStartChange, (byte) 0);
                        composer.updateRememberedValue(createStartDatePickReqValue);
                    }
                    Function0 createStartDatePickReq = (Function0) createStartDatePickReqValue;
                    Object addPlaceholderValue1 = composer.rememberedValue();
                    if (addPlaceholderValue1 == empty) {
                        addPlaceholderValue1 = new DateSelectLambda(onStartChange, (byte) 1);
                        composer.updateRememberedValue(addPlaceholderValue1);
                    }
                    Function0 addPlaceholder1 = (Function0) addPlaceholderValue1;

                    boolean endCallbackChanged = composer.changed(onEndClear);
                    Object endDateChangeValue = composer.rememberedValue();
                    if (endCallbackChanged || endDateChangeValue == empty) {
                        endDateChangeValue = new DateLambda(onEndClear, requestStartDate2, (byte) 1);
                        composer.updateRememberedValue(endDateChangeValue);
                    }
                    Function1 onDateChange1 = (Function1) endDateChangeValue;
                    ComposeFlags.datePickerField(R.string.recording_end_date, dateEnd, R.string.to_format, endMod, null, null, createStartDatePickReq, addPlaceholder1, onDateChange1, composer, 14158848);

                    int reminderSummary = R.string.recording_info;
                    String reminderLabel = StringResources_androidKt.stringResource(reminderSummary, composer, 0);
                    TypographySet reminderSubtitle = (TypographySet) composer.consume(TypographyTokens.typography);
                    TextStyle tipText = reminderSubtitle.smallStyle;
                    Texts.text(reminderLabel, null, 0L, tipText, 0L, 0, 0, 0, 0, null, null, composer, 0, 0x7F6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }



// member public ComposeContentLambda(NewsletterPrefs prefs, Function1 onNewsletterChange, Function1 onThirdPartyChange) (from ComposeContentLambda): kinds that no file creates
    /**
     * Fixes id 4, the newsletter settings column. It takes prefs, then the newsletter toggle
     * callback, then the third-party toggle callback.
     */
    public ComposeContentLambda(NewsletterPrefs prefs, Function1 onNewsletterChange, Function1 onThirdPartyChange) {
        this.id = 4;
        this.primary = prefs;
        this.secondary = onNewsletterChange;
        this.tertiary = onThirdPartyChange;
    }

