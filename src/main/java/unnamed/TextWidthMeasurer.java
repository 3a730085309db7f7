/*
 * Measures the width and ascent of a text with its own TextPaint, and keeps that paint in sync
 * with a text appearance for a weakly held view. setTextAppearance applies a new appearance to the
 * paint, marks the measurement dirty and notifies the view; setText recomputes width and ascent
 * and clears dirty.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class TextWidthMeasurer
{

    public final TextPaint paint;
    public final j21 paintCallback;
    public km9 spanState;
    public boolean dirty;
    public float textWidth;
    public float textAscent;
    public WeakReference<kn9> viewRef;

    public TextWidthMeasurer(final kn9 kn9) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new TextPaint(1);
        this.paintCallback = new j21(this, (byte) 1);
        this.dirty = true;
        this.viewRef = new WeakReference<>( null );
        // The weak reference keeps the measurer from holding the view alive.
        this.viewRef = new WeakReference<>( kn9 );
    }

    public final void setText(final String s) {
        final TextPaint paint = this.paint;
        float textWidth;
        // Null text measures as zero width and zero ascent.
        if (s == null) {
            textWidth = 0.0f;
        }
        else {
            textWidth = paint.measureText( (CharSequence)s, 0, s.length() );
        }
        this.textWidth = textWidth;
        float textAscent;
        // Font ascent is negative above the baseline, so its absolute value gives a positive
        // height.
        if (s != null) {
            textAscent = Math.abs( paint.getFontMetrics().ascent );
        }
        else {
            textAscent = 0.0f;
        }
        this.textAscent = textAscent;
        this.dirty = false;
    }

    public final void setTextAppearance(final km9 spanState, final Context context) {
        // Compares by reference, so passing the same appearance again does nothing.
        if (this.spanState != spanState) {
            this.spanState = spanState;
            final WeakReference<kn9> viewRef = this.viewRef;
            if (spanState != null) {
                final TextPaint paint = this.paint;
                final j21 paintCallback = this.paintCallback;
                spanState.e(context, paint, paintCallback);
                final kn9 kn9 = viewRef.get();
                if (kn9 != null) {
                    // The view's drawable state is set on the paint between the two appearance
                    // calls.
                    paint.drawableState = kn9.getState();
                }
                spanState.d(context, paint, paintCallback);
                this.dirty = true;
            }
            // Reached even when the appearance is cleared to null, so the view is still notified.
            final kn9 kn9 = viewRef.get();
            if (kn9 != null) {
                kn9.a();
                kn9.onStateChange(kn9.getState());
            }
        }
    }
}
