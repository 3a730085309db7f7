/*
 * Builds a draggable modifier from gesture settings, and replaces NaN components of packed
 * velocities with zero.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.gestures.DraggableState;
import androidx.compose.foundation.gestures.DraggableElement;
import androidx.compose.ui.unit.VelocityKt;

public abstract class ComposeUtils {
  public static final DragCallback DEFAULT_ZERO;
  public static final DragCallback DEFAULT_ONE;

  // bits of flags mark arguments left at their default value
  public static Modifier create(Modifier modifier, DraggableState state, PictureSpec spec, boolean enabled, SessionLoader loader, boolean startImmediately, Callback callback, boolean reversed, int flags) {
    // Bit value 8 marks loader as defaulted, so null replaces the argument.
    if ((flags & 8) != 0) {
      loader = null;
    }

    // Bit value 128 resets reversed to false; other flag bits leave their arguments untouched.
    if ((flags & 128) != 0) {
      reversed = false;
    }
    // Every element built here receives DEFAULT_ZERO as its drag callback.
    DraggableElement element = new DraggableElement(state, spec, enabled, loader, startImmediately, DEFAULT_ZERO, callback, reversed);
    return modifier.then(element);
  }

  /**
   * Each NaN component becomes zero; for example x NaN and y 2.5 give a velocity of (0, 2.5).
   */
  public static final long sanitize(long packed) {
    float x;
    if (Float.isNaN(Duration.getX(packed))) {
      x = 0.0F;
    } else {
      x = Duration.getX(packed);
    }

    float y;
    if (Float.isNaN(Duration.getY(packed))) {
      y = 0.0F;
    } else {
      y = Duration.getY(packed);
    }

    return VelocityKt.Velocity(x, y);
  }

  static {
    // Both defaults share the 3 and null arguments and differ only in the final byte.
    DEFAULT_ZERO = new DragCallback(3, null, (byte) 0);
    DEFAULT_ONE = new DragCallback(3, null, (byte) 1);
  }
}
