/*
 * Runs one of three suspending effects, picked by the constructor that built it. Code 0 animates
 * progress from 0 to 1 over timeValue milliseconds. Code 1 performs a start-over seek on the live
 * player, then updates the selection and shows more info. Code 2 animates up to a scroll offset
 * derived from timeValue. Each constructor fixes the code and stores its inputs in owner, argument
 * and extra, whose types depend on that code; invoke casts them back, so those fields only have
 * meaning together with kind. The continuation parameters are never stored.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** Suspend block whose behaviour is selected by [kind]; [timeValue] is a duration or a position. */
class TimedEffect : suspend (Any?) -> Unit {
    val kind: Byte
    /**
     * For code 0 this is a duration in milliseconds; for codes 1 and 2 it is a position.
     */
    val timeValue: Long
    val owner: Any?
    val argument: Any?
    val extra: Any?

    constructor(timeValue: Long, completion: Continuation<*>?, presenter: LivePlayerPresenter, program: ProgramDetails, id: String) {
        kind = 1
        owner = presenter
        this.timeValue = timeValue
        argument = id
        extra = program
    }

    constructor(timeValue: Long, listener: ProgressListener, state: ProgressState, layoutTarget: LayoutTarget, completion: Continuation<*>?) {
        kind = 0
        this.timeValue = timeValue
        owner = listener
        argument = state
        extra = layoutTarget
    }

    constructor(controller: ScrollController, timeValue: Long, previous: PreviousValueRef, completion: Continuation<*>?) {
        kind = 2
        argument = controller
        this.timeValue = timeValue
        extra = previous
        // Code 2 has no owner; the scroll scope comes from the receiver instead.
        owner = null
    }

    override suspend fun invoke(receiver: Any?) {
        when (kind.toInt()) {
            0 -> {
                // timeValue is narrowed to Int, so 300L becomes a 300 ms tween.
                val spec = tween<Float>(durationMillis = timeValue.toInt(), easing = EasingCurves.primary)
                val block = AnimationFrameBlock(owner as ProgressListener, argument as ProgressState, extra as LayoutTarget)
                animate(0.0f, 1.0f, animationSpec = spec, block = block)
            }
            1 -> {
                val presenter = owner as LivePlayerPresenter
                presenter.playerManager.seekTo(position = timeValue, mode = SeekMode.START_OVER)
                // Waits 400 ms after the seek before changing the selection and showing info.
                delay(400L)
                presenter.updateSelection(argument as String)
                presenter.contract.moreInfoData(extra as ProgramDetails, fromStartOver = true)
            }
            else -> {
                val controller = argument as ScrollController
                val scope = receiver as ScrollingScope
                // Here timeValue is a position that the controller maps to the end value of the
                // animation, not a duration.
                val targetValue = controller.offsetFor(timeValue)
                val block = AnimationFrameBlock(extra as PreviousValueRef, controller, scope, 27)
                animate(0.0f, targetValue, block = block)
            }
        }
    }
}
