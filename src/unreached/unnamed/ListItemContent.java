// Cases of unnamed.ListItemContent that no file of the tree creates, moved here as they stood (see README)
// case 0 (from ListItemContent.invoke)
            case 0:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 1-2 of changed hold what the caller already knows about the scope
                    // argument. Only when both are 0 is the composer asked, which records 4 for
                    // changed or 2 for the same.
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    // Bits 4-5 do the same for the position: 32 when it changed, sameIndexFlag
                    // (16) when it did not.
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    // Worked example: scope unchanged (2), position unchanged (16), bit 0x80 set
                    // and bit 0 clear give dirty & 0x93 == 0x92 == 146, so active is false and
                    // shouldExecute may skip the item. Any other mix of those bits makes active
                    // true.
                    boolean active = (dirty & 0x93) != 146;
                    Composer impl = (Composer) composer;
                    // The else branch must call skipToGroupEnd so the composer ends up past this
                    // item's group when its body does not run.
                    if ((active || !impl.getSkipping())) {
                        // The entry is read fresh from items on every run, so the remembered
                        // callback is compared against whatever now sits at this position.
                        Entry entry = (Entry) items.get(position);
                        // Each variant opens its own group key and must close it with exactly one
                        // endGroup before returning, or later groups would be read at the wrong
                        // place.
                        impl.startReplaceGroup(1826643962);
                        // Both changed calls must run on every pass, which is why they are joined
                        // with | rather than ||. The cached click callback is rebuilt only when
                        // onItemClick or the entry instance changed, or when nothing is remembered
                        // yet (emptyMarker).
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(entry);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ItemLambda(onItemClick, false, entry, (byte) 2);
                            impl.updateRememberedValue(onClick);
                        }
                        EntryComposables.entryRow(entry, (Function0) onClick, impl, 8);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 1 (from ListItemContent.invoke)
            case 1:
                {
                    ItemHolder itemScope = (ItemHolder) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        NavigationItem2 navigationItem = (NavigationItem2) items.get(position);
                        impl.startReplaceGroup(1593123334);
                        // A full-width square card (aspect ratio 1.0), clipped to the cardShape of
                        // the current ShapeScheme.
                        Modifier cardModifier = ClipModifiers.clip(SizeKt.fillMaxWidth(ChannelComposables.aspectRatio(TestTagModifiers.testTag(modifier, "TEST_TAG_ADULT_PORTAL"), 1.0F), 1.0F),
                                ((ShapeScheme) impl.consume(ShapeLocals.LOCAL_SHAPES)).cardShape);
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(navigationItem);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ItemLambda(onItemClick, false, navigationItem, (byte) 3);
                            impl.updateRememberedValue(onClick);
                        }
                        Modifier clickableModifier = ClickableModifiers.clickable(cardModifier, false, null, (Function0) onClick, 15);
                        String imageUrl = navigationItem.imageUrl;
                        String description = navigationItem.description;
                        // The solid placeholder painter is built only in inspection mode, so
                        // outside it placeholder stays null. Only one case runs per call, so
                        // placeholder and result start out null in every branch.
                        if ((Boolean) impl.consume(InspectionLocals.LOCAL_INSPECTION_MODE)) {
                            placeholder = new SolidColorPainter(ColorDefaults.placeholder);
                            result = placeholder;
                        }
                        RemoteImages.remoteImage(imageUrl, description, clickableModifier, placeholder, null, null, null, null, impl, 4096, 0, 32752);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 2 (from ListItemContent.invoke)
            case 2:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        ButtonItem buttonItem = (ButtonItem) items.get(position);
                        impl.startReplaceGroup(1001375533);
                        // Only onItemClick is compared here, because ChangeCallback captures the
                        // callback and not the button item.
                        boolean invalid = impl.changed(onItemClick);
                        Object onChange = impl.rememberedValue();
                        if (invalid || onChange == emptyMarker) {
                            onChange = new ChangeCallback(onItemClick, (byte) 0);
                            impl.updateRememberedValue(onChange);
                        }
                        ButtonComposables.buttonItem(buttonItem, (ItemCallback) onChange, impl, 8);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 3 (from ListItemContent.invoke)
            case 3:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        ListEntry listEntry = (ListEntry) items.get(position);
                        impl.startReplaceGroup(-1749194662);
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(listEntry);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ListEntryCallback(onItemClick, listEntry, (byte) 0);
                            impl.updateRememberedValue(onClick);
                        }
                        PaddingModifier.card(listEntry, null, null, (Function0) onClick, impl, 0, 6);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 4 (from ListItemContent.invoke)
            case 4:
                {
                    ItemHolder itemScope = (ItemHolder) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        BannerItem bannerItem = (BannerItem) items.get(position);
                        impl.startReplaceGroup(521565369);
                        // The lock state is seeded from bannerItem.lockStatus() only when nothing
                        // is remembered yet. Later changes to that status for the item at this
                        // position do not reset it.
                        Object lockState = impl.rememberedValue();
                        if (lockState == emptyMarker) {
                            // The mapping is by ordinal: 0 to UNLOCKED, 1 to LOCKED, 2 to
                            // TEMPORARY_UNLOCKED, anything else to Errors.noWhenBranchMatched.
                            // Reordering that enum's constants changes which state a banner starts
                            // in.
                            int ordinal = bannerItem.lockStatus().ordinal();
                            LockState initialState;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        Errors.noWhenBranchMatched();
                                        return result;
                                    }
                                    initialState = LockState.TEMPORARY_UNLOCKED;
                                } else {
                                    initialState = LockState.LOCKED;
                                }
                            } else {
                                initialState = LockState.UNLOCKED;
                            }
                            lockState = ComposableHelpers.stateOf(initialState);
                            impl.updateRememberedValue(lockState);
                        }
                        ValueState state = (MutableValueState) lockState;
                        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.contentAlignment, false);
                        int hashCode = impl.getCompoundKeyHash();
                        CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(impl, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        // Emits a box layout node holding the lock badge and the banner.
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            impl.useNode();
                        }
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer integer = hashCode;
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                        ComposeUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        LockState value = (LockState) state.getValue();
                        AlignmentValue badgeAlignment = Alignments.badgeAlignment;
                        LayoutHelpers.lockBadge(value, true, BoxScopeImpl.INSTANCE.align(modifier, badgeAlignment), 0.0F, 0.0F, null, impl, 48, 56);
                        // A full-width banner at aspect ratio 1.3333334 (4:3), so a width of 300
                        // gives a height of 225. It is clipped to the same card shape.
                        Modifier imageModifier = ClipModifiers.clip(SizeKt.fillMaxWidth(ChannelComposables.aspectRatio(modifier, 1.3333334F), 1.0F), ((ShapeScheme) impl.consume(ShapeLocals.LOCAL_SHAPES)).cardShape);
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(bannerItem);
                        // This is the second remembered value in this group, after the lock state.
                        // Remembered values are read back in call order, so the two remember steps
                        // must keep this order.
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ItemLambda(onItemClick, false, bannerItem, (byte) 7);
                            impl.updateRememberedValue(onClick);
                        }
                        Modifier clickableModifier = ClickableModifiers.clickable(imageModifier, false, null, (Function0) onClick, 15);
                        String banner = bannerItem.content().getBanner();
                        if ((Boolean) impl.consume(InspectionLocals.LOCAL_INSPECTION_MODE)) {
                            placeholder = new SolidColorPainter(ColorDefaults.placeholder);
                            result = placeholder;
                        }
                        RemoteImages.remoteImage(banner, null, clickableModifier, placeholder, null, null, null, null, impl, 4144, 0, 32752);
                        // endGroup(true) closes the node opened by startReusableNode. It must come
                        // before endGroup(false), which closes group 521565369.
                        impl.endNode();
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // By this point result may hold the placeholder painter. It is overwritten so
                    // this path always returns unit.
                    result = unit;
                    return result;
                }
// case 5 (from ListItemContent.invoke)
            case 5:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        ContentItem contentItem = (ContentItem) items.get(position);
                        impl.startReplaceGroup(1878890538);
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(contentItem);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ContentItemCallback(onItemClick, contentItem, (byte) 0);
                            impl.updateRememberedValue(onClick);
                        }
                        ChannelComposables.channelCard(null, contentItem, (Function0) onClick, impl, 64);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 6 (from ListItemContent.invoke)
            case 6:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        UiPlayerChannelItem item = (UiPlayerChannelItem) items.get(position);
                        impl.startReplaceGroup(-1542945232);
                        // $stable shifted left by three bits moves that flag into the slot of the
                        // second argument, item. onItemClick is passed through directly, with no
                        // remembered wrapper.
                        ProfileComposables.channelItem(null, item, onItemClick, impl, UiPlayerChannelItem.$stable << 3);
                        // A divider follows every channel row, padded by 11 and drawn in the
                        // divider color at 20% alpha.
                        ButtonComposables.divider(PaddingModifier.padding(modifier, 0.0F, 11.0F, 1), 0.0F, ComposeColors.withAlpha(ColorDefaults.divider, 0.2F), impl, 6, 2);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 7 (from ListItemContent.invoke)
            case 7:
                {
                    ItemHolder itemScope = (ItemHolder) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        RecordDetailsResult recordDetails = (RecordDetailsResult) items.get(position);
                        impl.startReplaceGroup(582959590);
                        // A fixed 167 by 156 card, independent of the list width.
                        Modifier cardModifier = SizeModifier.height(SizeModifier.width(modifier, 167.0F), 156.0F);
                        RecordInfo record = recordDetails.record;
                        boolean selected = recordDetails.isSelected;
                        // The select callback is keyed on the recordDetails instance, so a new
                        // result object rebuilds it even when the record and isSelected are
                        // unchanged.
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(recordDetails);
                        Object onSelect = impl.rememberedValue();
                        if (invalid || onSelect == emptyMarker) {
                            onSelect = new ActionHandler4(onItemClick, recordDetails, (byte) 17);
                            impl.updateRememberedValue(onSelect);
                        }
                        CollectionUtils.recordCard(cardModifier, record, true, selected, null, (ItemCallback) onSelect, impl, 384, 16);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 8 (from ListItemContent.invoke)
            case 8:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    int executeBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        ContentItem contentItem = (ContentItem) items.get(position);
                        impl.startReplaceGroup(-375454270);
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(contentItem);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            // Variants 5, 8 and 9 render the same channelCard and differ only in
                            // the byte passed to ContentItemCallback.
                            onClick = new ContentItemCallback(onItemClick, contentItem, (byte) 1);
                            impl.updateRememberedValue(onClick);
                        }
                        ChannelComposables.channelCard(null, contentItem, (Function0) onClick, impl, 64);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 9 (from ListItemContent.invoke)
            case 9:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    int executeBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        ContentItem contentItem = (ContentItem) items.get(position);
                        impl.startReplaceGroup(1445130219);
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(contentItem);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ContentItemCallback(onItemClick, contentItem, (byte) 2);
                            impl.updateRememberedValue(onClick);
                        }
                        ChannelComposables.channelCard(null, contentItem, (Function0) onClick, impl, 64);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 11 (from ListItemContent.invoke)
            case 11:
                {
                    ItemHolder itemScope = (ItemHolder) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    int executeBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        ListEntry listEntry = (ListEntry) items.get(position);
                        impl.startReplaceGroup(804207187);
                        // Same card as variant 3, but with CardSource.SHOW_MORE and different
                        // flags passed to card.
                        CardSource source = CardSource.SHOW_MORE;
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(listEntry);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ListEntryCallback(onItemClick, listEntry, (byte) 3);
                            impl.updateRememberedValue(onClick);
                        }
                        PaddingModifier.card(listEntry, null, source, (Function0) onClick, impl, 384, 2);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 12 (from ListItemContent.invoke)
            case 12:
                {
                    ItemHolder itemScope = (ItemHolder) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    int executeBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        PopularItem popularItem = (PopularItem) items.get(position);
                        impl.startReplaceGroup(959684851);
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(popularItem);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ItemLambda(onItemClick, false, popularItem, (byte) 19);
                            impl.updateRememberedValue(onClick);
                        }
                        PopularComposables.popularItem(popularItem, ClickableModifiers.clickable(modifier, false, null, (Function0) onClick, 15), impl, 0);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 13 (from ListItemContent.invoke)
            case 13:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    int executeBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        ProgramEntry programEntry = (ProgramEntry) items.get(position);
                        impl.startReplaceGroup(-173141513);
                        // programRow receives onItemClick directly, with no remembered wrapper.
                        ComposableHelpers.programRow(programEntry, onItemClick, impl, 8);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case default (from ListItemContent.invoke)
            default:
                {
                    ItemHolder itemScope = (ItemHolder) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : sameIndexFlag;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    int executeBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        PopularSuggestion suggestion = (PopularSuggestion) items.get(position);
                        impl.startReplaceGroup(-1931210868);
                        String title = suggestion.details.title;
                        // A null title is shown as the empty string.
                        String titleText = title == null ? "" : title;
                        boolean invalid = impl.changed(onItemClick) | impl.changedInstance(suggestion);
                        Object onClick = impl.rememberedValue();
                        if (invalid || onClick == emptyMarker) {
                            onClick = new ItemLambda(onItemClick, false, suggestion, (byte) 20);
                            impl.updateRememberedValue(onClick);
                        }
                        Modifier clickableModifier = ClickableModifiers.clickable(modifier, false, null, (Function0) onClick, 15);
                        SuggestionDetails details = suggestion.details;
                        String imageUrl = details.imageUrl;
                        ErrorText label = details.label;
                        // Each label branch opens its own group key, and both are closed by the
                        // endGroup below. The context is read only when a label exists; otherwise
                        // subtitle stays null.
                        if (label == null) {
                            impl.startReplaceGroup(-1930890113);
                        } else {
                            impl.startReplaceGroup(-200834110);
                            subtitle = label.resolve((Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
                            result = subtitle;
                        }
                        impl.endReplaceGroup();
                        PopularCards.suggestionCard(titleText, clickableModifier, imageUrl, subtitle, suggestion.tag, suggestion.status, null, impl, 0, 448);
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// case 10 (from ListItemContent.invoke): its one creator is ActionInvoker case 3, and no file creates an ActionInvoker
            case 10:
                {
                    LazyItemScope itemScope = (LazyItemScope) scopeArg;
                    int position = ((Number) indexArg).intValue();
                    Composer composer = (Composer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = changed | (((Composer) composer).changed(itemScope) ? 4 : 2);
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= ((Composer) composer).changed(position) ? 32 : 16;
                    }
                    boolean active = (dirty & 0x93) != 146;
                    int executeBit = dirty & 1;
                    Composer impl = (Composer) composer;
                    if ((active || !impl.getSkipping())) {
                        IProfileItem item = (IProfileItem) items.get(position);
                        impl.startReplaceGroup(1717354481);
                        // A ProfileItem renders a profile tile and an AddProfileItem renders the
                        // add tile. Any other IProfileItem gets an empty group with its own key,
                        // so every branch leaves the same group nesting.
                        if (item instanceof ProfileItem) {
                            impl.startReplaceGroup(-1607167976);
                            ProfileItem profile = (ProfileItem) item;
                            String image = profile.image;
                            String color = profile.color;
                            Object parsedColor;
                            long colorValue;
                            // A null color, or one ColorParser.parse returns null for, falls back
                            // to ComposeColors.UNSPECIFIED.
                            if (color != null && (parsedColor = ColorParser.parse(color)) != null) {
                                colorValue = ComposeColors.unbox(parsedColor);
                            } else {
                                colorValue = ComposeColors.UNSPECIFIED;
                            }
                            String name = profile.name;
                            // A null name becomes the empty string only in the content
                            // description; profileItem itself still receives the null name.
                            String contentDescription = ComposeSupport.stringResourceWithArgs(R.string.profile_of, new Object[]{name != null ? name : empty}, impl);
                            boolean callbackChanged = impl.changed(onItemClick);
                            boolean invalid = impl.changedInstance(item) | callbackChanged;
                            Object onClick = impl.rememberedValue();
                            if (invalid || onClick == emptyMarker) {
                                onClick = new ItemLambda(onItemClick, false, profile, (byte) 16);
                                impl.updateRememberedValue(onClick);
                            }
                            ProfileComposables.profileItem(null, image, colorValue, name, contentDescription, (Function0) onClick, impl, 0);
                            impl.endReplaceGroup();
                        } else if (item instanceof AddProfileItem) {
                            impl.startReplaceGroup(-1607149326);
                            String title = StringResources_androidKt.stringResource(R.string.add_profile, impl, 0);
                            // The add tile uses the same string resource for both its title and
                            // its content description.
                            String contentDescription = StringResources_androidKt.stringResource(R.string.add_profile, impl, 0);
                            boolean invalid = impl.changed(onItemClick) | impl.changedInstance(item);
                            Object onClick = impl.rememberedValue();
                            if (invalid || onClick == emptyMarker) {
                                onClick = new ItemLambda(onItemClick, false, (AddProfileItem) item, (byte) 17);
                                impl.updateRememberedValue(onClick);
                            }
                            ProfileComposables.addProfileItem(null, title, contentDescription, (Function0) onClick, impl, 0);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(1718268391);
                            impl.endReplaceGroup();
                        }
                        impl.endReplaceGroup();
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
// an import of ListItemContent that only the moved cases used
import net.soldenia.android.ui.composable.CardSource;
// an import of ListItemContent that only the moved cases used
import net.soldenia.core.model.UiPlayerChannelItem;
// a local of ListItemContent.invoke that only the moved cases used
        UiModifierCompanion modifier = UiModifierCompanion.INSTANCE;
// a local of ListItemContent.invoke that only the moved cases used
        SolidColorPainter placeholder = null;
