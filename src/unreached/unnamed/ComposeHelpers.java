// Members of unnamed.ComposeHelpers that are decompiled library code, moved here as they stood (see README)
    // from ComposeHelpers.applyAction
    public static final Modifier applyAction(Modifier navStrategy, FocusRequester focusRequester) {
        return navStrategy.then(new FocusRequesterElement(focusRequester));
    }

    // from ComposeHelpers.descriptorHash
    /**
     * Hashes the serial name and element names with the usual 31 multiplier. For two elements the
     * result is (h*31 + e0)*31 + e1, where h is the name's hash. Order matters, so reordered
     * fields give a different hash.
     */
    public static final int descriptorHash(KSerializer serializer) {
        int serialName = serializer.getDescriptor().getSerialName().hashCode();
        int annotationCount = serializer.getDescriptor().getElementsCount();
        for (int index = 0; index < annotationCount; index++) {
            serialName = serialName * 31 + serializer.getDescriptor().getElementName(index).hashCode();
        }
        return serialName;
    }

    // from ComposeHelpers.buildRoute
    /**
     * Builds a route string from a route object. Every serial element needs an entry in typeMap;
     * one missing entry logs an error and makes the result null.
     */
    public static final String buildRoute(Object routeSource, LinkedHashMap typeMap) {
        // getClass() here only forces an early NullPointerException on a null route.
        routeSource.getClass();
        Class routeClass = routeSource.getClass();
        KSerializer routeSerializer = SerializerLookup.serializerOf(KClassMapper.reflection.kClassOf(routeClass));
        NavArgEncoder encoder = new NavArgEncoder(routeSerializer, typeMap);
        ((KSerializer) routeSerializer).serialize(encoder, routeSource);
        Map immutableArgMap = MapBuilder.buildMap(encoder.collected);
        RouteParts encodedRoute = new RouteParts(routeSerializer);
        DispatchingLambda mapOperation = new DispatchingLambda(immutableArgMap, encodedRoute, (byte) 15);
        int annotationCount = routeSerializer.getDescriptor().getElementsCount();
        for (int index = 0; index < annotationCount; index++) {
            String serialName = routeSerializer.getDescriptor().getElementName(index);
            NavArgType navType = (NavArgType) typeMap.get(serialName);
            if (navType == null) {
                Logger4.error(ListToStringAppender.concat("Cannot locate NavType for argument [", serialName, "]"));
                return null;
            }
            // Each argument is written into encodedRoute's parts in element order. The final route
            // is the three parts concatenated.
            mapOperation.invoke(index, serialName, navType);
        }
        return StringUtil.concat((String) encodedRoute.first, (String) encodedRoute.second, (String) encodedRoute.third);
    }

    // from ComposeHelpers.jvmErasure
    /**
     * Returns the JVM class a classifier erases to. A type parameter uses its first bound whose
     * descriptor is a FetchSource with a kind other than 2 or 5. Failing that it uses the first
     * bound, and with no bounds it uses Object.
     */
    public static final KClass jvmErasure(KClassifier classifier) {
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        boolean isTypeParameter = classifier instanceof TypeParameterClassifier;
        Object found = null;
        if (isTypeParameter) {
            LazyValue upperBoundsLazy = ((TypeParameterClassifier) classifier).upperBounds;
            KProperty property = TypeParameterClassifier.delegatedProperties[0];
            Object upperBounds = upperBoundsLazy.invoke();
            upperBounds.getClass();
            List bounds = (List) upperBounds;
            Iterator iterator = bounds.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                KClassType boundType = (KClassType) next;
                boundType.getClass();
                TypeImpl descriptor = ((ReflectedKClass) boundType).wrapped.getConstructor().getDeclarationDescriptor();
                FetchSource classDescriptor;
                if (descriptor instanceof FetchSource) {
                    classDescriptor = (FetchSource) descriptor;
                } else {
                    classDescriptor = null;
                }
                if (classDescriptor != null && classDescriptor.getKind() != 2 && classDescriptor.getKind() != 5) {
                    found = next;
                    break;
                }
            }
            KClassType typeImpl = (KClassType) found;
            if (typeImpl == null) {
                typeImpl = (KClassType) CollectionsKt.firstOrNull(bounds);
            }
            if (typeImpl != null) {
                // Recursion follows nested type-parameter bounds until a class is reached.
                return jvmErasureOf(typeImpl);
            }
            return KClassMapper.reflection.kClassOf(Object.class);
        }
        ReflectErrors.report(classifier, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    // from ComposeHelpers.jvmErasureOf
    public static final KClass jvmErasureOf(KClassType typeClass) {
        KClassifier classifier = typeClass.getClassifier();
        if (classifier != null) {
            return jvmErasure(classifier);
        }
        ReflectErrors.report(typeClass, "Cannot calculate JVM erasure for type: ");
        return null;
    }

    // from ComposeHelpers.getNavigatorName
    public static String getNavigatorName(Class navigatorClass) {
        LinkedHashMap navigatorNameMap = NavigatorRegistry.cache;
        String navigatorName = (String) navigatorNameMap.get(navigatorClass);
        if (navigatorName == null) {
            NavigatorName navigatorAnnotation = (NavigatorName) navigatorClass.getAnnotation(NavigatorName.class);
            if (navigatorAnnotation != null) {
                navigatorName = navigatorAnnotation.value();
            } else {
                navigatorName = null;
            }
            if (navigatorName == null || navigatorName.length() <= 0) {
                Logger3.logWarning("No @Navigator.Name annotation found for ".concat(navigatorClass.getSimpleName()));
                return null;
            }
            navigatorNameMap.put(navigatorClass, navigatorName);
        }
        return navigatorName;
    }

    // from ComposeHelpers.resolveDeferred
    /**
     * Reuses a cancellable handle already parked in the continuation's state slot when there is
     * one. Otherwise it returns a new CancellableHandle. All reads and writes of the slot go
     * through Unsafe volatile or CAS operations on the field at CancellableState.offset.
     */
    public static final CancellableHandle resolveDeferred(Continuation continuation) {
        if (!(continuation instanceof CancellableState)) {
            // A continuation that is not a CancellableState has no slot to reuse from, so a mode-1
            // handle is created directly.
            return new CancellableHandle(1, continuation);
        }
        CancellableState state = (CancellableState) continuation;
        long stateOffset = CancellableState.offset;
        Unsafe unsafe;
        CancellableHandle result;
        CancellableHandle claimed;
        claimLoop:
        while (true) {
            unsafe = UnsafeAccess.unsafe;
            Object lockedState = unsafe.getObjectVolatile(state, stateOffset);
            result = null;
            StateMarker marker = CoroutineStarter.marker;
            // An empty slot is claimed by storing the marker. The caller then gets a fresh handle
            // in mode 2, because nothing could be reused.
            if (lockedState == null) {
                unsafe.putObjectVolatile(state, stateOffset, marker);
                claimed = null;
                break;
            }
            // A parked handle is taken over by CAS-swapping it for the marker, so only one caller
            // can ever own it. If the CAS fails but the slot still holds the same object, the swap
            // is retried. If the slot changed, the outer loop re-reads it.
            if (lockedState instanceof CancellableHandle) {
                do {
                    unsafe = UnsafeAccess.unsafe;
                    if (unsafe.compareAndSwapObject(state, CancellableState.offset, lockedState, marker)) {
                        claimed = (CancellableHandle) lockedState;
                        break claimLoop;
                    }
                } while (unsafe.getObjectVolatile(state, stateOffset) == lockedState);
                continue;
            }
            // The marker or a Throwable in the slot makes the loop read the slot again until
            // another thread changes it. Any other content is reported as an inconsistent state
            // and null is returned.
            if (lockedState != marker && !(lockedState instanceof Throwable)) {
                ErrorReporter.report(lockedState, "Inconsistent state ");
                return null;
            }
        }
        if (claimed != null) {
            long valueOffset = CancellableHandle.valueOffset;
            Object value = unsafe.getObjectVolatile(claimed, valueOffset);
            // A claimed handle whose value is a CompletedState with a handler still attached
            // cannot be reused. It is detached from its parent, and a new handle is created below.
            if (value instanceof CompletedState && ((CompletedState) value).handler != null) {
                claimed.detachChild();
            } else {
                // Resets the reused handle: the flags field is overwritten and its value set to
                // ResumeMarkers.RESUMED before it is handed back.
                unsafe.putIntVolatile(claimed, CancellableHandle.flagsOffset, 536870911);
                unsafe.putObjectVolatile(claimed, valueOffset, ResumeMarkers.RESUMED);
                result = claimed;
            }
            if (result != null) {
                return result;
            }
        }
        return new CancellableHandle(2, continuation);
    }

    // from ComposeHelpers.unwrapSegment
    /**
     * Returns obj as a segment node. The CLOSED marker holds no segment and is reported as a
     * failure instead.
     */
    public static final PointerCountedNode unwrapSegment(Object obj) {
        if (obj != SegmentMarkers.CLOSED) {
            return (PointerCountedNode) obj;
        }
        CoroutineErrors.fail("Does not contain segment");
        return null;
    }

    // from ComposeHelpers.signedInfinity
    /**
     * Picks the infinite duration with the sign of seconds. Zero counts as positive.
     */
    public static final long signedInfinity(long seconds) {
        if (seconds < 0L) {
            ByteSourceMapper mediaduration = MediaDuration.companion;
            return MediaDuration.negativeInfinity;
        }
        ByteSourceMapper mediaduration1 = MediaDuration.companion;
        return MediaDuration.positiveInfinity;
    }

    // from ComposeHelpers.lstarToArgb
    /**
     * Converts an L* lightness in [0, 100] to an opaque grey ARGB color. Below 1 returns opaque
     * black (0xFF000000), above 99 opaque white (0xFFFFFFFF).
     */
    public static int lstarToArgb(float f) {
        if (f < 1.0F) {
            return -16777216;
        }
        if (f > 99.0F) {
            return -1;
        }
        float fy = (f + 16.0F) / 116.0F;
        // Above L* 8 the cube law applies, below it the linear segment. With L*=50, fy = 66/116 =
        // 0.5690 and y = 0.1842, which scales to 18.42 against the white point's Y of 100.
        float y = f > 8.0F ? fy * fy * fy : f / 903.2963F;
        float cube = fy * fy * fy;
        boolean aboveEpsilon = cube > 0.008856452F;
        // With no chroma, x and z follow the same curve as y. The epsilon test on the cube picks
        // between cube and linear form, and the results are scaled by the white point.
        float x = aboveEpsilon ? cube : (fy * 116.0F - 16.0F) / 903.2963F;
        float z = !aboveEpsilon ? (fy * 116.0F - 16.0F) / 903.2963F : cube;
        float[] whitePoint = whitePointD65;
        return ColorConverter.argb(x * whitePoint[0], y * whitePoint[1], z * whitePoint[2]);
    }

    // from ComposeHelpers.isPlaceholder
    public static final boolean isPlaceholder(Object obj) {
        return obj == SegmentMarkers.CLOSED;
    }

    // from ComposeHelpers.shouldDisableFragmentFix
    public static boolean shouldDisableFragmentFix(Context applicationContext) {
        ((AppComponentImpl) (AppComponentEntryPoint) EntryPointLookup.find(applicationContext, AppComponentEntryPoint.class)).getClass();
        int flagCount = FlagsHolder.flagCount;
        DisableFlag flags = DisableFlag.INSTANCE;
        ComposableFunction.require(flags.boundCount <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        }
        return (Boolean) ((FlagIterator) flags.flagIterator()).next();
    }

    // from ComposeHelpers.isInlineClass
    /**
     * All three conditions are required: INLINE kind, isInline(), and exactly one element.
     */
    public static final boolean isInlineClass(SerialDescriptor descriptor) {
        descriptor.getClass();
        return Intrinsics.areEqual(descriptor.getKind(), SerialKinds.INLINE) && descriptor.isInline()
                && descriptor.getElementsCount() == 1;
    }

    // from ComposeHelpers.srgbToLinear
    /**
     * Converts an 8-bit sRGB channel to linear light on a 0..100 scale. 255 gives 100 and 128
     * about 21.6. Values at or below 0.04045 use the linear segment: 10 gives 10/255/12.92*100 ≈
     * 0.30.
     */
    public static float srgbToLinear(int i) {
        float ch = (float) i / 255.0f;
        if (ch <= 0.04045f)
            ch /= 12.92f;
        else
            ch = (float) Math.pow((ch + 0.055f) / 1.055f, 2.4000000953674316);
        ch *= 100.0f;
        return ch;
    }

    // from ComposeHelpers.parseIsoDuration
    /**
     * Parses an ISO-8601 duration such as "PT1H30M" or "-P2DT0.5S" into the packed duration format
     * that durationOfNanos and toInfiniteValue produce. Malformed input logs an error and returns
     * 0, except for an unknown unit letter, which throws IllegalArgumentException. Only the D, H,
     * M and S components are accepted, so 'M' always means minutes, and a year or week letter
     * falls into the throwing branch.
     */
    public static long parseIsoDuration(String input) {
        if (input.length() != 0) {
            char first = input.charAt(0);
            int index;
            // A leading '-' sets negative to 1 and skips the sign. A leading '+' only skips it.
            // Any other first character leaves index at 0, so the 'P' must then be the first
            // character.
            int negative;
            if (first != '+') {
                if (first != '-') {
                    index = 0;
                } else {
                    index = 1;
                }
                negative = index;
            } else {
                negative = 0;
                index = 1;
            }
            if (input.length() > index) {
                if (input.charAt(index) == 'P') {
                    int pos = index + 1;
                    // "P" or "-P" on its own, with nothing after it, is rejected here instead of
                    // yielding a zero duration.
                    if (pos != input.length()) {
                        boolean inTimeSection = false;
                        DurationUnit previousUnit = null;
                        long totalMillis = 0L;
                        long fractionNanos = 0L;
                        while (pos < input.length()) {
                            char componentChar = input.charAt(pos);
                            // 'T' may appear only once and must be followed by at least one
                            // component. "PT" and "P1DTT" both fail here.
                            if (componentChar == 'T') {
                                if (!inTimeSection) {
                                    pos++;
                                    if (pos != input.length()) {
                                        inTimeSection = true;
                                        continue;
                                    }
                                }
                                Logger3.logError("");
                                return 0L;
                            }
                            // Each component may carry its own sign, independent of the leading
                            // one. In "P-1DT2H" the day part is negative and the hour part
                            // positive.
                            DurationLimits limits = DurationLimits.DEFAULT;
                            char signChar = input.charAt(pos);
                            int digitPos;
                            int sign;
                            if (signChar != '+') {
                                if (signChar == '-') {
                                    digitPos = pos + 1;
                                    sign = -1;
                                } else {
                                    digitPos = pos;
                                    sign = 1;
                                }
                            } else {
                                digitPos = pos + 1;
                                sign = 1;
                            }
                            // Leading zeros are skipped so that the overflow check below counts
                            // only significant digits; "P0000000000000000000001D" still parses as
                            // one day.
                            for (; digitPos < input.length() && input.charAt(digitPos) == '0'; digitPos++) {}
                            long value = 0L;
                            while (true) {
                                parsed: {
                                    if (digitPos < input.length()) {
                                        int digit = input.charAt(digitPos);
                                        // 48 and 58 bound the ASCII digits '0'..'9'. Any other
                                        // character ends the number and becomes the unit or '.'
                                        // separator.
                                        if (48 <= digit && digit < 58) {
                                            digit -= 48;
                                            long maxQuotient = limits.maxQuotient;
                                            // Overflow guard: the value may grow by value*10+digit
                                            // only while the result stays within the limits held
                                            // in DurationLimits.DEFAULT. The next line multiplies
                                            // by ten as (value<<3)+(value<<1).
                                            if (value <= maxQuotient && (value != maxQuotient || digit <= limits.maxRemainder)) {
                                                value = (value << 3) + (value << 1) + digit;
                                                digitPos++;
                                                continue;
                                            }
                                            // On overflow the remaining digits are consumed. The
                                            // component then saturates to 4611686018427387903, the
                                            // same value addDurations treats as infinite, provided
                                            // a unit character follows and at least one digit was
                                            // read.
                                            for (; digitPos < input.length(); digitPos++) {
                                                char skipped = input.charAt(digitPos);
                                                if ('0' > skipped || skipped >= ':') {
                                                    break;
                                                }
                                            }
                                            if (digitPos != input.length()
                                                    && digitPos != pos + (componentChar != '+' && componentChar != '-' ? 0 : 1)) {
                                                value = 4611686018427387903L;
                                                break parsed;
                                            }
                                            Logger3.logError("");
                                            return 0L;
                                        }
                                    }
                                    // Reached when the digits stop without overflow. If no digit
                                    // was read ("PT+H") or the string ends right after the number
                                    // ("PT5"), the component is rejected.
                                    if (digitPos == input.length()
                                            || digitPos == pos + (componentChar != '+' && componentChar != '-' ? 0 : 1)) {
                                        Logger3.logError("");
                                        return 0L;
                                    }
                                }
                                char separator = input.charAt(digitPos);
                                DurationUnit unit = DurationUnit.SECONDS;
                                // A fractional part is only valid on the seconds component. The
                                // check below requires an 'S' right after the fraction digits.
                                if (separator == '.') {
                                    int fractionStart = digitPos + 1;
                                    // The first up to 6 fraction digits build micros. The next up
                                    // to 9 build nanoseconds, and digits beyond 15 places are
                                    // skipped without affecting the value.
                                    digitPos += 7;
                                    int microsEnd = Math.min(digitPos, input.length());
                                    int microsPos = fractionStart;
                                    int micros = 0;
                                    for (; microsPos < microsEnd; microsPos++) {
                                        int fractionDigit = input.charAt(microsPos);
                                        if (48 > fractionDigit || fractionDigit >= 58) {
                                            break;
                                        }
                                        fractionDigit -= 48;
                                        micros = fractionDigit + ((micros << 3) + (micros << 1));
                                    }
                                    // Right-pads micros to exactly 6 decimal places. ".5" reads
                                    // micros=5, then five multiplications by ten give 500000.
                                    int missingMicroDigits = 6 - (microsPos - fractionStart);
                                    for (int k = 0; k < missingMicroDigits; k++) {
                                        micros = (micros << 1) + (micros << 3);
                                    }
                                    int nanosEnd = Math.min(microsPos + 9, input.length());
                                    digitPos = microsPos;
                                    int nanoseconds = 0;
                                    for (; digitPos < nanosEnd; digitPos++) {
                                        int fractionDigit = input.charAt(digitPos);
                                        if (48 > fractionDigit || fractionDigit >= 58) {
                                            break;
                                        }
                                        fractionDigit -= 48;
                                        nanoseconds = fractionDigit + ((nanoseconds << 3) + (nanoseconds << 1));
                                    }
                                    // The same padding for the next 9 places. With ".5" no digits
                                    // remain, so nanoseconds stays 0 after nine multiplications.
                                    int missingNanoDigits = 9 - (digitPos - microsPos);
                                    for (int k = 0; k < missingNanoDigits; k++) {
                                        nanoseconds = (nanoseconds << 1) + (nanoseconds << 3);
                                    }
                                    for (; digitPos < input.length(); digitPos++) {
                                        char skipped = input.charAt(digitPos);
                                        if ('0' > skipped || skipped >= ':') {
                                            break;
                                        }
                                    }
                                    // Rejects "PT1.S" (no fraction digits), a string ending after
                                    // the fraction, and a fraction followed by anything but 'S'.
                                    if (digitPos == fractionStart || digitPos == input.length() || input.charAt(digitPos) != 'S') {
                                        Logger3.logError("");
                                        return 0L;
                                    }
                                    long signValue = sign;
                                    // totalFraction counts the fraction in units of 1e-15. Micros
                                    // supply the first 6 places and nanoseconds the next 9. ".5"
                                    // gives 500000*1e9 = 5e14, and ".25" gives 2.5e14.
                                    double totalFraction = micros * 1000000000L + nanoseconds;
                                    long converted;
                                    double factor;
                                    // unit was set to SECONDS just above, so only the branch for
                                    // that ordinal runs here. The factor turns the 1e-15-unit
                                    // fraction into the nanosecond count stored in fractionNanos,
                                    // with the component's sign applied.
                                    switch (unit.ordinal()) {
                                        case 0:
                                            factor = 1e-15;
                                            converted = MathKt.roundToLong(totalFraction * factor);
                                            break;
                                        case 1:
                                            factor = 1e-12;
                                            converted = MathKt.roundToLong(totalFraction * factor);
                                            break;
                                        case 2:
                                            factor = 1e-09;
                                            converted = MathKt.roundToLong(totalFraction * factor);
                                            break;
                                        case 3:
                                            factor = 1e-06;
                                            converted = MathKt.roundToLong(totalFraction * factor);
                                            break;
                                        case 4:
                                            factor = 6e-05;
                                            converted = MathKt.roundToLong(totalFraction * factor);
                                            break;
                                        case 5:
                                            factor = 0.0036;
                                            converted = MathKt.roundToLong(totalFraction * factor);
                                            break;
                                        case 6:
                                            factor = 0.0864;
                                            converted = MathKt.roundToLong(totalFraction * factor);
                                            break;
                                        default:
                                            ErrorReporter.report(unit, "Unknown unit: ");
                                            converted = 0L;
                                            break;
                                    }
                                    fractionNanos = converted * signValue;
                                }
                                // For a fractional seconds component digitPos now points at the
                                // 'S' checked above, so it still resolves to seconds here.
                                char unitChar = input.charAt(digitPos);
                                DurationUnit days = DurationUnit.DAYS;
                                if (unitChar != 'D') {
                                    if (unitChar != 'H') {
                                        if (unitChar != 'M') {
                                            if (unitChar != 'S') {
                                                unit = null;
                                            }
                                        } else {
                                            unit = DurationUnit.MINUTES;
                                        }
                                    } else {
                                        unit = DurationUnit.HOURS;
                                    }
                                } else {
                                    unit = days;
                                }
                                if (unit == null) {
                                    throw new IllegalArgumentException("Unknown duration unit short name: " + input.charAt(digitPos));
                                }
                                // Components must appear in strictly decreasing unit order, and
                                // each unit at most once. "PT1M1H" and "PT1H1H" both fail here.
                                if (previousUnit != null && previousUnit.compareTo(unit) <= 0) {
                                    Logger3.logError("Unexpected order of duration components");
                                    return 0L;
                                }
                                // Days are the only unit allowed before 'T', and hours, minutes
                                // and seconds are only allowed after it. Because days always come
                                // first, totalMillis is assigned rather than added.
                                if (unit == days) {
                                    if (inTimeSection) {
                                        Logger3.logError("");
                                        return 0L;
                                    }
                                    totalMillis = MediaDurationKt.scaleBy(value, unit) * sign;
                                } else {
                                    if (!inTimeSection) {
                                        Logger3.logError("");
                                        return 0L;
                                    }
                                    totalMillis = addDurations(totalMillis, MediaDurationKt.scaleBy(value, unit) * sign);
                                    // 9223372036854759646L is the value addDurations returns when
                                    // two infinite operands of opposite sign are added. For
                                    // example "PT-<huge>H<huge>M" both saturate, and that case is
                                    // rejected.
                                    if (totalMillis == 9223372036854759646L) {
                                        Logger3.logError("");
                                        return 0L;
                                    }
                                }
                                // Skips past the unit letter. The outer loop then reads the next
                                // component or a 'T'.
                                pos = digitPos + 1;
                                previousUnit = unit;
                                break;
                            }
                        }
                        // The whole-unit total and the sub-second fraction are kept apart until
                        // here and only then combined, so a fraction never passes through the
                        // millisecond-scaled total.
                        long duration = MediaDuration.plus(durationOfLong(totalMillis, DurationUnit.MILLISECONDS),
                                durationOfLong(fractionNanos, DurationUnit.NANOSECONDS));
                        // The leading '-' negates the whole result. A zero duration is returned as
                        // is rather than negated.
                        return negative != 0 && !MediaDuration.isEqual(duration, MediaDuration.zero)
                                ? MediaDuration.negate(duration) : duration;
                    }
                    Logger3.logError("");
                    return 0L;
                }
                Logger3.logError("");
                return 0L;
            }
            Logger3.logError("No components");
            return 0L;
        }
        Logger3.logError("The string is empty");
        return 0L;
    }

    // from ComposeHelpers.saturatingDiff
    /**
     * Subtracts two nanosecond counts. The sign test detects overflow: it happens only when value
     * and other differ in sign and the result's sign differs from value's.
     */
    public static final long saturatingDiff(long value, long other) {
        long diff = value - other;
        DurationUnit nanos = DurationUnit.NANOSECONDS;
        // On overflow the difference is split into whole milliseconds and a nanosecond remainder,
        // which both fit separately. For value=Long.MAX_VALUE and other=-1 that gives
        // 9223372036854 ms and 775808 ns.
        if (((diff ^ value) & ~(diff ^ other)) < 0L) {
            DurationUnit millis = DurationUnit.MILLISECONDS;
            if (nanos.compareTo(millis) < 0) {
                long millisDiff = value / 1000000L - other / 1000000L;
                long nanosDiff = value % 1000000L - other % 1000000L;
                ByteSourceMapper companion = MediaDuration.companion;
                return MediaDuration.plus(durationOfLong(millisDiff, millis), durationOfLong(nanosDiff, nanos));
            }
            return MediaDuration.negate(signedInfinity(diff));
        }
        return durationOfLong(diff, nanos);
    }

    // from ComposeHelpers.toKotlinSimpleName
    /**
     * Maps a Java class name to its Kotlin simple name, or null if unmapped. The switch on
     * hashCode only narrows the candidates; equals confirms the match, so a colliding hash never
     * returns a wrong name.
     */
    public static String toKotlinSimpleName(String javaName) {
        switch (javaName.hashCode()) {
            case -2061550653 -> {
                if (!javaName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case -2056817302 -> {
                if (!javaName.equals("java.lang.Integer")) {
                    break;
                } else {
                    return "Int";
                }
            }
            case -2034166429 -> {
                if (!javaName.equals("java.lang.Cloneable")) {
                    break;
                } else {
                    return "Cloneable";
                }
            }
            case -1979556166 -> {
                if (!javaName.equals("java.lang.annotation.Annotation")) {
                    break;
                } else {
                    return "Annotation";
                }
            }
            case -1571515090 -> {
                if (!javaName.equals("java.lang.Comparable")) {
                    break;
                } else {
                    return "Comparable";
                }
            }
            case -1383349348 -> {
                if (!javaName.equals("java.util.Map")) {
                    break;
                } else {
                    return "Map";
                }
            }
            case -1383343454 -> {
                if (!javaName.equals("java.util.Set")) {
                    break;
                } else {
                    return "Set";
                }
            }
            case -1325958191 -> {
                if (!javaName.equals("double")) {
                    break;
                } else {
                    return "Double";
                }
            }
            case -1182275604 -> {
                if (!javaName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case -1062240117 -> {
                if (!javaName.equals("java.lang.CharSequence")) {
                    break;
                } else {
                    return "CharSequence";
                }
            }
            case -688322466 -> {
                if (!javaName.equals("java.util.Collection")) {
                    break;
                } else {
                    return "Collection";
                }
            }
            case -527879800 -> {
                if (!javaName.equals("java.lang.Float")) {
                    break;
                } else {
                    return "Float";
                }
            }
            case -515992664 -> {
                if (!javaName.equals("java.lang.Short")) {
                    break;
                } else {
                    return "Short";
                }
            }
            case -246476834 -> {
                if (!javaName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case -207262728 -> {
                if (!javaName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case -165139126 -> {
                if (!javaName.equals("java.util.Map$Entry")) {
                    break;
                } else {
                    return "Entry";
                }
            }
            case 104431 -> {
                if (!javaName.equals("int")) {
                    break;
                } else {
                    return "Int";
                }
            }
            case 3039496 -> {
                if (!javaName.equals("byte")) {
                    break;
                } else {
                    return "Byte";
                }
            }
            case 3052374 -> {
                if (!javaName.equals("char")) {
                    break;
                } else {
                    return "Char";
                }
            }
            case 3327612 -> {
                if (!javaName.equals("long")) {
                    break;
                } else {
                    return "Long";
                }
            }
            case 64711720 -> {
                if (!javaName.equals("boolean")) {
                    break;
                } else {
                    return "Boolean";
                }
            }
            case 65821278 -> {
                if (!javaName.equals("java.util.List")) {
                    break;
                } else {
                    return "List";
                }
            }
            case 77230534 -> {
                if (!javaName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case 97526364 -> {
                if (!javaName.equals("float")) {
                    break;
                } else {
                    return "Float";
                }
            }
            case 109413500 -> {
                if (!javaName.equals("short")) {
                    break;
                } else {
                    return "Short";
                }
            }
            case 155276373 -> {
                if (!javaName.equals("java.lang.Character")) {
                    break;
                } else {
                    return "Char";
                }
            }
            case 226173651 -> {
                if (!javaName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case 344809556 -> {
                if (!javaName.equals("java.lang.Boolean")) {
                    break;
                } else {
                    return "Boolean";
                }
            }
            case 398507100 -> {
                if (!javaName.equals("java.lang.Byte")) {
                    break;
                } else {
                    return "Byte";
                }
            }
            case 398585941 -> {
                if (!javaName.equals("java.lang.Enum")) {
                    break;
                } else {
                    return "Enum";
                }
            }
            case 398795216 -> {
                if (!javaName.equals("java.lang.Long")) {
                    break;
                } else {
                    return "Long";
                }
            }
            case 482629606 -> {
                if (!javaName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case 499831342 -> {
                if (!javaName.equals("java.util.Iterator")) {
                    break;
                } else {
                    return "Iterator";
                }
            }
            case 577341676 -> {
                if (!javaName.equals("java.util.ListIterator")) {
                    break;
                } else {
                    return "ListIterator";
                }
            }
            case 599019395 -> {
                if (!javaName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case 761287205 -> {
                if (!javaName.equals("java.lang.Double")) {
                    break;
                } else {
                    return "Double";
                }
            }
            case 1052881309 -> {
                if (!javaName.equals("java.lang.Number")) {
                    break;
                } else {
                    return "Number";
                }
            }
            case 1063877011 -> {
                if (!javaName.equals("java.lang.Object")) {
                    break;
                } else {
                    return "Any";
                }
            }
            case 1195259493 -> {
                if (!javaName.equals("java.lang.String")) {
                    break;
                } else {
                    return "String";
                }
            }
            case 1275614662 -> {
                if (!javaName.equals("java.lang.Iterable")) {
                    break;
                } else {
                    return "Iterable";
                }
            }
            case 1383693018 -> {
                if (!javaName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case 1630335596 -> {
                if (!javaName.equals("java.lang.Throwable")) {
                    break;
                } else {
                    return "Throwable";
                }
            }
            case 1877171123 -> {
                if (!javaName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    break;
                } else {
                    return "Companion";
                }
            }
            case -1811142716 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function10")) {
                    break;
                } else {
                    return "Function10";
                }
            }
            case -1811142715 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function11")) {
                    break;
                } else {
                    return "Function11";
                }
            }
            case -1811142714 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function12")) {
                    break;
                } else {
                    return "Function12";
                }
            }
            case -1811142713 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function13")) {
                    break;
                } else {
                    return "Function13";
                }
            }
            case -1811142712 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function14")) {
                    break;
                } else {
                    return "Function14";
                }
            }
            case -1811142711 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function15")) {
                    break;
                } else {
                    return "Function15";
                }
            }
            case -1811142710 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function16")) {
                    break;
                } else {
                    return "Function16";
                }
            }
            case -1811142709 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function17")) {
                    break;
                } else {
                    return "Function17";
                }
            }
            case -1811142708 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function18")) {
                    break;
                } else {
                    return "Function18";
                }
            }
            case -1811142707 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function19")) {
                    break;
                } else {
                    return "Function19";
                }
            }
            case -1811142685 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function20")) {
                    break;
                } else {
                    return "Function20";
                }
            }
            case -1811142684 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function21")) {
                    break;
                } else {
                    return "Function21";
                }
            }
            case -1811142683 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function22")) {
                    break;
                } else {
                    return "Function22";
                }
            }
            case 80123371 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function0")) {
                    break;
                } else {
                    return "Function0";
                }
            }
            case 80123372 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function1")) {
                    break;
                } else {
                    return "Function1";
                }
            }
            case 80123373 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function2")) {
                    break;
                } else {
                    return "Function2";
                }
            }
            case 80123374 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function3")) {
                    break;
                } else {
                    return "Function3";
                }
            }
            case 80123375 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function4")) {
                    break;
                } else {
                    return "Function4";
                }
            }
            case 80123376 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function5")) {
                    break;
                } else {
                    return "Function5";
                }
            }
            case 80123377 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function6")) {
                    break;
                } else {
                    return "Function6";
                }
            }
            case 80123378 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function7")) {
                    break;
                } else {
                    return "Function7";
                }
            }
            case 80123379 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function8")) {
                    break;
                } else {
                    return "Function8";
                }
            }
            case 80123380 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function9")) {
                    break;
                } else {
                    return "Function9";
                }
            }
        }
        return null;
    }

    // from ComposeHelpers.durationOfInt
    /**
     * For units up to seconds, any int fits in nanoseconds: 2^31 s is about 2.1e18 ns, below the
     * nanosecond limit of about 4.6e18. So the int path converts directly without range checks.
     */
    public static final long durationOfInt(int value, DurationUnit timeUnit) {
        if (timeUnit.compareTo(DurationUnit.SECONDS) <= 0) {
            return durationOfNanos(TimeUnit.NANOSECONDS.convert(value, timeUnit.javaUnit));
        }
        return durationOfLong(value, timeUnit);
    }

    // from ComposeHelpers.durationOfLong
    /**
     * Packs value in timeUnit into a duration. Values whose nanosecond equivalent fits in
     * ±4611686018426999999 are stored as nanoseconds. Larger values are stored as milliseconds,
     * saturating at the infinite bound.
     */
    public static final long durationOfLong(long value, DurationUnit timeUnit) {
        TimeUnit sourceUnit = timeUnit.javaUnit;
        TimeUnit nanosUnit = TimeUnit.NANOSECONDS;
        // convert is the largest magnitude in timeUnit that still fits the nanosecond range. For
        // MILLISECONDS it is 4611686018426, so 4611686018426 ms stays in nanoseconds and
        // 4611686018427 ms switches to milliseconds.
        long convert = sourceUnit.convert(4611686018426999999L, nanosUnit);
        if (-convert <= value && value <= convert) {
            return durationOfNanos(nanosUnit.convert(value, sourceUnit));
        }
        if (timeUnit.compareTo(DurationUnit.MILLISECONDS) >= 0) {
            long sign = Long.signum(value);
            // Long.MIN_VALUE is first raised to -Long.MAX_VALUE because Math.abs(Long.MIN_VALUE)
            // stays negative. The magnitude is scaled to milliseconds and the sign reapplied
            // afterwards.
            return toInfiniteValue(MediaDurationKt.scaleBy(Math.abs(value < -9223372036854775807L ? -9223372036854775807L : value), timeUnit) * sign);
        }
        // Units finer than milliseconds are converted to milliseconds, which can only shrink them,
        // and clamped to the infinite bound.
        return toInfiniteValue(LongMath.clamp(TimeUnit.MILLISECONDS.convert(value, sourceUnit), -4611686018427387903L, 4611686018427387903L));
    }

    // from ComposeHelpers.byteToHex
    /**
     * Two hex digits for a byte. The & 0xf masks away the sign extension of b >> 4, so -85 (0xAB)
     * uses indices 10 and 11.
     */
    public static final String byteToHex(byte b) {
        char[] digits = Trace1.HEX_DIGITS;
        char[] chars = {digits[b >> 4 & 0xf], digits[b & 0xf]};
        return new String(chars);
    }

    // from ComposeHelpers.intToHex
    public static final String intToHex(int i) {
        // Zero is special-cased because skipping leading zeros would otherwise leave an empty
        // string.
        if (i == 0) {
            return "0";
        }
        char[] digits = Trace1.HEX_DIGITS;
        char[] chars = new char[8];
        // All eight nibbles are written, most significant first, so negative values come out with
        // all 8 digits.
        chars[0] = digits[i >> 28 & 0xf];
        chars[1] = digits[i >> 24 & 0xf];
        chars[2] = digits[i >> 20 & 0xf];
        chars[3] = digits[i >> 16 & 0xf];
        chars[4] = digits[i >> 12 & 0xf];
        chars[5] = digits[i >> 8 & 0xf];
        chars[6] = digits[i >> 4 & 0xf];
        chars[7] = digits[i & 0xf];
        int start = 0;
        // skip leading zero digits
        for (; start < 8 && chars[start] == '0'; start++) {}
        return StringUtils.charsToString(chars, start, 8);
    }

    // from ComposeHelpers.resolveBound
    /**
     * A finite bound yields its value. An open one yields Integer.MIN_VALUE for side ordinal 0 and
     * Integer.MAX_VALUE for ordinal 1, and computeBoundedSize treats both as "no limit".
     */
    public static int resolveBound(Bound bound, BoundSide side) {
        if (bound instanceof FiniteBound) {
            return ((FiniteBound) bound).value;
        }
        int ordinal = side.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return Integer.MAX_VALUE;
            }
            CoroutineErrors.unreachable();
            return 0;
        }
        return Integer.MIN_VALUE;
    }

    // from ComposeHelpers.formatNotNullMessage
    /**
     * Always throws IllegalArgumentException. i selects the parameter name (anything outside 1..6
     * means "method") and i of 5 or 6 selects the second method name.
     */
    public static void formatNotNullMessage(int i) {
        Object[] args = new Object[3];
        switch (i) {
            case 1:
                args[0] = "owner";
                break;
            case 2:
                args[0] = "returnType";
                break;
            case 3:
                args[0] = "valueParameters";
                break;
            case 4:
                args[0] = "typeParameters";
                break;
            case 5:
                args[0] = "descriptor";
                break;
            case 6:
                args[0] = "signatureErrors";
                break;
            default:
                args[0] = "method";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator$1";
        if (i != 5 && i != 6) {
            args[2] = "resolvePropagatedSignature";
        } else {
            args[2] = "reportSignatureErrors";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    // from ComposeHelpers.buildRouteMismatchMessage
    public static final String buildRouteMismatchMessage(String argumentName, String serializerInfo, String route, String typeMap) {
        return DescriptorUtil.concatenate(StringToStringAppender.append("Route ", route, " could not find any NavType for argument ", argumentName, " of type "), serializerInfo,
                " - typeMap received was ", typeMap);
    }

    // from ComposeHelpers.midToneY
    /**
     * Y (on a 0..100 scale) for L* = 50: (66/116)^3 * 100 ≈ 18.42, the same value lstarToArgb
     * computes for 50.
     */
    public static float midToneY() {
        return (float) Math.pow(0.5689655172413793, 3.0) * 100.0F;
    }

    // from ComposeHelpers.createNamedSerializer
    public static final ErrorHandler createNamedSerializer(KSerializer source, String serial) {
        return new ErrorHandler(serial, new ErrorFactory(source));
    }

    // from ComposeHelpers.addDurations
    /**
     * Adds two packed millisecond values in which ±4611686018427387903 stand for infinity. Finite
     * sums are clamped into that range, so they can never turn into an infinity by overflow. For
     * example 4611686018427387900 + 10 clamps to 4611686018427387903.
     */
    public static final long addDurations(long j1, long j2) {
        if (j1 != 4611686018427387903L && j1 != -4611686018427387903L) {
            if (j2 != 4611686018427387903L && j2 != -4611686018427387903L) {
                return LongMath.clamp(j1 + j2, -4611686018427387903L, 4611686018427387903L);
            }
            // Finite plus infinite yields the infinite operand.
            return j2;
        }
        if (-4611686018427387903L < j2 && j2 < 4611686018427387903L) {
            return j1;
        }
        // Two infinities of the same sign give that infinity. Opposite signs have no defined sum,
        // so the sentinel below is returned, and parseIsoDuration checks for exactly this value.
        if ((j2 ^ j1) >= 0L) {
            return j1;
        }
        return 9223372036854759646L;
    }

    // from ComposeHelpers.bytesRegionEqual
    /**
     * Compares byteCount bytes starting at the two offsets. There are no range checks here, so an
     * index past either array throws. A byteCount of 0 or less returns true.
     */
    public static final boolean bytesRegionEqual(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        a.getClass();
        b.getClass();
        int num = 0;
        while (num < byteCount) {
            if (a[num + aOffset] != b[num + bOffset]) {
                return false;
            }
            num++;
        }
        return true;
    }

    // from ComposeHelpers.toKotlinFullName
    /**
     * Same lookup as toKotlinSimpleName but returns the fully qualified Kotlin name. The two
     * methods must be kept in step when entries are added, since they cover the same class names.
     */
    public static String toKotlinFullName(String javaName) {
        switch (javaName.hashCode()) {
            case -2056817302 -> {
                if (!javaName.equals("java.lang.Integer")) {
                    break;
                } else {
                    return "kotlin.Int";
                }
            }
            case -2034166429 -> {
                if (!javaName.equals("java.lang.Cloneable")) {
                    break;
                } else {
                    return "kotlin.Cloneable";
                }
            }
            case -1325958191 -> {
                if (!javaName.equals("double")) {
                    break;
                } else {
                    return "kotlin.Double";
                }
            }
            case -1062240117 -> {
                if (!javaName.equals("java.lang.CharSequence")) {
                    break;
                } else {
                    return "kotlin.CharSequence";
                }
            }
            case -527879800 -> {
                if (!javaName.equals("java.lang.Float")) {
                    break;
                } else {
                    return "kotlin.Float";
                }
            }
            case -515992664 -> {
                if (!javaName.equals("java.lang.Short")) {
                    break;
                } else {
                    return "kotlin.Short";
                }
            }
            case -246476834 -> {
                if (!javaName.equals("kotlin.jvm.internal.CharCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Char.Companion";
                }
            }
            case -207262728 -> {
                if (!javaName.equals("kotlin.jvm.internal.LongCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Long.Companion";
                }
            }
            case 104431 -> {
                if (!javaName.equals("int")) {
                    break;
                } else {
                    return "kotlin.Int";
                }
            }
            case 3039496 -> {
                if (!javaName.equals("byte")) {
                    break;
                } else {
                    return "kotlin.Byte";
                }
            }
            case 3052374 -> {
                if (!javaName.equals("char")) {
                    break;
                } else {
                    return "kotlin.Char";
                }
            }
            case 3327612 -> {
                if (!javaName.equals("long")) {
                    break;
                } else {
                    return "kotlin.Long";
                }
            }
            case 64711720 -> {
                if (!javaName.equals("boolean")) {
                    break;
                } else {
                    return "kotlin.Boolean";
                }
            }
            case 77230534 -> {
                if (!javaName.equals("kotlin.jvm.internal.ShortCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Short.Companion";
                }
            }
            case 97526364 -> {
                if (!javaName.equals("float")) {
                    break;
                } else {
                    return "kotlin.Float";
                }
            }
            case 109413500 -> {
                if (!javaName.equals("short")) {
                    break;
                } else {
                    return "kotlin.Short";
                }
            }
            case 155276373 -> {
                if (!javaName.equals("java.lang.Character")) {
                    break;
                } else {
                    return "kotlin.Char";
                }
            }
            case 226173651 -> {
                if (!javaName.equals("kotlin.jvm.internal.EnumCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Enum.Companion";
                }
            }
            case 344809556 -> {
                if (!javaName.equals("java.lang.Boolean")) {
                    break;
                } else {
                    return "kotlin.Boolean";
                }
            }
            case 398507100 -> {
                if (!javaName.equals("java.lang.Byte")) {
                    break;
                } else {
                    return "kotlin.Byte";
                }
            }
            case 398585941 -> {
                if (!javaName.equals("java.lang.Enum")) {
                    break;
                } else {
                    return "kotlin.Enum";
                }
            }
            case 398795216 -> {
                if (!javaName.equals("java.lang.Long")) {
                    break;
                } else {
                    return "kotlin.Long";
                }
            }
            case 482629606 -> {
                if (!javaName.equals("kotlin.jvm.internal.FloatCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Float.Companion";
                }
            }
            case 599019395 -> {
                if (!javaName.equals("kotlin.jvm.internal.StringCompanionObject")) {
                    break;
                } else {
                    return "kotlin.String.Companion";
                }
            }
            case 761287205 -> {
                if (!javaName.equals("java.lang.Double")) {
                    break;
                } else {
                    return "kotlin.Double";
                }
            }
            case 1052881309 -> {
                if (!javaName.equals("java.lang.Number")) {
                    break;
                } else {
                    return "kotlin.Number";
                }
            }
            case 1063877011 -> {
                if (!javaName.equals("java.lang.Object")) {
                    break;
                } else {
                    return "kotlin.Any";
                }
            }
            case 1195259493 -> {
                if (!javaName.equals("java.lang.String")) {
                    break;
                } else {
                    return "kotlin.String";
                }
            }
            case 1275614662 -> {
                if (!javaName.equals("java.lang.Iterable")) {
                    break;
                } else {
                    return "kotlin.collections.Iterable";
                }
            }
            case 1383693018 -> {
                if (!javaName.equals("kotlin.jvm.internal.BooleanCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Boolean.Companion";
                }
            }
            case 1630335596 -> {
                if (!javaName.equals("java.lang.Throwable")) {
                    break;
                } else {
                    return "kotlin.Throwable";
                }
            }
            case 1877171123 -> {
                if (!javaName.equals("kotlin.jvm.internal.IntCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Int.Companion";
                }
            }
            case -2061550653 -> {
                if (!javaName.equals("kotlin.jvm.internal.DoubleCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Double.Companion";
                }
            }
            case -1979556166 -> {
                if (!javaName.equals("java.lang.annotation.Annotation")) {
                    break;
                } else {
                    return "kotlin.Annotation";
                }
            }
            case -1571515090 -> {
                if (!javaName.equals("java.lang.Comparable")) {
                    break;
                } else {
                    return "kotlin.Comparable";
                }
            }
            case -1383349348 -> {
                if (!javaName.equals("java.util.Map")) {
                    break;
                } else {
                    return "kotlin.collections.Map";
                }
            }
            case -1383343454 -> {
                if (!javaName.equals("java.util.Set")) {
                    break;
                } else {
                    return "kotlin.collections.Set";
                }
            }
            case -1182275604 -> {
                if (!javaName.equals("kotlin.jvm.internal.ByteCompanionObject")) {
                    break;
                } else {
                    return "kotlin.Byte.Companion";
                }
            }
            case -688322466 -> {
                if (!javaName.equals("java.util.Collection")) {
                    break;
                } else {
                    return "kotlin.collections.Collection";
                }
            }
            case -165139126 -> {
                if (!javaName.equals("java.util.Map$Entry")) {
                    break;
                } else {
                    return "kotlin.collections.Map.Entry";
                }
            }
            case 499831342 -> {
                if (!javaName.equals("java.util.Iterator")) {
                    break;
                } else {
                    return "kotlin.collections.Iterator";
                }
            }
            case 577341676 -> {
                if (!javaName.equals("java.util.ListIterator")) {
                    break;
                } else {
                    return "kotlin.collections.ListIterator";
                }
            }
            case 65821278 -> {
                if (!javaName.equals("java.util.List")) {
                    break;
                } else {
                    return "kotlin.collections.List";
                }
            }
            case -1811142716 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function10")) {
                    break;
                } else {
                    return "kotlin.Function10";
                }
            }
            case -1811142715 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function11")) {
                    break;
                } else {
                    return "kotlin.Function11";
                }
            }
            case -1811142714 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function12")) {
                    break;
                } else {
                    return "kotlin.Function12";
                }
            }
            case -1811142713 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function13")) {
                    break;
                } else {
                    return "kotlin.Function13";
                }
            }
            case -1811142712 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function14")) {
                    break;
                } else {
                    return "kotlin.Function14";
                }
            }
            case -1811142711 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function15")) {
                    break;
                } else {
                    return "kotlin.Function15";
                }
            }
            case -1811142710 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function16")) {
                    break;
                } else {
                    return "kotlin.Function16";
                }
            }
            case -1811142709 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function17")) {
                    break;
                } else {
                    return "kotlin.Function17";
                }
            }
            case -1811142708 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function18")) {
                    break;
                } else {
                    return "kotlin.Function18";
                }
            }
            case -1811142707 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function19")) {
                    break;
                } else {
                    return "kotlin.Function19";
                }
            }
            case -1811142685 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function20")) {
                    break;
                } else {
                    return "kotlin.Function20";
                }
            }
            case -1811142684 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function21")) {
                    break;
                } else {
                    return "kotlin.Function21";
                }
            }
            case -1811142683 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function22")) {
                    break;
                } else {
                    return "kotlin.Function22";
                }
            }
            case 80123371 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function0")) {
                    break;
                } else {
                    return "kotlin.Function0";
                }
            }
            case 80123372 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function1")) {
                    break;
                } else {
                    return "kotlin.Function1";
                }
            }
            case 80123373 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function2")) {
                    break;
                } else {
                    return "kotlin.Function2";
                }
            }
            case 80123374 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function3")) {
                    break;
                } else {
                    return "kotlin.Function3";
                }
            }
            case 80123375 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function4")) {
                    break;
                } else {
                    return "kotlin.Function4";
                }
            }
            case 80123376 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function5")) {
                    break;
                } else {
                    return "kotlin.Function5";
                }
            }
            case 80123377 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function6")) {
                    break;
                } else {
                    return "kotlin.Function6";
                }
            }
            case 80123378 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function7")) {
                    break;
                } else {
                    return "kotlin.Function7";
                }
            }
            case 80123379 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function8")) {
                    break;
                } else {
                    return "kotlin.Function8";
                }
            }
            case 80123380 -> {
                if (!javaName.equals("kotlin.jvm.functions.Function9")) {
                    break;
                } else {
                    return "kotlin.Function9";
                }
            }
        }
        return null;
    }

    // from ComposeHelpers.computeBoundedSize
    /**
     * Packs the bounded size into a long, width in the high 32 bits and height in the low 32.
     * Width 100 and height 50 give 0x0000006400000032.
     */
    public static final long computeBoundedSize(int previousWidth, int previousHeight, ConstraintSpec inputDimensions, BoundSide boundedDimension, ConstraintSpec boundedSize) {
        // With input dimensions given, each open bound resolves through resolveBound to
        // Integer.MIN_VALUE or MAX_VALUE depending on the side.
        if (!Intrinsics.areEqual(inputDimensions, ConstraintSpec.UNSPECIFIED)) {
            previousWidth = resolveBound(inputDimensions.width, boundedDimension);
            previousHeight = resolveBound(inputDimensions.height, boundedDimension);
        }
        Bound maxWidth = boundedSize.width;
        Bound maxHeight = boundedSize.height;
        // Those MIN/MAX markers are never clamped, so an open dimension stays open in the result.
        // Finite ones are capped at the finite limit.
        if (maxWidth instanceof FiniteBound && previousWidth != Integer.MIN_VALUE && previousWidth != Integer.MAX_VALUE) {
            int widthLimit = ((FiniteBound) maxWidth).value;
            if (previousWidth > widthLimit) {
                previousWidth = widthLimit;
            }
        }
        if (maxHeight instanceof FiniteBound && previousHeight != Integer.MIN_VALUE && previousHeight != Integer.MAX_VALUE) {
            int heightLimit = ((FiniteBound) maxHeight).value;
            if (previousHeight > heightLimit) {
                previousHeight = heightLimit;
            }
        }
        // Masking the height with 0xffffffffL stops a negative height from sign-extending over the
        // width bits.
        return previousHeight & 0xffffffffL | (long) previousWidth << 32;
    }

    // from ComposeHelpers.findNavTypeFor
    /**
     * Finds the NavArgType for a serial descriptor. First a key type in map is sought whose
     * nullability and serializer descriptor match. If none exists, a built-in type is chosen from
     * the descriptor's kind. Returns null when no type applies.
     */
    public static final NavArgType findNavTypeFor(SerialDescriptor serialDescriptor, Map map) {
        Iterator it = ((Iterable) map.keySet()).iterator();
        Object candidate;
        boolean matches;
        do {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            KClassType kTypeToFind = (KClassType) candidate;
            serialDescriptor.getClass();
            kTypeToFind.getClass();
            // A nullability mismatch rules a candidate out without looking up its serializer.
            if (serialDescriptor.isNullable() != kTypeToFind.isMarkedNullable()) {
                matches = false;
            } else {
                SerializersModule serializersModule = Serializers.MODULE;
                serializersModule.getClass();
                KSerializer serializerOrNull = SerializerLookup.serializerOrNull(serializersModule, kTypeToFind, false);
                // A candidate type with no serializer in Serializers.MODULE aborts the whole
                // lookup with null, even if a later key would have matched.
                if (serializerOrNull == null) {
                    Logger4.error(ListToStringAppender.concat("Cannot find KSerializer for [", serialDescriptor.getSerialName(),
                            "]. If applicable, custom KSerializers for custom and third-party KType is currently not supported when declared directly on a class field via @Serializable(with = ...). Please use @Serializable or @Serializable(with = ...) on the class or object declaration."));
                    return null;
                }
                matches = serialDescriptor.equals(serializerOrNull.getDescriptor());
            }
        } while (!matches);
        KClassType fieldType = (KClassType) candidate;
        NavArgType navType;
        if (fieldType != null) {
            navType = (NavArgType) map.get(fieldType);
        } else {
            navType = null;
        }
        if (navType == null) {
            navType = null;
        }
        NavTypeFallback fallback = NavTypeFallback.FALLBACK;
        if (navType == null) {
            serialDescriptor.getClass();
            // Built-in mapping by kind. Plain kinds map to fixed types, and the two container
            // kinds (17 and 18) choose their type from the kind of their first element descriptor.
            switch (ObjectChecks.typeKind(serialDescriptor).ordinal()) {
                case 0:
                    navType = NavArgType.INT_TYPE;
                    break;
                case 1:
                    navType = ParcelReaderUtils.INT_NULLABLE_TYPE;
                    break;
                case 2:
                    navType = NavArgType.BOOL_TYPE;
                    break;
                case 3:
                    navType = ParcelReaderUtils.BOOL_NULLABLE_TYPE;
                    break;
                case 4:
                    navType = ParcelReaderUtils.DOUBLE_TYPE;
                    break;
                case 5:
                    navType = ParcelReaderUtils.DOUBLE_NULLABLE_TYPE;
                    break;
                case 6:
                    navType = NavArgType.FLOAT_TYPE;
                    break;
                case 7:
                    navType = ParcelReaderUtils.FLOAT_NULLABLE_TYPE;
                    break;
                case 8:
                    navType = NavArgType.LONG_TYPE;
                    break;
                case 9:
                    navType = ParcelReaderUtils.LONG_NULLABLE_TYPE;
                    break;
                case 10:
                    navType = ParcelReaderUtils.STRING_NON_NULL_TYPE;
                    break;
                case 11:
                    navType = NavArgType.STRING_TYPE;
                    break;
                case 12:
                    navType = NavArgType.INT_ARRAY_TYPE;
                    break;
                case 13:
                    navType = NavArgType.BOOL_ARRAY_TYPE;
                    break;
                case 14:
                    navType = ParcelReaderUtils.DOUBLE_ARRAY_TYPE;
                    break;
                case 15:
                    navType = NavArgType.FLOAT_ARRAY_TYPE;
                    break;
                case 16:
                    navType = NavArgType.LONG_ARRAY_TYPE;
                    break;
                case 17:
                    {
                        int ordinal = ObjectChecks.typeKind(serialDescriptor.getElementDescriptor(0)).ordinal();
                        if (ordinal != 10) {
                            if (ordinal != 11) {
                                navType = fallback;
                                break;
                            }
                            navType = ParcelReaderUtils.STRING_NULLABLE_ARRAY_TYPE;
                            break;
                        }
                        navType = NavArgType.STRING_ARRAY_TYPE;
                        break;
                    }
                case 18:
                    {
                        int ordinal = ObjectChecks.typeKind(serialDescriptor.getElementDescriptor(0)).ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 2) {
                                if (ordinal != 4) {
                                    if (ordinal != 6) {
                                        if (ordinal != 8) {
                                            if (ordinal != 19) {
                                                if (ordinal != 10) {
                                                    if (ordinal != 11) {
                                                        navType = fallback;
                                                        break;
                                                    }
                                                    navType = ParcelReaderUtils.STRING_NULLABLE_LIST_TYPE;
                                                    break;
                                                }
                                                navType = NavArgType.STRING_LIST_TYPE;
                                                break;
                                            }
                                            navType = new EnumListArgType(IntHelper.classOf(serialDescriptor.getElementDescriptor(0)));
                                            break;
                                        }
                                        navType = NavArgType.LONG_LIST_TYPE;
                                        break;
                                    }
                                    navType = NavArgType.FLOAT_LIST_TYPE;
                                    break;
                                }
                                navType = ParcelReaderUtils.DOUBLE_LIST_TYPE;
                                break;
                            }
                            navType = NavArgType.BOOL_LIST_TYPE;
                            break;
                        }
                        navType = NavArgType.INT_LIST_TYPE;
                        break;
                    }
                // Classes are checked in order: Parcelable first, then Enum, then Serializable. A
                // class that is both Parcelable and Serializable therefore gets the Parcelable
                // type.
                case 19:
                    {
                        Class<Parcelable> parcelableClass = Parcelable.class;
                        Class type = IntHelper.classOf(serialDescriptor);
                        if (parcelableClass.isAssignableFrom(type)) {
                            navType = new ParcelableArgType(type);
                        } else if (Enum.class.isAssignableFrom(type)) {
                            navType = new EnumArgType(type);
                        } else if (Serializable.class.isAssignableFrom(type)) {
                            navType = new SerializableArgType(type);
                        } else {
                            navType = null;
                        }
                        if (navType == null) {
                            navType = fallback;
                        }
                        break;
                    }
                case 20:
                    {
                        Class<Enum> enumClass = Enum.class;
                        Class type = IntHelper.classOf(serialDescriptor);
                        if (enumClass.isAssignableFrom(type)) {
                            navType = new NullableEnumArgType(type);
                            break;
                        }
                        navType = fallback;
                        break;
                    }
                default:
                    navType = fallback;
                    break;
            }
        }
        // The fallback type is never returned; callers see null instead.
        if (navType.equals(fallback)) {
            return null;
        }
        return navType;
    }

    // from ComposeHelpers.computeScaleFactor
    /**
     * Computes the scale from the previous size to the new one. Side ordinal 0 takes the larger
     * axis ratio, ordinal 1 the smaller. The result is then capped so neither finite bound is
     * exceeded. From 200x100 to 100x100, ordinal 0 gives 1.0 and ordinal 1 gives 0.5.
     */
    public static final double computeScaleFactor(int previousWidth, int previousHeight, int newWidth, int newHeight, BoundSide boundedDimension, ConstraintSpec boundedSize) {
        double width = previousWidth;
        // A previous dimension of 0 makes the ratio infinite or NaN, which then also reaches the
        // comparisons below.
        double widthScale = newWidth / width;
        double height = previousHeight;
        double heightScale = newHeight / height;
        int ordinal = boundedDimension.ordinal();
        double uncheckedScale;
        if (ordinal != 0) {
            if (ordinal != 1) {
                CoroutineErrors.unreachable();
                return 0.0;
            }
            uncheckedScale = Math.min(widthScale, heightScale);
        } else {
            uncheckedScale = Math.max(widthScale, heightScale);
        }
        Bound maxWidth = boundedSize.width;
        if (maxWidth instanceof FiniteBound) {
            double scaledValueWithFiniteBound = ((FiniteBound) maxWidth).value / width;
            if (uncheckedScale > scaledValueWithFiniteBound) {
                uncheckedScale = scaledValueWithFiniteBound;
            }
        }
        Bound maxHeight = boundedSize.height;
        if (maxHeight instanceof FiniteBound) {
            double scaledValueWithFiniteBound2 = ((FiniteBound) maxHeight).value / height;
            if (uncheckedScale > scaledValueWithFiniteBound2) {
                return scaledValueWithFiniteBound2;
            }
        }
        return uncheckedScale;
    }

    // from ComposeHelpers.toInfiniteValue
    /**
     * Millisecond encoding: shifted left with the low bit set to 1. 3 ms packs to 7. The low bit
     * tells the two encodings apart.
     */
    public static final long toInfiniteValue(long j) {
        MediaDuration.companion.getClass();
        int shift = DurationConstants.shift;
        return (j << 1) + 1L;
    }

    // from ComposeHelpers.durationOfMillis
    /**
     * Millisecond input in [-4611686018426, 4611686018427) is stored as nanoseconds. 5 ms becomes
     * 5,000,000 ns, packed as 10,000,000. Anything outside that range is clamped and stored in
     * millisecond form.
     */
    public static final long durationOfMillis(long value) {
        if (-4611686018426L <= value && value < 4611686018427L) {
            return durationOfNanos(value * 1000000L);
        }
        return toInfiniteValue(LongMath.clamp(value, -4611686018427387903L, 4611686018427387903L));
    }

    // from ComposeHelpers.durationOfNanos
    /**
     * Nanosecond encoding: the value is shifted left by one, leaving the low bit 0. 7 ns packs to
     * 14. Inputs beyond ±2^62 lose their top bit, so callers keep values within the nanosecond
     * limit.
     */
    public static final long durationOfNanos(long value) {
        ByteSourceMapper companion = MediaDuration.companion;
        int shift = DurationConstants.shift;
        return value << 1;
    }

    // from ComposeHelpers.withDefaults
    /**
     * Bits of i mark omitted arguments: 4 makes alignment CENTER, 0x10 makes alpha 1.0. Other
     * arguments are used as given.
     */
    public static Modifier withDefaults(Modifier modifier, PainterInfo painter, AlignmentInfo alignment, ContentScaleInfo contentScale, float alpha, ColorFilterInfo colorFilter, int i) {
        if ((i & 4) != 0) {
            alignment = Alignment.Companion.getCenter();
        }
        float f2 = 1.0f;
        if ((i & 0x10) == 0) {
            f2 = alpha;
        }
        return modifier.then(new PainterElement(painter, alignment, contentScale, f2, colorFilter));
    }

    // from ComposeHelpers (static fields: colour-science matrices (CAM16 / sRGB-XYZ) and a pointer-icon constant of the library copies moved above, with their initialisation)
    public static final float[][] linearRgbToLms;
    public static final float[][] lmsToLinearRgb;
    public static final float[] whitePointD65;
    public static final float[][] linearRgbToXyz;
    public static final PointerIconType sharedPool;
        linearRgbToLms = new float[][]{{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
                {-0.002079F, 0.048952F, 0.953127F}};
        lmsToLinearRgb = new float[][]{{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
                {-0.0158415F, -0.03412294F, 1.0499644F}};
        whitePointD65 = new float[]{95.047F, 100.0F, 108.883F};
        linearRgbToXyz = new float[][]{{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
                {0.01932141F, 0.11916382F, 0.9503448F}};
        sharedPool = new PointerIconType(1022);
