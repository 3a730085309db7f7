// Cases of unnamed.TaggedHolder that no file of the tree creates, moved here as they stood (see README)

// case 27 (from TaggedHolder.TaggedHolder)
            case 27:
                this.delegate = new NodeArray(new ListNode[16]);
                break;


// member public TaggedHolder(Context context) (from TaggedHolder): kinds that no file creates
    public TaggedHolder(Context context) {
        this.kind = 25;
        // Kind 25 pairs with build(), which places the cache under the app cache dir using this
        // directory name.
        this.delegate = new CacheConfig(context, "image_manager_disk_cache", (byte) 21);
    }

// member public static final CacheOptions DEFAULT_OPTIONS = new CacheOptions(0, false, false, 0, 0); (from TaggedHolder): kinds that no file creates
    /**
     * Shared default options with every numeric field 0 and both flags false.
     */
    public static final CacheOptions DEFAULT_OPTIONS = new CacheOptions(0, false, false, 0, 0);

// member public TaggedHolder(CrashlyticsFiles files) (from TaggedHolder): kinds that no file creates
    public TaggedHolder(CrashlyticsFiles files) {
        this.kind = 10;
        // Kind 10 pairs with readCachedSettings(), which reads this file.
        this.delegate = new File((File) files.filesDir, "com.crashlytics.settings.json");
    }

// member public TaggedHolder(EditText editText) (from TaggedHolder): kinds that no file creates
    public TaggedHolder(EditText editText) {
        this.kind = 19;
        // Kind 19 wraps the field in an EditTextProxy.
        this.delegate = new EditTextProxy(editText);
    }

// member public static synchronized TaggedHolder getInstance() (from TaggedHolder): kinds that no file creates
    /**
     * Synchronized so that concurrent first calls create only one instance. The instance has kind
     * 0 and a null delegate.
     */
    public static synchronized TaggedHolder getInstance() {
        if (shared == null) {
            shared = new TaggedHolder((byte) 0);
        }
        return shared;
    }

// member public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) (from TaggedHolder): kinds that no file creates
    @Override
    public WindowInsetsState onApplyWindowInsets(View v, WindowInsetsState insets) {
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.delegate;
        WindowInsetsImpl impl = insets.impl;
        // Unchanged insets return early, so no relayout is requested for a repeated dispatch.
        if (!Objects.equals(coordinatorLayout.n, insets)) {
            coordinatorLayout.n = insets;
            // A positive top inset marks the layout as needing to draw. setWillNotDraw stays false
            // while there is either such an inset or a background.
            boolean z = insets.getSystemWindowInsetTop() > 0;
            coordinatorLayout.o = z;
            coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
            if (!impl.isConsumed()) {
                int count = coordinatorLayout.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = coordinatorLayout.getChildAt(i);
                    WeakHashMap weakHashMap = ViewTagRegistry.TAG_HOLDERS;
                    if (child.getFitsSystemWindows()
                            && ((CoordinatorLayoutParams) child.getLayoutParams()).behavior != null
                            && impl.isConsumed()) {
                        break;
                    }
                }
            }
            // A relayout is requested only when the insets changed, so children re-measure against
            // the new values.
            coordinatorLayout.requestLayout();
        }
        return insets;
    }

// member public void onPageScrollStateChanged(int i) (from TaggedHolder): kinds that no file creates
    @Override
    public void onPageScrollStateChanged(int i) {
    }

// member public void onPageSelected(int i) (from TaggedHolder): kinds that no file creates
    @Override
    public void onPageSelected(int i) {
    }

// member public ImageDiskCache build() (from TaggedHolder): kinds that no file creates
    @Override
    public ImageDiskCache build() {
        CacheConfig cacheConfig = (CacheConfig) this.delegate;
        String directoryName = (String) cacheConfig.directoryName;
        File cacheDir = ((Context) cacheConfig.context).getCacheDir();
        File file;
        if (cacheDir == null) {
            file = null;
        } else {
            file = new File(cacheDir, directoryName);
        }
        // An existing directory is reused. Otherwise mkdirs must succeed. A missing cache dir, or
        // a path that exists as a plain file, yields null, and callers must handle that.
        if (file == null || !file.isDirectory() && !file.mkdirs()) {
            return null;
        }
        // 250 MB
        return new LruImageDiskCache(file, 262144000L);
    }

// member public long getPosition(boolean z) (from TaggedHolder): kinds that no file creates
    @Override
    public long getPosition(boolean z) {
        long j = 0;
        switch (this.kind) {
            case 11:
                CastPlayerActivity castPlayerActivity = (CastPlayerActivity) this.delegate;
                CastMediaClient castMediaClient = castPlayerActivity.remoteMediaClient;
                // Without a cast client, the position reads as 0. With z unset, 0 is returned.
                long i = castMediaClient != null ? castMediaClient.getStreamPosition() : 0;
                // A stream position of -1 is treated as unknown. When z is set or the position is
                // unknown, the seekable window length is returned instead of the position.
                if (!z && i != -1) {
                    j = i;
                } else {
                    CastMediaClient castMediaClient2 = castPlayerActivity.remoteMediaClient;
                    Long valueOf = castMediaClient2 != null ? Long.valueOf(castMediaClient2.getSeekableEnd()) : null;
                    CastMediaClient castMediaClient3 = castPlayerActivity.remoteMediaClient;
                    Pair pairOf = PairUtils.pairOf(valueOf, castMediaClient3 != null ? Long.valueOf(castMediaClient3.getSeekableStart()) : null);
                    if (pairOf != null) {
                        // This is the seekable window length, end minus start. For example, an end
                        // of 120000 and a start of 20000 give 100000. When pairOf yields null, the
                        // result stays 0.
                        j = ((Number) pairOf.getFirst()).longValue() - ((Number) pairOf.getSecond()).longValue();
                    }
                }
                return j;
            default:
                PlayerManager playerManager = (PlayerManager) this.delegate;
                long longValue = ((Number) playerManager.getCurrentStreamInfos().second).longValue();
                // When z is set and the player reports a position of 0 but has an OTT fallback,
                // the OTT time-shift buffer duration is returned instead, so a live fallback
                // stream still gets a non-zero window.
                return (!z || longValue != 0 || !playerManager.hasOttFallback()) ? longValue : PlayerManager.INSTANCE.getOTT_TIME_SHIFT_BUFFER_DURATION_MS();
        }
    }

// member public void onScrolled(int i, float f) (from TaggedHolder): kinds that no file creates
    @Override
    public void onScrolled(int i, float f) {
    }

// member public Bitmap2 transform(Bitmap2 bitmap2, LoadOptions loadOptions) (from TaggedHolder): kinds that no file creates
    @Override
    public Bitmap2 transform(Bitmap2 bitmap2, LoadOptions loadOptions) {
        Resources resources = (Resources) this.delegate;
        // A null bitmap passes through as null rather than producing an empty drawable.
        if (bitmap2 == null) {
            return null;
        }
        return new BitmapDrawableHolder(resources, bitmap2);
    }

// member public Object createCacheKey() (from TaggedHolder): kinds that no file creates
    @Override
    public Object createCacheKey() {
        KeyHolder keyHolder = (KeyHolder) this.delegate;
        return new CacheKey((ConfigSource) keyHolder.configSource, (ClientConfig) keyHolder.clientConfig);
    }

// member public long getDuration(boolean z) (from TaggedHolder): kinds that no file creates
    @Override
    public long getDuration(boolean z) {
        long j = 0;
        switch (this.kind) {
            case 11:
                CastPlayerActivity castPlayerActivity = (CastPlayerActivity) this.delegate;
                CastMediaClient castMediaClient = castPlayerActivity.remoteMediaClient;
                if (castMediaClient != null) {
                    long d = castMediaClient.getStreamDuration();
                    if (z) {
                        CastMediaClient castMediaClient2 = castPlayerActivity.remoteMediaClient;
                        j = castMediaClient2 != null ? castMediaClient2.getSeekableStart() : 0;
                        // With z set, the duration is measured from the seekable start. For
                        // example, a duration of 3600000 and a start of 600000 give 3000000.
                        d -= j;
                    }
                    return d;
                }
                // Without a cast client, the duration is 0.
                return 0;
            default:
                Pair currentStreamInfos = ((PlayerManager) this.delegate).getCurrentStreamInfos();
                long longValue = ((Number) currentStreamInfos.getFirst()).longValue();
                long longValue2 = ((Number) currentStreamInfos.getSecond()).longValue();
                // When z is set and both values are 0, this falls back to getPosition(true), which
                // for this kind may return the OTT time-shift buffer duration.
                return (!z || longValue2 != 0 || longValue != 0) ? longValue : getPosition(true);
        }
    }

// member public Cursor queryThumbnail(Uri videoUri) (from TaggedHolder): kinds that no file creates
    @Override
    public Cursor queryThumbnail(Uri videoUri) {
        // The last path segment of the video URI is used as the video id. Per ContentResolver, the
        // returned cursor may be null, and when non-null it must be closed by the caller.
        String[] selectionArgs = {videoUri.getLastPathSegment()};
        ContentResolver contentResolver = (ContentResolver) this.delegate;
        return contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

// member public MediaDataSourceFactory withValues(LinkedHashMap valueMap) (from TaggedHolder): kinds that no file creates
    @Override
    public MediaDataSourceFactory withValues(LinkedHashMap valueMap) {
        ((ConcurrentStore2) this.delegate).putAll(valueMap);
        return this;
    }

// member public DataSourceHandle createReader() (from TaggedHolder): kinds that no file creates
    @Override
    public DataSourceHandle createReader() {
        // The reader is built over the same store, so values added later through withValues are
        // seen by it.
        return new Interval2((ConcurrentStore2) this.delegate);
    }

// member public String toJson(Object obj) (from TaggedHolder): kinds that no file creates
    public String toJson(Object obj) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonConfig jsonConfig = (JsonConfig) this.delegate;
            JsonOutputWriter jsonWriter = new JsonOutputWriter(stringWriter, jsonConfig.primaryOption, jsonConfig.secondaryOption, jsonConfig.tertiaryOption, jsonConfig.quaternaryOption);
            jsonWriter.write(obj);
            jsonWriter.finish();
            // finish() runs before the flush so that the closing output reaches the StringWriter
            // before it is read.
            jsonWriter.writer.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

// member public void deliverResult(Object obj) (from TaggedHolder): kinds that no file creates
    @Override
    public void deliverResult(Object obj) {
        ActivityResultData activityResult = (ActivityResultData) obj;
        FragmentManager fragmentManager = (FragmentManager) this.delegate;
        // Pending senders are taken in FIFO order, so each result pairs with the oldest launch.
        // The entry is removed even when its fragment is not found below, so that result is
        // dropped.
        PendingIntentSender pollFirst = (PendingIntentSender) fragmentManager.G.pollFirst();
        if (pollFirst == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String str = pollFirst.requestKey;
        int i = pollFirst.requestCode;
        Fragment fragment = fragmentManager.c.c(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + str);
            return;
        }
        fragment.onActivityResult(i, activityResult.resultCode, activityResult.data);
    }

// member public void notifyInserted(int i, int i2) (from TaggedHolder): kinds that no file creates
    public void notifyInserted(int i, int i2) {
        ((RecyclerAdapter) this.delegate).notifyItemRangeInserted(i, i2);
    }

// member public void onFailure(Call2 call, Throwable th) (from TaggedHolder): kinds that no file creates
    @Override
    public void onFailure(Call2 call, Throwable th) {
        ((CompletableFuture2) this.delegate).completeExceptionally(th);
    }

// member public void notifyRemoved(int i, int i2) (from TaggedHolder): kinds that no file creates
    public void notifyRemoved(int i, int i2) {
        ((RecyclerAdapter) this.delegate).notifyItemRangeRemoved(i, i2);
    }

// member public JSONObject readCachedSettings() (from TaggedHolder): kinds that no file creates
    public JSONObject readCachedSettings() {
        // Level 3 is Log.DEBUG and level 2 below is Log.VERBOSE. These only gate the log lines,
        // not the read.
        boolean isLoggable = Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream stream = null;
        if (isLoggable) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        try {
            File file = (File) this.delegate;
            if (file.exists()) {
                stream = new FileInputStream(file);
                JSONObject jSONObject = new JSONObject(StreamUtils.readAll(stream));
                return jSONObject;
            }
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
            return null;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            // Runs on every path. The stream is still null when the file was missing, and
            // closeQuietly receives that null.
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
    }

// member public void onResponse(Call2 call, Response2 response2) (from TaggedHolder): kinds that no file creates
    @Override
    public void onResponse(Call2 call, Response2 response2) {
        boolean q = response2.raw.successful;
        CompletableFuture completableFuture = (CompletableFuture2) this.delegate;
        // A non-successful status completes the future exceptionally with an HttpException
        // wrapping the response, so the body is never delivered on error.
        if (q) {
            completableFuture.complete(response2.body);
        } else {
            completableFuture.completeExceptionally(new HttpException(response2));
        }
    }

// member public Object renderClass(ClassInfo classInfo, Object obj) (from TaggedHolder): kinds that no file creates
    public Object renderClass(ClassInfo classInfo, Object obj) {
        switch (this.kind) {
            case 14:
                // Kind 14 renders nothing for classes and returns null.
                return null;
            default:
                StringBuilder sb = (StringBuilder) obj;
                RenderContext renderContext = (RenderContext) this.delegate;
                RenderOptions options = renderContext.options;
                // When the class kind is 4, visibility, type parameters, the primary constructor,
                // supertypes and the where clause are all skipped.
                boolean z = classInfo.getKind() == 4;
                if (!renderContext.startFromName()) {
                    renderContext.renderAnnotations(sb, classInfo, null);
                    List contextReceivers = classInfo.getContextReceivers();
                    renderContext.renderContextReceivers(sb, contextReceivers);
                    if (!z) {
                        MemberVisibility visibility = classInfo.getVisibility();
                        renderContext.renderVisibility(visibility, sb);
                    }
                    // Modality is omitted for kind 2 with modality 4, and for singleton kinds with
                    // modality 1.
                    if ((classInfo.getKind() != 2 || classInfo.getModality() != 4) && (!StringToStringAppender.isSingletonKind(classInfo.getKind()) || classInfo.getModality() != 1)) {
                        int k = classInfo.getModality();
                        if (k != 0) {
                            renderContext.renderModality(k, RenderContext.implicitModality(classInfo), sb);
                        } else {
                            throw null;
                        }
                    }
                    renderContext.renderPlatformModifiers(classInfo, sb);
                    renderContext.renderModifier(sb, renderContext.getModifiers().contains(RenderModifier.INNER) && classInfo.isInner(), "inner");
                    renderContext.renderModifier(sb, renderContext.getModifiers().contains(RenderModifier.DATA) && classInfo.isData(), "data");
                    renderContext.renderModifier(sb, renderContext.getModifiers().contains(RenderModifier.INLINE) && classInfo.isInline(), "inline");
                    renderContext.renderModifier(sb, renderContext.getModifiers().contains(RenderModifier.VALUE) && classInfo.isValue(), "value");
                    renderContext.renderModifier(sb, renderContext.getModifiers().contains(RenderModifier.FUN) && classInfo.isFun(), "fun");
                    String str;
                    if (classInfo.isCompanionObject()) {
                        str = "companion object";
                    } else {
                        switch (IntentExtras.ordinalOf(classInfo.getKind())) {
                            case 0:
                                str = "class";
                                break;
                            case 1:
                                str = "interface";
                                break;
                            case 2:
                                str = "enum class";
                                break;
                            case 3:
                                str = "enum entry";
                                break;
                            case 4:
                                str = "annotation class";
                                break;
                            case 5:
                                str = "object";
                                break;
                            default:
                                WhenErrors.noBranchMatched();
                                return null;
                        }
                    }
                    sb.append(renderContext.keyword(str));
                }
                // A companion's own name is written only when verbose or when it differs from the
                // special name. With the option on, it is preceded by "of " and the outer class
                // name.
                if (!DescriptorPredicates.isCompanion(classInfo)) {
                    if (!renderContext.startFromName()) {
                        RenderContext.appendSpaceIfNeeded(sb);
                    }
                    renderContext.renderName(classInfo, sb, true);
                } else {
                    if ((Boolean) options.renderCompanionObjectName.value) {
                        if (renderContext.startFromName()) {
                            sb.append("companion object");
                        }
                        RenderContext.appendSpaceIfNeeded(sb);
                        OuterClassDescriptor outerClass = classInfo.getOuterClass();
                        if (outerClass != null) {
                            sb.append("of ");
                            Position name = outerClass.getName();
                            sb.append(renderContext.formatName(name, false));
                        }
                    }
                    if (renderContext.isVerbose() || !Intrinsics.areEqual(classInfo.getName(), Names.SPECIAL_NAME)) {
                        if (!renderContext.startFromName()) {
                            RenderContext.appendSpaceIfNeeded(sb);
                        }
                        Position name2 = classInfo.getName();
                        sb.append(renderContext.formatName(name2, true));
                    }
                }
                if (!z) {
                    List declaredTypeParameters = classInfo.getDeclaredTypeParameters();
                    renderContext.renderTypeParameters(sb, declaredTypeParameters, false);
                    renderContext.renderCapturedTypeParameters(classInfo, sb);
                    if (!StringToStringAppender.isSingletonKind(classInfo.getKind())) {
                        if ((Boolean) options.renderPrimaryConstructor.value) {
                            BasePageFetcher k0 = classInfo.getPrimaryConstructor();
                            if (k0 != null) {
                                sb.append(" ");
                                renderContext.renderAnnotations(sb, k0, null);
                                MemberVisibility visibility2 = k0.getVisibility();
                                renderContext.renderVisibility(visibility2, sb);
                                sb.append(renderContext.keyword("constructor"));
                                List valueParameters = k0.getValueParameters();
                                renderContext.renderValueParameters(sb, valueParameters, k0.hasSynthesizedParameterNames());
                            }
                        }
                    }
                    if (!(Boolean) options.withoutSuperTypes.value && !TypeChecks.isNothing(classInfo.getDefaultType())) {
                        Collection supertypes = classInfo.getTypeConstructor().getSupertypes();
                        // Supertypes are omitted when the list is empty or holds only Any.
                        if (!supertypes.isEmpty() && (supertypes.size() != 1 || !TypeChecks.isAny((TypeModel) supertypes.iterator().next()))) {
                            RenderContext.appendSpaceIfNeeded(sb);
                            sb.append(": ");
                            CollectionsKt.joinTo((Iterable) supertypes, sb, ", ", "", "", -1, "...", new ParameterRenderer(renderContext, (byte) 2));
                        }
                    }
                    // The where clause comes last, after the supertypes, and uses the same
                    // declared type parameters rendered above.
                    renderContext.renderWhereClause(sb, declaredTypeParameters);
                }
                return Unit.INSTANCE;
        }
    }

// member public Object renderConstructor(BasePageFetcher basePageFetcher, Object obj) (from TaggedHolder): kinds that no file creates
    public Object renderConstructor(BasePageFetcher basePageFetcher, Object obj) {
        switch (this.kind) {
            case 14:
                // Kind 14 treats constructors as functions.
                return visitFunction(basePageFetcher, obj);
            default:
                boolean z = basePageFetcher.isPrimary;
                StringBuilder sb = (StringBuilder) obj;
                RenderContext renderContext = (RenderContext) this.delegate;
                renderContext.renderAnnotations(sb, basePageFetcher, null);
                RenderOptions renderOptions = renderContext.options;
                boolean z2;
                // Visibility is skipped only when the option is off and the constructed class has
                // modality 2.
                if ((Boolean) renderOptions.renderDefaultVisibility.value || basePageFetcher.getConstructedClass().getModality() != 2) {
                    MemberVisibility visibility = basePageFetcher.getVisibility();
                    z2 = renderContext.renderVisibility(visibility, sb);
                } else {
                    z2 = false;
                }
                renderContext.renderMemberKind(basePageFetcher, sb);
                // The constructor keyword is written when the option asks for it, when this is not
                // the primary constructor, or when renderVisibility returned true. A primary
                // constructor with nothing before it can therefore omit it.
                boolean z3 = (Boolean) renderOptions.renderConstructorKeyword.value || !z || z2;
                if (z3) {
                    sb.append(renderContext.keyword("constructor"));
                }
                ClassInfo f = basePageFetcher.getContainingDeclaration();
                if ((Boolean) renderOptions.renderConstructorOwner.value) {
                    if (z3) {
                        sb.append(" ");
                    }
                    renderContext.renderName(f, sb, true);
                    renderContext.renderTypeParameters(sb, basePageFetcher.getTypeParameters(), false);
                }
                List D2 = basePageFetcher.getValueParameters();
                renderContext.renderValueParameters(sb, D2, basePageFetcher.hasSynthesizedParameterNames());
                // Delegation is rendered only for non-primary constructors. It lists the primary
                // constructor's parameters that are neither delegated nor defaulted, and nothing
                // is written when every one of them has a default.
                if ((Boolean) renderOptions.renderConstructorDelegation.value && !z) {
                    PrimaryConstructor k0 = f.getPrimaryConstructor();
                    if (k0 != null) {
                        Iterable D3 = k0.getValueParameters();
                        ArrayList arrayList = new ArrayList<>();
                        for (Object obj2 : D3) {
                            ValueParameter valueParameter = (ValueParameter) obj2;
                            if (!valueParameter.isDelegated() && valueParameter.defaultValue == null) {
                                arrayList.add(obj2);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            sb.append(" : ");
                            sb.append(renderContext.keyword("this"));
                            sb.append(CollectionsKt.joinToString(arrayList, ", ", "(", ")", -1, "...", Transforms.PARAMETER_NAME));
                        }
                    }
                }
                if ((Boolean) renderOptions.renderConstructorOwner.value) {
                    renderContext.renderWhereClause(sb, basePageFetcher.getTypeParameters());
                }
                return Unit.INSTANCE;
        }
    }

// member public Object visitProperty(PropertyInfo propertyInfo, Object obj) (from TaggedHolder): kinds that no file creates
    public Object visitProperty(PropertyInfo propertyInfo, Object obj) {
        switch (this.kind) {
            case 14:
                Unit unit2 = (Unit) obj;
                PropertyRendererFactory propertyRendererFactory = (PropertyRendererFactory) this.delegate;
                // Counts the dispatch and extension receivers, so the value is 0, 1 or 2. It
                // selects one of six wrappers together with val or var.
                int count = (propertyInfo.dispatchReceiver != null ? 1 : 0) + (propertyInfo.extensionReceiver != null ? 1 : 0);
                if (propertyInfo.isVal) {
                    if (count == 0) {
                        return new ValPropertyNoArgs(propertyRendererFactory, propertyInfo);
                    }
                    if (count == 1) {
                        return new ValPropertyOneArg(propertyRendererFactory, propertyInfo);
                    }
                    if (count == 2) {
                        return new ValPropertyTwoArgs(propertyRendererFactory, propertyInfo);
                    }
                } else {
                    if (count == 0) {
                        return new VarPropertyNoArgs(propertyRendererFactory, propertyInfo);
                    }
                    if (count == 1) {
                        return new VarPropertyOneArg(propertyRendererFactory, propertyInfo);
                    }
                    if (count == 2) {
                        return new VarPropertyTwoArgs(propertyRendererFactory, propertyInfo);
                    }
                }
                ErrorReporter.report(propertyInfo, "Unsupported property: ");
                return null;
            default:
                StringBuilder sb = (StringBuilder) obj;
                ((RenderContext) this.delegate).renderProperty(propertyInfo, sb);
                return Unit.INSTANCE;
        }
    }

// member public Object visitFunction(FunctionInfo functionInfo, Object obj) (from TaggedHolder): kinds that no file creates
    public Object visitFunction(FunctionInfo functionInfo, Object obj) {
        switch (this.kind) {
            case 14:
                Unit unit2 = (Unit) obj;
                // Kind 14 wraps the function for the property renderer factory instead of
                // appending text.
                return new FunctionRendererHelper((PropertyRendererFactory) this.delegate, functionInfo);
            default:
                renderFunction(functionInfo, (StringBuilder) obj);
                return Unit.INSTANCE;
        }
    }

// member public void renderFunction(FunctionInfo functionInfo, StringBuilder sb) (from TaggedHolder): kinds that no file creates
    public void renderFunction(FunctionInfo functionInfo, StringBuilder sb) {
        RenderContext renderContext = (RenderContext) this.delegate;
        RenderOptions options = renderContext.options;
        // When rendering starts from the name, modifiers, the fun keyword, type parameters and the
        // receiver are all skipped.
        if (!renderContext.startFromName()) {
            if (!(Boolean) options.withoutModifiers.value) {
                renderContext.renderAnnotations(sb, functionInfo, null);
                List contextReceivers = functionInfo.getContextReceiverParameters();
                renderContext.renderContextReceivers(sb, contextReceivers);
                MemberVisibility visibility = functionInfo.getVisibility();
                renderContext.renderVisibility(visibility, sb);
                renderContext.renderMemberModality(functionInfo, sb);
                if ((Boolean) options.renderFunctionModifiers.value) {
                    renderContext.renderPlatformModifiers(functionInfo, sb);
                }
                renderContext.renderOverride(functionInfo, sb);
                if ((Boolean) options.renderFunctionModifiers.value) {
                    // An inherited modifier is only repeated when the options ask for it.
                    boolean isOperator = functionInfo.isOperator();
                    // z3 and z4 start true when the function itself has the modifier. They take
                    // the option's value only if some overridden function also has it.
                    boolean z3 = false;
                    if (isOperator) {
                        z3 = true;
                        Collection overridden = functionInfo.getOverriddenDescriptors();
                        if (!overridden.isEmpty()) {
                            Iterator it = overridden.iterator();
                            while (it.hasNext()) {
                                if (((FunctionInfo) it.next()).isOperator()) {
                                    z3 = (Boolean) options.renderOverriddenModifiers.value;
                                    break;
                                }
                            }
                        }
                    }
                    boolean z4 = false;
                    if (functionInfo.isInfix()) {
                        z4 = true;
                        Collection overridden2 = functionInfo.getOverriddenDescriptors();
                        if (!overridden2.isEmpty()) {
                            Iterator it2 = overridden2.iterator();
                            while (it2.hasNext()) {
                                if (((FunctionInfo) it2.next()).isInfix()) {
                                    z4 = (Boolean) options.renderOverriddenModifiers.value;
                                    break;
                                }
                            }
                        }
                    }
                    renderContext.renderModifier(sb, functionInfo.isTailrec(), "tailrec");
                    renderContext.renderModifier(sb, functionInfo.isSuspend(), "suspend");
                    renderContext.renderModifier(sb, functionInfo.isInline(), "inline");
                    renderContext.renderModifier(sb, z4, "infix");
                    renderContext.renderModifier(sb, z3, "operator");
                } else {
                    // Without function modifiers enabled, suspend is still shown, because it is
                    // the only modifier kept in this branch.
                    renderContext.renderModifier(sb, functionInfo.isSuspend(), "suspend");
                }
                renderContext.renderMemberKind(functionInfo, sb);
                if (renderContext.isVerbose()) {
                    if (functionInfo.isHiddenToOvercomeSignatureClash()) {
                        sb.append("/*isHiddenToOvercomeSignatureClash*/ ");
                    }
                    if (functionInfo.isHiddenForResolutionEverywhereBesideSupercalls()) {
                        sb.append("/*isHiddenForResolutionEverywhereBesideSupercalls*/ ");
                    }
                }
            }
            // The keyword and type parameters are written before the receiver, and the receiver is
            // followed by ".", so the receiver sits directly before the name.
            sb.append(renderContext.keyword("fun"));
            sb.append(" ");
            List functionTypeParameters = functionInfo.getTypeParameters();
            renderContext.renderTypeParameters(sb, functionTypeParameters, true);
            ReceiverParameter M = functionInfo.getExtensionReceiverParameter();
            if (M != null) {
                renderContext.renderAnnotations(sb, M, ReceiverKind.RECEIVER);
                TypeModel type = M.getType();
                sb.append(renderContext.renderReceiverType(type));
                sb.append(".");
            }
        }
        renderContext.renderName(functionInfo, sb, true);
        List D = functionInfo.getValueParameters();
        renderContext.renderValueParameters(sb, D, functionInfo.hasSynthesizedParameterNames());
        renderContext.renderReceiverAfterName(functionInfo, sb);
        TypeModel returnType3 = functionInfo.getReturnType();
        if (!(Boolean) options.withoutReturnType.value) {
            // With renderUnitReturnType off, a Unit return type is omitted entirely. A null return
            // type always falls to the branch below and prints "[NULL]".
            if (!(Boolean) options.renderUnitReturnType.value && returnType3 != null) {
                Position position = TypeChecks.BASE_NAME;
                if (!TypeChecks.isTypeNamed(returnType3, BuiltinNames.UNIT)) {
                    sb.append(": ");
                    sb.append(returnType3 == null ? "[NULL]" : renderContext.renderType(returnType3));
                }
            } else {
                sb.append(": ");
                sb.append(returnType3 == null ? "[NULL]" : renderContext.renderType(returnType3));
            }
        }
        List functionTypeParameters2 = functionInfo.getTypeParameters();
        // The where clause always uses the function's own type parameters, even when rendering
        // starts from the name.
        renderContext.renderWhereClause(sb, functionTypeParameters2);
    }

// member public void renderAccessor(AccessorDescriptor accessorDescriptor, StringBuilder sb, String str) (from TaggedHolder): kinds that no file creates
    public void renderAccessor(AccessorDescriptor accessorDescriptor, StringBuilder sb, String str) {
        RenderContext renderContext = (RenderContext) this.delegate;
        // Ordinal 0 writes "<str> for " followed by the property, and ordinal 1 renders the
        // accessor as a full function. Any other ordinal writes nothing.
        int ordinal = ((AccessorMode) renderContext.options.accessorMode.value).ordinal();
        if (ordinal == 0) {
            renderContext.renderPlatformModifiers(accessorDescriptor, sb);
            sb.append(str.concat(" for "));
            renderContext.renderProperty(accessorDescriptor.correspondingProperty, sb);
        } else if (ordinal == 1) {
            renderFunction(accessorDescriptor, sb);
        }
    }

// case 17 (from TaggedHolder.<init>(byte)): no file calls new TaggedHolder(byte); its ConcurrentStore2((byte) 19) names a constructor no class has
            case 17:
                this.delegate = new ConcurrentStore2((byte) 19);
                break;
