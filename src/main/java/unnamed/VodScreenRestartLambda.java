package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import net.soldenia.android.ui.main.home.vod.VodScreenKt;

/** The restart of VodScreenKt.VodScreen's group: it runs again with the view model and padding it resolved. */
public final class VodScreenRestartLambda implements Function2<Composer, Integer, Unit> {
    public final HomeVodViewModel viewModel;
    public final NavigationHost navigationHost;
    public final Function1 onSelect;
    public final boolean isTv;
    public final PaddingValues padding;
    public final int changed;
    public final int defaults;

    public VodScreenRestartLambda(HomeVodViewModel viewModel, NavigationHost navigationHost, Function1 onSelect, boolean isTv, PaddingValues padding, int changed, int defaults) {
        this.viewModel = viewModel;
        this.navigationHost = navigationHost;
        this.onSelect = onSelect;
        this.isTv = isTv;
        this.padding = padding;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        VodScreenKt.VodScreen(this.viewModel, this.navigationHost, this.onSelect, this.isTv, this.padding, composer, ComposeInternals.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
