// Cases of unnamed.DispatchLambda that no file of the tree creates, moved here as they stood (see README)

// case 2 (from DispatchLambda.invoke)
            2.toByte() -> {
                val servicesReceived = value as List<*>
                val fetchParents = ZiplineRegistry.serializerFor("app.cash.zipline.internal.bridge.FlowZiplineService", servicesReceived)
                ListFlowHolder(ZiplineAdapter(servicesReceived, fetchParents, 1))
            }

// case 3 (from DispatchLambda.invoke)
            3.toByte() -> {
                val servicesReceived = value as List<*>
                val fetchParentsState = ZiplineRegistry.serializerFor("app.cash.zipline.internal.bridge.StateFlowZiplineService", servicesReceived)
                StateFlowHolder(ZiplineAdapter(servicesReceived, fetchParentsState, 2))
            }

// case 12 (from DispatchLambda.invoke)
            12.toByte() -> {
                val data = value as LabeledTask
                TaskLabels.label(data, "Channel list loader")
                Unit
            }

// case 19 (from DispatchLambda.invoke)
            19.toByte() -> {
                // Listeners run while the lock is held. size is read on every pass, so a listener
                // added on this thread during dispatch is called too.
                synchronized(EventEmitter.lock) {
                    val iterator = EventEmitter.listeners
                    var index = 0
                    while (index < iterator.size) {
                        (iterator[index] as (Any?) -> Any?).invoke(value)
                        index++
                    }
                }
                Unit
            }

// case 20 (from DispatchLambda.invoke)
            20.toByte() -> {
                // Keeps only the entries that contain today's day and stores how many were kept.
                val editor = value as PreferencesEditor
                val key = DailyPreferences.countKey

                val optionPrint = editor.asMap()
                val prefs = editor.preferencesMap

                var optionPrintSize = 0L
                val iterator = optionPrint.entries.iterator()
                while (iterator.hasNext()) {
                    val (printKey, printValue) = iterator.next()

                    // Entries whose values are not sets are left untouched.
                    if (printValue !is Set<*>) {
                        continue
                    }

                    val optionPrintKey = printKey as PreferenceKey
                    val optionPrintValue = printValue as Set<*>

                    val today = DailyPreferences.dayOf(System.currentTimeMillis())
                    // A set without today's day is removed whole.
                    if (!optionPrintValue.contains(today)) {
                        editor.checkNotFrozen()
                        prefs.remove(optionPrintKey)
                        continue
                    }

                    // A kept set is cut down to today's element alone. For example, two old days
                    // plus today becomes just today.
                    val newSet = HashSet<Any?>(1)
                    val todayElement = Objects.requireNonNull(today)
                    if (!newSet.add(todayElement)) {
                        Checks.illegalArgument("duplicate element: " + todayElement)
                        return null
                    }

                    editor.set(optionPrintKey, Collections.unmodifiableSet(newSet))
                    optionPrintSize += 1L
                }

                // When no set is kept, the count key is removed instead of being stored as 0.
                // Three kept sets store 3.
                if (optionPrintSize == 0L) {
                    editor.checkNotFrozen()
                    prefs.remove(key)
                } else {
                    editor.set(key, optionPrintSize)
                }
                null
            }

// case 25 (from DispatchLambda.invoke)
            25.toByte() -> {
                val factoryValue = value as NavigationOptionsBuilder
                factoryValue.launchSingleTop = true
                factoryValue.restoreState = true
                Unit
            }

// case 26 (from DispatchLambda.invoke)
            26.toByte() -> {
                val factoryValue = value as NavigationOptionsBuilder
                factoryValue.launchSingleTop = true
                factoryValue.restoreState = true
                // Pops back to the root route, and inclusive false keeps the root itself.
                factoryValue.popUpToRouteClass = RootRoute::class
                factoryValue.popUpToId = -1
                factoryValue.inclusive = false
                Unit
            }

// else (from DispatchLambda.invoke; no file creates the other kinds)
            else -> IExoPlayer.fromString(value as String)

// case 14 (from DispatchLambda.invoke)
            14.toByte() -> {
                val exception = value as CorruptionException
                // A corrupted session config store is logged and replaced by the default configs
                // instead of failing.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception)
                SessionConfigDefaults.EMPTY
            }
// (case 14 above: its only creator, ServiceProvider2, is a firebase-sessions DI copy out of the build; the body needs a firebase-sessions internal no file declares)
