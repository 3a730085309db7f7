// Cases of unnamed.ContentLambda3 that no file of the tree creates, moved here as they stood (see README)
// case 0 (from ContentLambda3.invoke)
            case 0: {
                ContentRenderer contentRenderer = (ContentRenderer) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Only the low two bits decide whether to compose. For changed = 2, shouldCompose
                // is false and forced is 0, so the composer may skip. For changed = 3 or 6,
                // shouldCompose is true.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    contentRenderer.render(composerImpl, 0);
                } else {
                    // When shouldExecute refuses, the group is skipped and render is not called
                    // for this pass.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// case 1 (from ContentLambda3.invoke)
            case 1: {
                ScrollAnimator scrollAnimator = (ScrollAnimator) object;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                // The launch does not wait for the scroll job, so true is returned before the
                // scroll to the two offsets has finished.
                BuildersKt.launch(scrollAnimator.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollToOffsetJob(scrollAnimator, floatValue, floatValue2, null));
                return Boolean.TRUE;
            }
// case 2 (from ContentLambda3.invoke)
            case 2: {
                ErrorLogger2 overlapDetector = (ErrorLogger2) object;
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                FloatRect currentRect = ContextUtil.toRect(rectF);
                FloatRect targetRect = ContextUtil.toRect(rectF2);
                boolean matches;
                // Mode 8 accepts any overlap. Every other mode needs the centre of the current
                // rect inside the target rect. For example, current (0,0,10,10) has centre (5,5).
                // Target (6,6,20,20) overlaps it but does not contain (5,5), so it matches only in
                // mode 8.
                switch (overlapDetector.mode) {
                    case 8:
                        matches = currentRect.intersects(targetRect);
                        break;
                    default:
                        matches = targetRect.contains(currentRect.center());
                        break;
                }
                return matches;
            }
// case 4 (from ContentLambda3.invoke)
            case 4: {
                ClockDialModifierNode clockDialModifierNode = (ClockDialModifierNode) object;
                BuildersKt.launch(clockDialModifierNode.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OffsetCoroutine(clockDialModifierNode, (LongValue) obj2, null, (byte) 0));
                return unit;
            }
// case 5 (from ContentLambda3.invoke)
            case 5: {
                ComposableRenderer composableRenderer = (ComposableRenderer) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is only unboxed. The flags passed on are always derived
                // from 1, not from the caller's value.
                composableRenderer.render(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
// case 6 (from ContentLambda3.invoke)
            case 6: {
                Composer composeScope = (Composer) object;
                Alignment alignment = (Alignment) obj;
                Alignment modifier = (Alignment) obj2;
                // Only a ComposableWrapper is replaced. Its three-argument content is run with the
                // scope, and the result is wrapped before being chained. Any other modifier is
                // chained as it is.
                if (modifier instanceof ComposableWrapper) {
                    Function3 callback = ((ComposableWrapper) modifier).content;
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(callback, 3);
                    modifier = ActionRunner.wrap(composeScope, (Alignment) callback.invoke(Modifier.Companion, composeScope, 0));
                }
                // The receiver comes first in the chain, so the alignment precedes the modifier.
                return alignment.then(modifier);
            }
// case 7 (from ContentLambda3.invoke)
            case 7: {
                NodeState nodeState = (NodeState) object;
                ((Integer) obj).intValue();
                if (obj2 instanceof NodeListener) {
                    NodeListener nodeListener = (NodeListener) obj2;
                    Registry registry = (Registry) nodeState.registry;
                    // The registry is created on the first listener and stored on nodeState, so
                    // later listeners go into the same instance.
                    if (registry == null) {
                        Registry keySet = RegistryDefaults.INSTANCE;
                        Registry defaultRegistry = new Registry();
                        nodeState.registry = defaultRegistry;
                        registry = defaultRegistry;
                    }
                    // A listener is recorded in both the registry and the node list.
                    registry.add(nodeListener);
                    ((ItemList2) nodeState.nodes).add(nodeListener);
                }
                // These checks are independent, not else-if, so one object can be a listener, a
                // remember observer and a scope update at the same time and receive all three
                // treatments.
                if (obj2 instanceof RememberObserver) {
                    nodeState.track((RememberObserver) obj2);
                }
                if (obj2 instanceof ScopeUpdateScope) {
                    ((ScopeUpdateScope) obj2).apply();
                }
                return unit;
            }
// case 8 (from ContentLambda3.invoke)
            case 8: {
                Releasable releasable = (Releasable) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                AbstractMarkerBase.release(releasable, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
// case 10 (from ContentLambda3.invoke)
            case 10: {
                AnimationSpec spring = (AnimationSpec) object;
                AnimationKey initialValue = (AnimationKey) obj;
                AnimationKey targetValue = (AnimationKey) obj2;
                // The captured spec is returned whatever the initial and target values are.
                return spring;
            }
// case 11 (from ContentLambda3.invoke)
            case 11: {
                TitleHolder titleHolder = (TitleHolder) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                Composer composerImpl = (Composer) composeScope;
                // Reading the title is wrapped in a start/end group pair, and the pair must stay
                // balanced. This case returns the String itself, not unit.
                composerImpl.startReplaceableGroup(666084174);
                String str = titleHolder.text;
                composerImpl.endReplaceGroup();
                return str;
            }
// case 12 (from ContentLambda3.invoke)
            case 12: {
                DialogNavigator dialogNavigator = (DialogNavigator) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                DialogHelper.show(dialogNavigator, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
// case 13 (from ContentLambda3.invoke)
            case 13: {
                ComposableRenderer2 composableRenderer2 = (ComposableRenderer2) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                composableRenderer2.render(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
// case 18 (from ContentLambda3.invoke)
            case 18: {
                UiStateBase entry = (UiStateBase) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                ChannelFactory.createChannel(entry, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
// case 20 (from ContentLambda3.invoke)
            case 20: {
                Context context = (Context) object;
                CategoryRow category = (CategoryRow) obj;
                int position = ((Integer) obj2).intValue();
                // These getClass calls act as null checks: a null category or context throws
                // NullPointerException before anything else runs.
                category.getClass();
                context.getClass();

                ErrorText errorText = category.title;
                // If no Activity can be found from the context, nothing is started and unit is
                // returned.
                Activity activity = ContextUtil.findActivity(context);
                if (activity != null) {
                    List pendingItems = ShowMoreActivity.pendingItems;
                    String text = errorText.getText(context);
                    List items = category.items;
                    SizeSpec sizeSpec = category.spec;
                    sizeSpec.getClass();
                    AdSize adSize;
                    // Both landscape specs map to AdSize.LANDSCAPE. Any spec not listed goes
                    // through noWhenBranchMatched, and if that returns, invoke returns null
                    // instead of unit.
                    if (sizeSpec.equals(BannerSpec.INSTANCE)) {
                        adSize = AdSize.BANNER;
                    } else if (sizeSpec.equals(SquareSpec.INSTANCE)) {
                        adSize = AdSize.SQUARE;
                    } else if (sizeSpec.equals(PortraitSpec.INSTANCE)) {
                        adSize = AdSize.PORTRAIT;
                    } else if (sizeSpec.equals(PortraitSmallSpec.INSTANCE)) {
                        adSize = AdSize.PORTRAIT_SMALL;
                    } else {
                        if (!sizeSpec.equals(LandscapeSpec.INSTANCE) && !sizeSpec.equals(LandscapeSmallSpec.INSTANCE)) {
                            CoroutineErrors.noWhenBranchMatched();
                            return null;
                        }

                        adSize = AdSize.LANDSCAPE;
                    }

                    // The title text is resolved from the context twice: once as the text argument
                    // and once inside the TitledList. The position is passed through unchanged.
                    activity.startActivity(PlayerActionsHelper.buildShowMoreIntent(position,
                            adSize, new TitledList(errorText.getText(context)), context, text, items, false, false));
                }
                return unit;
            }
// case 22 (from ContentLambda3.invoke)
            case 22: {
                ComposableRenderer3 composableRenderer3 = (ComposableRenderer3) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                composableRenderer3.render(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
// case 28 (from ContentLambda3.invoke)
            case 28: {
                OqeeTopLevelDestination oqeeTopLevelDestination = (OqeeTopLevelDestination) object;
                Composer composeScope = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((shouldCompose || !composerImpl.getSkipping())) {
                    // The label comes from the destination's string resource, and the style is
                    // read from the theme local on each composition.
                    String label = StringResources_androidKt.stringResource(oqeeTopLevelDestination.getIconTextId(), composerImpl, 0);
                    TextStyle labelStyle = ((TextStyleHolder) composerImpl.consume(ThemeLocals.INSTANCE)).textStyle;
                    IconHost.render(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131070);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
// case 26 (from ContentLambda3.invoke; its one creator is unnamed/DataSyncLambda.kt, which no file creates: a drag-gesture copy of foundation)
            case 26: {
                ActionSink actionSink = (ActionSink) object;
                PointerEvent pointerEvent = (PointerEvent) obj;
                // The pointer event is not used; only the long carried by the LongValue is
                // submitted.
                long addr = ((LongValue) obj2).value;
                actionSink.submit(addr);
                return unit;
            }
// case 3 (from ContentLambda3.invoke; CastPlayerActivity's presenter type CastPlayerPresenter has no file)
            case 3: {
                CastPlayerActivity castPlayerActivity = (CastPlayerActivity) object;
                long seconds = ((Long) obj).longValue();
                int playbackState = ((Integer) obj2).intValue();
                // The position arrives as a Long in seconds and is forwarded with the integer
                // playback state, unchanged.
                castPlayerActivity.getPresenter().onPositionUpdate(castPlayerActivity, seconds, playbackState);
                return unit;
            }
