// Cases of unnamed.DispatchingLambda2 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from DispatchingLambda2.invoke)
            case 0:
                ((s55) this.receiver).f((AccessibilityManager) this.argument);
                return Unit.INSTANCE;

// case 1 (from DispatchingLambda2.invoke)
            case 1:
                return re.h((re) this.receiver, (KeyEvent) this.argument);

// case 2 (from DispatchingLambda2.invoke)
            case 2: {
                af8 message = (af8) this.receiver;
                ye frameMetricsAggregate = (ye) this.argument;
                qe8 horizontal = message.e;
                qe8 vertical = message.f;
                Float lastX = message.c;
                Float lastY = message.d;
                float deltaX = horizontal != null && lastX != null ? ((Number) horizontal.a.invoke()).floatValue() - lastX.floatValue() : 0.0F;
                float deltaY = vertical != null && lastY != null ? ((Number) vertical.a.invoke()).floatValue() - lastY.floatValue() : 0.0F;
                if (deltaX != 0.0F || deltaY != 0.0F) {
                    int measuredIndex = frameMetricsAggregate.r(message.a);
                    yl8 element = (yl8) frameMetricsAggregate.j().b(frameMetricsAggregate.n);
                    if (element != null) {
                        try {
                            n4 first = frameMetricsAggregate.p;
                            if (first != null) {
                                first.k(frameMetricsAggregate.b(element));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    yl8 second = (yl8) frameMetricsAggregate.j().b(frameMetricsAggregate.o);
                    if (second != null) {
                        try {
                            n4 firstY = frameMetricsAggregate.q;
                            if (firstY != null) {
                                firstY.k(frameMetricsAggregate.b(second));
                            }
                        } catch (IllegalStateException ignored) {
                        }
                    }
                    frameMetricsAggregate.g.invalidate();
                    yl8 third = (yl8) frameMetricsAggregate.j().b(measuredIndex);
                    if (third != null) {
                        wl8 node = third.a;
                        if (node != null) {
                            iu4 measurable = node.c;
                            if (measurable != null) {
                                if (horizontal != null) {
                                    frameMetricsAggregate.s.i(measuredIndex, horizontal);
                                }
                                if (vertical != null) {
                                    frameMetricsAggregate.t.i(measuredIndex, vertical);
                                }
                                frameMetricsAggregate.n(measurable);
                            }
                        }
                    }
                }
                if (horizontal != null) {
                    message.c = (Float) horizontal.a.invoke();
                }
                if (vertical != null) {
                    message.d = (Float) vertical.a.invoke();
                }
                return Unit.INSTANCE;
            }

// case 3 (from DispatchingLambda2.invoke)
            case 3:
                ((ev7) this.receiver).a = ((Function0) this.argument).invoke();
                return Unit.INSTANCE;

// case 4 (from DispatchingLambda2.invoke)
            case 4: {
                ((iy0) this.receiver).g(this.argument);
                return Unit.INSTANCE;
            }

// case 5 (from DispatchingLambda2.invoke)
            case 5:
                ((rc1) this.receiver).c = (Function0) this.argument;
                return Unit.INSTANCE;

// case 6 (from DispatchingLambda2.invoke)
            case 6: {
                v50 request = (v50) this.receiver;
                ku4 onDismissRequest = (ku4) this.argument;
                request.w = request.r.a(onDismissRequest.a.e(), onDismissRequest.getLayoutDirection(), onDismissRequest);
                return Unit.INSTANCE;
            }

// case 7 (from DispatchingLambda2.invoke)
            case 7:
                ((PlayerSession) this.receiver).submit((String) this.argument);
                return Unit.INSTANCE;

// case 8 (from DispatchingLambda2.invoke)
            case 8: {
                c80 provider = (c80) this.receiver;
                b80 observer = (b80) this.argument;
                ei1 cameraManager = provider.a;
                synchronized (cameraManager.c) {
                    if (cameraManager.d.remove(observer) && cameraManager.d.isEmpty()) {
                        cameraManager.d();
                    }
                }
                return Unit.INSTANCE;
            }

// case 10 (from DispatchingLambda2.invoke)
            case 10: {
                lq9 current = (lq9) this.receiver;
                jn received = (jn) this.argument;
                if (current != null) {
                    d19 callback = current.c;
                    boolean empty = callback.isEmpty();
                    jn text = current.b;
                    if (!empty) {
                        hm9 result3 = new hm9(text);
                        int count = callback.size();
                        for (int i = 0; i < count; i++) {
                            ((Function1) callback.get(i)).invoke(result3);
                        }
                        text = result3.b;
                    }
                    current.b = text;
                    if (text != null) {
                        received = text;
                    }
                }
                return received;
            }

// case 11 (from DispatchingLambda2.invoke)
            case 11: {
                CoroutineScope slot = (CoroutineScope) this.receiver;
                WorkWorkerRefresh owner = (WorkWorkerRefresh) this.argument;
                BuildersKt.launch(slot, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshSuspendLambda(owner, null, (byte) 0));
                return Boolean.TRUE;
            }

// case 12 (from DispatchingLambda2.invoke)
            case 12: {
                Function0 contentRectCallback = (Function0) this.receiver;
                bd6 sourceCoordinate = (bd6) this.argument;
                if (contentRectCallback != null) {
                    rt7 rect = (rt7) contentRectCallback.invoke();
                    if (rect != null) {
                        return rect;
                    }
                }
                if (!sourceCoordinate.Y0().n) {
                    sourceCoordinate = null;
                }
                if (sourceCoordinate != null) {
                    result2 = njb.j(0L, njb.b0(sourceCoordinate.c));
                }
                return result2;
            }

// case 13 (from DispatchingLambda2.invoke)
            case 13: {
                qp0 anchor = (qp0) this.receiver;
                rp0 measurable = (rp0) this.argument;
                anchor.q.invoke(measurable);
                return Unit.INSTANCE;
            }

// case 14 (from DispatchingLambda2.invoke)
            case 14: {
                f0b environment = (f0b) this.receiver;
                UUID id = (UUID) this.argument;
                c68 gate = environment.c;
                gate.getClass();
                k8 runnable = new k8(environment, id, (byte) 6);
                gate.b();
                try {
                    runnable.run();
                    gate.o();
                } finally {
                    gate.l();
                }
                ac8.b(environment.b, environment.c, environment.e);
                return Unit.INSTANCE;
            }

// case 15 (from DispatchingLambda2.invoke)
            case 15: {
                OwnerHost host = (OwnerHost) this.receiver;
                CastPlayerActivity activity = (CastPlayerActivity) this.argument;
                activity.updateMetadata();
                activity.updateProgress();
                CastPlayerActivity thisObj = (CastPlayerActivity) host.owner;
                PlaybackPosition2 playback = host.playback;
                Integer status = playback != null ? playback.getPlayerState() : null;
                // 2 shows the pause icon, 3 the play icon, anything else hides the button
                if (status != null && status.intValue() == 2) {
                    ExoPlayerMenuSeekbarAndControlsBinding seekbarAndControls = thisObj.seekbarAndControls;
                    if (seekbarAndControls == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
                        throw null;
                    }
                    seekbarAndControls.playPauseButton.setImageDrawable(thisObj.getDrawable(R.drawable.ic_player_pause));
                    ExoPlayerMenuSeekbarAndControlsBinding seekbarAndControls2 = thisObj.seekbarAndControls;
                    if (seekbarAndControls2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
                        throw null;
                    }
                    seekbarAndControls2.playPauseButton.setVisibility(0);
                    thisObj.getBinding().loader.setVisibility(4);
                } else if (status != null && status.intValue() == 3) {
                    ExoPlayerMenuSeekbarAndControlsBinding seekbarAndControls = thisObj.seekbarAndControls;
                    if (seekbarAndControls == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
                        throw null;
                    }
                    seekbarAndControls.playPauseButton.setImageDrawable(thisObj.getDrawable(R.drawable.ic_player_play));
                    ExoPlayerMenuSeekbarAndControlsBinding seekbarAndControls2 = thisObj.seekbarAndControls;
                    if (seekbarAndControls2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
                        throw null;
                    }
                    seekbarAndControls2.playPauseButton.setVisibility(0);
                    thisObj.getBinding().loader.setVisibility(4);
                } else {
                    ExoPlayerMenuSeekbarAndControlsBinding seekbarAndControls = thisObj.seekbarAndControls;
                    if (seekbarAndControls == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekbarAndControls");
                        throw null;
                    }
                    seekbarAndControls.playPauseButton.setVisibility(4);
                    thisObj.getBinding().loader.setVisibility(0);
                }
                activity.updateControls();
                return Unit.INSTANCE;
            }

// case 17 (from DispatchingLambda2.invoke)
            case 17:
                ((Function1) this.receiver).invoke((v6a) this.argument);
                return Unit.INSTANCE;

// case 18 (from DispatchingLambda2.invoke)
            case 18: {
                List blocks = (List) this.receiver;
                MutableState targetPage = (MutableState) this.argument;
                z6a page = (z6a) targetPage.getValue();
                blocks.getClass();
                int pageIndex = blocks.indexOf(page);
                if (pageIndex > 0) {
                    targetPage.setValue(null);
                    index = pageIndex;
                } else if (i71.V0(blocks) instanceof y6a) {
                    index = 1;
                }
                return index;
            }

// case 19 (from DispatchingLambda2.invoke)
            case 19: {
                zj0 slot = (zj0) this.receiver;
                State current = (State) this.argument;
                float location = slot.c() - ((jh2) current.getValue()).a;
                float locationValue = !(location < 0.0F) ? location : result;
                return new jh2(locationValue);
            }

// case 21 (from DispatchingLambda2.invoke)
            case 21:
                ((Function1) this.receiver).invoke((c7a) this.argument);
                return Unit.INSTANCE;

// case 22 (from DispatchingLambda2.invoke)
            case 22: {
                m43 key = (m43) this.receiver;
                mm4 kclass = (mm4) this.argument;
                return cfc.V(new ou6(key, kclass));
            }

// case 23 (from DispatchingLambda2.invoke)
            case 23: {
                je1 startScope = (je1) this.receiver;
                Object target = this.argument;
                Composer composer = startScope.a;
                xy8 slotTable = composer.c;
                wy8 reader = slotTable.e();
                // look for the target first as a group, then among the group's data slots
                try {
                    loop1:
                    for (int slot = 0; slot < slotTable.b; ++slot) {
                        if (reader.l(slot)) {
                            Object group = reader.n(slot);
                            if (group == target || (group instanceof mk3 ? ((mk3) group).a : null) == target) {
                                match = new tg6(slot, null);
                                result2 = match;
                                break;
                            }
                        }
                        int dataIndex = zy8.d(reader.b, slot);
                        int dataEnd = (slot + 1 < reader.c ? reader.b[(slot + 1) * 5 + 4] : reader.e) - dataIndex;
                        for (int offset = 0; offset < dataEnd; ++offset) {
                            Object dataItem = reader.h(slot, offset);
                            if (dataItem == target || (dataItem instanceof mk3 ? ((mk3) dataItem).a : null) == target) {
                                match = new tg6(slot, offset);
                                result2 = match;
                                break loop1;
                            }
                        }
                    }
                } finally {
                    reader.c();
                }
                List parents;
                if (result2 != null) {
                    int groupIndex = match.a;
                    Integer indexInGroup = match.b;
                    wy8 reader2 = slotTable.e();
                    ArrayList path;
                    try {
                        path = im3.a0(reader2, groupIndex, indexInGroup);
                    } finally {
                        reader2.c();
                    }
                    parents = i71.k1(composer.D(), path);
                } else {
                    parents = CollectionsKt.emptyList();
                }
                return new fd1(parents, composer.C);
            }

// case 24 (from DispatchingLambda2.invoke)
            case 24:
                ((Function1) this.receiver).invoke(((List) this.argument).size());
                return Unit.INSTANCE;

// case 25 (from DispatchingLambda2.invoke)
            case 25: {
                List productId1 = (List) this.receiver;
                zy1 productId2 = (zy1) this.argument;
                for (zy1 id : (List<zy1>) productId1) {
                    if (Intrinsics.areEqual(id, productId2)) {
                        matchIndex = index;
                        break;
                    }
                    index++;
                }
                return matchIndex;
            }

// case 26 (from DispatchingLambda2.invoke)
            case 26: {
                zy1 productId = (zy1) this.receiver;
                Context context = (Context) this.argument;
                return productId.b(null).a(context);
            }

// case 27 (from DispatchingLambda2.invoke)
            case 27:
                return Intrinsics.areEqual((zy1) this.receiver, (zy1) this.argument);

// case 28 (from DispatchingLambda2.invoke)
            case 28: {
                long packed = x7b.G(((pm9) this.receiver).h((ot4) ((Function0) this.argument).invoke()));
                return new ic4(packed);
            }


// local of the moved cases (from DispatchingLambda2.invoke), declared before the switch
        tg6 match = null;

// default (from DispatchingLambda2.invoke; no file creates the other kinds)
            default: {
                wm9 handler = (wm9) this.receiver;
                bn9 event = (bn9) this.argument;
                handler.d.invoke(event);
                return Unit.INSTANCE;
            }
