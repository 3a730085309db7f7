/*
 * Holds the suspended state of HomeVodViewModel.searchVod. On resume it stores the incoming
 * result, sets the top bit of label, and calls searchVod again with null and this continuation, so
 * searchVod can tell a resumption apart from a first call.
 */
package unnamed;

import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HomeVodViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeVodViewModel viewModel;

    public HomeVodViewModelContinuation(HomeVodViewModel homeVodViewModel, Continuation continuation) {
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
