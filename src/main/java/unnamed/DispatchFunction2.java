package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchFunction2 implements Function2 {
    public final Object fourth;
    public final Object third;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final boolean enabled;
    public final Function1 owner;
    public final ComposableHolder style;
    public final byte mode;

    public DispatchFunction2(Function1 function, SessionFactory sessionFactory, Modifier2 modifier2, CharSequence charSequence, boolean flag, ComposableHolder composableHolder, SessionLoader sessionLoader, boolean enabled) {
        this.mode = (byte) 1;
        this.owner = function;
        this.first = sessionFactory;
        this.second = modifier2;
        this.third = charSequence;
        this.flag = flag;
        this.style = composableHolder;
        this.fourth = sessionLoader;
        this.enabled = enabled;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        byte currentMode = this.mode;
        Unit unit2 = Unit.INSTANCE;
        switch (currentMode) {
            case 0:
                ComposerContext leadingContext = (ComposerContext) this.third;
                ComposerContext trailingContext = (ComposerContext) this.fourth;
                UiComposer composerRef = (UiComposer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = ComposeFlags.updateChangedFlags(1);
                AppHelpers.SubscriptionInfoSection((String) this.first, (List) this.second, this.flag, this.enabled, this.style, this.owner, leadingContext, trailingContext, composerRef, flags);
                return unit2;
            default:
                SessionFactory sessionFactory = (SessionFactory) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                CharSequence charSequence = (CharSequence) this.third;
                SessionLoader sessionLoader = (SessionLoader) this.fourth;
                UiComposer composer = (UiComposer) composerArg;
                int changed = (Integer) changedArg;
                boolean parametersChanged = (changed & 3) != 2;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, parametersChanged)) {
                    ComposeHelpers.renderSectionContent(this.owner, sessionFactory, modifier2, charSequence, this.flag, this.style, sessionLoader, false, this.enabled, composerImpl, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
        }
    }

    public DispatchFunction2(String text, List items, boolean flag, boolean enabled, ComposableHolder composableHolder, Function1 function, ComposerContext leadingContext, ComposerContext trailingContext, int changed) {
        this.mode = (byte) 0;
        this.first = text;
        this.second = items;
        this.flag = flag;
        this.enabled = enabled;
        this.style = composableHolder;
        this.owner = function;
        this.third = leadingContext;
        this.fourth = trailingContext;
    }
}
