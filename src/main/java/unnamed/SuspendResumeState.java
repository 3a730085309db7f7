/*
 * Continuation that resumes PurchaseCodeViewModel.loadItems. invokeSuspend stores the resumed
 * result, sets the sign bit of label, and calls loadItems again with itself as the continuation.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final PurchaseCodeViewModel viewModel;

    public SuspendResumeState(PurchaseCodeViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        ArrayList items = PurchaseCodeViewModel.ITEMS;
        return this.viewModel.loadItems(this);
    }
}
