/*
 * Defines the app's fixed dark palette as packed ARGB longs made by ColorKt.Color, role aliases
 * that reuse those colours, and the composition locals that pass the colour scheme, accent, tint
 * and window insets down to composables. Every field is assigned once in the static initializer
 * and never changes after that. resolveColor picks a readable content colour for a background
 * colour. It matches the background against the scheme from LocalDefaultColor and falls back to
 * LocalAccentColor when nothing matches.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.WindowInsetsKt;

public abstract class ColorDefaults {
    public static final long salmon;
    public static final long orangeRed;
    public static final long amber;
    public static final long white;
    public static final long black;
    public static final long softRed;
    public static final long crimson;
    public static final long darkRed;
    public static final long maroon;
    public static final long brightRed;
    public static final long gray93;
    public static final long gray74;
    public static final long gray53;
    public static final long gray31;
    public static final long gray20;
    public static final long gray13;
    public static final long gray9;
    /**
     * Holds the same value as gray9, since it is assigned from it rather than from its own
     * literal.
     */
    public static final long gray9Alias;
    public static final long blackAlpha60;
    public static final long blackAlpha25;
    public static final long whiteAlpha80;
    /**
     * A static local, so replacing the provided value recomposes the whole subtree below the
     * provider. resolveColor casts its value to AppColorScheme, so any provided value must be of
     * that type.
     */
    public static final ProvidableCompositionLocal LocalDefaultColor;
    public static final ProvidableCompositionLocal LocalAccentColor;
    public static final ProvidableCompositionLocal LocalTintColor;
    /** Text on the app's dark backgrounds: titles (white), secondary lines, tertiary captions. */
    public static final long primaryText;
    /**
     * textPrimary and labelColor resolve to white; textSecondary and secondaryTextColor both
     * resolve to gray74.
     */
    public static final long textPrimary;
    public static final long textSecondary;
    public static final long textTertiary;
    public static final long secondaryTextColor;
    public static final long labelColor;
    /** The top app bar's background once content scrolls under it (TopAppBars). */
    public static final long barBackground;
    /** Cards: their surface and the content drawn on it. */
    public static final long containerColor;
    public static final long contentColor;
    /** LocalAccentColor's default: the content colour where no background of the scheme matches. */
    public static final long DEFAULT_COLOR;
    /** The colour of a password rule that the new password has not been checked against yet. */
    public static final long Inactive;
    /** The window insets that the app theme provides (UiHelpers.ProvideAppTheme); none outside it. */
    public static final ProvidableCompositionLocal localWindowInsets;

    static {
        salmon = ColorKt.Color(4294942607L);
        orangeRed = ColorKt.Color(4294926909L);
        amber = ColorKt.Color(4294688813L);
        white = ColorKt.Color(4294967295L);
        black = ColorKt.Color(4278190080L);
        softRed = ColorKt.Color(4292890961L);
        crimson = ColorKt.Color(4292224807L);
        darkRed = ColorKt.Color(4291559424L);
        // result is not stored
        ColorKt.Color(4289921024L);
        maroon = ColorKt.Color(4286840832L);
        brightRed = ColorKt.Color(4293601583L);
        gray93 = ColorKt.Color(4293848814L);
        gray74 = ColorKt.Color(4290624957L);
        gray53 = ColorKt.Color(4287137928L);
        gray31 = ColorKt.Color(4283453520L);
        gray20 = ColorKt.Color(4281545523L);
        gray13 = ColorKt.Color(4280427042L);
        gray9 = ColorKt.Color(4279769112L);
        gray9Alias = gray9;
        // Derived from black rather than written as a literal, so it keeps black's RGB at 60%
        // alpha.
        blackAlpha60 = ComposeColors.withAlpha(black, 0.6f);
        // Built from an int literal whose top byte 0x40 is 64 of 255, about 25% alpha, over zero
        // RGB.
        blackAlpha25 = ColorKt.Color(0x40000000);
        whiteAlpha80 = ColorKt.Color(3439329279L);
        primaryText = white;
        textPrimary = white;
        textSecondary = gray74;
        textTertiary = gray53;
        secondaryTextColor = gray74;
        labelColor = white;
        barBackground = gray13;
        containerColor = gray20;
        contentColor = white;
        DEFAULT_COLOR = white;
        Inactive = gray53;
        // Outside any provider this local yields zero insets on all four sides, wrapped in a
        // WindowInsetsHolder.
        localWindowInsets = CompositionLocalKt.staticCompositionLocalOf(() -> new WindowInsetsHolder(WindowInsetsKt.WindowInsets(0, 0, 0, 0)));
        LocalDefaultColor = CompositionLocalKt.staticCompositionLocalOf(new ColorProviderFactory((byte) 27));
        // Structural equality means readers recompose only when a newly provided value is unequal
        // to the old one.
        LocalAccentColor = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), LongValueSupplier.FOUR);
        LocalTintColor = CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ColorProviderFactory((byte) 28));
    }

    /**
     * Compares the colour exactly, as a packed long, with the scheme's check-mark, surface,
     * background and accent colours and with the black and crimson constants. The first three
     * scheme colours, black and crimson map to onBackground, and the accent maps to onAccent. A
     * colour that differs only in alpha matches nothing. The consume calls must stay between
     * startReplaceGroup and endReplaceGroup so the composer's group structure stays balanced.
     */
    public static final long resolveColor(long color, Composer composer) {
        composer.startReplaceGroup(-553791087);
        final AppColorScheme scheme = (AppColorScheme) composer.consume(LocalDefaultColor);
        long resolved = ComposeColors.UNSPECIFIED;
        if ((color == scheme.checkMark()) || (color == scheme.surface()) || (color == scheme.background()) || (color == ColorDefaults.black)) {
            // Reading the state's value here lets the calling composable recompose when the
            // scheme's onBackground changes.
            resolved = ComposeColors.unbox(scheme.onBackground.getValue());
        } else if ((color == crimson)) {
            resolved = ComposeColors.unbox(scheme.onBackground.getValue());
        } else if (color == ComposeColors.unbox(scheme.accent.getValue())) {
            resolved = ComposeColors.unbox(scheme.onAccent.getValue());
        }

        // 16L is the packed form of Compose's Color.Unspecified. The fallback runs when no branch
        // above gave a specified colour, and also when the matched scheme entry is itself
        // unspecified.
        if (resolved == 16L) {
            resolved = ComposeColors.unbox(composer.consume(LocalAccentColor));
        }
        composer.endReplaceGroup();
        return resolved;
    }
}
