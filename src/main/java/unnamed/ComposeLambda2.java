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
    public final Object arg1;
    public final int flags;
    public final Object arg2;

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
        final Object arg3 = this.arg1;
        switch ( id )
        {
        case 27:
            of9.e((UiStateBase) arg3, (Function1) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 28:
            e29.c((EpgViewModel) arg3, (Function1) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 26:
            of9.d((ChannelEpgViewModel) arg3, (Function1) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 25:
            ((SelectStartProfileActivity) arg3).eventEffect((SharedFlow) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 24:
            ActionRunner.g(RecomposeScopeImplKt.updateChangedFlags(flags | 0x1), (Composer) o, (Modifier) arg3, (List) arg2);
            break;
        case 23:
            UiHelpers2.RecordingDetails((SourceHolder)arg3, (UnaryCallback) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 22:
            ((RecordingsDeleteActivity) arg3).recordingsDeleteEffects((RecordingsDeleteState) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 21:
            ComposeHelpers.renderProgramPage((ProgramUiState)arg3, (Function0) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 20:
            CollectionUtils.d((v6a) arg3, (Modifier) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 19:
            CollectionUtils.e((ProgramSlot) arg3, (Modifier) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 18:
            ((PlayerActivity) arg3).Content((LoginViewModel) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 17:
            ((tt6) arg3).b(flags, arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0x1));
            break;
        case 16:
            hm3.m((Modifier) arg3, (Function0) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 15:
            ((jz4)arg3).b(flags, arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(0x1));
            break;
        case 14:
        {
            final hy4 hy4 = (hy4)arg3;
            final Composer composerImpl = (Composer)o;
            final int changed = (Integer) o2;
            final int n = (changed & 0x3) ^ 0x2;
            if ((n != 0 || !composerImpl.getSkipping())) {
                hy4.b(flags, arg2, composerImpl, 0);
            }
            else {
                composerImpl.skipToGroupEnd();
            }
            break;
        }
        case 13:
            ((LazyItemProvider) arg3).renderItem(flags, arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(0x1));
            break;
        case 12:
            ReplayScreenKt.ReplayScreen((HomeReplayViewModel) arg3, (NavHandle) arg2, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 11:
            HomeChannelsScreenKt.HomeChannelsSearchBar((TextEdit)arg3, (Function1) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 10:
        {
            final Function0 function0 = (Function0) arg3;
            final Function0 function_0 = (Function0) arg2;
            final Composer composeScope = (Composer)o;
            o2.getClass();

            CoroutineDelay.renderLoginAuthOptions(function0, function_0, composeScope, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        }
        case 9:
            ry1.l((SpanStyleValues)arg3, (rq0) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 8:
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) arg3, (Function2) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 7:
            CompositionLocalKt.CompositionLocalProvider((ProvidedValue)arg3, (Function2) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 6:
            ((androidx.compose.runtime.internal.ComposableLambda) arg3).invoke(arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags) | 0x1);
            break;
        case 5:
            Delay.ErrorBanner((Modifier) arg3, (ErrorBannerState) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 4:
            ct1.h((BaseLayout) arg3, (androidx.compose.runtime.internal.ComposableLambda) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 3:
            ComposeFlags.b((haa) arg3, (Function0) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 2:
            ((ca0)arg3).m0((LoginViewModel)arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 1:
            PositionConverter.h((Modifier) arg3, (ContentItem) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        case 0:
            mn.a((jn) arg3, (List) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        default:
            ((ig9) arg3).Screen((Function1) arg2, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(flags | 0x1));
            break;
        }
        return instance;
    }
}
