// Members of unnamed.ComposeFunctionHelper (decompiled library code) that no file of the tree calls, moved here as they stood (see README)

// member public static boolean isResourceBusyError(Throwable error) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * True only on SDK level 34, and only for a NoSuchMethodError whose message names a
     * ResourceBusyException constructor. The same error on any other level returns false, and a
     * null message returns false before contains is reached.
     */
    public static boolean isResourceBusyError(Throwable error) {
        return BuildInfo.sdkInt == 34 && error instanceof NoSuchMethodError && error.getMessage() != null
                && error.getMessage().contains("Landroid/media/ResourceBusyException;.<init>(");
    }

// member public static boolean isNotProvisionedError(Throwable error) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * Same test as isResourceBusyError, but for a NotProvisionedException constructor.
     */
    public static boolean isNotProvisionedError(Throwable error) {
        return BuildInfo.sdkInt == 34 && error instanceof NoSuchMethodError && error.getMessage() != null
                && error.getMessage().contains("Landroid/media/NotProvisionedException;.<init>(");
    }

// member public static final void skipToPosition(SlotWriter writer, InsertContext anchors, int index) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * Repeats the writer calls until index lies strictly between writer.v and writer.u, or until
     * both writer.v and index are 0. Both bounds are exclusive, so an index equal to either bound
     * does not stop the loop.
     */
    public static final void skipToPosition(SlotWriter writer, InsertContext anchors, int index) {
        while (true) {
            if ((index > writer.v && index < writer.u)) {
                return;
            }
            if (!(writer.v == 0 && index == 0)) {
                writer.L();
                boolean isNode = writer.x(writer.v);
                // anchors.moveUp() runs once for each pass where writer.x(writer.v), checked after
                // writer.L() and before writer.i(), is true.
                if (isNode) {
                    anchors.moveUp();
                }
                writer.i();
            } else {
                return;
            }
        }
    }

// member public static byte[] executeLicenseRequest(MediaDataSource mediaDataSource, String licenseUrl, byte[] requestBody, Map a (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * Sends requestBody to licenseUrl and returns the whole response body, following up to five
     * 307/308 redirects. Any failure, including a final non-redirect status, is rethrown wrapped
     * in MediaDrmCallbackException.
     */
    public static byte[] executeLicenseRequest(MediaDataSource mediaDataSource, String licenseUrl, byte[] requestBody, Map additionalHeaders) throws MediaDrmCallbackException {
        DrmRequestContext drmRequestContext = new DrmRequestContext(mediaDataSource);
        Map emptyHeaders = Collections.EMPTY_MAP;
        Uri uri = Uri.parse(licenseUrl);
        CommonUtils.checkNotNull(uri, "The uri must be set.");
        DataSpec dataSpec = new DataSpec(uri, 0L, 2, requestBody, additionalHeaders, 0L, -1L, null, 1);
        int i = 0;
        DataSpec dataSpec2 = dataSpec;
        try {
            while (true) {
                // A new request is built for each attempt from dataSpec2, which holds the latest
                // redirect target.
                DataSourceRequest dataSourceRequest = new DataSourceRequest(drmRequestContext, dataSpec2);
                try {
                    return StreamUtils.readBytes(dataSourceRequest);
                } catch (HttpDataSource.InvalidResponseCodeException e) {
                    int responseCode = e.responseCode;
                    String str = null;
                    // Follow temporary/permanent redirects, at most 5 times
                    if ((responseCode == 307 || responseCode == 308) && i < 5) {
                        Map headerFields = e.headerFields;
                        if (headerFields != null) {
                            List list = (List) headerFields.get("Location");
                            if (list != null && !list.isEmpty()) {
                                // Only the first Location value is used. A redirect without one,
                                // or a sixth redirect, is rethrown as the original response error.
                                str = (String) list.get(0);
                            }
                        }
                    }
                    if (str == null) {
                        throw e;
                    }
                    i++;
                    // Only uri is replaced, so everything else buildUpon carries over goes to the
                    // redirect target as well.
                    DataSpecBuilder dataSpecBuilder = dataSpec2.buildUpon();
                    dataSpecBuilder.uri = Uri.parse(str);
                    dataSpec2 = dataSpecBuilder.build();
                } finally {
                    // The request is closed on every path, including after a successful read and
                    // before the next redirect attempt.
                    BuildInfo.closeQuietly(dataSourceRequest);
                }
            }
        } catch (Exception e) {
            // The wrapped exception reports the first dataSpec, not the redirected one.
            // requireNonNull throws NullPointerException instead if
            // drmRequestContext.lastOpenedUri was never set.
            throw new MediaDrmCallbackException(dataSpec, Objects.requireNonNull(drmRequestContext.lastOpenedUri),
                    drmRequestContext.dataSource.getResponseHeaders(), drmRequestContext.bytesRead, e);
        }
    }

// member public static RequestResult performRequest(RequestFactory requestFactory) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * Builds a result, lets the factory attach to its builder, and always returns the result. An
     * exception from the factory becomes a failed result instead of propagating.
     */
    public static RequestResult performRequest(RequestFactory requestFactory) {
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.cancellationFuture = new ThrowableMatcher();
        RequestResult requestResult = new RequestResult(requestBuilder);
        // The builder points at the result before attachCompleter runs, so the factory can
        // complete it from inside that call.
        requestBuilder.result = requestResult;
        // The factory class is the tag unless attachCompleter returns a non-null value, which then
        // replaces it.
        requestBuilder.tag = requestFactory.getClass();
        try {
            Object value = requestFactory.attachCompleter(requestBuilder);
            if (value != null) {
                requestBuilder.tag = value;
            }
        } catch (Exception e) {
            requestResult.delegate.setException(e);
        }
        return requestResult;
    }

// member public static final Paint getNativePaint(PaintProxy paintProxy) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final Paint getNativePaint(PaintProxy paintProxy) {
        if (paintProxy == null) {
            Class paintClass = paintProxy.getClass();
            ExceptionHelpers.throwIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + Reflection.getOrCreateKotlinClass(paintClass).getQualifiedName());
        }
        return (Paint) paintProxy.nativePaint;
    }

// member public static final void ContentCard(FetchSource fetchSource, boolean selected, Function0 onClick, androidx.compose.runt (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final void ContentCard(FetchSource fetchSource, boolean selected, Function0 onClick, androidx.compose.runtime.internal.ComposableLambda content, Modifier modifier, boolean enabled, Function2 badge, boolean alwaysShowInfo, ButtonBadge badgeContentDescription, Composer scope, int changed) {
        onClick.getClass();
        Composer composerImpl = (Composer) scope;
        composerImpl.startRestartGroup(477848177);
        int i1;
        if ((changed & 6) == 0) {
            i1 = (composerImpl.changed(fetchSource) ? 4 : 2) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i1 |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        // Several slots are filled with fixed bits instead of being checked: modifier and enabled
        // (0x6000, 0x30000), alwaysShowInfo (0xc00000) and the last slot (0x30000000).
        int i2 = ((changed & 0xc00) == 0 ? i1 | (composerImpl.changedInstance(content) ? 2048 : 1024) : i1) | 0x36000;
        int i3 = ((0x180000 & changed) == 0 ? i2 | (composerImpl.changedInstance(badge) ? 1048576 : 524288) : i2) | 0xc00000;
        int i4 = ((0x6000000 & changed) == 0 ? i3 | (composerImpl.changed(badgeContentDescription) ? 67108864 : 33554432) : i3) | 0x30000000;
        boolean isEnabled = true;
        Modifier cardModifier;
        if (((0x12492493 & i4) != 306783378 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // Outside this case, modifier becomes Modifier.Companion and alwaysShowInfo becomes
            // true, ignoring the arguments. enabled stays at its initial true.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                cardModifier = modifier;
                isEnabled = enabled;
            } else {
                cardModifier = Modifier.Companion;
                alwaysShowInfo = true;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(2053894474);
            Object iVar = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            InteractionSource interactionSource = (InteractionSource) (iVar == empty ? StringToStringAppender.newInteractionSource(composerImpl) : iVar);
            composerImpl.endReplaceGroup();
            androidx.compose.runtime.internal.ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(-511089909, true, new CardIconContent(badgeContentDescription, selected, isEnabled, badge, alwaysShowInfo, content), composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda labelContent;
            // With no badge there is no label lambda, and ContentCardLayout then emits no label
            // node.
            if (badge == null) {
                composerImpl.startReplaceGroup(2054677440);
                composerImpl.endReplaceGroup();
                labelContent = null;
            } else {
                composerImpl.startReplaceGroup(2054677441);
                labelContent = ComposableLambdaKt.rememberComposableLambda(899914269, true, new CardLabelContent(badgeContentDescription, selected, isEnabled, badge), composerImpl, 54);
                composerImpl.endReplaceGroup();
            }
            Object widthValue = composerImpl.rememberedValue();
            // The width starts at 0 and is set by the size-changed callback below, so the first
            // pass computes with width 0.
            IntState widthState = (IntState) (widthValue == empty ? StateFactories.mutableIntState(0, composerImpl) : widthValue);
            Modifier selectable = SizeModifier.heightIn(
                    Selection.selectable(cardModifier, selected, interactionSource, null, isEnabled, new RoleValue(4), onClick), 80.0F, 1);
            float fraction = 1.0F;
            Modifier weighted = fetchSource.weight(selectable, 1.0F);
            Object sizeCallback = composerImpl.rememberedValue();
            if (sizeCallback == empty) {
                sizeCallback = new SizeChangedCallback(widthState, (byte) 1);
                composerImpl.updateRememberedValue(sizeCallback);
            }
            Modifier measured = LayoutCallbacks.onSizeChanged(weighted, (Block) sizeCallback);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), true);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, measured);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The indicator alpha targets 1 when selected and 0 otherwise, animated over 100 ms.
            float targetAlpha = !selected ? 0.0F : fraction;
            State animateFloatAsState = Animations.animateFloat(targetAlpha, UiUtils.tween(100, 6, null), "", composerImpl, 3120, 20);
            ScreenDensity density = (ScreenDensity) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            int indicatorWidth = density.roundToPx(64.0F);
            // Centers the 64 dp indicator horizontally. For example, a 300 px card with a 176 px
            // indicator (density 2.75) gives 62 px. While the width is still 0, the offset is
            // minus half the indicator width.
            float leftPadding = (((IntStateImpl) widthState).getIntValue() - indicatorWidth) / 2.0F;
            // 12 dp converted to pixels, kept as a float rather than rounded.
            float topPadding = density.toPx(12.0F);
            long leftBits = Float.floatToRawIntBits(leftPadding);
            // Packs both offsets into one long: x in the high 32 bits, y in the low 32 bits
            long packedOffset = Float.floatToRawIntBits(topPadding) & 0xffffffffL | leftBits << 32;
            // IndicatorOffset is rebuilt when either check is true. packedOffset changes whenever
            // the card width or the density changes.
            boolean offsetChanged = composerImpl.changed(interactionSource) | composerImpl.changed(packedOffset);
            Object offsetValue = composerImpl.rememberedValue();
            if (offsetChanged || offsetValue == empty) {
                offsetValue = new IndicatorOffset(interactionSource, packedOffset);
                composerImpl.updateRememberedValue(offsetValue);
            }
            IndicatorOffset indicatorOffset = (IndicatorOffset) offsetValue;
            androidx.compose.runtime.internal.ComposableLambda composableLambda5 = ComposableLambdaKt.rememberComposableLambda(-1989547420, true, new IndicatorContent(indicatorOffset, (byte) 6), composerImpl, 54);
            androidx.compose.runtime.internal.ComposableLambda composableLambda2 = ComposableLambdaKt.rememberComposableLambda(-1509236172, true, new LambdaDispatcher4(animateFloatAsState, badgeContentDescription, (byte) 18), composerImpl, 54);
            boolean alphaChanged = composerImpl.changed(animateFloatAsState);
            Object obj = composerImpl.rememberedValue();
            if (alphaChanged || obj == empty) {
                obj = new AlphaProvider(animateFloatAsState, (byte) 4);
                composerImpl.updateRememberedValue(obj);
            }
            ContentCardLayout(composableLambda5, composableLambda2, iconContent, labelContent, alwaysShowInfo, (Function0) obj, composerImpl,
                    i4 >> 9 & 0xe000 | 0x1b6);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            cardModifier = modifier;
            isEnabled = enabled;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block captures cardModifier, isEnabled and alwaysShowInfo as they stand after
            // defaults.
            scopeUpdateScope.updateScope(new ContentCardRecompose(fetchSource, selected, onClick, content, cardModifier, isEnabled, badge, alwaysShowInfo,
                    badgeContentDescription, changed));
        }
    }

// member public static final void ContentCardLayout(androidx.compose.runtime.internal.ComposableLambda indicator, androidx.compos (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final void ContentCardLayout(androidx.compose.runtime.internal.ComposableLambda indicator, androidx.compose.runtime.internal.ComposableLambda overlay, androidx.compose.runtime.internal.ComposableLambda icon, Function2 label, boolean alwaysShowLabel, Function0 labelAlpha, Composer scope, int changed) {
        Composer composerImpl = (Composer) scope;
        composerImpl.startRestartGroup(-685632531);
        int i4;
        if ((changed & 6) == 0) {
            i4 = (composerImpl.changedInstance(indicator) ? 4 : 2) | changed;
        } else {
            i4 = changed;
        }
        if ((changed & 48) == 0) {
            i4 |= composerImpl.changedInstance(overlay) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i4 |= composerImpl.changedInstance(icon) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i4 |= composerImpl.changedInstance(label) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i4 |= composerImpl.changed(alwaysShowLabel) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            i4 |= composerImpl.changedInstance(labelAlpha) ? 131072 : 65536;
        }
        if (((0x12493 & i4) != 74898 || !composerImpl.getSkipping())) {
            int alphaBits = 0x70000 & i4;
            int showBits = 0xe000 & i4;
            // The measure policy is built from label, labelAlpha and alwaysShowLabel. It is
            // rebuilt when any of their slots holds its high value (2048, 131072 or 16384).
            int invalid = ((i4 & 0x1c00) == 2048 ? 1 : 0) | (alphaBits == 131072 ? 1 : 0) | (showBits == 16384 ? 1 : 0);
            Object policyValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || policyValue == empty) {
                policyValue = new CardMeasurePolicy(labelAlpha, label, alwaysShowLabel);
                composerImpl.updateRememberedValue(policyValue);
            }
            LayoutPolicy policy = (LayoutPolicy) policyValue;
            int identityHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, policy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer integer = identityHashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, integer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            // Children are emitted in this order: indicator, overlay, icon box, label box. Each
            // lambda receives its own slot shifted down to slot 0; for example, icon uses i4 >> 6
            // & 0xe.
            indicator.invoke(composerImpl, Integer.valueOf(i4 & 0xe));
            overlay.invoke(composerImpl, Integer.valueOf(i4 >> 3 & 0xe));
            Modifier iconModifier = ExtensionHelpers.layoutId(companion, "icon");
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy iconPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int iconHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap iconLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, iconPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, iconLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, iconHashCode);
            ComposeUpdater.set(composerImpl, setModifier, iconMaterialized);
            StateFactories.invokeAndEnd(i4 >> 6 & 0xe, icon, composerImpl, true);
            if (label != null) {
                composerImpl.startReplaceGroup(1265269937);
                Modifier labelModifier = ExtensionHelpers.layoutId(companion, "label");
                // The label block captures only alwaysShowLabel and labelAlpha, so the label slot
                // is left out of this check.
                int labelInvalid = (alphaBits == 131072 ? 1 : 0) | (showBits == 16384 ? 1 : 0);
                Object obj4 = composerImpl.rememberedValue();
                if (labelInvalid != 0 || obj4 == empty) {
                    obj4 = new LabelAlphaBlock(alwaysShowLabel, labelAlpha, (byte) 4);
                    composerImpl.updateRememberedValue(obj4);
                }
                // 3 dp horizontal padding is applied after the alpha block.
                Modifier paddedLabel = PaddingModifier.padding(CoroutineDelay.applyBlock(labelModifier, (Block) obj4), 3.0F, 0.0F, 2);
                MeasurePolicy labelPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int labelHashCode = composerImpl.getCompoundKeyHash();
                CompositionLocalMap labelLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier labelMaterialized = ComposedModifierKt.materializeModifier(composerImpl, paddedLabel);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUpdater.set(composerImpl, setMeasurePolicy, labelPolicy);
                ComposeUpdater.set(composerImpl, setLocalMap, labelLocalMap);
                ComposeUpdater.set(composerImpl, setKeyHash, labelHashCode);
                ComposeUpdater.set(composerImpl, setModifier, labelMaterialized);
                ContentInvokers.invokeAndClose(i4 >> 9 & 0xe, label, composerImpl, true, false);
            } else {
                composerImpl.startReplaceGroup(1265589950);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new CardLayoutRecompose(indicator, overlay, icon, label, alwaysShowLabel, labelAlpha, changed));
        }
    }

// member public static final CornerRadii createCornerRadii(float left, float top, float right, float bottom, long radius) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * All four corners get the same packed radius, with x in the high 32 bits and y in the low 32
     * bits. For example, x = y = 8f packs as 0x4100000041000000, and isUniformCornerRadius returns
     * true for the result.
     */
    public static final CornerRadii createCornerRadii(float left, float top, float right, float bottom, long radius) {
        float radiusX = Float.intBitsToFloat((int) (radius >> 32));
        float radiusY = Float.intBitsToFloat((int) (radius & 4294967295L));
        long packed = (long) Float.floatToRawIntBits(radiusX) << 32 | 4294967295L & Float.floatToRawIntBits(radiusY);
        return new CornerRadii(left, top, right, bottom, packed, packed, packed, packed);
    }

// member public static final InfiniteTransitionState rememberInfiniteTransition(Composer scope) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * The state is created on the first pass only, but run is called on every pass.
     */
    public static final InfiniteTransitionState rememberInfiniteTransition(Composer scope) {
        Composer composer = (Composer) scope;
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new InfiniteTransitionState();
            composer.updateRememberedValue(value);
        }
        InfiniteTransitionState transition = (InfiniteTransitionState) value;
        transition.run(composer, 0);
        return transition;
    }

// member public static final DirectionalState rememberDirectionalState(boolean reverse, Function0 onChange, Composer scope, int c (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final DirectionalState rememberDirectionalState(boolean reverse, Function0 onChange, Composer scope, int changed) {
        CompositionLocal overscrollLocal = OverscrollLocals.localOverscrollSettings;
        Composer composer = (Composer) scope;
        OverscrollSettings settings = (OverscrollSettings) composer.consume(overscrollLocal);
        LayoutDirectionKind direction = (LayoutDirectionKind) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        // The state is rebuilt when any term is true: the onChange or reverse slot check, d on the
        // direction ordinal, or f on settings. The first-slot term passes the constant false to g,
        // not a parameter.
        boolean invalid = ((changed & 0x380 ^ 0x180) > 256 && composer.changed(onChange) || (changed & 0x180) == 256)
                | ((changed & 0xe ^ 6) > 4 && composer.changed(false) || (changed & 6) == 4) | composer.changed(direction.ordinal()) | composer.changed(settings)
                | ((changed & 0x70 ^ 0x30) > 32 && composer.changed(reverse) || (changed & 0x30) == 32);
        Object value = composer.rememberedValue();
        if (invalid || value == Composer.Companion.getEmpty()) {
            value = new DirectionalState(onChange, direction, reverse, settings);
            composer.updateRememberedValue(value);
        }
        return (DirectionalState) value;
    }

// member public static final String qualifiedMemberName(Declaration declaration, String name) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * The owner is the mapped Java class id when one exists, otherwise the rendered declaration.
     * The result is the owner, a dot, then name.
     */
    public static final String qualifiedMemberName(Declaration declaration, String name) {
        String prefix = BuiltInMappings.mappingPrefix;
        UnsafeFqName fqName = Descriptors.fqNameOf(declaration).toUnsafe();
        fqName.getClass();
        ClassReference javaClass = BuiltInMappings.findJavaClass(fqName);
        String owner;
        if (javaClass != null) {
            owner = ClassIds.classIdOf(javaClass).asString();
            owner.getClass();
        } else {
            owner = ExtensionHelpers.render(declaration, ProfileCodec.descriptorRenderer);
        }
        return new StringBuilder(owner).append('.').append(name).toString();
    }

// member public static final PaintProxy createPaint() (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final PaintProxy createPaint() {
        // Flags 7 are ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG | DITHER_FLAG (1 | 2 | 4).
        return new PaintProxy(new Paint(7));
    }

// member public static final Modifier withConnection(Modifier modifier, ConnectionSpec connection) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final Modifier withConnection(Modifier modifier, ConnectionSpec connection) {
        return modifier.e(new ConnectionElement(connection));
    }

// member public static final TransitionAnimation animateValue(InfiniteTransitionState transition, float initialValue, float targe (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final TransitionAnimation animateValue(InfiniteTransitionState transition, float initialValue, float targetValue, RepeatableSpec spec, Composer scope, int changed) {
        Float initial = initialValue;
        Float target = targetValue;
        // & 0x3fe keeps slots 0 to 2 and drops bit 0, and 0x8000 adds a fixed bit in slot 4.
        int dirty = changed & 0x3fe | 0x8000;
        Composer composer = (Composer) scope;
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The animation object is created only on the first pass. Later changes to the values or
        // spec reach it through the side effect below, not through re-creation.
        if (value == empty) {
            value = new TransitionAnimation(transition, initial, target, spec);
            composer.updateRememberedValue(value);
        }
        TransitionAnimation animation = (TransitionAnimation) value;
        boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(initial) || (dirty & 0x30) == 32)
                | ((dirty & 0x380 ^ 0x180) > 256 && composer.changedInstance(target) || (dirty & 0x180) == 256) | composer.changedInstance(spec);
        Object updateValue = composer.rememberedValue();
        if (invalid || updateValue == empty) {
            AnimationUpdate update = new AnimationUpdate(initial, animation, target, spec, (byte) 5);
            composer.updateRememberedValue(update);
            updateValue = update;
        }
        AppHelpers.sideEffect((Function0) updateValue, composer);
        boolean transitionChanged = composer.changedInstance(transition);
        Object disposer = composer.rememberedValue();
        if (transitionChanged || disposer == empty) {
            // The disposer is rebuilt only when h(transition) is true or on the first pass.
            disposer = new PairLambda(transition, animation, (byte) 1);
            composer.updateRememberedValue(disposer);
        }
        AppHelpers.disposableEffect(animation, (Block) disposer, composer);
        return animation;
    }

// member public static final Modifier withElement(Modifier modifier, ElementSpec spec) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final Modifier withElement(Modifier modifier, ElementSpec spec) {
        return modifier.e(new SpecElement(spec));
    }

// member public static final long indexOfBytes(BufferedSourceImpl source, ByteSequence bytes, int byteCount, long toIndex) (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * Looks for the first byteCount bytes of bytes at a start index below toIndex. It reads the
     * upstream 8192 bytes at a time until it finds a match, hits end of stream, or no start below
     * toIndex can still match. Returns -1 when nothing is found, and fails with "closed" if the
     * source is closed before the search.
     */
    public static final long indexOfBytes(BufferedSourceImpl source, ByteSequence bytes, int byteCount, long toIndex) {
        SegmentBuffer buffer = source.buffer;
        bytes.getClass();
        long size = bytes.size();
        long count = byteCount;
        // byteCount must fit inside bytes, so a count larger than bytes.size() fails here before
        // any read.
        Extensions.checkOffsetAndCount(size, 0L, count);
        boolean closed = source.closed;
        long fromIndex = 0L;
        if (!closed) {
            while (true) {
                long result = BufferSearch.indexOf(buffer, bytes, fromIndex, toIndex, byteCount);
                if (result != -1L) {
                    return result;
                }
                long bufferSize = buffer.size;
                // lastStart is the first start index whose match would run past the buffered data.
                // With 10 bytes buffered and count 3 it is 8, so starts 0 to 7 were fully checked
                // by the search above.
                long lastStart = bufferSize - count + 1L;
                // Every allowed start below toIndex has already been checked against complete
                // data, so more input cannot produce a match.
                if (lastStart >= toIndex) {
                    return -1L;
                }
                if (bufferSize >= toIndex) {
                    // minPrefix is the shortest buffer tail that still starts below toIndex. With
                    // size 10, toIndex 8 and count 4 it is 3: a 3-byte tail starts at 7, while a
                    // 2-byte tail would start at 8.
                    int minPrefix = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    // prefix is the longest tail worth testing. It is at most count minus 1,
                    // because a full count-byte match would already have been found. The loop
                    // below shortens it down to minPrefix.
                    int prefix = (int) Math.min(count, buffer.size - fromIndex + 1L) - 1;
                    // No tail length is both short enough to be incomplete and long enough to
                    // start below toIndex, so reading more cannot help.
                    if (minPrefix > prefix) {
                        return -1L;
                    }
                    // Check whether a partial match at the end of the buffer can still complete
                    for (; !buffer.rangeEquals(prefix, buffer.size - prefix, bytes); prefix--) {
                        if (prefix == minPrefix) {
                            return -1L;
                        }
                    }
                }
                // End of stream ends the search with -1, and the buffer keeps whatever was read.
                if (source.upstream.read(buffer, 8192L) == -1L) {
                    break;
                }
                // The next search resumes at lastStart, so starts already checked against full
                // data are not scanned again. max never lets fromIndex decrease.
                fromIndex = Math.max(fromIndex, lastStart);
            }
            return -1L;
        }
        Failures.illegalState("closed");
        return 0L;
    }

// member public static final ReflectedType createType(TypeClassifier classifier, List arguments, boolean nullable, List annotatio (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    public static final ReflectedType createType(TypeClassifier classifier, List arguments, boolean nullable, List annotations) {
        classifier.getClass();
        arguments.getClass();
        annotations.getClass();
        ClassifierImpl classifierImpl;
        if (classifier instanceof ClassifierImpl) {
            classifierImpl = (ClassifierImpl) classifier;
        } else {
            classifierImpl = null;
        }
        if (classifierImpl != null) {
            ClassDescriptorRef descriptor = classifierImpl.getDescriptor();
            if (descriptor != null) {
                TypeConstructorRef typeConstructor = descriptor.getTypeConstructor();
                typeConstructor.getClass();
                List parameters = typeConstructor.getParameters();
                parameters.getClass();
                // The argument count must equal the classifier's type parameter count, otherwise
                // an IllegalArgumentException is thrown.
                if (parameters.size() != arguments.size()) {
                    String s = "Class declares " + parameters.size() + " type parameters, but " + arguments.size()
                            + " were provided.";
                    throw new IllegalArgumentException(s);
                }
                TypeAttributes attributes;
                if (annotations.isEmpty()) {
                    TypeAttributes.companion.getClass();
                    attributes = TypeAttributes.empty;
                } else {
                    TypeAttributes.companion.getClass();
                    attributes = TypeAttributes.empty;
                }
                Object companion = ReflectedType.companion;
                List parameters1 = typeConstructor.getParameters();
                parameters1.getClass();
                int capacity = CollectionsKt.collectionSizeOrDefault(arguments, 10);
                ArrayList projections = new ArrayList<>(capacity);
                Iterator iterator = arguments.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object o = iterator.next();
                    int nextIndex = index + 1;
                    // index goes negative only after int overflow, which throwIndexOverflow
                    // reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TypeProjectionRef projection = (TypeProjectionRef) o;
                    ReflectedType projectionType = (ReflectedType) projection.type;
                    KotlinTypeRef type;
                    if (projectionType != null) {
                        type = projectionType.kotlinType;
                    } else {
                        type = null;
                    }
                    VarianceKind variance = projection.variance;
                    int mapped;
                    // A null variance maps to -1 and becomes a star projection over the declared
                    // parameter at the same index. Mapped values 1 to 3 keep the given type, which
                    // must then be non-null.
                    if (variance == null) {
                        mapped = -1;
                    } else {
                        mapped = VarianceMappings.$SwitchMap$unnamed$VarianceKind[variance.ordinal()];
                    }
                    TypeArgument argument;
                    if (mapped != -1) {
                        if (mapped != 1) {
                            if (mapped != 2) {
                                if (mapped != 3) {
                                    Failures.noWhenBranchMatched();
                                    return null;
                                }
                                type.getClass();
                                argument = new ProjectedArgument(3, type);
                            } else {
                                type.getClass();
                                argument = new ProjectedArgument(2, type);
                            }
                        } else {
                            type.getClass();
                            argument = new ProjectedArgument(1, type);
                        }
                    } else {
                        // A star projection takes the declared type parameter
                        Object parameter = parameters1.get(index);
                        parameter.getClass();
                        TypeParameterRef typeParameter = (TypeParameterRef) parameter;
                        argument = new StarArgument(typeParameter);
                    }
                    projections.add(argument);
                    index = nextIndex;
                }
                SimpleTypeRef simpleType = SharedFunctions.simpleType(attributes, typeConstructor, projections, nullable);
                return new ReflectedType(simpleType, null);
            }
        }
        // Reached for a classifier that is not a ClassifierImpl or has no descriptor.
        String s = "Cannot create type for an unsupported classifier: " + classifier + " (" + String.valueOf(classifier.getClass())
                + ")";
        throw new KotlinReflectionError(s);
    }

// member public final void executeChange(InsertContext insertContext, SlotWriter writer, ChangeRecorder recorder, OperationContex (from ComposeFunctionHelper): decompiled library code that no file of the tree calls
    /**
     * Forwards all four arguments to stateHolder in the same order.
     */
    public final void executeChange(InsertContext insertContext, SlotWriter writer, ChangeRecorder recorder, OperationContext context) {
        stateHolder.execute(insertContext, writer, recorder, context);
    }


// member public final StateHolder2 stateHolder = new StateHolder2(); (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public final StateHolder2 stateHolder = new StateHolder2();

// member public static final Flow wrapComposeState(Flow flow) (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    /**
     * Returns the argument unchanged when it is already a ComposeStateImpl or a
     * ComposeStateWrapper, so repeated calls never nest wrappers.
     */
    public static final Flow wrapComposeState(Flow flow) {
        if (flow instanceof ComposeStateImpl) {
            return flow;
        }
        if (flow instanceof ComposeStateWrapper) {
            return flow;
        }
        return new ComposeStateWrapper(flow);
    }

// member public static final String formatDuration(long durationMs, DurationFormatter formatter) (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    /**
     * Integer division truncates toward zero: 1999 ms passes 1 second to the formatter, and -1500
     * ms passes -1.
     */
    public static final String formatDuration(long durationMs, DurationFormatter formatter) {
        return formatter.format(durationMs / 1000);
    }

// member public static final boolean isUniformCornerRadius(CornerRadii cornerRadii) (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    /**
     * True when the top-left value has equal x and y halves and all four corners hold that same
     * packed long. The halves are compared as raw bits, so 0.0f against -0.0f counts as different,
     * while two identical NaN bit patterns count as equal.
     */
    public static final boolean isUniformCornerRadius(CornerRadii cornerRadii) {
        long j = cornerRadii.topLeftRadius;
        return (j >>> 32) == (4294967295L & j) && j == cornerRadii.topRightRadius && j == cornerRadii.bottomRightRadius
                && j == cornerRadii.bottomLeftRadius;
    }

// member public static final androidx.compose.runtime.internal.ComposableLambda defaultContent; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final androidx.compose.runtime.internal.ComposableLambda defaultContent;

// member public static final androidx.compose.runtime.internal.ComposableLambda alternateContent; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final androidx.compose.runtime.internal.ComposableLambda alternateContent;

// member public static final ColorSchemeKeyTokens primaryColor; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens primaryColor;

// member public static final ShapeToken cornerShape; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ShapeToken cornerShape;

// member public static final ColorSchemeKeyTokens onSurfaceColor; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceColor;

// member public static final ColorSchemeKeyTokens onSurfaceAlias; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceAlias;

// member public static final ColorSchemeKeyTokens onSurfaceAlias2; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceAlias2;

// member public static final ColorSchemeKeyTokens onSurfaceAlias3; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceAlias3;

// member public static final ColorSchemeKeyTokens onSurfaceAlias4; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceAlias4;

// member public static final ColorSchemeKeyTokens onSurfaceAlias5; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceAlias5;

// member public static final ColorSchemeKeyTokens errorRole; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens errorRole;

// member public static final ColorSchemeKeyTokens onSurfaceAlias6; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceAlias6;

// member public static final ColorSchemeKeyTokens errorAlias; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens errorAlias;

// member public static final ColorSchemeKeyTokens onSurfaceVariantRole; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantRole;

// member public static final ColorSchemeKeyTokens errorAlias2; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens errorAlias2;

// member public static final ColorSchemeKeyTokens errorAlias3; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens errorAlias3;

// member public static final ColorSchemeKeyTokens errorAlias4; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens errorAlias4;

// member public static final ColorSchemeKeyTokens onSurfaceAlias7; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceAlias7;

// member public static final ColorSchemeKeyTokens primaryAlias; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens primaryAlias;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias;

// member public static final ColorSchemeKeyTokens primaryAlias2; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens primaryAlias2;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias2; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias2;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias3; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias3;

// member public static final ColorSchemeKeyTokens onSurfaceAlias8; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceAlias8;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias4; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias4;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias5; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias5;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias6; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias6;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias7; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias7;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias8; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias8;

// member public static final ColorSchemeKeyTokens outlineRole; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens outlineRole;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias9; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias9;

// member public static final ColorSchemeKeyTokens onSurfaceVariantAlias10; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final ColorSchemeKeyTokens onSurfaceVariantAlias10;

// member static (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    static {
        // Each alias below copies a field assigned earlier in this block, so every alias equals
        // its base role: onSurfaceAlias to ColorSchemeKeyTokens.OnSurface, onSurfaceVariantAlias to
        // ColorSchemeKeyTokens.OnSurfaceVariant, errorAlias to ColorSchemeKeyTokens.Error, primaryAlias to
        // ColorSchemeKeyTokens.Primary. Java's definite assignment rule rejects moving an alias above its
        // source.
        DEFAULT_FLAG = 0;
        ContentBody body = new ContentBody((byte) 16);
        defaultContent = ComposableLambdaKt.composableLambdaInstance(685929524, false, body);
        ContentBody body2 = new ContentBody((byte) 17);
        alternateContent = ComposableLambdaKt.composableLambdaInstance(849253407, false, body2);
        primaryColor = ColorSchemeKeyTokens.Primary;
        cornerShape = ShapeToken.CornerExtraSmall;
        onSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        onSurfaceAlias = onSurfaceColor;
        onSurfaceAlias2 = onSurfaceAlias;
        onSurfaceAlias3 = onSurfaceAlias2;
        onSurfaceAlias4 = onSurfaceAlias3;
        onSurfaceAlias5 = onSurfaceAlias4;
        errorRole = ColorSchemeKeyTokens.Error;
        onSurfaceAlias6 = onSurfaceAlias5;
        errorAlias = errorRole;
        onSurfaceVariantRole = ColorSchemeKeyTokens.OnSurfaceVariant;
        errorAlias2 = errorAlias;
        errorAlias3 = errorAlias2;
        errorAlias4 = errorAlias3;
        onSurfaceAlias7 = onSurfaceAlias6;
        primaryAlias = primaryColor;
        onSurfaceVariantAlias = onSurfaceVariantRole;
        primaryAlias2 = primaryAlias;
        onSurfaceVariantAlias2 = onSurfaceVariantAlias;
        onSurfaceVariantAlias3 = onSurfaceVariantAlias2;
        onSurfaceAlias8 = onSurfaceAlias7;
        onSurfaceVariantAlias4 = onSurfaceVariantAlias3;
        onSurfaceVariantAlias5 = onSurfaceVariantAlias4;
        onSurfaceVariantAlias6 = onSurfaceVariantAlias5;
        onSurfaceVariantAlias7 = onSurfaceVariantAlias6;
        onSurfaceVariantAlias8 = onSurfaceVariantAlias7;
        outlineRole = ColorSchemeKeyTokens.Outline;
        onSurfaceVariantAlias9 = onSurfaceVariantAlias8;
        onSurfaceVariantAlias10 = onSurfaceVariantAlias9;
    }

// member public static final void LoadingIndicator(long j, Function2 suspendFunction2, Composer composeScope, int i) (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void LoadingIndicator(long j, Function2 suspendFunction2, Composer composeScope, int i) {
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(-1778480392);
        // Each parameter takes its own bit slot: 4 or 2 for j and 32 or 16 for suspendFunction2,
        // depending on whether e and h return true. These are ORed with the caller's flags i.
        int i2 = (composerImpl.changed(j) ? 4 : 2) | i | (composerImpl.changedInstance(suspendFunction2) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and both slots hold their low
        // value. For example, e and h both false with i = 0 give i2 = 18, and 18 & 19 == 18.
        if (((i2 & 19) != 18 || !composerImpl.getSkipping())) {
            // (i2 & 112) keeps the suspendFunction2 slot bits in place, and 8 sets bit 3 of the
            // first slot.
            CompositionLocalKt.CompositionLocalProvider(ContentColors.local.provides(ComposeColors.box(j)), suspendFunction2, composerImpl, (i2 & 112) | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            // The recompose block captures the caller's original flags i, not i2. The same holds
            // for every recompose block in this class.
            r.updateScope(new ContentColorRecompose(j, suspendFunction2, i));
        }
    }

// member public static final void ActionContent(int i, Composer composeScope, Function0 function0, Function1 block, UiStateBase s (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void ActionContent(int i, Composer composeScope, Function0 function0, Function1 block, UiStateBase state) {
        state.getClass();
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(289152292);
        // Slots are assigned as follows: state gets 4 or 2, function0 gets 32 or 16, block gets
        // 256 or 128.
        int i2 = (composerImpl.changed(state) ? 4 : 2) | i | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(block) ? 256 : 128);
        // 147 masks bit 0 plus the low bit of each slot. The second argument is false only when f
        // and both h calls returned false (2 + 16 + 128 = 146) and bit 0 is clear.
        if (((i2 & 147) != 146 || !composerImpl.getSkipping())) {
            // Any state other than Defaults, LoadedState or ErrorState2 throws through
            // unexpectedBranch.
            if (state instanceof Defaults) {
                composerImpl.startReplaceGroup(-1568270153);
                PositionConverter.loading(composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else if (state instanceof LoadedState) {
                composerImpl.startReplaceGroup(-1568194482);
                LoadedState loadedState = (LoadedState) state;
                // The function0 (0x70) and block (0x380) slots pass through at the same positions,
                // because ProfileAgeContent takes them in the same order. 8 sets bit 3 of the
                // first slot, which makes ProfileAgeContent check the state with h instead of f.
                ProfileAgeContent((ProfileAgeUiState) loadedState.data, function0, block, composerImpl, i2 & 896 | (i2 & 112 | 8));
                composerImpl.endReplaceGroup();
            } else {
                if (!(state instanceof ErrorState2)) {
                    throw StringToStringAppender.unexpectedBranch(composerImpl, -1297516544, false);
                }
                composerImpl.startReplaceGroup(-1297505762);
                // The toast call sits directly in this branch, so it runs on every pass that
                // reaches it with an ErrorState2, not once per error.
                ToastHelpers.makeToastFromMessage((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()), ((ErrorState2) state).message);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new ActionContentRecompose((byte) 19, i, state, function0, block, false));
        }
    }

// member public static final void ProfileAgeContent(ProfileAgeUiState profileAgeUiState, Function0 function0, Function1 block, Co (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void ProfileAgeContent(ProfileAgeUiState profileAgeUiState, Function0 function0, Function1 block, Composer composeScope, int i) {
        profileAgeUiState.getClass();
        AgeRange value = profileAgeUiState.selectedAgeRange;
        Composer composerImpl2 = (Composer) composeScope;
        composerImpl2.startRestartGroup(1020675668);
        int i2;
        // Slot bits already set by the caller are kept, and only a zero slot is computed here. Bit
        // 3 of i picks h over f for the state check.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl2.changed(profileAgeUiState) : composerImpl2.changedInstance(profileAgeUiState)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl2.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl2.changedInstance(block) ? 256 : 128;
        }
        if (((i2 & 147) != 146 || !composerImpl2.getSkipping())) {
            boolean f = composerImpl2.changed(value);
            Object obj = composerImpl2.rememberedValue();
            Object obj2 = Composer.Companion.getEmpty();
            // A new state seeded with selectedAgeRange is created when f(value) is true or only
            // the empty marker was read. Otherwise the earlier state object is reused.
            if (f || obj == obj2) {
                obj = States.mutableStateOf(value);
                composerImpl2.updateRememberedValue(obj);
            }
            StateFlow stateFlow = (StateFlow) obj;
            boolean f2 = composerImpl2.changed((AgeRange) stateFlow.getValue());
            Object K2 = composerImpl2.rememberedValue();
            // The derived validity value is rebuilt when f on the state's current value is true,
            // as well as on the first pass.
            if (f2 || K2 == obj2) {
                K2 = DerivedStates.derived(new SelectionValidLambda(stateFlow, (byte) 29));
                composerImpl2.updateRememberedValue(K2);
            }
            State flowSourceHolder = (State) K2;
            Modifier play = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(play, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl2, 48);
            int hashCode = composerImpl2.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl2.getCurrentCompositionLocalMap();
            Modifier modifierFor = ComposedModifierKt.materializeModifier(composerImpl2, fillModifier);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl2.useNode();
            }
            ComposeUpdater.set(composerImpl2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composerImpl2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeUpdater.set(composerImpl2, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeUpdater.set(composerImpl2, ComposeUiNode.Companion.getSetModifier(), modifierFor);
            Texts.text(StringResources_androidKt.stringResource(R.string.activity_profile_age_header_title, composerImpl2, 0), PaddingModifier.padding(PaddingModifier.padding(SizeKt.fillMaxWidth(play, 1.0F), 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 0.0F, 13), ColorDefaults.titleStyle, null, 0L, 0, 0, 0, 0, null, null, composerImpl2, 48, 2040);
            ColumnScopeInstance rowScope = ColumnScopeInstance.INSTANCE;
            SpacerKt.Spacer(rowScope.weight(play, 1.0F, true), composerImpl2, 0);
            AgeRange value2 = (AgeRange) stateFlow.getValue();
            String v;
            // With no selection or no imageUrl, the image gets an empty url string.
            if (value2 == null || (v = value2.imageUrl) == null) {
                v = "";
            }
            ImageSize imageSize = ImageSize.H200;
            ContextUtil.image(new FormattedImgUrl(v, imageSize, null).getValue(), null,
                    SizeModifier.height(SizeModifier.width(play, 140.0F), 180.0F), ContentScales.fit, composerImpl2, 1573296, 1976);
            SpacerKt.Spacer(rowScope.weight(play, 1.0F, true), composerImpl2, 0);
            // The grid has four columns, 8 dp spacing in both directions and 50 dp horizontal
            // padding.
            GridColumns columns = new GridColumns(4);
            Modifier gridModifier = PaddingModifier.padding(play, 50.0F, 0.0F, 2);
            ArrangementAlignment alignment1 = new ArrangementAlignment((byte) 0);
            SpacedArrangement spacing1 = new SpacedArrangement(8.0F, true, alignment1);
            ArrangementAlignment alignment2 = new ArrangementAlignment((byte) 0);
            SpacedArrangement spacing2 = new SpacedArrangement(8.0F, true, alignment2);
            // True when the state slot holds 4, or when bit 3 is set and h(profileAgeUiState) is
            // true. This matches the choice made at the top of the method.
            boolean stateChanged = (i2 & 14) == 4 || (i2 & 8) != 0 && composerImpl2.changedInstance(profileAgeUiState);
            boolean z1 = composerImpl2.changed(stateFlow) | stateChanged;
            Object obj6 = composerImpl2.rememberedValue();
            if (z1 || obj6 == obj2) {
                obj6 = new PairLambda(profileAgeUiState, stateFlow, (byte) 29);
                composerImpl2.updateRememberedValue(obj6);
            }
            ActionRunner.lazyGrid(columns, gridModifier, null, null, spacing2, spacing1, null, false, null, (Function1) obj6, composerImpl2, 102432816, 668);
            SpacerKt.Spacer(rowScope.weight(play, 1.0F, true), composerImpl2, 0);
            String skip = StringResources_androidKt.stringResource(R.string.skip, composerImpl2, 0);
            // i2 >> 3 & 14 moves the function0 slot down to slot 0 for the button. For example, a
            // slot value of 32 becomes 4.
            Buttons.button(function0, PaddingModifier.padding(play, 48.0F, 0.0F, 2), null, OutlinedButtonKind.outlined, skip, false, false, null, null,
                    0.0F, null, null, 0, composerImpl2, i2 >> 3 & 14 | 3120, 0, 8164);
            String h = StringResources_androidKt.stringResource(R.string.continue_label, composerImpl2, 0);
            // Continue is enabled only while the derived value is true.
            boolean boolValue = (Boolean) flowSourceHolder.getValue();
            Modifier alignment = PaddingModifier.padding(PaddingModifier.padding(play, 48.0F, 0.0F, 2), 0.0F, 8.0F, 0.0F, 16.0F, 5);
            FilledButtonKind style = FilledButtonKind.filled;
            // True only when the block slot holds 256.
            boolean blockChanged = (i2 & 896) == 256;
            boolean z3 = composerImpl2.changed(stateFlow) | blockChanged;
            Object obj8 = composerImpl2.rememberedValue();
            if (z3 || obj8 == obj2) {
                obj8 = new ContinueAction(block, stateFlow, (byte) 1);
                composerImpl2.updateRememberedValue(obj8);
            }
            Buttons.button((Function0) obj8, alignment, null, style, h, boolValue, false, null, null, 0.0F, null, null, 0, composerImpl2, 3120, 0, 8132);
            composerImpl2.endNode();
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl2.endRestartGroup();
        if (r != null) {
            r.updateScope(new TripleArgRecompose(profileAgeUiState, function0, block, i, (byte) 22));
        }
    }

// member public static final void ProfileHeader(Modifier modifier, ProfileHolder2 profileHolder2, androidx.compose.runtime.intern (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void ProfileHeader(Modifier modifier, ProfileHolder2 profileHolder2, androidx.compose.runtime.internal.ComposableLambda content, Composer composeScope, int i) {
        // headerContent is the fixed CollectionUtils.profileHeaderContent, yet it still takes the
        // third slot (256 or 128) as if it were a parameter.
        androidx.compose.runtime.internal.ComposableLambda headerContent = CollectionUtils.profileHeaderContent;
        Composer composerImpl2 = (Composer) composeScope;
        composerImpl2.startRestartGroup(-714464401);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl2.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl2.changed(profileHolder2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl2.changedInstance(headerContent) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl2.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the low bit of four slots. The second argument is false only when
        // all four checks gave their low value (2 + 16 + 128 + 1024 = 1170) and bit 0 is clear.
        if (((i2 & 1171) != 1170 || !composerImpl2.getSkipping())) {
            Object K = composerImpl2.rememberedValue();
            // The MutableValueImpl starts at null and is created only when the empty marker is
            // read, so later passes reuse it.
            if (K == Composer.Companion.getEmpty()) {
                ProfileCodec policy = ProfileCodec.equalityPolicy;
                MutableValueImpl created = new MutableValueImpl(null, policy);
                composerImpl2.updateRememberedValue(created);
                K = created;
            }
            StateFlow stateFlow = (StateFlow) K;
            // i2 >> 6 & 14 moves the headerContent slot (0x380) to slot 0, so a value of 256
            // arrives as 4.
            StateOwner ageState = rememberAgeState(headerContent, composerImpl2, i2 >> 6 & 14);
            CompositionLocalKt.CompositionLocalProvider(profileHolder2.bind(ageState),
                    ComposableLambdaKt.rememberComposableLambda(274270255, true, new CapturingLambda(modifier, stateFlow, content, ageState), composerImpl2, 54), composerImpl2, 56);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl2.endRestartGroup();
        if (r != null) {
            r.updateScope(new TripleArgRecompose(modifier, profileHolder2, content, i, (byte) 5));
        }
    }

// member public static final StateOwner rememberAgeState(androidx.compose.runtime.internal.ComposableLambda content, Composer sco (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final StateOwner rememberAgeState(androidx.compose.runtime.internal.ComposableLambda content, Composer scope, int changed) {
        // Java precedence makes this ((changed & 14) ^ 6) > 4. The f check on content runs only
        // when the slot is 0 or has bit 3 set. A slot value of 4 forces a rebuild, while 2 or 6
        // never do: 2 ^ 6 = 4 and 6 ^ 6 = 0 both fail > 4.
        int invalid = (changed & 14 ^ 6) > 4 && ((Composer) scope).changed(content) || (changed & 6) == 4 ? 1 : 0;
        Composer composer = (Composer) scope;
        Object value = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (invalid != 0 || value == empty) {
            value = new StateOwner(content);
            composer.updateRememberedValue(value);
        }
        StateOwner stateOwner = (StateOwner) value;
        // The effect block is rebuilt only when f(stateOwner) is true or on the first pass.
        boolean ownerChanged = composer.changed(stateOwner);
        Object disposer = composer.rememberedValue();
        if (ownerChanged || disposer == empty) {
            disposer = new DispatchingFunction2(stateOwner, (byte) 15);
            composer.updateRememberedValue(disposer);
        }
        AppHelpers.disposableEffect(stateOwner, (Function1) disposer, composer);
        return stateOwner;
    }

// member public static final void ContentBadge(Modifier modifier, long containerColor, long contentColor, DrmConfigShape shape, a (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void ContentBadge(Modifier modifier, long containerColor, long contentColor, DrmConfigShape shape, androidx.compose.runtime.internal.ComposableLambda content, Composer scope, int changed) {
        Composer composer4 = (Composer) scope;
        composer4.startRestartGroup(-638664755);
        // 0x2480 fixes the contentColor, shape and content slots at their low values (128, 1024,
        // 8192). Only modifier (from changed) and containerColor are actually checked.
        int dirty = changed | (composer4.changed(containerColor) ? 32 : 16) | 0x2480;
        DrmConfigShape badgeShape;
        // The second argument is false only when dirty & 0x12493 equals 74898, which means every
        // slot holds its low value and bit 0 is clear.
        if (((0x12493 & dirty) != 74898 || !composer4.getSkipping())) {
            composer4.startDefaults();
            int dirtyDefaults;
            // When bit 0 of changed is set and x() is false, the caller's contentColor and shape
            // are kept. Otherwise contentColor is recomputed from the color scheme for
            // containerColor, overwriting the argument, and the shape becomes a new BadgeShape.
            if ((changed & 1) != 0 && !composer4.getDefaultsInvalid()) {
                composer4.skipToGroupEnd();
                // ~0xff80 clears bits 7 to 15, which are the contentColor, shape and content
                // slots. This happens in both branches.
                dirtyDefaults = dirty & ~0xff80;
                badgeShape = shape;
            } else {
                contentColor = ColorSchemes.contentColorFor((ColorSchemeImpl) composer4.consume(ColorSchemes.localColorScheme), containerColor);
                ShapeSet shapes = ShapeThemes.current(composer4);
                BadgeShape defaultShape = new BadgeShape(shapes, 0x20 | 0xf);
                dirtyDefaults = dirty & ~0xff80;
                badgeShape = defaultShape;
            }
            composer4.endDefaults();
            Surfaces.surface(modifier, null, containerColor, contentColor, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(1692133970, true, new LambdaDispatcher4(badgeShape, content, (byte) 19), composer4, 54), composer4,
                    0xc00006 | dirtyDefaults << 3 & 0x380, 98);
        } else {
            composer4.skipToGroupEnd();
            badgeShape = shape;
        }
        ScopeUpdateScope scopeUpdate = composer4.endRestartGroup();
        if (scopeUpdate != null) {
            // The block captures contentColor and badgeShape as they stand after defaults were
            // applied.
            scopeUpdate.updateScope(new BadgeRecompose(modifier, containerColor, contentColor, badgeShape, content, changed));
        }
    }

// member public static final void ResponsiveLayout(androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx. (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void ResponsiveLayout(androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, Composer scope, int i) {
        Composer composerImpl = (Composer) scope;
        composerImpl.startRestartGroup(1906993511);
        if (((i & 0x493) != 0x492 || !composerImpl.getSkipping())) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Pair[] pairs = new Pair[2];
            Float gradientStart = 0.0F;
            long background = ColorDefaults.backgroundColor;
            // The gradient runs from the background at 80% alpha at stop 0 to the opaque
            // background at stop 1.
            long fadedBackground = ComposeColors.withAlpha(background, 0.8F);
            Object colorCodes = ComposeColors.box(fadedBackground);
            pairs[0] = new Pair(gradientStart, colorCodes);
            Float gradientEnd = 1.0F;
            Object gradientColors = ComposeColors.box(background);
            pairs[1] = new Pair(gradientEnd, gradientColors);
            Pair[] stops = Arrays.copyOf(pairs, 2);
            // Offsets are packed with x in the high 32 bits and y in the low 32 bits. The start is
            // (0, 0) and the end is (0, +Infinity), so the gradient varies only along y.
            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            int length = stops.length;
            ArrayList colorsList = new ArrayList<>(length);
            // The two loops build parallel lists in stop order, so each color lines up with its
            // position.
            for (int index = 0; index < length; index++) {
                Object colorCodes2 = stops[index].b;
                long colorValue = ComposeColors.unbox(colorCodes2);
                colorsList.add(colorCodes2);
            }
            int length1 = stops.length;
            ArrayList stopsList = new ArrayList<>(length1);
            for (int index = 0; index < length1; index++) {
                stopsList.add(Float.valueOf(((Number) stops[index].a).floatValue()));
            }
            Modifier backgroundModifier = LayoutHelpers.background(modifier, new GradientBrush(colorsList, stopsList, startOffset, endOffset), null, 6);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier alignment = ComposedModifierKt.materializeModifier(composerImpl, backgroundModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = compositeKeyHash;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), alignment);
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Every other value, including
            // undefined, uses the portrait layout.
            if (((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2) {
                composerImpl.startReplaceGroup(-809484963);
                LandscapeLayout(composableLambda, composableLambda2, composerImpl, 3510);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-809205250);
                PortraitLayout(composableLambda, composableLambda2, composerImpl, 3510);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new LayoutRecompose(composableLambda, composableLambda2, i, (byte) 0));
        }
    }

// member public static final void LandscapeLayout(androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.c (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void LandscapeLayout(androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, Composer scope, int i) {
        // Every child lambda here is invoked with the fixed flag value 6.
        Integer integer = 6;
        androidx.compose.runtime.internal.ComposableLambda leading = PaddingModifier.leadingContent;
        androidx.compose.runtime.internal.ComposableLambda trailing = PaddingModifier.trailingContent;
        Composer composerImpl = (Composer) scope;
        composerImpl.startRestartGroup(-1540818775);
        if (((i & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Modifier companion = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The outer column spaces its children evenly. Leading and trailing are emitted first,
            // followed by a top-start column with 24 dp side padding and at most 326 dp width,
            // where both lambdas are invoked.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), centerHorizontally, composerImpl, 54);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fill);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            leading.invoke(composerImpl, integer);
            trailing.invoke(composerImpl, integer);
            Modifier padded = PaddingModifier.padding(companion, 24.0F, 0.0F, 2);
            padded.getClass();
            Modifier widthLimited = SizeModifier.widthIn(padded, 0.0F, 326.0F);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int innerHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, widthLimited);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, innerLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, innerHashCode);
            ComposeUpdater.set(composerImpl, setModifier, innerMaterialized);
            composableLambda.invoke(composerImpl, integer);
            composableLambda2.invoke(composerImpl, integer);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new LayoutRecompose(composableLambda, composableLambda2, i, (byte) 2));
        }
    }

// member public static final void PortraitLayout(androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.co (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void PortraitLayout(androidx.compose.runtime.internal.ComposableLambda composableLambda, androidx.compose.runtime.internal.ComposableLambda composableLambda2, Composer scope, int i) {
        Integer integer = 6;
        androidx.compose.runtime.internal.ComposableLambda leading = PaddingModifier.leadingContent;
        androidx.compose.runtime.internal.ComposableLambda trailing = PaddingModifier.trailingContent;
        Composer composerImpl = (Composer) scope;
        composerImpl.startRestartGroup(-996086975);
        if (((i & 0x493) != 1170 || !composerImpl.getSkipping())) {
            Modifier companion = Modifier.Companion;
            Modifier fill = SizeKt.fillMaxSize(companion, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fill);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set(composerImpl, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set(composerImpl, setModifier, materialized);
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Splits the screen into two equal weights. The top half centers leading and trailing,
            // and the bottom half centers both lambdas in a column with 24 dp side padding and at
            // most 326 dp width.
            Modifier topHalf = columnScope.weight(fillWidth, 0.5F, true);
            ArrangementSpec center = Arrangement.INSTANCE.getCenter();
            MeasurePolicy topPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composerImpl, 54);
            int topHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap topLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier topMaterialized = ComposedModifierKt.materializeModifier(composerImpl, topHalf);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, topPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, topLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, topHashCode);
            ComposeUpdater.set(composerImpl, setModifier, topMaterialized);
            leading.invoke(composerImpl, integer);
            trailing.invoke(composerImpl, integer);
            composerImpl.endNode();
            Modifier bottomPadded = PaddingModifier.padding(columnScope.weight(companion, 0.5F, true), 24.0F, 0.0F, 2);
            bottomPadded.getClass();
            Modifier bottomLimited = SizeModifier.widthIn(bottomPadded, 0.0F, 326.0F);
            MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(center, centerHorizontally, composerImpl, 54);
            int bottomHashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap bottomLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(composerImpl, bottomLimited);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, bottomPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, bottomLocalMap);
            ComposeUpdater.set(composerImpl, setKeyHash, bottomHashCode);
            ComposeUpdater.set(composerImpl, setModifier, bottomMaterialized);
            composableLambda.invoke(composerImpl, integer);
            composableLambda2.invoke(composerImpl, integer);
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new LayoutRecompose(composableLambda, composableLambda2, i, (byte) 1));
        }
    }

// member public static final void NavigationHost(Function0 home, Function0 content, Composer composeScope, int i, int i2) (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void NavigationHost(Function0 home, Function0 content, Composer composeScope, int i, int i2) {
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(27865390);
        // Bit 0 of i2 marks home as defaulted, and bit 1 marks content. A defaulted parameter's
        // slot is set to 6 (or 0x30) instead of being checked.
        int homeDefault = i2 & 1;
        int i3;
        if (homeDefault != 0) {
            i3 = i | 6;
        } else {
            i3 = (composerImpl.changedInstance(home) ? 4 : 2) | i;
        }
        int contentDefault = i2 & 2;
        int i5;
        if (contentDefault != 0) {
            i5 = i3 | 0x30;
        } else {
            i5 = i3 | (composerImpl.changedInstance(content) ? 32 : 16);
        }
        if (((i5 & 19) != 18 || !composerImpl.getSkipping())) {
            Object empty = Composer.Companion.getEmpty();
            // Defaults are SwitchSupplier lambdas created on the first pass and reused afterwards.
            if (homeDefault != 0) {
                Object value = composerImpl.rememberedValue();
                if (value == empty) {
                    value = new SwitchSupplier((byte) 22);
                    composerImpl.updateRememberedValue(value);
                }
                home = (Function0) value;
            }
            if (contentDefault != 0) {
                Object value = composerImpl.rememberedValue();
                if (value == empty) {
                    value = new SwitchSupplier((byte) 23);
                    composerImpl.updateRememberedValue(value);
                }
                content = (Function0) value;
            }
            ResponsiveLayout(ComposableLambdaKt.rememberComposableLambda(988942188, true, new ContentLambda2(home, (byte) 11), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(95007277, true, new ContentLambda2(content, (byte) 12), composerImpl, 54), composerImpl, 3510);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            // Captures the resolved home and content together with the original i and i2, so a
            // re-run still treats defaulted parameters as defaulted.
            updateScope.updateScope(new BoundaryInvoker(home, content, i, i2));
        }
    }

// member public static final void SearchScreen(Modifier modifier, TextResource fieldState, ContentLayout layout, TextEdit query,  (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void SearchScreen(Modifier modifier, TextResource fieldState, ContentLayout layout, TextEdit query, List results, List suggestions, LazyListState listState, boolean backEnabled, Function1 onSearch, Function0 onBack, Function1 onQueryChange, Function1 onResultClick, Function1 onSuggestionAction, Function0 onClearSuggestions, androidx.compose.runtime.internal.ComposableLambda customContent, Composer composerScope, int i) {
        // results is not null-checked and falls back to an empty list below. customContent is only
        // invoked for CustomLayout.
        query.getClass();
        suggestions.getClass();
        onSearch.getClass();
        onBack.getClass();
        onQueryChange.getClass();
        onResultClick.getClass();
        onSuggestionAction.getClass();
        onClearSuggestions.getClass();
        Composer composerImpl = (Composer) composerScope;
        composerImpl.startRestartGroup(-242138997);
        // Slots in dirty follow the first ten parameters, with modifier (6) and listState
        // (0x80000) given fixed bits. dirty1 holds the next five parameters, with customContent
        // fixed at 0x6000.
        int dirty = i | 6 | (composerImpl.changedInstance(fieldState) ? 32 : 16) | (composerImpl.changed(layout) ? 256 : 128) | (composerImpl.changed(query) ? 2048 : 1024)
                | (composerImpl.changed(results) ? 16384 : 8192) | (composerImpl.changed(suggestions) ? 131072 : 65536) | 0x80000
                | (composerImpl.changed(backEnabled) ? 8388608 : 4194304) | (composerImpl.changedInstance(onSearch) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onBack) ? 536870912 : 268435456);
        int dirty1 = 0x6000 | (composerImpl.changedInstance(onQueryChange) ? 4 : 2) | (composerImpl.changedInstance(onResultClick) ? 32 : 16)
                | (composerImpl.changedInstance(onSuggestionAction) ? 256 : 128) | (composerImpl.changedInstance(onClearSuggestions) ? 2048 : 1024);
        LazyListState listState2;
        Modifier modifier2;
        // Both flag words must show only low values for the second argument to be false.
        if (((0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            Modifier companion = Modifier.Companion;
            int dirtyDefaults;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                listState2 = listState;
                // The listState slot (0x380000) is cleared in both branches, so that parameter's
                // slot is never passed on.
                dirtyDefaults = dirty & ~0x380000;
                modifier2 = modifier;
            } else {
                // When the caller's values are not kept, a default list state is created and
                // modifier falls back to Modifier.Companion.
                listState2 = ListStates.rememberListState(new Object[0], 0, composerImpl, 6);
                dirtyDefaults = dirty & ~0x380000;
                modifier2 = companion;
            }
            composerImpl.endDefaults();
            ProvidableCompositionLocal focusLocal = CompositionLocalsKt.getLocalFocusManager();
            FocusManager focusManager = (FocusManager) composerImpl.consume(focusLocal);
            FocusManager keyboardFocusManager = (FocusManager) composerImpl.consume(focusLocal);
            Object focusValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (focusValue == empty) {
                focusValue = new FocusRequester();
                composerImpl.updateRememberedValue(focusValue);
            }
            FocusRequester focusRequest = (FocusRequester) focusValue;
            boolean focusChanged = composerImpl.changedInstance(focusManager);
            int backBits = dirtyDefaults & 0x70000000;
            // The back action is rebuilt when h(focusManager) is true or the onBack slot holds
            // 536870912.
            boolean backInvalid = focusChanged | backBits == 536870912;
            Object backValue = composerImpl.rememberedValue();
            if (backInvalid || backValue == empty) {
                backValue = new FocusAction(focusManager, onBack, (byte) 3);
                composerImpl.updateRememberedValue(backValue);
            }
            // dirtyDefaults >> 21 & 0xe moves the backEnabled slot (0x1c00000) to slot 0.
            BackHandlers.handleBack(backEnabled, (Function0) backValue, composerImpl, dirtyDefaults >> 21 & 0xe, 0);
            Modifier fill = SizeKt.fillMaxSize(modifier2, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fill);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier fieldModifier = PaddingModifier.padding(PaddingModifier.padding(companion, 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 12.0F, 7);
            // The key handler is rebuilt only when the onSearch slot holds 67108864.
            int searchInvalid = (dirtyDefaults & 0xe000000) == 67108864 ? 1 : 0;
            Object searchValue = composerImpl.rememberedValue();
            if (searchInvalid != 0 || searchValue == empty) {
                searchValue = new QueryChangeLambda(onSearch, (byte) 25);
                composerImpl.updateRememberedValue(searchValue);
            }
            Modifier focusedField = Extensions.focusRequester(PaddingModifier.withKeyHandler(fieldModifier, (Function1) searchValue), focusRequest);
            // This back action captures focusRequest, which is created once, so only the onBack
            // slot can trigger a rebuild.
            int fieldBackInvalid = backBits == 536870912 ? 1 : 0;
            Object fieldBackValue = composerImpl.rememberedValue();
            if (fieldBackInvalid != 0 || fieldBackValue == empty) {
                fieldBackValue = new FocusAction(focusRequest, onBack, (byte) 4);
                composerImpl.updateRememberedValue(fieldBackValue);
            }
            Function0 onFieldBack = (Function0) fieldBackValue;
            int shifted = dirty1 << 6;
            // Each shift lines an argument up with searchField's slots: query 0x1c00 >> 6 = 0x70,
            // onQueryChange 0xe << 6 = 0x380, fieldState 0x70 << 6 = 0x1c00.
            ScreenBuilders.searchField(focusedField, query, onQueryChange, fieldState, false, null, onFieldBack, composerImpl,
                    dirtyDefaults >> 6 & 0x70 | shifted & 0x380 | 0x1000 | dirtyDefaults << 6 & 0x1c00, 48);
            if (layout instanceof SuggestionsLayout) {
                composerImpl.startReplaceGroup(506917965);
                Modifier listModifier = PaddingModifier.padding(companion, 16.0F, 16.0F);
                int queryInvalid = (dirty1 & 0xe) == 4 ? 1 : 0;
                Object closureObj = composerImpl.rememberedValue();
                if (queryInvalid != 0 || closureObj == empty) {
                    closureObj = new QueryChangeLambda(onQueryChange, (byte) 26);
                    composerImpl.updateRememberedValue(closureObj);
                }
                Function1 onSuggestionClick = (Function1) closureObj;
                int shifted3 = dirty1 << 3;
                // The shifts match suggestionList's second, fourth and fifth slots: suggestions
                // 0x70000 >> 12 = 0x70, onSuggestionAction 0x380 << 3 = 0x1c00, onClearSuggestions
                // 0x1c00 << 3 = 0xe000.
                LazyLists.suggestionList(listModifier, suggestions, onSuggestionClick, onSuggestionAction, onClearSuggestions, composerImpl,
                        dirtyDefaults >> 12 & 0x70 | 6 | shifted3 & 0x1c00 | shifted3 & 0xe000);
                composerImpl.endReplaceGroup();
            } else if (layout instanceof NoResultsLayout) {
                composerImpl.startReplaceGroup(-1464811363);
                SharedFunctions.messagePlaceholder(PaddingModifier.padding(companion, 0.0F, 40.0F, 0.0F, 0.0F, 13), null,
                        PaddingModifier.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), null,
                        StringResources_androidKt.stringResource(R.string.search_no_results, composerImpl, 0), null, null, 108.0F, 0L, true, composerImpl, 817889670, 362);
                composerImpl.endReplaceGroup();
            } else if (layout instanceof ResultsLayout) {
                composerImpl.startReplaceGroup(-1464455514);
                Modifier resultsModifier = SizeKt.fillMaxSize(PaddingModifier.padding(companion, 16.0F, 0.0F, 2), 1.0F);
                boolean keyboardChanged = composerImpl.changedInstance(keyboardFocusManager);
                Object obj = composerImpl.rememberedValue();
                if (keyboardChanged || obj == empty) {
                    obj = new HideKeyboardBlock(keyboardFocusManager, (byte) 2);
                    composerImpl.updateRememberedValue(obj);
                }
                // shifted & 0x1c00 moves the onResultClick slot (0x70 << 6) into ResultsColumn's
                // fourth slot.
                ResultsColumn(CommonUtils.withScrollObserver(resultsModifier, (Function1) obj), listState2, results == null ? EmptyItems.list : results,
                        onResultClick, composerImpl, shifted & 0x1c00);
                composerImpl.endReplaceGroup();
            } else {
                // Any layout other than the four handled types throws through unexpectedBranch.
                if (!(layout instanceof CustomLayout)) {
                    throw StringToStringAppender.unexpectedBranch(composerImpl, 506917059, false);
                }
                composerImpl.startReplaceGroup(506967362);
                customContent.invoke(composerImpl, Integer.valueOf(6));
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
            listState2 = listState;
        }
        ScopeUpdateScope implementation = composerImpl.endRestartGroup();
        if (implementation != null) {
            implementation.updateScope(new SearchScreenRecompose(modifier2, fieldState, layout, query, results, suggestions, listState2, backEnabled, onSearch, onBack,
                    onQueryChange, onResultClick, onSuggestionAction, onClearSuggestions, customContent, i));
        }
    }

// member public static final PlaybackStep toMediaItem(PlaybackInfoMedia media) (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    /**
     * IMAGE yields an ImageStep with the display time, or 0 when there is no image data. VIDEO
     * yields a VideoStep with only the url, and any other type goes to noWhenBranchMatched.
     */
    public static final PlaybackStep toMediaItem(PlaybackInfoMedia media) {
        media.getClass();
        PlaybackInfoMediaType type = media.getType();
        switch (type) {
            case IMAGE:
                {
                    String url = media.getUrl();
                    ImageData imageData = media.getImageData();
                    long duration;
                    if (imageData != null) {
                        int displayDurationSeconds = imageData.getDisplayDurationSeconds();
                        DurationFactory factory = Durations.factory;
                        duration = Extensions.toDuration(displayDurationSeconds, DurationUnitKind.SECONDS);
                    } else {
                        DurationFactory factory = Durations.factory;
                        duration = 0L;
                    }
                    return new ImageStep(duration, url);
                }
            case VIDEO:
                {
                    String url = media.getUrl();
                    return new VideoStep(url);
                }
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
    }

// member public static final void ChromecastIcon(int i, int i2, Composer composeScope, Modifier modifier) (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void ChromecastIcon(int i, int i2, Composer composeScope, Modifier modifier) {
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(-2121776310);
        // Bit 0 of i2 marks modifier as defaulted. It then becomes Modifier.Companion, and its
        // slot is fixed at 6.
        int modifierDefault = i2 & 1;
        int i3;
        if (modifierDefault != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if (((i3 & 3) != 2 || !composerImpl.getSkipping())) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            String cast = StringResources_androidKt.stringResource(R.string.cast_chromecast, composerImpl, 0);
            // The semantics block captures the label string, so it is rebuilt only when f(cast) is
            // true, not on every pass.
            boolean pressedState = composerImpl.changed(cast);
            Object value = composerImpl.rememberedValue();
            if (pressedState || value == Composer.Companion.getEmpty()) {
                value = new SemanticsLambda(cast, (byte) 6);
                composerImpl.updateRememberedValue(value);
            }
            Modifier contentAlignment = SemanticsModifiers.semantics(modifier, false, (Function1) value);
            ProvidableCompositionLocal clickHandler = CastLocals.local;
            contentAlignment.getClass();
            Modifier onClickOrDefault = ActionRunner.wrap(contentAlignment, new ModifierLambda((byte) 7));
            MeasurePolicy backgroundLayer = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int viewModelId = composerImpl.getCompoundKeyHash();
            CompositionLocalMap currentList = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxLayout = ComposedModifierKt.materializeModifier(composerImpl, onClickOrDefault);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), backgroundLayer);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentList);
            Integer integer = viewModelId;
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxLayout);
            ProvidableCompositionLocal viewModelReady = ColorDefaults.localTheme;
            // The current localTheme value is provided again, unchanged, to
            // CastButtonContent.content.
            CompositionLocalKt.CompositionLocalProvider(viewModelReady.provides(composerImpl.consume(viewModelReady)), CastButtonContent.content, composerImpl, 0x38);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new ChromecastRecompose(i, i2, modifier));
        }
    }

// member public static final void BannerImage(String url, Modifier modifier, Composer composeScope, int i) (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void BannerImage(String url, Modifier modifier, Composer composeScope, int i) {
        url.getClass();
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(-793268928);
        int i1 = (composerImpl.changed(url) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16) | 0x180;
        if (((i1 & 0x93) != 146 || !composerImpl.getSkipping())) {
            // The banner fills the width at 132 dp height and is cropped. The SolidFill
            // placeholder is used only in preview mode, and null is passed otherwise.
            ContextUtil.bannerImage(url, null, SizeModifier.height(SizeKt.fillMaxWidth(modifier, 1.0F), 132.0F),
                    ((Boolean) composerImpl.consume(PreviewLocals.localPreviewMode)).booleanValue() ? new SolidFill(ColorDefaults.overlayColor) : null, null, null, null,
                    ContentScales.crop, composerImpl, i1 & 0xe | 0x1030, 6, 31728);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new BannerImageRecompose(url, modifier, i, (byte) 3));
        }
    }

// member public static final void EditChannelsDialog(FavoriteViewModel2 viewModel, Function0 onDismissedRequest, Function0 onSave (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void EditChannelsDialog(FavoriteViewModel2 viewModel, Function0 onDismissedRequest, Function0 onSave, Function0 onRetry, Composer composeScope, int i) {
        onDismissedRequest.getClass();
        onSave.getClass();
        onRetry.getClass();
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(1607476858);
        // The viewModel slot is fixed at 2 rather than checked.
        int $dirty = i | 2 | (composerImpl.changedInstance(onDismissedRequest) ? 32 : 16) | (composerImpl.changedInstance(onSave) ? 256 : 128) | (composerImpl.changedInstance(onRetry) ? 2048 : 1024);
        int changedFlag = 1;
        FavoriteViewModel2 favoriteViewModel2;
        if ((($dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            FavoriteViewModel2 resolvedViewModel;
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyDefaults = $dirty & ~0xe;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                // Without a ViewModelStoreOwner the call fails through illegalState.
                if (localViewModelStoreOwner == null) {
                    Failures.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory hiltViewModelFactory = HiltViewModelKt.createHiltViewModelFactory(localViewModelStoreOwner, composerImpl, 0);
                CreationExtras creationCallback = (localViewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) localViewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                resolvedViewModel = (FavoriteViewModel2) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(FavoriteViewModel2.class), localViewModelStoreOwner, null, hiltViewModelFactory, creationCallback, composerImpl, 0, 0);
                dirtyDefaults = $dirty & ~0xe;
            }
            composerImpl.endDefaults();
            SheetState bottomSheetState = NodeUtils.rememberSheetState(6, 6, composerImpl);
            State stateFlow = SnapshotStateKt.collectAsState(resolvedViewModel.dialogVisible, null, composerImpl, 0, 1);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // isDismissed is true when any of these holds: the onDismissedRequest slot holds 32,
            // the view model or context check is true, or the onSave slot holds 256. It decides
            // whether the effect lambda is rebuilt.
            boolean isDismissed = (dirtyDefaults & 0x70) == 32 | (composerImpl.changedInstance(resolvedViewModel) | composerImpl.changedInstance(context)) | (dirtyDefaults & 0x380) == 256;
            Object effect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (!isDismissed && effect != empty) {
                favoriteViewModel2 = resolvedViewModel;
            } else {
                effect = new MultiSuspendLambda2(favoriteViewModel2 = resolvedViewModel, context, onDismissedRequest, onSave, (byte) 10);
                composerImpl.updateRememberedValue(effect);
            }
            AppHelpers.launchedEffect(composerImpl, (Function2) effect, Unit.a);
            // The sheet is emitted only while dialogVisible reads true.
            if ((Boolean) stateFlow.getValue()) {
                composerImpl.startReplaceGroup(-541306954);
                String favoriteTitle = StringResources_androidKt.stringResource(R.string.favorite_channels_edit_title, composerImpl, 0);
                String validateButton = StringResources_androidKt.stringResource(R.string.validate, composerImpl, 0);
                ButtonStyle switchShape = ButtonStyle.primary;
                boolean viewModelChanged = composerImpl.changedInstance(favoriteViewModel2);
                Object composerScope6 = composerImpl.rememberedValue();
                if (viewModelChanged || composerScope6 == empty) {
                    composerScope6 = new SaveChannelsAction(favoriteViewModel2, (byte) 0);
                    composerImpl.updateRememberedValue(composerScope6);
                }
                Function0 onValidate = (Function0) composerScope6;
                ErrorButton liquidGlassCreateActions = new ErrorButton(validateButton, switchShape, onValidate);
                // The retry action is rebuilt only when the onRetry slot holds 2048.
                int retryInvalid = (dirtyDefaults & 0x1c00) != 2048 ? 0 : changedFlag;
                Object function0NoArgumentListener = composerImpl.rememberedValue();
                if (retryInvalid != 0 || function0NoArgumentListener == empty) {
                    function0NoArgumentListener = new DismissAction(onRetry, (byte) 9);
                    composerImpl.updateRememberedValue(function0NoArgumentListener);
                }
                ViewUtils.SearchBar((Function0) function0NoArgumentListener, EmptyItems.list, favoriteTitle, null, null, null, favoriteViewModel2, liquidGlassCreateActions,
                        bottomSheetState, composerImpl, 18874416, 56);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-540730168);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            favoriteViewModel2 = viewModel;
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new CapturingLambda(favoriteViewModel2, onDismissedRequest, onSave, onRetry, i, (byte) 4));
        }
    }

// member public static final void FavoriteChannelsContent(List channels, List channels2, LazyListState channelListController, Fun (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void FavoriteChannelsContent(List channels, List channels2, LazyListState channelListController, Function1 block, Function1 block2, Function0 function0, Function1 block3, Composer composeScope, int i) {
        channels2.getClass();
        channelListController.getClass();
        block.getClass();
        block2.getClass();
        function0.getClass();
        block3.getClass();
        Composer composerImpl = (Composer) composeScope;
        composerImpl.startRestartGroup(650384758);
        int dirty = i | (composerImpl.changed(channels) ? 4 : 2) | (composerImpl.changed(channels2) ? 32 : 16) | (composerImpl.changed(channelListController) ? 256 : 128)
                | (composerImpl.changedInstance(block) ? 2048 : 1024) | (composerImpl.changedInstance(block2) ? 16384 : 8192) | (composerImpl.changedInstance(function0) ? 131072 : 65536)
                | (composerImpl.changedInstance(block3) ? 1048576 : 524288);
        int unchanged = 0;
        // 0x92493 covers bit 0 and the low bit of seven slots. 599186 is the value when every slot
        // holds its low value (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288).
        if (((0x92493 & dirty) != 599186 || !composerImpl.getSkipping())) {
            // The item lambda captures only block3, so it is rebuilt only when the block3 slot
            // holds 1048576.
            int invalid = (dirty & 0x380000) == 1048576 ? 1 : unchanged;
            Object adapter = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || adapter == empty) {
                adapter = new ChannelItemLambda(block3, (byte) 2);
                composerImpl.updateRememberedValue(adapter);
            }
            Function2 itemContent = (Function2) adapter;
            int shifted9 = dirty << 9;
            int shifted12 = dirty << 12;
            // dirty << 9 moves channels, channels2, channelListController and block into
            // channelGrid's slots 3 to 6; for example, 0xe becomes 0x1c00 and 0x1c00 becomes
            // 0x380000. dirty << 12 moves block2 and function0 into slots 8 and 9. 0x180 fixes the
            // slot of the constant false argument.
            LayoutHelpers.channelGrid(null, null, false, channels, channels2, channelListController, block, itemContent, block2, function0, null, composerImpl,
                    shifted9 & 0x380000 | (shifted9 & 0x1c00 | 0x180 | 0xe000 & shifted9 | 0x70000 & shifted9) | 0xe000000 & shifted12
                    | shifted12 & 0x70000000, 1027);
            LifecycleEventKind event = LifecycleEventKind.ON_RESUME;
            Object leadingIcon = composerImpl.rememberedValue();
            if (leadingIcon == empty) {
                leadingIcon = new ResumeAction((byte) 16);
                composerImpl.updateRememberedValue(leadingIcon);
            }
            // The ON_RESUME action is created once and reused.
            LifecycleEffects.onEvent(event, null, (Function0) leadingIcon, composerImpl, 390);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new FavoriteChannelsRecompose(channels, channels2, channelListController, block, block2, function0, block3, i));
        }
    }

// member public static final void ResultsColumn(Modifier modifier, LazyListState listState, List items, Function1 onItemClick, Co (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void ResultsColumn(Modifier modifier, LazyListState listState, List items, Function1 onItemClick, Composer scope, int changed) {
        Composer composerImpl = (Composer) scope;
        composerImpl.startRestartGroup(-1756708501);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed selects h over f for items, in the same way bit 3 does in
            // ProfileAgeContent.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(items) : composerImpl.changedInstance(items)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 2048 : 1024;
        }
        int unchanged = 0;
        if (((dirty & 0x493) != 1170 || !composerImpl.getSkipping())) {
            PaddingValuesSpec contentPadding = PaddingModifier.paddingValues(0.0F, 8.0F, 0.0F, 32.0F, 5);
            SpacedArrangement spacing = new SpacedArrangement(8.0F, true, new ArrangementAlignment((byte) 0));
            // The item block is rebuilt in three cases: the items slot holds 256, bit 0x200 is set
            // and h(items) is true, or the onItemClick slot holds 2048.
            int invalid = ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composerImpl.changedInstance(items)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : unchanged);
            Object value = composerImpl.rememberedValue();
            if (invalid != 0 || value == Composer.Companion.getEmpty()) {
                value = new ResultItems(items, onItemClick, (byte) 7);
                composerImpl.updateRememberedValue(value);
            }
            LazyLists.lazyColumn(modifier, listState, contentPadding, spacing, null, null, false, null, (Function1) value, composerImpl,
                    dirty & 0xe | 0x6180 | dirty & 0x70, 488);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            r.updateScope(new ResultsRecompose(modifier, listState, items, onItemClick, changed, (byte) 1));
        }
    }

// member public static final void addDestination(GraphBuilder builder, DestinationArgs args, Function0 onSkip, Function1 onContin (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    public static final void addDestination(GraphBuilder builder, DestinationArgs args, Function0 onSkip, Function1 onContinue) {
        DestinationContent destinationContent = new DestinationContent((byte) 5, onContinue, args, onSkip);
        androidx.compose.runtime.internal.ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1929489606, true, destinationContent);
        Transitions enterTransition = Transitions.enterTransition;
        Transitions exitTransition = Transitions.exitTransition;
        PopTransitions popEnterTransition = PopTransitions.popEnterTransition;
        PopTransitions popExitTransition = PopTransitions.popExitTransition;
        // The destination is registered under DestinationRoute's class with an empty map, using
        // the shared enter, exit and pop transitions.
        ScreenBuilders.registerDestination(builder, Reflection.getOrCreateKotlinClass(DestinationRoute.class), EmptyMap.map, enterTransition, exitTransition,
                popEnterTransition, popExitTransition, content);
    }

// member public static final int DEFAULT_FLAG; (from ComposeFunctionHelper): no file of the tree reaches it (uncalled, or called only by uncreated cases / library copies), and it needs classes no file declares or library internals
    /**
     * Declared here but assigned at the start of the static block, where it is always set to 0.
     */
    public static final int DEFAULT_FLAG;

