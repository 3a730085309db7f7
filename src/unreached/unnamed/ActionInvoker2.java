// Cases of unnamed.ActionInvoker2 that no file of the tree creates, moved here as they stood (see README)

// case 0 (from ActionInvoker2.invoke)
                case 0:
                    ((CodeDigitView) this.target).requestFocus();
                    return Unit.INSTANCE;

// case 2 (from ActionInvoker2.invoke)
                case 2:
                    return new zi6((OnBackPressedDispatcher) this.target);

// case 4 (from ActionInvoker2.invoke)
                case 4: {
                    float value = sl0.C(24.0F, 16.0F, ((zn9) this.target).invoke());
                    return new jh2(value);
                }

// case 5 (from ActionInvoker2.invoke)
                case 5:
                    return im3.c0(((PlayerActivity) this.target).getDefaultViewModelCreationExtras(), new gs6((byte) 6));

// case 7 (from ActionInvoker2.invoke)
                case 7: {
                    pb7 serializer = (pb7) this.target;
                    an8 descriptor = sl0.m("kotlinx.serialization.Polymorphic", ob7.t, new ym8[0], new k95(serializer, (byte) 24));
                    mm4 baseClass = serializer.a;
                    return new zl1(descriptor, baseClass);
                }

// case 8 (from ActionInvoker2.invoke)
                case 8:
                    return lc7.l((lc7) this.target);

// case 14 (from ActionInvoker2.invoke)
                case 14: {
                    ActionViewModel viewModel = (ActionViewModel) this.target;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionViewModelBlock(viewModel, null, (byte) 1));
                    return Unit.INSTANCE;
                }

// case 16 (from ActionInvoker2.invoke)
                case 16:
                    jm3.D(((WorkDatabase) this.target).v().a, false, true, new ska((byte) 26));
                    return Unit.INSTANCE;

// case 17 (from ActionInvoker2.invoke)
                case 17:
                    v2b.b((tva) this.target);
                    return Unit.INSTANCE;

// case 18 (from ActionInvoker2.invoke)
                case 18: {
                    ar7 pending = ((bs7) this.target).h;
                    pending.cancel();
                    return Unit.INSTANCE;
                }

// case 19 (from ActionInvoker2.invoke)
                case 19: {
                    fb1 activity = ((NavigationFragment) this.target).getActivity();
                    if (activity != null) {
                        OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                        if (onBackPressedDispatcher != null) {
                            onBackPressedDispatcher.c();
                        }
                    }
                    return Unit.INSTANCE;
                }

// case 20 (from ActionInvoker2.invoke)
                case 20:
                    ((ws7) this.target).x(true, false);
                    return Unit.INSTANCE;

// case 23 (from ActionInvoker2.invoke)
                case 23: {
                    tt7 dispatcher = (tt7) this.target;
                    dispatcher.i = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.a();
                    } finally {
                        Trace.endSection();
                    }
                    return Unit.INSTANCE;
                }

// case 24 (from ActionInvoker2.invoke)
                case 24: {
                    h38 fileSystem = (h38) this.target;
                    ClassLoader classLoader = fileSystem.c;
                    o53 systemFileSystem = fileSystem.d;
                    // Plain directories on the class path
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList<Pair> directoryRoots = new ArrayList<>();
                    for (URL url : Collections.list(resources)) {
                        Pair root;
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            root = null;
                        } else {
                            px6 path = wb5.u(new File(url.toURI()));
                            root = new Pair(systemFileSystem, path);
                        }
                        if (root != null) {
                            directoryRoots.add(root);
                        }
                    }
                    // Jar files on the class path, found through their manifests
                    Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList<Pair> jarRoots = new ArrayList<>();
                    for (URL url : Collections.list(manifests)) {
                        String location = url.toString();
                        Pair root;
                        int separator;
                        if (id9.z(location, "jar:file:", false) && (separator = ad9.P("!", 6, location)) != -1) {
                            g2b zipFileSystem = n49.h(wb5.u(new File(URI.create(location.substring(4, separator)))), systemFileSystem, new g38((byte) 0));
                            px6 rootPath = h38.f;
                            root = new Pair(zipFileSystem, rootPath);
                        } else {
                            root = null;
                        }
                        if (root != null) {
                            jarRoots.add(root);
                        }
                    }
                    return i71.k1(jarRoots, directoryRoots);
                }

// case 25 (from ActionInvoker2.invoke)
                case 25: {
                    s88 lazyValue = (s88) this.target;
                    p98 initializer = lazyValue.a;
                    Object value = lazyValue.d;
                    if (value != null) {
                        result = initializer.c(lazyValue, value);
                    } else {
                        mt.l("Value should be initialized");
                    }
                    return result;
                }

// case 26 (from ActionInvoker2.invoke)
                case 26: {
                    k98 provider = ((z88) this.target).c;
                    if (provider != null) {
                        Bundle bundle = wp1.h(Arrays.copyOf(new Pair[0], 0));
                        provider.c(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }

// case 27 (from ActionInvoker2.invoke)
                case 27:
                    return e98.c((dqa) this.target);

// case 28 (from ActionInvoker2.invoke)
                case 28: {
                    l98 owner = (l98) this.target;
                    owner.getLifecycle().a(new qt7(owner, (byte) 0));
                    return Unit.INSTANCE;
                }


// default (from ActionInvoker2.invoke)
                default: {
                    ff8 node = (ff8) this.target;
                    jg current = (jg) mm3.u(node, as6.a);
                    node.A = current;
                    ig copy = null;
                    if (current != null) {
                        copy = new ig(current.a, current.b, current.c, current.d);
                    }
                    node.B = copy;
                    return Unit.INSTANCE;
                }

// case 9 (from ActionInvoker2.invoke)
                case 9:
                    PreContentOverlayView.handleAction((PreContentOverlayView) this.target);
                    return Unit.INSTANCE;

