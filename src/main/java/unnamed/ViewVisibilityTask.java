/*
 * Task that makes the holder's view visible (0) when shown. On hide, it sets the visibility given
 * at construction, unless cancel was called first.
 */
package unnamed;

public final class ViewVisibilityTask extends BaseTask {
    public final kw9 viewHolder;
    public final byte targetVisibility;
    public boolean cancelled;

    public ViewVisibilityTask(kw9 viewHolder, int targetVisibility) {
        this.viewHolder = viewHolder;
        // The value is stored as a byte, so it must fit in one; View's 4 and 8 constants do.
        this.targetVisibility = (byte)targetVisibility;
        this.cancelled = false;
    }

    @Override
    public void cancel() {
        this.cancelled = true;
    }

    @Override
    public void onShow() {
        this.viewHolder.a.setVisibility(0);
    }

    @Override
    public void onHide() {
        if(!this.cancelled) {
            this.viewHolder.a.setVisibility(this.targetVisibility);
        }
    }
}
