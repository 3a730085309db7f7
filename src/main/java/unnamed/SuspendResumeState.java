package unnamed;

import java.util.ArrayList;

/**
 * Holds the state for resuming loadItems: the latest result and the label.
 */
public final class SuspendResumeState extends Continuation2 {
    public Object result;
    public int label;
    public final PurchaseCodeViewModel viewModel;

    public SuspendResumeState(PurchaseCodeViewModel viewModel, Continuation2 completion) {
        this.viewModel = viewModel;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells loadItems it is being resumed with this state rather than called anew.
        this.label |= Integer.MIN_VALUE;
        ArrayList items = PurchaseCodeViewModel.ITEMS;
        return this.viewModel.loadItems(this);
    }
}
