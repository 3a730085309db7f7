package unnamed;

import kotlin.coroutines.Continuation;

public final class TimedRequestSlot extends FlowSlot {
    // Index this slot reads from next, or -1 while the slot is free.
    public long nextTimestamp = -1;
    // Cleared when the slot is released.
    public at0 pendingSlot;

    @Override
    public final boolean acceptRequest(SlotOwner request) {
        qs8 flow = (qs8) request;
        if (nextTimestamp >= 0) {
            return false;
        }
        long ts = flow.i;
        if (ts < flow.j) {
            flow.j = ts;
        }
        nextTimestamp = ts;
        return true;
    }

    @Override
    public final Continuation[] takeSegments(SlotOwner request) {
        qs8 flow = (qs8) request;
        long value = nextTimestamp;
        nextTimestamp = -1;
        pendingSlot = null;
        return flow.w(value);
    }
}
