// Cases of unnamed.MultiCaseFunction2 that no file of the tree creates, moved here as they stood (see README)
// case 0 (from MultiCaseFunction2.invoke)
            case 0: {
                State color = (State) this.first;
                State dotRadius = (State) this.second;
                gj2 drawScope = (gj2) p;
                float strokeWidth = drawScope.a0(2.0F);
                long colorValue = ComposeColors.unbox(color.getValue());
                float outerRadius = drawScope.a0(s91.J / 2.0F);
                float halfStroke = strokeWidth / 2.0F;
                // The ring radius is reduced by half the stroke; e.g. outerRadius 12 with stroke 4
                // gives 10, so a stroke centred there spans 8 to 12.
                gj2.b0(drawScope, colorValue, outerRadius - halfStroke, 0L, new jd9(strokeWidth, 0.0F, 0, 0, 30), 0, 108);
                // The inner dot is only drawn once its radius is above zero
                if (jh2.a(((jh2) dotRadius.getValue()).a, 0.0F) > 0) {
                    // The dot radius is converted by a0 and also reduced by halfStroke, like the
                    // ring.
                    gj2.b0(drawScope, ComposeColors.unbox(color.getValue()), drawScope.a0(((jh2) dotRadius.getValue()).a) - halfStroke, 0L, r53.a, 0, 108);
                }
                return Unit.INSTANCE;
            }
// case 1 (from MultiCaseFunction2.invoke)
            case 1: {
                le1 target = (le1) this.first;
                g56 listener = (g56) this.second;
                // target.z always runs first; a null listener is skipped.
                target.z(p);
                if (listener != null) {
                    listener.a(p);
                }
                return Unit.INSTANCE;
            }
// case 4 (from MultiCaseFunction2.invoke)
            case 4: {
                RecyclerView.ViewHolder holder = (ItemViewHolder) this.first;
                eh5 onClick = (eh5) this.second;
                Integer value = (Integer) p;
                Unit unit = Unit.INSTANCE;
                // RecyclerView gives NO_POSITION (-1) while the holder has no bound adapter
                // position; the click is dropped then.
                if (holder.getBindingAdapterPosition() != -1) {
                    onClick.invoke(value, holder.getBindingAdapterPosition());
                }
                return unit;
            }
// case 5 (from MultiCaseFunction2.invoke)
            case 5: {
                r56 holder = (r56) this.first;
                dxa previous = (dxa) this.second;
                dxa current = (dxa) p;
                // The pair stores the value from before (second) and the new one (p).
                nz2 change = new nz2(previous, current);
                holder.a.setValue(change);
                return Unit.INSTANCE;
            }
// case 6 (from MultiCaseFunction2.invoke)
            case 6: {
                uf8 dispatcher = (uf8) this.first;
                wf8 logic = (wf8) this.second;
                yh2 delta = (yh2) p;
                // A set delta.b gives -1, otherwise 1.
                float sign = delta.b ? -1.0F : 1.0F;
                long offset = delta.a;
                // lh6.a gets mode 1 for a Horizontal logic.d and mode 2 otherwise.
                dispatcher.a(1, lh6.f(sign, logic.d == mq6.Horizontal ? lh6.a(offset, 0.0F, 1) : lh6.a(offset, 0.0F, 2)));
                return Unit.INSTANCE;
            }
// case 7 (from MultiCaseFunction2.invoke)
            case 7: {
                Function2 onEvent = (Function2) this.first;
                State state = (MutableState) this.second;
                hh8 event = (hh8) p;
                // The state is read when the event comes, not when this object is built.
                onEvent.invoke(event, ((bp9) state.getValue()).a.b);
                return Unit.INSTANCE;
            }
// case 9 (from MultiCaseFunction2.invoke)
            case 9: {
                Iterable entries = (List) this.first;
                Context context = (Context) this.second;
                iz4 scope = (iz4) p;
                // One item per entry, in list order; an empty list adds nothing.
                for (ListEntry entry : (Iterable<ListEntry>) entries) {
                    EntryItemLambda content = new EntryItemLambda(entry, context, (byte) 16);
                    iz4.f0(scope, ComposableLambdaKt.composableLambdaInstance(257310423, true, content));
                }
                return Unit.INSTANCE;
            }
// case 10 (from MultiCaseFunction2.invoke)
            case 10: {
                Function1 onProfile = (Function1) this.first;
                Function0 onAdd = (Function0) this.second;
                IProfileItem item = (IProfileItem) p;
                // Null and any other item type are ignored.
                if (item instanceof ProfileItem) {
                    onProfile.invoke(item);
                } else if (item instanceof AddProfileItem) {
                    onAdd.invoke();
                }
                return Unit.INSTANCE;
            }
// case 11 (from MultiCaseFunction2.invoke)
            case 11: {
                Presenter presenter = (Presenter) this.first;
                String url = (String) this.second;
                ((SettingsDebugActivity) presenter.view).editCustomServerUrl(url);
                return Unit.INSTANCE;
            }
// case 12 (from MultiCaseFunction2.invoke)
            case 12: {
                ListSection listSection = (ListSection) this.first;
                Function1 itemContent = (Function1) this.second;
                mv4 scope = (mv4) p;
                List items = listSection.items;
                int size = items.size();
                ListKeyLambda listKeyLambda = new ListKeyLambda(items, (byte) 24);
                Canvas canvas = new Canvas(items, itemContent, (byte) 11);
                scope.e0(size, null, null, listKeyLambda, ComposableLambdaKt.composableLambdaInstance(-1117249557, true, canvas));
                return Unit.INSTANCE;
            }
// case 13 (from MultiCaseFunction2.invoke)
            case 13: {
                zz6 placeable = (zz6) this.first;
                vv8 measured = (vv8) this.second;
                // Placed at 0, 0.
                yz6.p((yz6) p, placeable, 0, 0, measured.H, 4);
                return Unit.INSTANCE;
            }
// case 15 (from MultiCaseFunction2.invoke)
            case 15: {
                ArrayList items = (ArrayList) this.first;
                Function1 itemContent = (Function1) this.second;
                iz4 scope = (iz4) p;
                int size = items.size();
                AbstractList abstractList = new AbstractList(items, (byte) 3);
                SharedToast sharedToast = new SharedToast(items, itemContent, (byte) 3);
                scope.g0(size, null, abstractList, ComposableLambdaKt.composableLambdaInstance(802480018, true, sharedToast));
                return Unit.INSTANCE;
            }
// case 16 (from MultiCaseFunction2.invoke)
            case 16: {
                fj9 owner = (fj9) this.first;
                cj9 entry = (cj9) this.second;
                v78 value = (v78) p;
                owner.b.x(value, entry);
                return Unit.INSTANCE;
            }
// case 17 (from MultiCaseFunction2.invoke)
            case 17: {
                uqc outline = (uqc) this.first;
                pn9 brushSource = (pn9) this.second;
                // brushSource.a() is read on every draw, not cached.
                gf.x((gj2) p, outline, brushSource.a());
                return Unit.INSTANCE;
            }
// case 18 (from MultiCaseFunction2.invoke)
            case 18: {
                State scale = (State) this.first;
                MutableState size = (MutableState) this.second;
                vx8 measured = (vx8) p;
                float factor = ((Number) scale.getValue()).floatValue();
                // Width and height are packed as two floats in one long
                float width = Float.intBitsToFloat((int) (measured.a >> 32)) * factor;
                // E.g. measured 100 by 40 with factor 1.5 gives 150 by 60.
                float height = Float.intBitsToFloat((int) (measured.a & 0xffffffffL)) * factor;
                // The state is written only when a dimension changes; a NaN never equals itself,
                // so it always writes.
                if (Float.intBitsToFloat((int) (((vx8) size.getValue()).a >> 32)) != width
                        || Float.intBitsToFloat((int) (((vx8) size.getValue()).a & 0xffffffffL)) != height) {
                    // Width goes in the high 32 bits and height in the low, as it was read.
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    size.setValue(new vx8(packed));
                }
                return Unit.INSTANCE;
            }
// case 19 (from MultiCaseFunction2.invoke)
            case 19: {
                br8 shape = (br8) this.first;
                pn9 brushSource = (pn9) this.second;
                rp0 cacheScope = (rp0) p;
                // The outline is built once per cache scope; each draw reuses it.
                uqc outline = shape.a(cacheScope.a.e(), cacheScope.a.getLayoutDirection(), cacheScope);
                // Kind 17 casts first to uqc and second to pn9, so this argument order is needed.
                MultiCaseFunction2 drawOutline = new MultiCaseFunction2(outline, brushSource, (byte) 17);
                return cacheScope.b(new DrawScopeLambda(drawOutline, (byte) 19));
            }
// case 20 (from MultiCaseFunction2.invoke)
            case 20: {
                MutableState state = (MutableState) this.first;
                k46 value = (k46) this.second;
                // Nothing is registered here; the callback only holds state and value.
                return new DisposeCallback(state, value, (byte) 10);
            }
// case 21 (from MultiCaseFunction2.invoke)
            case 21: {
                Function0 action = (Function0) this.first;
                Function0 shouldClose = (Function0) this.second;
                bn9 target = (bn9) p;
                action.invoke();
                // A null shouldClose means always close; action runs either way.
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    target.close();
                }
                return Unit.INSTANCE;
            }
// case 22 (from MultiCaseFunction2.invoke)
            case 22: {
                AnnotationRange range = (AnnotationRange) this.first;
                tv6 interactionState = ((q35) this.second).b;
                hm9 scope = (hm9) p;
                p35 link = (p35) range.a;
                mq9 styles = link.a();
                j29 baseStyle;
                if (styles != null) {
                    baseStyle = styles.a;
                } else {
                    baseStyle = null;
                }
                j29 focusedStyle;
                mq9 focusedStyles;
                // Bit 1 of h() selects the focused style, 2 the hovered, 4 the pressed.
                if ((interactionState.h() & 1) != 0 && (focusedStyles = link.a()) != null) {
                    focusedStyle = focusedStyles.b;
                } else {
                    focusedStyle = null;
                }
                if (baseStyle != null) {
                    // Each style is merged onto the result so far with c: base, then focused, then
                    // hovered, then pressed.
                    focusedStyle = baseStyle.c(focusedStyle);
                }
                j29 hoveredStyle;
                mq9 hoveredStyles;
                if ((interactionState.h() & 2) != 0 && (hoveredStyles = link.a()) != null) {
                    hoveredStyle = hoveredStyles.c;
                } else {
                    hoveredStyle = null;
                }
                if (focusedStyle != null) {
                    hoveredStyle = focusedStyle.c(hoveredStyle);
                }
                j29 pressedStyle = null;
                Object fallback = null;
                if ((interactionState.h() & 4) != 0) {
                    mq9 pressedStyles = link.a();
                    if (pressedStyles != null) {
                        pressedStyle = pressedStyles.d;
                        fallback = pressedStyle;
                    }
                }
                // Without base, focused or hovered styles, the pressed style is used alone, and
                // may be null.
                Object mergedStyle = hoveredStyle != null ? hoveredStyle.c(pressedStyle) : fallback;
                av7 holder = new av7();
                scope.b = scope.a.b(new StyleLambda(holder, range, mergedStyle, (byte) 6));
                return Unit.INSTANCE;
            }
// case 23 (from MultiCaseFunction2.invoke)
            case 23: {
                lq9 linkScope = (lq9) this.first;
                AnnotationRange range = (AnnotationRange) this.second;
                a58 receiver = (a58) p;
                jn text = linkScope.b;
                wv6 layoutState = linkScope.a;
                gq9 layout = (gq9) layoutState.getValue();
                jn layoutText;
                fq9 input;
                if (layout != null && (input = layout.a) != null) {
                    layoutText = input.a;
                } else {
                    layoutText = null;
                }
                lh path;
                // A layout made from other text is stale, so no outline is set.
                if (Intrinsics.areEqual(text, layoutText)) {
                    gq9 currentLayout = (gq9) layoutState.getValue();
                    if (currentLayout != null) {
                        r16 paragraph = currentLayout.b;
                        AnnotationRange clipped = lq9.c(range, currentLayout);
                        if (clipped != null) {
                            int end = clipped.c;
                            int start = clipped.b;
                            path = currentLayout.i(start, end);
                            rt7 startBox = currentLayout.b(start);
                            // The last box is taken at end - 1, the last character of the clipped
                            // range.
                            int last = end - 1;
                            rt7 endBox = currentLayout.b(last);
                            // Only when paragraph.d gives the same value for start and last is
                            // left the smaller box x; otherwise 0.
                            float left = paragraph.d(start) == paragraph.d(last) ? Math.min(endBox.a, startBox.a) : 0.0F;
                            float top = startBox.b;
                            // Moves the path by the negated top-left offset
                            path.g(((long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL) ^ 0x8000000080000000L);
                        } else {
                            path = null;
                        }
                    } else {
                        path = null;
                    }
                } else {
                    path = null;
                }
                kq9 outline = null;
                Object result = null;
                if (path != null) {
                    outline = new kq9(path);
                    result = outline;
                }
                // Without a path the receiver is left untouched.
                if (result != null) {
                    receiver.o(outline);
                    receiver.f(true);
                }
                return Unit.INSTANCE;
            }
// case 25 (from MultiCaseFunction2.invoke)
            case 25: {
                nc state = (nc) this.first;
                ot9 colors = (ot9) this.second;
                ku4 drawScope = (ku4) p;
                float x = drawScope.a0(Float.intBitsToFloat((int) (fu9.p(state) >> 32)));
                float y = drawScope.a0(Float.intBitsToFloat((int) (fu9.p(state) & 0xffffffffL)));
                long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
                float selectorRadius = drawScope.a0(nja.h) / 2.0F;
                float scale = state.i();
                nt0 canvasScope = drawScope.a;
                // The radius follows state.i() against nja.e, both through o0.
                float radius = selectorRadius * canvasScope.o0(scale) / canvasScope.o0(nja.e);
                long selectorColor = colors.b;
                // The calls run in this order, some with mode arguments 11 and 4; reordering
                // changes which shape ends on top.
                gj2.b0(drawScope, ComposeColors.BLACK, radius, center, null, 0, 56);
                drawScope.b();
                gj2.b0(drawScope, selectorColor, radius, center, null, 11, 56);
                float strokeWidth = drawScope.a0(nja.i);
                // Math.cos and sin take radians; an angle of 0 gives dx = radius, dy = 0.
                float dx = radius * (float) Math.cos(((Number) state.f.d()).floatValue());
                float dy = (float) Math.sin(((Number) state.f.d()).floatValue()) * radius;
                long dxBits = Float.floatToRawIntBits(dx);
                // dx is packed in the high bits, dy in the low, as with center.
                long lineEnd = lh6.d(center, Float.floatToRawIntBits(dy) & 0xffffffffL | dxBits << 32);
                gj2.m0(drawScope, selectorColor, njb.B(canvasScope.e()), lineEnd, strokeWidth, 0, 240);
                gj2.b0(drawScope, selectorColor, drawScope.a0(nja.g) / 2.0F, njb.B(canvasScope.e()), null, 0, 120);
                gj2.b0(drawScope, colors.e, radius, center, null, 4, 56);
                return Unit.INSTANCE;
            }
// case 26 (from MultiCaseFunction2.invoke)
            case 26: {
                z15 owner = (z15) this.first;
                String key = (String) this.second;
                LifecycleObserverLambda observer = new LifecycleObserverLambda(key, (byte) 4);
                // The observer is added before the disposer is returned, which holds owner and
                // observer.
                owner.getLifecycle().a(observer);
                return new DisposeCallback(owner, observer, (byte) 12);
            }
// case 27 (from MultiCaseFunction2.invoke)
            case 27: {
                CoroutineScope scope = (CoroutineScope) this.first;
                j0a controller = (j0a) this.second;
                // UNDISPATCHED starts the block at once on this thread, up to its first
                // suspension.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, vo1.UNDISPATCHED, new LaunchedBlock(controller, null));
                return new StatelessLambda((byte) 4);
            }
// case 28 (from MultiCaseFunction2.invoke)
            case 28: {
                j0a controller = (j0a) this.first;
                j0a child = (j0a) this.second;
                // The disposer gets the same controller and child that were added.
                controller.k.add(child);
                return new DisposeCallback(controller, child, (byte) 13);
            }
// case 2 (from MultiCaseFunction2.invoke)
            case 2: {
                ns7 recomposer = (ns7) this.first;
                Throwable th = (Throwable) this.second;
                Throwable th2 = (Throwable) p;
                // The error and the ShutDown state are written under recomposer.c, so code that
                // takes the same lock sees both or neither.
                synchronized (recomposer.c) {
                    if (th != null) {
                        if (th2 != null) {
                            // A CancellationException from p is dropped and not joined to th.
                            if (th2 instanceof CancellationException) {
                                th2 = null;
                            }
                            if (th2 != null) {
                                mm3.k(th, th2);
                            }
                        }
                    } else {
                        th = null;
                    }
                    // With no th, the stored error is null whatever p holds.
                    recomposer.e = th;
                    MutableStateFlow stateFlow = recomposer.u;
                    ls7 state = ls7.ShutDown;
                    stateFlow.m(null, state);
                }
                return Unit.INSTANCE;
            }
// case 24 (from MultiCaseFunction2.invoke)
            case 24: {
                List placeables = (List) this.first;
                List lazyPlaceables = (List) this.second;
                yz6 scope = (yz6) p;
                int i = 0;
                if (placeables != null) {
                    int size = placeables.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ou6 pair = (ou6) placeables.get(i2);
                        // These offsets are fixed when the list is built.
                        yz6.j(scope, (zz6) pair.a, ((ic4) pair.b).a);
                    }
                }
                if (lazyPlaceables != null) {
                    int size = lazyPlaceables.size();
                    for (; i < size; i++) {
                        ou6 pair = (ou6) lazyPlaceables.get(i);
                        zz6 placeable = (zz6) pair.a;
                        Function0 offsetProvider = (Function0) pair.b;
                        // The provider is called at placement time; a null provider places at 0L.
                        yz6.j(scope, placeable, offsetProvider != null ? ((ic4) offsetProvider.invoke()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
            }
// case 3 (from MultiCaseFunction2.invoke)
            case 3: {
                ItemState itemState = (ItemState) this.first;
                Function1 itemContent = (Function1) this.second;
                mv4 scope = (mv4) p;
                // The size is read once here; the key lambda and the content get the same list.
                List items = itemState.items;
                int size = items.size();
                ListKeyLambda listKeyLambda = new ListKeyLambda(items, (byte) 19);
                Canvas canvas = new Canvas(items, itemContent, (byte) 7);
                scope.e0(size, null, null, listKeyLambda, ComposableLambdaKt.composableLambdaInstance(-1117249557, true, canvas));
                return Unit.INSTANCE;
            }
