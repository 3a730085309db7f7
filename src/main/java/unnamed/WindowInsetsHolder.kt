package unnamed

import androidx.compose.foundation.layout.WindowInsets

/** The window insets the app theme (UiHelpers.ProvideAppTheme) provides through ColorDefaults.localWindowInsets. */
class WindowInsetsHolder(@JvmField val insets: WindowInsets)
