package unnamed;

import android.content.Context;
import android.content.Intent;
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

    /**
     * Puts two boolean extras on {@code intent} (the parental-code pair the program screens read)
     * and returns it.
     */
    public static Intent withBooleanExtras(Intent intent, String key1, boolean value1, String key2, boolean value2) {
        return intent.putExtra(key1, value1).putExtra(key2, value2);
    }
}
