/*
 * Builds a fixed set of text styles once, when the class is first initialized. Fifteen public
 * constants, displayLarge through labelSmall, take ComponentTokens tiers 1 to 15 in declaration
 * order, and the static block then builds tiers 16 to 30 the same way. Every call starts from the
 * default style returned by TypographyTokensKt.getDefaultTextStyle and passes it to
 * TextStyles.copy with one tier's text size, color, shape, padding and height. The remaining
 * arguments, 0L, 0, two nulls and 16645977, are identical in all thirty calls, so changing one of
 * them means changing it everywhere to keep the styles consistent.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.tokens.TypographyTokensKt;

/**
 * The class is abstract and has only static members, so callers read the styles as
 * AppTypography.displayLarge and so on. Java runs the field initializers top to bottom and then
 * the static block, and all of this finishes before the first read completes.
 */
public abstract class AppTypography {
    /**
     * Every call uses this argument order: default style, 0L, then the tier's text size, color,
     * shape and padding, then 0, the tier's height, two nulls and 16645977. Putting a token from
     * the wrong tier in any slot would mix two styles.
     */
    public static final TextStyle displayLarge = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier1TextSize, ComponentTokens.Tier1Color, ComponentTokens.Tier1Shape, ComponentTokens.Tier1Padding,
            0, ComponentTokens.Tier1Height, null, null, 16645977);
    /**
     * This is the second field, so it takes tier 2 in all five tier slots. The field's position
     * and its tier number stay equal down the list.
     */
    public static final TextStyle displayMedium = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier2TextSize, ComponentTokens.Tier2Color, ComponentTokens.Tier2Shape, ComponentTokens.Tier2Padding,
            0, ComponentTokens.Tier2Height, null, null, 16645977);
    /**
     * This is the third field, so it takes tier 3 everywhere. The fixed arguments match
     * displayLarge.
     */
    public static final TextStyle displaySmall = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier3TextSize, ComponentTokens.Tier3Color, ComponentTokens.Tier3Shape, ComponentTokens.Tier3Padding,
            0, ComponentTokens.Tier3Height, null, null, 16645977);
    /**
     * This is the fourth field, so it takes tier 4 in size, color, shape, padding and height.
     */
    public static final TextStyle headlineLarge = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier4TextSize, ComponentTokens.Tier4Color, ComponentTokens.Tier4Shape, ComponentTokens.Tier4Padding,
            0, ComponentTokens.Tier4Height, null, null, 16645977);
    /**
     * This is the fifth field, so it takes tier 5. Only the tier number differs from
     * headlineLarge.
     */
    public static final TextStyle headlineMedium = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier5TextSize, ComponentTokens.Tier5Color, ComponentTokens.Tier5Shape, ComponentTokens.Tier5Padding,
            0, ComponentTokens.Tier5Height, null, null, 16645977);
    /**
     * This is the sixth field, so it takes tier 6, which closes the headline group.
     */
    public static final TextStyle headlineSmall = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier6TextSize, ComponentTokens.Tier6Color, ComponentTokens.Tier6Shape, ComponentTokens.Tier6Padding,
            0, ComponentTokens.Tier6Height, null, null, 16645977);
    /**
     * This is the seventh field, so it takes tier 7 and opens the title group.
     */
    public static final TextStyle titleLarge = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier7TextSize, ComponentTokens.Tier7Color, ComponentTokens.Tier7Shape, ComponentTokens.Tier7Padding,
            0, ComponentTokens.Tier7Height, null, null, 16645977);
    /**
     * This is the eighth field, so it takes tier 8 in every tier slot.
     */
    public static final TextStyle titleMedium = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier8TextSize, ComponentTokens.Tier8Color, ComponentTokens.Tier8Shape, ComponentTokens.Tier8Padding,
            0, ComponentTokens.Tier8Height, null, null, 16645977);
    /**
     * This is the ninth field, so it takes tier 9, which closes the title group.
     */
    public static final TextStyle titleSmall = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier9TextSize, ComponentTokens.Tier9Color, ComponentTokens.Tier9Shape, ComponentTokens.Tier9Padding,
            0, ComponentTokens.Tier9Height, null, null, 16645977);
    /**
     * This is the tenth field, so it takes tier 10 and opens the body group.
     */
    public static final TextStyle bodyLarge = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier10TextSize, ComponentTokens.Tier10Color, ComponentTokens.Tier10Shape, ComponentTokens.Tier10Padding,
            0, ComponentTokens.Tier10Height, null, null, 16645977);
    /**
     * This is the eleventh field, so it takes tier 11. Its fixed arguments are the same as all the
     * others.
     */
    public static final TextStyle bodyMedium = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier11TextSize, ComponentTokens.Tier11Color, ComponentTokens.Tier11Shape, ComponentTokens.Tier11Padding,
            0, ComponentTokens.Tier11Height, null, null, 16645977);
    /**
     * This is the twelfth field, so it takes tier 12, which closes the body group.
     */
    public static final TextStyle bodySmall = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier12TextSize, ComponentTokens.Tier12Color, ComponentTokens.Tier12Shape, ComponentTokens.Tier12Padding,
            0, ComponentTokens.Tier12Height, null, null, 16645977);
    /**
     * This is the thirteenth field, so it takes tier 13 and opens the label group.
     */
    public static final TextStyle labelLarge = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier13TextSize, ComponentTokens.Tier13Color, ComponentTokens.Tier13Shape, ComponentTokens.Tier13Padding,
            0, ComponentTokens.Tier13Height, null, null, 16645977);
    /**
     * This is the fourteenth field, so it takes tier 14 in every tier slot.
     */
    public static final TextStyle labelMedium = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier14TextSize, ComponentTokens.Tier14Color, ComponentTokens.Tier14Shape, ComponentTokens.Tier14Padding,
            0, ComponentTokens.Tier14Height, null, null, 16645977);
    /**
     * This is the fifteenth and last public field, so it takes tier 15. The static block continues
     * from tier 16.
     */
    public static final TextStyle labelSmall = TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
            ComponentTokens.Tier15TextSize, ComponentTokens.Tier15Color, ComponentTokens.Tier15Shape, ComponentTokens.Tier15Padding,
            0, ComponentTokens.Tier15Height, null, null, 16645977);

    static {
        // The remaining token styles are built too, but their results are not kept.
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier16TextSize, ComponentTokens.Tier16Color, ComponentTokens.Tier16Shape, ComponentTokens.Tier16Padding,
                0, ComponentTokens.Tier16Height, null, null, 16645977);
        // This call builds tier 17 with the same argument order as the public fields.
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier17TextSize, ComponentTokens.Tier17Color, ComponentTokens.Tier17Shape, ComponentTokens.Tier17Padding,
                0, ComponentTokens.Tier17Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier18TextSize, ComponentTokens.Tier18Color, ComponentTokens.Tier18Shape, ComponentTokens.Tier18Padding,
                0, ComponentTokens.Tier18Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier19TextSize, ComponentTokens.Tier19Color, ComponentTokens.Tier19Shape, ComponentTokens.Tier19Padding,
                0, ComponentTokens.Tier19Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier20TextSize, ComponentTokens.Tier20Color, ComponentTokens.Tier20Shape, ComponentTokens.Tier20Padding,
                0, ComponentTokens.Tier20Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier21TextSize, ComponentTokens.Tier21Color, ComponentTokens.Tier21Shape, ComponentTokens.Tier21Padding,
                0, ComponentTokens.Tier21Height, null, null, 16645977);
        // This call builds tier 22, still following the tier-per-call sequence with no gaps.
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier22TextSize, ComponentTokens.Tier22Color, ComponentTokens.Tier22Shape, ComponentTokens.Tier22Padding,
                0, ComponentTokens.Tier22Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier23TextSize, ComponentTokens.Tier23Color, ComponentTokens.Tier23Shape, ComponentTokens.Tier23Padding,
                0, ComponentTokens.Tier23Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier24TextSize, ComponentTokens.Tier24Color, ComponentTokens.Tier24Shape, ComponentTokens.Tier24Padding,
                0, ComponentTokens.Tier24Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier25TextSize, ComponentTokens.Tier25Color, ComponentTokens.Tier25Shape, ComponentTokens.Tier25Padding,
                0, ComponentTokens.Tier25Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier26TextSize, ComponentTokens.Tier26Color, ComponentTokens.Tier26Shape, ComponentTokens.Tier26Padding,
                0, ComponentTokens.Tier26Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier27TextSize, ComponentTokens.Tier27Color, ComponentTokens.Tier27Shape, ComponentTokens.Tier27Padding,
                0, ComponentTokens.Tier27Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier28TextSize, ComponentTokens.Tier28Color, ComponentTokens.Tier28Shape, ComponentTokens.Tier28Padding,
                0, ComponentTokens.Tier28Height, null, null, 16645977);
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier29TextSize, ComponentTokens.Tier29Color, ComponentTokens.Tier29Shape, ComponentTokens.Tier29Padding,
                0, ComponentTokens.Tier29Height, null, null, 16645977);
        // Tier 30 is the last one built. Across the fields and this block, tiers run from 1 to 30,
        // each appearing exactly once.
        TextStyles.copy(TypographyTokensKt.getDefaultTextStyle(), 0L,
                ComponentTokens.Tier30TextSize, ComponentTokens.Tier30Color, ComponentTokens.Tier30Shape, ComponentTokens.Tier30Padding,
                0, ComponentTokens.Tier30Height, null, null, 16645977);
    }
}
