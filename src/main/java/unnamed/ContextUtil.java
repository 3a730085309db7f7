package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import net.soldenia.androidmobile.R;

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

    /**
     * The content of the top app bar's back button (TopAppBars.backButton): the back icon, described
     * as the bar's back action (as ComposeSlotLambda draws it).
     */
    public static final Function2<Composer, Integer, Unit> backIcon = (composer, changed) -> {
        IconStub.icon(PainterResources_androidKt.painterResource(R.drawable.ic_back, composer, 0),
                StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_back, composer, 0), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    };

    /**
     * The content of the top app bar's secondary button (TopAppBars.secondaryButton): the close
     * icon, described as the bar's close action (as ComposeSlotLambda draws it).
     */
    public static final Function2<Composer, Integer, Unit> secondaryIcon = (composer, changed) -> {
        IconStub.icon(PainterResources_androidKt.painterResource(R.drawable.ic_close, composer, 0),
                StringResources_androidKt.stringResource(R.string.top_app_bar_a11y_close, composer, 0), null, 0L, composer, 0, 12);
        return Unit.INSTANCE;
    };

    /** The top app bar's actions when its caller gives none (TopAppBars.topAppBar): no action. */
    public static final Function3<RowScope, Composer, Integer, Unit> defaultActions = (scope, composer, changed) -> Unit.INSTANCE;
}
