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

