package unnamed;

import java.util.List;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.Lifecycle;

/**
 * Holds three captured values plus the caller's flags and dispatches on kind. Kind 0 goes to
 * TypeResolver.resolve; every other kind goes to LifecycleEffect.apply.
 */
public final class ContentLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Function third;
    public final short flags;

    public ContentLambda(Object arg1, Object arg2, Function arg3, int arg4, byte typeId) {
        this.kind = typeId;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
        // Narrowed to short, so bits of arg4 above the lowest 16 are dropped.
        this.flags = (short) arg4;
    }

    @Override
    public final Unit invoke(Composer arg1, Integer arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short flags = this.flags;
        Function arg3 = this.third;
        Object arg2obj = this.second;
        Object arg1obj = this.first;
        switch (kind) {
        }
        // Its two cases wait in src/unreached (no file creates a ContentLambda of this shape).
        return unit;
    }
}
