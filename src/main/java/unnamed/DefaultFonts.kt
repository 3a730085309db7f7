package unnamed

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import net.soldenia.androidmobile.R

/** The app's font family (res/font/nunito*), the default of the app's text styles (AppUtilsBridge.copy$default). */
object DefaultFonts {
    @JvmField
    val font: FontFamily = FontFamily(
        Font(R.font.nunito, FontWeight.Normal),
        Font(R.font.nunito_semibold, FontWeight.SemiBold),
        Font(R.font.nunito_bold, FontWeight.Bold),
    )
}
