// Cases of unnamed.LambdaDispatcher3 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from LambdaDispatcher3.invoke)
            case 0: {
                Composer composeScope = (Composer) obj;
                int intValue = (Integer) obj2;
                // Bits 0-1 of the flags decide whether the body must run; when shouldExecute
                // declines, skipToGroupEnd must be called so the composer's group stays balanced.
                boolean booleanValue = (intValue & 3) != 2;
                int i = intValue & 1;
                Composer composerImpl = (Composer) composeScope;
                if ((booleanValue || !composerImpl.getSkipping())) {
                    TopAppBars.BackButton(null, composerImpl, 0, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 1 (from LambdaDispatcher3.invoke)
            case 1: {
                Composer composeScope2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                boolean booleanValue2 = (intValue2 & 3) != 2;
                int i2 = intValue2 & 1;
                Composer composerImpl2 = (Composer) composeScope2;
                if ((booleanValue2 || !composerImpl2.getSkipping())) {
                    Logger2.icon(ChannelFactory.painterResource(R.drawable.ic_plus, 0, composerImpl2), null, 24f, "Plus", ColorCodes.PRIMARY, composerImpl2, 27656, 2);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 2 (from LambdaDispatcher3.invoke)
            case 2: {
                Composer composeScope3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                boolean booleanValue3 = (intValue3 & 3) != 2;
                int i3 = intValue3 & 1;
                Composer composerImpl3 = (Composer) composeScope3;
                if ((booleanValue3 || !composerImpl3.getSkipping())) {
                    Logger2.icon(ChannelFactory.painterResource(R.drawable.ic_lock, 0, composerImpl3), null, 24f, "Lock", ColorCodes.PRIMARY, composerImpl3, 27656, 2);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

// case 4 (from LambdaDispatcher3.invoke)
            case 4: {
                NodeOwner nodeOwner = (NodeOwner) obj;
                Alignment alignment = (Alignment) obj2;
                ((TypeHolder) nodeOwner).setAlignment(alignment);
                return Unit.INSTANCE;
            }

// case 5 (from LambdaDispatcher3.invoke)
            case 5: {
                NodeOwner nodeOwner2 = (NodeOwner) obj;
                ModifierList modifierList = (ModifierList) obj2;
                TypeHolder typeHolder = (TypeHolder) nodeOwner2;
                typeHolder.modifier = modifierList;
                NodeChainHead nodeChainHead = typeHolder.nodeChain;
                ModifierKey modifierKey = CompositionErrors.SIZE_KEY;
                ChainedModifier chainedModifier = (ChainedModifier) modifierList;
                chainedModifier.getClass();
                // Size, pointer layer and data are each read from the modifier list by key, so a
                // list without an element for a key passes whatever getElement returns for it.
                typeHolder.setSize((DrmConfig) SideSheetLayout.getElement(chainedModifier, modifierKey));
                ModifierKey modifierKey2 = CompositionErrors.POINTER_KEY;
                ChainedModifier chainedModifier2 = (ChainedModifier) modifierList;
                ModifierLayer modifierLayer = (ModifierLayer) SideSheetLayout.getElement(chainedModifier2, modifierKey2);
                // Layer work runs only when the layer reference changes; an unchanged layer leaves
                // caches and nodes untouched.
                if (typeHolder.layer != modifierLayer) {
                    typeHolder.layer = modifierLayer;
                    typeHolder.clearCaches();
                    // A node with a parent notifies that parent; a root invalidates its owner view
                    // instead, and does nothing if it has no owner.
                    TypeHolder findParent = typeHolder.findParent();
                    if (findParent != null) {
                        findParent.onModifierChanged();
                    } else {
                        OwnerView ownerView = typeHolder.owner;
                        if (ownerView != null) {
                            ((PointerStateHolder) ownerView).invalidate();
                        }
                    }
                    typeHolder.updateLayers();
                    // Every node in the chain is reset after a layer change, not only the affected
                    // ones.
                    Modifier.Node modifierNode = (Modifier.Node) nodeChainHead.head;
                    while (modifierNode != null) {
                        modifierNode.resetNode();
                        modifierNode = modifierNode.child;
                    }
                }
                typeHolder.setModifierData((ModifierData) SideSheetLayout.getElement(chainedModifier2, CompositionErrors.DATA_KEY));
                Modifier.Node modifierNode2 = (Modifier.Node) nodeChainHead.head;
                // The chain head must not be null here. When its childKindSet lacks the bit, no
                // node in the chain has it and the walk is skipped.
                if ((modifierNode2.childKindSet & 32768) != 0) {
                    while (modifierNode2 != null) {
                        if ((modifierNode2.kindSet & 32768) != 0) {
                            // The stack is created lazily, only when a branch has two or more
                            // matching children, and starts with room for 16 nodes.
                            ItemList2 itemList2 = null;
                            Modifier.Node modifierNode3 = modifierNode2;
                            while (modifierNode3 != null) {
                                // A delegating node's target is detached if attached; otherwise it
                                // is only marked as needing an update.
                                if (modifierNode3 instanceof DelegatingNode) {
                                    Modifier.Node modifierNode4 = modifierNode3.node;
                                    if (modifierNode4.attached) {
                                        NodeChainUtils.ensureDetached(modifierNode4);
                                    } else {
                                        modifierNode4.needsUpdate = true;
                                    }
                                } else if ((modifierNode3.kindSet & 32768) != 0 && (modifierNode3 instanceof ModifierNodeBranch)) {
                                    Modifier.Node modifierNode5 = ((ModifierNodeBranch) modifierNode3).children;
                                    int i7 = 0;
                                    while (modifierNode5 != null) {
                                        if ((modifierNode5.kindSet & 32768) != 0) {
                                            i7++;
                                            if (i7 == 1) {
                                                modifierNode3 = modifierNode5;
                                            } else {
                                                // On the second match the pending first match is
                                                // moved onto the stack, so all siblings are visited
                                                // in the same way.
                                                if (itemList2 == null) {
                                                    itemList2 = new ItemList2(new Modifier.Node[16]);
                                                }
                                                if (modifierNode3 != null) {
                                                    itemList2.add(modifierNode3);
                                                    modifierNode3 = null;
                                                }
                                                itemList2.add(modifierNode5);
                                            }
                                        }
                                        modifierNode5 = modifierNode5.child;
                                    }
                                    // a single matching child is visited next without touching the stack
                                    if (i7 == 1) {
                                        continue;
                                    }
                                }
                                // Resumes with the next stacked node; the inner walk ends when the
                                // stack is empty or was never created.
                                modifierNode3 = NodeUtils.popNext(itemList2);
                            }
                        }
                        // Stops as soon as no later node in the chain carries the bit.
                        if ((modifierNode2.childKindSet & 32768) == 0) {
                            break;
                        }
                        modifierNode2 = modifierNode2.child;
                    }
                }
                return Unit.INSTANCE;
            }

// case 6 (from LambdaDispatcher3.invoke)
            case 6: {
                ((TypeHolder) ((NodeOwner) obj)).setBrush((BackgroundBrush) obj2);
                return Unit.INSTANCE;
            }

// case 7 (from LambdaDispatcher3.invoke)
            case 7: {
                // Only checks that both arguments are non-null; the node is not changed.
                NodeOwner nodeOwner4 = (NodeOwner) obj;
                ((Integer) obj2).getClass();
                ((TypeHolder) nodeOwner4).getClass();
                return Unit.INSTANCE;
            }

// case 8 (from LambdaDispatcher3.invoke)
            case 8: {
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                KeyHolder keyHolder = (KeyHolder) obj2;
                // The element alone is the result when removing its key leaves nothing else.
                CoroutineContext nonEmptyContext = keyHolder;
                coroutineContext.getClass();
                keyHolder.getClass();
                CoroutineContext minusKey = coroutineContext.minusKey(keyHolder.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                // The interceptor, if present, is pulled out and combined as its own outer
                // element. Example: context {A, I} plus B gives Combined(I, Combined(B, A)).
                if (minusKey != emptyContext) {
                    InterceptorKey interceptorKey = InterceptorKey.KEY;
                    CoroutineDispatcher coroutineScope2 = (CoroutineDispatcher) minusKey.get(interceptorKey);
                    if (coroutineScope2 == null) {
                        nonEmptyContext = new CombinedContext(keyHolder, minusKey);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                        if (minusKey2 == emptyContext) {
                            nonEmptyContext = new CombinedContext(coroutineScope2, keyHolder);
                        } else {
                            nonEmptyContext = new CombinedContext(coroutineScope2, new CombinedContext(keyHolder, minusKey2));
                        }
                    }
                }
                return nonEmptyContext;
            }

// case 10 (from LambdaDispatcher3.invoke)
            case 10:
                return ((CoroutineContext) obj).plus((KeyHolder) obj2);

// case 11 (from LambdaDispatcher3.invoke)
            case 11:
                return ((CoroutineContext) obj).plus((KeyHolder) obj2);

// case 12 (from LambdaDispatcher3.invoke)
            case 12: {
                // Saved as five values in fixed order: name, current value, pair first, pair
                // second, count; restoring must read them in the same order.
                Object[] objArr = new Object[5];
                BlockSheet blockSheet = (BlockSheet) obj2;
                objArr[0] = blockSheet.name();
                objArr[1] = ((State) blockSheet.value.getValue()).value;
                objArr[2] = blockSheet.pair.first;
                objArr[3] = blockSheet.pair.second;
                objArr[4] = blockSheet.count();
                return CollectionsKt.listOf(objArr);
            }

// case 13 (from LambdaDispatcher3.invoke)
            case 13: {
                ((Integer) obj2).getClass();
                return SpecFactory.repeatable(UiHelpers3.createSpringSpec(1.0f, 1600.0f, null, 4), 2);
            }

// case 14 (from LambdaDispatcher3.invoke)
            case 14: {
                ((Integer) obj2).getClass();
                SpecType specType = SpecFactory.DEFAULT_SPEC;
                return new ExitTransition(new TransitionConfig(null, null, null, new FadeSpec(0.7f, ColorConstants.BASE_COLOR, UiHelpers3.createSpringSpec(0.0f, 400.0f, null, 5)), null, 119));
            }

// case 15 (from LambdaDispatcher3.invoke)
            case 15: {
                LayoutPass layoutPass = (LayoutPass) obj2;
                // The offset is clamped to [-0.5, 0.5]; for example 0.8 becomes 0.5 and -0.7
                // becomes -0.5.
                return CollectionsKt.listOf(new Object[]{Integer.valueOf(((IntHolder) layoutPass.measureInfo.sizeHolder).value()), Float.valueOf(SideSheetLayout.clamp(layoutPass.offset(), -0.5f, 0.5f)), layoutPass.computeMetrics()});
            }

// case 16 (from LambdaDispatcher3.invoke)
            case 16: {
                ((Integer) obj2).getClass();
                // The int argument is only null-checked; the call always receives flag 1.
                ScopeTools.setupScope((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

// case 19 (from LambdaDispatcher3.invoke)
            case 19: {
                ((Integer) obj2).getClass();
                CoroutineUtils.launchIn((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

// case 21 (from LambdaDispatcher3.invoke)
            case 21: {
                ((Integer) obj2).getClass();
                CoroutineDelay.renderLoginFindIdentifiers((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

// case 23 (from LambdaDispatcher3.invoke)
            case 23:
                return IExoPlayer.calculateExpectedAudioChannelsCount((String) obj, (Boolean) obj2);

// case 24 (from LambdaDispatcher3.invoke)
            case 24: {
                ((Integer) obj2).getClass();
                PositionConverter.applyLayout((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

// case 25 (from LambdaDispatcher3.invoke)
            case 25: {
                ((Integer) obj2).getClass();
                PositionConverter.applyLayout((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

// case 26 (from LambdaDispatcher3.invoke)
            case 26: {
                ((Integer) obj2).getClass();
                // Every item gets the same span, whatever its index.
                long packSpan = SideSheetLayout.packSpan(1);
                return new GridItemSpan(packSpan);
            }

// case 27 (from LambdaDispatcher3.invoke)
            case 27: {
                // Range is saved as a two-element list, min then max.
                return CollectionsKt.listOf(new Integer[]{((TextStyleProvider) obj2).range.min.value(), ((TextStyleProvider) obj2).range.max.value()});
            }

// case 28 (from LambdaDispatcher3.invoke)
            case 28: {
                return CollectionsKt.listOf(new Integer[]{((ChannelListController) obj2).range.min.value(), ((ChannelListController) obj2).range.max.value()});
            }


// default (from LambdaDispatcher3.invoke)
            default: {
                // An empty map becomes null, so callers never receive an empty map from here.
                Map asMap = ((MapHolder) obj2).asMap();
                if (asMap.isEmpty()) {
                    asMap = null;
                }
                return asMap;
            }

// case 22 (from LambdaDispatcher3.invoke)
            case 22:
                return HelpersKt.noOpStateListener((FirstFrameState) obj, (FirstFrameState) obj2);

