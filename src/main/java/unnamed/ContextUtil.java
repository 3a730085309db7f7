package unnamed;

import android.content.Context;
import android.util.TypedValue;

/**
 * The app's helpers on a Context (its screens' measures).
 */
public final class ContextUtil {
    private ContextUtil() {
    }

    /**
     * The number of pixels that {@code dp} density-independent pixels take on the context's screen.
     */
    public static float dpToPx(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
