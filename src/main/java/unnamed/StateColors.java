package unnamed;

/**
 * Value class holding text, background and icon-tint colors as packed longs, where a mask bit can
 * force the icon tint to ComposeColors.UNSPECIFIED. Equality, hashing and toString cover those
 * three colors.
 */
public final class StateColors
{

    public final long textColor;
    public final long backgroundColor;
    public final long iconTint;

    // bit 2 of mask selects the default icon tint instead of the given one
    public StateColors(final int mask, final long textColor, final long backgroundColor, final long iconTint) {
        // Example: mask 4 or 5 yields UNSPECIFIED, while mask 3 keeps the passed iconTint.
        final long resolvedIconTint = (mask & 4) != 0 ? ComposeColors.UNSPECIFIED : iconTint;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.iconTint = resolvedIconTint;
    }

    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StateColors) {
                final StateColors stateColors = (StateColors)o;
                final int i = ColorCodes.i;
                // Colors are compared pairwise through j6a.a, in text, background and icon-tint
                // order.
                if (j6a.a(this.textColor, stateColors.textColor) && j6a.a(this.backgroundColor, stateColors.backgroundColor) && j6a.a(this.iconTint, stateColors.iconTint)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        final int i = ColorCodes.i;
        // The hash folds in text, then background, then icon tint, with multiplier 31.
        final int c = HashUtils.c(this.backgroundColor, Long.hashCode(this.textColor) * 31, 31);
        return HashUtils.c(this.iconTint, c, 31);
    }

    @Override
    public final String toString() {
        final String h = ColorCodes.h(this.textColor);
        final String h2 = ColorCodes.h(this.backgroundColor);
        final String h3 = ColorCodes.h(this.iconTint);
        // The text always ends with strokeColor=null, which has no field here.
        return StringToStringAppender.n(StringToStringAppender.p("StateColors(textColor=", h, ", backgroundColor=", h2, ", iconTint="), h3, ", strokeColor=null)");
    }
}
