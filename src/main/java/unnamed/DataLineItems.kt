package unnamed

import androidx.annotation.DrawableRes
import net.soldenia.androidmobile.R

/*
 * The items of a program's data lines (ItemMapper.buildItems turns the API's global data into
 * them): an icon, a text, a badge or a separator, each with its colours (ARGB longs as Compose
 * packs them; a boxed Compose Color, or null, where the API may leave one out).
 */

/** A colour and its focused variant. */
data class ColorScheme2(@JvmField val color: Long, @JvmField val focusedColor: Long)

/** An icon's colours; null keeps the icon's own. */
data class ColorStyle(@JvmField val scheme: ColorScheme2?)

/** A text's variant, colour and focused colour (a Compose Color, or null for the colour itself). */
data class TextStyle2(@JvmField val variant: TextVariant, @JvmField val color: Long, @JvmField val focusedColor: Any?)

/** A badge's text colour and its background, border and focused colours (Compose Colors, or null). */
data class BadgeStyle(
    @JvmField val textColor: Long,
    @JvmField val backgroundColor: Any?,
    @JvmField val borderColor: Any?,
    @JvmField val focusedTextColor: Any?,
    @JvmField val focusedBackgroundColor: Any?,
    @JvmField val focusedBorderColor: Any?,
)

/** A separator's colour and focused colour (Compose Colors, or null). */
data class SeparatorStyle(@JvmField val color: Any?, @JvmField val focusedColor: Any?)

/** The icons a data line shows: the clock (time left) and the age ratings, drawn or labelled. */
enum class IconAsset(@DrawableRes @JvmField val resId: Int, @JvmField val label: String?) {
    CLOCK(R.drawable.ic_clock, null),
    CSA_UNDER_10(0, "-10"),
    CSA_UNDER_12(0, "-12"),
    CSA_UNDER_16(0, "-16"),
    CSA_UNDER_18(0, "-18"),
}

object ClockIcon { @JvmField val VALUE = IconAsset.CLOCK }
object CsaUnder10Icon { @JvmField val VALUE = IconAsset.CSA_UNDER_10 }
object CsaUnder12Icon { @JvmField val VALUE = IconAsset.CSA_UNDER_12 }
object CsaUnder16Icon { @JvmField val VALUE = IconAsset.CSA_UNDER_16 }
object CsaUnder18Icon { @JvmField val VALUE = IconAsset.CSA_UNDER_18 }

data class IconItem(@JvmField val icon: IconAsset, @JvmField val style: ColorStyle) : ListItem

data class TextItem(@JvmField val text: ErrorText, @JvmField val style: TextStyle2) : ListItem

data class BadgeItem(@JvmField val text: ErrorText, @JvmField val style: BadgeStyle) : ListItem

data class SeparatorItem(@JvmField val style: SeparatorStyle) : ListItem
