/*
 * Adapts an Android Drawable to the painter contract used by Compose drawing. The constructor
 * records the drawable's intrinsic size as a packed long in snapshot state and sizes its bounds
 * when that size is known. onRemembered and onForgotten attach and detach a lazily built callback,
 * toggle visibility and start or stop animation. Alpha, color filter and layout direction are
 * pushed straight into the drawable. drawIntoScope fits the drawable to the current draw size on a
 * saved canvas.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawablePainter extends BasePainter implements RememberCallbacks {
  public final Drawable drawable;
  /**
   * Starts at 0; reading it during drawing ties the draw pass to this state, so changing it causes
   * a redraw.
   */
  public final ObservableState alphaState;
  /**
   * Holds the intrinsic size as a single long, which getIntrinsicSize() unpacks.
   */
  public final ObservableState intrinsicSize;
  /**
   * Lazy, so the Drawable.Callback is created only on the first onRemembered().
   */
  public final LazyJsonAdapter callback;

  public DrawablePainter(final Drawable drawable) {
    this.drawable = drawable;

    this.alphaState = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());

    long size;
    // A negative intrinsic width or height means the drawable has no natural size.
    if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
      float width = drawable.getIntrinsicWidth();
      float height = drawable.getIntrinsicHeight();
      // For a 48×24 drawable, the raw bits of 48.0f fill the upper half and the bits of 24.0f fill
      // the lower half; masking the height keeps its sign bit from spreading into the width half.
      long widthBits = Float.floatToRawIntBits(width);
      // width in the upper 32 bits, height in the lower 32 bits
      size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    } else {
      // packed NaN pair marking an unspecified size
      size = 9205357640488583168L;
    }
    this.intrinsicSize = SnapshotStateKt.mutableStateOf(new SizeValue(size), SnapshotStateKt.structuralEqualityPolicy());

    this.callback = new LazyJsonAdapter(new LambdaDispatcher(this, (byte) 27));

    // Bounds are set only for a known size; otherwise drawIntoScope sets them on each draw.
    if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
      drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }
  }

  @Override
  public final boolean applyAlpha(final float alpha) {
    // Maps alpha in 0..1 to the 0..255 scale, so 0.5 becomes 127.5 and rounds to 128; values
    // outside 0..1 are clamped.
    final int t = RangesKt.coerceIn(kotlin.math.MathKt.roundToInt(alpha * 255.0f), 0, 255);
    this.drawable.setAlpha(t);

    return true;
  }

  @Override
  public final boolean applyColorFilter(final FilterWrapper filter) {
    final ColorFilter colorFilter;
    if (filter != null) {
      colorFilter = filter.nativeFilter;
    } else {
      colorFilter = null;
    }
    // A null filter clears any color filter set earlier.
    this.drawable.setColorFilter(colorFilter);

    return true;
  }

  @Override
  public final void applyLayoutDirection(final LayoutDirection layoutDirection) {
    // LTR (ordinal 0) maps to 0 and RTL (ordinal 1) maps to 1, the values passed to
    // Drawable.setLayoutDirection.
    final int ordinal = layoutDirection.ordinal();

    final int n = 0;
    int n2;
    if (ordinal != 0) {
      if (ordinal == 1) {
        n2 = 1;
      } else {
        // Any other ordinal leaves the drawable's direction unchanged.
        CoroutineUtils2.noWhenBranchMatched();
        return;
      }
    } else {
      n2 = n;
    }
    this.drawable.setLayoutDirection(n2);
  }

  @Override
  public final long getIntrinsicSize() {
    return ((SizeValue) this.intrinsicSize.getValue()).packed;
  }

  @Override
  public final void onAbandoned() {
    // An abandoned remember is handled like a forgotten one, so the drawable is stopped and
    // detached in both cases.
    this.onForgotten();
  }

  @Override
  public final void onForgotten() {
    final Object drawable = this.drawable;
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).stop();
    }
    this.drawable.setVisible(false, false);
    // Removing the callback stops the drawable from asking this painter for invalidations once it
    // has left composition.
    this.drawable.setCallback((Drawable.Callback) null);
  }

  @Override
  public final void onRemembered() {
    // The callback is attached before the drawable is made visible and started, so its first
    // invalidation already has a receiver.
    this.drawable.setCallback((Drawable.Callback) this.callback.getValue());
    this.drawable.setVisible(true, true);
    final Object drawable = this.drawable;
    if (drawable instanceof Animatable) {
      ((Animatable) drawable).start();
    }
  }

  @Override
  public final void drawIntoScope(final DrawContextScope drawScope) {
    final PaintCanvas canvas = drawScope.getDrawContext().getCanvas();

    ((Number) this.alphaState.getValue()).intValue();

    // save/restore in try/finally undoes the scale even if draw() throws.
    try {
      canvas.save();
      final int sdkInt = Build.VERSION.SDK_INT;
      final Drawable drawable = this.drawable;
      // AnimatedImageDrawable on API levels 28 through 30 is scaled on the canvas instead of
      // resized through its bounds; every other drawable gets bounds equal to the rounded draw
      // size.
      if (sdkInt < 28 || sdkInt >= 31 || !(drawable instanceof AnimatedImageDrawable)) {
        drawable.setBounds(0, 0, kotlin.math.MathKt.roundToInt(SizeValue.width(drawScope.getSize())), kotlin.math.MathKt.roundToInt(SizeValue.height(drawScope.getSize())));
      } else {
        // For example, a 200×100 draw area with a 100×50 intrinsic size gives a scale of 2 on both
        // axes.
        canvas.scale(SizeValue.width(drawScope.getSize()) / SizeValue.width(getIntrinsicSize()), SizeValue.height(drawScope.getSize()) / SizeValue.height(getIntrinsicSize()));
      }
      drawable.draw(((NativeCanvasHolder) canvas).canvas);
    } finally {
      canvas.restore();
    }
  }
}
