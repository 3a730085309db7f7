/*
 * Computes a boolean on each invoke from the controller's loading count and page count, checked
 * against the item count minus a threshold, both read from state holders. Kind 0 compares against
 * that gap directly, and any other kind compares against a tenth of it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LoadMoreCondition implements Function0 {
    public final byte kind;
    public final ChannelListController viewModel;
    public final FlowSourceHolder itemCount;
    public final FlowSourceHolder loadMoreThresholdFactor;

    public LoadMoreCondition(ChannelListController viewModel, FlowSourceHolder itemCount, FlowSourceHolder loadMoreThresholdFactor, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.itemCount = itemCount;
        this.loadMoreThresholdFactor = loadMoreThresholdFactor;
    }

    @Override
    public final Object invoke() {
        int i = 0;
        switch (this.kind) {
            case 0: {
                ChannelListState channelListState = this.viewModel.channelListState;
                // Since && binds tighter than ||, this is true whenever a page load is counted or,
                // with none counted, pages exceeds the gap; for example, itemCount 50, threshold 5
                // and pages 46 gives 46 > 45, which is true.
                return channelListState.loadingNextPageCount.getIntValue() == 0 && channelListState.pages.getIntValue() > ((Number) this.itemCount.getValue()).intValue() - ((Number) this.loadMoreThresholdFactor.getValue()).intValue() || channelListState.loadingNextPageCount.getIntValue() > 0;
            }
            default: {
                ChannelListState channelListState2 = this.viewModel.channelListState;
                // The gap is scaled by 0.1 and compared as a float: itemCount 50 and threshold 10
                // give 40 × 0.1 = 4.0, so pages 5 sets i.
                if (channelListState2.loadingNextPageCount.getIntValue() == 0 && channelListState2.pages.getIntValue() > (((Number) this.itemCount.getValue()).intValue() - ((Number) this.loadMoreThresholdFactor.getValue()).intValue()) * 0.1f) {
                    i = 1;
                }
                if (i == 0) {
                    if (channelListState2.loadingNextPageCount.getIntValue() > 0) {
                        return true;
                    }
                } else {
                    return true;
                }
                return false;
            }
        }
    }
}
