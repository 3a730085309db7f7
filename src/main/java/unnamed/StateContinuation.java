package unnamed;

public final class StateContinuation extends om1 {
    public PreferenceKeyChecker checker;
    public Object result;
    public final PreferenceKeyChecker this$0;
    public int label;

    public StateContinuation(PreferenceKeyChecker owner, om1 continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so checkPreferenceKeys reuses this continuation
        // instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkPreferenceKeys(null, this);
    }
}
