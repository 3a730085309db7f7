package unnamed

import androidx.compose.ui.graphics.Color
import java.util.Locale

/**
 * Text helpers of the app's lists and menus: channel colours as the API sends them, accents
 * stripped for search, labels capitalised.
 */
object ColorParser {

    /** The combining marks that Normalizer's NFD splits off accented letters (removed for search) */
    @JvmField
    val DIACRITICS: Regex = Regex("\\p{InCombiningDiacriticalMarks}+")

    /**
     * A colour as the API sends it ("#RRGGBB", "#AARRGGBB" or without the '#'); null when there is
     * none or it does not parse. Java callers get the boxed Color (ComposeColors.unbox gives the long).
     */
    @JvmStatic
    @JvmName("parse")
    fun parse(color: String?): Color? {
        if (color.isNullOrBlank()) return null
        val hex = color.trim().let { if (it.startsWith("#")) it else "#$it" }
        return try {
            Color(android.graphics.Color.parseColor(hex))
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /** The label with its first letter in upper case (display names of languages come in lower case) */
    @JvmStatic
    fun capitalize(label: String): String =
        label.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

    /** A menu label: as [capitalize] */
    @JvmStatic
    fun format(label: String): String = capitalize(label)
}
