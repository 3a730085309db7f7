/*
 * Implements a two-argument function whose behaviour is chosen by the kind byte given at
 * construction.
 */
package unnamed;

import java.util.Map;

import net.soldenia.androidmobile.R;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class LambdaDispatcher3 implements Function2 {
    public final byte kind;

    public LambdaDispatcher3(int i, byte kind) {
        this.kind = kind;
    }
    public LambdaDispatcher3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case casts its arguments to the types that the caller of that kind passes, so a
        // mismatched argument throws ClassCastException.
        switch (kind) {
            case 3: {
                Composer composer = (Composer) obj;
                int intValue4 = (Integer) obj2;
                // The group is skipped only when (flags & 3) == 2 and the composer is skipping, so
                // flags = 2 skips and flags = 3 runs.
                boolean z = (intValue4 & 3) != 2;
                int forced = intValue4 & 1;
                if (!(z || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9:
                // Returns the Boolean argument unchanged, and a null argument throws
                // NullPointerException while unboxing.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 17: {
                ((UiChannel) obj2).getClass();
                ((ContentItem) obj).getClass();
                return Unit.INSTANCE;
            }
            case 18: {
                ((Integer) obj).intValue();
                UiChannel uiChannel = (UiChannel) obj2;
                uiChannel.getClass();
                // The first argument, an Integer such as an index, is ignored, and the result is
                // the channel's number.
                return uiChannel.number;
            }
            case 20:
                // Compares the two arguments with null-safe equals, so two nulls are equal.
                return Intrinsics.areEqual(obj, obj2);
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }
}
