package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.main.home.vod.VodScreenKt;

/** The restart of VodScreenKt.VodContent's group (kind 2, the only kind the tree creates): it runs again with the same arguments. */
public final class ContentRestartLambda implements Function2<Composer, Integer, Unit> {
    public final UiStateBase state;
    public final NavigationHost navigationHost;
    public final boolean isTv;
    public final PaddingValues contentPadding;
    public final Function1 onSelect;
    public final Function0 onRetry;
    public final int changed;
    public final byte kind;

    public ContentRestartLambda(UiStateBase state, NavigationHost navigationHost, boolean isTv, PaddingValues contentPadding, Function1 onSelect, Function0 onRetry, int changed, byte kind) {
        this.state = state;
        this.navigationHost = navigationHost;
        this.isTv = isTv;
        this.contentPadding = contentPadding;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        if (this.kind != 2) {
            throw new IllegalStateException("ContentRestartLambda kind " + this.kind);
        }
        VodScreenKt.VodContent(this.state, this.navigationHost, this.isTv, this.contentPadding, this.onSelect, this.onRetry, composer, ComposeInternals.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
