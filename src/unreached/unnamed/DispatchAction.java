// Cases of unnamed.DispatchAction that no file of the tree creates, moved here as they stood (see README)

// case 2 (from DispatchAction.invoke)
            case 2: {
                String name = (String) this.first;
                DescriptorOwner owner = (DescriptorOwner) this.second;
                return FlowExtensions.buildDescriptor(name, DescriptorKind.POLYMORPHIC, new SerialDescriptor[0], new DescriptorBuilderAction(owner, (byte) 0));
            }

// case 3 (from DispatchAction.invoke)
            case 3: {
                ConfigurableTarget target = (ConfigurableTarget) this.first;
                Function0 action = (Function0) this.second;
                ((FocusOwnerImpl) target).clearFocus(8, true, true);
                action.invoke();
                return Unit.INSTANCE;
            }

// case 4 (from DispatchAction.invoke)
            case 4: {
                FocusRequester requester = (FocusRequester) this.first;
                Function0 action = (Function0) this.second;
                // Focus is requested before the action runs.
                FocusRequester.requestFocus(requester);
                action.invoke();
                return Unit.INSTANCE;
            }

// case 5 (from DispatchAction.invoke)
            case 5:
                ((Function1) this.first).invoke((ItemEvent) this.second);
                return Unit.INSTANCE;

// case 6 (from DispatchAction.invoke)
            case 6: {
                LambdaInvoker invoker = (LambdaInvoker) this.first;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.second;
                // Listener removal and unregistering share one lock, so a concurrent registration
                // cannot see a half-reset state.
                synchronized (SharedNetworkCallback.lock) {
                    Map listeners = SharedNetworkCallback.listeners;
                    listeners.remove(invoker);
                    // Removing the last listener unregisters the shared callback and clears its
                    // cached state. The next registration then starts from scratch.
                    if (listeners.isEmpty()) {
                        WorkLogger.get().debug(ConstraintTags.TAG, "NetworkRequestConstraintController unregister shared callback");
                        connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.INSTANCE);
                        SharedNetworkCallback.pendingRequest = null;
                        SharedNetworkCallback.currentCapabilities = null;
                        SharedNetworkCallback.isRegistered = false;
                    }
                }
                return Unit.INSTANCE;
            }

// case 7 (from DispatchAction.invoke)
            case 7: {
                SheetState sheet = (SheetState) this.first;
                ShowMoreActivity activity = (ShowMoreActivity) this.second;
                List pending = ShowMoreActivity.pendingItems;
                // The sheet is hidden first, then the last pending item is dropped.
                sheet.controller.hide();
                MutableStateFlow itemsFlow = activity.getGridViewModel().itemsState;
                Object current;
                List updated;
                do {
                    current = itemsFlow.getValue();
                    updated = (List) current;
                    // An empty list is written back unchanged.
                    if (!updated.isEmpty()) {
                        List remaining = CollectionsKt.dropLast(updated, 1);
                        updated = new ArrayList<>(remaining);
                    }
                } while (!itemsFlow.compareAndSet(current, updated));
                return Unit.INSTANCE;
            }

// case 9 (from DispatchAction.invoke)
            case 9: {
                SubscriptionItem item = (SubscriptionItem) this.first;
                SubscriptionDetailsActivity activity = (SubscriptionDetailsActivity) this.second;
                int defaultValue = SubscriptionDetailsActivity.DEFAULT_VALUE;
                // Anything other than an active item with a subscription returns null without
                // launching anything. Otherwise the result is Unit.
                ActiveSubscriptionItem activeItem = item instanceof ActiveSubscriptionItem ? (ActiveSubscriptionItem) item : null;
                if (activeItem != null) {
                    TvSubscription tvSubscription = activeItem.subscription;
                    if (tvSubscription != null) {
                        ActivityLauncher activityLauncher = activity.cancelUnsubscriptionLauncher;
                        ByteSourceMapper byteSourceMapper = EnterPurchaseCodeActivity.companion;
                        ChannelOffer channelOffer = new ChannelOffer(tvSubscription);
                        byteSourceMapper.getClass();
                        Intent intent = new Intent(activity, (Class<?>) EnterPurchaseCodeActivity.class);
                        intent.putExtra("CHANNEL_OFFER", channelOffer);
                        intent.getClass();
                        activityLauncher.launch(intent, null);
                        result = Unit.INSTANCE;
                    }
                }
                return result;
            }

// case 10 (from DispatchAction.invoke)
            case 10:
                ((Function1) this.first).invoke(((ProgramEntry) this.second).program);
                return Unit.INSTANCE;

// case 12 (from DispatchAction.invoke)
            case 12:
                TextClassificationHelper.performAction((Context) this.first, (TextClassification) this.second);
                return Unit.INSTANCE;

// case 13 (from DispatchAction.invoke)
            case 13: {
                TextFieldController controller = (TextFieldController) this.first;
                long size = ((PackedSize) ((StateFlow) this.second).getValue()).packedValue;
                LongValue handlePos = controller.handlePosition();
                long packed;
                resolve: {
                    if (handlePos != null) {
                        long position = handlePos.packedValue;
                        AnnotatedString text = controller.currentText();
                        if (text != null && text.text.length() != 0) {
                            Handle handle = (Handle) controller.draggingHandle.getValue();
                            int index;
                            if (handle == null) {
                                index = -1;
                            } else {
                                index = vo9.$SwitchMap$unnamed$mq3[handle.ordinal()];
                            }
                            if (index != -1) {
                                long rawOffset;
                                // Mapped values 1 and 2 take the high 32 bits of the packed
                                // selection, and 3 the low 32 bits.
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        Errors.noWhenBranchMatched();
                                        return result;
                                    }
                                    rawOffset = controller.currentSelection().packed & 0xffffffffL;
                                } else {
                                    rawOffset = controller.currentSelection().packed >> 32;
                                }
                                int offset = (int) rawOffset;
                                PlayerStateHolder3 playerStateHolder3 = controller.layoutHolder;
                                if (playerStateHolder3 != null) {
                                    LayoutResult layout = playerStateHolder3.getSelectedItem();
                                    if (layout != null) {
                                        PlayerStateHolder3 playerStateHolder32 = controller.layoutHolder;
                                        if (playerStateHolder32 != null) {
                                            AnnotatedString annotatedString = (AnnotatedString) playerStateHolder32.source.current;
                                            if (annotatedString != null) {
                                                // The offset is clamped to the transformed text
                                                // length so that the line lookup stays in range.
                                                int clampedOffset = Ranges.clampInt(controller.offsetMapping.originalToTransformed(offset), 0, annotatedString.text.length());
                                                float x = Float.intBitsToFloat((int) (layout.convertPosition(position) >> 32));
                                                LineMetrics metrics = layout.metrics;
                                                MultiLine lines = metrics.lines;
                                                int line = lines.lineForOffset(clampedOffset);
                                                float left = metrics.lineLeft(line);
                                                float right = metrics.lineRight(line);
                                                // The x value is held within the line's horizontal
                                                // extent. The left and right edges may arrive in
                                                // either order.
                                                float clampedX = Ranges.clampFloat(x, Math.min(left, right), Math.max(left, right));
                                                if (PackedSize.equalsPacked(size, 0L)
                                                        || !(Math.abs(x - clampedX) > (int) (size >> 32) / 2)) {
                                                    float top = lines.lineTop(line);
                                                    float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    // Packs x into the high 32 bits and the line's
                                                    // vertical centre into the low 32 bits, both as raw
                                                    // float bits.
                                                    packed = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break resolve;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Unspecified position.
                    packed = 9205357640488583168L;
                }
                result = new LongValue(packed);
                return result;
            }

// case 15 (from DispatchAction.invoke)
            case 15: {
                AnnotatedRange range = (AnnotatedRange) this.first;
                UriOpener opener = (UriOpener) this.second;
                LinkTarget linkTarget = (LinkTarget) range.item;
                // Only URL targets are opened. Other link targets do nothing.
                if (linkTarget instanceof UrlLinkTarget) {
                    try {
                        String str = ((UrlLinkTarget) linkTarget).url;
                        opener.getClass();
                        try {
                            opener.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                        } catch (ActivityNotFoundException e) {
                            // A missing handler activity becomes this exception, which the outer
                            // catch swallows, so the tap then has no effect.
                            throw new IllegalArgumentException(ListToStringAppender.join("Can't open ", str, "."), e);
                        }
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }

// case 16 (from DispatchAction.invoke)
            case 16: {
                PanelState state = (PanelState) this.first;
                StateFlow isSidebarOpen = (StateFlow) this.second;
                // False only when the sidebar is closed and the state differs from the default.
                // Otherwise true.
                return !((Boolean) isSidebarOpen.getValue()).booleanValue() && !Intrinsics.areEqual(state, DefaultPanelState.INSTANCE) ? false : fallback;
            }

// case 17 (from DispatchAction.invoke)
            case 17:
                ((AbstractHostView) this.first).removeOnAttachStateChangeListener((DetachListener) this.second);
                return Unit.INSTANCE;

// case 18 (from DispatchAction.invoke)
            case 18:
                ((ActionRegistry) this.first).remove((RegisteredAction) this.second);
                return Unit.INSTANCE;


// member public DispatchAction(LinkScope scope, AnnotatedRange range, UriOpener opener) (from DispatchAction): kinds that no file creates
    public DispatchAction(LinkScope scope, AnnotatedRange range, UriOpener opener) {
        // This constructor always builds the link-opening action.
        this.kind = 15;
        this.first = range;
        this.second = opener;
    }

// local of cases 1 and 20 (from DispatchAction.invoke)
        SegmentationDescriptor match = null;

// case 0 (from DispatchAction.invoke): created only by Scte35MetadataListener(ExoPlayer, ModelCache), which no file constructs (SCTE-35 ad chain, unreached)
            case 0: {
                Scte35MetadataListener listener = (Scte35MetadataListener) this.first;
                SegmentationDescriptor descriptor = (SegmentationDescriptor) this.second;
                // Logging happens only while ad break text is set.
                if (listener.currentCue != null) {
                    String message = "onAdEnd: " + descriptor.segmentationUpid + "/" + descriptor.numberOfAdsInAdBreak;
                    synchronized (LogLock.lock) {
                        Log.d("Scte35MetadataHdlr", message, null);
                    }
                }
                return Unit.INSTANCE;
            }

// case 1 (from DispatchAction.invoke): created only by Scte35MetadataListener(ExoPlayer, ModelCache), which no file constructs (SCTE-35 ad chain, unreached)
            case 1: {
                Scte35MetadataListener listener = (Scte35MetadataListener) this.first;
                // Takes the first segmentation descriptor whose type is 2. If none is found, null
                // is passed on.
                for (MetadataEntry entry : (List<MetadataEntry>) this.second) {
                    if (!(entry instanceof SegmentationDescriptor)) {
                        continue;
                    }
                    SegmentationDescriptor candidate = (SegmentationDescriptor) entry;
                    if (candidate.descriptorType == 2) {
                        match = candidate;
                        break;
                    }
                }
                listener.handleAdBreakStartAlt(0L, match);
                return Unit.INSTANCE;
            }

// case 19 (from DispatchAction.invoke): created only by Scte35MetadataListener, which only Scte35AdsController constructs, and no file constructs Scte35AdsController (SCTE-35 ad chain, unreached)
            case 19: {
                Scte35MetadataListener listener = (Scte35MetadataListener) this.first;
                SegmentationDescriptor descriptor = (SegmentationDescriptor) this.second;
                // Same as kind 0, but with a different log tag and no lock.
                if (listener.currentCue != null) {
                    StringBuilder sb = new StringBuilder("onAdEnd: ");
                    sb.append(descriptor.segmentationUpid);
                    sb.append('/');
                    sb.append(descriptor.numberOfAdsInAdBreak);
                    Log.d("Scte35MetadataHandler", sb.toString());
                }
                return Unit.INSTANCE;
            }

// case 20, the default (from DispatchAction.invoke): created only by Scte35MetadataListener, which only Scte35AdsController constructs, and no file constructs Scte35AdsController (SCTE-35 ad chain, unreached)
            default: {
                Scte35MetadataListener listener = (Scte35MetadataListener) this.first;
                for (MetadataEntry entry : (List<MetadataEntry>) this.second) {
                    if (!(entry instanceof SegmentationDescriptor)) {
                        continue;
                    }
                    SegmentationDescriptor candidate = (SegmentationDescriptor) entry;
                    if (candidate.descriptorType == 2) {
                        match = candidate;
                        break;
                    }
                }
                // Same search as kind 1, but it ends in the other start handler.
                listener.handleAdBreakStart(0L, match);
                return Unit.INSTANCE;
            }

