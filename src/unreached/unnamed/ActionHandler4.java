// Cases of unnamed.ActionHandler4 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ActionHandler4.invoke)
            case 0: {
                Throwable throwable = (Throwable) arg;
                ConnectionRegistry registry = (ConnectionRegistry) first;
                // Setting disposed and closing every connection happen in one hold of
                // registry.lock, so code that takes the same lock sees both or neither.
                synchronized (registry.lock) {
                    registry.disposed = true;
                    ItemList2 itemList2 = registry.connections;
                    Object[] objectArr = itemList2.content;
                    int objectCount = itemList2.size;
                    for (int objectIndex = 0; objectIndex < objectCount; objectIndex++) {
                        WeakHolder item = (WeakHolder) objectArr[objectIndex];
                        ConnectionWrapper wrapper = (ConnectionWrapper) item.get();
                        // Referents that have been collected come back null and are skipped.
                        if (wrapper != null) {
                            ClosableInputConnection connection = wrapper.delegate;
                            if (connection != null) {
                                connection.closeConnection();
                                // Nulling the delegate after closing means a second pass over this
                                // wrapper finds nothing to close, because of the check above.
                                wrapper.delegate = null;
                            }
                        }
                    }
                    registry.connections.clear();
                }
                // This runs after the lock is released, so onCleared is never called while
                // registry.lock is held.
                SessionOwner owner = (SessionOwner) second;
                ReferenceHolder reference = owner.holder;
                reference.pending.set(null);
                reference.listener.onCleared();
                return Unit.a;
            }

// case 1 (from ActionHandler4.invoke)
            case 1: {
                Throwable throwable = (Throwable) arg;
                FrameDispatcher dispatcher = (FrameDispatcher) first;
                FrameTask task = (FrameTask) second;
                synchronized (dispatcher.lock) {
                    // The throwable is ignored. Whatever ended the wait, the task only has to
                    // leave the pending list.
                    dispatcher.pendingCallbacks.remove(task);
                }
                return Unit.a;
            }

// case 2 (from ActionHandler4.invoke)
            case 2: {
                Throwable throwable = (Throwable) arg;
                Object obj = ((FrameClock) first).choreographer;
                FrameTask task = (FrameTask) second;
                Choreographer choreo = (Choreographer) obj;
                choreo.removeFrameCallback(task);
                return Unit.a;
            }

// case 3 (from ActionHandler4.invoke)
            case 3: {
                LayerScope scope = (LayerScope) arg;
                OffsetMode mode = (OffsetMode) first;
                float offset = 0.0F;
                // ShiftedMode moves by minus the held value, so 12 gives -12. UnshiftedMode keeps
                // 0. Any other mode ends in Unreachable.fail and returns null before setOffset.
                if (Intrinsics.areEqual(mode, ShiftedMode.INSTANCE)) {
                    offset = -((FloatHolder) second).floatValue();
                } else if (!Intrinsics.areEqual(mode, UnshiftedMode.INSTANCE)) {
                    Unreachable.fail();
                    return null;
                }
                scope.setOffset(offset);
                return Unit.a;
            }

// case 4 (from ActionHandler4.invoke)
            case 4: {
                KeyInput t = (KeyInput) arg;
                KeyEvent event = t.nativeKeyEvent;
                MutableState flow = (MutableState) second;
                boolean b = ((RefreshManager) first).isActive();
                // This only switches the flag off. It always returns false, so the key event is
                // never consumed here.
                if (!b) {
                    flow.setValue(false);
                }
                return false;
            }

// case 5 (from ActionHandler4.invoke)
            case 5: {
                int index = ((Number) arg).intValue();
                // List.get throws for an index outside the list, so index must lie in 0..size-1.
                // The same applies to kinds 6 and 9.
                return ((IndexedItemFactory) first).invoke(index, ((List) second).get(index));
            }

// case 6 (from ActionHandler4.invoke)
            case 6: {
                int index = ((Number) arg).intValue();
                return ((ItemFactory) first).invoke(((List) second).get(index));
            }

// case 7 (from ActionHandler4.invoke)
            case 7: {
                KeyInput t2 = (KeyInput) arg;
                KeyEvent event = t2.nativeKeyEvent;
                TextInputAction mode = ((PlayerStateHolder3) first).getControlsState();
                boolean mode2 = false;
                // The event is consumed only in Selection state, for key code 4, when typeOf gives
                // 1. Every other event passes through untouched.
                if (mode == TextInputAction.Selection && event.getKeyCode() == 4) {
                    int action = TypeResolver.typeOf(event);
                    if (action == 1) {
                        mode2 = true;
                    }
                }
                if (mode2) {
                    ((Releasable) second).release(null);
                }
                return mode2;
            }

// case 10 (from ActionHandler4.invoke)
            case 10: {
                IdSet idSet = (IdSet) arg;
                long readingId;
                // The id is read and bumped inside one lock hold, so concurrent callers never
                // share an id. With nextId at 7, this snapshot gets 7 and the next one gets 8.
                synchronized (SnapshotIds.lock) {
                    readingId = SnapshotIds.nextId;
                    SnapshotIds.nextId = readingId + 1;
                }
                return new NestedSnapshot(readingId, idSet, (Invokable) first, (Invokable) second);
            }

// case 11 (from ActionHandler4.invoke)
            case 11: {
                Throwable throwable = (Throwable) arg;
                Disposable disposable = (Disposable) first;
                Object lock = disposable.lock;
                Awaiter continuation = (Awaiter) second;
                synchronized (lock) {
                    ArrayList list = (ArrayList) disposable.awaiters;
                    list.remove(continuation);
                }
                return Unit.a;
            }

// case 12 (from ActionHandler4.invoke)
            case 12: {
                float f = ((Number) arg).floatValue();
                Invokable call = (Invokable) first;
                // The argument is added to the captured base: base 10 and argument 2.5 pass 12.5.
                call.invoke(((FloatHolder) second).floatValue() + f);
                return Unit.a;
            }

// case 15 (from ActionHandler4.invoke)
            case 15: {
                SourceItem item = (SourceItem) arg;
                ((UiHelpers) first).onSourceChanged((SourceItem) second, item);
                return Unit.a;
            }

// case 18 (from ActionHandler4.invoke)
            case 18: {
                KeyInput t3 = (KeyInput) arg;
                KeyEvent event = t3.nativeKeyEvent;
                ConfigurableTarget target = (ConfigurableTarget) first;
                InputDevice device = event.getDevice();
                boolean result = true;
                // Arrow keys move the focus, the center key clicks
                if (device != null && device.supportsSource(513) && ((!device.isVirtual()
                        || event.getSource() == 33554433) && (TypeResolver.typeOf(event) == 2 && event.getSource() != 257))) {
                    if (KeyMatcher.isKey(19, event)) {
                        result = ((FocusController) target).moveFocus(5, true);
                    } else if (KeyMatcher.isKey(20, event)) {
                        result = ((FocusController) target).moveFocus(6, true);
                    } else if (KeyMatcher.isKey(21, event)) {
                        result = ((FocusController) target).moveFocus(3, true);
                    } else if (KeyMatcher.isKey(22, event)) {
                        result = ((FocusController) target).moveFocus(4, true);
                    } else if (KeyMatcher.isKey(23, event)) {
                        // The center key reports true even when there is no click target to press.
                        ClickTarget clickTarget = ((PlayerStateHolder3) second).clickTarget;
                        if (clickTarget != null) {
                            ((ClickableNode) clickTarget).performClick();
                        }
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return result;
            }

// default (from ActionHandler4.invoke; no file creates the other kinds)
            default: {
                Throwable throwable = (Throwable) arg;
                // The worker is stopped only for WorkerStoppedException. The future is cancelled
                // for every throwable.
                if (throwable instanceof WorkerStoppedException) {
                    ((BackgroundWorker) first).stop(((WorkerStoppedException) throwable).a);
                }
                ResultFuture future = (ResultFuture) second;
                future.cancel(false);
                return Unit.a;
            }

// case 13 (from ActionHandler4.invoke)
            case 13: {
                CanvasScope scope = (CanvasScope) arg;
                float f1 = ((FloatHolder) first).floatValue();
                float f2 = ((FloatHolder) second).floatValue();
                long dotColor = ColorDefaults.dotColor;
                long fillColor = ColorDefaults.fillColor;
                long thumbColor = ColorDefaults.thumbColor;
                // Offsets and sizes are packed into a long: x in the high 32 bits, y in the low 32 bits
                float startY = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                // The track starts at x 0, so startX below is 0 and each fraction scales the full
                // width directly.
                long trackStart = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(startY) & 0xffffffffL;
                float width = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                float base = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                long widthBits = Float.floatToRawIntBits(width);
                long trackEnd = Float.floatToRawIntBits(base) & 0xffffffffL | widthBits << 32;
                float strokeWidth = scope.toPx(8.0F);
                float dotY = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                // Both the dot and the dot line are anchored at x 15, not at the track start.
                long y = (long) Float.floatToRawIntBits(15.0F) << 32
                        | Float.floatToRawIntBits(dotY) & 0xffffffffL;
                int startXBits = (int) (trackStart >> 32);
                float startX = Float.intBitsToFloat(startXBits);
                int endXBits = (int) (trackEnd >> 32);
                // The dot line ends at width times f1. With width 200 and f1 0.25 it ends at x 50.
                // This end is not clamped.
                float x1 = (Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits)) * f1 + startX;
                float y2 = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                long dotEnd = (long) Float.floatToRawIntBits(x1) << 32
                        | Float.floatToRawIntBits(y2) & 0xffffffffL;
                float startX2 = Float.intBitsToFloat(startXBits);
                float fillX = (Float.intBitsToFloat(endXBits) - Float.intBitsToFloat(startXBits)) * f2 + startX2;
                float x2 = Float.intBitsToFloat((int) (scope.getSize() >> 32));
                // The fill end is capped at the width, so width 200 and f2 1.2 stop at 200 instead
                // of 240.
                float trackEndX = fillX > x2 ? x2 : fillX;
                float y3 = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                long fillEnd = (long) Float.floatToRawIntBits(trackEndX) << 32
                        | Float.floatToRawIntBits(y3) & 0xffffffffL;
                float endX = Float.intBitsToFloat(endXBits);
                float halfStroke = strokeWidth / 2.0F;
                float centerY = Float.intBitsToFloat((int) (scope.getCenter() & 0xffffffffL));
                // The track ends half a stroke short of the right edge. Width 200 and an 8 px
                // stroke end it at 196.
                CanvasScope.drawLineDefault(scope, thumbColor, y,
                        (long) Float.floatToRawIntBits(endX - halfStroke) << 32
                        | Float.floatToRawIntBits(centerY) & 0xffffffffL, strokeWidth, 1, 480);
                CanvasScope.drawCircleDefault(scope, dotColor, halfStroke, y, null, 0, 120);
                CanvasScope.drawLineDefault(scope, dotColor, y, dotEnd, strokeWidth, 0, 480);
                // The fill is drawn only when it reaches past the dot line. Equal fractions draw
                // nothing extra.
                if (f2 > f1) {
                    CanvasScope.drawLineDefault(scope, fillColor, dotEnd, fillEnd, strokeWidth, 0, 480);
                }
                return Unit.INSTANCE;
            }

// kind-13 constructor (from ActionHandler4; its one caller, RecordHoursContent (out of the build), passes a RecordingInfo where ParentScope stands: another class under this name)
    /**
     * Always builds kind 13. The first holder sets where the dot line ends and the second sets
     * where the fill ends.
     */
    public ActionHandler4(ParentScope scope, FloatHolder f1, FloatHolder f2) {
        kind = 13;
        first = f1;
        second = f2;
    }
// (case 13 above: created only through that constructor)

// case 16 (from ActionHandler4.invoke)
            case 16: {
                long media = ((Number) arg).longValue();
                PlayerViewModel3 viewModel = (PlayerViewModel3) first;
                // The argument is an offset added to the clock's current time. 30000 plus 5000
                // reports position 35000.
                MediaPosition position = new MediaPosition(((Number) ((PlaybackClock) second).currentTime.invoke()).longValue() + media);
                viewModel.onMediaPlayerPositionChanged(position);
                return Unit.INSTANCE;
            }

// case 17 (from ActionHandler4.invoke)
            case 17: {
                boolean deleted = (Boolean) arg;
                ((Function1) first).invoke(new RecordDetailsResult(((RecordDetailsResult) second).details, deleted));
                return Unit.INSTANCE;
            }
// (cases 16 and 17 above: their creators, PlayerStateCollector case 7 and ListItemContent case 7, are kinds no file creates (PlayerStateCollector is built with kind 0 only, ListItemContent with 10); the bodies need PlayerViewModel3, MediaPosition, PlaybackClock, RecordDetailsResult, which no file declares)

// case 14 (from ActionHandler4.invoke)
            case 14: {
                AnchorScope scope = (AnchorScope) arg;
                LayoutReference reference = (LayoutReference) first;
                Marker.linkTo(scope.start, reference.start, 0.0F, 6);
                Marker.linkTo(scope.end, reference.end, 0.0F, 6);
                float duration = ((FloatHolder) second).floatValue();
                // The horizontal edges are tied to the reference with zero margin. The captured
                // float goes to linkBetween for the placement between top and bottom.
                AnchorScope.linkBetween(scope, reference.top, reference.bottom, 0.0F, duration, 60);
                return Unit.INSTANCE;
            }
// (case 14 above: its one creator, RecordHoursContent, is a class no file names; the body needs the ConstraintLayout compose scope (AnchorScope, LayoutReference), a library not in the build)
