// Cases of unnamed.ComposableContentFactory that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ComposableContentFactory.invoke)
            case 0: {
                MeasureContext measureContext = (MeasureContext) composeScope;
                // Measures the child with the incoming constraints and reports its resolved width
                // and height as this layout's size. The placement lambda captures the measured
                // result p so it can be placed.
                AlignmentLayout p = ((MeasurableNode) obj).measure(((ConstraintsBox) obj2).value);
                return measureContext.layout(p.resolvedWidth, p.resolvedHeight, EmptyMap.empty, new ContextWalker((byte) 23), new PlacementLambda(p, (byte) 3));
            }
            // Nothing is emitted: the group is either skipped or runs with an empty body. Cases 2,
            // 9, 26 and the default body behave the same.

// case 4 (from ComposableContentFactory.invoke)
            case 4: {
                ((ColumnContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    Modifier padded = PaddingModifier.padding(SizeKt.fillMaxWidth(composableHolder, 1.0f), 24.0f);
                    Alignment.Horizontal alignment = SettingsStore.horizontalAlignment;
                    MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 48);
                    // Long.hashCode folds the 64-bit compound key to an int as (int)(v ^ (v >>>
                    // 32)). For example, 0x100000001 becomes 0.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    UiNodeDefaults.instance.getClass();
                    composer.startReusableNode();
                    // On insertion a new node is built through nodeFactory; otherwise the node
                    // already in place is reused.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key hash are set before flush, and the modifier
                    // after it. Everything emitted between here and endNode(true) is emitted
                    // inside this node. Cases 27 and 28 use the same sequence.
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    UiHelpers2.ClickableLabel(ChannelFactory.painter(R.drawable.ic_warning_information, 0, composer), null, SizeModifier.size(composableHolder, 24.0f), null, null, 0.0f, null, composer, 440, 120);
                    String title = StringResources_androidKt.stringResource(R.string.account_settings_delete_account_information_title, composer, 0);
                    TextAppearance textStyle = ((TypographySet) composer.consume(TypographyLocal.local)).headingStyle;
                    Texts.text(title, PaddingModifier.padding(composableHolder, 0.0f, 40.0f, 0.0f, 0.0f, 13), 0L, textStyle, 0L, 3, 0, 0, 0, null, null, composer, 48, 2004);
                    String description = StringResources_androidKt.stringResource(R.string.account_settings_delete_account_information_description, composer, 0);
                    long color = ColorDefaults.descriptionColor;
                    Texts.text(description, PaddingModifier.padding(composableHolder, 0.0f, 24.0f, 0.0f, 0.0f, 13), color, null, 0L, 3, 0, 0, 0, null, null, composer, 48, 2008);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 7 (from ComposableContentFactory.invoke)
            case 7: {
                ((Composer) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // A 56 wide by 3 high bar with all four corners rounded by 8.
                    BoxKt.Box(BackgroundModifiers.withColor(SizeModifier.width(SizeModifier.height(composableHolder, 3.0f), 56.0f), ColorDefaults.surfaceColor, CornerShapes.rounded(8.0f, 8.0f, 8.0f, 8.0f)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 8 (from ComposableContentFactory.invoke)
            case 8: {
                Composer scope = (Composer) composeScope;
                Composer composerHandle = (Composer) obj;
                int intValue = (Integer) obj2;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !((Composer) composerHandle).changed(scope) ? 2 : i;
                }
                Composer composer = (Composer) composerHandle;
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    Modifier scopeModifier = scope.scopeModifier();
                    // Same color at alpha 0 and then alpha 1, so the brush goes from fully
                    // transparent to opaque. Case 11 has an identical body.
                    Object[] colors = {ComposeColors.box(ComposeColors.withAlpha(ColorDefaults.gradientColor, 0.0f)), ComposeColors.box(ComposeColors.withAlpha(ColorDefaults.gradientColor, 1.0f))};
                    BoxKt.Box(BackgroundModifiers.withBrush(scopeModifier, GradientBrushes.gradient(ArraysKt.asList(colors)), null, 6), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 10 (from ComposableContentFactory.invoke)
            case 10: {
                ((Composer) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    CoroutineDelay.renderLoginFindIdentifiers(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 11 (from ComposableContentFactory.invoke)
            case 11: {
                Composer scope = (Composer) composeScope;
                Composer composerHandle = (Composer) obj;
                int intValue = (Integer) obj2;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !((Composer) composerHandle).changed(scope) ? 2 : i;
                }
                Composer composer = (Composer) composerHandle;
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    Modifier scopeModifier = scope.scopeModifier();
                    Object[] colors = {ComposeColors.box(ComposeColors.withAlpha(ColorDefaults.gradientColor, 0.0f)), ComposeColors.box(ComposeColors.withAlpha(ColorDefaults.gradientColor, 1.0f))};
                    BoxKt.Box(BackgroundModifiers.withBrush(scopeModifier, GradientBrushes.gradient(ArraysKt.asList(colors)), null, 6), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 12 (from ComposableContentFactory.invoke)
            case 12: {
                ((TvPair) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    Texts.text(StringResources_androidKt.stringResource(R.string.search_screen_suggestion_title, composer, 0), PaddingModifier.padding(composableHolder, 0.0f, 0.0f, 0.0f, 24.0f, 7), ColorDefaults.textColor, ((TypographySet) composer.consume(TypographyLocal.local)).sectionStyle, 0L, 0, 0, 0, 0, null, null, composer, 48, 2032);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 13 (from ComposableContentFactory.invoke)
            case 13: {
                SliderPosition sliderState = (SliderPosition) composeScope;
                Composer composerHandle = (Composer) obj;
                int intValue = (Integer) obj2;
                sliderState.getClass();
                if ((intValue & 6) == 0) {
                    // Bit 8 picks the comparison for the slider state: changed when bit 8 is
                    // clear, changedInstance when it is set. Either result is folded into bits 1
                    // and 2 as 2 or 4, as in the other cases.
                    intValue |= !((intValue & 8) == 0 ? ((Composer) composerHandle).changed(sliderState) : ((Composer) composerHandle).changedInstance(sliderState)) ? 2 : i;
                }
                Composer composer = (Composer) composerHandle;
                if (((intValue & 19) != 18 || z || !composer.getSkipping())) {
                    NodeSetters track = NodeSetters.instance;
                    long trackColor = Color2.trackColor;
                    long surfaceColor = ColorDefaults.surfaceColor;
                    // Operator precedence makes the flags 0x6036188 | (intValue & 0xe), so this
                    // lambda's bits 1 to 3 are forwarded to drawTrack alongside the fixed bits.
                    track.drawTrack(sliderState, null, 8.0f, 0.0f, trackColor, trackColor, surfaceColor, surfaceColor, composer, 0x6036188 | intValue & 0xe, 10);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 14 (from ComposableContentFactory.invoke)
            case 14: {
                ((ContentOwner) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    BoxKt.Box(BackgroundModifiers.withBrush(SizeModifier.height(SizeKt.fillMaxWidth(composableHolder, 1.0f), 60.0f), GradientBrushes.gradient(ArraysKt.asList(new Object[]{ComposeColors.box(Color2.startColor), ComposeColors.box(Color2.endColor)})), null, 6), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 15 (from ComposableContentFactory.invoke)
            case 15: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Cases 18, 23, 24 and 25 have exactly this body.
                    ComposeUtils.ChromecastIcon(0, 1, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 16 (from ComposableContentFactory.invoke)
            case 16: {
                Modifier holder = (Modifier) composeScope;
                Composer composerHandle = (Composer) obj;
                int intValue = (Integer) obj2;
                holder.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !((Composer) composerHandle).changed(holder) ? 2 : i;
                }
                Composer composer = (Composer) composerHandle;
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    // Clips a 36 by 36 square built on the passed-in holder to the theme's circle
                    // shape. Case 17 has the same body.
                    BoxKt.Box(LoadingEffect.apply(ClipKt.clip(SizeModifier.size(holder, 36.0f), ((AppShapes) composer.consume(ShapesLocal.local)).circle)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 17 (from ComposableContentFactory.invoke)
            case 17: {
                Modifier holder = (Modifier) composeScope;
                Composer composerHandle = (Composer) obj;
                int intValue = (Integer) obj2;
                holder.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= !((Composer) composerHandle).changed(holder) ? 2 : i;
                }
                Composer composer = (Composer) composerHandle;
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    BoxKt.Box(LoadingEffect.apply(ClipKt.clip(SizeModifier.size(holder, 36.0f), ((AppShapes) composer.consume(ShapesLocal.local)).circle)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 18 (from ComposableContentFactory.invoke)
            case 18: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    ComposeUtils.ChromecastIcon(0, 1, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 19 (from ComposableContentFactory.invoke)
            case 19: {
                ((Composer) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    Object remembered = composer.rememberedValue();
                    // rememberedValue returns the shared empty marker until something has been
                    // stored. The identity check therefore builds the DefaultValueProvider only on
                    // the first pass and reuses the stored instance afterwards.
                    if (remembered == empty) {
                        remembered = new DefaultValueProvider((byte) 9);
                        composer.updateRememberedValue(remembered);
                    }
                    ChannelFactory.show(true, (Function0) remembered, composer, 54, 0);
                    NodeUtils.emit(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 20 (from ComposableContentFactory.invoke)
            case 20: {
                ((ListScope) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    SpacerKt.Spacer(SizeModifier.height(composableHolder, 24.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 21 (from ComposableContentFactory.invoke)
            case 21: {
                ((ColumnContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // The first placeholder gets only the default animation spec, with no size or
                    // clip, unlike the 68 by 14 and 176 by 38 bars that follow.
                    BoxKt.Box(LoadingEffect.apply(AnimationMathUtils.defaultAnimationSpec()), composer, 0);
                    Modifier bar = SizeModifier.height(SizeModifier.width(composableHolder, 68.0f), 14.0f);
                    LocalKey shapesLocal = ShapesLocal.local;
                    BoxKt.Box(LoadingEffect.apply(ClipKt.clip(bar, ((AppShapes) composer.consume(shapesLocal)).roundedCornerExtraSmall)), composer, 0);
                    BoxKt.Box(LoadingEffect.apply(ClipKt.clip(SizeModifier.height(SizeModifier.width(composableHolder, 176.0f), 38.0f), ((AppShapes) composer.consume(shapesLocal)).roundedCornerExtraSmall)), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 22 (from ComposableContentFactory.invoke)
            case 22: {
                ((TvPair) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    Modifier padded = PaddingModifier.padding(composableHolder, 16.0f);
                    TextAppearance style = ((TypographySet) composer.consume(TypographyLocal.local)).primaryStyle;
                    Texts.text(StringResources_androidKt.stringResource(R.string.select_start_profile_description, composer, 0), padded, ColorDefaults.textColor, style, 0L, 0, 0, 0, 0, null, null, composer, 48, 2032);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 23 (from ComposableContentFactory.invoke)
            case 23: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    ComposeUtils.ChromecastIcon(0, 1, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 24 (from ComposableContentFactory.invoke)
            case 24: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    ComposeUtils.ChromecastIcon(0, 1, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 25 (from ComposableContentFactory.invoke)
            case 25: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    ComposeUtils.ChromecastIcon(0, 1, composer, null);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 26 (from ComposableContentFactory.invoke)
            case 26: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (!((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 27 (from ComposableContentFactory.invoke)
            case 27: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    // Remembered values are stored by position within the group. The two
                    // read/store pairs in this case fill consecutive slots, so reordering or
                    // dropping one changes which stored action each button receives.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultValueProvider((byte) 10);
                        composer.updateRememberedValue(remembered);
                    }
                    ClientIdProvider.button((Function0) remembered, null, false, null, ContextUtil.firstIcon, composer, 24582, 14);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new DefaultValueProvider((byte) 11);
                        composer.updateRememberedValue(remembered2);
                    }
                    ClientIdProvider.button((Function0) remembered2, null, false, null, ContextUtil.secondIcon, composer, 24582, 14);
                    // The row node is emitted after both buttons, so it comes after them in order.
                    // Case 28 mirrors this with its own two actions and icons.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, SettingsStore.verticalAlignment, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, composableHolder);
                    UiNodeDefaults.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    Modifier backButtonModifier = TopAppBars.backButtonModifier;
                    SpacerKt.Spacer(SizeModifier.width(composableHolder, 4.0f), composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 28 (from ComposableContentFactory.invoke)
            case 28: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new DefaultValueProvider((byte) 12);
                        composer.updateRememberedValue(remembered);
                    }
                    ClientIdProvider.button((Function0) remembered, null, false, null, ContextUtil.thirdIcon, composer, 24582, 14);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new DefaultValueProvider((byte) 13);
                        composer.updateRememberedValue(remembered2);
                    }
                    ClientIdProvider.button((Function0) remembered2, null, false, null, ContextUtil.fourthIcon, composer, 24582, 14);
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, SettingsStore.verticalAlignment, composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, composableHolder);
                    UiNodeDefaults.instance.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
                    ComposeUpdater.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    Modifier backButtonModifier = TopAppBars.backButtonModifier;
                    SpacerKt.Spacer(SizeModifier.width(composableHolder, 4.0f), composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by every label outside 0 to 28, including negative bytes.

// default (from ComposableContentFactory.invoke; no file creates the other kinds)
            default: {
                ((RowContent) composeScope).getClass();
                int intValue = (Integer) obj2;
                Composer composer = (Composer) ((Composer) obj);
                if (!((intValue & 17) != 16 || z || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

// case 3 (from ComposableContentFactory.invoke)
            case 3: {
                ColoredItem item = (ColoredItem) composeScope;
                Composer composerHandle = (Composer) obj;
                int intValue = (Integer) obj2;
                if ((intValue & 6) == 0) {
                    // When bits 1 and 2 (mask 6) are both clear, the caller passed no change state
                    // for the scope, so it is compared here. 2 marks it unchanged and 4 (the value
                    // of i) marks it changed. Cases 8, 11, 16 and 17 repeat this step.
                    intValue |= !((Composer) composerHandle).changed(item) ? 2 : i;
                }
                Composer composer = (Composer) composerHandle;
                // With mask 19 the test equals 18 only when bit 0 is clear, bit 1 says "unchanged"
                // and bit 4 is set. For example, 16|2 = 18 allows skipping, while 16|4 = 20 gives
                // 20 & 19 = 16, so the body runs.
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    BoxKt.Box(BackgroundModifiers.withColor(SizeModifier.height(SizeKt.fillMaxWidth(PaddingModifier.padding(composableHolder, 0.0f, DividerDimens.verticalPadding, 1), 1.0f), DividerDimens.lineHeight), item.color, ClientIdProvider.defaultShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
// (case 3 above: its one creator, UiHelpers.slideTransition, is read by no file; the body needs ColoredItem, DividerDimens and BackgroundModifiers.withColor, which no file declares)
