/*
 * Serves one of two roles, depending on what target holds: as a ViewCommand it passes state to a
 * SideSheetBehavior and reports the command handled, and as a ListenerEvent it sends a DRM session
 * event with state to an analytics listener.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCallbacks implements ListenerEvent, ViewCommand {
    public final Object target;
    public final byte state;

    public SideSheetCallbacks(Object obj, int i) {
        this.target = obj;
        // The int is narrowed to a byte, keeping only its low 8 bits.
        this.state = (byte) i;
    }

    @Override
    public boolean perform(View view) {
        ((SideSheetBehavior) this.target).v(this.state);
        return true;
    }

    @Override
    public void invoke(Object obj) {
        EventTime b = (EventTime) this.target;
        AnalyticsListener3 analyticsListener = (AnalyticsListener3) obj;
        // The one-argument overload runs first, then the one carrying state.
        analyticsListener.onDrmSessionAcquired(b);
        analyticsListener.onDrmSessionAcquired(b, this.state);
    }
}
