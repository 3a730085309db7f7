/*
 * Builds a tinted copy of a drawable resource, using either the given color state list or the
 * theme foreground color with a dimmed variant for the disabled state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Class that has static utility methods for widgets.
 */
public abstract class WidgetDrawableUtil {
    private static final String LOG_TAG = "WidgetUtil";

    static {
        hm3.y(LOG_TAG, "The log tag cannot be null or empty.");
    }

    public static Drawable tintDrawable(Context context, int colorStateListRes, int drawableRes) {
        // mutate gives this drawable its own state, so the tint does not spread to other users of
        // the same resource.
        Drawable drawable = context
                .getResources()
                .getDrawable(drawableRes)
                .mutate();
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint.
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        ColorStateList tint;
        if (colorStateListRes != 0) {
            tint = dj0.s(context, colorStateListRes);
        } else {
            int[] colors = new int[2];
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{android.R.attr.colorForeground});
            // The color falls back to 0 when the theme lacks colorForeground.
            colors[0] = obtainStyledAttributes.getColor(0, 0);
            obtainStyledAttributes.recycle();
            // Disabled state uses the foreground color at half alpha
            colors[1] = i81.h(colors[0], 128);
            // The first matching state wins: enabled views get colors[0], and all others match the
            // negated state and get colors[1].
            int[][] states = new int[][]{
                    {android.R.attr.state_enabled},
                    {-android.R.attr.state_enabled}
            };
            tint = new ColorStateList(states, colors);
        }
        drawable.setTintList(tint);
        return drawable;
    }
}
