package unnamed

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * The look of the system bars over a full-screen composable (the partner splash): [STANDARD] is the
 * app's, light icons over its dark screens; the navigation bar takes [navigationLightIcons] when it is
 * given, else the status bar's look.
 */
object SystemBars {
    @JvmField
    val STANDARD = false

    @JvmStatic
    @Composable
    fun applyBarAppearance(lightIcons: Boolean, navigationLightIcons: Boolean?) {
        val view = LocalView.current
        SideEffect {
            var context = view.context
            while (context is ContextWrapper && context !is Activity) context = context.baseContext
            val window = (context as? Activity)?.window ?: return@SideEffect
            WindowCompat.getInsetsController(window, view).apply {
                isAppearanceLightStatusBars = lightIcons
                isAppearanceLightNavigationBars = navigationLightIcons ?: lightIcons
            }
        }
    }
}
