/*
 * Compose callback that dispatches on a byte id to one of several composable calls, passing its
 * two stored arguments, the Composer and a changed-flags value derived from flags. Constructors
 * fix or accept the id, and invoke always returns Unit.
 */
package unnamed;

import java.util.List;

import net.soldenia.android.ui.main.channels.HomeChannelsScreenKt;
import net.soldenia.android.ui.main.home.replay.HomeReplayViewModel;
import net.soldenia.android.ui.main.home.replay.ReplayScreenKt;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import net.soldenia.android.ui.onboarding.profile.SelectStartProfileActivity;
import net.soldenia.android.ui.player.v2.PlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlinx.coroutines.flow.SharedFlow;

public final class ComposeLambda2 implements Function2<Composer, Integer, Unit>
{

    // selects which composable invoke() calls back into
    public final byte id;
    /**
     * Receiver or first argument of the dispatched call.
     */
    public final Object arg1;
    public final int flags;
    /**
     * Second argument of the dispatched call, such as a SharedFlow, a state or a content lambda.
     */
    public final Object arg2;

    /**
     * Fixes id 14.
     */
    public ComposeLambda2(final int flags, final Object arg1, final Object arg2) {
        this.id = 14;
        this.arg1 = arg1;
        this.flags = flags;
        this.arg2 = arg2;
    }

    public ComposeLambda2(final Object arg1, final int flags, final Object arg2, final int unused, final byte id) {
        this.id = id;
        this.arg1 = arg1;
        this.flags = flags;
        this.arg2 = arg2;
    }

    /**
     * Fixes id 3 and takes the second argument as a Function0.
     */
    public ComposeLambda2(final Object arg1, final Function0 arg2, final int flags) {
        this.id = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    public ComposeLambda2(final Object arg1, final Object arg2, final int flags, final byte id) {
        this.id = id;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * Fixes id 24; the list is stored as arg2 and the modifier as arg1, the reverse of the
     * parameter order.
     */
    public ComposeLambda2(final List arg2, final Modifier arg1, final int flags) {
        this.id = 24;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.flags = flags;
    }

    @Override
    public final Unit invoke(final Composer o, Integer o2)
    {
        final byte id = this.id;
        final Unit instance = Unit.INSTANCE;
        final int flags = this.flags;
        final Object arg2 = this.arg2;
        // The local arg3 holds arg1, the receiver or first argument in every case.
        final Object arg3 = this.arg1;
        switch ( id )
        {
        // Activity callbacks: arg1 is the activity, and arg2 is the SharedFlow or
        // RecordingsDeleteState it consumes.
        case 25:
            ((SelectStartProfileActivity) arg3).eventEffect((SharedFlow) arg2, o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 22:
            ((RecordingsDeleteActivity) arg3).recordingsDeleteEffects((RecordingsDeleteState) arg2, o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        // Cases 8 and 7 wrap the arg2 content with either an array of provided values or a single
        // ProvidedValue.
        case 8:
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) arg3, (Function2) arg2, o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 7:
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue)arg3, (Function2) arg2, o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        // Here 0x1 is OR'd into the result of updateChangedFlags, while the other cases OR it into
        // flags before the update.
        case 6:
            ((androidx.compose.runtime.internal.ComposableLambda) arg3).invoke(arg2, o, RecomposeScopeImplKt.updateChangedFlags(flags) | 0x1);
            break;
        }
        return instance;
    }
}
