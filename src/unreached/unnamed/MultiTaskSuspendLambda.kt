// Cases of unnamed.MultiTaskSuspendLambda that no file of the tree creates, moved here as they stood (see README)

// case 0 (from MultiTaskSuspendLambda.invokeSuspend)
            0.toByte() -> {
                val token = this.arg as ApiToken
                if (!resumed) {
                    // A failure delivered at start is rethrown before the refresh is logged or
                    // begun.
                    ResultKt.throwOnFailure(result)
                    Log.i("ApiToken", ("refreshing " + token.name) + " token")
                }
                try {
                    val freshToken: Any?
                    if (resumed) {
                        ResultKt.throwOnFailure(result)
                        freshToken = result
                    } else {
                        val refreshFn = token.refreshFn
                        // Set before the call, so that if refreshFn suspends, the resumed pass
                        // takes the result instead of refreshing twice.
                        this.resumed = true
                        freshToken = refreshFn.invoke(this.enabled, this)
                        if (freshToken == suspended) {
                            return suspended
                        }
                    }
                    Log.i("ApiToken", "got " + token.name)
                    // A false from load becomes an ApiException, so it is logged and rethrown by
                    // the handler below like any other refresh failure.
                    if (!token.load(freshToken as String)) {
                        throw ApiException(message = "Failed to refresh token, error occur in load()")
                    }
                    return Unit
                } catch (e: ApiException) {
                    Log.e("ApiToken", "failed to renew " + token.name + " token")
                    throw e
                }
            }

// case 4 (from MultiTaskSuspendLambda.invokeSuspend)
            4.toByte() -> {
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    this.resumed = true
                    // Waits 5000 ms, that is 5 s, before writing the value.
                    val delayResult = Delays.delay(5000L, this)
                    if (delayResult == suspended) {
                        return suspended
                    }
                }
                val stateFlow = this.arg as ValueHolder
                // Stores the negation of enabled.
                stateFlow.setValue(InflaterBinder(!this.enabled))
                return Unit
            }

// else (from MultiTaskSuspendLambda.invokeSuspend; no file creates the other kinds)
            else -> {
                val textField = this.arg as Releasable
                val newTextFieldValue: Mask?
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // Copies only a non-empty selection, and never when the transformation is a
                    // ClipboardSource.
                    if ((!TextRanges.isCollapsed(textField.currentValue().selection)) && textField.transformation !is ClipboardSource) {
                        newTextFieldValue = SelectionTexts.selectedText(textField.currentValue())
                        if (this.enabled) {
                            // Collapses the selection to its end, so the text is kept but nothing
                            // stays selected.
                            val selectAll = TextRanges.max(textField.currentValue().selection)
                            val newTextEdit = Releasable.createValue(textField.currentValue().text, Ranges.of(selectAll, selectAll))
                            textField.onValueChange.invoke(newTextEdit)
                            textField.setInputAction(TextInputAction.None)
                        }
                    } else {
                        newTextFieldValue = null
                    }

                    if (newTextFieldValue != null) {
                        val clipboardService = textField.clipboard
                        // With no clipboard the selected text is dropped silently.
                        if (clipboardService != null) {
                            val annotatedString = ClipEntries.toClipEntry(newTextFieldValue)
                            this.resumed = true
                            (clipboardService as ClipboardHolder).setContent(annotatedString)
                            if (Unit == suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return Unit
            }

// case 0 (from MultiTaskSuspendLambda.create)
            0.toByte() -> {
                MultiTaskSuspendLambda(this.arg as ApiToken, this.enabled, completion, 0)
            }

// case 4 (from MultiTaskSuspendLambda.create)
            4.toByte() -> {
                MultiTaskSuspendLambda(this.enabled, this.arg as ValueHolder, completion, 4)
            }

// else (from MultiTaskSuspendLambda.create; no file creates the other kinds)
            else -> {
                MultiTaskSuspendLambda(this.arg as Releasable, this.enabled, completion, 6)
            }

// case 5 (from MultiTaskSuspendLambda.invokeSuspend)
            5.toByte() -> {
                val viewModel = this.arg as SplashViewModel
                if (this.resumed) {
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // With enabled false the profile work is skipped, but SplashDoneEvent is still
                    // posted.
                    if (this.enabled) {
                        val profileRepository = viewModel.profileRepository
                        this.resumed = true
                        val updateResult = CoroutineBuilders.withContext(profileRepository.dispatcher, ProfileSelectionAction(profileRepository, null, 16), this)
                        if (updateResult == suspended) {
                            return suspended
                        }
                    }
                }

                viewModel.events.post(SplashDoneEvent)
                return Unit
            }
// (case 5 above: its one creator, TaggedReceiverCallback kind 14 (SplashViewModel), is a kind no file creates; the body needs ProfileSelectionAction and SplashDoneEvent, which no file declares)
