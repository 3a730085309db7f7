// Cases of unnamed.ActionDispatcher3 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ActionDispatcher3.invoke)
            case 0: {
                LifecycleHost lifecycleOwner = (LifecycleHost) this.second;
                Function1 function2 = (Function1) this.first;
                Function0 resultCallback = (Function0) this.third;
                DisposableScope $this$DisposableEffect = (DisposableScope) p1;
                LifecycleCallbackObserver lifecycleObserver = new LifecycleCallbackObserver(function2, (byte) 0);
                // The observer is added when the effect starts. The returned action holds the
                // owner and the observer so disposal can reach both.
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
                return new DisposeAction(resultCallback, lifecycleOwner, lifecycleObserver, (byte) 0);
            }

// case 1 (from ActionDispatcher3.invoke)
            case 1: {
                Function1 function1 = (Function1) this.first;
                androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) this.second;
                Context context = (Context) this.third;
                View it = (View) p1;
                Object tag = it.getTag(R.id.binding_reference);
                // The binding tag must be set on the view; getClass throws NullPointerException
                // when it is missing.
                tag.getClass();
                function1.invoke((BindingHolder) tag);
                ViewGroup viewGroup2 = it instanceof ViewGroup ? (ViewGroup) it : null;
                if (viewGroup2 != null) {
                    // The fragment's child manager is used first, then the activity's support
                    // manager. With neither, null is passed on to the children.
                    androidx.fragment.app.FragmentManager fragmentManager = fragment != null ? fragment.getChildFragmentManager() : null;
                    if (fragmentManager == null) {
                        androidx.fragment.app.FragmentActivity activity = context instanceof androidx.fragment.app.FragmentActivity ? (androidx.fragment.app.FragmentActivity) context : null;
                        fragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
                    }
                    ViewGroupUtils.applyToChildren(viewGroup2, new FragmentManagerAction(fragmentManager, (byte) 11));
                }
                return unit2;
            }

// case 2 (from ActionDispatcher3.invoke)
            case 2: {
                EmbeddedViewHolder holder = (EmbeddedView) this.second;
                UiNode viewToDraw = (UiNode) this.first;
                View view = (EmbeddedView) this.third;
                DrawCanvas drawContext = ((DrawingScope) p1).drawContext().canvas();
                // Visibility 8 is View.GONE, and a gone view is not drawn.
                if (holder.view.getVisibility() != 8) {
                    // The drawing flag is true only around the draw. It is reset even when the
                    // owner is not a ComposeHostView.
                    holder.drawing = true;
                    NodeOwner nodeOwner = viewToDraw.owner;
                    ComposeHostView hostView = nodeOwner instanceof ComposeHostView ? (ComposeHostView) nodeOwner : null;
                    if (hostView != null) {
                        Canvas canvas = CanvasUtils.nativeCanvas(drawContext);
                        hostView.getAndroidViewsHandler$ui().getClass();
                        view.draw(canvas);
                    }
                    holder.drawing = false;
                }
                return unit2;
            }

// case 4 (from ActionDispatcher3.invoke)
            case 4: {
                String label = (String) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                RefreshManager function3 = (RefreshManager) this.third;
                SemanticsReceiver semantics = (SemanticsReceiver) p1;
                CallbackAction actionDispatcher = new CallbackAction(coroutineScope, function3, (byte) 11);
                PropertyRef[] propertyRefs = SemanticsProps.properties;
                semantics.set(SemanticsKeys.customActions, new AccessibilityActionEntry(label, actionDispatcher));
                return unit2;
            }

// case 5 (from ActionDispatcher3.invoke)
            case 5: {
                CoroutineScope coroutineScope2 = (CoroutineScope) this.second;
                ActionCallback actionCallback = (ActionCallback) this.first;
                SharedPrefViewModel sharedPrefViewModel = (SharedPrefViewModel) this.third;
                int newQuota = (Integer) p1;
                ((IntHolder) actionCallback).setIntValue(newQuota);
                // The holder was set right away, but the stored quota is written later in a
                // launched coroutine. The two can differ until it runs.
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateQuotaBlock(sharedPrefViewModel, newQuota, null, (byte) 0));
                return unit2;
            }

// case 6 (from ActionDispatcher3.invoke)
            case 6: {
                ScrollLogic draggableState = (ScrollLogic) this.second;
                FlowCollectorParent scrollScope = (FlowCollectorParent) this.first;
                DispatchCallback onDelta = (DispatchCallback) this.third;
                float delta = (Float) p1;
                // Sign applied to the delta: 1 when the direction is reversed, -1 otherwise
                float direction = -1.0F;
                if (draggableState.reverseDirection) {
                    direction = 1.0F;
                }
                float transformedDelta = direction * delta;
                ValueAccumulator valueAccumulator = draggableState.accumulator;
                // The delta is signed, turned into an offset, reversed if needed and scrolled,
                // then turned back and signed again. h ends up in the same sign convention as
                // delta.
                long f2 = valueAccumulator.reverseIfNeeded(valueAccumulator.toOffset(transformedDelta));
                ValueAccumulator valueAccumulator2 = onDelta.accumulator;
                float h = valueAccumulator.toFloat(valueAccumulator.reverseIfNeeded(valueAccumulator2.performScroll(valueAccumulator2.scope, f2, 1))) * direction;
                // A partly consumed delta stops the surrounding scroll animation with a
                // CancellationException that carries both numbers.
                if (Math.abs(h) < Math.abs(delta)) {
                    String s = "Scroll animation cancelled because scroll was not consumed (" + h + " < " + delta + ")";
                    CancellationException cancellationException = new CancellationException(s);
                    cancellationException.initCause(null);
                    scrollScope.cancel(cancellationException);
                }
                return unit2;
            }

// case 8 (from ActionDispatcher3.invoke)
            case 8: {
                TextInputState this_run2 = (TextInputState) this.second;
                TextValue straightenOverrides = (TextValue) this.first;
                OffsetMapper paint = (OffsetMapper) this.third;
                DrawingScope drawBehind = (DrawingScope) p1;
                TextLayoutHolder layoutHolder = this_run2.layoutResult();
                if (layoutHolder != null) {
                    DrawCanvas canvas2 = drawBehind.drawContext().canvas();
                    long j2 = ((RangeBox) this_run2.highlightRange.getValue()).packed;
                    long j3 = ((RangeBox) this_run2.previewRange.getValue()).packed;
                    LayoutResult layout = layoutHolder.result;
                    ParagraphSet paragraphs = layout.paragraphs;
                    LayoutInput input = layout.input;
                    PaintHandle paint2 = this_run2.highlightPaint;
                    long j4 = this_run2.highlightColor;
                    // Highlight priority: a non-empty highlight range wins. Otherwise, when the
                    // preview range is empty, the selection of straightenOverrides is drawn.
                    // Otherwise the preview range is drawn in the text color at a fifth of its
                    // alpha.
                    if (!RangeBox.isCollapsed(j2)) {
                        paint2.setColor(j4);
                        // Range ends go through the offset mapper first. A range that maps to a
                        // single offset draws nothing.
                        int f4 = paint.mapOffset(RangeBox.min(j2));
                        int f5 = paint.mapOffset(RangeBox.max(j2));
                        if (f4 != f5) {
                            canvas2.drawPath(layout.pathForRange(f4, f5), paint2);
                        }
                    } else if (RangeBox.isCollapsed(j3)) {
                        long j5 = straightenOverrides.selection;
                        if (!RangeBox.isCollapsed(j5)) {
                            paint2.setColor(j4);
                            int f6 = paint.mapOffset(RangeBox.min(j5));
                            int f7 = paint.mapOffset(RangeBox.max(j5));
                            if (f6 != f7) {
                                canvas2.drawPath(layout.pathForRange(f6, f7), paint2);
                            }
                        }
                    } else {
                        long j6 = input.style.color();
                        ColorBox colorBox = new ColorBox(j6);
                        // 16 marks an unspecified color
                        ColorBox colorBox2 = j6 != 16 ? colorBox : null;
                        long j7 = ColorBox.unspecified;
                        if (colorBox2 != null) {
                            j7 = colorBox2.value;
                        }
                        // Example: a text color with alpha 1.0 gives a preview color with alpha
                        // 0.2 and the same channels.
                        long j8 = ColorBox.withAlpha(ColorBox.alpha(j7) * 0.2f, j7);
                        paint2.setColor(j8);
                        int f8 = paint.mapOffset(RangeBox.min(j3));
                        int f9 = paint.mapOffset(RangeBox.max(j3));
                        if (f8 != f9) {
                            canvas2.drawPath(layout.pathForRange(f8, f9), paint2);
                        }
                    }
                    // Text is clipped to the layout size only when it overflows visually and the
                    // overflow mode is not 3.
                    boolean z = layout.hasVisualOverflow() && input.overflow != 3;
                    if (z) {
                        long j9 = layout.size;
                        // layout.size packs the integer width in the high 32 bits and the height
                        // in the low 32 bits. Each is converted to float and repacked as float
                        // bits, so 200 x 40 becomes a rect from the origin to 200.0f x 40.0f.
                        RectBox clip = Geometry.rectOf(0L,
                                (long) Float.floatToRawIntBits((int) (j9 >> 32)) << 32
                                | Float.floatToRawIntBits((int) (j9 & 0xffffffffL)) & 0xffffffffL);
                        // The canvas is saved only when clipping, and the restore in finally
                        // checks the same flag. Save and restore stay balanced even if painting
                        // throws.
                        canvas2.save();
                        DrawCanvas.clipRect(canvas2, clip);
                    }
                    SpanAttrs spanAttrs = input.style.attrs;
                    ShadowValue shadow = spanAttrs.shadow;
                    ColorSource spanStyle = spanAttrs.colorSource;
                    ShadowValue shadowValue = shadow == null ? ShadowValue.NONE : shadow;
                    DecorationValue rawDecoration = spanAttrs.decoration;
                    DecorationValue decoration = rawDecoration == null ? DecorationValue.NONE : rawDecoration;
                    DrawStyleValue rawDrawStyle = spanAttrs.drawStyle;
                    DrawStyleValue drawStyle = rawDrawStyle == null ? FillStyle.INSTANCE : rawDrawStyle;
                    try {
                        BrushValue brush = spanStyle.brush();
                        if (brush != null) {
                            // An unspecified color source paints with full alpha.
                            float alpha = spanStyle != UnspecifiedColorSource.INSTANCE ? spanStyle.alpha() : 1.0f;
                            ParagraphSet.paintWithBrush(paragraphs, canvas2, brush, alpha, decoration, shadowValue, drawStyle);
                        } else {
                            long color = spanStyle != UnspecifiedColorSource.INSTANCE ? spanStyle.color() : ColorBox.unspecified;
                            ParagraphSet.paintWithColor(paragraphs, canvas2, color, decoration, shadowValue, drawStyle);
                        }
                    } finally {
                        if (z) {
                            canvas2.restore();
                        }
                    }
                }
                return unit2;
            }

// case 9 (from ActionDispatcher3.invoke)
            case 9: {
                FloatCell coercedEdge = (FloatCell) this.second;
                OverscrollAdjuster pushGrowthCoefficientCompat = (OverscrollAdjuster) this.first;
                FloatCell carry = (FloatCell) this.third;
                AnimationScopeState swipeRevealAnchor = (AnimationScopeState) p1;
                // f10 is the distance moved since the last recorded edge value.
                float f10 = ((Number) swipeRevealAnchor.currentValue.getValue()).floatValue() - coercedEdge.value;
                float adjustedOverswipe = pushGrowthCoefficientCompat.adjust(f10);
                // The current value and velocity are recorded before the cancel check. The next
                // call measures from this frame, and carry holds the velocity at the moment of
                // cancelling.
                coercedEdge.value = ((Number) swipeRevealAnchor.currentValue.getValue()).floatValue();
                carry.value = ((Number) swipeRevealAnchor.animation.converter.invoke(swipeRevealAnchor.velocity)).floatValue();
                // The animation is cancelled once the adjuster changes the step by more than 0.5.
                if (Math.abs(f10 - adjustedOverswipe) > 0.5f) {
                    swipeRevealAnchor.cancel();
                }
                return unit2;
            }

// case 10 (from ActionDispatcher3.invoke)
            case 10: {
                SettingsContent setContent = (SettingsContent) this.second;
                Context context2 = (Context) this.first;
                EntryHandler entryHandler = (EntryHandler) this.third;
                ListBuilder lazyListScope = (ListBuilder) p1;
                // Entries become list items in order. Entry types other than these three add
                // nothing.
                List updates = setContent.entries;
                int size = updates.size();
                for (int i7 = 0; i7 < size; i7++) {
                    SettingsEntry entry = (SettingsEntry) updates.get(i7);
                    if (entry instanceof ItemEntry) {
                        ItemEntry itemEntry = (ItemEntry) entry;
                        ItemComposable content = new ItemComposable(itemEntry, (byte) 11);
                        ComposableBlock trailing;
                        // A trailing block is built only when extraRes is nonzero.
                        if (itemEntry.extraRes == 0) {
                            trailing = null;
                        } else {
                            ItemSubComposable subContent = new ItemSubComposable(itemEntry, (byte) 2);
                            trailing = new ComposableBlock(-1930700965, subContent, true);
                        }
                        ListBuilder.addItem(lazyListScope, content, trailing, new CallbackAction(itemEntry, entryHandler, (byte) 29), 6);
                    } else if (entry instanceof PlatformEntry) {
                        // Platform entries are dropped below API 28.
                        if (Build.VERSION.SDK_INT >= 28) {
                            PlatformItems.addPlatformItem(lazyListScope, context2, (PlatformEntry) entry);
                        }
                    } else if (entry instanceof SeparatorEntry) {
                        lazyListScope.items.add(ListItems.SEPARATOR);
                    }
                }
                return unit2;
            }

// case 11 (from ActionDispatcher3.invoke)
            case 11: {
                StateList state = (StateList) this.second;
                ImmutableStateRef immutableState = (ImmutableStateRef) this.first;
                StateObserver observer = (StateObserver) this.third;
                DisposableScope $this$DisposableEffect = (DisposableScope) p1;
                state.add(immutableState);
                return new DisposeAction(observer, immutableState, state, (byte) 2);
            }

// case 12 (from ActionDispatcher3.invoke)
            case 12: {
                VelocityDispatcher followValueLiveIntState = (VelocityDispatcher) this.second;
                FlingState snapImpl = (FlingState) this.first;
                AxisOrientation orientation = (AxisOrientation) this.third;
                long velocity = ((VelocityBox) p1).packed;
                long startVelocity;
                // The velocity is negated for a reversed direction before the axis component is
                // taken.
                if (snapImpl.reverseDirection) {
                    startVelocity = VelocityMath.times(-1.0F, velocity);
                } else {
                    startVelocity = VelocityMath.times(1.0F, velocity);
                }
                FlingDefault flingDefault = FlingDefaults.DEFAULT;
                // Pick the component of the packed velocity along the orientation axis
                float f11 = Float.intBitsToFloat((int) (orientation == AxisOrientation.Vertical ? startVelocity & 0xffffffffL
                        : startVelocity >> 32));
                // Dispatch follows the target's kind: 0 clamps the value and updates an anchor, 1
                // flings, and any other kind receives the raw component.
                switch (followValueLiveIntState.kind) {
                    case 0: {
                        AnchorDragState anchorState = (AnchorDragState) followValueLiveIntState.target;
                        AnchorActions.update(anchorState.anchor, anchorState.clamp(f11));
                        break;
                    }
                    case 1:
                        ((FlingReceiver) followValueLiveIntState.target).fling(f11);
                        break;
                    default:
                        ((VelocityReceiver) followValueLiveIntState.target).onVelocity(f11);
                        break;
                }
                return unit2;
            }

// case 13 (from ActionDispatcher3.invoke)
            case 13: {
                FocusTarget focusedRect = (FocusTarget) this.second;
                FocusManagerState owner = (FocusManagerState) this.third;
                Function1 onFound2 = (Function1) this.first;
                FocusTarget result = (FocusTarget) p1;
                boolean found;
                // Returns false when the search comes back to the focused target. Returns null,
                // after a report, when the search lands at the root. Otherwise returns what
                // onFound2 returns.
                if (Intrinsics.areEqual(result, focusedRect)) {
                    found = false;
                } else {
                    if (Intrinsics.areEqual(result, owner.rootTarget)) {
                        Diagnostics.report("Focus search landed at the root.");
                        return null;
                    }
                    found = (Boolean) onFound2.invoke(result);
                }
                return found;
            }

// case 14 (from ActionDispatcher3.invoke)
            case 14: {
                String source2 = (String) this.second;
                String scope = (String) this.first;
                PrefKey subDomainKey = (PrefKey) this.third;
                MutablePrefs edit2 = (MutablePrefs) p1;
                Long zero = 0L;
                PrefKey totalSubDomainCountKey = SubdomainStore.totalCountKey;
                PrefKey mostRecentSubDomainKey = SubdomainStore.mostRecentKey;
                String oldestDomain = "";
                // Repeating the most recent source adds no entry. An existing entry for source is
                // moved into subDomainKey's set only when it was stored under a name other than
                // scope.
                if (((String) PrefsUtils.getOrDefault(edit2, mostRecentSubDomainKey, "")).equals(source2)) {
                    PrefKey domainSubDomains = SubdomainStore.findEntry(edit2, source2);
                    if (domainSubDomains != null && !domainSubDomains.name.equals(scope)) {
                        SubdomainStore.removeEntry(edit2, source2);
                        HashSet mutableSet = new HashSet<>((Collection) PrefsUtils.getOrDefault(edit2, subDomainKey, new HashSet<>()));
                        mutableSet.add(source2);
                        edit2.set(subDomainKey, mutableSet);
                    }
                } else {
                    long totalSubDomains = (Long) PrefsUtils.getOrDefault(edit2, totalSubDomainCountKey, zero);
                    // Eviction happens only when adding would bring the count to exactly 30.
                    // Example: a count of 29 drops to 28 after eviction and returns to 29 after
                    // the add, so the count settles at 29.
                    if (totalSubDomains + 1L == 30L) {
                        long totalSubDomains3 = (Long) PrefsUtils.getOrDefault(edit2, totalSubDomainCountKey, zero);
                        Set domainSubDomains2 = new HashSet<>();
                        String oldestSubDomain = null;
                        // Find the smallest stored entry across all set-valued keys and evict it
                        for (Map.Entry entry : (Set<Map.Entry>) edit2.asMap().entrySet()) {
                            if (entry.getValue() instanceof Set) {
                                Set value = (Set) entry.getValue();
                                for (String subDomain : (Set<String>) value) {
                                    // The smallest string by compareTo across every set-valued
                                    // preference is chosen. On a tie the first one found is kept.
                                    if (oldestSubDomain != null && oldestSubDomain.compareTo(subDomain) <= 0) {
                                        continue;
                                    }
                                    oldestDomain = ((PrefKey) entry.getKey()).name;
                                    oldestSubDomain = subDomain;
                                    domainSubDomains2 = value;
                                }
                            }
                        }
                        // Sets are copied before they are changed and then written back with set.
                        // The stored value is replaced, not changed in place.
                        HashSet mutableSet2 = new HashSet<>(domainSubDomains2);
                        mutableSet2.remove(oldestSubDomain);
                        oldestDomain.getClass();
                        edit2.set(new PrefKey(oldestDomain), mutableSet2);
                        totalSubDomains = totalSubDomains3 - 1L;
                        edit2.set(totalSubDomainCountKey, totalSubDomains);
                    }
                    HashSet newSubDomains = new HashSet<>((Collection) PrefsUtils.getOrDefault(edit2, subDomainKey, new HashSet<>()));
                    newSubDomains.add(source2);
                    edit2.set(subDomainKey, newSubDomains);
                    // The count and the most recent source are written after the set. The next
                    // call with the same source therefore takes the first branch.
                    edit2.set(totalSubDomainCountKey, totalSubDomains + 1L);
                    edit2.set(mostRecentSubDomainKey, source2);
                }
                return null;
            }

// case 15 (from ActionDispatcher3.invoke)
            case 15: {
                ContentLauncher this_run = (ContentLauncher) this.second;
                Context contextNonNull = (Context) this.first;
                LazyValue lazyValue = (LazyValue) this.third;
                ContentItem it3 = (ContentItem) p1;
                it3.getClass();
                // lazyValue must already be initialized, or the cast fails.
                this_run.open(contextNonNull, it3, ((ConfigHolder) ((InitializedValue) lazyValue).value).config);
                return unit2;
            }

// case 16 (from ActionDispatcher3.invoke)
            case 16: {
                CategoryScreenState screenState = (CategoryScreenState) this.second;
                Category selectedCategory = (Category) this.first;
                Category category2 = (Category) p1;
                category2.getClass();
                SubscriptionHolder subscriptionHolder = screenState.subscriptionHolder;
                CollectionsKt.toList(category2.items);
                selectedCategory.getClass();
                return unit2;
            }

// case 17 (from ActionDispatcher3.invoke)
            case 17: {
                List portalUrls = (List) this.second;
                Context context3 = (Context) this.first;
                ActionCallback uriOpener = (ActionCallback) this.third;
                LazyRowBuilder $this$LazyRow = (LazyRowBuilder) p1;
                $this$LazyRow.getClass();
                // One lazy item is added per portal URL.
                int size2 = portalUrls.size();
                ItemTypeProvider contentType = new ItemTypeProvider(portalUrls, (byte) 13);
                PortalItemContent portalItemContent = new PortalItemContent(portalUrls, context3, uriOpener, (byte) 0);
                $this$LazyRow.items(size2, null, contentType, new ComposableBlock(2039820996, portalItemContent, true));
                return unit2;
            }

// case 18 (from ActionDispatcher3.invoke)
            case 18: {
                LifecycleHost lifecycleOwner2 = (LifecycleHost) this.second;
                LifecycleStateRef lastState = (LifecycleStateRef) this.first;
                InflaterBinder uiState = (InflaterBinder) this.third;
                DisposableScope $this$DisposableEffect2 = (DisposableScope) p1;
                StateLifecycleObserver lifecycleObserver2 = new StateLifecycleObserver(lastState, uiState, (byte) 1);
                lifecycleOwner2.getLifecycle().addObserver(lifecycleObserver2);
                return new DisposeHandle(lifecycleOwner2, lifecycleObserver2, (byte) 5);
            }

// case 19 (from ActionDispatcher3.invoke)
            case 19: {
                LifecycleHost lifecycleOwner3 = (LifecycleHost) this.second;
                LifecycleEventSource event = (LifecycleEventSource) this.third;
                Function1 onEvent = (Function1) this.first;
                DisposableScope $this$DisposableEffect3 = (DisposableScope) p1;
                // The same cell is passed to the observer and to the returned action.
                ObjectCell observerCell = new ObjectCell();
                EventLifecycleObserver eventObserver = new EventLifecycleObserver(event, observerCell, onEvent, (byte) 1);
                lifecycleOwner3.getLifecycle().addObserver(eventObserver);
                return new DisposeAction(lifecycleOwner3, eventObserver, observerCell, (byte) 4);
            }

// case 20 (from ActionDispatcher3.invoke)
            case 20: {
                LifecycleHost lifecycleOwner4 = (LifecycleHost) this.second;
                LifecycleStateSource state2 = (LifecycleStateSource) this.third;
                Function1 onEvent2 = (Function1) this.first;
                DisposableScope $this$DisposableEffect4 = (DisposableScope) p1;
                ObjectCell observerCell2 = new ObjectCell();
                EventLifecycleObserver eventObserver2 = new EventLifecycleObserver(state2, observerCell2, onEvent2, (byte) 0);
                lifecycleOwner4.getLifecycle().addObserver(eventObserver2);
                return new DisposeAction(lifecycleOwner4, eventObserver2, observerCell2, (byte) 3);
            }

// case 22 (from ActionDispatcher3.invoke)
            case 22: {
                AccountNavigator this_run$1 = (AccountNavigator) this.second;
                Function0 function02 = (Function0) this.third;
                ManageAccountActivity this$0 = (ManageAccountActivity) this.first;
                NavGraphScope graph = (NavGraphScope) p1;
                int i9 = ManageAccountActivity.STABILITY;
                graph.getClass();
                // Nine destinations are registered, all with the same enter, exit, pop-enter and
                // pop-exit transitions. Routes with arguments get a map from argument type to nav
                // type.
                MethodRefAdapter z1 = new MethodRefAdapter(1, this_run$1, AccountNavigator.class, "navigateTo",
                        "navigateTo(Lnet/soldenia/android/ui/settings/account/navigation/StandaloneAccountSettingsRoute;)V",
                        0, (byte) 17);
                function02.getClass();
                RouteContent routeContent = new RouteContent(z1, function02, (byte) 0);
                ComposableBlock block1 = new ComposableBlock(1706010727, routeContent, true);
                TransitionSpec enter = TransitionSpec.ENTER;
                TransitionSpec exit = TransitionSpec.EXIT;
                PopTransition popEnter = PopTransition.POP_ENTER;
                PopTransition popExit = PopTransition.POP_EXIT;
                KeyValuePair[] pairs = new KeyValuePair[2];
                TypeFactory typeFactory = TypeReflection.factory;
                KClassRef accountRoute = typeFactory.classOf(AccountRoute.class);
                EmptyTypeMap emptyTypes = EmptyTypeMap.INSTANCE;
                NavGraphBuilderUtils.addDestination(graph, accountRoute, emptyTypes, enter, exit, popEnter, popExit, block1);
                MethodRefAdapter z2 = new MethodRefAdapter(1, this_run$1, AccountNavigator.class, "navigateTo",
                        "navigateTo(Lnet/soldenia/android/ui/settings/account/navigation/StandaloneAccountSettingsRoute;)V",
                        0, (byte) 18);
                NavigatorAction navigatorAction = new NavigatorAction(this_run$1, function02, (byte) 3);
                RouteContent routeContent2 = new RouteContent(navigatorAction, z2, (byte) 1);
                ComposableBlock block2 = new ComposableBlock(521888553, routeContent2, true);
                NavGraphBuilderUtils.addDestination(graph, typeFactory.classOf(AccountDetailsRoute.class), emptyTypes, enter, exit, popEnter, popExit, block2);
                NavigatorAction navigatorAction2 = new NavigatorAction(this_run$1, function02, (byte) 5);
                SingleActionContent singleContent = new SingleActionContent(navigatorAction2, (byte) 3);
                ComposableBlock block3 = new ComposableBlock(-1171757764, singleContent, true);
                NavGraphBuilderUtils.addDestination(graph, typeFactory.classOf(AccountInfoRoute.class), emptyTypes, enter, exit, popEnter, popExit, block3);
                MethodRefAdapter z3 = new MethodRefAdapter(1, this_run$1, AccountNavigator.class, "navigateTo",
                        "navigateTo(Lnet/soldenia/android/ui/settings/account/navigation/StandaloneAccountSettingsRoute;)V",
                        0, (byte) 19);
                NavigatorAction navigatorAction3 = new NavigatorAction(this_run$1, function02, (byte) 6);
                // AccountToggleRoute carries a boolean argument, so its destination needs the
                // boolean nav type.
                Map singletonMap = Collections.singletonMap(TypeReflection.typeOf(boolean.class), NavTypes.BOOL_TYPE);
                singletonMap.getClass();
                RouteContent routeContent3 = new RouteContent(navigatorAction3, z3, (byte) 4);
                ComposableBlock block4 = new ComposableBlock(-1387950601, routeContent3, true);
                NavGraphBuilderUtils.addDestination(graph, typeFactory.classOf(AccountToggleRoute.class), singletonMap, enter, exit, popEnter, popExit, block4);
                ActivityAction activityAction = new ActivityAction(this$0, (byte) 1);
                NavigatorAction navigatorAction4 = new NavigatorAction(this_run$1, function02, (byte) 0);
                // SubscriptionRoute carries an InAppSubscription argument, read through
                // SubscriptionNavType.
                Map singletonMap2 = Collections.singletonMap(TypeReflection.typeOf(InAppSubscription.class), SubscriptionNavType.INSTANCE);
                singletonMap2.getClass();
                RouteContent routeContent4 = new RouteContent(activityAction, navigatorAction4, (byte) 5);
                ComposableBlock block5 = new ComposableBlock(1450169223, routeContent4, true);
                NavGraphBuilderUtils.addDestination(graph, typeFactory.classOf(SubscriptionRoute.class), singletonMap2, enter, exit, popEnter, popExit, block5);
                NavigatorCallback navigatorCallback = new NavigatorCallback(this_run$1, (byte) 0);
                ActivityCallback activityCallback = new ActivityCallback(this$0, (byte) 0);
                NavigatorAction navigatorAction5 = new NavigatorAction(this_run$1, function02, (byte) 1);
                TripleActionContent tripleContent = new TripleActionContent((byte) 1, navigatorAction5, navigatorCallback, activityCallback);
                ComposableBlock block6 = new ComposableBlock(774980002, tripleContent, true);
                NavGraphBuilderUtils.addDestination(graph, typeFactory.classOf(AccountActionsRoute.class), emptyTypes, enter, exit, popEnter, popExit, block6);
                NavigatorHandler navigatorHandler = new NavigatorHandler(this_run$1, (byte) 0);
                NavigatorAction navigatorAction6 = new NavigatorAction(this_run$1, function02, (byte) 2);
                RouteContent routeContent5 = new RouteContent(navigatorHandler, navigatorAction6, (byte) 3);
                ComposableBlock block7 = new ComposableBlock(1589107108, routeContent5, true);
                NavGraphBuilderUtils.addDestination(graph, typeFactory.classOf(AccountOptionsRoute.class), emptyTypes, enter, exit, popEnter, popExit, block7);
                NavigatorCallback navigatorCallback2 = new NavigatorCallback(this_run$1, (byte) 1);
                NavigatorAction navigatorAction7 = new NavigatorAction(this_run$1, function02, (byte) 4);
                KTypeRef stringType = TypeReflection.typeOf(String.class);
                NavTypeValue stringNavType;
                pairs[0] = new KeyValuePair(stringType, stringNavType = NavTypes.STRING_TYPE);
                // String and nullable String both map to the same string nav type, so
                // AccountTextRoute accepts either.
                KTypeRef nullableStringType = typeFactory.createType(typeFactory.classOf(String.class), Collections.EMPTY_LIST, true);
                pairs[1] = new KeyValuePair(nullableStringType, stringNavType);
                Map map = MapUtils.mapOf(pairs);
                RouteContent routeContent6 = new RouteContent(navigatorCallback2, navigatorAction7, (byte) 2);
                ComposableBlock block8 = new ComposableBlock(-1259862844, routeContent6, true);
                NavGraphBuilderUtils.addDestination(graph, typeFactory.classOf(AccountTextRoute.class), map, enter, exit, popEnter, popExit, block8);
                ActivityCallback activityCallback2 = new ActivityCallback(this$0, (byte) 1);
                SingleActionContent singleContent2 = new SingleActionContent(activityCallback2, (byte) 2);
                ComposableBlock block9 = new ComposableBlock(1529685356, singleContent2, true);
                NavGraphBuilderUtils.addDestination(graph, typeFactory.classOf(AccountExitRoute.class), emptyTypes, enter, exit, popEnter, popExit, block9);
                return unit2;
            }

// case 23 (from ActionDispatcher3.invoke)
            case 23: {
                Set filter = (Set) this.second;
                ScatterMapHolder map2 = (ScatterMapHolder) this.first;
                ObjectCell points = (ObjectCell) this.third;
                // Only keys in filter are looked up. A mapped value is either a single OffsetValue
                // or a PackedSet of them.
                if (filter.contains(p1)) {
                    Object found = map2.map.get(p1);
                    if (found != null) {
                        if (found instanceof PackedSet) {
                            PackedSet packedSet = (PackedSet) found;
                            Object[] objArr = packedSet.elements;
                            long[] jArr = packedSet.metadata;
                            // This is the index of the last metadata group to visit. A metadata
                            // array of length 3 walks groups 0 and 1. A length under 2 makes it
                            // negative, and nothing is collected.
                            int i10 = jArr.length - 2;
                            if (i10 >= 0) {
                                int i11 = 0;
                                // Walk each 8-slot metadata group and collect the occupied slots
                                while (true) {
                                    long j10 = jArr[i11];
                                    // Each metadata long covers 8 slots, one byte per slot. A
                                    // group whose every byte has its high bit set and its lowest
                                    // bit clear is skipped whole; any other group is scanned slot
                                    // by slot.
                                    if ((~j10 << 7 & j10 & 0x8080808080808080L) != -9187201950435737472L) {
                                        // This is 8 for every group but the last and 7 for the
                                        // last. When i11 equals i10 the complement is -1 and the
                                        // shift gives 1; before that i11 - i10 is negative, its
                                        // complement is non-negative, and the shift gives 0.
                                        int i14 = 8 - (~(i11 - i10) >>> 31);
                                        for (int i15 = 0; i15 < i14; i15++) {
                                            // A low byte under 128 (high bit clear) marks a slot
                                            // that holds an element. The element index is group *
                                            // 8 + slot, so group 1, slot 3 reads objArr[11].
                                            if ((0xffL & j10) < 128L) {
                                                OffsetValue point = (OffsetValue) objArr[(i11 << 3) + i15];
                                                Object list = points.value;
                                                // The list is created on the first match.
                                                // points.value stays null when nothing matches, and
                                                // one list gathers points across calls.
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    points.value = list;
                                                }
                                                ((List) list).add(point);
                                            }
                                            // Shift the next slot's metadata byte into the low 8
                                            // bits.
                                            j10 >>= 8;
                                        }
                                        // Only the last group is short, so the walk ends after it.
                                        if (i14 != 8) {
                                            return unit2;
                                        }
                                    }
                                    if (i11 == i10) {
                                        return unit2;
                                    }
                                    i11++;
                                }
                            }
                        } else {
                            OffsetValue point = (OffsetValue) found;
                            Object list2 = points.value;
                            if (list2 == null) {
                                list2 = new ArrayList<>();
                                points.value = list2;
                            }
                            ((List) list2).add(point);
                        }
                    }
                }
                return unit2;
            }

// case 24 (from ActionDispatcher3.invoke)
            case 24: {
                QuotaViewModel this_run4 = (QuotaViewModel) this.second;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.first;
                ActionCallback actionCallback2 = (ActionCallback) this.third;
                int newQuota2 = (Integer) p1;
                ((IntHolder) actionCallback2).setIntValue(newQuota2);
                // The holder already shows the new quota. onQuotaChanged runs before the write is
                // launched.
                this_run4.onQuotaChanged();
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateQuotaBlock(this_run4, newQuota2, null, (byte) 4));
                return unit2;
            }

// case 25 (from ActionDispatcher3.invoke)
            case 25: {
                EventHub eventHub = (EventHub) this.first;
                LifecycleHost lifecycleOwner5 = (LifecycleHost) this.second;
                EventCallback callback2 = (EventCallback) this.third;
                ((DisposableScope) p1).getClass();
                eventHub.register(lifecycleOwner5, callback2);
                // The returned action is built from the same callback that was just registered.
                return new UnregisterAction(callback2, (byte) 14);
            }

// case 26 (from ActionDispatcher3.invoke)
            case 26: {
                Function0 peekOffset = (SizeProvider) this.second;
                PaddingSpec padding = (PaddingSpec) this.first;
                HorizontalAlignment shape = (HorizontalAlignment) this.third;
                CachedDrawScope $this$drawWithCache = (CachedDrawScope) p1;
                long size3 = ((SizeBox) peekOffset.invoke()).packed;
                float peekWidth = Float.intBitsToFloat((int) (size3 >> 32));
                // A zero or negative peek width draws the content unclipped.
                if (peekWidth > 0.0f) {
                    float padding2 = $this$drawWithCache.toPx(4.0f);
                    CanvasDrawScopeImpl canvasDrawScope = $this$drawWithCache.drawScope;
                    float paddingLeftPx = $this$drawWithCache.toPx(padding.start($this$drawWithCache.getLayoutDirection()));
                    float paddingRightPx = $this$drawWithCache.toPx(padding.end($this$drawWithCache.getLayoutDirection()));
                    float effectiveWidthPx = Float.intBitsToFloat((int) (canvasDrawScope.size() >> 32)) - paddingLeftPx;
                    float effectiveWidthPx2 = effectiveWidthPx - paddingRightPx;
                    // Alignment works in whole pixels inside the width left after both paddings,
                    // and the start padding is then added back. Example: a peek width of 100 on a
                    // canvas of 400 with paddings of 16 and 16 aligns within 368; an aligned
                    // offset of 134 gives peekCenterX = 150.
                    float peekCenterX = shape.align(MathUtils.roundToInt(peekWidth), MathUtils.roundToInt(effectiveWidthPx2), $this$drawWithCache.getLayoutDirection()) + paddingLeftPx;
                    // Continuing the example, this is 200, so the clip spans 150 - padding2 to 250
                    // + padding2.
                    float roundedCenterX = peekCenterX + (peekWidth / 2);
                    // padding2 is 4 converted to pixels. The start is kept at or after 0.
                    float roundedXStart = (roundedCenterX - (peekWidth / 2)) - padding2;
                    if (roundedXStart < 0.0f) {
                        roundedXStart = 0.0f;
                    }
                    // The end is kept at or before the canvas width.
                    float roundedXEnd = (roundedCenterX + (peekWidth / 2)) + padding2;
                    float maxRoundedXEnd = Float.intBitsToFloat((int) (canvasDrawScope.size() >> 32));
                    if (roundedXEnd <= maxRoundedXEnd) {
                        maxRoundedXEnd = roundedXEnd;
                    }
                    float peekHeight = Float.intBitsToFloat((int) (size3 & 4294967295L));
                    // The clip covers half the peek height above and below y = 0. A height of 60
                    // gives -30 to 30.
                    float roundedYStart = (-peekHeight) / 2;
                    float roundedYEnd = peekHeight / 2;
                    DrawContextImpl drawContext2 = canvasDrawScope.context;
                    long size4 = drawContext2.getSize();
                    // The canvas is saved before clipping and restored in finally with the saved
                    // size. The clip never reaches later drawing, even if drawContent throws.
                    drawContext2.canvas().save();
                    try {
                        DrawTransform transform = (DrawTransform) drawContext2.transform;
                        ((DrawContextImpl) transform.context).canvas().clip(roundedXStart, roundedYStart, maxRoundedXEnd, roundedYEnd, 0);
                        $this$drawWithCache.drawContent();
                    } finally {
                        DrawContextUtils.restore(drawContext2, size4);
                    }
                } else {
                    $this$drawWithCache.drawContent();
                }
                return unit2;
            }

// case 27 (from ActionDispatcher3.invoke)
            case 27: {
                PlayerPipManager this_run5 = (PlayerPipManager) this.second;
                PipActivity activity2 = (PipActivity) this.first;
                StateFlowValue isInPictureInPictureMode = (InflaterBinder) this.third;
                ((DisposableScope) p1).getClass();
                // The state is set from the current mode before the listener is added. It is
                // correct even if no change event ever follows.
                this_run5.setState(((Boolean) isInPictureInPictureMode.getValue()).booleanValue() ? PlayerPipManager.State.Active.INSTANCE : PlayerPipManager.State.Inactive.INSTANCE);
                PipModeListener pipModeListener = new PipModeListener(isInPictureInPictureMode, (byte) 3);
                activity2.addOnPictureInPictureModeChangedListener(pipModeListener);
                return new DisposeHandle(activity2, pipModeListener, (byte) 8);
            }

// case 28 (from ActionDispatcher3.invoke)
            case 28: {
                Function1 function12 = (Function1) this.first;
                LoadResult it4 = (LoadResult) this.second;
                Function1 onLoadSucceeded = (Function1) this.third;
                ((LoadResult) p1).getClass();
                // The captured it4 is forwarded, not the argument; p1 is only checked for null.
                function12.invoke(it4);
                onLoadSucceeded.invoke(new LoadState(true));
                return unit2;
            }

// case 6 (from ActionDispatcher3.ActionDispatcher3(ScrollLogic,ScrollSource,FlowCollectorParent,DispatchCallback))
    /**
     * Builds kind 6 with scrollLogic in second, flowCollectorParent in first and dispatchCallback
     * in third.
     */
    public ActionDispatcher3(ScrollLogic scrollLogic, ScrollSource scrollSource, FlowCollectorParent flowCollectorParent, DispatchCallback dispatchCallback) {
        kind = 6;
        this.second = scrollLogic;
        this.first = flowCollectorParent;
        this.third = dispatchCallback;
    }

// case 14 (from ActionDispatcher3.ActionDispatcher3(SubdomainStore,String,String,PrefKey))
    /**
     * Builds kind 14. str is the source (second), str2 the scope name (first), and prefKey the set
     * key (third).
     */
    public ActionDispatcher3(SubdomainStore store, String str, String str2, PrefKey prefKey) {
        kind = 14;
        this.second = str;
        this.first = str2;
        this.third = prefKey;
    }

// case 9 (from ActionDispatcher3.ActionDispatcher3(FloatCell,OverscrollAdjuster,FloatCell,SwipeConfig))
    /**
     * Builds kind 9 with the edge cell in second, the adjuster in first and the carry cell in
     * third.
     */
    public ActionDispatcher3(FloatCell floatCell, OverscrollAdjuster overscrollAdjuster, FloatCell floatCell2, SwipeConfig swipeConfig) {
        kind = 9;
        this.second = floatCell;
        this.first = overscrollAdjuster;
        this.third = floatCell2;
    }

// case 7 (from ActionDispatcher3.invoke; created only by ScreenContent, which is out of the build)
            case 7: {
                Function1 onSelectDay = (Function1) this.first;
                uv6 selectedDate = (uv6) this.second;
                State displayedMonth = (MutableState) this.third;
                selectedDate.setLongValue((Long) p1);
                onSelectDay.invoke((dn1) displayedMonth.getValue());
                return unit2;
            }
