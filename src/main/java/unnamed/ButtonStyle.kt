package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The look of the app's buttons: the colours of the container, the content and the outline, taken
 * from the theme's colour scheme. Primary buttons use the primary colours, highlight buttons the
 * tertiary ones, gons buttons the secondary ones; the variant (filled, outlined, ghost) decides
 * which of them fill and which outline.
 */
sealed class ButtonStyle(private val variant: GonsType) {

    @Composable
    protected abstract fun accent(): Color

    @Composable
    protected abstract fun onAccent(): Color

    /** Container colour; transparent for the outlined and ghost variants */
    @Composable
    fun containerColor(): Color = if (variant == GonsType.FILLED) accent() else Color.Transparent

    /** Text and icon colour */
    @Composable
    fun contentColor(): Color = if (variant == GonsType.FILLED) onAccent() else accent()

    /** Outline colour, or null for no outline */
    @Composable
    fun borderColor(): Color? = if (variant == GonsType.OUTLINED) accent() else null

    // Getters, not fields: a field would read the subclass object while its class (which needs
    // this one first) may still be initialising, and keep null.
    companion object {
        /** The main action of a screen (error screens, dialogs) */
        @JvmStatic
        val PRIMARY: ButtonStyle
            get() = PrimaryButtonStyle

        /** The other actions beside it */
        @JvmStatic
        val SECONDARY: ButtonStyle
            get() = SecondaryButtonStyle
    }
}

/** Primary colours, by variant */
sealed class PrimaryStyle(variant: GonsType) : ButtonStyle(variant) {
    @Composable
    override fun accent(): Color = MaterialTheme.colorScheme.primary

    @Composable
    override fun onAccent(): Color = MaterialTheme.colorScheme.onPrimary
}

/** Highlight (tertiary) colours, by variant */
sealed class HighlightStyle(variant: GonsType) : ButtonStyle(variant) {
    @Composable
    override fun accent(): Color = MaterialTheme.colorScheme.tertiary

    @Composable
    override fun onAccent(): Color = MaterialTheme.colorScheme.onTertiary
}

object PrimaryFilledStyle : PrimaryStyle(GonsType.FILLED)

object PrimaryOutlinedStyle : PrimaryStyle(GonsType.OUTLINED)

object PrimaryGhostStyle : PrimaryStyle(GonsType.GHOST)

object HighlightFilledStyle : HighlightStyle(GonsType.FILLED)

object HighlightOutlinedStyle : HighlightStyle(GonsType.OUTLINED)

/** A gons button in the primary colours */
data class PrimaryGonsStyle(val gons: GonsType) : PrimaryStyle(gons)

/** A gons button in the secondary colours */
data class GonsStyle(val gons: GonsType) : ButtonStyle(gons) {
    @Composable
    override fun accent(): Color = MaterialTheme.colorScheme.secondary

    @Composable
    override fun onAccent(): Color = MaterialTheme.colorScheme.onSecondary
}
