/*
 * Value holder for player overlay settings: auto-show and visibility flags, controls info,
 * time-bar info and a visibility-change callback. equals and hashCode cover the two flags and the
 * two info objects but leave out the callback. Two instances that differ only in their callback
 * are therefore equal and hash alike, yet toString still prints the callback.
 */
package unnamed;

public final class UiPlayerOverlayControls {
    public final boolean autoShow;
    public final boolean overlayVisible;
    public final ControlsInfo controlsInfo;
    public final Scope timeBarInfo;
    public final ValueCallback onOverlayVisibilityChanged;

    public UiPlayerOverlayControls(boolean z, boolean z2, ControlsInfo controlsInfo, Scope scope, ValueCallback valueCallback) {
        this.autoShow = z;
        this.overlayVisible = z2;
        this.controlsInfo = controlsInfo;
        this.timeBarInfo = scope;
        this.onOverlayVisibilityChanged = valueCallback;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument yields a null class here, so the comparison returns false.
        if (!UiPlayerOverlayControls.class.equals(obj != null ? obj.getClass() : null)) {
            return false;
        }
        UiPlayerOverlayControls other = (UiPlayerOverlayControls) obj;
        return this.autoShow == other.autoShow && this.overlayVisible == other.overlayVisible && this.controlsInfo.equals(other.controlsInfo) && this.timeBarInfo.equals(other.timeBarInfo);
    }

    @Override
    public final int hashCode() {
        // Folds autoShow, overlayVisible, controlsInfo and then timeBarInfo, multiplying by 31
        // between steps. It uses the same four fields as equals, which keeps the two consistent.
        int i = HashCodes.mixBoolean(Boolean.hashCode(this.autoShow) * 31, 31, this.overlayVisible);
        return this.timeBarInfo.hashCode() + ((this.controlsInfo.hashCode() + i) * 31);
    }

    @Override
    public final String toString() {
        return "UiPlayerOverlayControls(autoShow=" + this.autoShow + ", overlayVisible=" + this.overlayVisible + ", controlsInfo=" + this.controlsInfo + ", timeBarInfo=" + this.timeBarInfo + ", onOverlayVisibilityChanged=" + this.onOverlayVisibilityChanged + ")";
    }
}
