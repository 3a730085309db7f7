// Cases of unnamed.LambdaInvoker that no file of the tree creates, moved here as they stood (see README)
// case 0 (from LambdaInvoker.invoke)
            case 0:
                SubscriptionOffersViewModel viewModel = (SubscriptionOffersViewModel) this.first;
                InAppPurchaseActivity purchaseActivity = (InAppPurchaseActivity) this.second;
                SubscriptionItem it = (SubscriptionItem) obj;
                String productId = it.productId;
                MutableState uiState = viewModel.uiState;
                SharedFlow events = viewModel.events;
                String userId = viewModel.session.getRightsToken().getUserId();
                // Without a user id no purchase is attempted, and the user sees the generic
                // subscription error.
                if (userId == null) {
                    Log.w("InAppPurchaseViewModel", "Failed to get accountID");
                    Assertions.emitEvent(events, new ErrorEvent(new StringResource(R.string.in_app_subscription_error_message)));
                } else {
                    LinkedHashMap subscriptionPlans = viewModel.subscriptionPlans;
                    if (subscriptionPlans == null) {
                        // Reading the plans before they are set always throws.
                        Intrinsics.throwUninitializedPropertyAccessException("subscriptionPlans");
                        throw null;
                    }
                    SubscriptionPlan plan = (SubscriptionPlan) subscriptionPlans.get(productId);
                    if (plan != null) {
                        Object state = uiState.getValue();
                        ReadyState ready = state instanceof ReadyState ? (ReadyState) state : null;
                        if (ready != null) {
                            // Mark the ready state as purchasing.
                            Object current;
                            // The compare-and-set is retried until it succeeds. The plans and
                            // selection come from the ready state read before the loop.
                            do {
                                current = uiState.getValue();
                            } while (!uiState.compareAndSet(current, new ReadyState(ready.plans, ready.selection, true)));
                        }
                        // The purchase starts whenever a plan exists, even if the UI is not in a
                        // ready state.
                        viewModel.billingService.purchase(purchaseActivity, userId, plan.getProduct(), plan.getOfferToken());
                    } else {
                        Log.w("InAppPurchaseViewModel", "No subscriptionPlan found for this productId: ".concat(productId));
                        Assertions.emitEvent(events, new ErrorEvent(new StringResource(R.string.in_app_subscription_error_message)));
                    }
                }
                return Unit.INSTANCE;
// case 1 (from LambdaInvoker.invoke)
            case 1:
                HandleHost host = (HandleHost) this.first;
                Handle handle = (Handle) this.second;
                EffectScope DisposableEffect = (EffectScope) obj;
                // The handle is registered when the effect enters composition. The returned
                // DisposableResult is what the effect runs when it leaves.
                host.handles.add(handle);
                host.active.setValue(Boolean.TRUE);
                return new DisposableResult(host, handle, (byte) 3);
// case 2 (from LambdaInvoker.invoke)
            case 2:
                SpanLayoutProvider spanProvider = (SpanLayoutProvider) this.first;
                GridMeasurer measurer = (GridMeasurer) this.second;
                LineConfiguration interval = spanProvider.getLineConfiguration(((Integer) obj).intValue());
                int start = interval.firstItemIndex;
                List spans = interval.spans;
                // Each item's constraints start at the sum of the preceding spans. For spans 1, 2,
                // 1 the offsets are 0, 1, 3, and item indices run from start to start + 2.
                ArrayList arrayList = new ArrayList(spans.size());
                int offset = 0;
                while (i < spans.size()) {
                    int span = (int) ((ItemSpan) spans.get(i)).packedValue;
                    arrayList.add(new Pair(Integer.valueOf(start), new ItemConstraints(measurer.childConstraints(offset, span))));
                    start++;
                    offset += span;
                    i++;
                }
                return arrayList;
// case 3 (from LambdaInvoker.invoke)
            case 3:
                GridMeasurer gridMeasurer = (GridMeasurer) this.first;
                LineMeasurer lineMeasurer = (LineMeasurer) this.second;
                int lineIndex = ((Integer) obj).intValue();
                SpanLayoutProvider lineProvider = (SpanLayoutProvider) gridMeasurer.spanProvider;
                int slotCount = lineProvider.slotsPerLine;
                int spanCount = lineProvider.spanOf(lineIndex);
                long itemConstraints = gridMeasurer.childConstraints(0, spanCount);
                // A line at lineIndex is measured with one item starting at slot 0 and covering
                // spanOf(lineIndex) slots.
                return lineMeasurer.createLine(lineIndex, 0, spanCount, lineMeasurer.spacing, itemConstraints);
// case 4 (from LambdaInvoker.invoke)
            case 4:
                ObservedColors effect = (ObservedColors) this.first;
                EffectScope DisposableEffect2 = (EffectScope) obj;
                // The observer stays registered until the returned disposer runs.
                effect.observers.register(this.second);
                return new DisposableResult(effect, this.second, (byte) 4);
// case 5 (from LambdaInvoker.invoke)
            case 5:
                ColorProvider colorProvider = (ColorProvider) this.first;
                Background background = (Background) this.second;
                Map colors = (Map) obj;
                return new ObservedColors(colorProvider, colors, background);
// case 6 (from LambdaInvoker.invoke)
            case 6:
                List contributions = (List) this.first;
                Contribution contribution = (Contribution) this.second;
                Placer layoutScope = (Placer) obj;
                ArrayList placements = PlacementUtils.pairWithOffsets(contributions, (ValueSupplier) contribution.offsetProvider);
                // A null result places nothing. A null offset supplier places its item at offset
                // 0.
                if (placements != null) {
                    int size = placements.size();
                    while (i < size) {
                        Pair pair = (Pair) placements.get(i);
                        PlaceableItem placeable = (PlaceableItem) pair.getFirst();
                        ValueSupplier step = (ValueSupplier) pair.getSecond();
                        Placer.placeWithOffset(layoutScope, placeable, step != null ? ((PackedOffset) step.invoke()).packed : 0L);
                        i++;
                    }
                }
                return Unit.INSTANCE;
// case 7 (from LambdaInvoker.invoke)
            case 7:
                LivePlayerController controller = (LivePlayerController) this.first;
                Long startPosition = (Long) this.second;
                // A nonzero argument refuses the seek and shows a message instead. Zero moves to
                // SEEKED and sets the timeshift to minus OFFSET from startPosition.
                if (((Long) obj).longValue() != 0) {
                    controller.dispatchEvent(new SeekDeniedEvent(new StringResource(R.string.player_epg_can_not_seek_back_to)));
                } else {
                    controller.sourceState = SourceState.SEEKED;
                    long seekOffset = TimeshiftDefaults.OFFSET;
                    controller.timeshiftOffset = -seekOffset;
                    controller.updateTimeshift(startPosition - seekOffset, false);
                }
                return Unit.INSTANCE;
// case 8 (from LambdaInvoker.invoke)
            case 8:
                ValueSerializer jsonsubscribeTopic = (ValueSerializer) this.first;
                ValueSerializer value = (ValueSerializer) this.second;
                ElementRegistry descriptorBuilder = (ElementRegistry) obj;
                // The descriptor gains two elements, "key" and then "value", in that order.
                ElementRegistry.addElement(descriptorBuilder, "key", jsonsubscribeTopic.getDescriptor());
                ElementRegistry.addElement(descriptorBuilder, "value", value.getDescriptor());
                return Unit.INSTANCE;
// case 9 (from LambdaInvoker.invoke)
            case 9:
                OverlayView overlayView = (OverlayView) this.first;
                SwipeListener swipeListener = (SwipeListener) this.second;
                EffectScope DisposableEffect3 = (EffectScope) obj;
                // The view is attached to the window while the effect is active. The returned
                // disposer is built from the same view.
                overlayView.windowManager.addView(overlayView, overlayView.layoutParams);
                overlayView.setSwipeListener(swipeListener);
                return new EffectDisposer(overlayView, (byte) 12);
// case 10 (from LambdaInvoker.invoke)
            case 10:
                QueueOwner queueOwner = (QueueOwner) this.first;
                ResultChannel sendChannel = (ResultChannel) this.second;
                queueOwner.pending.add(new PendingRequest(obj, sendChannel));
                return Unit.INSTANCE;
// case 11 (from LambdaInvoker.invoke)
            case 11:
                NavDestination destination = (NavDestination) this.first;
                NavControllerImpl innerDelegate = ((NavControllerWrapper) this.second).controller;
                NavOptions navOptions = (NavOptions) obj;
                AnimBuilder anim = navOptions.anim;
                // Enter and exit animations are always cleared.
                anim.enter = 0;
                anim.exit = 0;
                if (destination instanceof NavGraph) {
                    int defaultId = NavDestination.DEFAULT_ID;
                    Iterator hierarchy = Helpers.hierarchyOf(destination).iterator();
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            break;
                        }
                        NavDestination navDestination = (NavDestination) hierarchy.next();
                        NavDestination currentDestination = innerDelegate.currentDestination();
                        if (Intrinsics.areEqual(navDestination, currentDestination != null ? currentDestination.parent : null)) {
                            i = 1;
                            break;
                        }
                    }
                    // When no destination in the target graph's hierarchy is the current
                    // destination's parent, the back stack is popped inclusively to the last
                    // destination of the sequence built from the controller's graph. A null
                    // current destination also counts as no match.
                    if (i == 0) {
                        int defaultStartId = NavGraph.DEFAULT_START_ID;
                        navOptions.popUpToId = ((NavDestination) SequencesKt.last(SequenceUtils.iterate(new ParentStep((byte) 3), innerDelegate.graph()))).info.id;
                        navOptions.inclusive = true;
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
// case 12 (from LambdaInvoker.invoke)
            case 12:
                NavHostState hostState = (NavHostState) this.first;
                AppNavController navController = (AppNavController) this.second;
                EffectScope DisposableEffect4 = (EffectScope) obj;
                NavHostState.attach(hostState, navController);
                return new EffectDisposer(navController, (byte) 13);
// case 13 (from LambdaInvoker.invoke)
            case 13:
                StateFlowValue stateFlowValue = (StateFlowValue) this.first;
                StateObserver observer = (StateObserver) this.second;
                EffectScope DisposableEffect5 = (EffectScope) obj;
                return new DisposableResult(stateFlowValue, observer, (byte) 7);
// case 14 (from LambdaInvoker.invoke)
            case 14:
                NavControllerWrapper wrapper = (NavControllerWrapper) this.first;
                LifecycleSource owner = (LifecycleSource) this.second;
                EffectScope DisposableEffect6 = (EffectScope) obj;
                NavControllerImpl controllerImpl = wrapper.controller;
                DestinationObserver lifecycleObserver = controllerImpl.lifecycleObserver;
                // The lifecycle observer is moved only when the owner changes, so it is never
                // registered twice on the same owner.
                if (!owner.equals(controllerImpl.lifecycleOwner)) {
                    LifecycleSource previousOwner = controllerImpl.lifecycleOwner;
                    if (previousOwner != null) {
                        LifecycleHandle lifecycle = previousOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(lifecycleObserver);
                        }
                    }
                    controllerImpl.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(lifecycleObserver);
                }
                return new NoOpDisposer((byte) 3);
// case 15 (from LambdaInvoker.invoke)
            case 15:
                Dimension baseDimension = (Dimension) this.first;
                Dimension extraDimension = (Dimension) this.second;
                DensityScope density = (DensityScope) obj;
                float baseValue = baseDimension.floatValue();
                // Only the low 32 bits of the rounded sum are kept, so the packed offset's high
                // half is always 0.
                return new PackedOffset(MathHelpers.round(extraDimension.floatValue() + baseValue) & 4294967295L);
// case 16 (from LambdaInvoker.invoke)
            case 16:
                CancellableTask onChanged = (TaskImpl) this.first;
                StateRegistry snapshotStationary = (StateRegistry) this.second;
                StateEntry removedState = (StateEntry) obj;
                // The task is cancelled before the state is unregistered.
                onChanged.cancel(null);
                ((StateRegistryImpl) snapshotStationary).unregister(removedState);
                return Unit.INSTANCE;
// case 17 (from LambdaInvoker.invoke)
            case 17:
                OffsetNode offsetNode = (OffsetNode) this.first;
                PlaceableItem placeable2 = (PlaceableItem) this.second;
                Placer objectScope = (Placer) obj;
                // rtlAware placement may mirror x under right-to-left layout. The non-RTL branch
                // always uses x as given.
                if (offsetNode.rtlAware) {
                    Placer.placeRelative(objectScope, placeable2, objectScope.roundToPx(0.0f), objectScope.roundToPx(offsetNode.offsetY));
                } else {
                    objectScope.place(placeable2, objectScope.roundToPx(0.0f), objectScope.roundToPx(offsetNode.offsetY), 0.0f);
                }
                return Unit.INSTANCE;
// case 18 (from LambdaInvoker.invoke)
            case 18:
                OffsetLambdaNode lambdaNode = (OffsetLambdaNode) this.first;
                PlaceableItem placeable3 = (PlaceableItem) this.second;
                Placer offsetScope = (Placer) obj;
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                long packedOffset = ((PackedOffset) lambdaNode.offset.invoke(offsetScope)).packed;
                if (lambdaNode.rtlAware) {
                    // Packed 0x0000000A00000014 gives x = 10 and y = 20. Casting the low half to
                    // int keeps a negative y's sign.
                    Placer.placeRelativeAt(offsetScope, placeable3, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L));
                } else {
                    Placer.placeWithLayer(offsetScope, placeable3, (int) (packedOffset >> 32), (int) (packedOffset & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
// case 21 (from LambdaInvoker.invoke)
            case 21:
                BiCallback callback = (BiCallback) this.first;
                StateHolder stateHolder = (StateHolder) this.second;
                // Passes the click's value together with the holder's state as read at click time.
                callback.invoke(((ClickEvent) obj).value, stateHolder.getState().value);
                return Unit.INSTANCE;
// case 22 (from LambdaInvoker.invoke)
            case 22:
                StateFlowValue notEmptyGridsCells = (ObservableState) this.first;
                ArrayList gridsContent = (ArrayList) this.second;
                Placer gridScope = (Placer) obj;
                PlacementBlock placementBlock = new PlacementBlock(gridsContent, (byte) 2);
                // inPlacementBlock is true only while the placement block runs.
                gridScope.inPlacementBlock = true;
                placementBlock.invoke(gridScope);
                gridScope.inPlacementBlock = false;
                notEmptyGridsCells.getValue();
                return Unit.INSTANCE;
// case 25 (from LambdaInvoker.invoke)
            case 25:
                NextContentHandler handler = (NextContentHandler) this.first;
                RecommendationData recommendationData = (RecommendationData) this.second;
                PlaybackInfoNextContent nextContent = (PlaybackInfoNextContent) obj;
                handler.onNextContent(recommendationData, nextContent);
                return Unit.INSTANCE;
// case 26 (from LambdaInvoker.invoke)
            case 26:
                ArrayList tabs = (ArrayList) this.first;
                PlayerChannelListFragment2 fragment = (PlayerChannelListFragment2) this.second;
                int tabIndex = ((Integer) obj).intValue();
                ChannelListFragmentCompanion companion = PlayerChannelListFragment2.Companion;
                // An out-of-range index or a failing cast returns title 0 and finishes the host
                // activity, when one is attached.
                try {
                    i = ((PlayerChannelListTab) tabs.get(tabIndex)).getTitle();
                } catch (Exception e2) {
                    Log.e("PlayerChannelListsFragment", "Error on getting PlayerChannelListTab enum title", e2);
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                return Integer.valueOf(i);
// case 27 (from LambdaInvoker.invoke)
            case 27:
                TouchDispatcher dispatcher = (TouchDispatcher) this.first;
                TouchInteropFilter filter = (TouchInteropFilter) this.second;
                MotionEvent event = (MotionEvent) obj;
                // Only ACTION_DOWN (0) decides whether the gesture is dispatched. Later events go
                // to the handler without changing that state, and their result is ignored.
                if (event.getActionMasked() == 0) {
                    dispatcher.state = ((Boolean) filter.getTouchHandler().invoke(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    filter.getTouchHandler().invoke(event);
                }
                return Unit.INSTANCE;
// case 28 (from LambdaInvoker.invoke)
            case 28:
                ItemPresenter presenter = (ItemPresenter) this.first;
                ItemModel itemModel = (ItemModel) this.second;
                ItemView itemView = (ItemView) obj;
                presenter.listener.onItemSelected(itemView, itemModel);
                return Unit.INSTANCE;
// case 20 (from LambdaInvoker.invoke)
            case 20:
                PaddingOffsetNode paddingNode = (PaddingOffsetNode) this.first;
                PlaceableItem placeable4 = (PlaceableItem) this.second;
                Placer paddingScope = (Placer) obj;
                if (paddingNode.rtlAware) {
                    float offsetX = paddingNode.offsetX;
                    Placer.placeRelative(paddingScope, placeable4, paddingScope.roundToPx(offsetX), paddingScope.roundToPx(paddingNode.offsetY));
                } else {
                    paddingScope.place(placeable4, paddingScope.roundToPx(paddingNode.offsetX), paddingScope.roundToPx(paddingNode.offsetY), 0.0f);
                }
                return Unit.INSTANCE;

// default (from LambdaInvoker.invoke)
            default:
                TabsState tabsState = (TabsState) this.first;
                ObservableState selectedIndexState = (ObservableState) this.second;
                GridScope LazyVerticalGrid = (GridScope) obj;
                ArrayList tabList = tabsState.tabs;
                // The grid gets one item per tab. Span and content both come from the same tab
                // list.
                LazyVerticalGrid.items(tabList.size(), null, null, new GridSpanFactory(tabList, (byte) 2), ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new GridItemContent(tabList, selectedIndexState, (byte) 2)));
                return Unit.INSTANCE;
