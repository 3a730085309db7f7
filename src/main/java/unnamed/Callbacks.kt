package unnamed

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint blocks of the app's ConstraintLayouts. [FOCUS_CALLBACK]: the partner splash's row of
 * buttons (SplashScreenContent), at the bottom of the screen, centred.
 */
object Callbacks {
    @JvmField
    val FOCUS_CALLBACK: (ConstrainScope) -> Unit = { scope ->
        scope.bottom.linkTo(scope.parent.bottom)
        scope.centerHorizontallyTo(scope.parent)
    }
}
