/*
 * Static helpers that turn epoch timestamps into strings or Dates, and look up an activity
 * animation resource from the platform style. Each formatter is built per call in the device's
 * default locale and time zone, so no state is shared between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.icu.text.SimpleDateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.soldenia.android.ui.main.home.vod.ContentLayout;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.repository.model.ImageData;
import net.soldenia.core.repository.model.PlaybackInfoMedia;
import net.soldenia.core.repository.model.PlaybackInfoMediaType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

public final class ComposeFunctionHelper {

    /**
     * Seconds are scaled to milliseconds before formatting; the quoted h is a literal, so 0
     * seconds in a UTC zone gives "00h00".
     */
    public static final String formatHourFromSeconds(long seconds) {
        String s = new SimpleDateFormat("HH'h'mm", Locale.getDefault()).format(new Date(seconds * 1000L));
        // Dereferencing the result makes a null throw NullPointerException here instead of
        // reaching the caller.
        s.getClass();
        return s;
    }

    /**
     * Returns null for null input; otherwise seconds become milliseconds, e.g. 60 gives a Date
     * 60000 ms after the epoch.
     */
    public static final Date toDate(Long seconds) {
        if (seconds != null) {
            long longValue = seconds.longValue();
            return new Date(longValue * 1000L);
        }
        return null;
    }

    public static final String formatHourFromMillis(long millis) {
        // Takes milliseconds directly: the ICU formatter accepts a boxed Number as an epoch
        // millisecond value, so no Date is built.
        String s = new SimpleDateFormat("HH'h'mm", Locale.getDefault()).format(Long.valueOf(millis));
        s.getClass();
        return s;
    }

    public static final String formatDateFromSeconds(long seconds) {
        // Day/month/year with zero padding; 86400 seconds in a UTC zone gives "02/01/1970".
        String s = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(seconds * 1000L));
        s.getClass();
        return s;
    }

    public static int getActivityAnimationResource(Context context, int attribute) {
        // Only one attribute is requested, so its value sits at index 0 of the returned array.
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attribute});
        // Falls back to -1 when the style does not define the attribute.
        int resourceId = array.getResourceId(0, -1);
        // The array must be recycled after reading and must not be used after this call.
        array.recycle();
        return resourceId;
    }

}
