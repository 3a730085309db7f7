/*
 * Drives scrolling along one axis. It passes drag deltas to scrollState while a nested scroll
 * parent gets first and last claim, and runs flings through decaySpec, routed through
 * flingBehavior when one is set. Two-dimensional values are packed into a Long, with x in the high
 * 32 bits and y in the low 32. Helpers extract or build the main-axis component and flip signs
 * when reverseDirection is set. flinging is true only while performFling's scroll runs.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.atan2
import androidx.compose.foundation.gestures.Orientation

internal class ValueAccumulator(
  var scrollState: ScrollTarget,
  var flingBehavior: OverscrollHandler?,
  var decaySpec: SettleBehavior,
  var orientation: Orientation,
  var reverseDirection: Boolean,
  var parentHolder: NestedScrollParentHolder,
  val view: ScrollingNode,
  val dispatcher: ScrollEventDispatcher,
) {
  var flinging = false
  var phase: Byte = 1
  var nestedScroll: ScrollByScope = fallbackSource
  val dispatchCallback = ViewStateStore(this)
  val animator = ReusableAnimationState(this)

  /**
   * Returns the velocity that decaySpec.fling leaves over, or the full input if the block never
   * runs. The finally resets flinging even when the scroll is cancelled or throws.
   */
  suspend fun performFling(velocity: PackedVelocity): PackedVelocity {
    var velocityLeft = velocity
    flinging = true
    try {
      mutateScroll(ScrollPriority.Default) {
        velocityLeft = decaySpec.fling(this, velocity)
      }
    } finally {
      flinging = false
    }
    return velocityLeft
  }

  fun hasScrollableContent(): Boolean {
    val scrollableForward = scrollState.canScrollForward
    val scrollableBackward = scrollState.canScrollBackward
    return scrollableForward ||
      scrollableBackward ||
      flingBehavior?.isScrollable == true
  }

  suspend fun performSettle(velocity: PackedVelocity, skipIfNoDecay: Boolean) {
    if (skipIfNoDecay && decaySpec is ZeroDecaySpec) {
      return
    }
    // Zeroes the cross axis. For example, (300, 40) becomes (300, 0) when horizontal.
    val extractTick =
      when (orientation) {
        Orientation.Horizontal -> velocity.copy(y = 0f)
        else -> velocity.copy(x = 0f)
      }
    val settle: suspend (PackedVelocity) -> PackedVelocity = { available -> performFling(available) }
    val scrollInfo = flingBehavior
    // flingBehavior takes part only if content can scroll in either direction or it reports itself
    // scrollable. Otherwise the fling runs directly.
    if (scrollInfo != null && hasScrollableContent()) {
      scrollInfo.performFling(extractTick, settle)
    } else {
      settle(extractTick)
    }
  }

  /**
   * Example, vertical and not reversed: a delta of (0,100) where the parent pre-consumes (0,30)
   * leaves (0,70). If scrollBy takes 50, then (0,20) is offered post-scroll, and with the parent
   * taking it all the result is (0,100), the total consumed.
   */
  fun dispatchScrollDelta(scope: ScrollByScope, l: LongValue, i: Int): LongValue {
    val parent = parentHolder.safeParentNode
    val nestedScrollDispatcher = parent?.resolveParent()
    val result = nestedScrollDispatcher?.dispatchPreScroll(i, l) ?: LongValue(0L)

    val availableLeft = l - result

    val axisAvailable =
      when (orientation) {
        Orientation.Horizontal -> availableLeft.copy(y = 0f)
        else -> availableLeft.copy(x = 0f)
      }

    val reversedAvailable = negateIfReversed(axisAvailable)

    val availableLeftAtStop = toVelocity(scope.scrollBy(mainAxisComponent(reversedAvailable)))

    val zeroMask = negateIfReversed(availableLeftAtStop)
    // Listeners are notified through a reflected method cached on OwnerView. This happens only
    // while the node is attached, and any failure is ignored.
    if (view.isAttached) {
      val viewTreeObserver = (view.requireOwner() as OwnerView).viewTreeObserver
      try {
        val method =
          OwnerView.dispatchOnScrollChangedMethod
            ?: viewTreeObserver.javaClass.getDeclaredMethod("dispatchOnScrollChanged").also {
              it.isAccessible = true
              OwnerView.dispatchOnScrollChangedMethod = it
            }
        method.invoke(viewTreeObserver)
      } catch (e: Exception) {
        // notifying scroll listeners is best effort
      }
    }

    val leftAfterConsume = availableLeft - zeroMask

    val parent2 = parentHolder.safeParentNode
    val nestedScrollDispatcher2 = parent2?.resolveParent()
    val result2 =
      nestedScrollDispatcher2?.dispatchPostScroll(i, zeroMask, leftAfterConsume) ?: LongValue(0L)

    val dispatchStatus = result + zeroMask
    return dispatchStatus + result2
  }

  fun reverseIfNeeded(f: Float): Float = if (reverseDirection) f * -1f else f

  fun negateIfReversed(l: LongValue): LongValue =
    if (reverseDirection) l * -1f else l

  suspend fun mutateScroll(
    priority: ScrollPriority,
    block: suspend ViewStateStore.() -> Unit,
  ) {
    // Runs block with dispatchCallback as its receiver inside scrollState's scroll at the given
    // priority.
    scrollState.scroll(priority) { dispatchCallback.block() }
  }

  fun mainAxisComponent(l: LongValue): Float {
    val packed = l.packedValue
    return Float.fromBits(
      (if (orientation == Orientation.Horizontal) packed shr 32 else packed and 0xffffffffL).toInt()
    )
  }

  fun toVelocity(f: Float): LongValue =
    when {
      // -0f also compares equal to 0f, so it maps to packed 0 and loses its sign.
      f == 0f -> LongValue(0L)
      orientation == Orientation.Horizontal -> {
        LongValue((f.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL))
      }
      else -> {
        LongValue((f.toRawBits().toLong() and 0xffffffffL) or (0f.toRawBits().toLong() shl 32))
      }
    }

  /**
   * atan2(|y|, |x|) ≥ π/4 means |y| ≥ |x|. The dominant component is returned only when it lies on
   * this node's axis, otherwise 0. For example, (3,4) gives 4 if vertical and 0 if horizontal.
   */
  fun dominantComponent(l: LongValue): Float {
    val packed = l.packedValue
    val primary = Float.fromBits((packed and 0xffffffffL).toInt())
    val secondary = Float.fromBits((packed shr 32).toInt())
    val derived = atan2(abs(primary), abs(secondary)).toDouble()
    if (derived >= Math.PI / 4.0) {
      return if (orientation == Orientation.Vertical) primary else 0.0f
    }
    return if (orientation == Orientation.Horizontal) secondary else 0.0f
  }
}
