package unnamed

import android.content.Context
import io.didomi.sdk.models.CurrentUserStatus
import java.util.Arrays
import net.soldenia.android.ui.cast.CustomCastButton
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel
import net.soldenia.core.services.ConsentService
import kotlinx.coroutines.CoroutineDispatcher

// One function object whose body is chosen by [switch].
@Suppress(
    "UNUSED_VARIABLE",
    "USELESS_IS_CHECK",
)
/**
 * Each switch value selects one branch, and any value above 28 falls to the else branch. Casting
 * object to a type other than the branch expects throws ClassCastException.
 */
class DispatchFunction(val `switch`: Byte) : (Any?) -> Any? {
    override fun invoke(`object`: Any?): Any? {
        when (`switch`.toInt()) {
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
            2 -> {
                val saveColor = `object` as MeasureScope
                saveColor.visible = true
                saveColor.clip = true
                saveColor.count = 0
                saveColor.dirty = false
                return Unit
            }

            3 -> {
                val action = `object` as Scope
                return Unit
            }

            4 -> {
                val colorRegion_ColorIndex = `object` as VisitedNode
                val colorDefinition_ColorIndex = colorRegion_ColorIndex as CheckableNode
                // Clears the pressed flag and invalidates the node so the change is redrawn. The
                // result is always false.
                colorDefinition_ColorIndex.pressed = false
                ColorUtil.invalidate(colorDefinition_ColorIndex)
                return false
            }

            5 -> {
                val i = `object` as AlignmentLayout
                return false
            }

            6 -> {
                val castContext = `object` as Context
                val customCastButton = CustomCastButton(castContext, null)
                // The button is attached using the same context before it is returned.
                CastButtonHelper.attach(castContext, customCastButton)
                return customCastButton
            }

            7 -> {
                val newInstance = `object` as HomeVodViewModel.HomeVodViewModelFactory
                return newInstance.create("", true)
            }

            8 -> {
                val splashDelayedLoadController = `object` as String
                return Unit
            }

            9 -> {
                val requestSkipIntro = `object` as Long
                return Unit
            }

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
            11 -> return !((`object` as NodeProbe) is NodeMarker)
            12 -> return ConsentService.mapVendorStatus(`object` as CurrentUserStatus.VendorStatus)
            13 -> {
                val companion = `object` as ChannelState.Companion
                return Unit
            }

            14 -> {
                val function0 = `object` as KeyHolder
                // Yields null when the holder is not a CoroutineDispatcher.
                return function0 as? CoroutineDispatcher
            }

            15 -> {
                // Formats an entry as "key : value". A non-String key throws ClassCastException.
                // Arrays go through Arrays.toString, so key "a" with arrayOf(1, 2) gives "a : [1,
                // 2]".
                val overlayController = `object` as Map.Entry<*, *>
                val str = overlayController.key as String

                var obj = overlayController.value
                if (obj is Array<*>) {

                    obj = Arrays.toString(obj as Array<*>?)
                }

                return "$str : $obj"
            }

            16 -> {
                val action = `object` as Scope
                return Unit
            }

            // Branches 17 and 18 do the same work.
            17 -> {
                SemanticsHelper.markNode(`object` as Scope)
                return Unit
            }

            18 -> {
                SemanticsHelper.markNode(`object` as Scope)
                return Unit
            }

            19 -> {
                val i2 = `object` as Int
                return i2
            }

            20 -> {
                val action = `object` as Scope
                return Unit
            }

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

            22 -> {
                val fadeAlpha = `object` as Scope
                return Unit
            }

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

            24 -> {
                val toBottomProgress = `object` as TweenTarget
                return TweenHelper.exit(
                    UiHelpers3.createTweenSpec(
                        700, 6, null
                    ), 2
                )
            }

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

            26 -> {
                SemanticsHelper.clearNode(`object` as Scope)
                return Unit
            }

            28 -> {
                val min = `object` as LongValue
                return Unit
            }

            else -> {
                // Every switch value not listed ends here. The cast is still enforced and the
                // result is always true.
                val minKeyframeProgress = `object` as TokenState
                return true
            }
        }
    }
}
