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
        // s. With s = 100: -30 stays -30, -150 becomes -100, 30 stays 30 and 150 becomes 100.
        // A NaN component becomes -s.
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity >> 32)) >= 0.0f ? ((float) contentDrawAreaSize[0]) > Float.intBitsToFloat((int) (velocity >> 32)) ? Float.intBitsToFloat((int) (velocity >> 32)) : ((float) contentDrawAreaSize[0]) : ((float) contentDrawAreaSize[0]) * -1.0f < Float.intBitsToFloat((int) (velocity >> 32)) ? Float.intBitsToFloat((int) (velocity >> 32)) : ((float) contentDrawAreaSize[0]) * -1.0f)) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity & 4294967295L)) >= 0.0f ? ((float) contentDrawAreaSize[1]) > Float.intBitsToFloat((int) (velocity & 4294967295L)) ? Float.intBitsToFloat((int) (velocity & 4294967295L)) : ((float) contentDrawAreaSize[1]) : ((float) contentDrawAreaSize[1]) * -1.0f < Float.intBitsToFloat((int) (velocity & 4294967295L)) ? Float.intBitsToFloat((int) (velocity & 4294967295L)) : ((float) contentDrawAreaSize[1]) * -1.0f) & 4294967295L);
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

// enabledFlag (from AppUtils): no caller in the build
    public static boolean enabledFlag = true;

// MODE_DEFAULT (from AppUtils): no caller in the build
    public static final int MODE_DEFAULT;

// FLAG_NONE (from AppUtils): no caller in the build
    public static final int FLAG_NONE = 0;

// DEFAULT_CONTENT (from AppUtils): no caller in the build
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT_CONTENT;

// EMPTY_CONTENT (from AppUtils): no caller in the build
    public static final androidx.compose.runtime.internal.ComposableLambda EMPTY_CONTENT;

// static initializer (from AppUtils): no caller in the build
    static {
        MODE_DEFAULT = 0;
        EmptyContentLambda emptyContentLambda = new EmptyContentLambda((byte) 17);
        DEFAULT_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1356785340, false, emptyContentLambda);
        TrailingContentLambda trailingContentLambda = new TrailingContentLambda((byte) 0);
        EMPTY_CONTENT = ComposableLambdaKt.composableLambdaInstance(712822786, false, trailingContentLambda);
    }

// computeIndicatorOffset (from AppUtils): no caller in the build
    /**
     * Returns the scroll offset that centers one item in the viewport. That item is the focus item
     * by default, a leading item near the start of the list, or a trailing item near the end.
     * Returns 0 while the layout is disabled.
     */
    public static final int computeIndicatorOffset(IndicatorLayout indicatorLayout, int currentPosition, int totalCount) {
        indicatorLayout.getClass();
        IndicatorItem focusItem = indicatorLayout.focusItem;
        List trailingItems = indicatorLayout.trailingItems;
        List leadingItems = indicatorLayout.leadingItems;
        if (!indicatorLayout.enabled) {
            return 0;
        }
        int baseIndex = focusItem.endIndex - focusItem.startIndex;
        int leadingEnd = leadingItems.size() + baseIndex;
        int trailingStart = trailingItems.size() + baseIndex;
        // This offset puts the focus item's center at the middle of the viewport. It is positive
        // when that center lies past the viewport midpoint.
        int centeredOffset = MathKt.roundToInt(focusItem.bounds().center - (indicatorLayout.viewportSize() / 2.0f));
        // Positions before leadingEnd map onto the leading items in reverse order. With baseIndex
        // 0 and two leading items, position 0 uses leadingItems[1] and position 1 uses
        // leadingItems[0]. The index is clamped to the list bounds.
        if (currentPosition < leadingEnd) {
            leadingEnd--;
            int index = Math.max(0, leadingEnd - currentPosition);
            centeredOffset = MathKt.roundToInt(((IndicatorItem) leadingItems.get(Math.min(leadingItems.size() - 1, index))).bounds().center - (indicatorLayout.viewportSize() / 2.0f));
        }
        // The pre-increment only raises the threshold compared with totalCount, because
        // trailingStart was computed before it. With baseIndex 0, two trailing items and
        // totalCount 10, positions 8 and 9 use trailingItems[0] and trailingItems[1]. This branch
        // wins over the leading one when both match.
        if (totalCount > ++baseIndex && currentPosition >= totalCount - trailingStart) {
            int index = Math.max(0, currentPosition - totalCount + trailingStart);
            return MathKt.roundToInt(((IndicatorItem) trailingItems.get(Math.min(trailingItems.size() - 1, index))).bounds().center - (indicatorLayout.viewportSize() / 2.0f));
        }
        return centeredOffset;
    }

// CoilImageWithTransform (from AppUtils): no caller in the build
    /**
     * Loads url as an image with a CornerTransformation built from cornersRadius and ratio. Each
     * argument owns a 3-bit slot in the change mask, where 4 means changed and 2 means unchanged.
     * A slot the caller already filled in i is kept. The fifth slot tracks a null instance.
     */
    public static final void CoilImageWithTransform(Modifier modifier, String url, int cornersRadius, float ratio, Composer parent, int i) {
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(688917397);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= $composer.changed(url) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= $composer.changed(cornersRadius) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            $dirty |= $composer.changed(ratio) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(null) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reads unchanged and bit 0 is clear. 0x2492 is
        // the unchanged bit of all five slots, and the 0x2493 mask adds bit 0.
        if ((($dirty & 0x2493) != 9362 || !$composer.getSkipping())) {
            Object it$iv = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is rebuilt when url's slot reports changed, so a new url at this call
            // site is requested.
            if (($dirty & 0x70) == 32 || it$iv == empty) {
                it$iv = ImageRef.create(url);
                $composer.updateRememberedValue(it$iv);
            }
            StateValue urlState = (ComposeSlotHolder) it$iv;
            ImageRequestBuilder builder = new ImageRequestBuilder((Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            builder.data = (String) urlState.getValue();
            List transformations = CollectionsKt.listOf(new CornerTransformation(cornersRadius, ratio));
            ExtrasKey transformationsKey = ImageExtras.TRANSFORMATIONS;
            Object extras = builder.extras;
            MutableExtras mutableExtras;
            // A snapshot of extras is replaced by a mutable copy before writing, which leaves the
            // snapshot itself unmodified.
            if (extras instanceof MutableExtras) {
                mutableExtras = (MutableExtras) extras;
            } else {
                if (!(extras instanceof ExtrasSnapshot)) {
                    Failures.throwUnexpected();
                    return;
                }
                ExtrasSnapshot snapshot = (ExtrasSnapshot) extras;
                mutableExtras = new MutableExtras(snapshot);
                builder.extras = mutableExtras;
            }
            ExtrasKey key = ImageExtras.TRANSFORMATIONS;
            List copiedTransformations = CollectionCompose.copyList(transformations);
            Map entries = mutableExtras.entries;
            // A null copy removes the key instead of storing null.
            if (copiedTransformations != null) {
                entries.put(key, copiedTransformations);
            } else {
                entries.remove(key);
            }
            CounterRef counter = new CounterRef();
            String transformationKeys = CollectionsKt.joinToString(transformations, ", ", "", "", -1, "...", new TransformationKeyMapper(counter, (byte) 18));
            Map parameters = builder.parameters;
            if (!Intrinsics.areEqual(parameters, builder.parametersShared)) {
                if (parameters == null) {
                    Failures.throwUnexpected();
                    return;
                }
                LinkedHashMap map = (LinkedHashMap) (builder.parameters = new LinkedHashMap<>(parameters));
                builder.parametersShared = true;
                parameters = map;
            }
            parameters.getClass();
            // The transformation keys, joined into one string, are recorded as a request parameter
            // next to the transformation list.
            TypeIntrinsics.asMutableMap(parameters).put("coil#transformations", transformationKeys);
            ImageLoadRequest request = builder.build();
            SolidColorPainter placeholder = new SolidColorPainter(AppColors.PLACEHOLDER);
            // In inspection mode a solid fallback color serves as the preview painter.
            SolidColorPainter previewPainter = ((Boolean) $composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue() ? new SolidColorPainter(ColorValue.FALLBACK) : null;
            // Both remembered callbacks are rebuilt only when the fifth slot reports changed
            // (16384 = 4 << 12). Each rememberedValue call reads the next positional slot, so the
            // two calls stay in this order.
            int callbackBits = 0xe000 & $dirty;
            int loadingChanged = callbackBits == 16384 ? 1 : 0;
            Object loadingValue = $composer.rememberedValue();
            if (loadingChanged != 0 || loadingValue == empty) {
                loadingValue = new ImageStateCallback((byte) 26);
                $composer.updateRememberedValue(loadingValue);
            }
            Function1 onLoading = (Function1) loadingValue;
            int successChanged = callbackBits == 16384 ? 1 : 0;
            Object successValue = $composer.rememberedValue();
            if (successChanged != 0 || successValue == empty) {
                successValue = new ImageStateCallback((byte) 27);
                $composer.updateRememberedValue(successValue);
            }
            AsyncImages.asyncImage(request, null, modifier, previewPainter, placeholder, onLoading, (Function1) successValue, ContentScales.DEFAULT, $composer, $dirty << 6 & 0x380 | 0x9030, 6, 31328);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter holds the same arguments, so this function can be recomposed on its
            // own.
            final Modifier restart0 = modifier;
            final String restart1 = url;
            final int restart2 = cornersRadius;
            final float restart3 = ratio;
            endRestartGroup.updateScope((c, n) -> { CoilImageWithTransform(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

// CircularProgressIndicatorTestContent (from AppUtils): no caller in the build
    /**
     * Builds a full-size box that centers a circular progress indicator tagged
     * TEST_TAG_CIRCULAR_PROGRESS_INDICATOR, so UI tests can find it.
     */
    public static final void CircularProgressIndicatorTestContent(Composer scopeScope, int i) {
        Composer $composer = (Composer) scopeScope;
        $composer.startRestartGroup(-1330082751);
        if ((i != 0 || !$composer.getSkipping())) {
            Modifier base = Modifier.Companion;
            Modifier fillModifier = SizeKt.fillMaxSize(base, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, fillModifier);
            $composer.startReusableNode();
            // A new layout node is created on first insertion. On recomposition the existing node
            // is reused and only its properties are set again.
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            ProgressIndicators.circular(TestTagKt.testTag(base, "TEST_TAG_CIRCULAR_PROGRESS_INDICATOR"), AppColors.ACCENT, 2.0F, 0L, 0, 0.0F, $composer, 390, 56);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, n) -> { CircularProgressIndicatorTestContent(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

// SubscriptionManageButton (from AppUtils): no caller in the build
    /**
     * closeAction becomes the fourth argument of section, and the body shows subscription with
     * manageAction.
     */
    public static final void SubscriptionManageButton(InAppSubscription subscription, Function0 manageAction, Function0 closeAction, Composer parent, int i) {
        subscription.getClass();
        manageAction.getClass();
        closeAction.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(390656774);
        int $changed;
        if ((i & 6) == 0) {
            $changed = (((i & 8) == 0 ? $composer.changed(subscription) : $composer.changedInstance(subscription)) ? 4 : 2) | i;
        } else {
            $changed = i;
        }
        if ((i & 0x30) == 0) {
            $changed |= $composer.changedInstance(manageAction) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $changed |= $composer.changedInstance(closeAction) ? 256 : 128;
        }
        if ((($changed & 0x93) != 146 || !$composer.getSkipping())) {
            // The shift moves closeAction's bits from this function's third slot (0x180) to 0xc00,
            // inside the 0x1c00 slot of section's fourth argument.
            SettingsCards.section(null, null, StringResources_androidKt.stringResource(R.string.account_settings_menu_manage_subscription, $composer, 0), closeAction,
                    ComposableLambdaKt.rememberComposableLambda(-777160074, true, new SubscriptionContent(subscription, manageAction, (byte) 10), $composer, 54), $composer, $changed << 3 & 0x1c00 | 0x6000, 3);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final InAppSubscription restart0 = subscription;
            final Function0 restart1 = manageAction;
            final Function0 restart2 = closeAction;
            endRestartGroup.updateScope((c, n) -> { SubscriptionManageButton(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

// MoreInfoContent (from AppUtils): no caller in the build
    /**
     * Shows scrollable details for data, which may be null; any section whose field is null is
     * left out. Each optional part has its own replace group with distinct keys, so the
     * composition stays aligned when a field appears or disappears.
     */
    public static final void MoreInfoContent(MoreInfoData data, Composer scopeScope, int i) {
        Composer $composer = (Composer) scopeScope;
        $composer.startRestartGroup(-984846057);
        int $changed = i | ($composer.changedInstance(data) ? 4 : 2);
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            View view = (View) $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            boolean changed = $composer.changed(view) | $composer.changed(keyboardController);
            Object it$iv = $composer.rememberedValue();
            // Hiding the keyboard sits inside the remember block. It runs on first composition and
            // whenever the View or keyboard controller changes, not on every recomposition.
            if (changed || it$iv == Composer.Companion.getEmpty()) {
                keyboardController.hide();
                it$iv = new ViewScrollConnection(view);
                $composer.updateRememberedValue(it$iv);
            }
            ViewScrollConnection connection = (ViewScrollConnection) it$iv;
            Modifier base = Modifier.Companion;
            Modifier columnModifier = PaddingModifier.padding(ScrollKt.verticalScroll(NestedScrollModifierKt.nestedScroll(base, connection, null), ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false), 16.0F, 4.0F, 16.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeUpdater.set($composer, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeUpdater.set($composer, setKeyHash, keyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeUpdater.set($composer, setModifier, materialized);
            SpacerKt.Spacer(SizeModifier.height(base, 8.0F), $composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int hashCode1 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap1 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized1 = ComposedModifierKt.materializeModifier($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, setMeasurePolicy, rowPolicy);
            ComposeUpdater.set($composer, setLocalMap, localMap1);
            ComposeUpdater.set($composer, setKeyHash, hashCode1);
            ComposeUpdater.set($composer, setModifier, materialized1);
            ProgramInfo program;
            if (data != null) {
                program = data.program;
            } else {
                program = null;
            }
            if (program == null) {
                $composer.startReplaceGroup(1861939301);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1861939302);
                Modifier imageMod = SizeModifier.size(base, 48.0F);
                String programImage = program.imageUrl;
                String title = "";
                String imageUrl;
                if (programImage != null) {
                    ImageSize format = ImageSize.H44;
                    imageUrl = new FormattedImgUrl(programImage, format, null).getValue();
                    // A missing image, or one the formatter cannot build, becomes an empty URL
                    // instead of null.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                } else {
                    imageUrl = "";
                }
                String titleContent = data.title;
                if (titleContent != null) {
                    title = titleContent;
                }
                Date programStart = program.start;
                // Missing start or end times fall back to the current time.
                Date startTime = programStart == null ? new Date() : programStart;
                Date programEnd = program.end;
                Date endTime = programEnd == null ? new Date() : programEnd;
                DateRange datePair = new DateRange(startTime, endTime);
                ColorValue parsedColor = ColorParsing.parse(program.color);
                long colorTint;
                // A missing or unparsable color falls back to the palette background. The two
                // branches use separate groups because only one of them reads a composition local.
                if (parsedColor == null) {
                    $composer.startReplaceGroup(-526802004);
                    colorTint = ((Palette) $composer.consume(AppColors.LOCAL_PALETTE)).background();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-526803337);
                    $composer.endReplaceGroup();
                    colorTint = parsedColor.value;
                }
                ProgramThumbnails.thumbnail(imageMod, imageUrl, 0.0F, null, colorTint, datePair, title, $composer, 262150, 12);
                SpacerKt.Spacer(SizeModifier.size(base, 12.0F), $composer, 0);
                $composer.endReplaceGroup();
            }
            String title;
            if (data != null) {
                title = data.title;
            } else {
                title = null;
            }
            if (title == null) {
                $composer.startReplaceGroup(1862750509);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1862750510);
                Texts.text(title, SizeKt.fillMaxWidth(base, 1.0F), 0L, ((AppTypography) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleStyle, 0L, 0, 2, 2, 0, null, null, $composer, 14155824, 1844);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            SpacerKt.Spacer(SizeModifier.size(base, 8.0F), $composer, 0);
            String subtitle;
            if (data != null) {
                subtitle = data.subtitle;
            } else {
                subtitle = null;
            }
            if (subtitle == null) {
                $composer.startReplaceGroup(840405491);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(840405492);
                Texts.text(subtitle, null, 0L, ((AppTypography) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).bodyStyle, 0L, 0, 2, 1, 0, null, null, $composer, 14155776, 1846);
                $composer.endReplaceGroup();
            }
            // A 16 dp spacer precedes the icon and tags row when there is an icon or a non-empty
            // tag list. Both branches share one group key, so switching between them keeps the
            // same slot.
            if ((data != null ? data.iconRes : null) == null) {
                Collection tagCollection;
                if (data != null && (tagCollection = data.tags) != null && !tagCollection.isEmpty()) {
                    $composer.startReplaceGroup(840706626);
                    SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(840767169);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(840706626);
                SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
                $composer.endReplaceGroup();
            }
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
            int hashCode2 = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, base);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, setMeasurePolicy, rowPolicy2);
            ComposeUpdater.set($composer, setLocalMap, localMap2);
            ComposeUpdater.set($composer, setKeyHash, hashCode2);
            ComposeUpdater.set($composer, setModifier, materialized2);
            Number iconRes;
            if (data != null) {
                iconRes = data.iconRes;
            } else {
                iconRes = null;
            }
            if (iconRes == null) {
                $composer.startReplaceGroup(-307193797);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-307193796);
                ComposeEffects.iconImage(iconRes.intValue(), 48, $composer, PaddingModifier.padding(SizeModifier.size(base, 20.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11));
                $composer.endReplaceGroup();
            }
            List tags;
            if (data != null) {
                tags = data.tags;
            } else {
                tags = null;
            }
            // A non-null but empty tag list still emits the flow row, only without the spacer
            // above it.
            if (tags == null) {
                $composer.startReplaceGroup(-306926236);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-306926235);
                ViewUtils.SpacedRow(null, 0.0F, null, null, ComposableLambdaKt.rememberComposableLambda(669670495, true, new TagChipsContent(tags, context, (byte) 2), $composer, 54), $composer, 24576, 15);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
            String description;
            // A blank summary counts as missing and is replaced by the no-summary string. Both
            // branches close with the single endGroup below.
            if (data == null || (description = data.summary) == null || StringsKt.isBlank(description)) {
                description = null;
            }
            if (description == null) {
                $composer.startReplaceGroup(-527038635);
                description = StringResources_androidKt.stringResource(R.string.player_more_info_no_summary, $composer, 0);
            } else {
                $composer.startReplaceGroup(-527040898);
            }
            $composer.endReplaceGroup();
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            Texts.text(description, null, 0L, ((AppTypography) $composer.consume(typographyKey)).bodyStyle, 0L, 0, 0, 0, 0, null, null, $composer, 0, 2038);
            SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
            String details;
            if (data != null) {
                details = data.details;
            } else {
                details = null;
            }
            if (details == null) {
                $composer.startReplaceGroup(841872194);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(841872195);
                TextStyleRef bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                Texts.text(details, null, AppColors.SECONDARY_TEXT, bodyStyle, 0L, 0, 0, 0, 0, null, null, $composer, 0, 2034);
                $composer.endReplaceGroup();
            }
            String producer;
            if (data != null) {
                producer = data.producer;
            } else {
                producer = null;
            }
            if (producer == null) {
                $composer.startReplaceGroup(842063278);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(842063279);
                String status = StringResources_androidKt.stringResource(R.string.player_more_info_producer, new Object[]{producer}, $composer, 0);
                TextStyleRef bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                Texts.text(status, null, AppColors.SECONDARY_TEXT, bodyStyle, 0L, 0, 0, 0, 0, null, null, $composer, 0, 2034);
                $composer.endReplaceGroup();
            }
            String casting;
            if (data != null) {
                casting = data.casting;
            } else {
                casting = null;
            }
            if (casting == null) {
                $composer.startReplaceGroup(842303311);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(842303312);
                String szValue = StringResources_androidKt.stringResource(R.string.player_more_info_casting, new Object[]{casting}, $composer, 0);
                TextStyleRef bodyStyle = ((AppTypography) $composer.consume(typographyKey)).bodyStyle;
                Texts.text(szValue, null, AppColors.SECONDARY_TEXT, bodyStyle, 0L, 0, 0, 0, 0, null, null, $composer, 0, 2034);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final MoreInfoData restart0 = data;
            final int restart1 = i;
            endRestartGroup.updateScope((restartComposer, restartForce) -> { MoreInfoContent(restart0, restartComposer, RecomposeScopeImplKt.updateChangedFlags(restart1 | 1)); return Unit.INSTANCE; });
        }
    }

// ScreenWithViewModel (from AppUtils): no caller in the build
    public static final void ScreenWithViewModel(String bundleId, String episodePath, EnvironmentState episodeState, EnvironmentScope viewModel, Composer parent, int $changed) {
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(-1192957523);
        // 0x400 fills the fourth slot, which belongs to viewModel because it is resolved as a
        // default below. dirty2 then clears that slot.
        int dirty = $changed | ($composer.changed(bundleId) ? 4 : 2) | ($composer.changed(episodePath) ? 32 : 16) | ($composer.changedInstance(episodeState) ? 256 : 128) | 0x400;
        boolean alwaysTrue = true;
        EnvironmentScope currentViewModel;
        if (((dirty & 0x493) != 1170 || !$composer.getSkipping())) {
            $composer.startDefaults();
            int dirty2;
            EnvironmentScope resolvedViewModel;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                dirty2 = dirty & ~0x1c00;
                resolvedViewModel = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
                if (owner == null) {
                    Failures.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, $composer, 0);
                CreationExtras extras = (owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE);
                resolvedViewModel = (EnvironmentScope) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EnvironmentScope.class), owner, null, factory, extras, $composer, 0, 0);
                dirty2 = dirty & ~0x1c00;
            }
            $composer.endDefaults();
            // The effect is rebuilt when bundleId, episodePath, the resolved view model or
            // episodeState changes.
            boolean invalid = (dirty2 & 0xe) == 4 | ((dirty2 & 0x70) == 32 | $composer.changedInstance(resolvedViewModel))
                    | ((dirty2 & 0x380) != 256 && !$composer.changedInstance(episodeState) ? false : alwaysTrue);
            Object it$iv = $composer.rememberedValue();
            if (!invalid && it$iv != Composer.Companion.getEmpty()) {
                currentViewModel = resolvedViewModel;
            } else {
                LoadEpisodeEffect effect = new LoadEpisodeEffect(episodePath, bundleId, episodeState, currentViewModel = resolvedViewModel, null, (byte) 9);
                $composer.updateRememberedValue(effect);
                it$iv = effect;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer, 0);
            // The value collected from moreInfoState may be null, and MoreInfoContent handles that
            // case.
            MoreInfoContent((MoreInfoData) SnapshotStateKt.collectAsState(currentViewModel.moreInfoState, null, $composer, 0, 1).getValue(), $composer, 8);
        } else {
            $composer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final String restart0 = bundleId;
            final String restart1 = episodePath;
            final EnvironmentState restart2 = episodeState;
            final EnvironmentScope restart3 = currentViewModel;
            endRestartGroup.updateScope((c, n) -> { ScreenWithViewModel(restart0, restart1, restart2, restart3, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1)); return Unit.INSTANCE; });
        }
    }

// SectionDivider (from AppUtils): no caller in the build
    public static final void SectionDivider(List releaseSchedules, Callback2 selectedContentType, Function0 onClick, Composer parent, int i) {
        releaseSchedules.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(244918551);
        int $changed = i | ($composer.changed(releaseSchedules) ? 4 : 2) | ($composer.changedInstance(selectedContentType) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        if ((($changed & 0x93) != 146 || !$composer.getSkipping())) {
            Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            PaddingValues contentPadding = PaddingModifier.paddingValues(0.0F, 12.0F, 0.0F, 32.0F, 5);
            // The list content is rebuilt when any of the three arguments changed.
            int invalid = (($changed & 0xe) != 4 ? 0 : 1) | (($changed & 0x70) == 32 ? 1 : 0) | (($changed & 0x380) != 256 ? 0 : 1);
            Object it$iv = $composer.rememberedValue();
            if (invalid != 0 || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new ScheduleListContent(releaseSchedules, selectedContentType, onClick, (byte) 0);
                $composer.updateRememberedValue(it$iv);
            }
            LazyLists.lazyColumn(modifier, null, contentPadding, null, null, null, false, null, (Function1) it$iv, $composer, 390, 506);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final List restart0 = releaseSchedules;
            final Callback2 restart1 = selectedContentType;
            final Function0 restart2 = onClick;
            endRestartGroup.updateScope((c, n) -> { SectionDivider(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

// toRect (from AppUtils): no caller in the build
    /**
     * data holds the top-left offset and size holds the width and height, each packed as two
     * floats with the high word first. Offset (10, 20) with size (30, 40) gives (10, 20, 40, 60).
     * A negative size yields right less than left.
     */
    public static final androidx.compose.ui.geometry.Rect toRect(long data, long size) {
        int xBits = (int) (data >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (data & 4294967295L);
        float top = Float.intBitsToFloat(yBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + Float.intBitsToFloat(xBits);
        float bottom = Float.intBitsToFloat((int) (size & 4294967295L)) + Float.intBitsToFloat(yBits);
        return new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
    }

// IndexedItems (from AppUtils): no caller in the build
    public static final void IndexedItems(LazyListState explorer, IntRange listRange, Function0 onClick, Composer parent, int i) {
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(166294932);
        int $changed = ($composer.changed(explorer) ? 4 : 2) | i | ($composer.changedInstance(listRange) ? 32 : 16) | ($composer.changedInstance(onClick) ? 256 : 128);
        if ((($changed & 0x93) != 146 || !$composer.getSkipping())) {
            // The scroll effect is rebuilt when onClick or explorer reports changed, or when
            // listRange is a different instance.
            boolean invalid = ($changed & 0x380) == 256 | ($changed & 0xe) == 4 | $composer.changedInstance(listRange);
            Object it$iv = $composer.rememberedValue();
            if (invalid || it$iv == Composer.Companion.getEmpty()) {
                ScrollIndexEffect effect = new ScrollIndexEffect(onClick, explorer, listRange, null, (byte) 27);
                $composer.updateRememberedValue(effect);
                it$iv = effect;
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) it$iv, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final LazyListState restart0 = explorer;
            final IntRange restart1 = listRange;
            final Function0 restart2 = onClick;
            endRestartGroup.updateScope((c, n) -> { IndexedItems(restart0, restart1, restart2, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

// SelectionBottomSheet (from AppUtils): no caller in the build
    public static final void SelectionBottomSheet(Function0 onDismiss, String title, List items, Function0 secondaryAction, Callback2 itemContent, Function1 onItemSelected, androidx.compose.runtime.internal.ComposableLambda header, Composer parent, int i, int defaults) {
        onDismiss.getClass();
        title.getClass();
        items.getClass();
        itemContent.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(569651122);
        int $dirty;
        if ((i & 6) == 0) {
            $dirty = ($composer.changedInstance(onDismiss) ? 4 : 2) | i;
        } else {
            $dirty = i;
        }
        if ((i & 0x30) == 0) {
            $dirty |= $composer.changed(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            $dirty |= ((i & 0x200) == 0 ? $composer.changed(items) : $composer.changedInstance(items)) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            $dirty |= $composer.changedInstance(secondaryAction) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            $dirty |= $composer.changedInstance(itemContent) ? 16384 : 8192;
        }
        // Bit 5 of defaults (0x20) marks onItemSelected as omitted. Its slot is forced to 0x30000,
        // and a remembered default callback replaces it during composition.
        int useDefaultSelection = defaults & 0x20;
        Function1 selectionCallback;
        if (useDefaultSelection != 0) {
            $dirty |= 0x30000;
            selectionCallback = onItemSelected;
        } else if ((0x30000 & i) == 0) {
            selectionCallback = onItemSelected;
            $dirty |= $composer.changedInstance(onItemSelected) ? 131072 : 65536;
        } else {
            selectionCallback = onItemSelected;
        }
        if ((0x180000 & i) == 0) {
            $dirty |= $composer.changedInstance(header) ? 1048576 : 524288;
        }
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            Object empty = Composer.Companion.getEmpty();
            if (useDefaultSelection != 0) {
                Object defaultValue = $composer.rememberedValue();
                if (defaultValue == empty) {
                    defaultValue = new DismissCallback((byte) 21);
                    $composer.updateRememberedValue(defaultValue);
                }
                selectionCallback = (Function1) defaultValue;
            }
            Object scopeValue = $composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.rememberCoroutineScope($composer);
                $composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            Object filterValue = $composer.rememberedValue();
            if (filterValue == empty) {
                filterValue = new SheetValueFilter((byte) 9);
                $composer.updateRememberedValue(filterValue);
            }
            Function1 confirmValueChange = (Function1) filterValue;
            SheetWidth sheetWidth = new SheetWidth(360.0F);
            BottomSheetStateRef sheetState = SheetStates.remember(true, confirmValueChange, SheetPosition.Hidden, sheetWidth, $composer, 24582, 8);
            // dismissAction is rebuilt when the coroutine scope, the sheet state or onDismiss
            // changes. The request handler below follows dismissAction.
            boolean dismissChanged = $composer.changedInstance(coroutineScope) | $composer.changed(sheetState) | (($dirty & 0xe) == 4);
            Object dismissValue = $composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new SheetDismissAction(coroutineScope, sheetState, onDismiss, (byte) 2);
                $composer.updateRememberedValue(dismissValue);
            }
            Function1 dismissAction = (Function1) dismissValue;
            boolean actionChanged = $composer.changed(dismissAction);
            Object requestValue = $composer.rememberedValue();
            if (actionChanged || requestValue == empty) {
                requestValue = new DismissRequestHandler(dismissAction, (byte) 17);
                $composer.updateRememberedValue(requestValue);
            }
            BottomSheets.modalSheet((Function0) requestValue, null, sheetState, null, 0L, 0L, null, 0L, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1880327642, true, new SheetContent(title, items, header, dismissAction, itemContent, selectionCallback, secondaryAction), $composer, 54), $composer, 0, 1018);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter keeps defaults, so the default-selection branch is taken again on
            // restart.
            final Function0 restart0 = onDismiss;
            final String restart1 = title;
            final List restart2 = items;
            final Function0 restart3 = secondaryAction;
            final Callback2 restart4 = itemContent;
            final Function1 restart5 = selectionCallback;
            final androidx.compose.runtime.internal.ComposableLambda restart6 = header;
            endRestartGroup.updateScope((c, n) -> { SelectionBottomSheet(restart0, restart1, restart2, restart3, restart4, restart5, restart6, c, RecomposeScopeImplKt.updateChangedFlags(i | 1), defaults); return Unit.INSTANCE; });
        }
    }

// SelectionListContent (from AppUtils): no caller in the build
    public static final void SelectionListContent(Modifier modifier, String title, List items, androidx.compose.runtime.internal.ComposableLambda header, Callback2 itemContent, Function1 onItemSelected, Function0 onScrollRequest, Composer parent, int i) {
        title.getClass();
        items.getClass();
        itemContent.getClass();
        onScrollRequest.getClass();
        Composer $composer = (Composer) parent;
        $composer.startRestartGroup(-1735572287);
        // The modifier slot is forced to 6, so modifier never counts as changed. The column uses
        // its own padded modifier.
        int $dirty = i | 6 | ($composer.changed(title) ? 32 : 16) | ($composer.changed(items) ? 256 : 128) | ($composer.changedInstance(header) ? 2048 : 1024)
                | ($composer.changedInstance(itemContent) ? 16384 : 8192) | ($composer.changedInstance(onItemSelected) ? 131072 : 65536) | ($composer.changedInstance(onScrollRequest) ? 1048576 : 524288);
        Modifier currentModifier;
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, $composer, 0, 3);
            Modifier base = Modifier.Companion;
            Modifier columnModifier = PaddingModifier.padding(SizeKt.fillMaxWidth(base, 1.0F), 24.0F, 0.0F, 2);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, $composer, 48);
            int hashCode = $composer.getCompoundKeyHash();
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, columnModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeUpdater.set($composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // $dirty >> 3 & 0xe moves title's slot (0x70) into the first slot of text.
            Texts.text(title, null, 0L, ((AppTypography) $composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).headlineStyle, 0L, 0, 0, 0, 0, null, null, $composer, $dirty >> 3 & 0xe, 2038);
            SpacerKt.Spacer(SizeModifier.size(base, 16.0F), $composer, 0);
            PaddingValues contentPadding = PaddingModifier.paddingValues(4.0F, 0.0F, 4.0F, 16.0F, 2);
            // The item content is rebuilt when onItemSelected, items, itemContent or header
            // reports changed.
            int invalid = ((0x70000 & $dirty) == 131072 ? 1 : 0) | (($dirty & 0x380) != 256 ? 0 : 1)
                    | ((0xe000 & $dirty) == 16384 ? 1 : 0) | (($dirty & 0x1c00) == 2048 ? 1 : 0);
            Object itemsValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || itemsValue == empty) {
                itemsValue = new SelectionListItems(items, onItemSelected, itemContent, header, (byte) 11);
                $composer.updateRememberedValue(itemsValue);
            }
            LazyLists.lazyColumn(null, listState, contentPadding, null, null, null, false, null, (Function1) itemsValue, $composer, 0, 505);
            $composer.endNode();
            // The range covers every item index: 5 items give 0..4, and an empty list gives 0..-1,
            // which contains no index.
            IntRange range = new IntRange(0, items.size() - 1);
            int scrollChanged = ($dirty & 0x380000) == 1048576 ? 1 : 0;
            Object callbackValue = $composer.rememberedValue();
            if (scrollChanged != 0 || callbackValue == empty) {
                callbackValue = new IndexChangeCallback(onScrollRequest, (byte) 21);
                $composer.updateRememberedValue(callbackValue);
            }
            IndexedItems(listState, range, (Function0) callbackValue, $composer, 0);
            currentModifier = base;
        } else {
            $composer.skipToGroupEnd();
            currentModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            final Modifier restart0 = currentModifier;
            final String restart1 = title;
            final List restart2 = items;
            final androidx.compose.runtime.internal.ComposableLambda restart3 = header;
            final Callback2 restart4 = itemContent;
            final Function1 restart5 = onItemSelected;
            final Function0 restart6 = onScrollRequest;
            endRestartGroup.updateScope((c, n) -> { SelectionListContent(restart0, restart1, restart2, restart3, restart4, restart5, restart6, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
