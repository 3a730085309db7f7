/*
 * Four-argument function whose byte kind selects the behaviour. invoke reads the captured first
 * and second values and the composer's empty marker. Every kind reaches the default branch and
 * throws.
 */
package unnamed;

import kotlin.jvm.functions.Function4;



import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentScope;

public final class ScreenContentLambda implements Function4 {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter order differs from the field order: the captured objects come first and the
     * kind byte comes last.
     */
    public ScreenContentLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    // Each kind renders a different navigation destination.
    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        byte b = this.kind;
        Object emptyState = Composer.Companion.getEmpty();
        Unit unit3 = Unit.INSTANCE;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (b) {
            default:
                // The message includes the kind value so the failing instance can be identified.
                throw new IllegalStateException("ScreenContentLambda kind " + b);
        }
    }
}
