// Members of unnamed.AppHelpers that are decompiled library code, moved here as they stood (see README)
    // from AppHelpers.lerpPackedFloats
/**
 * Both Longs hold two floats: high 32 bits the first, low 32 bits the second; each half is
 * interpolated separately and repacked.
 */
public fun lerpPackedFloats(start: Long, end: Long, t: Float): Long {
    val fraction1 = java.lang.Float.intBitsToFloat((start shr 32).toInt())
    val fraction2 = java.lang.Float.intBitsToFloat((end shr 32).toInt())
    val component1 = sl0.C(fraction1, fraction2, t)
    val fraction3 = java.lang.Float.intBitsToFloat((start and 0xFFFFFFFFL).toInt())
    val fraction4 = java.lang.Float.intBitsToFloat((end and 0xFFFFFFFFL).toInt())
    val component2 = sl0.C(fraction3, fraction4, t)
    return (java.lang.Float.floatToRawIntBits(component1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(component2).toLong() and 0xFFFFFFFFL)
}

    // from AppHelpers.applyModifier
public fun applyModifier(modifier: Modifier, primary: ea6, secondary: ha6): Modifier = modifier.e(ia6(primary, secondary))

    // from AppHelpers.readDecimalInt
/**
 * Reads a non-negative decimal Int; a malformed first character yields 0, while a value out of
 * range or trailing text throws IOException.
 */
public fun readDecimalInt(source: wq7): Int {
    try {
        val buffer = source.b
        source.A(1L)
        var index = 0L
        while (true) {
            val next = index + 1L
            if (!source.request(next)) {
                break
            }
            val digit = buffer.r(index)
            // Accepts '0'..'9', plus '-' only as the first character.
            if (digit >= 48 && digit <= 57 || index == 0L && digit.toInt() == 45) {
                index = next
                continue
            }
            if (index == 0L) {
                throw NumberFormatException("Expected a digit or '-' but was 0x" + digit.toString(16))
            }
            break
        }
        val value = buffer.T()
        val rest = source.z(Long.MAX_VALUE)
        // A leading '-' passes the scan, but any negative value is rejected here, as is anything
        // above Int.MAX_VALUE or any leftover text.
        if (value < 0L || value > 2147483647L || rest.length > 0) {
            throw IOException("expected an int but was \"" + value + rest + "\"")
        }
        return value.toInt()
    } catch (e: NumberFormatException) {
        d13.f(e.message)
        return 0
    }
}

    // from AppHelpers.rememberHiltViewModelFactory
/**
 * The factory is cached in the composition and rebuilt only when the context or delegate factory
 * changes.
 */
public fun rememberHiltViewModelFactory(delegateFactory: ypa, composer: Composer): ypa? {
    val localContext = AndroidCompositionLocals_androidKt.b
    val composerImpl = composer as Composer
    var context = composerImpl.consume(localContext) as Context
    val invalid = composerImpl.changed(context) or composerImpl.changed(delegateFactory)
    var factory = composerImpl.rememberedValue()
    if (invalid || factory == Composer.Empty) {
        // Walk up the context wrappers until the activity is found.
        while (true) {
            // A context that is not a ContextWrapper ends the walk without an activity, so null is
            // returned.
            if (context !is ContextWrapper) {
                ez3.n(context, "Expected an activity context for creating a HiltViewModelFactory but instead found: ")
                return null
            }
            if (context is fb1) {
                val entryPoint = yf1.w(context, us3::class.java) as us3
                val components = entryPoint as pt1
                factory = ws3(components.b(), delegateFactory, yub(components.b, false, components.c, 11.toByte()))
                composerImpl.updateRememberedValue(factory)
                break
            }
            context = context.baseContext
        }
    }
    return factory as ypa
}

    // from AppHelpers.attachComposeDiagnostics
/**
 * Returns true only when a non-empty trace was attached; it is attached at most once per
 * throwable.
 */
public fun attachComposeDiagnostics(throwable: Throwable, traceProvider: () -> Any?): Boolean {
    val suppressed = throwable.suppressedExceptions
    for (index in 0 until suppressed.size) {
        // A diagnostic already present means this throwable was handled before, so nothing is
        // added.
        if (suppressed[index] is DiagnosticComposeException) {
            return false
        }
    }
    var hasTrace = false
    var diagnostic: Throwable? = null
    try {
        val trace = traceProvider.invoke() as fd1?
        if (trace != null) {
            val frames = trace.a
            if (trace.b) {
                for (index in 0 until frames.size) {
                    frames[index] as hd1
                }
            } else if (!frames.isEmpty()) {
                hasTrace = true
            }
        }
        if (hasTrace) {
            diagnostic = DiagnosticComposeException(trace!!)
        }
    } catch (e: Throwable) {
        // A failure while building the trace is itself attached as suppressed, so the original
        // throwable is never replaced.
        diagnostic = e
    }
    if (diagnostic != null) {
        throwable.addSuppressed(diagnostic)
    }
    return hasTrace
}

    // from AppHelpers.varyFields
/**
 * Collects the field names listed in every Vary header, matched case-insensitively; with no Vary
 * header the result is empty.
 */
public fun varyFields(headers: yr3): Set<String> {
    val size = headers.size()
    var result: TreeSet<String>? = null
    for (index in 0 until size) {
        if ("Vary".equals(t69.g(headers, index), ignoreCase = true)) {
            val value = t69.i(headers, index)
            if (result == null) {
                // Case-insensitive ordering makes "Accept" and "accept" one entry.
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            // Each comma-separated item is trimmed; an empty item such as in "a,,b" adds an empty
            // string.
            for (field in value.split(',')) {
                result.add(field.trim())
            }
        }
    }
    return result ?: emptySet()
}

    // from AppHelpers.collectScrollableNodes
/**
 * Depth-first walk using an explicit stack. Hidden nodes, nodes with am8.j and nodes with empty
 * bounds are skipped along with their subtrees.
 */
public fun collectScrollableNodes(node: wl8, depth: Int, consumer: re8) {
    val stack = p56(arrayOfNulls<wl8>(16))
    var children = node.i(false, false)
    while (true) {
        stack.e(stack.c, children)
        while (true) {
            val size = stack.c
            if (size == 0) {
                return
            }
            val child = stack.l(size - 1) as wl8
            val hidden = yf1.I(child)
            val config = child.d
            val properties = config.a
            if (!hidden && !properties.c(am8.j)) {
                val coordinator = child.d() ?: throw fo1.u("Expected semantics node to have a coordinator.")
                val bounds = nbb.N(lp8.s(coordinator, true))
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    val scrollAction = config.a.g(pl8.e) as (Any?, Any?) -> Any??
                    val scrollRange = properties.g(am8.w) as qe8?
                    if (scrollAction != null && scrollRange != null && (scrollRange.b.invoke() as Number).toFloat() > 0.0f) {
                        val nextDepth = 1 + depth
                        consumer.invoke(se8(child, nextDepth, bounds, coordinator))
                        collectScrollableNodes(child, nextDepth, consumer)
                        continue
                    }
                    children = child.i(false, false)
                    break
                }
            }
        }
    }
}

    // from AppHelpers.rememberCallback
public fun rememberCallback(key: Any?, effect: (Any?) -> Any?, composer: Composer) {
    val composerImpl = composer as Composer
    val changed = composerImpl.changed(key)
    var cached = composerImpl.rememberedValue()
    if (changed || cached == Composer.Empty) {
        cached = qf2(effect)
        composerImpl.updateRememberedValue(cached)
    }
    cached as qf2
}

    // from AppHelpers.rememberCallbackForTwoKeys
public fun rememberCallbackForTwoKeys(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: Composer) {
    val composerImpl = composer as Composer
    val changed = composerImpl.changed(key1) or composerImpl.changed(key2)
    var cached = composerImpl.rememberedValue()
    if (changed || cached == Composer.Empty) {
        cached = qf2(effect)
        composerImpl.updateRememberedValue(cached)
    }
    cached as qf2
}

    // from AppHelpers.rememberCallbackForKeys
public fun rememberCallbackForKeys(keys: Array<out Any?>, effect: (Any?) -> Any?, composer: Composer) {
    val keysCopy = Arrays.copyOf(keys, keys.size)
    val count = keysCopy.size
    val composerImpl = composer as Composer
    // The key count takes part in invalidation, so passing a different number of keys rebuilds the
    // cached value even if the shared keys match.
    var invalid = composerImpl.changed(count)
    for (key in keysCopy) {
        invalid = invalid or composerImpl.changed(key)
    }
    val cached = composerImpl.rememberedValue()
    if (!invalid && cached != Composer.Empty) {
        return
    }
    composerImpl.updateRememberedValue(qf2(effect))
}

    // from AppHelpers.createResourceFont
public fun createResourceFont(resId: Int, weight: ae3): i38 = i38(resId, weight, zd3())

    // from AppHelpers.rememberStateHolder
public fun rememberStateHolder(composer: Composer, block: (Any?, Any?) -> Any?, key: Any?) {
    val context = (composer as Composer).R
    val composerImpl = composer
    val changed = composerImpl.changed(key)
    var cached = composerImpl.rememberedValue()
    if (changed || cached == Composer.Empty) {
        cached = ht4(context, block)
        composerImpl.updateRememberedValue(cached)
    }
    cached as ht4
}

    // from AppHelpers.rememberStateHolderForThreeKeys
public fun rememberStateHolderForThreeKeys(key1: Any?, key2: Boolean?, key3: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
    val context = (composer as Composer).R
    val composerImpl = composer
    val changed = composerImpl.changed(key1) or composerImpl.changed(key2) or composerImpl.changed(key3)
    var cached = composerImpl.rememberedValue()
    if (changed || cached == Composer.Empty) {
        cached = ht4(context, block)
        composerImpl.updateRememberedValue(cached)
    }
    cached as ht4
}

    // from AppHelpers.rememberStateHolderForTwoKeys
public fun rememberStateHolderForTwoKeys(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
    val context = (composer as Composer).R
    val composerImpl = composer
    val changed = composerImpl.changed(key1) or composerImpl.changed(key2)
    var cached = composerImpl.rememberedValue()
    if (changed || cached == Composer.Empty) {
        cached = ht4(context, block)
        composerImpl.updateRememberedValue(cached)
    }
    cached as ht4
}

    // from AppHelpers.rememberStateHolderForKeys
public fun rememberStateHolderForKeys(keys: Array<out Any?>, block: (Any?, Any?) -> Any?, composer: Composer) {
    val context = (composer as Composer).R
    val keysCopy = Arrays.copyOf(keys, keys.size)
    val count = keysCopy.size
    val composerImpl = composer
    // The key count takes part in invalidation, so passing a different number of keys rebuilds the
    // holder.
    var invalid = composerImpl.changed(count)
    for (key in keysCopy) {
        invalid = invalid or composerImpl.changed(key)
    }
    val cached = composerImpl.rememberedValue()
    if (!invalid && cached != Composer.Empty) {
        return
    }
    composerImpl.updateRememberedValue(ht4(context, block))
}

    // from AppHelpers.applyToCurrentNode
public fun applyToCurrentNode(block: () -> Any?, composer: Composer) {
    val node = (composer as Composer).M.b.a
    node.f0(wl6.d)
    ki6.V(node, 0, block)
}

    // from AppHelpers.checkNotNullOrFail
public fun checkNotNullOrFail(value: Any?, message: String) {
    if (value != null) {
        return
    }
    wia.u(message)
}

    // from AppHelpers.createCompositionScope
public fun createCompositionScope(composer: Composer): CoroutineScope {
    val context = (composer as Composer).R
    return sy7(context)
}

    // from AppHelpers.decodeFromReader
public fun decodeFromReader(json: ni4, deserializer: fp4, reader: fva): Any? {
    val buffer = f11.c.F(16384)
    val configuration = json.a
    val lexer = qq7(reader, buffer, configuration)
    return try {
        val decoded = cc9(json, v1b.OBJ, lexer, deserializer.descriptor, null).g(deserializer)
        lexer.o()
        decoded
    } finally {
        lexer.D()
    }
}

    // from AppHelpers.textConstraints
public fun textConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // Width stays unbounded unless soft wrap is on or overflow is 2, 4 or 5, and only when the
    // constraints have a bounded width.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !qi1.e(constraints)) {
        Int.MAX_VALUE
    } else {
        qi1.i(constraints)
    }
    val minWidth = qi1.k(constraints)
    // The measured width is rounded and clamped between the minimum and maximum width; when both
    // are equal that width is used directly.
    return jk5.q(0, if (minWidth != maxWidth) om3.t(pc9.f(width), qi1.k(constraints), maxWidth) else maxWidth, 0,
        qi1.h(constraints))
}

    // from AppHelpers.contributedDescriptors
public fun contributedDescriptors(scope: vr5, kindFilter: ea2, defaultMask: Int): Collection<*> {
    // Bit 0 of defaultMask selects ea2.m in place of the given kindFilter.
    val filter = if ((defaultMask and 1) != 0) ea2.m else kindFilter
    return scope.b(filter, sr2.M)
}

    // from AppHelpers.getDialogFixedWidth
public fun getDialogFixedWidth(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // A screen narrower than it is tall uses the minor width resource, otherwise the major one.
    val isMinorOrientation = metrics.widthPixels < metrics.heightPixels
    val value = android.util.TypedValue()
    val dimResId = if (isMinorOrientation) R.dimen.mr_dialog_fixed_width_minor else R.dimen.mr_dialog_fixed_width_major
    context.resources.getValue(dimResId, value, true)

    val dimensionFraction = when {
        value.type == android.util.TypedValue.TYPE_DIMENSION -> {
            value.getDimension(metrics)
        }
        value.type == android.util.TypedValue.TYPE_FRACTION -> {
            // A fraction resource is taken relative to the screen width.
            value.getFraction(metrics.widthPixels.toFloat(), metrics.widthPixels.toFloat())
        }
        else -> {
            // Any other resource type leaves the width to the content.
            return ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    return dimensionFraction.toInt()
}

    // from AppHelpers.firstOrNullSafe
public fun firstOrNullSafe(config: ql8): Boolean {
    val attr = am8.s
    val semanticsConfig = config.a
    val semanticsValue = semanticsConfig.g(attr)
    val value = semanticsValue ?: null
    // True when the am8.s value equals kq7.t; such a node never counts, whatever its actions.
    val contentValue = value == kq7.t
    val booleanValue = contentValue
    return !booleanValue && (semanticsConfig.b(pl8.g) || semanticsConfig.b(pl8.h))
}

    // from AppHelpers.cacheKey
public fun cacheKey(url: vz3): String {
    return tn0.p(url.i).c("MD5").h()
}

    // from AppHelpers.runInTransactionSuspend
public suspend fun runInTransactionSuspend(database: c68, isReadOnly: Boolean, block: ska): Any? {
    if (database.j() && database.m() && database.k()) {
        return database.p(isReadOnly, kt1(null, block, database, isReadOnly))
    }
    val context = resolveTransactionContext(database)
    return yi0.U(context, it1(null, block, database, isReadOnly))
}

    // from AppHelpers.resolveTransactionContext
public suspend fun resolveTransactionContext(database: c68): io1? {
    // When database.j() holds and the coroutine context already carries fz9.a, no context is
    // returned.
    if (database.j()) {
        if (coroutineContext[fz9.a] == null) {
            return database.a.a
        }
        d13.b()
        return null
    }
    return database.a.a
}

// from AppHelpers (top-level values: material3 colour-token copies, composable-lambda singletons of minified lambda classes, the analytics user-property name tables)
public val surfaceColorToken: z71 = z71.Surface
public val onSurfaceColorToken: z71 = z71.OnSurface
public val surfaceContainerColorToken: z71 = z71.SurfaceContainer
public val onSurfaceVariantColorToken: z71 = z71.OnSurfaceVariant
public val contentColorToken: z71 = onSurfaceColorToken
public val variantContentColorToken: z71 = onSurfaceVariantColorToken

public val firstComposableLambda: androidx.compose.runtime.internal.ComposableLambda = composableLambdaInstance(636046629, false, i60(16.toByte()))

public val secondComposableLambda: androidx.compose.runtime.internal.ComposableLambda = composableLambdaInstance(-1541900651, false, i60(17.toByte())).also {
    // This instance is created but not kept.
    composableLambdaInstance(-2124737944, false, xb1(7.toByte()))
}

public val defaultHolder: sf2 = sf2()
/**
 * Parallel to USER_PROPERTY_SHORT_NAMES by index, so both arrays must keep the same length and
 * order.
 */
public val USER_PROPERTY_NAMES: Array<String> = arrayOf(
    "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
    "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
    "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid",
    "session_number", "session_id"
)

/**
 * "session_number" and "session_id" share "_sno" and "_sid" with the "ga_" entries at the same
 * positions.
 */
public val USER_PROPERTY_SHORT_NAMES: Array<String> = arrayOf(
    "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
    "_lgclid", "_sno", "_sid"
)

    // from AppHelpers.restoreSavedState
public fun restoreSavedState(handle: m76, type: mm4): Any? {
    val stateValues = handle.a() ?: wp1.h()
    val encodedState = handle.b.e().mapValues { (_, value) ->
        (value as l76).a
    }
    val deserializationStrategy = yf1.X(type)
    val decodingDecorator = z68(stateValues, encodedState)
    return deserializationStrategy.deserialize(decodingDecorator)
}

    // from AppHelpers.runInTransaction (Room's RoomDatabase.runInTransaction; its one caller, WorkerRunner, calls the RoomDatabase member)
public fun runInTransaction(database: c68, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
    database.a()
    // Blocking access is refused when database.j() holds, database.k() does not, and database.h is
    // set.
    if (database.j() && !database.k() && database.h.get() != null) {
        wia.z("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        return null
    }
    return h0b.f0(ht1(null, block, database, isReadOnly, inTransaction))
}


// findEntryById (from AppHelpers): no caller in the build
/**
 * Linear scan over all entries; returns the first with a matching id, or null.
 */
public fun findEntryById(id: Int): jw6? {
    val iterator = l1(jw6.e, 0.toByte())
    while (iterator.hasNext()) {
        val entry = iterator.next() as jw6
        if (entry.a == id) {
            return entry
        }
    }
    return null
}


// IconById (from AppHelpers): no caller in the build
public fun IconById(id: Int, changed: Int, composer: Composer, modifier: Modifier) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1459657822)
    val dirty = (if (composerImpl.changed(id)) 4 else 2) or changed
    if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
        val entry = findEntryById(id)
        if (entry == null) {
            composerImpl.startReplaceGroup(-1877533923)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1877533922)
            EntryIcon(entry, modifier, composerImpl, 48, 0)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> IconById(id, ComposeInternals.updateChangedFlags(changed or 1), c, modifier) }
    }
}


// EntryIcon (from AppHelpers): no caller in the build
public fun EntryIcon(entry: jw6, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) {
    var currentModifier = modifier
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-24049471)
    // The low three bits describe entry; when the caller passes none for it, it is compared here.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.changed(entry.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    // Bit 2 of defaults means the caller omitted modifier, so the plain Modifier modifier is used.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(currentModifier)) 32 else 16)
    }
    if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
        if (modifierDefault != 0) {
            currentModifier = Modifier
        }
        ImageStub.image(ComposeInternals.painterResource(entry.b, composerImpl), ComposeInternals.stringResource(composerImpl, entry.c), currentModifier, null, null, 0.0f, null,
            composerImpl, 8 or ((dirty shl 3) and 0x380), 120)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> EntryIcon(entry, currentModifier, c, ComposeInternals.updateChangedFlags(changed or 1), defaults) }
    }
}

