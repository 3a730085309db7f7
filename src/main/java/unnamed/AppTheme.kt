// The app's theme: its typography (Nunito, res/font), the composition locals its screens read
// (LocalAppTypography in Kotlin, TypographyLocals.local in the compiled Java screens), and AppTheme,
// which provides them with the app's shapes and the screen's back action. UiHelpers.ProvideAppTheme is
// the compiled form of the same provider (typography, shapes, window insets).
package unnamed

import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import net.soldenia.androidmobile.R

/** The app's font family (res/font/nunito*.ttf). */
@JvmField
val Nunito: FontFamily = FontFamily(
    Font(R.font.nunito, FontWeight.Normal),
    Font(R.font.nunito_semibold, FontWeight.SemiBold),
    Font(R.font.nunito_bold, FontWeight.Bold),
)

/** The app's text styles: screen and card titles, body text, captions under logos and cards. */
@Immutable
class AppTypography(
    @JvmField val titleStyle: TextStyle = TextStyle(fontFamily = Nunito, fontWeight = FontWeight.Bold, fontSize = 20.sp, lineHeight = 26.sp),
    @JvmField val bodyStyle: TextStyle = TextStyle(fontFamily = Nunito, fontWeight = FontWeight.Normal, fontSize = 16.sp, lineHeight = 22.sp),
    @JvmField val captionStyle: TextStyle = TextStyle(fontFamily = Nunito, fontWeight = FontWeight.SemiBold, fontSize = 12.sp, lineHeight = 16.sp),
)

/** The current app typography (outside a theme: the app's own styles). */
val LocalAppTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { AppTypography() }

/** The screen's back action that AppTheme hands to what it draws (outside a theme: none). */
val LocalNavigateBack: ProvidableCompositionLocal<() -> Unit> = staticCompositionLocalOf { {} }

/** The same locals for the compiled Java screens (`composer.consume(TypographyLocals.local)`). */
object TypographyLocals {
    @JvmField
    val local: ProvidableCompositionLocal<AppTypography> = LocalAppTypography
}

/** Draws [content] with the app's typography and shapes, body text as the default text style, and [onNavigateBack] as the back action. */
@Composable
fun AppTheme(onNavigateBack: () -> Unit = {}, content: @Composable () -> Unit) {
    val typography = remember { AppTypography() }
    val shapes = remember { OqeeShapes() }
    CompositionLocalProvider(
        LocalAppTypography provides typography,
        LocalShapes.local provides shapes,
        LocalNavigateBack provides onNavigateBack,
    ) {
        ProvideTextStyle(typography.bodyStyle, content)
    }
}
