package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;

/** The retry of the VOD screen (kind 0: VodScreenKt.VodScreen, the only kind the tree creates): the portal loads again. */
public final class VodModelLambda implements Function0<Unit> {
    public final HomeVodViewModel viewModel;
    public final byte kind;

    public VodModelLambda(HomeVodViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (this.kind != 0) {
            throw new IllegalStateException("VodModelLambda kind " + this.kind);
        }
        this.viewModel.reload();
        return Unit.INSTANCE;
    }
}
