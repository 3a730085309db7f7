// Members of unnamed.ParcelReaderUtils that no file of the tree calls (decompiled library code: Guava's AbstractFuture helper, Firebase's wake-lock and direct-boot helpers, Compose, Retrofit, media3 and navigation internals), moved here as they stood (see README)
// handleFailure, handleResult (from ParcelReaderUtils: emoji2's loader callback, which nothing extends)
  abstract fun handleFailure(throwable: Throwable)
  abstract fun handleResult(result: xn8)
// setNextWaiter (from ParcelReaderUtils)
  open fun setNextWaiter(waiter: u2, next: u2?) {
    waiter.b = next
  }
// setWaiterThread (from ParcelReaderUtils)
  open fun setWaiterThread(waiter: u2, thread: Thread?) {
    waiter.a = thread
  }
// compareAndSetFirst (from ParcelReaderUtils)
  open fun compareAndSetFirst(future: v2, expect: r2?, update: r2?): Boolean {
    // Locking on the future stands in for an atomic compare-and-set. Comparison is by identity,
    // not equals.
    synchronized(future) {
      if (future.b !== expect) {
        return false
      }
      future.b = update
    }
    return true
  }
// compareAndSetValue (from ParcelReaderUtils)
  open fun compareAndSetValue(future: v2, expect: Any?, update: Any?): Boolean {
    synchronized(future) {
      if (future.a !== expect) {
        return false
      }
      future.a = update
    }
    return true
  }
// compareAndSetLast (from ParcelReaderUtils)
  open fun compareAndSetLast(future: v2, expect: u2?, update: u2?): Boolean {
    synchronized(future) {
      if (future.c !== expect) {
        return false
      }
      future.c = update
    }
    return true
  }
// userManager (from ParcelReaderUtils.Companion)
    @JvmField
    var userManager: UserManager? = null
// userUnlocked (from ParcelReaderUtils.Companion)
    @Volatile
    @JvmField
    var userUnlocked: Boolean = false
// wakeLockHolder (from ParcelReaderUtils.Companion)
    @JvmField
    var wakeLockHolder: rua? = null
// noFlags (from ParcelReaderUtils.Companion)
    @JvmField
    val noFlags: Int = 0
// defaultFlags (from ParcelReaderUtils.Companion)
    const val defaultFlags: Int = 0
// stateFactoryA (from ParcelReaderUtils.Companion)
    @JvmField
    val stateFactoryA: androidx.compose.runtime.internal.ComposableLambda = composableLambdaInstance(786491594, false, y8(18.toByte()))
// stateFactoryB (from ParcelReaderUtils.Companion)
    @JvmField
    val stateFactoryB: androidx.compose.runtime.internal.ComposableLambda = composableLambdaInstance(-1759434350, false, nc1(3.toByte()))
// styleA (from ParcelReaderUtils.Companion)
    @JvmField
    val styleA: o6a = o6a(6.toByte(), true)
// styleB (from ParcelReaderUtils.Companion)
    @JvmField
    val styleB: o6a = o6a(2.toByte(), true)
// styleC (from ParcelReaderUtils.Companion)
    @JvmField
    val styleC: o6a = o6a(4.toByte(), false)
// styleD (from ParcelReaderUtils.Companion)
    @JvmField
    val styleD: o6a = o6a(3.toByte(), true)
// styleE (from ParcelReaderUtils.Companion)
    @JvmField
    val styleE: o6a = o6a(5.toByte(), true)
// styleF (from ParcelReaderUtils.Companion)
    @JvmField
    val styleF: o6a = o6a(7.toByte(), true)
// styleG (from ParcelReaderUtils.Companion)
    @JvmField
    val styleG: o6a = o6a(8.toByte(), false)
// colorPairA (from ParcelReaderUtils.Companion)
    @JvmField
    val colorPairA: pd4 = pd4(2.toByte(), true)
// colorPairB (from ParcelReaderUtils.Companion)
    @JvmField
    val colorPairB: pd4 = pd4(3.toByte(), true)
// colorPairC (from ParcelReaderUtils.Companion)
    @JvmField
    val colorPairC: pd4 = pd4(0.toByte(), true)
// colorPairD (from ParcelReaderUtils.Companion)
    @JvmField
    val colorPairD: pd4 = pd4(1.toByte(), true)
// codeInternalError (from ParcelReaderUtils.Companion)
    @JvmField
    val codeInternalError: th = th(1000)
// init (from ParcelReaderUtils.Companion)
    init {
      th(1007)
    }
// codeStatus1008 (from ParcelReaderUtils.Companion)
    @JvmField
    val codeStatus1008: th = th(1008)
// codeNetworkError (from ParcelReaderUtils.Companion)
    @JvmField
    val codeNetworkError: th = th(1002)
// lock (from ParcelReaderUtils.Companion)
    @JvmField
    val lock: Any = Any()
// applyBorder (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun applyBorder(modifier: Modifier, width: Float, color: Long, shape: br8): Modifier {
      return applyBorderShape(modifier, width, q19(color), shape)
    }
// applyBorderShape (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun applyBorderShape(modifier: Modifier, width: Float, brush: q19, shape: br8): Modifier {
      return modifier.e(gi0(width, brush, shape))
    }
// awaitCompletion (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun awaitCompletion(call: wq0, continuation: Continuation<*>): Any? {
      val cancellable = at0(1, uqc.G(continuation))
      // The cancel handler is installed before the call is started, so a cancellation that arrives
      // during the call still reaches it.
      cancellable.q()
      cancellable.s(br4(call, 0.toByte()))
      call.b(cr4(cancellable))
      return cancellable.n()
    }
// awaitCancellable (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun awaitCancellable(call: wq0, continuation: Continuation<*>): Any? {
      val cancellable = at0(1, uqc.G(continuation))
      cancellable.q()
      cancellable.s(br4(call, 1.toByte()))
      call.b(rx0(cancellable, 27.toByte()))
      return cancellable.n()
    }
// dispatchAndThrow (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun dispatchAndThrow(error: Throwable, continuation: Continuation<*>) {
      val frame: dr4
      // The sign bit of l flags a frame being resumed. The bit is cleared and the frame reused;
      // otherwise a new frame wraps the continuation.
      if (continuation is dr4 && (continuation.l and Int.MIN_VALUE) != 0) {
        frame = continuation
        frame.l = frame.l - Int.MIN_VALUE
      } else {
        frame = dr4(continuation)
      }
      val result = frame.k
      when (frame.l) {
        0 -> {
          ResultKt.throwOnFailure(result)
          frame.l = 1
          // The label is advanced before dispatching, so the resumed call takes the second branch.
          cf2.a.g0(frame.context, ak3(frame, error, 6.toByte()))
        }
        1 -> {
          ResultKt.throwOnFailure(result)
          wia.y()
        }
        else -> wia.z("call to 'resume' before 'invoke' with coroutine")
      }
    }
// checkNotNullComposer (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun checkNotNullComposer(composer: dk3?): dk3? {
      if (composer != null) {
        return composer
      }
      // A null composer is reported as an inconsistent composition.
      td1.b("Inconsistent composition")
      wia.y()
      return null
    }
// ensureWakeLockHolder (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun ensureWakeLockHolder(context: Context) {
      if (wakeLockHolder == null) {
        val wakeLock = rua(context)
        wakeLockHolder = wakeLock
        // The holder is published before it is configured. Callers in this file hold the shared
        // lock while calling this.
        synchronized(wakeLock.a) {
          wakeLock.g = true
        }
      }
    }
// findNodeByMask (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun findNodeByMask(node: x72, n: Int): zy5? {
      var delegatingNode: zy5? = (node as zy5).a.f
      // d is checked first as a mask for the whole chain, so the walk is skipped when no later
      // node matches.
      if ((delegatingNode == null || ((delegatingNode.d and n) == 0))) {
        return null
      }
      while ((delegatingNode != null)) {
        val c: Int = delegatingNode.c
        // The walk stops at the first node with bit 2 set, even if a later node would match the
        // mask.
        if ((c and 2) != 0) return null
        if ((c and n) != 0) return delegatingNode
        delegatingNode = delegatingNode.f
      }
      return null
    }
// resolveCursorAt (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun resolveCursorAt(selector: gq9, i: Int): x28 {
      val input = selector.a
      val layout = selector.b
      if (input.a.b.length != 0) {
        val line = layout.d(i)
        // When a neighbouring character sits on the same line, a(i) is used; otherwise, including
        // for empty text, the fallback h(i) applies.
        if ((i != 0 && line == layout.d(i - 1)) || (i != input.a.b.length && line == layout.d(i + 1))) {
          return selector.a(i)
        }
      }
      return selector.h(i)
    }
// isUserUnlocked (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun isUserUnlocked(context: Context): Boolean {
      if (userUnlocked) return true
      // The volatile flag is checked again under the class lock so only one thread queries
      // UserManager; a true result is cached and never reset.
      synchronized(ParcelReaderUtils::class.java) {
        if (!userUnlocked) {
          // A NullPointerException from UserManager allows one more attempt with a fresh instance.
          var attempt = 1
          var z: Boolean
          while (true) {
            z = false
            // At most two attempts are made. After a second NullPointerException the loop exits
            // with z false, so the user is reported locked and nothing is cached.
            if (attempt <= 2) {
              var userManager2: UserManager? = userManager
              if (userManager2 == null) {
                userManager2 = context.getSystemService(UserManager::class.java)
                userManager = userManager2
              }
              // If UserManager is unavailable, the user is treated as unlocked.
              if (userManager2 == null) {
                z = true
                break
              }
              try {
                // A user who is not running also counts as unlocked, so callers do not wait for an
                // unlock broadcast that would never come.
                if (userManager2.isUserUnlocked() || !userManager2.isUserRunning(android.os.Process.myUserHandle())) {
                  z = true
                }
              } catch (e: NullPointerException) {
                Log.w("DirectBootUtils", "Failed to check if user is unlocked.", e)
                userManager = null
                attempt++
                continue
              }
            }
            // Once the answer is true, the cached UserManager is dropped, because the fast path
            // never needs it again.
            if (z) {
              userManager = null
            }
            break
          }
          if (z) {
            userUnlocked = true
          }
          return z
        }
      }
      return true
    }
// parseId3Tag (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun parseId3Tag(input: k23, noFilter: Boolean): du5? {
      val filter: ez3? =
        if (noFilter) null else b54.m
      val scratch = kw6(10)
      var metadata: du5? = null
      var n = 0
      var n2: Int
      // Only the first tag is read into memory. Later consecutive tags are skipped, but their
      // sizes still count toward n.
      while (true) {
        try {
          input.e(0, scratch.a, 10)
        } catch (e: EOFException) {
          break
        }
        scratch.G(0)
        // The loop ends at end of input or at the first header whose leading marker does not
        // match.
        if (scratch.x() != 4801587) {
          break
        }
        scratch.H(3)
        val t: Int = scratch.t()
        // The total tag length includes the 10-byte header. Example: t = 1000 gives n2 = 1010.
        n2 = t + 10
        if (null == metadata) {
          val d = ByteArray(n2)
          System.arraycopy(scratch.a, 0, d, 0, 10)
          input.e(10, d, t)
          metadata = b54(filter).u0(n2, d)
        } else {
          input.k(t)
        }
        n += n2
      }
      // After peeking, the input is rewound and then advanced past every tag, leaving it at the
      // first byte after them.
      input.q()
      input.k(n)
      // A tag with no decoded entries is reported as null.
      if (metadata != null && metadata.a.size != 0) {
        return metadata
      }
      return null
    }
// parseIndexEntries (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun parseIndexEntries(parsableByteArray: kw6): yub {
      parsableByteArray.H(1)
      val x: Int = parsableByteArray.x()
      // The end offset is fixed from the declared length, so the final skip lands there no matter
      // how many entries were read.
      val l = parsableByteArray.b.toLong() + x
      // The capacity assumes 18 bytes per entry. Example: x = 40 gives 2 entries, and the
      // remaining 4 bytes are skipped at the end.
      val n = x / 18
      var firstValues = LongArray(n)
      var secondValues = LongArray(n)
      var n2 = 0
      while (true) {
        if (n2 < n) {
          val value: Long = parsableByteArray.o()
          // A value of -1 ends the list early; both arrays are trimmed to the entries read so far.
          if (value == -1L) {
            firstValues = Arrays.copyOf(firstValues, n2)
            secondValues = Arrays.copyOf(secondValues, n2)
            break
          }
          firstValues[n2] = value
          secondValues[n2] = parsableByteArray.o()
          parsableByteArray.H(2)
          ++n2
        } else {
          break
        }
      }
      parsableByteArray.H((l - parsableByteArray.b.toLong()).toInt())
      return yub(firstValues, false, secondValues, 16.toByte())
    }
// runWhenUserUnlocked (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun runWhenUserUnlocked(context: Context, callable: Callable<*>, executor: Executor): g1 {
      val wl = wl5(callable, 23.toByte())
      return if (isUserUnlocked(context)) {
        val task = e2a()
        task.i = d2a(task, wl)
        executor.execute(task)
        task
      } else {
        val future = mp8()
        val ab = AtomicBoolean()
        val receiver = h7c(ab, context, future, wl, executor)
        val userUnlockedFilter: IntentFilter = IntentFilter("android.intent.action.USER_UNLOCKED")
        context.registerReceiver(receiver, userUnlockedFilter)
        // The state is checked again after registering, because an unlock between the first check
        // and registration would never reach the receiver. The AtomicBoolean lets only one of this
        // path and the receiver start the task.
        if (isUserUnlocked(context) && ab.compareAndSet(false, true)) {
          try {
            context.unregisterReceiver(receiver)
          } catch (e: IllegalArgumentException) {
            Log.w("DirectBootUtils", "Failed to unregister receiver", e)
          }
          val task2 = e2a()
          task2.i = d2a(task2, wl)
          executor.execute(task2)
          future.n(task2)
        } else {
          // If the task is still pending, cancelling the returned future unregisters the receiver.
          val unregisterOnCancel = uu0(6.toByte(), future, ab, context, receiver, false)
          future.g(unregisterOnCancel, pd2.INSTANCE)
        }
        future
      }
    }
// startWakefulService (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun startWakefulService(context: Context, intent: Intent): ComponentName? {
      synchronized(lock) {
        ensureWakeLockHolder(context)
        // The previous value of the extra decides whether a wake lock is taken, so an intent that
        // is already marked is not counted twice.
        val booleanExtra: Boolean = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
        val componentName: ComponentName? = context.startService(intent)
        // A null component means the service did not start, so no wake lock is acquired.
        if (componentName != null) {
          if (!booleanExtra) {
            wakeLockHolder!!.a()
          }
          return componentName
        }
      }
      return null
    }
// completeWakefulIntent (from ParcelReaderUtils.Companion)
    @JvmStatic
    fun completeWakefulIntent(intent: Intent) {
      synchronized(lock) {
        // The extra is cleared before releasing, so completing the same intent twice releases only
        // once.
        if (wakeLockHolder != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
          intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
          wakeLockHolder!!.c()
        }
      }
    }
// containsKey (from ParcelReaderUtils.Companion; called only by AnnotationList, a kotlin-reflect copy out of the build)
    @JvmStatic
    fun containsKey(entries: fo, key: lf3): Boolean {
      val v = entries.n(key)
      return v != null
    }
// findAnnotation (from ParcelReaderUtils.Companion; called only by AnnotationArgument, a kotlin-reflect copy out of the build)
    @JvmStatic
    fun findAnnotation(annotations: Array<Annotation>, key: lf3): lv7? {
      var annotation: Annotation? = null
      for (element in annotations) {
        if ((kv7.a(lm3.v(lm3.r(element))).b() == key)) {
          annotation = element
          break
        }
      }
      if (annotation != null) {
        return lv7(annotation)
      }
      return null
    }
// findByKey (from ParcelReaderUtils.Companion; called only by AnnotationList, a kotlin-reflect copy out of the build)
    @JvmStatic
    fun findByKey(entries: fo, key: lf3): sn? {
      var element: sn? = null
      for (e in entries) {
        if ((e as sn).a() == key) {
          element = e
          break
        }
      }
      return element
    }
// normalizeApplicationId (from ParcelReaderUtils.Companion; called only by NamespaceConfig, a Firebase copy out of the build)
    @JvmStatic
    fun normalizeApplicationId(applicationId: String?): String? {
      if (applicationId != null) {
        return as7(applicationId, null).n()
      }
      // A null id is reported through mt.l, and null is returned.
      mt.l("applicationId cannot be null")
      return null
    }
// wrapAnnotations (from ParcelReaderUtils.Companion; called only by AnnotationArgument, a kotlin-reflect copy out of the build)
    @JvmStatic
    fun wrapAnnotations(annotations: Array<Annotation>): ArrayList<lv7> {
      val list = ArrayList<lv7>(annotations.size)
      for (annotation in annotations) {
        list.add(lv7(annotation))
      }
      return list
    }
// restorableContent (from ParcelReaderUtils.Companion: compose-foundation's LazySaveableStateHolderProvider, which nothing calls)
    @JvmStatic
    fun restorableContent(content: androidx.compose.runtime.internal.ComposableLambda?, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(-709502251)
      if (((changed and 3) != 2 || !composerImpl.skipping)) {
        val inputs = arrayOfNulls<Any>(1)
        val registryLocal = y88.a
        val registry = composerImpl.consume(registryLocal) as w88?
        inputs[0] = registry
        val owner = cfc.o0(composerImpl)
        val restore = nc1(29.toByte())
        val save = s74(registry, owner, 5.toByte())
        val saver = af7(restore, save, 3.toByte())
        val inputsChanged = composerImpl.changedInstance(registry) or composerImpl.changedInstance(owner)
        var factory = composerImpl.rememberedValue()
        // The factory is rebuilt when either the registry or the owner changes, so the holder is
        // never created from stale inputs.
        if (inputsChanged || factory === Composer.Empty) {
          factory = gc2(registry, owner, 22.toByte())
          composerImpl.updateRememberedValue(factory)
        }
        val holder = wp1.F(inputs, saver, factory as () -> Any?, composerImpl, 0) as b05
        nm3.b(registryLocal.a(holder), ComposableLambdaKt.rememberComposableLambda(-412824043, true, nu4(content, holder, 4.toByte()), composerImpl, 54), composerImpl, 56)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope(an0(content, changed, 2.toByte()))
      }
    }
// selectTextStyle (from ParcelReaderUtils.Companion: material3's motion scheme lookup by MotionSchemeKeyTokens (EffectSpeedPreset), which nothing calls)
    @JvmStatic
    fun selectTextStyle(effectSpeedPreset: EffectSpeedPreset, composer: Composer): g59? {
      val typography = (composer as Composer).j(ik5.a) as l06
      // Presets are chosen by ordinal, so reordering the enum changes which style each maps to.
      return when (effectSpeedPreset.ordinal) {
        0 -> l06.b
        1 -> l06.c
        2 -> l06.d
        3 -> l06.e
        4 -> l06.f
        5 -> l06.g
        else -> {
          wia.w()
          null
        }
      }
    }
// the composables below: no file calls them; their bodies need minified classes no file declares (to9, ml0, h5, la5, k95, jm3, ob4, wj, be0, bv4, xn6, mm3/vp7, bd9, hm3, ki6)
    // from ParcelReaderUtils.Companion.wrapContent
    @JvmStatic
    fun wrapContent(target: to9?, content: androidx.compose.runtime.internal.ComposableLambda?, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(2080741862)
      var flags: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(target)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changedInstance(content)) 32 else 16)
      }
      // Each parameter has a 3-bit slot starting at bit 1, where 4 means changed and 2 means
      // unchanged. Example: flags 0x12 masks to 18, meaning both slots are unchanged and bit 0 is
      // clear, so the body may be skipped.
      if (((flags and 0x13) != 18 || !composerImpl.skipping)) {
        ml0.b(target, content, composerImpl, flags and 0x7e)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        // The restart lambda keeps the caller's original changed bits, not the locally computed
        // flags.
        scope.updateScope { c, _ -> wrapContent(target, content, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    // from ParcelReaderUtils.Companion.DeleteAccountReasonSection
    @JvmStatic
    fun DeleteAccountReasonSection(state: (Any?, Any?) -> Any?, onAction: () -> Any?, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(982223641)
      var flags: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changedInstance(state)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onAction)) 32 else 16)
      }
      if (((flags and 0x13) != 18 || !composerImpl.skipping)) {
        ct1.q(null, null, ComposeInternals.stringResource(composerImpl, R.string.account_settings_delete_account_reason_title), onAction,
          ComposeInternals.rememberComposableLambda(495666825, true, h5(state, onAction, 5.toByte()), composerImpl, 54), composerImpl,
          ((flags shl 6) and 0x1c00) or 0x6000, 3)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> DeleteAccountReasonSection(state, onAction, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    // from ParcelReaderUtils.Companion.activityEffect
    @JvmStatic
    fun activityEffect(composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(-254803558)
      if ((changed != 0 || !composerImpl.skipping)) {
        val activity = composerImpl.consume(la5.a) as Activity?
        val activityChanged = composerImpl.changedInstance(activity)
        var effect = composerImpl.rememberedValue()
        // Composer.Empty marks an empty remembered slot. The effect is rebuilt only when the slot is empty
        // or the activity instance changes.
        if (activityChanged || effect === Composer.Empty) {
          effect = k95(activity, 15.toByte())
          composerImpl.updateRememberedValue(effect)
        }
        val onEffect = effect as (Any?) -> Any?
        jm3.a(Unit, onEffect, composerImpl)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> activityEffect(c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    // from ParcelReaderUtils.Companion.activityEffectBox
    @JvmStatic
    fun activityEffectBox(modifier: Modifier?, onDismiss: (Any?) -> Any?, alpha: Float, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(543328034)
      val flags = (if (composerImpl.changed(modifier)) 4 else 2) or changed or (if (composerImpl.changedInstance(onDismiss)) 32 else 16) or
        (if (composerImpl.changed(alpha)) 256 else 128)
      // For three parameter slots, 0x493 (1170) is the "all unchanged" pattern.
      if (((flags and 0x493) != 1170 || !composerImpl.skipping)) {
        val boxModifier = fe4.t(ay8.u(modifier, null, 3), o71.b, dja.h)
        val measurePolicy = ComposeInternals.boxMeasurePolicy(Alignment.Center, false)
        val hash = ComposeInternals.compoundKeyHash(composerImpl)
        val locals = composerImpl.currentCompositionLocalMap
        val materialized = ComposeInternals.materializeModifier(composerImpl, boxModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(ComposeInternals.nodeConstructor())
        } else {
          composerImpl.useNode()
        }
        ComposeUpdater.set(composerImpl, ComposeInternals.setMeasurePolicy(), measurePolicy)
        ComposeUpdater.set(composerImpl, ComposeInternals.setCompositionLocals(), locals)
        ComposeUpdater.set(composerImpl, ComposeInternals.setCompositeKeyHash(), hash)
        ComposeUpdater.set(composerImpl, ComposeInternals.setModifier(), materialized)
        // Both branches leave exactly one group open, which the p(false) below closes. Adding or
        // removing a W or p call in one branch alone breaks group balance.
        if (!(composerImpl.consume(ob4.a) as Boolean)) {
          composerImpl.startReplaceGroup(-712230700)
          val dismissChanged = (flags and 0x70) == 32
          var dismiss = composerImpl.rememberedValue()
          val empty = Composer.Empty
          if (dismissChanged || dismiss === empty) {
            dismiss = wj(onDismiss, 19.toByte())
            composerImpl.updateRememberedValue(dismiss)
          }
          val onDismissed = dismiss as (Any?) -> Any?
          val alphaChanged = (flags and 0x380) == 256
          var alphaProvider = composerImpl.rememberedValue()
          if (alphaChanged || alphaProvider === empty) {
            alphaProvider = be0(alpha, 1.toByte())
            composerImpl.updateRememberedValue(alphaProvider)
          }
          ct1.b(onDismissed, null, alphaProvider as (Any?) -> Any?, composerImpl, 0, 2)
          composerImpl.startReplaceGroup(-711652488)
          activityEffect(composerImpl, 0)
          composerImpl.endReplaceGroup()
        } else {
          composerImpl.startReplaceGroup(-713286746)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> activityEffectBox(modifier, onDismiss, alpha, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    // from ParcelReaderUtils.Companion.singleCheckItem
    @JvmStatic
    fun singleCheckItem(
      label: String,
      checked: Boolean,
      onClick: () -> Any?,
      showExtraField: Boolean,
      extraText: String?,
      onExtraTextChange: (Any?) -> Any??,
      composer: Composer,
      changed: Int
    ) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(-1953376727)
      val flags = changed or (if (composerImpl.changed(label)) 4 else 2) or (if (composerImpl.changed(checked)) 32 else 16) or
        (if (composerImpl.changedInstance(onClick)) 256 else 128) or (if (composerImpl.changed(showExtraField)) 2048 else 1024) or
        (if (composerImpl.changed(extraText)) 16384 else 8192) or (if (composerImpl.changedInstance(onExtraTextChange)) 131072 else 65536)
      // With six parameter slots, 0x12493 (74898) selects the low bit of every slot plus bit 0.
      // The body is skipped only when every slot reads "unchanged".
      if (((flags and 0x12493) != 74898 || !composerImpl.skipping)) {
        val columnPolicy = ComposeInternals.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
        val hash = ComposeInternals.compoundKeyHash(composerImpl)
        val locals = composerImpl.currentCompositionLocalMap
        val base = Modifier
        val columnModifier = ComposeInternals.materializeModifier(composerImpl, base)
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = ComposeInternals.nodeConstructor()
        if (inserting) {
          composerImpl.createNode(nodeFactory)
        } else {
          composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeInternals.setMeasurePolicy()
        ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocals = ComposeInternals.setCompositionLocals()
        ComposeUpdater.set(composerImpl, setLocals, locals)
        val setHash = ComposeInternals.setCompositeKeyHash()
        ComposeUpdater.set(composerImpl, setHash, hash)
        val setModifier = ComposeInternals.setModifier()
        ComposeUpdater.set(composerImpl, setModifier, columnModifier)
        val rowModifier = Clickables.clickable(PaddingModifier.padding(base.testTag("SINGLE_CHECK_ITEM_TEST_TAG").fillMaxSize(1.0F), 0.0F, 16.0F, 1), false, null,
          onClick as () -> Unit, 15)
        val alignment = Alignment.CenterVertically
        val rowPolicy = ComposeInternals.rowMeasurePolicy(Arrangement.Start, alignment, composerImpl, 48)
        val rowHash = ComposeInternals.compoundKeyHash(composerImpl)
        val rowLocals = composerImpl.currentCompositionLocalMap
        val rowMaterialized = ComposeInternals.materializeModifier(composerImpl, rowModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
          composerImpl.createNode(nodeFactory)
        } else {
          composerImpl.useNode()
        }
        ComposeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy)
        ComposeUpdater.set(composerImpl, setLocals, rowLocals)
        ComposeUpdater.set(composerImpl, setHash, rowHash)
        ComposeUpdater.set(composerImpl, setModifier, rowMaterialized)
        Texts.text(label, bv4(1.0F, true), 0L, null, 0L, 0, 0, 0, 0, null, null, composerImpl, flags and 0xe, 2044)
        val checkedColor = xn6.h
        val uncheckedColor = xn6.m
        val dividerColor = xn6.o
        mm3.f(checked, onClick, null, false, vp7(checkedColor, uncheckedColor, dividerColor, dividerColor), composerImpl,
          (flags shr 3) and 0x7e)
        composerImpl.endNode()
        // The extra text field is shown only when the item is both checked and allowed to have
        // one.
        if (showExtraField && checked) {
          composerImpl.startReplaceGroup(-1300933773)
          val fieldModifier = base.testTag("REASON_EXTRA_FIELD_TEST_TAG").fillMaxSize(1.0F)
          // Shifting right by 12 brings the extraText slot to bits 1-3 (0xe) and the
          // onExtraTextChange slot to bits 4-6 (0x70).
          val shifted = flags shr 12
          bd9.b(extraText, fieldModifier, false, 1, 0, null, null, null, null, onExtraTextChange, null, composerImpl,
            (shifted and 0xe) or 0x36030, shifted and 0x70, 6092)
          composerImpl.endReplaceGroup()
        } else {
          composerImpl.startReplaceGroup(-1300620177)
          composerImpl.endReplaceGroup()
        }
        hm3.k(null, 0.5F, dividerColor, composerImpl, 48, 1)
        composerImpl.endNode()
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> singleCheckItem(label, checked, onClick, showExtraField, extraText, onExtraTextChange, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
    // from ParcelReaderUtils.Companion.smallPortraitCard
    @JvmStatic
    fun smallPortraitCard(imageUrl: String, modifier: Modifier?, onClick: () -> Any??, composer: Composer, changed: Int) {
      val composerImpl = composer as Composer
      composerImpl.startRestartGroup(-554784911)
      var flags: Int = if ((changed and 6) == 0) {
        (if (composerImpl.changed(imageUrl)) 4 else 2) or changed
      } else {
        changed
      }
      if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changed(modifier)) 32 else 16)
      }
      if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onClick)) 256 else 128)
      }
      if (((flags and 0x93) != 146 || !composerImpl.skipping)) {
        ki6.l(imageUrl, SizeModifier.size((modifier ?: Modifier).testTag("TEST_TAG_SMALL_PORTRAIT_CARD"), 74.0F, 99.0F), onClick, null, composerImpl,
          (flags and 0xe) or ((flags shl 3) and 0x1c00), 20)
      } else {
        composerImpl.skipToGroupEnd()
      }
      val scope = composerImpl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> smallPortraitCard(imageUrl, modifier, onClick, c, ComposeInternals.updateChangedFlags(changed or 1)) }
      }
    }
