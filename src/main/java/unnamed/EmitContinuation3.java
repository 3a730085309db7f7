/*
 * Holds the suspended state of PlaybackFlowMapper.emit: label and result record where its state
 * machine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PlaybackFlowMapper owner;

    public EmitContinuation3(PlaybackFlowMapper owner, ContinuationFrame completion) {
      super(completion);
      this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit marks this as a resumption, so emit continues from label with this
      // frame.
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
    }
  }
