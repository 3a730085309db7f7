package unnamed;

public final class ScopedLaunchInvoker implements SuspendFunction1 {
    public final byte kind;
    public final HomeSelectionViewModel scope;

    public ScopedLaunchInvoker(HomeSelectionViewModel homeSelectionViewModel, byte kind) {
        this.kind = kind;
        this.scope = homeSelectionViewModel;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.a;
        HomeSelectionViewModel homeSelectionViewModel = this.scope;
        switch (kind) {
            case 0:
                EventMessage eventMessage = (EventMessage) obj;
                BuildersKt.B(ScopeKt.a(homeSelectionViewModel), null, null, new EffectCollector(eventMessage, null, homeSelectionViewModel, false), 3);
                return unit;
            case 1:
                EventMessage eventMessage2 = (EventMessage) obj;
                BuildersKt.B(ScopeKt.a(homeSelectionViewModel), null, null, new EffectCollector(eventMessage2, null, homeSelectionViewModel, true), 3);
                return unit;
            default:
                ChannelContent channelContent = (ChannelContent) obj;
                BuildersKt.B(ScopeKt.a(homeSelectionViewModel), null, null, new VariantSuspendLambda(channelContent, homeSelectionViewModel, null, (byte) 26), 3);
                return unit;
        }
    }
}
