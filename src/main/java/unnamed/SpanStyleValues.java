/*
 * Immutable set of span style attributes, stored as longs plus one PlatformStyle, with a copy that
 * overrides chosen attributes and value-based equals and hashCode. copy merges replacement
 * arguments into an existing instance: a bit mask pins some attributes to the original, and the
 * value 16 makes others fall back to it. Attributes that copy takes no parameter for are always
 * taken from the original. equals and hashCode read the same fields, so equal instances hash
 * alike.
 */
package unnamed;

public final class SpanStyleValues {
    public final long background;
    public final long baselineShift;
    public final long bgColorStyle;
    public final long color;
    public final long drawStyle;
    public final long fontFamily;
    public final long fontFeatureSettings;
    public final long fontSize;
    public final long fontSizeScale;
    public final long fontStyle;
    public final long fontSynthesis;
    public final long fontWeight;
    public final long letterSpacing;
    public final long localeListKey;
    public final long lineHeight;
    /**
     * Stored and compared like the other attributes; copy always carries the original's value
     * forward.
     */
    public final long mask;
    /**
     * This is the only field that is not a long; copy passes it on unchanged, and neither equals
     * nor hashCode reads it.
     */
    public final PlatformStyle platformStyle;
    public final long shadowBlur;
    public final long shadowColor;
    public final long shadowOffset;
    public final long textDecoration;
    public final long textGeometricScaleX;
    public final long textGeometricSkewX;
    public final long textIndent;
    public final long unitAlpha;

    /**
     * Parameters follow a fixed order that differs from the field declaration order; every
     * parameter but the last is a long, so a swapped argument still compiles and silently lands in
     * the wrong field.
     */
    public SpanStyleValues(long color, long fontSize, long fontWeight, long fontStyle, long fontSynthesis, long fontFamily, long letterSpacing, long baselineShift, long textGeometricScaleX, long textGeometricSkewX, long localeListKey, long background, long textDecoration, long shadowOffset, long shadowBlur, long shadowColor, long drawStyle, long bgColorStyle, long fontFeatureSettings, long unitAlpha, long lineHeight, long textIndent, long mask, long fontSizeScale, PlatformStyle platformStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricScaleX = textGeometricScaleX;
        this.textGeometricSkewX = textGeometricSkewX;
        this.localeListKey = localeListKey;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadowOffset = shadowOffset;
        this.shadowBlur = shadowBlur;
        this.shadowColor = shadowColor;
        this.drawStyle = drawStyle;
        this.bgColorStyle = bgColorStyle;
        this.fontFeatureSettings = fontFeatureSettings;
        this.unitAlpha = unitAlpha;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.mask = mask;
        this.fontSizeScale = fontSizeScale;
        this.platformStyle = platformStyle;
    }

    /**
     * Builds a new instance from original and settles each overridable attribute in two steps: the
     * mask first, then the check for 16. color has no mask bit. fontSynthesis, baselineShift,
     * localeListKey, textDecoration, drawStyle, fontFeatureSettings, textIndent, mask and
     * platformStyle have no parameter and are copied from original.
     */
    public static SpanStyleValues copy(SpanStyleValues original, long color, long fontSize, long fontWeight, long fontStyle, long fontFamily, long letterSpacing, long textGeometricScaleX, long textGeometricSkewX, long background, long shadowOffset, long shadowBlur, long shadowColor, long bgColorStyle, long unitAlpha, long lineHeight, long fontSizeScale, int mask) {
        long resolvedColor;
        long resolvedFontSize;
        long resolvedFontWeight;
        long resolvedFontStyle;
        long resolvedFontFamily;
        long resolvedLetterSpacing;
        long resolvedTextGeometricScaleX;
        long resolvedTextGeometricSkewX;
        long resolvedBackground;
        long resolvedShadowOffset;
        long resolvedShadowBlur;
        long resolvedShadowColor;
        long resolvedBgColorStyle;
        long resolvedUnitAlpha;
        long resolvedLineHeight;
        long resolvedFontSizeScale;
        long oldFontSizeScale = original.fontSizeScale;
        long oldLineHeight = original.lineHeight;
        long oldUnitAlpha = original.unitAlpha;
        long oldBgColorStyle = original.bgColorStyle;
        long oldShadowColor = original.shadowColor;
        long oldShadowBlur = original.shadowBlur;
        long oldShadowOffset = original.shadowOffset;
        long oldBackground = original.background;
        long oldTextGeometricSkewX = original.textGeometricSkewX;
        long oldTextGeometricScaleX = original.textGeometricScaleX;
        long oldLetterSpacing = original.letterSpacing;
        long oldFontFamily = original.fontFamily;
        long oldFontStyle = original.fontStyle;
        long oldFontWeight = original.fontWeight;
        long oldFontSize = original.fontSize;
        long oldBaselineShift = original.baselineShift;
        // When a mask bit is set, the passed value is ignored and the original's is kept: 2
        // fontSize, 4 fontWeight, 8 fontStyle, 32 fontFamily, 64 letterSpacing, 256 scaleX, 512
        // skewX, 2048 background, 8192 shadowOffset, 16384 shadowBlur, 32768 shadowColor, 131072
        // bgColorStyle, 524288 unitAlpha, 1048576 lineHeight, 8388608 fontSizeScale; for example,
        // mask 6 keeps both fontSize and fontWeight.
        long fontSizeArg = (mask & 2) != 0 ? oldFontSize : fontSize;
        long fontWeightArg = (mask & 4) != 0 ? oldFontWeight : fontWeight;
        long fontStyleArg = (mask & 8) != 0 ? oldFontStyle : fontStyle;
        long oldFontSynthesis = original.fontSynthesis;
        long fontFamilyArg = (mask & 32) != 0 ? oldFontFamily : fontFamily;
        long letterSpacingArg = (mask & 64) != 0 ? oldLetterSpacing : letterSpacing;
        long oldLocaleListKey = original.localeListKey;
        long textGeometricScaleXArg = (mask & 256) != 0 ? oldTextGeometricScaleX : textGeometricScaleX;
        long textGeometricSkewXArg = (mask & 512) != 0 ? oldTextGeometricSkewX : textGeometricSkewX;
        long oldTextDecoration = original.textDecoration;
        long backgroundArg = (mask & 2048) != 0 ? oldBackground : background;
        long shadowOffsetArg = (mask & 8192) != 0 ? oldShadowOffset : shadowOffset;
        long shadowBlurArg = (mask & 16384) != 0 ? oldShadowBlur : shadowBlur;
        long shadowColorArg = (mask & 32768) != 0 ? oldShadowColor : shadowColor;
        long oldDrawStyle = original.drawStyle;
        long bgColorStyleArg = (mask & 131072) != 0 ? oldBgColorStyle : bgColorStyle;
        long oldFontFeatureSettings = original.fontFeatureSettings;
        long unitAlphaArg = (mask & 524288) != 0 ? oldUnitAlpha : unitAlpha;
        long lineHeightArg = (mask & 1048576) != 0 ? oldLineHeight : lineHeight;
        long oldTextIndent = original.textIndent;
        // The int mask argument only selects attributes; the new instance keeps the original's
        // long mask field.
        long oldMask = original.mask;
        long fontSizeScaleArg = (mask & 8388608) != 0 ? oldFontSizeScale : fontSizeScale;
        PlatformStyle platformStyle = original.platformStyle;
        // 16L marks an unspecified value; such values fall back to the original's
        if (color == 16L) {
            resolvedColor = original.color;
            // Both branches carry fontSize and fontWeight the same way; only the choice of color
            // differs between them.
            resolvedFontSize = fontSizeArg;
            resolvedFontWeight = fontWeightArg;
        } else {
            resolvedColor = color;
            resolvedFontSize = fontSizeArg;
            resolvedFontWeight = fontWeightArg;
        }
        // A value can reach the original by either route, masked out above or passed as 16 here;
        // for example, fontSize 16 with mask 0 still yields the original's fontSize.
        if (resolvedFontSize == 16L) {
            resolvedFontSize = oldFontSize;
        }
        if (resolvedFontWeight == 16L) {
            resolvedFontWeight = oldFontWeight;
        }
        if (fontStyleArg == 16L) {
            resolvedFontStyle = oldFontStyle;
        } else {
            resolvedFontStyle = fontStyleArg;
        }
        if (fontFamilyArg == 16L) {
            resolvedFontFamily = oldFontFamily;
        } else {
            resolvedFontFamily = fontFamilyArg;
        }
        if (letterSpacingArg == 16L) {
            resolvedLetterSpacing = oldLetterSpacing;
        } else {
            resolvedLetterSpacing = letterSpacingArg;
        }
        if (textGeometricScaleXArg == 16L) {
            resolvedTextGeometricScaleX = oldTextGeometricScaleX;
        } else {
            resolvedTextGeometricScaleX = textGeometricScaleXArg;
        }
        if (textGeometricSkewXArg == 16L) {
            resolvedTextGeometricSkewX = oldTextGeometricSkewX;
        } else {
            resolvedTextGeometricSkewX = textGeometricSkewXArg;
        }
        if (backgroundArg == 16L) {
            resolvedBackground = oldBackground;
        } else {
            resolvedBackground = backgroundArg;
        }
        if (shadowOffsetArg == 16L) {
            resolvedShadowOffset = oldShadowOffset;
        } else {
            resolvedShadowOffset = shadowOffsetArg;
        }
        if (shadowBlurArg == 16L) {
            resolvedShadowBlur = oldShadowBlur;
        } else {
            resolvedShadowBlur = shadowBlurArg;
        }
        if (shadowColorArg == 16L) {
            resolvedShadowColor = oldShadowColor;
        } else {
            resolvedShadowColor = shadowColorArg;
        }
        if (bgColorStyleArg == 16L) {
            resolvedBgColorStyle = oldBgColorStyle;
        } else {
            resolvedBgColorStyle = bgColorStyleArg;
        }
        if (unitAlphaArg == 16L) {
            resolvedUnitAlpha = oldUnitAlpha;
        } else {
            resolvedUnitAlpha = unitAlphaArg;
        }
        if (lineHeightArg == 16L) {
            resolvedLineHeight = oldLineHeight;
        } else {
            resolvedLineHeight = lineHeightArg;
        }
        if (fontSizeScaleArg == 16L) {
            resolvedFontSizeScale = oldFontSizeScale;
        } else {
            resolvedFontSizeScale = fontSizeScaleArg;
        }
        // Arguments follow the constructor's order, not the field list: fontSynthesis goes fifth
        // and baselineShift eighth, both taken straight from original.
        return new SpanStyleValues(resolvedColor, resolvedFontSize, resolvedFontWeight, resolvedFontStyle, oldFontSynthesis, resolvedFontFamily, resolvedLetterSpacing, oldBaselineShift, resolvedTextGeometricScaleX, resolvedTextGeometricSkewX, oldLocaleListKey, resolvedBackground, oldTextDecoration, resolvedShadowOffset, resolvedShadowBlur, resolvedShadowColor, oldDrawStyle, resolvedBgColorStyle, oldFontFeatureSettings, resolvedUnitAlpha, resolvedLineHeight, oldTextIndent, oldMask, resolvedFontSizeScale, platformStyle);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof SpanStyleValues) {
            SpanStyleValues that = (SpanStyleValues) other;
            int colorCode = ColorCodes.value;
            // Compares 22 of the 24 long fields through ValueEquality.equal and stops at the first
            // mismatch; fontFamily and fontSizeScale are not compared, nor is platformStyle, so
            // instances that differ only in those are equal.
            return ValueEquality.equal(this.color, that.color) && ValueEquality.equal(this.fontSize, that.fontSize) && ValueEquality.equal(this.fontWeight, that.fontWeight) && ValueEquality.equal(this.fontStyle, that.fontStyle) && ValueEquality.equal(this.fontSynthesis, that.fontSynthesis) && ValueEquality.equal(this.letterSpacing, that.letterSpacing) && ValueEquality.equal(this.baselineShift, that.baselineShift) && ValueEquality.equal(this.textGeometricScaleX, that.textGeometricScaleX) && ValueEquality.equal(this.textGeometricSkewX, that.textGeometricSkewX) && ValueEquality.equal(this.localeListKey, that.localeListKey) && ValueEquality.equal(this.background, that.background) && ValueEquality.equal(this.textDecoration, that.textDecoration) && ValueEquality.equal(this.shadowOffset, that.shadowOffset) && ValueEquality.equal(this.shadowBlur, that.shadowBlur) && ValueEquality.equal(this.shadowColor, that.shadowColor) && ValueEquality.equal(this.drawStyle, that.drawStyle) && ValueEquality.equal(this.bgColorStyle, that.bgColorStyle) && ValueEquality.equal(this.fontFeatureSettings, that.fontFeatureSettings) && ValueEquality.equal(this.unitAlpha, that.unitAlpha) && ValueEquality.equal(this.lineHeight, that.lineHeight) && ValueEquality.equal(this.textIndent, that.textIndent) && ValueEquality.equal(this.mask, that.mask);
        }
        // null and any other type reach this line, since instanceof is false for them.
        return false;
    }

    @Override
    public final int hashCode() {
        int colorCode = ColorCodes.value;
        // Seeds the running hash with Long.hashCode(color) times 31, then combines fontSize into
        // it.
        int hash = HashUtils.combine(this.fontSize, Long.hashCode(this.color) * 31, 31);
        // The nested calls fold in the remaining fields from fontWeight, innermost, out to
        // textIndent, and mask is added last without a combine step. The fields match those
        // compared in equals, which keeps equal instances hashing alike.
        return Long.hashCode(this.mask) + HashUtils.combine(this.textIndent, HashUtils.combine(this.lineHeight, HashUtils.combine(this.unitAlpha, HashUtils.combine(this.fontFeatureSettings, HashUtils.combine(this.bgColorStyle, HashUtils.combine(this.drawStyle, HashUtils.combine(this.shadowColor, HashUtils.combine(this.shadowBlur, HashUtils.combine(this.shadowOffset, HashUtils.combine(this.textDecoration, HashUtils.combine(this.background, HashUtils.combine(this.localeListKey, HashUtils.combine(this.textGeometricSkewX, HashUtils.combine(this.textGeometricScaleX, HashUtils.combine(this.baselineShift, HashUtils.combine(this.letterSpacing, HashUtils.combine(this.fontSynthesis, HashUtils.combine(this.fontStyle, HashUtils.combine(this.fontWeight, hash, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
