// Cases of unnamed.DispatchFunction that no file of the tree creates, moved here as they stood (see README)

// case 27 (from DispatchFunction.invoke)
            27 -> return UiHelpers2.isParcelableValue(`object`)

// case 0 (from DispatchFunction.invoke)
            0 -> {
                val coloredItemsDisplay = `object` as TweenTarget
                // Branches 0 and 1 share the tween spec (200, 6, null). This one animates to 1 and
                // branch 1 animates from 0.
                return coloredItemsDisplay.animateTo(
                    1,
                    UiHelpers3.createTweenSpec(
                        200,
                        6,
                        null
                    ),
                )
            }

// case 1 (from DispatchFunction.invoke)
            1 -> {
                val coloredItemsDisplay = `object` as TweenTarget
                return coloredItemsDisplay.animateFrom(
                    0,
                    UiHelpers3.createTweenSpec(
                        200,
                        6,
                        null
                    ),
                )
            }

            // Resets the scope to visible, clipped, count 0 and not dirty.

// case 2 (from DispatchFunction.invoke)
            2 -> {
                val saveColor = `object` as MeasureScope
                saveColor.visible = true
                saveColor.clip = true
                saveColor.count = 0
                saveColor.dirty = false
                return Unit
            }

// case 3 (from DispatchFunction.invoke)
            3 -> {
                val action = `object` as Scope
                return Unit
            }

// case 4 (from DispatchFunction.invoke)
            4 -> {
                val colorRegion_ColorIndex = `object` as VisitedNode
                val colorDefinition_ColorIndex = colorRegion_ColorIndex as CheckableNode
                // Clears the pressed flag and invalidates the node so the change is redrawn. The
                // result is always false.
                colorDefinition_ColorIndex.pressed = false
                ColorUtil.invalidate(colorDefinition_ColorIndex)
                return false
            }

// case 5 (from DispatchFunction.invoke)
            5 -> {
                val i = `object` as AlignmentLayout
                return false
            }

// case 10 (from DispatchFunction.invoke)
            10 -> {
                val streamEventListener = `object` as ElementHolder
                var typeHolder: TypeHolder? = null
                if (streamEventListener is TypeHolder) {
                    typeHolder = streamEventListener
                }
                // Only a TypeHolder can be reported. A deactivated node is logged, not rejected,
                // and the result is Unit either way.
                if (typeHolder != null && typeHolder.isDeactivated) {
                    Logger.report("Apply is called on deactivated node $streamEventListener")
                }
                return Unit
            }

            // True when the probe is not a NodeMarker.

// case 11 (from DispatchFunction.invoke)
            11 -> return !((`object` as NodeProbe) is NodeMarker)

// case 12 (from DispatchFunction.invoke)
            12 -> return ConsentService.mapVendorStatus(`object` as CurrentUserStatus.VendorStatus)

// case 13 (from DispatchFunction.invoke)
            13 -> {
                val companion = `object` as ChannelState.Companion
                return Unit
            }

// case 14 (from DispatchFunction.invoke)
            14 -> {
                val function0 = `object` as KeyHolder
                // Yields null when the holder is not a CoroutineDispatcher.
                return function0 as? CoroutineDispatcher
            }

// case 16 (from DispatchFunction.invoke)
            16 -> {
                val action = `object` as Scope
                return Unit
            }

            // Branches 17 and 18 do the same work.

// case 17 (from DispatchFunction.invoke)
            17 -> {
                SemanticsHelper.markNode(`object` as Scope)
                return Unit
            }

// case 18 (from DispatchFunction.invoke)
            18 -> {
                SemanticsHelper.markNode(`object` as Scope)
                return Unit
            }

// case 20 (from DispatchFunction.invoke)
            20 -> {
                val action = `object` as Scope
                return Unit
            }

// case 21 (from DispatchFunction.invoke)
            21 -> {
                val action = `object` as Scope
                val pair = Pair6(
                    Mapper(16),
                    Mapper(17)
                )
                SemanticsHelper.setAxisRange(
                    action,
                    pair,
                )
                return Unit
            }

// case 22 (from DispatchFunction.invoke)
            22 -> {
                val fadeAlpha = `object` as Scope
                return Unit
            }

// case 23 (from DispatchFunction.invoke)
            23 -> {
                val fromBottomTime = `object` as TweenTarget
                // Branches 23 and 24 ignore the target and use a 700 duration with the same 6 and
                // null.
                return TweenHelper.enter(
                    UiHelpers3.createTweenSpec(
                        700, 6, null
                    ), 2
                )
            }

// case 24 (from DispatchFunction.invoke)
            24 -> {
                val toBottomProgress = `object` as TweenTarget
                return TweenHelper.exit(
                    UiHelpers3.createTweenSpec(
                        700, 6, null
                    ), 2
                )
            }

// case 25 (from DispatchFunction.invoke)
            25 -> {
                // The list needs an Int at index 0 and a Float at index 1. A shorter list throws
                // IndexOutOfBoundsException.
                val java_util_List_Value1 = `object` as List<*>
                val invert = java_util_List_Value1[0] as Int
                val isEnabled = java_util_List_Value1[1] as Float
                // ArgumentSupplier receives the whole list together with index 1.
                val center = ArgumentSupplier(java_util_List_Value1, 1)
                return SliderInfo(
                    invert, isEnabled, center
                )
            }

// case 26 (from DispatchFunction.invoke)
            26 -> {
                SemanticsHelper.clearNode(`object` as Scope)
                return Unit
            }

// case 28 (from DispatchFunction.invoke)
            28 -> {
                val min = `object` as LongValue
                return Unit
            }

// else (from DispatchFunction.invoke; no file creates the other kinds)
            else -> {
                // Every switch value not listed ends here. The cast is still enforced and the
                // result is always true.
                val minKeyframeProgress = `object` as TokenState
                return true
            }
