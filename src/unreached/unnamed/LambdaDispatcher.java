// Cases of unnamed.LambdaDispatcher that no file of the tree creates, moved here as they stood (see README)

// case 2 (from LambdaDispatcher.invoke)
            case 2:
                om3.M((SideSheetContent) this.receiver);
                return Unit.INSTANCE;

// case 3 (from LambdaDispatcher.invoke)
            case 3:
                return ((ResultHolder) this.receiver).resolve();

// case 5 (from LambdaDispatcher.invoke)
            case 5:
                return s91.k0((Object[]) this.receiver);

// case 6 (from LambdaDispatcher.invoke)
            case 6:
                ((ErrorHolder) this.receiver).valueHolder.getClass();
                throw new ClassCastException();

// case 7 (from LambdaDispatcher.invoke)
            case 7:
                return new ReplayProgramItem(((ReplayProgram) this.receiver).replayProgram);

// case 8 (from LambdaDispatcher.invoke)
            case 8:
                return (jn) this.receiver;

// case 9 (from LambdaDispatcher.invoke)
            case 9:
                return ug0.b((ug0) this.receiver);

// case 10 (from LambdaDispatcher.invoke)
            case 10:
                return (FloatRect) this.receiver;

// case 11 (from LambdaDispatcher.invoke)
            case 11:
                return (IndicatorState) ((StateHolder) this.receiver).state.getValue();

// case 12 (from LambdaDispatcher.invoke)
            case 12:
                ((ReplayHandler) this.receiver).invoke(ReplayStartEvent.INSTANCE);
                return Unit.INSTANCE;

// case 13 (from LambdaDispatcher.invoke)
            case 13:
                TimelineViewModel timelineViewModel = (TimelineViewModel) this.receiver;
                BuildersKt.launch(ViewModelKt.getViewModelScope(timelineViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimelineTask(timelineViewModel, null, (byte) 1));
                return Unit.INSTANCE;

// case 15 (from LambdaDispatcher.invoke)
            case 15:
                ClockDialModifierNode clockDialModifierNode = (ClockDialModifierNode) this.receiver;
                BuildersKt.launch(clockDialModifierNode.E0(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NodeTask(clockDialModifierNode, null, (byte) 8));
                return Unit.INSTANCE;

// case 16 (from LambdaDispatcher.invoke)
            case 16:
                File file = (File) this.receiver;
                ae2 cacheBuilder = new ae2();
                cacheBuilder.c = 0.0d;
                // 209715200 is 200 × 1024 × 1024.
                cacheBuilder.d = 209715200L;
                String separator = px6.b;
                cacheBuilder.a = wb5.u(file);
                return cacheBuilder.a();

// case 18 (from LambdaDispatcher.invoke)
            case 18:
                return PairConversions.from((Pair) this.receiver);

// case 19 (from LambdaDispatcher.invoke)
            case 19:
                ((ComposeAnimatedFillButtonView) this.receiver).onDisplayTimeoutListener.invoke();
                return Unit.INSTANCE;

// case 20 (from LambdaDispatcher.invoke)
            case 20:
                md1 viewOwner = (md1) this.receiver;
                boolean sizeUnspecified = qc4.a(0L, 0L);
                View view = viewOwner.a;
                if (sizeUnspecified) {
                    Context context = view.getContext();
                    Context context2 = null;
                    // Walks down the ContextWrapper chain. It stops at the first Activity,
                    // InputMethodService or Application, or when the next base context is null.
                    for (Context baseContext = context; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper) baseContext).getBaseContext()) {
                        if (baseContext instanceof Activity) {
                            context2 = baseContext;
                        } else if (baseContext instanceof InputMethodService) {
                            context2 = baseContext;
                        } else if (baseContext instanceof Application) {
                            context2 = baseContext;
                        }
                        if (context2 != null) {
                            break;
                        } else if (((ContextWrapper) baseContext).getBaseContext() == null) {
                            break;
                        }
                    }
                    // With such a context the size comes from window metrics. Without one it falls
                    // back to the screen size in dp from the Configuration.
                    if (context2 != null) {
                        rya windowSpec = pya.b;
                        int sdkInt = Build.VERSION.SDK_INT;
                        // SDK 34 and up uses h92.b, 30 to 33 uses hj0.b, and anything lower uses
                        // tya.b.
                        oya metrics = (sdkInt >= 34 ? h92.b : sdkInt >= 30 ? hj0.b : tya.b).g(context2, windowSpec.b);
                        int boundsWidth = metrics.a().width();
                        // Width in the high 32 bits, height in the low 32 bits.
                        long boundsSize = 0xffffffffL & metrics.a().height() | (long) boundsWidth << 32;
                        long boundsDpSize = om3.b(context2).r(njb.b0(boundsSize));
                        return new SizeResult(boundsSize, boundsDpSize);
                    }
                    Configuration configuration = context.getResources().getConfiguration();
                    f92 density = om3.b(context);
                    long dpSize = jm3.d(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pixels = density.x0(dpSize);
                    // pixels packs two floats. Each half is unpacked from its bits and truncated
                    // to an int, so a width of 1080.7 becomes 1080.
                    int pixelWidth = (int) Float.intBitsToFloat((int) (pixels >> 32));
                    // Repacked with the same layout: width in the high 32 bits, height in the low
                    // 32 bits.
                    long pixelSize = 0xffffffffL & (int) Float.intBitsToFloat((int) (pixels & 0xffffffffL)) | (long) pixelWidth << 32;
                    return new SizeResult(pixelSize, dpSize);
                }
                long zeroDpSize = om3.b(view.getContext()).r(njb.b0(0L));
                // When the qc4.a check fails, the pixel size is 0 and the dp size is whatever 0
                // converts to.
                return new SizeResult(0L, zeroDpSize);

// case 21 (from LambdaDispatcher.invoke)
            case 21:
                return ((yub) this.receiver).g(":memory:");

// case 22 (from LambdaDispatcher.invoke)
            case 22:
                return ((PlayerStateHolder) this.receiver).getSelectedItem();

// case 23 (from LambdaDispatcher.invoke)
            case 23:
                return new ScaledPainter((mq6) this.receiver, 0.0f);

// case 25 (from LambdaDispatcher.invoke)
            case 25:
                ((CarouselNavigator) this.receiver).goBack();
                return Unit.INSTANCE;

// case 26 (from LambdaDispatcher.invoke)
            case 26:
                ((Resource) this.receiver).close();
                return Unit.INSTANCE;

// case 28 (from LambdaDispatcher.invoke)
            case 28:
                ((ReplayHandler) this.receiver).invoke(ReplayEndEvent.INSTANCE);
                return Unit.INSTANCE;


// default (from LambdaDispatcher.invoke)
            default:
                EditPurchaseCodeActivity editPurchaseCodeActivity = (EditPurchaseCodeActivity) this.receiver;
                PurchaseCodeViewModel viewModel = editPurchaseCodeActivity.getViewModel();
                // The icon follows the type of the current step. Any other field type reaches
                // throwUnreachable, and the null return after it runs only if that call returns.
                PurchaseCodeField currentStep = viewModel.currentStep();
                if (currentStep instanceof EnabledCodeField) {
                    return EnabledIcon.INSTANCE;
                }
                if (currentStep instanceof LockedCodeField) {
                    return LockedIcon.INSTANCE;
                }
                if (currentStep instanceof ErrorCodeField) {
                    return ErrorIcon.INSTANCE;
                }
                AnchorFunction1.throwUnreachable();
                return null;

// case 1 (from LambdaDispatcher.invoke)
            case 1:
                ox0.q(((CoroutineScope) this.receiver).coroutineScope, null);
                return Unit.INSTANCE;

// case 27 (from LambdaDispatcher.invoke)
            case 27:
                return new bm((nj2) this.receiver, (byte) 1);


// case 14 (from LambdaDispatcher.invoke)
            case 14:
                ((ChannelProgramsViewModel) this.receiver).logRecomposition();
                return Unit.INSTANCE;

