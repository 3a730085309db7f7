// Members of unnamed.AppUtilsBridge that are decompiled library code (their library has the real member), moved here as they stood (see README)
// Cases of unnamed.AppUtilsBridge that no file of the tree creates, moved here as they stood (see README)

// member computeProjection (from AppUtilsBridge)
    /**
     * Builds the projection for typeParameter from the attributes' flexibility ordinal. Ordinals 0
     * and 1 depend on the parameter's variance code, ordinal 2 always gives a code-1 projection of
     * elementType, and any higher ordinal returns null.
     */
    public static TypeProjectionModel computeProjection(TypeParameterModel typeParameter, ErasureAttributes attributes, NamespaceResolver nr, KotlinTypeModel elementType) {
        if (!attributes.isRaw) {
            attributes = ErasureAttributes.copy(attributes, 1, false, null, null, 61);
        }
        int flexibility = ContextUtil.ordinalOf(attributes.flexibility);
        if (flexibility == 0 || flexibility == 1) {
            int variance = typeParameter.varianceCode();
            boolean noOutPosition = variance == 2;
            if (!noOutPosition && variance != 1 && variance != 3) {
                // Only variance codes 1, 2 and 3 get past this point; any other code ends in an
                // exception.
                throw null;
            }
            if (noOutPosition) {
                return new SimpleTypeProjection(1, BuiltInsAccess.forParameter(typeParameter).nothingType());
            }
            // An element type whose constructor takes no parameters gets a star projection instead
            // of a code-3 projection.
            if (elementType.getTypeConstructor().getParameters().isEmpty()) {
                return StarProjections.starProjection(typeParameter, attributes);
            }
            return new SimpleTypeProjection(3, elementType);
        }
        // Ordinals above 2 go through failUnmatched, and the method then returns null.
        if (flexibility != 2) {
            CoroutineUtils2.failUnmatched();
            return null;
        }
        return new SimpleTypeProjection(1, elementType);
    }

// member onProgress (from AppUtilsBridge)
    public void onProgress(ComposeViewHolder fontSource, int from, int to) {
    }

// member createSubstitution (from AppUtilsBridge)
    /**
     * When the parameter returned by elementOrNull is captured from an outer declaration,
     * projections are keyed by each parameter's type constructor. Otherwise, including a null
     * result, they are matched to parameters by array position.
     */
    public SubstitutionModel createSubstitution(TypeConstructorModel constructor, List list) {
        List<TypeParameterModel> parameters = constructor.getParameters();
        TypeParameterModel lastParameter = (TypeParameterModel) CollectionOps.elementOrNull(parameters);
        if (lastParameter != null && lastParameter.isCapturedFromOuter()) {
            Iterable<TypeParameterModel> parameters2 = constructor.getParameters();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parameters2, 10));
            for (TypeParameterModel parameter : parameters2) {
                arrayList.add(parameter.typeConstructor());
            }
            Map map = MapsKt.toMap(CollectionOps.zipWith(arrayList, list));
            return new ConstructorMapSubstitution(map, (byte) 1);
        }
        return new IndexedSubstitution((TypeParameterModel[]) parameters.toArray(new TypeParameterModel[0]), (TypeProjectionModel[]) list.toArray(new TypeProjectionModel[0]), false);
    }

// member parameterName (from AppUtilsBridge)
    /**
     * Positions are shown 1-based, so i = 0 gives "parameter #1".
     */
    public String parameterName(Method method, int i) {
        return "parameter #" + (i + 1);
    }

// member getCodecInfoAt (from AppUtilsBridge)
    @Override
    public MediaCodecInfo getCodecInfoAt(int id) {
        return MediaCodecList.getCodecInfoAt(id);
    }

// member parseSettings (from AppUtilsBridge)
    @Override
    public CrashSettings parseSettings(PlayerActionsHelper playerActionsHelper, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        long cacheDuration = json.optInt("cache_duration", 3600);
        double dOptDouble = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double dOptDouble2 = json.optDouble("on_demand_backoff_base", 1.2d);
        int iOptInt = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings sessionSettings = json.has("session") ? new SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8)) : new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8));
        JSONObject jSONObject = json.getJSONObject("features");
        boolean zOptBoolean = jSONObject.optBoolean("collect_reports", true);
        boolean zOptBoolean2 = jSONObject.optBoolean("collect_anrs", false);
        // Without "expires_at", expiry is now plus cache_duration in milliseconds. The default
        // 3600 adds 3,600,000 ms, and the long arithmetic keeps large durations from overflowing.
        return new CrashSettings(json.has("expires_at") ? json.optLong("expires_at") : System.currentTimeMillis() + (cacheDuration * 1000), sessionSettings, new OffloadFlags(zOptBoolean, zOptBoolean2, jSONObject.optBoolean("collect_build_ids", false)), dOptDouble, dOptDouble2, iOptInt);
    }

// member childHitTest (from AppUtilsBridge)
    @Override
    public void childHitTest(TypeHolder event, long position, HitResult oldState, int pointerType, boolean inLayer) {
        NodeChain nodeChain = event.nodeChain;
        Coordinator outer = (Coordinator) nodeChain.outerCoordinator;
        CoordinatorCompanion companion = Coordinator.companion;
        long localPosition = outer.fromParentPosition(position);
        ((Coordinator) nodeChain.outerCoordinator).hitTest(Coordinator.semanticsSource, localPosition, oldState, 1, inLayer);
    }

// member isHitHandled (from AppUtilsBridge)
    @Override
    public boolean isHitHandled(HitResult oldState, TypeHolder event) {
        return false;
    }

// member isFeatureSupported (from AppUtilsBridge)
    @Override
    public boolean isFeatureSupported(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Capabilities are ignored, and only secure playback for "video/avc" is reported as
        // supported.
        return "secure-playback".equals(name) && "video/avc".equals(mimeType);
    }

// member alignmentFor (from AppUtilsBridge)
    @Override
    public AlignmentValue alignmentFor(LayoutInput layoutInput) {
        return new EdgeAlignment(EdgeSide.START, (byte) 3);
    }

// member isDefault (from AppUtilsBridge)
    public boolean isDefault(Method method) {
        return false;
    }

// member matches (from AppUtilsBridge)
    public boolean matches(CharSequence charSequence) {
        return false;
    }

// member encode (from AppUtilsBridge)
    @Override
    public CodeMatrix encode(String str, CodeFormat format, int width, int height, Map map) {
        // The requested format and hints are ignored; the output is always QR_CODE encoded with
        // null hints.
        return new EncoderBridge((byte) 11).encode(str, CodeFormat.QR_CODE, width, height, null);
    }

// member shouldHitTestChildren (from AppUtilsBridge)
    @Override
    public boolean shouldHitTestChildren(TypeHolder event) {
        SemanticsConfig config = event.semanticsConfig();
        // A missing semantics config counts as not clearing, so children are hit-tested.
        return !(config != null && config.isClearing);
    }

// member isFeatureRequired (from AppUtilsBridge)
    @Override
    public boolean isFeatureRequired(String name, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

// member getCodecCount (from AppUtilsBridge)
    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

// member secureDecodersExplicit (from AppUtilsBridge)
    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

// member isSame (from AppUtilsBridge)
    @Override
    public boolean isSame(TypeConstructorModel a, TypeConstructorModel b) {
        return a.equals(b);
    }

// member nodeKind (from AppUtilsBridge)
    @Override
    public int nodeKind() {
        return 8;
    }

// member interceptsOutOfBoundsEvents (from AppUtilsBridge)
    @Override
    public boolean interceptsOutOfBoundsEvents(Modifier.Node modifierNode) {
        return false;
    }

// member isNodeEligible (from AppUtilsBridge)
    @Override
    public boolean isNodeEligible(Modifier.Node modifierNode) {
        return NodeFlags.test(LifecycleEffect.compute(NodeUtils.requireNode(modifierNode), false));
    }

// member fillDisplayBounds (from AppUtilsBridge)
    /**
     * Fills rect with the whole display size at origin 0,0, regardless of where the view sits.
     */
    public void fillDisplayBounds(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

// member invokeDefault (from AppUtilsBridge)
    /**
     * Always throws. isDefault in this class reports false for every method.
     */
    public Object invokeDefault(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable {
        throw new AssertionError();
    }

// case 16 (from AppUtilsBridge.toString)
        // Kind 16 prints the identity hash in lowercase hex, for example a hash of 255 gives
        // "CreationExtras.Key@ff<...>". A negative hash keeps a leading minus sign.
            case 16: {
                int hashCode = hashCode();
                RadixCheck.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                return StringJoin.concat("CreationExtras.Key@", hex, "<", ReflectionAccess.factory.classOf(KeyedValue.class).displayName(), ">");
            }
