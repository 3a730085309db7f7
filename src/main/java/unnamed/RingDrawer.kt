package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws ViewUtils.Ring's arc: [sweep] degrees clockwise from the top, a [strokePx] wide line in the packed colour [color]. */
class RingDrawer(private val sweep: Float, private val strokePx: Float, private val color: Long) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).drawArc(
            color = Color(color.toULong()),
            startAngle = -90f,
            sweepAngle = sweep,
            useCenter = false,
            style = Stroke(width = strokePx, cap = StrokeCap.Round),
        )
        return Unit
    }
}
