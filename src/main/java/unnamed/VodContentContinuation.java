package unnamed;

import net.soldenia.core.repository.VodRepository;

public final class VodContentContinuation extends om1 {
    public final VodRepository repository;
    public Object result;
    public int label;

    public VodContentContinuation(VodRepository repository, mm1 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getVodContent reuses this continuation instead of
        // making a new one.
        this.label |= Integer.MIN_VALUE;
        return repository.getVodContent(null, null, this);
    }
}
