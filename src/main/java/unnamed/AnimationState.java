/*
 * Holds one animation's mutable progress together with a priority, duration and optional
 * interpolator that are fixed at construction. getInterpolatedProgress runs the raw progress
 * through the interpolator, and the base getWeight returns 1.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationState {
    public float progress;
    public final Interpolator interpolator;
    public final long durationMs;
    public final int priority;
    
    public float getWeight() {
        return 1.0f;
    }

    public long getDuration() {
        return this.durationMs;
    }

    /**
     * When there is no interpolator, the raw progress comes back unchanged, so a null interpolator
     * acts as linear progress.
     */
    public float getInterpolatedProgress() {
        float progress = this.progress;
        if (this.interpolator != null) {
            progress = this.interpolator.getInterpolation(progress);
        }
        return progress;
    }

    public int getPriority() {
        return this.priority;
    }

    public AnimationState(int priority, Interpolator interpolator, long durationMs) {
        this.priority = priority;
        this.interpolator = interpolator;
        this.durationMs = durationMs;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
