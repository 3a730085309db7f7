// Members of unnamed.AppUtils that are decompiled library code, moved here as they stood (see README)
    // from AppUtils.swapPackedHalves
    // Halves both 32-bit ints packed into the long.
    public static final long swapPackedHalves(long packed) {
        // Each half is shifted right arithmetically by one, so odd values round toward negative
        // infinity: high 7, low -3 becomes high 3, low -2. The low half is masked so its sign bits
        // do not spill into the high half.
        return packed << 32 >> 33 & 0xffffffffL | packed >> 33 << 32;
    }

    // from AppUtils.halvePackedFloats
    /**
     * Divides both floats packed in the long by two: (4.0, 3.0) becomes (2.0, 1.5). The low word
     * is masked so a set sign bit does not overwrite the high float.
     */
    public static final long halvePackedFloats(long packed) {
        float left = Float.intBitsToFloat((int) (packed >> 32)) / 2.0f;
        float right = Float.intBitsToFloat((int) (4294967295L & packed)) / 2.0f;
        return (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(right) & 4294967295L);
    }

    // from AppUtils.getColumnIndexOrThrow
    /**
     * A negative index means the name is absent. The exception then lists every column name so the
     * mismatch can be seen.
     */
    public static final int getColumnIndexOrThrow(SqlStatement statement, String name) {
        // getClass() serves as a null check: a null statement throws NullPointerException here.
        // The same idiom appears throughout this class.
        statement.getClass();
        int index = ColumnLookup.findColumnIndex(statement, name);
        if (index >= 0) {
            return index;
        }
        int columnCount = statement.getColumnCount();
        ArrayList list = new ArrayList<>(columnCount);
        for (int i = 0; i < columnCount; i++) {
            list.add(statement.getColumnName(i));
        }
        String columns = CollectionsKt.joinToString(list, ", ", "", "", -1, "...", null);
        throw new IllegalArgumentException("Column '" + name + "' does not exist. Available columns: [" + columns + "]");
    }

    // from AppUtils.getUninterruptibly
    /**
     * Returns the result of a future that must already be done and does not give up on
     * interruption. An interrupt during get is remembered and get is retried. The thread's
     * interrupt flag is restored before returning or throwing, so callers up the stack still see
     * it.
     */
    public static Object getUninterruptibly(Future future) {
        try {
            if (future.isDone()) {
                boolean interrupted = false;
                while (true) {
                    Object now;
                    try {
                        now = future.get();
                    } catch (InterruptedException e) {
                        interrupted = true;
                        continue;
                    } catch (Throwable e) {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                        throw e;
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return now;
                }
            }
            // Calling this on a future that is not done is a usage error.
            Failures.throwIllegalState(TextFormat.lenientFormat("Future was expected to be done: %s", future));
            return null;
        } catch (Throwable thrown) {
            // Rethrows whatever get threw, including ExecutionException and CancellationException,
            // without wrapping it and without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    // from AppUtils.getGenericSupertype
    /**
     * Finds how rawType declares toResolve among its supertypes and returns the generic form as
     * written in the declaration. For HashMap and Map it returns Map<K, V> in HashMap's own
     * variables, not the context's arguments; resolveTypeVariable does that substitution.
     * Interfaces are searched before the superclass chain. toResolve itself, raw, is returned when
     * no path is found.
     */
    public static Type getGenericSupertype(Type context, Class rawType, Class toResolve) {
        // toResolve is rawType itself, so the context already is the wanted form, parameterized or
        // not.
        if (toResolve == rawType) {
            return context;
        }
        if (toResolve.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            int i = 0;
            while (i < length) {
                if (interfaces[i] == toResolve) {
                    return rawType.getGenericInterfaces()[i];
                }
                // An interface that only extends toResolve is followed recursively, with its
                // generic form as the new context.
                if (toResolve.isAssignableFrom(interfaces[i])) {
                    return getGenericSupertype(rawType.getGenericInterfaces()[i], interfaces[i], toResolve);
                }
                i++;
            }
        }
        // An interface has no superclass chain to walk.
        if (!rawType.isInterface()) {
            while (rawType != Object.class) {
                Class rawSupertype = rawType.getSuperclass();
                if (rawSupertype == toResolve) {
                    return rawType.getGenericSuperclass();
                }
                if (toResolve.isAssignableFrom(rawSupertype)) {
                    return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, toResolve);
                }
                rawType = rawSupertype;
            }
        }
        return toResolve;
    }

    // from AppUtils.getTypeArgument
    /**
     * Returns the argument at index, replacing a wildcard with its first upper bound. For List<?
     * extends Number>, index 0 gives Number, and ? super X gives Object. An index outside [0,
     * argument count) throws, with the type in the message.
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] actualTypeArguments = type.getActualTypeArguments();
        if (index < 0 || index >= actualTypeArguments.length) {
            throw new IllegalArgumentException(new StringBuilder("Index ").append(index).append(" not in range [0,").append(actualTypeArguments.length).append(") for ").append(type).toString());
        }
        Type actualTypeArgument = actualTypeArguments[index];
        if (!(actualTypeArgument instanceof WildcardType)) {
            return actualTypeArgument;
        }
        return ((WildcardType) actualTypeArgument).getUpperBounds()[0];
    }

    // from AppUtils.getRawClass
    public static Class getRawClass(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (rawType instanceof Class) {
                return (Class) rawType;
            }
            ArgumentChecks.fail();
            return null;
        } else if (type instanceof GenericArrayType) {
            // The zero-length array exists only to obtain the array class: List<String>[] gives
            // List[].class.
            return Array.newInstance((Class<?>) getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            // Type variables become Object here whatever their declared bounds.
            if (type instanceof TypeVariable) {
                return Object.class;
            }
            if (type instanceof WildcardType) {
                return getRawClass(((WildcardType) type).getUpperBounds()[0]);
            }
            Failures.throwWithType(new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type), "> is of type ", type.getClass().getName());
            return null;
        }
    }

    // from AppUtils.getLargeComponentMask
    /**
     * Bit 0 is set when the high-half float has a magnitude of at least 0.5, and bit 1 likewise
     * for the low half. (0.6, -0.2) gives 1 and (-0.5, 0.7) gives 3. A NaN component never sets
     * its bit.
     */
    public static final int getLargeComponentMask(long coordinate) {
        return (Math.abs(Float.intBitsToFloat((int) (coordinate >> 32))) >= 0.5f ? 1 : 0) | (Math.abs(Float.intBitsToFloat((int) (4294967295L & coordinate))) >= 0.5f ? 2 : 0);
    }

    // from AppUtils.getMapValueType
    /**
     * Returns the context's Map supertype with its type arguments resolved, for example
     * Map<String, Integer> for a HashMap<String, Integer> context. With a raw context the
     * arguments stay as the class's own variables. A class that is not a Map fails through
     * ArgumentChecks.
     */
    public static Type getMapValueType(Type context, Class contextRawType) {
        if (Map.class.isAssignableFrom(contextRawType)) {
            return resolveTypeVariable(context, contextRawType, getGenericSupertype(context, contextRawType, Map.class));
        }
        ArgumentChecks.fail();
        return null;
    }

    // from AppUtils.hasSupertypeMatching
    /**
     * Searches type and its supertypes for one that is a non-nullable class type or definitely not
     * null. Each supertype is first passed through supertypeChecker. Returns true at once when
     * type itself qualifies.
     */
    public static boolean hasSupertypeMatching(TypeCheckContext context, CheckedType type, TypeChecker supertypeChecker) {
        TypeChecker noneChecker = TypeCheckers.NONE;
        type.getClass();
        TypeSystemOperations typeSystem = context.typeSystem;
        if ((typeSystem.isClassType(type) && !typeSystem.isMarkedNullable(type)) || typeSystem.isDefinitelyNotNull(type)) {
            return true;
        }
        // The queue and visited set belong to the context and are cleared on every normal return,
        // so the same context can serve the next query.
        context.initialize();
        ArrayDeque supertypesToCheck = context.supertypeQueue;
        supertypesToCheck.getClass();
        SupertypeSet supertypesAlreadyChecked = context.visitedTypes;
        supertypesAlreadyChecked.getClass();
        // The start type is pushed to the head and supertypes are added to the tail, so the walk
        // runs breadth-first from the start type.
        supertypesToCheck.push(type);
        while (!supertypesToCheck.isEmpty()) {
            // This bound stops the search: once more than 1000 distinct types have been visited,
            // it fails with an illegal-state error that lists them.
            if (supertypesAlreadyChecked.size > 1000) {
                StateErrors.throwIllegalState(new StringBuilder("Too many supertypes for type: ").append(type), ". Supertypes = ", CollectionsKt.joinToString(supertypesAlreadyChecked, ", ", "", "", -1, "...", null));
                return false;
            }
            CheckedType current = (CheckedType) supertypesToCheck.pop();
            current.getClass();
            // Types already visited are skipped, so a supertype reached along several paths is
            // expanded only once.
            if (supertypesAlreadyChecked.add(current)) {
                TypeChecker step;
                // A nullable type is not expanded, so its supertypes are not searched.
                if (typeSystem.isMarkedNullable(current)) {
                    step = noneChecker;
                } else {
                    step = supertypeChecker;
                }
                if (step.equals(noneChecker)) {
                    step = null;
                }
                if (step == null) {
                    continue;
                }
                for (SupertypeRef supertype : (Collection<SupertypeRef>) typeSystem.supertypes(typeSystem.typeConstructor(current))) {
                    CheckedType next = step.transformType(context, supertype);
                    if ((typeSystem.isClassType(next) && !typeSystem.isMarkedNullable(next)) || typeSystem.isDefinitelyNotNull(next)) {
                        context.clear();
                        return true;
                    }
                    supertypesToCheck.add(next);
                }
            }
        }
        context.clear();
        return false;
    }

    // from AppUtils.hasTypeVariable
    /**
     * Returns true when the type mentions a type variable anywhere in its arguments or array
     * components. Any wildcard counts, whatever its bounds. null and unknown Type kinds fail, with
     * the type's class name in the message.
     */
    public static boolean hasTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
            int length = actualTypeArguments.length;
            int i = 0;
            while (i < length) {
                if (!hasTypeVariable(actualTypeArguments[i])) {
                    i++;
                } else {
                    return true;
                }
            }
            return false;
        } else if (type instanceof GenericArrayType) {
            return hasTypeVariable(((GenericArrayType) type).getGenericComponentType());
        } else {
            if (type instanceof TypeVariable) {
                return true;
            }
            if (type instanceof WildcardType) {
                return true;
            }
            Failures.throwTypeMismatch("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ", type == null ? "null" : type.getClass().getName());
            return false;
        }
    }

    // from AppUtils.containsAnnotation
    /**
     * isInstance also matches annotations whose type is a subtype of annotationType. An empty
     * array gives false.
     */
    public static boolean containsAnnotation(Annotation[] annotations, Class annotationType) {
        for (Annotation annotation : annotations) {
            if (annotationType.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    // from AppUtils.isSubtypeOfType
    /**
     * Nothing is a subtype of every type, and a nullable type never matches here. Otherwise only
     * the type constructors are compared, with no walk through supertypes.
     */
    public static boolean isSubtypeOfType(TypeCheckContext context, CheckedType thisType, TypeBase otherTypeCheckerType) {
        TypeSystemOperations typeSystem = context.typeSystem;
        if (typeSystem.isNothing(thisType)) {
            return true;
        }
        if (typeSystem.isMarkedNullable(thisType)) {
            return false;
        }
        // In strict mode the captured type is checked before the constructors are compared.
        if (context.strict) {
            typeSystem.checkCapturedType(thisType);
        }
        return typeSystem.isEqualConstructor(typeSystem.typeConstructor(thisType), otherTypeCheckerType);
    }

    // from AppUtils.requireSerializerClass
    public static final KClassRef requireSerializerClass(KClassType klassType) {
        klassType.getClass();
        ClassifierRef k = klassType.classifier();
        if (k instanceof KClassRef) {
            return (KClassRef) k;
        }
        // A type parameter as classifier means the argument was erased at the call, so there is no
        // class to look up a serializer for.
        if (k instanceof TypeParameterKey) {
            throw new IllegalArgumentException(new StringBuilder("Captured type parameter ").append(k).append(" from generic non-reified function. Such functionality cannot be supported because ").append(k).append(" is erased, either specify serializer explicitly or make calling function inline with reified ").append(k).append('.').toString());
        }
        ErrorLogger.throwIllegalArgument(k, "Only KClass supported as classifier, got ");
        return null;
    }

    // from AppUtils.makeMethodError
    /**
     * message is a format string for params, so a literal percent sign must be written as %%. A
     * new line follows, then "for method" with the declaring class's simple name and the method
     * name.
     */
    public static IllegalArgumentException makeMethodError(Method method, Exception cause, String message, Object... params) {
        String formattedMessage = String.format(message, params);
        return new IllegalArgumentException(new StringBuilder(formattedMessage).append("\n    for method ").append(method.getDeclaringClass().getSimpleName()).append(".").append(method.getName()).toString(), cause);
    }

    // from AppUtils.wrapFuture
    /**
     * A future that is already done is returned as is. Otherwise the result is a new future that
     * delegates to it and is registered as its listener, run through ComposeLambdaSkip.INSTANCE.
     */
    public static ListenableTask wrapFuture(ListenableTask future) {
        if (future.isDone()) {
            return future;
        }
        ChannelFuture chainedFuture = new ChannelFuture();
        chainedFuture.delegate = future;
        future.addListener(chainedFuture, ComposeLambdaSkip.INSTANCE);
        return chainedFuture;
    }

    // from AppUtils.parameterError
    /**
     * The parameter name is appended in parentheses before formatting, so it becomes part of the
     * format string.
     */
    public static IllegalArgumentException parameterError(Method method, int paramIndex, String message, Object... params) {
        return makeMethodError(method, null, ModifierHashing.concatFour(message, " (", MethodParams.instance.parameterName(method, paramIndex), ")"), params);
    }

    // from AppUtils.parameterErrorWithCause
    public static IllegalArgumentException parameterErrorWithCause(Method method, Exception cause, int paramIndex, String message, Object... params) {
        return makeMethodError(method, cause, ModifierHashing.concatFour(message, " (", MethodParams.instance.parameterName(method, paramIndex), ")"), params);
    }

    // from AppUtils.wrapExecutor
    /**
     * ComposeLambdaSkip.INSTANCE passes through unwrapped; any other executor is wrapped together
     * with wrapper.
     */
    public static Executor wrapExecutor(Executor executor, ExecutorWrapper wrapper) {
        executor.getClass();
        if (executor == ComposeLambdaSkip.INSTANCE) {
            return executor;
        }
        return new ExecutorWrapperImpl(executor, wrapper, (byte) 0);
    }

    // from AppUtils.rememberComposeViewHolder
    /**
     * The holder is remembered per call site and rebuilt only on first composition or when the
     * current View changes. A different factory alone does not rebuild it.
     */
    public static final NodeHolder rememberComposeViewHolder(Function0 factory, ScopeScope parent) {
        factory.getClass();
        CompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
        View view = (View) ((Composer) parent).consume(localView);
        Composer $composer = (Composer) parent;
        boolean changed = $composer.changed(view);
        Object it$iv = $composer.rememberedValue();
        if (changed || it$iv == Composer.Companion.getEmpty()) {
            it$iv = new NodeHolder(view, factory);
            $composer.updateRememberedValue(it$iv);
        }
        return (NodeHolder) it$iv;
    }

    // from AppUtils.resolveTypeVariable
    /**
     * Replaces type variables in unknown with the arguments the context type supplies, recursing
     * into arrays, parameterized types and wildcards. A type with nothing to replace comes back as
     * the same instance, and the recursive calls rely on that identity to detect change. Example:
     * with context HashMap<String, Integer>, Map's K first resolves to HashMap's own K, and the
     * next loop pass resolves that to String.
     */
    public static Type resolveTypeVariable(Type context, Class contextRawType, Type unknown) {
        while (unknown instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) unknown;
            GenericDeclaration genericDeclaration = typeVariable.getGenericDeclaration();
            Class declaredByRaw;
            // A variable declared by a method or constructor has no class to look it up in, so it
            // stays unresolved.
            if (genericDeclaration instanceof Class) {
                declaredByRaw = (Class) genericDeclaration;
            } else {
                declaredByRaw = null;
            }
            Type resolved;
            resolve: {
                if (declaredByRaw != null) {
                    Type declaredBy = getGenericSupertype(context, contextRawType, declaredByRaw);
                    // A raw or non-generic view of the declaring class supplies no arguments, so
                    // the variable is returned as is.
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = declaredByRaw.getTypeParameters();
                        for (int i = 0; i < typeParameters.length; i++) {
                            if (typeVariable.equals(typeParameters[i])) {
                                resolved = ((ParameterizedType) declaredBy).getActualTypeArguments()[i];
                                break resolve;
                            }
                        }
                        // A variable that is not among its declaring class's own parameters cannot
                        // be resolved and is treated as a failure.
                        Failures.fail();
                        return null;
                    }
                }
                resolved = typeVariable;
            }
            // An unchanged result means no further progress is possible. Returning here keeps the
            // loop from spinning on the same variable.
            if (resolved == typeVariable) {
                return resolved;
            }
            unknown = resolved;
        }
        // A Class array's component is itself a Class, so this normally returns the original. It
        // only rebuilds when resolution yields a different component.
        if ((unknown instanceof Class) && ((Class) unknown).isArray()) {
            Class original = (Class) unknown;
            Class componentType = original.getComponentType();
            Type newComponentType = resolveTypeVariable(context, contextRawType, componentType);
            if (componentType == newComponentType) {
                return original;
            }
            return new ArrayTypeImpl(newComponentType, (byte) 1);
        }
        if (unknown instanceof GenericArrayType) {
            GenericArrayType original2 = (GenericArrayType) unknown;
            Type componentType2 = original2.getGenericComponentType();
            Type newComponentType2 = resolveTypeVariable(context, contextRawType, componentType2);
            if (componentType2 == newComponentType2) {
                return original2;
            }
            return new ArrayTypeImpl(newComponentType2, (byte) 1);
        }
        if (unknown instanceof ParameterizedType) {
            ParameterizedType original3 = (ParameterizedType) unknown;
            Type ownerType = original3.getOwnerType();
            Type newOwnerType = resolveTypeVariable(context, contextRawType, ownerType);
            boolean changed = newOwnerType != ownerType;
            Type[] args = original3.getActualTypeArguments();
            int length = args.length;
            for (int t = 0; t < length; t++) {
                Type resolvedTypeArgument = resolveTypeVariable(context, contextRawType, args[t]);
                if (resolvedTypeArgument != args[t]) {
                    // The arguments array is cloned only on the first change. An unchanged type
                    // allocates nothing and the original instance is returned.
                    if (!changed) {
                        args = (Type[]) args.clone();
                        changed = true;
                    }
                    args[t] = resolvedTypeArgument;
                }
            }
            return changed ? new ParameterizedTypeValue(newOwnerType, original3.getRawType(), args) : original3;
        } else if (!(unknown instanceof WildcardType)) {
            return unknown;
        } else {
            WildcardType original4 = (WildcardType) unknown;
            Type[] lowerBounds = original4.getLowerBounds();
            Type[] upperBounds = original4.getUpperBounds();
            // A single lower bound (? super T) takes precedence, and the rebuilt wildcard gets
            // Object as its upper bound. Otherwise a single upper bound (? extends T) is rebuilt
            // with no lower bounds.
            if (lowerBounds.length == 1) {
                Type newLowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0]);
                if (newLowerBound != lowerBounds[0]) {
                    return new WildcardTypeValue(new Type[]{Object.class}, new Type[]{newLowerBound}, (byte) 1);
                }
            } else if (upperBounds.length == 1) {
                Type newUpperBound = resolveTypeVariable(context, contextRawType, upperBounds[0]);
                if (newUpperBound != upperBounds[0]) {
                    return new WildcardTypeValue(new Type[]{newUpperBound}, EMPTY_TYPES, (byte) 1);
                }
            }
            return unknown;
        }
    }

    // from AppUtils.throwSerializerNotFound
    public static final void throwSerializerNotFound(KClassRef type) {
        type.getClass();
        // Local and anonymous classes have no qualified name, so the placeholder is used instead.
        String name = type.qualifiedName();
        throw new SerializationException(new StringBuilder("Serializer for class '").append(name == null ? "<local class name not available>" : name).append("' is not found.\nPlease ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n").toString());
    }

    // from AppUtils.updateCardViewPadding
    /**
     * Copies the radius and CardView's compat-padding flags into the background drawable, then
     * sets the card's shadow padding from the resulting insets.
     */
    public static void updateCardViewPadding(ConcurrentStore2 store, float radius) {
        ShapeState shapeState = (ShapeState) store.background;
        CardView cardView = (CardView) store.cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Bounds are recomputed and the drawable invalidated only when one of the three values
        // changed, which avoids a redraw on every call.
        if (radius != shapeState.padding || shapeState.useCompatPadding != useCompatPadding || shapeState.preventCornerOverlap != preventCornerOverlap) {
            shapeState.padding = radius;
            shapeState.useCompatPadding = useCompatPadding;
            shapeState.preventCornerOverlap = preventCornerOverlap;
            shapeState.updateBounds(null);
            shapeState.invalidateSelf();
        }
        // Without compat padding, no space is reserved for the shadow.
        if (!cardView.getUseCompatPadding()) {
            store.setShadowPadding(0, 0, 0, 0);
            return;
        }
        ShapeState shapeState2 = (ShapeState) store.background;
        float currentRadius = shapeState2.padding;
        float maxRadius = shapeState2.radius;
        // Insets are rounded up so the shadow is never clipped by a fractional pixel: an inset of
        // 3.2 reserves 4.
        int horizOffset = (int) Math.ceil(ShapeMath.horizontalInset(currentRadius, maxRadius, cardView.getPreventCornerOverlap()));
        int vertOffset = (int) Math.ceil(ShapeMath.verticalInset(currentRadius, maxRadius, cardView.getPreventCornerOverlap()));
        store.setShadowPadding(horizOffset, vertOffset, horizOffset, vertOffset);
    }

    // from AppUtils.rethrowIfFatal
    /**
     * Rethrows VirtualMachineError (such as OutOfMemoryError), ThreadDeath and LinkageError.
     * Everything else returns normally, so the caller can handle it.
     */
    public static void rethrowIfFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw ((VirtualMachineError) t);
        } else if (t instanceof ThreadDeath) {
            throw ((ThreadDeath) t);
        } else if (t instanceof LinkageError) {
            throw ((LinkageError) t);
        }
    }

    // from AppUtils.colorToRgbaString
    /**
     * Formats a CSS-style rgba() string with alpha scaled to 0..1 at three decimals: 0x80FF0000
     * gives rgba(255,0,0,0.502). Locale.US keeps the decimal separator a point whatever the device
     * locale.
     */
    public static String colorToRgbaString(int color) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        double alpha = ((double) Color.alpha(color)) / 255.0d;
        int i = BuildInfo.sdkLevel;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Integer.valueOf(red), Integer.valueOf(green), Integer.valueOf(blue), Double.valueOf(alpha));
    }

    // from AppUtils.clampToBounds
    public static final long clampToBounds(int[] contentDrawAreaSize, long velocity) {
        // Works on each axis with size s taken from contentDrawAreaSize. A negative component is
        // raised to at least -s. A zero or positive component becomes the smaller of itself and
        // -s, which is -s whenever s is non-negative. With s = 100: -30 stays -30, -150 becomes
        // -100, and 30 becomes -100. A NaN component becomes -s.
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity >> 32)) >= 0.0f ? ((float) contentDrawAreaSize[0]) * -1.0f > Float.intBitsToFloat((int) (velocity >> 32)) ? Float.intBitsToFloat((int) (velocity >> 32)) : ((float) contentDrawAreaSize[0]) * -1.0f : ((float) contentDrawAreaSize[0]) * -1.0f < Float.intBitsToFloat((int) (velocity >> 32)) ? Float.intBitsToFloat((int) (velocity >> 32)) : ((float) contentDrawAreaSize[0]) * -1.0f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity & 4294967295L)) >= 0.0f ? ((float) contentDrawAreaSize[1]) * -1.0f > Float.intBitsToFloat((int) (velocity & 4294967295L)) ? Float.intBitsToFloat((int) (velocity & 4294967295L)) : ((float) contentDrawAreaSize[1]) * -1.0f : ((float) contentDrawAreaSize[1]) * -1.0f < Float.intBitsToFloat((int) (velocity & 4294967295L)) ? Float.intBitsToFloat((int) (velocity & 4294967295L)) : ((float) contentDrawAreaSize[1]) * -1.0f) & 4294967295L);
    }

    // from AppUtils.packIntPair
    /**
     * Packs a into the high 32 bits and b into the low 32. b is masked so a negative b does not
     * sign-extend over a: (1, -1) gives 0x00000001FFFFFFFF.
     */
    public static final long packIntPair(int a, int b) {
        return (((long) a) << 32) | (((long) b) & 4294967295L);
    }

    // from AppUtils.copyPackedFloats
    // Converts both packed ints to floats and packs their bits.
    public static final long copyPackedFloats(long data) {
        // Ints above 2^24 in magnitude lose precision in the float: 16777217 becomes 16777216.0.
        return (((long) Float.floatToRawIntBits((float) (int) (data >> 32))) << 32) | (Float.floatToRawIntBits((float) (int) (4294967295L & data)) & 4294967295L);
    }

    // from AppUtils.getTypeName
    /**
     * Class.getName gives the binary name, such as [Ljava.lang.String; for String[]. Other Type
     * implementations use their toString.
     */
    public static String getTypeName(Type type) {
        return type instanceof Class ? ((Class) type).getName() : type.toString();
    }

    // from AppUtils.subtractInterval
    /**
     * Adjusts range a for range b being removed from the text. a [10,15) with b [2,5) becomes
     * [7,12). a inside b, such as [3,5) with b [2,8), collapses to [2,2). a containing b, such as
     * [2,10) with b [4,6), becomes [2,8). a [2,6) with b [4,9) is cut to [2,4). a [4,9) with b
     * [2,6) becomes [2,5). A range wholly before b is returned unchanged.
     */
    public static final long subtractInterval(long a, long b) {
        int start = TextRangeMath.start(a);
        int end = TextRangeMath.end(a);
        boolean overlaps = (TextRangeMath.start(b) < TextRangeMath.end(a)) & (TextRangeMath.start(a) < TextRangeMath.end(b));
        if (overlaps) {
            if ((TextRangeMath.start(b) <= TextRangeMath.start(a)) & (TextRangeMath.end(a) <= TextRangeMath.end(b))) {
                start = TextRangeMath.start(b);
                end = start;
            } else if ((TextRangeMath.start(a) <= TextRangeMath.start(b)) & (TextRangeMath.end(b) <= TextRangeMath.end(a))) {
                end -= TextRangeMath.length(b);
            } else {
                int otherStart = TextRangeMath.start(b);
                if (start >= TextRangeMath.end(b) || otherStart > start) {
                    end = TextRangeMath.start(b);
                } else {
                    start = TextRangeMath.start(b);
                    end -= TextRangeMath.length(b);
                }
            }
        } else if (end > TextRangeMath.start(b)) {
            // With no overlap and a ending after b starts, a lies wholly after b, so both ends
            // move left by b's length.
            start -= TextRangeMath.length(b);
            end -= TextRangeMath.length(b);
        }
        return TextRangeFactory.create(start, end);
    }

    // from AppUtils.averageItemSize
    /**
     * Returns the mean main-axis size of the items plus one spacing, using integer division. Sizes
     * 10 and 11 with spacing 4 give 21 / 2 + 4 = 14. An empty list returns 0 without the spacing,
     * which also avoids dividing by zero.
     */
    public static final int averageItemSize(ShiftableFrame shiftableFrame) {
        List items = shiftableFrame.items;
        boolean empty = items.isEmpty();
        if (empty) {
            return 0;
        }
        int sizeOfItems = items.size();
        int sum = 0;
        for (int i = 0; i < sizeOfItems; i++) {
            sum += ((FrameItem) items.get(i)).mainAxisSize;
        }
        return (sum / items.size()) + shiftableFrame.spacing;
    }

    // from AppUtils.getDynamiteClassLoader
    /**
     * Returns the context class loader of a thread named GmsDynamite in thread group
     * dynamiteLoader, creating the group and the thread if they are absent. A non-null loader is
     * cached for the life of the process; while it is null, later calls look again. The class lock
     * guards both static fields.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader classLoader = cachedClassLoader;
        if (classLoader == null) {
            Thread thread = loaderThread;
            classLoader = null;
            lookup: {
                if (thread == null) {
                    ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup == null) {
                        thread = null;
                    } else {
                        // Enumeration and creation run under the Void.class monitor, so callers
                        // that lock the same object do not run this search at the same time.
                        synchronized (Void.class) {
                            try {
                                ThreadGroup dynamiteGroup = null;
                                int numberOfGroups = mainGroup.activeGroupCount();
                                // activeGroupCount and activeCount are estimates, and enumerate
                                // fills at most the array length. A group or thread added between
                                // the count and the enumeration is not seen.
                                ThreadGroup[] groups = new ThreadGroup[numberOfGroups];
                                mainGroup.enumerate(groups);
                                for (int i = 0; i < numberOfGroups; i++) {
                                    if ("dynamiteLoader".equals(groups[i].getName())) {
                                        dynamiteGroup = groups[i];
                                        break;
                                    }
                                }
                                if (dynamiteGroup == null) {
                                    dynamiteGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                                }
                                int numOfThreads = dynamiteGroup.activeCount();
                                Thread[] threads = new Thread[numOfThreads];
                                dynamiteGroup.enumerate(threads);
                                thread = null;
                                for (int i = 0; i < numOfThreads; i++) {
                                    if ("GmsDynamite".equals(threads[i].getName())) {
                                        thread = threads[i];
                                        break;
                                    }
                                }
                                // The new thread starts with a null context loader, so the read
                                // below can return null. loaderThread keeps the thread, and later
                                // calls then only re-read its loader until that loader is
                                // non-null.
                                if (thread == null) {
                                    thread = new DynamiteThread(dynamiteGroup, "GmsDynamite");
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                }
                            } catch (SecurityException e) {
                                // On SecurityException the search stops with a warning. thread
                                // keeps whatever was found so far, possibly null.
                                String message = e.getMessage();
                                // The builder is presized to the message length plus the
                                // 39-character prefix.
                                Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(message).length() + 39).append("Failed to enumerate thread/threadgroup ").append(message).toString());
                            }
                        }
                    }
                    loaderThread = thread;
                    // Without a thread nothing is cached. Both static fields stay null and the
                    // next call searches again.
                    if (thread == null) {
                        break lookup;
                    }
                }
                synchronized (thread) {
                    try {
                        classLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        String message = e.getMessage();
                        // The builder is presized to the message length plus the 41-character
                        // prefix.
                        Log.w("DynamiteLoaderV2CL", new StringBuilder(String.valueOf(message).length() + 41).append("Failed to get thread context classloader ").append(message).toString());
                    }
                }
            }
            cachedClassLoader = classLoader;
        }
        return classLoader;
    }

    // from AppUtils.toSet
    /**
     * A CachedDescriptor hands back its own set, not a copy. Other descriptors yield a new
     * HashSet, in which duplicate element names collapse to one entry.
     */
    public static final Set toSet(TypeDescriptor typeParams) {
        typeParams.getClass();
        if (typeParams instanceof CachedDescriptor) {
            return ((CachedDescriptor) typeParams).elementNames();
        }
        HashSet set = new HashSet<>(typeParams.elementCount());
        int count = typeParams.elementCount();
        for (int i = 0; i < count; i++) {
            set.add(typeParams.elementName(i));
        }
        return set;
    }

    // from AppUtils.checkNonNullEntry
    /**
     * A null key is reported first, even when the value is also null.
     */
    public static void checkNonNullEntry(Object key, Object value) {
        if (key != null) {
            if (value == null) {
                Failures.throwNullPointer(StringBuilders.surround(key, "null value in entry: ", "=null"));
            }
        } else {
            Failures.throwNullPointer(InlineHelpers.prefixed(value, "null key in entry: null="));
        }
    }

    // from AppUtils.requireNonNegative
    /**
     * Zero passes; only negative values throw, with desc at the start of the message.
     */
    public static void requireNonNegative(int n, String desc) {
        if (n < 0) {
            throw new IllegalArgumentException(new StringBuilder(desc).append(" cannot be negative but was: ").append(n).toString());
        }
    }

    // from AppUtils.checkNotPrimitive
    /**
     * Rejects primitive classes such as int.class. Generic types are never primitive and pass.
     */
    public static void checkNotPrimitive(Type type) {
        if ((type instanceof Class) && ((Class) type).isPrimitive()) {
            ArgumentChecks.fail();
        }
    }

    // from AppUtils.withDefaultContext
    /**
     * Bit value 2 of i marks qualifier as omitted, so it is forced to null whatever was passed.
     */
    public static ContextOwner withDefaultContext(ContextOwner types, Element element, Qualifier qualifier, int i) {
        if ((i & 2) != 0) {
            qualifier = null;
        }
        types.getClass();
        ChannelStateHolder initBindings = new ChannelStateHolder(types, element, (byte) 1);
        Lazy initExtras = LazyKt.lazy(LazyThreadSafetyMode.NONE, initBindings);
        ContextSource provider = (ContextSource) types.provider;
        // Without a qualifier the parent's reader is reused; with one, a new ShapeStore is built
        // for it.
        ConcurrentStore3 defaultContext = qualifier != null ? new ShapeStore(types, element, qualifier, 0) : (ConcurrentStore3) types.reader;
        return new ContextOwner(provider, defaultContext, initExtras);
    }

    // from AppUtils.toDescriptorArray
    /**
     * Null and empty lists both map to the shared zero-length EMPTY_DESCRIPTORS. Any other list is
     * copied into a new array.
     */
    public static final TypeDescriptor[] toDescriptorArray(List list) {
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            TypeDescriptor[] descriptors = (TypeDescriptor[]) list.toArray(new TypeDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY_DESCRIPTORS;
    }

    // from AppUtils.roundToNegativeInt
    /**
     * Rounds away from zero, then negates: 2.3 gives -3 and -2.3 gives 3. Values beyond int range
     * saturate in the cast, so 1e10f gives -2147483647. NaN gives 0.
     */
    public static final int roundToNegativeInt(float self) {
        return (int) (float) (self >= 0.0F ? Math.ceil(self) : Math.floor(self)) * -1;
    }

    // from AppUtils.copyOf
    /**
     * Copies as many elements as the new empty instance reports, so the source must hold at least
     * that many.
     */
    public static final ContextWalkerBase copyOf(ContextWalkerBase extlabels) {
        ContextWalkerBase result = extlabels.newEmpty();
        int size = result.size();
        for (int i = 0; i < size; i++) {
            result.set(i, extlabels.get(i));
        }
        return result;
    }

    // from AppUtils.withQualifiers
    /**
     * An empty path returns parent itself. Otherwise provider and reader are shared with parent,
     * and only the extras change, built lazily on first access.
     */
    public static final ContextOwner withQualifiers(ContextOwner parent, ContextQualifiers path) {
        parent.getClass();
        path.getClass();
        if (path.isEmpty()) {
            return parent;
        }
        ContextSource provider = (ContextSource) parent.provider;
        ConcurrentStore3 reader = (ConcurrentStore3) parent.reader;
        ChannelStateHolder initBindings = new ChannelStateHolder(parent, path, (byte) 2);
        Lazy initExtras = LazyKt.lazy(LazyThreadSafetyMode.NONE, initBindings);
        return new ContextOwner(provider, reader, initExtras);
    }

    // from AppUtils.typesEqual
    /**
     * Compares Types structurally across implementations, so a reflected ParameterizedType can
     * equal one built here. Classes use equals, and type variables are equal when they share the
     * declaring object and the name. Type arguments and wildcard bounds are compared element by
     * element with their own equals, not through this method.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            return true;
        }
        if (a instanceof Class) {
            return a.equals(b);
        }
        if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            Type oa = pa.getOwnerType();
            Type ob = pb.getOwnerType();
            // Owners are compared null-safely, since a top-level type has a null owner.
            if ((oa != ob && (oa == null || !oa.equals(ob))) || !pa.getRawType().equals(pb.getRawType()) || !Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments())) {
                return false;
            }
            return true;
        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());
        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType ta = (WildcardType) a;
            WildcardType tb = (WildcardType) b;
            return Arrays.equals(ta.getUpperBounds(), tb.getUpperBounds()) && Arrays.equals(ta.getLowerBounds(), tb.getLowerBounds());
        } else if (!(a instanceof TypeVariable)) {
            return false;
        } else {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable ta2 = (TypeVariable) a;
            TypeVariable tb2 = (TypeVariable) b;
            if (ta2.getGenericDeclaration() != tb2.getGenericDeclaration() || !ta2.getName().equals(tb2.getName())) {
                return false;
            }
            return true;
        }
    }

    // from AppUtils.findClassDescriptor
    /**
     * Uses the same lookup as findDescriptor, but a classifier that is not a ClassEntry gives
     * null.
     */
    public static final ClassEntry findClassDescriptor(ModuleRef $this$findClassDescriptor, PrefixSource classId) {
        $this$findClassDescriptor.getClass();
        classId.getClass();
        ClassifierEntry descriptor = findDescriptor($this$findClassDescriptor, classId);
        return descriptor instanceof ClassEntry ? (ClassEntry) descriptor : null;
    }

    // from AppUtils.findDescriptor
    /**
     * Resolves classId by looking up its first name segment in the package's member scope, then
     * each following segment among the inner classes of the class found so far. Any step that
     * finds nothing or a non-class returns null. A module that carries ModuleCapability.KEY fails
     * instead.
     */
    public static final ClassifierEntry findDescriptor(ModuleRef $this$findDescriptor, PrefixSource classId) {
        $this$findDescriptor.getClass();
        classId.getClass();
        if ($this$findDescriptor.getCapability(ModuleCapability.KEY) == null) {
            PackageRef packageName = classId.packageName();
            packageName.getClass();
            PackageView packageView = $this$findDescriptor.packageView(packageName);
            List segments = classId.relativeName().path.pathSegments();
            ScopeRef memberScope = packageView.memberScope;
            Object first = CollectionsKt.first(segments);
            first.getClass();
            ClassifierEntry result = memberScope.findClassifier((NameRef) first, 18);
            if (result != null) {
                for (NameRef name : (List<NameRef>) segments.subList(1, segments.size())) {
                    if (!(result instanceof ClassEntry)) {
                        return null;
                    }
                    InnerScope innerScope = ((ClassEntry) result).innerClassesScope();
                    name.getClass();
                    ClassifierEntry inner = innerScope.findClassifier(name, 18);
                    if (inner instanceof ClassEntry) {
                        result = (ClassEntry) inner;
                    } else {
                        result = null;
                    }
                    if (result == null) {
                        return null;
                    }
                }
                return result;
            }
            return null;
        }
        ErrorLogger.fail();
        return null;
    }

    // from AppUtils.findOrCreateClassDescriptor
    /**
     * Returns the existing class when one is found. Otherwise components creates one from classId
     * and a list built from its successive outer classes, mapped through ArgumentCount.
     */
    public static final ClassEntry findOrCreateClassDescriptor(ModuleRef $this$findOrCreateClassDescriptor, PrefixSource classId, DescriptorFactory components) {
        $this$findOrCreateClassDescriptor.getClass();
        classId.getClass();
        components.getClass();
        ClassEntry findClassDescriptor = findClassDescriptor($this$findOrCreateClassDescriptor, classId);
        if (findClassDescriptor != null) {
            return findClassDescriptor;
        }
        TypeSequence outerClasses = SequenceHelpers.generate(OuterClassStep.INSTANCE, classId);
        ArgumentCount argumentCount = ArgumentCount.INSTANCE;
        return components.createClass(classId, SequencesKt.toList(new MappedSequence(outerClasses, argumentCount)));
    }

    // from AppUtils.sneakyThrow
    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable
        // propagates unchanged. The declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    // from AppUtils (static fields and their initialisation: Compose colour-space illuminants, kotlin-reflect / Gson-style type arrays, the dynamite class-loader cache)
    /**
     * Within this class, both fields are read and written only inside the synchronized
     * getDynamiteClassLoader.
     */
    public static ClassLoader cachedClassLoader;
    public static Thread loaderThread;

    public static final WhitePoint ILLUMINANT_C;
    public static final WhitePoint ILLUMINANT_D50;
    public static final WhitePoint ILLUMINANT_D60;
    public static final WhitePoint ILLUMINANT_D65;
    public static final float[] D50_XYZ;
    public static final TypeDescriptor[] EMPTY_DESCRIPTORS;
    public static final Type[] EMPTY_TYPES;

        // These are CIE 1931 xy chromaticities of the standard illuminants C, D50, D60 and D65.
        // D50_XYZ gives D50 as XYZ with Y normalized to 1.
        ILLUMINANT_C = new WhitePoint(0.31006F, 0.31616F);
        ILLUMINANT_D50 = new WhitePoint(0.34567F, 0.3585F);
        ILLUMINANT_D60 = new WhitePoint(0.32168F, 0.33767F);
        ILLUMINANT_D65 = new WhitePoint(0.31271F, 0.32902F);
        D50_XYZ = new float[]{0.964212F, 1.0F, 0.825188F};
        // Shared zero-length arrays. Being empty, they hold nothing a caller could change, so one
        // instance serves every caller.
        EMPTY_DESCRIPTORS = new TypeDescriptor[0];
        EMPTY_TYPES = new Type[0];
