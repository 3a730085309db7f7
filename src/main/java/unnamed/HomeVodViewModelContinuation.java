package unnamed;

import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;

public final class HomeVodViewModelContinuation extends Continuation2 {
    public Object result;
    public int label;
    public final HomeVodViewModel viewModel;

    public HomeVodViewModelContinuation(HomeVodViewModel homeVodViewModel, Continuation2 continuation) {
        super(continuation);
        this.viewModel = homeVodViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.viewModel.searchVod(null, this);
    }
}
