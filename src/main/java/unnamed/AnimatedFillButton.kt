package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp

/**
 * A button whose icon fills from left to right: [unfilledIcon] below, [filledIcon] drawn over it up
 * to the progress. With [fill] the progress runs from empty to full in [animationDurationMs] ms,
 * then [onDisplayTimeoutListener] is called (the display time is over); without it the icon stays
 * unfilled and no timeout comes. [contentDescriptionStringId] is the label shown beside the icon.
 */
@Composable
fun AnimatedFillButton(
    onClick: () -> Unit,
    onDisplayTimeoutListener: () -> Unit,
    contentDescriptionStringId: CharSequence,
    animationDurationMs: Long,
    fill: Boolean,
    autofocusRequester: AutofocusRequester,
    filledIcon: ComposableFunction3,
    unfilledIcon: ComposableFunction3,
) {
    val progress = remember { Animatable(0f) }
    val onTimeout by rememberUpdatedState(onDisplayTimeoutListener)
    LaunchedEffect(fill, animationDurationMs) {
        progress.snapTo(0f)
        if (fill) {
            progress.animateTo(1f, tween(durationMillis = animationDurationMs.toInt(), easing = LinearEasing))
            onTimeout()
        }
    }
    Button(onClick = onClick, modifier = autofocusRequester) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(modifier = Modifier.size(24.dp)) {
                unfilledIcon(Modifier.size(24.dp))
                filledIcon(
                    Modifier.size(24.dp).drawWithContent {
                        clipRect(right = size.width * progress.value) { this@drawWithContent.drawContent() }
                    }
                )
            }
            Text(text = contentDescriptionStringId.toString())
        }
    }
}
