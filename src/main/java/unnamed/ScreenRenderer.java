/*
 * Compose restart lambda. The runtime calls invoke with a Composer and an ignored second argument,
 * and invoke re-runs the composable picked by kind with the two stored arguments. The flags come
 * from synthetic with bit 0 forced on and are passed through updateChangedFlags, so the re-run
 * gets adjusted change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ScreenRenderer implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    /**
     * Holds the change bitmask from the first call. Each re-run ORs in 1, so 6 becomes 7 before
     * updateChangedFlags processes it.
     */
    public final int synthetic;

    public ScreenRenderer(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.synthetic = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kinds 0 to 2 call Screen on three different types with the same arguments: a
            // Function1 and the Composer.
            case 0:
                ((kg9) this.first).Screen((Function1) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.synthetic | 1));
                return Unit.INSTANCE;
            case 1:
                ((lg9) this.first).Screen((Function1) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.synthetic | 1));
                return Unit.INSTANCE;
            case 2:
                ((mg9) this.first).Screen((Function1) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.synthetic | 1));
                return Unit.INSTANCE;
            case 3:
                a19.a((e8a) this.first, (Modifier) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.synthetic | 1));
                return Unit.INSTANCE;
            case 4:
                n49.c((Modifier) this.first, (hh8) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.synthetic | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 to 4 ends here, and second is passed on without a cast.
            default:
                ((j0a) this.first).a(this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.synthetic | 1));
                return Unit.INSTANCE;
        }
    }
}
