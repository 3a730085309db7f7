/*
 * Holds the saved locals and resume point of the profile sync coroutine between suspensions.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSyncContinuation extends ContinuationImpl {
    public SyncOwner L$0;
    public SyncInput L$1;
    public SyncTarget L$2;
    public ChannelState L$3;
    public List L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption, so syncProfiles can recognise this
        // frame and continue from it.
        this.label |= Integer.MIN_VALUE;
        return CoroutineHelpers.syncProfiles(null, null, null, null, this);
    }

    public ProfileSyncContinuation(CoroutineFrame frame) {
        super(frame);
    }
}
