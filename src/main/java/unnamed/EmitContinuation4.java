/*
 * Continuation object that lets `StateDispatchingCollector.emit` suspend and later resume. It
 * stores the resumed result and a state word, then calls `emit` again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
  public Object result;
  public int stateBits;
  public final StateDispatchingCollector owner;

  public EmitContinuation4(StateDispatchingCollector owner, CoroutineFrame delegate) {
    super(delegate);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the high bit before re-entering `emit`, which lets `emit` tell a resumption apart from
    // a first call.
    this.stateBits |= Integer.MIN_VALUE;
    // The value argument is `null` because on resumption `emit` takes its data from this
    // continuation.
    return this.owner.emit(null, this);
  }
}
