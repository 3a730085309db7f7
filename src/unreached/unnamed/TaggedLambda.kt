// Cases of unnamed.TaggedLambda that no file of the tree creates, moved here as they stood (see README)
// case 0 (from TaggedLambda.invoke)
            0 -> {
                val pair = captured as Pair<*, *>
                SemanticsSetters.setDescription(o as SemanticsReceiver, pair.first as String)
                return a2
            }
// case 1 (from TaggedLambda.invoke)
            1 -> {
                val cache = captured as JournalCache
                cache.hasJournalErrors = true
                return a2
            }
// case 2 (from TaggedLambda.invoke)
            2 -> {
                val cache = captured as FileJournalCache
                cache.hasJournalErrors = true
                return a2
            }
// case 3 (from TaggedLambda.invoke)
            3 -> {
                val owner = captured as TraversalOwner
                val node = o as TraversalNode
                val action: TraverseAction
                // A detached node's subtree is skipped. An attached node has its child handled
                // first, then both links cleared so the node is not revisited.
                if (!node.modifierNode.isAttached) {
                    action = TraverseAction.SkipSubtreeAndContinueTraversal
                } else {
                    val child = node.childNode
                    action = TraverseAction.ContinueTraversal
                    if (child != null) {
                        // Visit the child with the same callback, then its descendants if it continues.
                        val visitor = TaggedLambda(owner, 3)
                        // Descendants are walked only when the child itself asks to continue.
                        if (visitor.invoke(child) == action) {
                            NodeTraversal.traverseDescendants(child, visitor)
                        }
                    }
                    node.childNode = null
                    node.target = null
                }
                return action
            }
// case 4 (from TaggedLambda.invoke)
            4 -> {
                val predicate = captured as NodePredicate
                val element = o as TreeElement
                return if (element is MatchingElement) predicate.invoke(element) as Boolean else true
            }
// case 5 (from TaggedLambda.invoke)
            5 -> {
                val current = captured as EditCommand
                val command = o as EditCommand
                // Both markers are three characters wide so that lines stay aligned. Only the
                // current command gets the arrow.
                val marker = if (current === command) " > " else "   "
                val description = when (command) {
                    is CommitTextCommand ->
                        "CommitTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextCommand ->
                        "SetComposingTextCommand(text.length=${command.annotatedString.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is ComposingRegionCommand -> command.toString()
                    is SurroundingTextDeleteCommand -> command.toString()
                    is CodePointDeleteCommand -> command.toString()
                    is SelectionCommand -> command.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        val name = command::class.simpleName
                        "Unknown EditCommand: " + (name ?: "{anonymous EditCommand}")
                    }
                }
                return marker + description
            }
// case 6 (from TaggedLambda.invoke)
            6 -> {
                val config = captured as SerializationConfig
                val builder = o as JsonConfigBuilder
                builder.coerceInputValues = true
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
                builder.isLenient = true
                // Built-in contextual and default serializers go in first, then the config's extra
                // modules register into the same builder.
                val module = ModuleBuilder()
                module.contextual(ContextualValue::class, ConfigSerializer(config, 2))
                module.contextual(Throwable::class, ThrowableSerializer)
                module.contextual(Long::class, LongValueSerializer)
                module.polymorphicDefault(ValueStream::class, DefaultSerializerProvider(2))
                module.polymorphicDefault(PolymorphicValue::class, DefaultSerializerProvider(3))
                config.extraModules.registerInto(module)
                // The final module is built from the collected maps, so it also holds what the
                // extra modules added.
                builder.serializersModule = ModuleBuilder(
                    module.classSerializers,
                    module.polyBaseSerializers,
                    module.polyBaseNamedSerializers,
                    module.polyDefaultSerializers,
                    module.polyDefaultDeserializers,
                    module.hasInterfaceContextualSerializers,
                )
                return a2
            }
// case 7 (from TaggedLambda.invoke)
            7 -> {
                val activity = captured as EnterPurchaseCodeActivity
                activity.refreshViews()
                return a2
            }
// case 8 (from TaggedLambda.invoke)
            8 -> return FbxAudienceService.handleError(captured as FbxAudienceService, o as Throwable)
// case 9 (from TaggedLambda.invoke)
            9 -> return CoreFbxAudienceService.handleError(captured as CoreFbxAudienceService, o as Throwable)
// case 10 (from TaggedLambda.invoke)
            10 -> {
                val serializer = captured as SessionStoreSerializer
                val e = o as CorruptionException
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", e)
                // The unreadable data is replaced by a state holding a newly created session.
                return SessionState(serializer.sessionFactory.createSession(null), null, null)
            }
// case 11 (from TaggedLambda.invoke)
            11 -> {
                val list = captured as CompactList
                val items = list.items
                val size = list.size
                // Only the first size items are released. Slots past size are not touched.
                for (index in 0 until size) {
                    (items[index] as Releasable).release()
                }
                return a2
            }
// case 12 (from TaggedLambda.invoke)
            12 -> {
                val resolver = captured as FontResolver
                val request = o as TypefaceQuery
                val weight = request.weight
                val style = request.style
                val synthesis = request.synthesis
                val cacheKey = request.cacheKey
                // Resolves a copy of the request with its first field cleared, keeping weight,
                // style, synthesis and cache key.
                return resolver.resolve(TypefaceQuery(null, weight, style, synthesis, cacheKey)).value
            }
// case 13 (from TaggedLambda.invoke)
            13 -> {
                val channel = captured as BufferedSignalChannel
                // The flag makes repeated calls send only one signal until something resets it to
                // false.
                if (ChangeFlag.pending.compareAndSet(false, true)) {
                    channel.trySend(a2)
                }
                return a2
            }
// case 14 (from TaggedLambda.invoke)
            14 -> {
                val holder = captured as DrawCallbackHolder
                val scope = o as DrawingScope
                val canvas = scope.drawContext().canvas()
                val onDraw = holder.onDraw
                if (onDraw != null) {
                    onDraw.invoke(canvas, scope.drawContext().layer as DrawLayer)
                }
                return a2
            }
// case 15 (from TaggedLambda.invoke)
            15 -> {
                val holder = captured as ValueHolder
                val value = o as InputValue
                // The new value is stored before the listener sees it.
                holder.updateValue(value)
                val listener = holder.onValueChange
                if (listener != null) {
                    listener.invoke(value)
                }
                return a2
            }
// case 16 (from TaggedLambda.invoke)
            16 -> {
                val navigation = captured as ChannelsMenuNavigation
                val options = navigation.options
                val navigator = navigation.navigator
                when (o as HomeChannelsMenuTab) {
                    HomeChannelsMenuTab.INCLUDED_CHANNELS -> navigator.navigate(IncludedChannelsRoute, options)
                    HomeChannelsMenuTab.LIVE_CHANNELS -> navigator.navigate(LiveChannelsRoute, options)
                    HomeChannelsMenuTab.FAVORITE_CHANNELS -> navigator.navigate(FavoriteChannelsRoute, options)
                    else -> {}
                }
                return a2
            }
// case 17 (from TaggedLambda.invoke)
            17 -> {
                val model = captured as HomeReplayViewModel
                val selection = o as ReplaySelection
                // Runs in the view model's scope, so it is cancelled when the view model is
                // cleared.
                model.viewModelScope.launch { model.applySelection(selection) }
                return a2
            }
// case 18 (from TaggedLambda.invoke)
            18 -> {
                val counter = captured as Ref.IntRef
                val entry = o as KeyedEntry
                // Post-increment numbers the keys from the counter's start, for example "0:a" then
                // "1:b".
                return "${counter.element++}:${entry.key}"
            }
// case 19 (from TaggedLambda.invoke)
            19 -> {
                val pool = captured as ConnectionPool
                val pooled = o as PooledConnection
                val connection = pooled.connection
                if (connection != null) {
                    connection.closeConnection()
                    pooled.connection = null
                }
                val connections = pool.connections
                val items = connections.items
                val size = connections.size
                var index = 0
                while (true) {
                    if (index >= size) {
                        index = -1
                        break
                    }
                    // The first entry equal to the pooled connection is removed. If none matches,
                    // the index stays -1 and nothing is removed.
                    if ((items[index] as ConnectionEntry) == pooled) {
                        break
                    }
                    index++
                }
                if (index >= 0) {
                    connections.removeAt(index)
                }
                // Fires whenever the pool ends up empty, even if this entry was not in it.
                if (connections.size == 0) {
                    pool.onEmpty.invoke()
                }
                return a2
            }
// case 20 (from TaggedLambda.invoke)
            20 -> return (captured as IndexedItemSource).getItem(o as Int)
// case 21 (from TaggedLambda.invoke)
            21 -> {
                val state = captured as GridScrollState
                var delta = -(o as Float)
                var consumed = 0.0f
                var result: GridMeasureResult? = null
                // The sign is flipped because the state counts scroll the other way; the drag is
                // taken only if the state can still scroll in that direction.
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    // Scroll left over from an earlier drag must already be within half a pixel.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    state.scrollToBeConsumed += delta
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val pending = state.scrollToBeConsumed
                        // Layout shifts by whole pixels, for example 2.6 pending rounds to 3.
                        val intDelta = pending.roundToInt()
                        // Try to shift the current layout instead of measuring again.
                        val shifted = (state.layoutInfoState.value as GridMeasureResult)
                            .copyWithScrollDelta(intDelta, !state.hasLookaheadOccurred)
                        // The shift counts only if the approach layout, when one exists, can be
                        // shifted too; otherwise the grid is measured again.
                        if (shifted != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                val approachShifted = approach.copyWithScrollDelta(intDelta, true)
                                if (approachShifted != null) {
                                    state.approachLayoutInfo = approachShifted
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            state.applyMeasureResult(result, state.hasLookaheadOccurred, true)
                            state.placementInvalidator.value = a2
                            // The prefetch gets the distance actually applied, the pending amount
                            // minus what is still unconsumed.
                            state.notifyPrefetch(pending - state.scrollToBeConsumed, result)
                        } else {
                            val remeasurement = state.remeasurement
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure()
                            }
                            state.notifyPrefetch(pending - state.scrollToBeConsumed, state.layoutInfo())
                        }
                    }
                    // More than half a pixel still unconsumed means the content ran out. For
                    // example, a delta of 10 with 4 left over reports 6 consumed, and the
                    // remainder is dropped.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                    consumed = delta
                }
                // Flipped back to the caller's sign. Zero when the drag direction cannot scroll.
                return -consumed
            }
// case 22 (from TaggedLambda.invoke)
            22 -> return DisposeCallback(captured as GridEffectOwner, 9)
// case 23 (from TaggedLambda.invoke)
            23 -> return DisposeCallback(captured as ListEffectOwner, 11)
// case 25 (from TaggedLambda.invoke)
            25 -> {
                val factory = captured as ItemFactory
                return factory.createItem(o as Int, factory.scope)
            }
// case 26 (from TaggedLambda.invoke)
            26 -> {
                val state = captured as ListScrollState
                var delta = -(o as Float)
                var consumed = 0.0f
                var result: ListMeasureResult? = null
                if ((!(delta < 0.0f) || state.canScrollForward()) && (!(delta > 0.0f) || state.canScrollBackward())) {
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        Preconditions.fail("entered drag with non-zero pending scroll")
                    }
                    // Unlike the grid branch, this records that the list has scrolled even if
                    // nothing ends up consumed.
                    state.hasScrolled = true
                    state.scrollToBeConsumed += delta
                    if (abs(state.scrollToBeConsumed) > 0.5f) {
                        val pending = state.scrollToBeConsumed
                        val intDelta = Math.round(pending)
                        // Try to shift the current layout instead of measuring again.
                        val shifted = (state.layoutInfoState.value as ListMeasureResult)
                            .copyWithScrollDelta(intDelta, !state.hasLookaheadOccurred)
                        if (shifted != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                val approachShifted = approach.copyWithScrollDelta(intDelta, true)
                                if (approachShifted != null) {
                                    state.approachLayoutInfo = approachShifted
                                    result = shifted
                                }
                            } else {
                                result = shifted
                            }
                        }
                        if (result != null) {
                            state.applyMeasureResult(result, state.hasLookaheadOccurred, true)
                            state.placementInvalidator.value = a2
                            state.notifyPrefetch(pending - state.scrollToBeConsumed, result)
                        } else {
                            val remeasurement = state.remeasurement
                            if (remeasurement != null) {
                                remeasurement.forceRemeasure()
                            }
                            state.notifyPrefetch(pending - state.scrollToBeConsumed, state.layoutInfo())
                        }
                    }
                    // Unconsumed scroll beyond half a pixel is taken out of the reported amount
                    // and cleared.
                    if (!(abs(state.scrollToBeConsumed) <= 0.5f)) {
                        delta -= state.scrollToBeConsumed
                        state.scrollToBeConsumed = 0.0f
                    }
                    consumed = delta
                }
                return -consumed
            }
// case 27 (from TaggedLambda.invoke)
            27 -> {
                val filter = captured as ValueFilter?
                return filter?.accepts(o) ?: true
            }
// case 28 (from TaggedLambda.invoke)
            28 -> {
                val offset = captured as Long
                val value = o as Long
                return TimeFormatter.format(offset + value, true)
            }
// constructor of the moved cases 28 / 5, which nothing calls (TaggedLambda.<init>)
    constructor(formatter: TimeFormatter, offset: Long?) {
        this.kind = 28
        this.captured = offset
    }
// constructor of the moved cases 28 / 5, which nothing calls (TaggedLambda.<init>)
    /**
     * Only command is kept, as the one marked current when branch 5 formats a list of commands.
     */
    constructor(command: EditCommand, session: EditSession) {
        this.kind = 5
        this.captured = command
    }
// an import of TaggedLambda that only its moved cases used
import net.soldenia.core.services.FbxAudienceService as CoreFbxAudienceService
// an import of TaggedLambda that only its moved cases used
import net.soldenia.core.services.player.v2.FbxAudienceService
