package unnamed;

import net.soldenia.core.repository.UserRepository;

/**
 * Continuation for {@link UserRepository#getRecordPlaybackInfo}.
 */
public final class RecordPlaybackInfoContinuation extends Continuation2 {
    public String contentId;
    public Object result;
    public int labelBits;
    public final UserRepository repository;

    public RecordPlaybackInfoContinuation(UserRepository repository, Continuation continuation) {
        this.repository = repository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.getRecordPlaybackInfo(null, null, null, null, this);
    }
}
