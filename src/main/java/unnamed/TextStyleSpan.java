/*
 * Span that either moves text up or down by a fraction of the font ascent or slants it by adding
 * to the skew. Drawing and measuring get the same change, so layout matches rendering.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final byte mode;
    public final float factor;

    public TextStyleSpan(float factor, byte mode) {
        super();
        this.mode = mode;
        this.factor = factor;
    }

    // Mode 0 shifts the baseline by a fraction of the ascent, any other mode adds skew
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        byte b = this.mode;
        float f = this.factor;
        switch (b) {
            case 0:
                // Ascent is negative, so a positive factor raises the text: ascent -21 and factor
                // 0.5 give ceil(-10.5) = -10. The += adds to shifts from other spans.
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * f));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        byte b = this.mode;
        float f = this.factor;
        switch (b) {
            case 0:
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * f));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }
}
