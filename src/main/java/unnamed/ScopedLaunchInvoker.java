package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScopedLaunchInvoker implements Function1 {
    public final byte kind;
    public final HomeSelectionViewModel scope;

    public ScopedLaunchInvoker(HomeSelectionViewModel homeSelectionViewModel, byte kind) {
        this.kind = kind;
        this.scope = homeSelectionViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        HomeSelectionViewModel homeSelectionViewModel = this.scope;
        switch (kind) {
            case 0:
                EventMessage eventMessage = (EventMessage) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectCollector(eventMessage, null, homeSelectionViewModel, false));
                return unit;
            case 1:
                EventMessage eventMessage2 = (EventMessage) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectCollector(eventMessage2, null, homeSelectionViewModel, true));
                return unit;
            default:
                ChannelContent channelContent = (ChannelContent) obj;
                BuildersKt.launch(ViewModelKt.getViewModelScope(homeSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VariantSuspendLambda(channelContent, homeSelectionViewModel, null, (byte) 26));
                return unit;
        }
    }
}
