/*
 * A composable lambda whose constructor fixes one of two modes, with invoke rendering a different
 * section for each. The four Object fields hold different types in each mode, so invoke casts them
 * back according to mode. Mode 0 renders a subscription info section from its saved arguments.
 * Mode 1 renders section content but can skip that work when the changed flags and composer allow
 * it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction2 implements Function2 {
    public final Object fourth;
    public final Object third;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final boolean enabled;
    public final Function1 owner;
    public final Modifier style;
    /**
     * Set to 0 by the String/List constructor and 1 by the SessionFactory constructor; it decides
     * how invoke reads first through fourth.
     */
    public final byte mode;

    public DispatchFunction2(Function1 function, SessionFactory sessionFactory, Modifier2 modifier2, CharSequence charSequence, boolean flag, Modifier composableHolder, SessionLoader sessionLoader, boolean enabled) {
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
                Function0 leadingContext = (Function0) this.third;
                Function0 trailingContext = (Function0) this.fourth;
                Composer composerRef = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                AppHelpers.SubscriptionInfoSection((String) this.first, (List) this.second, this.flag, this.enabled, this.style, this.owner, leadingContext, trailingContext, composerRef, flags);
                return unit2;
            default:
                SessionFactory sessionFactory = (SessionFactory) this.first;
                Modifier2 modifier2 = (Modifier2) this.second;
                CharSequence charSequence = (CharSequence) this.third;
                SessionLoader sessionLoader = (SessionLoader) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // parametersChanged is false only when the low two bits equal 2: changed 2 or 6
                // gives false, while 0, 1 or 3 gives true.
                boolean parametersChanged = (changed & 3) != 2;
                Composer composerImpl = (Composer) composer;
                // Content is skipped only when parametersChanged is false and the composer is
                // currently skipping; otherwise it renders with the saved arguments.
                if ((parametersChanged || !composerImpl.getSkipping())) {
                    ComposeHelpers.renderSectionContent(this.owner, sessionFactory, modifier2, charSequence, this.flag, this.style, sessionLoader, false, this.enabled, composerImpl, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit2;
        }
    }

    /**
     * Mode 0 constructor, which puts text and items in first and second and the two Function0
     * values in third and fourth.
     */
    public DispatchFunction2(String text, List items, boolean flag, boolean enabled, Modifier composableHolder, Function1 function, Function0 leadingContext, Function0 trailingContext, int changed) {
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
