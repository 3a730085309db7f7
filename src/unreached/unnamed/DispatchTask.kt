// Cases of unnamed.DispatchTask that no file of the tree creates, moved here as they stood (see README)

// case 24 (from DispatchTask.invoke)
            24 -> {
                val timedSource = first as TimedSource
                val startTime = second as Long
                // Remaining time before the timeout. With a 5,000 ms timeout started 1,200 ms ago
                // this gives 3,800. It turns negative once the timeout has passed.
                val elapsed = TimeProvider.getCurrentTimeMillis() - startTime
                (timedSource as TimedSourceImpl).timeoutMillis() - elapsed
            }

// case 23 (from DispatchTask.invoke)
            23 -> {
                val entry = first as PendingPlayback?
                val element = second as StateHolder
                val target = entry?.target
                var result: Any? = null
                if (target != null) {
                    val key = entry?.key
                    val current = element.getValue() as KeyedItem?
                    if (key == current?.key) {
                        result = target
                    }
                }
                result
            }

// case 22 (from DispatchTask.invoke)
            22 -> MappedEntry(first as EntrySource, emptyMap(), second as EntryTarget)

// case 21 (from DispatchTask.invoke)
            21 -> {
                val existing = first as LazyValue
                val module = second as ComponentState
                val value = existing.getValue() as StateValue
                val keyHolder = KeyHolder((module.owner.source as ObservableValue).getValue() as KeyValue, value)
                ComposedState(module, value, keyHolder)
            }

// case 20 (from DispatchTask.invoke)
            20 -> {
                val existing = first as LazyValue
                val setter = second as ComponentScope
                val value = existing.getValue() as ModelValue
                val keyHolder = KeyHolder(setter.owner.source.getValue() as KeyValue, value)
                ComposedValue(setter, value, keyHolder)
            }

// case 19 (from DispatchTask.invoke)
            19 -> {
                val layoutNode = first as LayoutTreeNode
                val box = second as Ref
                val chain = layoutNode.nodes
                // The walk is skipped entirely unless the head's aggregate kind set shows bit 8
                // somewhere in the chain.
                if (((chain.head as Modifier.Node).aggregateChildKindSet and 8) != 0) {
                    // Walk from the tail upward through parent links, handling each node whose own
                    // kind set has bit 8.
                    var node: Modifier.Node? = chain.tail as TailNode
                    while (node != null) {
                        if ((node.kindSet and 8) != 0) {
                            var ulNode: Modifier.Node? = node
                            var accum: NodeArray? = null
                            while (ulNode != null) {
                                if (ulNode is ConfigurableNode) {
                                    // A clearing node replaces the configuration in box, so
                                    // properties applied by nodes visited before it are not in the
                                    // new box.value.
                                    if (ulNode.clearsDescendants()) {
                                        val configuration = NodeConfiguration()
                                        box.value = configuration
                                        configuration.isClearing = true
                                    }
                                    // box.value is cast without a check, so unless an earlier
                                    // clearing node set it, the caller must have placed a
                                    // configuration in box.
                                    if (ulNode.mergesDescendants()) {
                                        (box.value as NodeConfiguration).isMerging = true
                                    }
                                    ulNode.applyTo(box.value as ConfigurationReceiver)
                                } else if ((ulNode.kindSet and 8) != 0 && ulNode is DelegateHolderNode) {
                                    // Delegate holders are flattened. A single matching delegate
                                    // is visited next without allocating; two or more go into a
                                    // NodeArray of initial capacity 16, together with the pending
                                    // node, and are popped one by one.
                                    var child: Modifier.Node? = ulNode.delegate
                                    var count = 0
                                    while (child != null) {
                                        if ((child.kindSet and 8) != 0) {
                                            if (++count == 1) {
                                                ulNode = child
                                            } else {
                                                if (accum == null) accum = NodeArray(arrayOfNulls<Modifier.Node>(16))
                                                if (ulNode != null) { accum.add(ulNode); ulNode = null }
                                                accum.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (count == 1) {
                                        // With exactly one match ulNode already points at it, so
                                        // the pop is skipped.
                                        continue
                                    }
                                }
                                // Take the next pending node; null ends this node's delegate walk.
                                ulNode = NodeUtils.pop(accum)
                            }
                        }
                        node = node.parent
                    }
                }
                Unit
            }

// case 18 (from DispatchTask.invoke)
            18 -> {
                val descriptor = first as ElementDescriptor
                val json = second as JsonFormat
                // Maps every alternative name to the index of the element that declares it.
                val seen = mutableMapOf<String, Int>()
                JsonNameRules.resolveNamingStrategy(json, descriptor)
                for (i in 0 until descriptor.elementCount()) {
                    val annotations = descriptor.elementAnnotations(i)
                    // Only an element with exactly one AlternativeNames annotation contributes;
                    // with none or several, singleOrNull gives null and the element is skipped.
                    val ann = annotations.filterIsInstance<AlternativeNames>().singleOrNull()
                    ann?.names()?.forEach { n ->
                        val qualifier = if (descriptor.kind == DescriptorKinds.ENUM_KIND) "enum value" else "property"
                        // A name already seen throws, whether it came from another element or
                        // repeats within the same one. Example: if element 0 and element 2 both
                        // list "a", decoding fails naming both elements.
                        if (seen.containsKey(n)) {
                            val first1 = seen.getValue(n)
                            throw JsonDecodingException(JsonErrors.formatMessage("The suggested name '$n' for $qualifier ${descriptor.elementName(i)} is already one of the names for $qualifier ${descriptor.elementName(first1)} in $descriptor", -1, null, null, null))
                        }
                        seen.put(n, i)
                    }
                }
                // With no alternative names at all, the shared empty map is returned instead of
                // the mutable one.
                if (seen.isEmpty()) emptyMap<String, Int>() else seen
            }

// case 17 (from DispatchTask.invoke)
            17 -> {
                val listener = first as (CallbackValue) -> Any?
                val value = second as CallbackValue
                listener.invoke(value)
                Unit
            }

// case 16 (from DispatchTask.invoke)
            16 -> {
                val newSettings = first as Http2Session
                val builder = second as Ref
                newSettings.listener.onSettings(newSettings, builder.value as BitmaskIntSlots)
                Unit
            }

// case 15 (from DispatchTask.invoke)
            15 -> {
                val reader = first as ReaderTask
                val newPeerSettings = second as BitmaskIntSlots
                val peerSettings = Ref()
                val self = reader.session as Http2Session
                val delta: Long
                var streamsToNotify: Array<SessionStream>? = null
                // Lock order is writer, then session. The writer lock stays held until
                // applySettings finishes, so no other holder of that lock writes between the merge
                // and the apply.
                synchronized(self.writer) {
                    synchronized(self) {
                        val previous = self.peerSettings
                        val merged = BitmaskIntSlots()
                        (0 until 10).forEach { idx -> if (((1 shl idx) and previous.mask) != 0) merged.put(idx, previous.slots[idx]) }
                        (0 until 10).forEach { idx -> if (((1 shl idx) and newPeerSettings.mask) != 0) merged.put(idx, newPeerSettings.slots[idx]) }
                        peerSettings.value = merged
                        // Only the window size feeds the delta. Example: a previous window of
                        // 65,535 and a merged one of 131,070 give a delta of 65,535, which is
                        // added to every open stream's write limit.
                        delta = merged.windowSize().toLong() - previous.windowSize()
                        if (delta != 0L && !self.streams.isEmpty()) {
                            // Streams are snapshotted under the session lock and adjusted later
                            // outside it, and only when the window actually changed.
                            streamsToNotify = self.streams.values.toTypedArray()
                        }
                        val updatedSettings = peerSettings.value as BitmaskIntSlots
                        self.peerSettings = updatedSettings
                        // The listener runs later on the settings queue. It receives the same Ref,
                        // so it sees the merged settings.
                        TaskRunnerQueue.schedule(self.settingsQueue, self.connectionName + " onSettings", 0L, DispatchTask(self, peerSettings, 16), 6)
                    }
                    try {
                        self.writer.applySettings(peerSettings.value as BitmaskIntSlots)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        self.close(code, code, e)
                    }
                }
                val streams = streamsToNotify
                if (streams != null) {
                    for (stream in streams) {
                        // Each stream is adjusted under its own lock. Waiters are woken only when
                        // the limit grew; a negative delta lowers the limit without waking anyone.
                        synchronized(stream) {
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                Unit
            }

// case 14 (from DispatchTask.invoke)
            14 -> {
                val self = first as Http2Session
                val stream = second as SessionStream
                // A listener IOException is logged and only this stream is closed. An IOException
                // from that close is swallowed.
                try { self.listener.onStream(stream) } catch (e: IOException) {
                    LogPlatform.current.log(4, "Http2Connection.Listener failure for " + self.connectionName, e)
                    try { stream.close(ErrorCode.PROTOCOL_ERROR, e) } catch (_: IOException) {}
                }
                Unit
            }

// case 13 (from DispatchTask.invoke)
            13 -> {
                val fn = first as (Any?) -> Unit
                val arg = second as CallbackEvent
                fn(arg)
                Unit
            }

// case 12 (from DispatchTask.invoke)
            12 -> {
                val self = first as NodeOwner
                val rep = second as Modifier.Node
                self.onNodeUpdated(rep)
                Unit
            }

// case 11 (from DispatchTask.invoke)
            11 -> {
                val influencedBy = first as Ref
                val rootScale = second as SourceScope
                influencedBy.value = ValueResolvers.resolveScope(rootScale, ResolveDefaults)
                Unit
            }

// case 10 (from DispatchTask.invoke)
            10 -> {
                val result = first as Ref
                val resolved = second as FocusNode
                result.value = resolved.currentValue()
                Unit
            }

// case 9 (from DispatchTask.invoke)
            9 -> {
                val result = first as Ref
                val rootScale = second as SourceNode
                result.value = ValueResolvers.resolveNode(rootScale, ResolveDefaults)
                Unit
            }
            // first runs before second, and if first throws, second is skipped.

// case 6 (from DispatchTask.invoke)
            6 -> {
                val handler = first as ExoPlayerRetryHandler
                val action = second as ExoPlayerExceptionHandler.Result.DrmInsufficientSecurityAction
                ExoPlayerRetryHandler.drmInsufficientSecurityAction(handler, action)
            }

// case 5 (from DispatchTask.invoke)
            5 -> {
                val handler = first as ExoPlayerRetryHandler
                val action = second as ExoPlayerExceptionHandler.Result.DrmInsufficientOutputProtectionAction
                ExoPlayerRetryHandler.drmInsufficientOutputProtectionAction(handler, action)
            }

// case 4 (from DispatchTask.invoke)
            4 -> {
                val handler = first as ExoPlayerRetryHandler
                val action = second as ExoPlayerExceptionHandler.Result.FallbackToOttAction
                ExoPlayerRetryHandler.fallbackToOttAction(handler, action)
            }

// case 3 (from DispatchTask.invoke)
            3 -> {
                val handler = first as ExoPlayerRetryHandler
                val action = second as ExoPlayerExceptionHandler.Result.Error
                ExoPlayerRetryHandler.fatalErrorAction(handler, action)
            }

// case 2 (from DispatchTask.invoke)
            2 -> {
                val activity = first as EpgActivity
                val state = second as AvState
                // Nothing is registered or committed once the activity is finishing.
                if (!activity.isFinishing) {
                    val fm = activity.supportFragmentManager
                    val callback = ResultCallback(state, 1)
                    // The result listener is registered before the sheet is added and is tied to
                    // the activity's lifecycle, so a result the sheet sends has a receiver.
                    fm.setFragmentResultListener("edit_channel_list_request_key", activity, ResultListenerAdapter(callback, 24))
                    val transaction = fm.beginTransaction()
                    transaction.add(BottomSheetFragment::class.java, null, null)
                    transaction.setReorderingAllowed(true)
                    transaction.commit()
                }
                Unit
            }

// case 1 (from DispatchTask.invoke)
            1 -> {
                val serializer = first as EnumTypeSerializer
                val memberSignature = second as String
                // Elements are added in array order, so element index i names values[i].
                val enumMembers = serializer.values as Array<Enum<*>>
                val desc: GeneratedDescriptor = EnumTypeDescriptor(memberSignature, enumMembers.size)
                enumMembers.forEach { member -> desc.addElement(member.name, false) }
                desc
            }

// case 0 (from DispatchTask.invoke)
            0 -> {
                (first as MapBuilder).update(second as MemberSignature, false)
                Unit
            }

// else (from DispatchTask.invoke; no file creates the other kinds)
            else -> {
                val controls = first as PlayerControls
                val channelId = second as String
                // Playback is paused before the new channel is selected.
                controls.playerManager.pause()
                controls.selectChannel(channelId, true)
                Unit
            }

// import (from DispatchTask; used only by case 18)
import kotlinx.serialization.json.JsonDecodingException
