/*
 * Static table of thirty text-style tiers; each tier has a Height, Padding and TextSize held as sp
 * TextUnit values packed into longs by TextUnitKt.getSp, a FontWeight in its Shape field and a
 * FontFamily in its Color field. Static fields initialize in textual order, so each tier can copy
 * an earlier tier's weight and family, and the static block computes Tier4Padding between
 * Tier4Height and Tier4TextSize. Every Color resolves to FontFamilies.BASE, and the Shape fields
 * hold Normal, Medium or Bold.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontFamily;

public abstract class ComponentTokens {
    /**
     * Tier 1 is 24 sp height, 0.5 sp padding and 16 sp text; getSp(double) and getSp(int) pack the
     * same value for whole numbers such as 16.
     */
    public static final long Tier1Height = TextUnitKt.getSp(24.0d);
    public static final long Tier1Padding = TextUnitKt.getSp(0.5d);
    public static final long Tier1TextSize = TextUnitKt.getSp(16);
    /**
     * Tiers 1 to 9 all end up with this Normal weight through the chain of copies below.
     */
    public static final FontWeight Tier1Shape = FontWeight.Companion.getNormal();
    /**
     * Each later Color field copies the one before it, so all thirty tiers share this single
     * FontFamily instance.
     */
    public static final FontFamily Tier1Color = FontFamilies.BASE;

    /**
     * Tier 2 is 20 sp height, 0.2 sp padding and 14 sp text; tier 3 follows with 16, 0.4 and 12
     * sp.
     */
    public static final long Tier2Height = TextUnitKt.getSp(20.0d);
    public static final long Tier2Padding = TextUnitKt.getSp(0.2d);
    public static final long Tier2TextSize = TextUnitKt.getSp(14);
    /**
     * Copying works because Tier1Shape is declared above; a field declared below could not be read
     * here by simple name.
     */
    public static final FontWeight Tier2Shape = Tier1Shape;
    public static final FontFamily Tier2Color = Tier1Color;

    public static final long Tier3Height = TextUnitKt.getSp(16.0d);
    public static final long Tier3Padding = TextUnitKt.getSp(0.4d);
    public static final long Tier3TextSize = TextUnitKt.getSp(12);
    public static final FontWeight Tier3Shape = Tier2Shape;
    public static final FontFamily Tier3Color = Tier2Color;

    /**
     * Tier 4 pairs a 64 sp height and 57 sp text with the only negative padding in the table.
     */
    public static final long Tier4Height = TextUnitKt.getSp(64.0d);
    public static final long Tier4Padding;

    static {
        // negated 0.2 value that keeps the unit type held in the upper bits
        long tracking = TextUnitKt.getSp(0.2d);
        // Keeps only bits 32 to 39 of the packed value, where TextUnit stores its unit type; a
        // zero result means Unspecified.
        long unitType = tracking & 0xff00000000L;
        // getSp tags the value as sp, so this branch is not taken for 0.2 sp; for an Unspecified
        // unit it reports this message instead of packing.
        if (unitType == 0L) {
            InlineChecks.throwIllegalArgument("Cannot perform operation for Unspecified type.");
        }
        // Worked case: value 0.2 with the sp unit bits gives -0.2 sp, assigned before
        // Tier4TextSize below initializes.
        Tier4Padding = TextUnitKt.pack(-SpUnit.getValue(tracking), unitType);
    }

    /**
     * Declared after the static block, so it initializes after Tier4Padding; Tier4Shape still
     * copies Tier3Shape, which is Normal.
     */
    public static final long Tier4TextSize = TextUnitKt.getSp(57);
    public static final FontWeight Tier4Shape = Tier3Shape;
    public static final FontFamily Tier4Color = Tier3Color;

    /**
     * Tiers 5 to 9 step height and text size down (52/45, 44/36, 40/32, 36/28 and 32/24 sp) with
     * zero padding.
     */
    public static final long Tier5Height = TextUnitKt.getSp(52.0d);
    public static final long Tier5Padding = TextUnitKt.getSp(0.0d);
    public static final long Tier5TextSize = TextUnitKt.getSp(45);
    public static final FontWeight Tier5Shape = Tier4Shape;
    public static final FontFamily Tier5Color = Tier4Color;

    public static final long Tier6Height = TextUnitKt.getSp(44.0d);
    public static final long Tier6Padding = TextUnitKt.getSp(0.0d);
    public static final long Tier6TextSize = TextUnitKt.getSp(36);
    public static final FontWeight Tier6Shape = Tier5Shape;
    public static final FontFamily Tier6Color = Tier5Color;

    public static final long Tier7Height = TextUnitKt.getSp(40.0d);
    public static final long Tier7Padding = TextUnitKt.getSp(0.0d);
    public static final long Tier7TextSize = TextUnitKt.getSp(32);
    public static final FontWeight Tier7Shape = Tier6Shape;
    public static final FontFamily Tier7Color = Tier6Color;

    public static final long Tier8Height = TextUnitKt.getSp(36.0d);
    public static final long Tier8Padding = TextUnitKt.getSp(0.0d);
    public static final long Tier8TextSize = TextUnitKt.getSp(28);
    public static final FontWeight Tier8Shape = Tier7Shape;
    public static final FontFamily Tier8Color = Tier7Color;

    public static final long Tier9Height = TextUnitKt.getSp(32.0d);
    public static final long Tier9Padding = TextUnitKt.getSp(0.0d);
    public static final long Tier9TextSize = TextUnitKt.getSp(24);
    public static final FontWeight Tier9Shape = Tier8Shape;
    public static final FontFamily Tier9Color = Tier8Color;

    /**
     * Tiers 10 to 12 switch to Medium weight with 20/14, 16/12 and 16/11 sp height and text size.
     */
    public static final long Tier10Height = TextUnitKt.getSp(20.0d);
    public static final long Tier10Padding = TextUnitKt.getSp(0.1d);
    public static final long Tier10TextSize = TextUnitKt.getSp(14);
    /**
     * getMedium is read directly rather than copied, starting a new weight for tier 10.
     */
    public static final FontWeight Tier10Shape = FontWeight.Companion.getMedium();
    public static final FontFamily Tier10Color = Tier9Color;

    public static final long Tier11Height = TextUnitKt.getSp(16.0d);
    public static final long Tier11Padding = TextUnitKt.getSp(0.5d);
    public static final long Tier11TextSize = TextUnitKt.getSp(12);
    public static final FontWeight Tier11Shape = Tier10Shape;
    public static final FontFamily Tier11Color = Tier10Color;

    public static final long Tier12Height = TextUnitKt.getSp(16.0d);
    public static final long Tier12Padding = TextUnitKt.getSp(0.5d);
    public static final long Tier12TextSize = TextUnitKt.getSp(11);
    public static final FontWeight Tier12Shape = Tier11Shape;
    public static final FontFamily Tier12Color = Tier11Color;

    public static final long Tier13Height = TextUnitKt.getSp(28.0d);
    public static final long Tier13Padding = TextUnitKt.getSp(0.0d);
    public static final long Tier13TextSize = TextUnitKt.getSp(22);
    /**
     * Tier 13 breaks the chain: its weight copies Tier9Shape, so it is Normal although tier 12 is
     * Medium.
     */
    public static final FontWeight Tier13Shape = Tier9Shape;
    public static final FontFamily Tier13Color = Tier12Color;

    public static final long Tier14Height = TextUnitKt.getSp(24.0d);
    public static final long Tier14Padding = TextUnitKt.getSp(0.2d);
    public static final long Tier14TextSize = TextUnitKt.getSp(16);
    /**
     * Tier 14 copies Tier12Shape, returning to Medium; tiers 15 to 24 inherit Medium from it.
     */
    public static final FontWeight Tier14Shape = Tier12Shape;
    public static final FontFamily Tier14Color = Tier13Color;

    public static final long Tier15Height = TextUnitKt.getSp(20.0d);
    public static final long Tier15Padding = TextUnitKt.getSp(0.1d);
    public static final long Tier15TextSize = TextUnitKt.getSp(14);
    public static final FontWeight Tier15Shape = Tier14Shape;
    public static final FontFamily Tier15Color = Tier14Color;

    /**
     * Tiers 16 to 18 use the heights and text sizes of tiers 14, 15 and 11 but paddings of 0.15,
     * 0.25 and 0.4 sp.
     */
    public static final long Tier16Height = TextUnitKt.getSp(24.0d);
    public static final long Tier16Padding = TextUnitKt.getSp(0.15d);
    public static final long Tier16TextSize = TextUnitKt.getSp(16);
    public static final FontWeight Tier16Shape = Tier15Shape;
    public static final FontFamily Tier16Color = Tier15Color;

    public static final long Tier17Height = TextUnitKt.getSp(20.0d);
    public static final long Tier17Padding = TextUnitKt.getSp(0.25d);
    public static final long Tier17TextSize = TextUnitKt.getSp(14);
    public static final FontWeight Tier17Shape = Tier16Shape;
    public static final FontFamily Tier17Color = Tier16Color;

    public static final long Tier18Height = TextUnitKt.getSp(16.0d);
    public static final long Tier18Padding = TextUnitKt.getSp(0.4d);
    public static final long Tier18TextSize = TextUnitKt.getSp(12);
    public static final FontWeight Tier18Shape = Tier17Shape;
    public static final FontFamily Tier18Color = Tier17Color;

    /**
     * Tiers 19 to 24 repeat the heights and text sizes of tiers 4 to 9 with zero padding and
     * Medium weight; Tier19 padding is 0 sp, not tier 4's -0.2 sp.
     */
    public static final long Tier19Height = TextUnitKt.getSp(64.0d);
    /**
     * getSp(0) uses the int overload and packs 0 sp just as getSp(0.0d) does.
     */
    public static final long Tier19Padding = TextUnitKt.getSp(0);
    public static final long Tier19TextSize = TextUnitKt.getSp(57);
    public static final FontWeight Tier19Shape = Tier18Shape;
    public static final FontFamily Tier19Color = Tier18Color;

    public static final long Tier20Height = TextUnitKt.getSp(52.0d);
    public static final long Tier20Padding = TextUnitKt.getSp(0);
    public static final long Tier20TextSize = TextUnitKt.getSp(45);
    public static final FontWeight Tier20Shape = Tier19Shape;
    public static final FontFamily Tier20Color = Tier19Color;

    public static final long Tier21Height = TextUnitKt.getSp(44.0d);
    public static final long Tier21Padding = TextUnitKt.getSp(0);
    public static final long Tier21TextSize = TextUnitKt.getSp(36);
    public static final FontWeight Tier21Shape = Tier20Shape;
    public static final FontFamily Tier21Color = Tier20Color;

    public static final long Tier22Height = TextUnitKt.getSp(40.0d);
    public static final long Tier22Padding = TextUnitKt.getSp(0);
    public static final long Tier22TextSize = TextUnitKt.getSp(32);
    public static final FontWeight Tier22Shape = Tier21Shape;
    public static final FontFamily Tier22Color = Tier21Color;

    public static final long Tier23Height = TextUnitKt.getSp(36.0d);
    public static final long Tier23Padding = TextUnitKt.getSp(0);
    public static final long Tier23TextSize = TextUnitKt.getSp(28);
    public static final FontWeight Tier23Shape = Tier22Shape;
    public static final FontFamily Tier23Color = Tier22Color;

    public static final long Tier24Height = TextUnitKt.getSp(32.0d);
    public static final long Tier24Padding = TextUnitKt.getSp(0);
    public static final long Tier24TextSize = TextUnitKt.getSp(24);
    public static final FontWeight Tier24Shape = Tier23Shape;
    public static final FontFamily Tier24Color = Tier23Color;

    /**
     * Tiers 25 to 27 repeat tiers 10 to 12 exactly except for the Bold weight.
     */
    public static final long Tier25Height = TextUnitKt.getSp(20.0d);
    public static final long Tier25Padding = TextUnitKt.getSp(0.1d);
    public static final long Tier25TextSize = TextUnitKt.getSp(14);
    public static final FontWeight Tier25Shape = FontWeight.Companion.getBold();
    public static final FontFamily Tier25Color = Tier24Color;

    public static final long Tier26Height = TextUnitKt.getSp(16.0d);
    public static final long Tier26Padding = TextUnitKt.getSp(0.5d);
    public static final long Tier26TextSize = TextUnitKt.getSp(12);
    public static final FontWeight Tier26Shape = Tier25Shape;
    public static final FontFamily Tier26Color = Tier25Color;

    public static final long Tier27Height = TextUnitKt.getSp(16.0d);
    public static final long Tier27Padding = TextUnitKt.getSp(0.5d);
    public static final long Tier27TextSize = TextUnitKt.getSp(11);
    public static final FontWeight Tier27Shape = Tier26Shape;
    public static final FontFamily Tier27Color = Tier26Color;

    public static final long Tier28Height = TextUnitKt.getSp(28.0d);
    public static final long Tier28Padding = TextUnitKt.getSp(0);
    public static final long Tier28TextSize = TextUnitKt.getSp(22);
    /**
     * Tier 28 matches tier 13's sizes but copies Tier24Shape, so it is Medium while tiers 27 and
     * 29 are Bold.
     */
    public static final FontWeight Tier28Shape = Tier24Shape;
    public static final FontFamily Tier28Color = Tier27Color;

    public static final long Tier29Height = TextUnitKt.getSp(24.0d);
    public static final long Tier29Padding = TextUnitKt.getSp(0.15d);
    public static final long Tier29TextSize = TextUnitKt.getSp(16);
    /**
     * Tier29Shape copies Tier27Shape, so tiers 29 and 30 are Bold; tier 30 repeats tier 15's 20/14
     * sp and 0.1 sp padding.
     */
    public static final FontWeight Tier29Shape = Tier27Shape;
    public static final FontFamily Tier29Color = Tier28Color;

    public static final long Tier30Height = TextUnitKt.getSp(20.0d);
    public static final long Tier30Padding = TextUnitKt.getSp(0.1d);
    public static final long Tier30TextSize = TextUnitKt.getSp(14);
    public static final FontWeight Tier30Shape = Tier29Shape;
    public static final FontFamily Tier30Color = Tier29Color;
}
