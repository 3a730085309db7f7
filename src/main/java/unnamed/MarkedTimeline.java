/*
 * Timeline wrapper that fills periods and windows through its superclass, then sets marked to true
 * on each filled object. It returns the same object the caller passed in.
 */
package unnamed;

public final class MarkedTimeline extends WrappingTimeline {
    public MarkedTimeline(BaseTimeline timeline) {
        super(timeline);
    }

    @Override
    public final PeriodState fillPeriod(int i, PeriodState period, boolean z) {
        super.fillPeriod(i, period, z);
        // Set after the superclass fill, so that fill cannot overwrite the flag.
        period.marked = true;
        return period;
    }

    @Override
    public final WindowState fillWindow(int i, WindowState window, long j) {
        super.fillWindow(i, window, j);
        window.marked = true;
        return window;
    }
}
