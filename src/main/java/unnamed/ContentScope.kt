package unnamed

import androidx.compose.foundation.layout.BoxScope

/**
 * The receiver of a screen's content in [ScreenSurface.show]: the box that fills the scaffold's body,
 * inside its insets. The screens' content lambdas take it as their first argument.
 */
class ContentScope(scope: BoxScope) : BoxScope by scope
