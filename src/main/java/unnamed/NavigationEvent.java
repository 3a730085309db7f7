/*
 * Immutable sample of a navigation gesture holding touch position, progress, swipe edge and frame
 * time. It is compared, hashed and printed by all five values.
 */
package unnamed;

public final class NavigationEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    /**
     * The parameters come in a different order from the fields: progress, touchX, touchY, then
     * swipeEdge and frameTimeMillis.
     */
    public NavigationEvent(float f, float f2, float f3, int i, long j) {
        this.swipeEdge = i;
        this.progress = f;
        this.touchX = f2;
        this.touchY = f3;
        this.frameTimeMillis = j;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same class, then checks the touch position and progress before the
        // edge and the time.
        if (o != null && NavigationEvent.class == o.getClass()) {
            NavigationEvent other = (NavigationEvent) o;
            if (this.touchX == other.touchX && this.touchY == other.touchY && this.progress == other.progress) {
                if (this.swipeEdge != other.swipeEdge) {
                    return false;
                }
                return this.frameTimeMillis == other.frameTimeMillis;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Innermost first: touchX's hash times 31, then touchY, progress and swipeEdge through the
        // helpers. The frame time's Long.hashCode is added last.
        return Long.hashCode(this.frameTimeMillis) + CommonUtils.hashIntCombine(this.swipeEdge, CommonUtils.hashFloatCombine(CommonUtils.hashFloatCombine(Float.hashCode(this.touchX) * 31, this.touchY, 31), this.progress, 31), 31);
    }

    @Override
    public final String toString() {
        // The output lists the touch position, progress, edge and time, in that order, and closes
        // with ')'.
        StringBuilder sb2 = new StringBuilder("NavigationEvent(touchX=");
        sb2.append(this.touchX);
        sb2.append(", touchY=");
        sb2.append(this.touchY);
        sb2.append(", progress=");
        sb2.append(this.progress);
        sb2.append(", swipeEdge=");
        sb2.append(this.swipeEdge);
        sb2.append(", frameTimeMillis=");
        return BuilderUtils.appendAndClose(sb2, this.frameTimeMillis, ')');
    }
}
