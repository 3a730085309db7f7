/*
 * Mutable settings for building an Android StaticLayout from text, paint and width; callers adjust
 * the public fields, then call build. build clamps the width, ellipsizes single-line text up front
 * and clips end to the text length. It sets line spacing, hyphenation and break strategy only
 * where they apply.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import com.google.android.material.textfield.TextInputLayout;

public final class TextLayoutBuilder {

    public CharSequence text;
    public final int width;
    public final TextPaint paint;
    /**
     * End index for the layout; it starts at the full text length, and build clips it to the
     * possibly shortened text.
     */
    public int end;
    public Layout.Alignment alignment;
    public int maxLines;
    public float lineSpacingAdd;
    public float lineSpacingMultiplier;
    public boolean hyphenate;
    public boolean includePad;
    public boolean isRtl;
    public TextUtils.TruncateAt ellipsize;
    /**
     * Optional; when set, build copies the break strategy from the TextInputLayout it targets.
     */
    public CallbackAdapter2 listener;

    public TextLayoutBuilder(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.width = i;
        // The constructor dereferences the text, so it must be non-null here; build separately
        // replaces a later null with "".
        this.end = charSequence.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.lineSpacingAdd = 0.0f;
        this.lineSpacingMultiplier = 1.0f;
        this.hyphenate = true;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() {
        if (this.text == null) {
            this.text = "";
        }
        // A negative width is clamped to 0.
        int iMax = Math.max(0, this.width);
        CharSequence charSequenceEllipsize = this.text;
        int i = this.maxLines;
        TextPaint textPaint = this.paint;
        // Only single-line text is shortened here; multi-line truncation is left to setEllipsize
        // together with setMaxLines.
        if (i == 1) {
            charSequenceEllipsize = TextUtils.ellipsize(charSequenceEllipsize, textPaint, iMax, this.ellipsize);
        }
        // Keeps end inside the text: if ellipsizing cuts an 11-character string to 6, end becomes
        // 6.
        this.end = Math.min(charSequenceEllipsize.length(), this.end);
        // This writes the field itself, so a later build keeps ALIGN_OPPOSITE even after isRtl or
        // maxLines change.
        if (this.isRtl && this.maxLines == 1) {
            this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
        }
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(charSequenceEllipsize, 0, this.end, textPaint, iMax);
        builderObtain.setAlignment(this.alignment);
        builderObtain.setIncludePad(this.includePad);
        builderObtain.setTextDirection(this.isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
        TextUtils.TruncateAt truncateAt = this.ellipsize;
        if (truncateAt != null) {
            builderObtain.setEllipsize(truncateAt);
        }
        builderObtain.setMaxLines(this.maxLines);
        float f8 = this.lineSpacingAdd;
        // Skipped at the defaults of 0 extra spacing and a multiplier of 1.
        if (f8 != 0.0f || this.lineSpacingMultiplier != 1.0f) {
            builderObtain.setLineSpacing(f8, this.lineSpacingMultiplier);
        }
        if (this.maxLines > 1) {
            // Frequency 1 is Layout's normal hyphenation and 0 is none; only multi-line layouts
            // get either.
            builderObtain.setHyphenationFrequency(this.hyphenate ? 1 : 0);
        }
        CallbackAdapter2 callbackAdapter2 = this.listener;
        if (callbackAdapter2 != null) {
            // The listener's target must be a TextInputLayout, and its edit text's break strategy
            // is copied onto the layout.
            TextInputLayout layout = (TextInputLayout) callbackAdapter2.target;
            int[][] stateSets = TextInputLayout.STATE_SETS;
            builderObtain.setBreakStrategy(layout.editText.getBreakStrategy());
        }
        return builderObtain.build();
    }
}
