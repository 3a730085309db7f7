package unnamed;

public final class EmitContinuation6 extends Continuation2 {
   public int resultState;
   public Object result;
   public final StateDispatchingCollector flow;

   public EmitContinuation6(StateDispatchingCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // sign bit marks this continuation as being resumed
      this.resultState |= -2147483648;
      return this.flow.emit((Object)null, this);
   }
}
