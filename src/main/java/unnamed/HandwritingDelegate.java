/*
 * Forwards handwriting gesture calls to an optional receiver kept by the base class. Each method
 * reads the delegate into a local once, so the null check and the call see the same reference.
 */
package unnamed;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class HandwritingDelegate extends HandwritingBase {
  public HandwritingDelegate(HandwritingReceiver delegate, TaggedLambda delegateHolder) {
    super(delegate, delegateHolder);
  }

  @Override
  public void performHandwritingGesture(HandwritingGesture gesture,
      Executor executor, IntConsumer consumer) {
    HandwritingReceiver delegate = this.delegate;
    if (delegate != null) {
      delegate.performHandwritingGesture(gesture, executor, consumer);
    }
  }

  @Override
  public boolean previewHandwritingGesture(PreviewableHandwritingGesture gesture,
      CancellationSignal signal) {
    HandwritingReceiver delegate = this.delegate;
    // With no receiver, preview returns false, while perform drops the gesture and leaves the
    // consumer uncalled.
    return delegate != null && delegate.previewHandwritingGesture(gesture, signal);
  }
}
