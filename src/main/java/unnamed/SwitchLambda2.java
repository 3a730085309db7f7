/*
 * Runs one of two callback bodies chosen by classId. For classId 10 it reconciles the current
 * theme mode with a boolean toggle before forwarding that boolean. For any other classId it routes
 * a Result to one of three optional callbacks according to its subtype. The three Object fields
 * carry the callbacks for whichever body runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;

import coil3.request.NullRequestDataException;

import java.util.List;

import net.soldenia.core.model.ChannelData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.SpanStyle;

public final class SwitchLambda2 implements Function1 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final byte classId;
    /**
     * Each body casts first, second and third to its own types, so they must match what that
     * classId expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The arguments are stored out of order: themeIndicator goes to third, setThemeMode to first
     * and switchTheme to second.
     */
    public SwitchLambda2(Function0 themeIndicator, Function1 setThemeMode, Function1 switchTheme) {
        this.classId = 10;
        this.third = themeIndicator;
        this.first = setThemeMode;
        this.second = switchTheme;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.classId) {
            case 10: {
                Function0 themeIndicator = (Function0) this.third;
                Function1 setThemeMode = (Function1) this.first;
                Function1 switchTheme = (Function1) this.second;
                Boolean isEnabled = (Boolean) arg;
                // Unboxing throws NullPointerException if arg is null.
                boolean booleanValue = isEnabled;
                ThemeMode themeMode = (ThemeMode) themeIndicator.invoke();
                LightThemeMode light = LightThemeMode.INSTANCE;
                DarkThemeMode dark = DarkThemeMode.INSTANCE;
                // Turning the switch on while the mode is dark sets light, and turning it off
                // while the mode is light sets dark. Any other pairing, such as on with light,
                // leaves the mode unchanged.
                if (booleanValue && Intrinsics.areEqual(themeMode, dark)) {
                    setThemeMode.invoke(light);
                } else if (!booleanValue && Intrinsics.areEqual(themeMode, light)) {
                    setThemeMode.invoke(dark);
                }
                // This runs on every call, after any mode change, and passes the original boxed
                // value.
                switchTheme.invoke(isEnabled);
                return Unit.INSTANCE;
            }
            default: {
                Function1 suspendFunction13 = (Function1) this.first;
                Function1 suspendFunction12 = (Function1) this.second;
                Function1 suspendFunction1 = (Function1) this.third;
                Result result2 = (Result) arg;
                if (result2 instanceof Loading) {
                    // Each callback may be null, and a null callback is skipped.
                    if (suspendFunction13 != null) {
                        suspendFunction13.invoke(result2);
                    }
                } else if (result2 instanceof Success) {
                    if (suspendFunction12 != null) {
                        suspendFunction12.invoke(result2);
                    }
                } else if (result2 instanceof ErrorResult) {
                    if (suspendFunction1 != null) {
                        suspendFunction1.invoke(result2);
                    }
                } else if (!(result2 instanceof Idle)) {
                    // Any other Result subtype is reported, and the method returns null instead of
                    // Unit.
                    CoroutineErrors.reportUnexpected();
                    return null;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * No check ties classId to the field types, so a mismatch only fails with ClassCastException
     * when invoke runs.
     */
    public SwitchLambda2(Object first, Object second, Object third, byte classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
