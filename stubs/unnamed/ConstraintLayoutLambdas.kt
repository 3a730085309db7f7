@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

// Stand-in (stubs/): the lambdas that constraintlayout-compose's inline `ConstraintLayout` leaves in its
// caller, as the emitted-form PartnerSplashComposables names them (kind 13 each): the measure policy, the
// helpers-changed callback and the semantics block. They hand on to the library's Measurer2 and
// ConstraintSetForInlineDsl, which the inline function reaches through @PublishedApi; `performMeasure`
// takes value classes and is mangled, so Java cannot name it.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/** The layout's measure policy: the children measured and placed by the constraints of the content's last pass. */
class MeasureLambda(
    private val contentTracker: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>,
    private val kind: Byte,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        check(kind.toInt() == 13) { "No measure policy of kind $kind" }
        val placeableMap = mutableMapOf<Measurable, Placeable>()
        contentTracker.value
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, 257)
        remeasureRequesterState.value
        return layout(layoutSize.width, layoutSize.height) {
            val placement = this
            with(measurer) { placement.performLayout(measurables, placeableMap) }
        }
    }
}

/** The helpers changed: the layout measures again with its constraints marked dirty. */
class RequestLambda(
    private val remeasureRequesterState: MutableState<Boolean>,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        check(kind.toInt() == 13) { "No callback of kind $kind" }
        remeasureRequesterState.value = !remeasureRequesterState.value
        constraintSet.knownDirty = true
    }
}

/** The layout's semantics: its measurer as the design-info provider. */
class SemanticsLambda(private val measurer: Measurer2, private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        check(kind.toInt() == 13) { "No semantics of kind $kind" }
        receiver.designInfoProvider = measurer
    }
}
