/*
 * Holds the suspended state of LiveRecordingViewModel.fetch between resumptions; L$2 and L$3 keep
 * an ApiException and a String across a suspension point.
 */
package unnamed;

import java.text.SimpleDateFormat;

import net.soldenia.core.repository.ApiException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public ApiException L$2;
    public String L$3;
    public Object result;
    public int label;
    public final LiveRecordingViewModel viewModel;

    public FetchContinuation2(LiveRecordingViewModel liveRecordingViewModel, Continuation continuation2) {
        super(continuation2);
        this.viewModel = liveRecordingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetch that this call resumes a suspension carrying
        // result, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        SimpleDateFormat simpleDateFormat = LiveRecordingViewModel.dateFormat;
        return this.viewModel.fetch(null, this);
    }
}
