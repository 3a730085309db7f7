// Members of unnamed.ProfileCodec that are decompiled library code, moved here as they stood (see README)
    // from ProfileCodec.ProfileCodec()
    public ProfileCodec() {
        // The no-argument instance gets kind 19, which none of the ProfileCodec constants use.
        this.kind = (byte) 19;
        TextStyles.create(3, 0L, TextUnitMath.sp(14));
        FontWeight fontWeight = FontWeight.DEFAULT;
        long j = ColorDefaults.DEFAULT_COLOR;
        long e = TextUnitMath.sp(16);
        new TextStyleSpec(j, e, fontWeight, null, 0L, 0, 0L, 16777208);
    }

    // from ProfileCodec.javaUtilNames
    /**
     * Builds names of the form "java/util/<str>.<member>". For example, ("List", "size()I") gives
     * {"java/util/List.size()I"}. Insertion order is kept and repeated members collapse into one.
     */
    public static LinkedHashSet javaUtilNames(String str, String... strArr) {
        return prefixedNames("java/util/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    // from ProfileCodec.getOutermostSource
    /**
     * Climbs the override chain while the current member is a CallableMemberInfo of kind 2, moving
     * to whatever singleOrNull returns over its overridden members. At the first other kind, or
     * the first non-member, it returns that element's source. It returns null as soon as a step
     * yields null.
     */
    public static SourceElement getOutermostSource(CallableInfo named) {
        while (named instanceof CallableMemberInfo) {
            CallableMemberInfo member = (CallableMemberInfo) named;
            if (member.getKind() != 2) {
                break;
            }
            Collection collection = member.getOverridden();
            named = (CallableMemberInfo) CollectionsKt.singleOrNull((Iterable) collection);
            if (named == null) {
                return null;
            }
        }
        return named.getSource();
    }

    // from ProfileCodec.toDescriptor
    /**
     * Each array level adds '[' in front of the element descriptor, so two levels over an element
     * "I" give "[[I". An object type "java/lang/String" gives "Ljava/lang/String;". A primitive
     * descriptor with no primitive type stands for void, "V".
     */
    public static String toDescriptor(TypeDescriptor typeDescriptor) {
        if (typeDescriptor instanceof ArrayDescriptor) {
            return "[".concat(toDescriptor(((ArrayDescriptor) typeDescriptor).elementType));
        }
        if (typeDescriptor instanceof PrimitiveDescriptor) {
            PrimitiveType primitiveType = ((PrimitiveDescriptor) typeDescriptor).primitive;
            if (primitiveType != null) {
                return primitiveType.descriptor;
            }
            return "V";
        }
        if (typeDescriptor instanceof ObjectDescriptor) {
            return StringBuilders.finish(new StringBuilder("L"), ((ObjectDescriptor) typeDescriptor).internalName, ';');
        }
        // Any other TypeDescriptor subtype ends in noWhenBranchMatched.
        Failures.noWhenBranchMatched();
        return null;
    }

    // from ProfileCodec.constructorNames
    /**
     * Each argument is one complete parameter list. ("I", "Ljava/lang/String;") gives
     * ["<init>(I)V", "<init>(Ljava/lang/String;)V"], and a call with no arguments gives an empty
     * array.
     */
    public static String[] constructorNames(String... strArr) {
        ArrayList arrayList = new ArrayList(strArr.length);
        int length2 = strArr.length;
        for (int i = 0; i < length2; i++) {
            arrayList.add("<init>(" + strArr[i] + ")V");
        }
        return (String[]) arrayList.toArray(new String[0]);
    }

    // from ProfileCodec.createArrayValue
    /**
     * Elements that createConstantValue turns into null are dropped, so the result can be shorter
     * than list. With a module, the array type comes from its built-ins; without one, an
     * ElementTypeFactory for primitiveKind supplies it.
     */
    public static ArrayValue createArrayValue(List list, ModuleInfo moduleInfo, PrimitiveKind primitiveKind) {
        Iterable iterable = CollectionHelpers.asIterable(list);
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Nested elements are converted with no origin.
            ConstantValue value = createConstantValue(it.next(), null);
            if (value != null) {
                arrayList.add(value);
            }
        }
        return moduleInfo != null ? new TypedArrayValue(arrayList, moduleInfo.getBuiltIns().getPrimitiveArrayType(primitiveKind)) : new ArrayValue(arrayList, new ElementTypeFactory(primitiveKind, (byte) 12));
    }

    // from ProfileCodec.createConstantValue
    /**
     * Boxed primitives and strings become single constants, primitive arrays become array values,
     * and null becomes a NullValue. Any other type gives null, which createArrayValue drops.
     */
    public static ConstantValue createConstantValue(Object obj, ValueOrigin valueOrigin) {
        int i = 0;
        if (obj instanceof Byte) {
            return new ByteValue(((Number) obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ShortValue(((Number) obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntValue(((Number) obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongValue(((Number) obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharValue((Character) obj);
        }
        if (obj instanceof Float) {
            return new PrimitiveValue(((Number) obj).floatValue());
        }
        if (obj instanceof Double) {
            return new PrimitiveValue(((Number) obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new PrimitiveValue((Boolean) obj);
        }
        if (obj instanceof String) {
            return new StringValue((String) obj);
        }
        // Byte, short and char arrays are boxed by hand. Length 0 keeps the shared empty list and
        // length 1 gives a one-element list. The counter i is shared between branches, which works
        // because only one branch runs.
        List list = EmptyList.INSTANCE;
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            if (length != 0) {
                if (length != 1) {
                    list = new ArrayList(bArr.length);
                    int length1 = bArr.length;
                    while (i < length1) {
                        ((ArrayList) list).add(Byte.valueOf(bArr[i]));
                        i++;
                    }
                } else {
                    list = CollectionsKt.listOf(bArr[0]);
                }
            }
            return createArrayValue(list, valueOrigin, PrimitiveKind.BYTE);
        }
        if (obj instanceof short[]) {
            short[] sArr = (short[]) obj;
            int length2 = sArr.length;
            if (length2 != 0) {
                if (length2 != 1) {
                    list = new ArrayList(sArr.length);
                    int length5 = sArr.length;
                    while (i < length5) {
                        ((ArrayList) list).add(Short.valueOf(sArr[i]));
                        i++;
                    }
                } else {
                    list = CollectionsKt.listOf(sArr[0]);
                }
            }
            return createArrayValue(list, valueOrigin, PrimitiveKind.SHORT);
        }
        if (obj instanceof int[]) {
            return createArrayValue(ArrayLists.ofInts((int[]) obj), valueOrigin, PrimitiveKind.INT);
        }
        if (obj instanceof long[]) {
            return createArrayValue(ArrayLists.ofLongs((long[]) obj), valueOrigin, PrimitiveKind.LONG);
        }
        if (obj instanceof char[]) {
            char[] cArr = (char[]) obj;
            int length3 = cArr.length;
            if (length3 != 0) {
                if (length3 != 1) {
                    list = new ArrayList(cArr.length);
                    int length4 = cArr.length;
                    while (i < length4) {
                        ((ArrayList) list).add(Character.valueOf(cArr[i]));
                        i++;
                    }
                } else {
                    list = CollectionsKt.listOf(cArr[0]);
                }
            }
            return createArrayValue(list, valueOrigin, PrimitiveKind.CHAR);
        }
        if (obj instanceof float[]) {
            return createArrayValue(ArrayLists.ofFloats((float[]) obj), valueOrigin, PrimitiveKind.FLOAT);
        }
        if (obj instanceof double[]) {
            return createArrayValue(ArrayLists.ofDoubles((double[]) obj), valueOrigin, PrimitiveKind.DOUBLE);
        }
        if (obj instanceof boolean[]) {
            return createArrayValue(ArrayLists.ofBooleans((boolean[]) obj), valueOrigin, PrimitiveKind.BOOLEAN);
        }
        if (obj == null) {
            return new NullValue(null);
        }
        return null;
    }

    // from ProfileCodec.parseDescriptor
    /**
     * Reverse of toDescriptor. The string must not be empty, because its first character picks the
     * case. The order is: a primitive whose descriptor starts with that character, then 'V' for
     * void, then '[' recursing on the rest, so "[[I" gives two array levels.
     */
    public static TypeDescriptor parseDescriptor(String str) {
        char charAt = str.charAt(0);
        PrimitiveType[] values = PrimitiveType.values();
        int length = values.length;
        int i = 0;
        PrimitiveType primitiveType = null;
        while (true) {
            if (i >= length) {
                break;
            }
            PrimitiveType primitiveType2 = values[i];
            if (primitiveType2.descriptor.charAt(0) == charAt) {
                primitiveType = primitiveType2;
                break;
            }
            i++;
        }
        if (primitiveType != null) {
            return new PrimitiveDescriptor(primitiveType);
        }
        if (charAt == 'V') {
            return new PrimitiveDescriptor(null);
        }
        if (charAt == '[') {
            String substring = str.substring(1);
            return new ArrayDescriptor(parseDescriptor(substring));
        }
        if (charAt == 'L') {
            StringsKt.endsWith(str, ';', false);
        }
        // Every other first character ends up here and is read as an object type by cutting off
        // the first and last characters. "Ljava/lang/String;" gives "java/lang/String". A
        // one-character string throws StringIndexOutOfBoundsException.
        String substring2 = str.substring(1, str.length() - 1);
        return new ObjectDescriptor(substring2);
    }

    // from ProfileCodec.prefixedNames
    /**
     * Joins the prefix and each member with '.'. For example, ("java/lang/String", "length()I")
     * gives "java/lang/String.length()I". Insertion order is kept and duplicates appear once.
     */
    public static LinkedHashSet prefixedNames(String str, String... strArr) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (String str2 : strArr) {
            linkedHashSet.add(new StringBuilder(str).append('.').append(str2).toString());
        }
        return linkedHashSet;
    }

    // from ProfileCodec.javaLangNames
    /**
     * Same as javaUtilNames, but under "java/lang/".
     */
    public static LinkedHashSet javaLangNames(String str, String... strArr) {
        return prefixedNames("java/lang/".concat(str), Arrays.copyOf(strArr, strArr.length));
    }

    // from ProfileCodec.logInfo
    public void logInfo(String msg) {
        // Always goes to LogService at level 4; there is no isLoggable check.
        LogService logger = LogService.INSTANCE;
        LogService.INSTANCE.log(4, msg, null);
    }

    // from ProfileCodec.getSpanRange
    @Override
    public long getSpanRange(SelectionContext context, int i) {
        String string = ((TextFieldState) context.state).value.content.text;
        return TextRanges.of(WordBoundaries.findStart(i, string), WordBoundaries.findEnd(i, string));
    }

    // from ProfileCodec.toPx
    @Override
    public Object toPx(DensityProvider densityProvider, float scale) {
        return Math.round(DensityUtils.getDensity(densityProvider) * scale);
    }

    // from ProfileCodec.logVerbose
    public void logVerbose(String msg) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    // from ProfileCodec.logWarning
    public void logWarning(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }

    // from ProfileCodec.writeTo
    @Override
    public void writeTo(Object obj, ProtoOutput protoOutput) throws IOException {
        Map a = ((PreferencesState) obj).asMap();
        MessageBuilder o = PreferencesProto.newBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) a.entrySet()) {
            PreferenceKey key = (PreferenceKey) entry.getKey();
            Object value = entry.getValue();
            String str = key.name;
            ValueProto valueProto = null;
            if (value instanceof Boolean) {
                MessageBuilder v = ValueProto.newBuilder();
                boolean booleanValue = ((Boolean) value).booleanValue();
                // copyOnWrite comes before every write to a builder's instance, so a message
                // already built from that builder is left unchanged.
                v.copyOnWrite();
                ((ValueProto) v.instance).setBoolean(booleanValue);
                valueProto = (ValueProto) v.build();
            } else if (value instanceof Float) {
                MessageBuilder v2 = ValueProto.newBuilder();
                float floatValue = ((Number) value).floatValue();
                v2.copyOnWrite();
                ((ValueProto) v2.instance).setFloat(floatValue);
                valueProto = (ValueProto) v2.build();
            } else if (value instanceof Double) {
                MessageBuilder v3 = ValueProto.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                v3.copyOnWrite();
                ((ValueProto) v3.instance).setDouble(doubleValue);
                valueProto = (ValueProto) v3.build();
            } else if (value instanceof Integer) {
                MessageBuilder v4 = ValueProto.newBuilder();
                int intValue = ((Number) value).intValue();
                v4.copyOnWrite();
                ((ValueProto) v4.instance).setInteger(intValue);
                valueProto = (ValueProto) v4.build();
            } else if (value instanceof Long) {
                MessageBuilder v5 = ValueProto.newBuilder();
                long longValue = ((Number) value).longValue();
                v5.copyOnWrite();
                ((ValueProto) v5.instance).setLong(longValue);
                valueProto = (ValueProto) v5.build();
            } else if (value instanceof String) {
                MessageBuilder v6 = ValueProto.newBuilder();
                String str2 = (String) value;
                v6.copyOnWrite();
                ((ValueProto) v6.instance).setString(str2);
                valueProto = (ValueProto) v6.build();
            } else if (value instanceof Set) {
                MessageBuilder v7 = ValueProto.newBuilder();
                MessageBuilder o2 = StringSetProto.newBuilder();
                Set set = (Set) value;
                o2.copyOnWrite();
                ((StringSetProto) o2.instance).addAllStrings(set);
                v7.copyOnWrite();
                ((ValueProto) v7.instance).setStringSet((StringSetProto) o2.build());
                valueProto = (ValueProto) v7.build();
            } else if (value instanceof byte[]) {
                MessageBuilder v8 = ValueProto.newBuilder();
                ByteString u = ByteString.copyFrom(0, (byte[]) value, ((byte[]) value).length);
                v8.copyOnWrite();
                ((ValueProto) v8.instance).setBytes(u);
                valueProto = (ValueProto) v8.build();
            } else {
                Failures.illegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
            }
            // A null valueProto ends the whole write before anything reaches protoOutput.
            if (valueProto == null) {
                return;
            }
            o.copyOnWrite();
            PreferencesProto preferencesProto = (PreferencesProto) o.instance;
            preferencesProto.mutablePreferencesMap().put(str, valueProto);
        }
        PreferencesProto message = (PreferencesProto) o.build();
        // The writer's buffer matches the message size, capped at 4096 bytes. A 300-byte message
        // gets a 300-byte buffer; a 10000-byte message gets 4096.
        int a2 = message.getSerializedSize(null);
        Logger logger = CodedWriter.LOGGER;
        int i = a2 > 4096 ? 4096 : a2;
        CodedWriter codedWriter = new CodedWriter(protoOutput, i);
        message.writeTo(codedWriter);
        // Bytes still held in the buffer reach protoOutput only through this flush.
        if (codedWriter.position > 0) {
            codedWriter.flushBuffer();
        }
    }

    // from ProfileCodec.getUsableDisplayRect
    @Override
    public Rect getUsableDisplayRect(Activity activity) {
        int dimensionPixelSize;
        Rect rect = new Rect();
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        defaultDisplay.getRectSize(rect);
        if (!activity.isInMultiWindowMode()) {
            Point point = new Point();
            defaultDisplay.getRealSize(point);
            Resources resources = activity.getResources();
            int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // A missing dimen gives identifier 0, so the added height is 0 and the rect keeps its
            // size.
            if (identifier > 0) {
                dimensionPixelSize = resources.getDimensionPixelSize(identifier);
            } else {
                dimensionPixelSize = 0;
            }
            // Extend the rect over the navigation bar on whichever edge it occupies
            int i = rect.bottom + dimensionPixelSize;
            if (i == point.y) {
                rect.bottom = i;
            } else {
                int i2 = rect.right + dimensionPixelSize;
                if (i2 == point.x) {
                    rect.right = i2;
                }
            }
        }
        return rect;
    }

    // from ProfileCodec.resolvePosition
    @Override
    public int resolvePosition(ItemScope scope, int position, int fallback) {
        return position;
    }

    // from ProfileCodec.convert
    @Override
    public Object convert(Object from) {
        // This is only a cast: anything that is not a ResourceProvider throws ClassCastException.
        return (ResourceProvider) from;
    }

    // from ProfileCodec.reportIncompleteHierarchy
    @Override
    public void reportIncompleteHierarchy(ClassInfo descriptor, ArrayList unresolved) {
        // Always throws, naming the class and its unresolved classes.
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolved);
    }

    // from ProfileCodec.transform
    @Override
    public Bitmap2 transform(Bitmap2 bitmap2, LoadOptions loadOptions) {
        return bitmap2;
    }

    // from ProfileCodec.zeroValue
    @Override
    public int zeroValue(int i, int i2, int i3, int i4, int i5, int i6) {
        return 0;
    }

    // from ProfileCodec.getSupertypes
    @Override
    public Collection getSupertypes(ClassInfo descriptor) {
        return EmptyList.INSTANCE;
    }

    // from ProfileCodec.getDefaultValue
    @Override
    public Object getDefaultValue() {
        return new PreferencesState(true);
    }

    // from ProfileCodec.getConstructors
    @Override
    public Collection getConstructors(ClassInfo descriptor) {
        return EmptyList.INSTANCE;
    }

    // from ProfileCodec.isFunctionAvailable
    @Override
    public boolean isFunctionAvailable(ClassInfo descriptor, AnnotatedTarget field) {
        // Returns false exactly when the field carries the PlatformAnnotations.MARKER annotation.
        return !field.getAnnotations().hasAnnotation(PlatformAnnotations.MARKER);
    }

    // from ProfileCodec.readPreferences
    @Override
    public Object readPreferences(FileInputStream input) {
        try {
            PreferencesProto m;
            try {
                // Lets the checked parse exception be caught even when the parser does not declare it
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                m = PreferencesProto.parseFrom(input);
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            PreferencesState preferencesState = new PreferencesState(false);
            PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
            preferencesState.checkNotFrozen();
            if (pairsCopy.length > 0) {
                PreferencePair pair = pairsCopy[0];
                throw null;
            }
            Map l = m.getPreferencesMap();
            for (Map.Entry entry : (Set<Map.Entry>) l.entrySet()) {
                String key = (String) entry.getKey();
                ValueProto value = (ValueProto) entry.getValue();
                // Case number 0 maps straight to -1. Any other number goes through
                // ValueCaseMapping.CASES by ordinal before reaching the switch.
                int valueCase = value.getValueCaseNumber();
                switch (valueCase == 0 ? -1 : ValueCaseMapping.CASES[EnumOrdinals.ordinalOf(valueCase)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        preferencesState.set(new PreferenceKey(key), Boolean.valueOf(value.getBoolean()));
                        continue;
                    case 2:
                        preferencesState.set(new PreferenceKey(key), Float.valueOf(value.getFloat()));
                        continue;
                    case 3:
                        preferencesState.set(new PreferenceKey(key), Double.valueOf(value.getDouble()));
                        continue;
                    case 4:
                        preferencesState.set(new PreferenceKey(key), Integer.valueOf(value.getInteger()));
                        continue;
                    case 5:
                        preferencesState.set(new PreferenceKey(key), Long.valueOf(value.getLong()));
                        continue;
                    case 6:
                        String s = value.getString();
                        preferencesState.set(new PreferenceKey(key), s);
                        continue;
                    case 7:
                        StringList n = value.getStringSet().getStringsList();
                        preferencesState.set(new PreferenceKey(key), CollectionsKt.toSet(n));
                        continue;
                    case 8:
                        PreferenceKey preferenceKey = new PreferenceKey(key);
                        ByteString bytesValue = value.getBytes();
                        int size = bytesValue.size();
                        byte[] bytes;
                        // An empty bytes value gets the shared EMPTY_BYTE_ARRAY. Any other size
                        // gets a fresh array filled by copyTo.
                        if (size == 0) {
                            bytes = ProtoInternal.EMPTY_BYTE_ARRAY;
                        } else {
                            bytes = new byte[size];
                            bytesValue.copyTo(size, bytes);
                        }
                        preferencesState.set(preferenceKey, bytes);
                        continue;
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    // Mapped cases outside -1 to 9 end in noWhenBranchMatched.
                    default:
                        Failures.noWhenBranchMatched();
                        return null;
                }
            }
            // The result wraps a LinkedHashMap copy of the entries with flag true, keeping the
            // order asMap iterates in.
            Map map = preferencesState.asMap();
            return new PreferencesState(new LinkedHashMap(map), true);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // from ProfileCodec.reportCannotInferVisibility
    @Override
    public void reportCannotInferVisibility(CallableMemberInfo member) {
        // Always throws.
        throw new IllegalStateException("Cannot infer visibility for " + member);
    }

    // from ProfileCodec.matches
    @Override
    public boolean matches(Object obj, Object obj2) {
        return false;
    }

    // from ProfileCodec.getFunctionNames
    @Override
    public Collection getFunctionNames(ClassInfo descriptor) {
        return EmptyList.INSTANCE;
    }

    // from ProfileCodec.getFunctions
    @Override
    public Collection getFunctions(Identifier name, ClassInfo descriptor) {
        return EmptyList.INSTANCE;
    }

    // from ProfileCodec.drawSurface
    public void drawSurface(Modifier modifier, float thickness, long color, Composer composable, int flags) {
        // dirty gets bit value 4 when modifier changed and 2 otherwise, then ORs in flags and 176.
        // The test passed to shouldExecute is false only when dirty & 147 is 146. An unchanged
        // modifier with flags 0 gives 178, and 178 & 147 = 146. A changed modifier gives 180,
        // which masks to 144.
        Composer composerImpl = (Composer) composable;
        composerImpl.startRestartGroup(-1498258020);
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | flags | 176;
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            composerImpl.startDefaults();
            // If bit 1 of flags is set and the defaults are still valid, the defaults group is
            // skipped. Otherwise thickness and color come from ShimmerDefaults, whatever was
            // passed in.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                thickness = ShimmerDefaults.THICKNESS;
                color = ShimmerColors.resolve(ShimmerDefaults.COLOR, composerImpl);
            }
            composerImpl.endDefaults();
            // A full-width rectangle, thickness high, filled with color.
            BoxLayout.render(ModifierBackground.background(SizeModifier.height(SizeKt.fillMaxWidth(modifier, 1.0f), thickness), color, Shapes.RECTANGLE), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            // When this scope recomposes, the restart block calls again with the same arguments
            // and flags.
            r.updateScope(new SurfaceLambda(this, modifier, thickness, color, flags));
        }
    }

    // from ProfileCodec.areEquivalent
    public boolean areEquivalent(Declaration c1, Declaration c2, boolean allowAlphaConversion) {
        // Classes match by type constructor, type parameters by container and index, and error
        // types by label. Anything else must be equal.
        if ((c1 instanceof ClassInfo) && (c2 instanceof ClassInfo)) {
            return Intrinsics.areEqual(((ClassInfo) c1).getTypeConstructor(), ((ClassInfo) c2).getTypeConstructor());
        }
        if ((c1 instanceof TypeParameterInfo) && (c2 instanceof TypeParameterInfo)) {
            return areEquivalentTypeParameters((TypeParameterInfo) c1, (TypeParameterInfo) c2, allowAlphaConversion, EquivalenceCallbacks.DEFAULT);
        }
        if ((c1 instanceof CallableInfo) && (c2 instanceof CallableInfo)) {
            CallableInfo named1 = (CallableInfo) c1;
            CallableInfo named2 = (CallableInfo) c2;
            if (named1.equals(named2)) {
                return true;
            }
            // Callables must share a name and, when both are ExpectableMember, the same isExpect
            // value.
            if (!Intrinsics.areEqual(named1.getName(), named2.getName())) {
                return false;
            }
            if ((named1 instanceof ExpectableMember) && (named2 instanceof ExpectableMember) && ((ExpectableMember) named1).isExpect() != ((ExpectableMember) named2).isExpect()) {
                return false;
            }
            // Two distinct callables in the same container match only if alpha conversion is
            // allowed and both lead back to the same outermost source.
            if (Intrinsics.areEqual(named1.getContainingDeclaration(), named2.getContainingDeclaration()) && !(allowAlphaConversion && Intrinsics.areEqual(getOutermostSource(named1), getOutermostSource(named2)))) {
                return false;
            }
            if (DescriptorChecks.isSpecial(named1) || DescriptorChecks.isSpecial(named2)) {
                return false;
            }
            Declaration containing1 = named1.getContainingDeclaration();
            Declaration containing2 = named2.getContainingDeclaration();
            // The containers must themselves be equivalent and must not be callables, so
            // declarations local to a function never match here.
            if ((containing1 instanceof CallableMemberInfo) || (containing2 instanceof CallableMemberInfo) || !areEquivalent(containing1, containing2, allowAlphaConversion)) {
                return false;
            }
            EquivalenceCallback callback = new EquivalenceCallback(allowAlphaConversion, named1, named2, (byte) 5);
            OverridingChecker checker = new OverridingChecker(callback);
            // Each callable is checked against the other with checkOverride, and both directions
            // must give result code 1.
            return checker.checkOverride(named1, named2, null, true).getResultCode() == 1 && checker.checkOverride(named2, named1, null, true).getResultCode() == 1;
        }
        if ((c1 instanceof ErrorType) && (c2 instanceof ErrorType)) {
            String str1 = ((ErrorTypeImpl) ((ErrorType) c1)).label;
            ErrorTypeImpl errorTypeImpl = (ErrorTypeImpl) ((ErrorType) c2);
            return Intrinsics.areEqual(str1, errorTypeImpl.label);
        }
        return Intrinsics.areEqual(c1, c2);
    }

    // from ProfileCodec.areEquivalentTypeParameters
    public boolean areEquivalentTypeParameters(TypeParameterInfo typeParameter, TypeParameterInfo typeParameter2, boolean z, Function2 containersEquivalent) {
        // Distinct parameters of one container never match. If either container is a callable,
        // containersEquivalent decides; otherwise areEquivalent does. Either way, the indices must
        // be equal.
        if (typeParameter.equals(typeParameter2)) {
            return true;
        }
        if (Intrinsics.areEqual(typeParameter.getContainingDeclaration(), typeParameter2.getContainingDeclaration())) {
            return false;
        }
        Declaration containing1 = typeParameter.getContainingDeclaration();
        Declaration containing2 = typeParameter2.getContainingDeclaration();
        if ((containing1 instanceof CallableMemberInfo) || (containing2 instanceof CallableMemberInfo)) {
            return ((Boolean) containersEquivalent.invoke(containing1, containing2)).booleanValue() && typeParameter.getIndex() == typeParameter2.getIndex();
        }
        if (!areEquivalent(containing1, containing2, z)) {
            return false;
        }
        return typeParameter.getIndex() == typeParameter2.getIndex();
    }

    // from ProfileCodec.isLoggable
    public boolean isLoggable(int level) {
        // Levels 4 and above always pass, so logWarning always writes. Levels 2 and 3 need the tag
        // enabled through Log.isLoggable, so logVerbose and logDebug depend on that setting.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    // from ProfileCodec.createExecutorDispatcher
    @Override
    public Object createExecutorDispatcher(ComponentContainer componentContainer) {
        // Wraps the executor registered under the BlockingExecutor qualifier as a dispatcher.
        return DispatcherFactory.fromExecutor((Executor) componentContainer.get(new Qualified(BlockingExecutor.class, Executor.class)));
    }

    // from ProfileCodec.logDebug
    public void logDebug(String msg) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    // from ProfileCodec.rethrowUnchecked
    // Throws a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased, so the
        // original throwable leaves as it is. The return type exists only so callers can write
        // "throw rethrowUnchecked(...)".
        throw (T) thrown;
    }
    // from ProfileCodec.INSTANCE_TYPED
    public static final Logger3 INSTANCE_TYPED = new Logger3((byte) 19);
