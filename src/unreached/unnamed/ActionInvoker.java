// Cases of unnamed.ActionInvoker that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ActionInvoker.invoke)
            case 0:
                BackEntry entry = (BackEntry) first;
                List list = (List) second;
                BackEntryObserver observer = new BackEntryObserver(flag, list, entry);
                // The observer is added before the subscription is built, and the subscription
                // receives both the entry and that observer.
                entry.observers.add(observer);
                obj2 = new ObserverSubscription(entry, observer, (byte) 1);
                return obj2;

// case 1 (from ActionInvoker.invoke)
            case 1:
                SearchViewModel viewModel = (SearchViewModel) first;
                ConfigurableTarget intRange = (ConfigurableTarget) second;
                LayoutScope scope = (LayoutScope) o;
                // Throws NullPointerException on a null scope before any state is touched.
                scope.getClass();
                // Loading is updated on every invoke, before the effect is created.
                viewModel.updateLoading(flag, true);
                obj2 = new SearchEffect(scope, intRange, viewModel);
                return obj2;

// case 2 (from ActionInvoker.invoke)
            case 2:
                Navigator navigator = (Navigator) first;
                CoroutineScope coroutineScope3 = (CoroutineScope) second;
                Registrar registrar = (Registrar) o;
                ActionHandler action;
                ActionHandler secondAction;
                // flag selects which pair of events is registered: up and down with handlers 0 and
                // 1, or left and right with handlers 2 and 3. Exactly one pair is registered per
                // call.
                if (flag) {
                    action = new ActionHandler(navigator, coroutineScope3, (byte) 0);
                    // reading the static field makes sure its class is initialised
                    KProperty[] kPropertyArr = PropertyDelegates.properties;
                    registrar.register(Events.up, new AccessibilityActionEntry(null, action));
                    secondAction = new ActionHandler(navigator, coroutineScope3, (byte) 1);
                    registrar.register(Events.down, new AccessibilityActionEntry(null, secondAction));
                } else {
                    action = new ActionHandler(navigator, coroutineScope3, (byte) 2);
                    KProperty[] kPropertyArr2 = PropertyDelegates.properties;
                    registrar.register(Events.left, new AccessibilityActionEntry(null, action));
                    secondAction = new ActionHandler(navigator, coroutineScope3, (byte) 3);
                    registrar.register(Events.right, new AccessibilityActionEntry(null, secondAction));
                }
                return unit;

// case 3 (from ActionInvoker.invoke)
            case 3:
                ListScope listScope = (ListScope) o;
                Function1 suspendFunction1 = (Function1) first;
                List list2 = (List) second;
                listScope.getClass();
                // Leading content is set up before the items are added.
                if (flag) {
                    ListScope.setup(listScope, CoroutineUtils.leadingContent);
                }
                // The item count passed is the list size at the moment of this call.
                int size = list2.size();
                ItemProvider itemProvider = new ItemProvider(list2, (byte) 22);
                ListItemContent listItemContent = new ListItemContent(list2, suspendFunction1, (byte) 10);
                listScope.addItems(size, null, itemProvider, ComposableLambdaKt.composableLambdaInstance(802480018, true, listItemContent));
                return unit;

// case 4 (from ActionInvoker.invoke)
            case 4:
                BottomSheetScope bottomSheetScope = (BottomSheetScope) o;
                DrmConfig drmConfig = (DrmConfig) first;
                Function1 suspendFunction12 = (Function1) second;

                bottomSheetScope.getClass();
                // this.flag holds the same value as the local flag.
                return new BottomSheetState(this.flag, drmConfig, bottomSheetScope, suspendFunction12, null);


// default (from ActionInvoker.invoke)
            default:
                // Draws the track bar as three horizontal spans, then a buffer overlay, then range
                // marks while dragging. Each fill paints over the earlier ones, so this order
                // decides which color shows.
                RectScope rectScope = (RectScope) o;
                TrackState state = (TrackState) first;
                NamespaceResolver ctx = (NamespaceResolver) second;
                rectScope.getClass();
                LiveMarkerOverlay overlay = LiveMarkerOverlay.INSTANCE;
                float drawAnimValue = state.startAnim.value();
                float startMs = state.getStart();
                float endMs = state.getEnd();
                float durationMs = state.endAnim.value();
                boolean dragging = (Boolean) state.isDragging.getValue();
                List markers = (List) state.markers.getValue();
                // Chapters come first and markers after, so markers are painted over chapters
                // where they overlap.
                ArrayList ranges = (ArrayList) CollectionsKt.plus((List) state.chapters.getValue(), markers);
                SearchState searchState = (SearchState) ctx.value;
                long activeColor = searchState.activeColor;
                long bufferColor = searchState.bufferColor;
                long cursorColor = searchState.cursorColor;
                long backgroundColor = searchState.backgroundColor;
                long thumbColor = searchState.thumbColor;
                // Start and end are clamped into 0..duration. Example: with duration 100, a start
                // of -5 and an end of 130 become 0 and 100.
                float clampedStart = startMs < 0.0f ? 0.0f : startMs;
                if (clampedStart > durationMs) {
                    clampedStart = durationMs;
                }
                float clampedEnd = endMs < 0.0f ? 0.0f : endMs;
                if (clampedEnd > durationMs) {
                    clampedEnd = durationMs;
                }
                float startFrac = Fractions.normalize(0.0f, durationMs, clampedStart);
                float endFrac = Fractions.normalize(0.0f, durationMs, clampedEnd);
                // The buffer end is clamped into start..end. With start 10, end 80 and an
                // animation value of 95, it becomes 80.
                float bufferEnd = drawAnimValue < clampedStart ? clampedStart : drawAnimValue;
                if (bufferEnd > clampedEnd) {
                    bufferEnd = clampedEnd;
                }
                float bufferFrac = Fractions.normalize(0.0f, durationMs, bufferEnd);

                // Points are packed as two floats in one long, with x in the high 32 bits and y in
                // the low 32. startOffset is (0, pivot y) and topRight is (center x, pivot y).
                float pivotY = Float.intBitsToFloat((int) (rectScope.getPivot() & 0xFFFFFFFFL));
                int rawBits0 = Float.floatToRawIntBits(0.0f);
                long startOffset = Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL | (long) rawBits0 << 32;

                float centerX = Float.intBitsToFloat((int) (rectScope.getCenter() >> 32));
                pivotY = Float.intBitsToFloat((int) (rectScope.getPivot() & 0xFFFFFFFFL));
                long topRight = (long) Float.floatToRawIntBits(centerX) << 32
                        | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;

                int startXBits = (int) (startOffset >> 32);
                float startX = Float.intBitsToFloat(startXBits);
                int topRightXBits = (int) (topRight >> 32);
                // Linear interpolation between the bar's left and right x. Example: left 0, right
                // 200 and fraction 0.25 give 50.
                float startPosX = (Float.intBitsToFloat(topRightXBits) - Float.intBitsToFloat(startXBits)) * startFrac + startX;
                pivotY = Float.intBitsToFloat((int) (rectScope.getPivot() & 0xFFFFFFFFL));
                long startPos = (long) Float.floatToRawIntBits(startPosX) << 32
                        | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;

                startX = Float.intBitsToFloat(startXBits);
                float endPosX = (Float.intBitsToFloat(topRightXBits) - Float.intBitsToFloat(startXBits)) * endFrac + startX;
                pivotY = Float.intBitsToFloat((int) (rectScope.getPivot() & 0xFFFFFFFFL));
                long endPos = (long) Float.floatToRawIntBits(endPosX) << 32
                        | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;

                startX = Float.intBitsToFloat(startXBits);
                float bufferPosX = (Float.intBitsToFloat(topRightXBits) - Float.intBitsToFloat(startXBits)) * bufferFrac + startX;
                pivotY = Float.intBitsToFloat((int) (rectScope.getPivot() & 0xFFFFFFFFL));
                long bufferPos = (long) Float.floatToRawIntBits(bufferPosX) << 32
                        | Float.floatToRawIntBits(pivotY) & 0xFFFFFFFFL;

                // The bar height is 5 units converted to pixels.
                float barHeight = rectScope.toPx(5.0f);
                startX = Float.intBitsToFloat(startXBits);
                int startPosXBits = (int) (startPos >> 32);

                // The part left of the start is filled only when it has positive width. 0L is the
                // top-left corner (0, 0).
                if (startX < Float.intBitsToFloat(startPosXBits)) {
                    long rectWidth = (long) Float.floatToRawIntBits(Float.intBitsToFloat(startPosXBits) - Float.intBitsToFloat(startXBits)) << 32
                            | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL;
                    long rectColor;
                    if (flag) {
                        rectColor = activeColor;
                    } else {
                        rectColor = backgroundColor;
                    }

                    LiveMarkerOverlay.fillRect(rectScope, 0L, rectWidth, rectColor);
                }

                int endPosXBits = (int) (endPos >> 32);
                // The part right of the end is filled only when it has positive width. When flag
                // is false, activeColor is overwritten here, so it no longer holds the active
                // color after this block.
                if (Float.intBitsToFloat(endPosXBits) < Float.intBitsToFloat(topRightXBits)) {
                    long rectTopLeftOffset = (long) Float.floatToRawIntBits(Float.intBitsToFloat(endPosXBits)) << 32
                            | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                    long rectWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat(topRightXBits) - Float.intBitsToFloat(endPosXBits));
                    long rectSize = Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL | rectWidthBits << 32;
                    if (!flag) {
                        activeColor = backgroundColor;
                    }

                    LiveMarkerOverlay.fillRect(rectScope, rectTopLeftOffset, rectSize, activeColor);
                }

                // The span from start to end is always filled, even when start equals end.
                LiveMarkerOverlay.fillRect(rectScope,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat(startPosXBits)) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat(endPosXBits) - Float.intBitsToFloat(startPosXBits)) << 32
                        | Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL, flag ? bufferColor : backgroundColor);

                // This is filled after the middle span, so the part from the buffer position to
                // the end shows the cursor color over the buffer color.
                int bufferPosXBits = (int) (bufferPos >> 32);
                long bufferTopLeft = (long) Float.floatToRawIntBits(Float.intBitsToFloat(bufferPosXBits)) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                long bufferWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat(endPosXBits) - Float.intBitsToFloat(bufferPosXBits));
                LiveMarkerOverlay.fillRect(rectScope, bufferTopLeft, Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL | bufferWidthBits << 32,
                        flag ? cursorColor : backgroundColor);

                // Ranges are drawn only while flag is set and the bar is being dragged.
                if (flag && dragging) {
                    for (Range range : (ArrayList<Range>) ranges) {
                        float rangeStartFrac = Fractions.normalize(0.0f, durationMs, range.start);
                        float rangeEndFrac = Fractions.normalize(0.0f, durationMs, range.end);

                        startX = Float.intBitsToFloat(startXBits);
                        long rangeStart = (long) Float.floatToRawIntBits((Float.intBitsToFloat(topRightXBits) - Float.intBitsToFloat(startXBits))
                                * rangeStartFrac + startX) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;

                        startX = Float.intBitsToFloat(startXBits);
                        long rangeEnd = (long) Float.floatToRawIntBits((Float.intBitsToFloat(topRightXBits) - Float.intBitsToFloat(startXBits))
                                * rangeEndFrac + startX) << 32 | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;

                        int rangeStartXBits = (int) (rangeStart >> 32);
                        float rangeStartX = Float.intBitsToFloat(rangeStartXBits);
                        int rangeEndXBits = (int) (rangeEnd >> 32);
                        long rangeWidthBits;
                        int barHeightBits;

                        // a zero-length range is drawn as a thin marker
                        if (rangeStartX == Float.intBitsToFloat(rangeEndXBits)) {
                            // The thin marker is 2 units wide, converted to pixels.
                            rangeWidthBits = Float.floatToRawIntBits(rectScope.toPx(2.0f));
                            barHeightBits = Float.floatToRawIntBits(barHeight);
                        } else {
                            rangeWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat(rangeEndXBits) - Float.intBitsToFloat(rangeStartXBits));
                            barHeightBits = Float.floatToRawIntBits(barHeight);
                        }

                        LiveMarkerOverlay.fillRect(rectScope, rangeStart, rangeWidthBits << 32 | barHeightBits & 0xFFFFFFFFL, thumbColor);
                    }
                }
                return unit;

// member public ActionInvoker(TrackState state, NamespaceResolver playerState, boolean isCompleted) (from ActionInvoker): its kind is created by no file of the tree (the case is in src/unreached)
    /**
     * Always kind 5, which falls to the default branch and draws the track bar.
     */
    public ActionInvoker(TrackState state, NamespaceResolver playerState, boolean isCompleted) {
        this.kind = 5;
        this.first = state;
        this.second = playerState;
        this.flag = isCompleted;
    }

