// Cases of unnamed.ChannelFlowCoroutine that no file of the tree creates, moved here as they stood (see README)

// case 1 (from ChannelFlowCoroutine.invokeSuspend)
            1 -> {
                val coroutineScope3 = this.boolean
                val coroutineScope = `object`
                val k: CoroutineScope
                if (coroutineScope3) {
                    if (!(coroutineScope3)) {
                        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    k = this.`object` as CoroutineScope
                    ResultKt.throwOnFailure(coroutineScope)
                } else {
                    ResultKt.throwOnFailure(coroutineScope)
                    k = this.`object` as CoroutineScope
                }

                // Loops one frame at a time while the job is active. k is stored in object before
                // each await, so a resumed call can read it back and continue the loop.
                while (k.coroutineContext.isActive) {
                    val frameCallback = FrameCallback(11)
                    this.`object` = k
                    this.boolean = true

                    if (ContextUtil.frameSource(context).awaitFrame(this, frameCallback) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }

// else (from ChannelFlowCoroutine.invokeSuspend; no file creates the other kinds)
            else -> {
                val channelEpgEntry = this.`object` as String?
                val channelEpgEntry2 = this.boolean
                var channelEpgEntry3: Any?

                if (channelEpgEntry2) {
                    if (!(channelEpgEntry2)) {
                        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    } else {
                        channelEpgEntry3 = `object`
                        ResultKt.throwOnFailure(channelEpgEntry3)
                    }
                } else {
                    ResultKt.throwOnFailure(`object`)
                    val channelEpgService = ChannelEpgService
                    this.`object` = null
                    this.boolean = true
                    // In the Kotlin $default call, mask 2 makes the second parameter take its
                    // default value. The result is either COROUTINE_SUSPENDED or the value
                    // returned to the caller.
                    channelEpgEntry3 =
                        ChannelEpgService.`getChannel$default`(channelEpgService, channelEpgEntry, null, this, 2, null)

                    if (channelEpgEntry3 === COROUTINE_SUSPENDED) {
                        channelEpgEntry3 = COROUTINE_SUSPENDED
                    }
                }
                return channelEpgEntry3
            }

// case 1 (from ChannelFlowCoroutine.invoke)
            1 -> return (create(
                `object` as CoroutineScope,
                continuation,
            ) as ChannelFlowCoroutine).invokeSuspend(Unit)

// else (from ChannelFlowCoroutine.invoke; no file creates the other kinds)
            else -> return (create(
                `object` as String,
                continuation,
            ) as ChannelFlowCoroutine).invokeSuspend(Unit)

// case 1 (from ChannelFlowCoroutine.create)
            1 -> {
                val coroutineScope = ChannelFlowCoroutine(
                    2,
                    continuation as Continuation<Any?>,
                    1
                )
                coroutineScope.`object` = `object`
                return coroutineScope
            }
