/*
 * Measures the single-line width of a text for a paint and direction, caching each intermediate
 * result on the instance. measureWidth is the entry point: it asks getMetrics for boring-layout
 * metrics and, when none are available, measures the text with non-metric spans removed by
 * stripNonMetricSpans. Each cache is filled on first use, so later changes to the paint are not
 * seen.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextLayoutMeasurer {
    public final int textDirection;
    public final TextPaint paint;
    public final CharSequence text;
    /**
     * Kept apart from cachedMetrics because null is a valid computed result that must not cause a
     * recompute.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics cachedMetrics;
    public float cachedBoundWidth;
    public CharSequence textWithoutMetricSpans;
    public float cachedWidth;

    public TextLayoutMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        // NaN marks the width as not yet measured; any other value, including 0, is a cached
        // answer.
        this.cachedWidth = Float.NaN;
        this.cachedBoundWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = iq9.b(this.textDirection);
            // From API 33 the metrics come from j4.l with the direction heuristic. Below that,
            // only text the heuristic does not treat as right-to-left is checked with
            // BoringLayout.isBoring, and right-to-left text gets null.
            this.cachedMetrics = Build.VERSION.SDK_INT >= 33 ? j4.l(this.text, this.paint, heuristic) : !heuristic.isRtl(this.text, 0, this.text.length()) ? BoringLayout.isBoring(this.text, this.paint, null) : null;
            this.metricsComputed = true;
        }
        return this.cachedMetrics;
    }

    /**
     * Drops every CharacterStyle span that is not a MetricAffectingSpan, only when p29.h returns
     * true for CharacterStyle. A copy is made on the first such span; if none is found the
     * original text is kept. The result is cached in textWithoutMetricSpans.
     */
    public final CharSequence stripNonMetricSpans() {
        CharSequence charSequence = this.textWithoutMetricSpans;
        if (charSequence == null) {
            CharSequence charSequence2 = this.text;
            if (charSequence2 instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence2;
                if (p29.h(spanned, CharacterStyle.class)) {
                    int length = charSequence2.length();
                    CharacterStyle[] characterStyleArr = spanned.getSpans(0, length, CharacterStyle.class);
                    if (characterStyleArr != null) {
                        if (!(characterStyleArr.length == 0)) {
                            SpannableString spannableString = null;
                            for (CharacterStyle characterStyle : characterStyleArr) {
                                if (!(characterStyle instanceof MetricAffectingSpan)) {
                                    if (spannableString == null) {
                                        spannableString = new SpannableString(charSequence2);
                                    }
                                    spannableString.removeSpan(characterStyle);
                                }
                            }
                            if (spannableString != null) {
                                charSequence2 = spannableString;
                            }
                        }
                    }
                }
            }
            this.textWithoutMetricSpans = charSequence2;
            return charSequence2;
        }
        charSequence.getClass();
        return charSequence;
    }

    public final float measureWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // Missing metrics become -1 so the fallback below runs.
        float f = metrics != null ? metrics.width : -1;
        TextPaint textPaint = this.paint;
        if (f < 0.0f) {
            int length = stripNonMetricSpans().length();
            // Measures the stripped text with Layout.getDesiredWidth and rounds up, so 10.2
            // becomes 11.
            f = (float) Math.ceil(Layout.getDesiredWidth(stripNonMetricSpans(), 0, length, textPaint));
        }
        // A zero width is cached as is and never gets the half-pixel padding.
        if (f != 0.0f) {
            CharSequence charSequence = this.text;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                if (p29.h(spanned, d15.class) || p29.h(spanned, c15.class)) {
                    // Text for which p29.h reports d15 or c15 spans gets 0.5 added and is cached
                    // here, skipping the letter-spacing step so the padding is added only once.
                    f += 0.5f;
                    this.cachedWidth = f;
                    return f;
                }
            }
            // Non-zero letter spacing also adds 0.5, so a measured 11 becomes 11.5.
            if (textPaint.getLetterSpacing() != 0.0f) {
                f += 0.5f;
            }
        }
        this.cachedWidth = f;
        return f;
    }
}
