/*
 * Stores every argument of one ContentLayout.render call and replays it when invoked as a
 * two-argument function with a Composer and an Integer. The kind byte, fixed by which constructor
 * ran, picks the replay path. Kind 0 always renders, with flags taken from ChangedFlags.update(1).
 * Kind 1 renders with flags 0 only when the Integer's low bits mark a change or the composer is
 * not skipping, and otherwise calls skipToGroupEnd. All fields are final, so every call replays
 * the same arguments.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class DeferredInvocation implements BiValueFunction
{
    public final boolean flagged;
    public final Callback firstCallback;
    public final BaseLayout secondLabel;
    public final SessionFactory options;
    public final boolean enabled;
    public final ValueProducer firstSource;
    public final ValueProducer secondSource;
    public final Callback secondCallback;
    public final CharSequence text;
    /**
     * Set to 1 by the thirteen-argument constructor and 0 by the fourteen-argument one; invoke
     * treats any value other than 0 like 1.
     */
    public final byte kind;
    public final LayoutAlignment style;
    public final BaseLayout firstLabel;
    public final BaseLayout thirdLabel;
    public final long timeoutMillis;

    public DeferredInvocation(final ValueProducer firstSource, final ValueProducer secondSource, final CharSequence text, final long timeoutMillis, final boolean enabled, final SessionFactory options, final BaseLayout firstLabel, final BaseLayout secondLabel, final BaseLayout thirdLabel, final Callback firstCallback, final Callback secondCallback, final LayoutAlignment style, final boolean flagged) {
        this.kind = 1;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.text = text;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.options = options;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.style = style;
        this.flagged = flagged;
    }

    /**
     * The trailing int is never read; it only makes this signature distinct so that a caller can
     * choose kind 0.
     */
    public DeferredInvocation(final ValueProducer firstSource, final ValueProducer secondSource, final CharSequence text, final long timeoutMillis, final boolean enabled, final SessionFactory options, final BaseLayout firstLabel, final BaseLayout secondLabel, final BaseLayout thirdLabel, final Callback firstCallback, final Callback secondCallback, final LayoutAlignment style, final boolean flagged, final int unused) {
        this.kind = 0;
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.text = text;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.options = options;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.style = style;
        this.flagged = flagged;
    }

    @Override
    public final Object invoke(final Object url, final Object o) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)url;
                ((Integer)o).getClass();
                // The Integer argument is only checked for null through getClass, which throws on
                // null; its value is not used, and the flags passed on come from
                // ChangedFlags.update(1) instead.
                final int n = ChangedFlags.update(1);
                ContentLayout.render(this.firstSource, this.secondSource, this.text, this.timeoutMillis, this.enabled, this.options, this.firstLabel, this.secondLabel, this.thirdLabel, this.firstCallback, this.secondCallback, this.style, this.flagged, composer, n);
                return unit;
            }
            default: {
                final Composer composer = (Composer)url;
                final int intValue = (Integer)o;
                // Low two bits equal to 2 mean nothing changed; for example, 2 gives changed
                // false, while 0, 1 or 3 give changed true and force a render.
                final boolean changed = (intValue & 0x3) != 0x2;
                final int flag = 0x1 & intValue;
                final Composer composerImpl = (Composer)composer;
                // When nothing changed and the composer is skipping, skipToGroupEnd moves past
                // this group instead of rendering it; a composer that is not skipping renders even
                // when unchanged.
                if ((changed || !composerImpl.getSkipping())) {
                    ContentLayout.render(this.firstSource, this.secondSource, this.text, this.timeoutMillis, this.enabled, this.options, this.firstLabel, this.secondLabel, this.thirdLabel, this.firstCallback, this.secondCallback, this.style, this.flagged, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
