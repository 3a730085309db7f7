/*
 * Chooses a duration in milliseconds. A null input gives 0, and a zero duration during a live
 * window whose controller also reports zero falls back to lastValue.
 */
package unnamed;

public final class TimeResolver {
    public long lastValue;

    public TimeResolver() {
        lastValue = Long.MIN_VALUE;
    }

    public TimeResolver(int ignored) {
    }

    public long resolve(BasePlaybackController basePlaybackController, Long durationMs) {
        if (durationMs == null) {
            return 0L;
        }
        if (basePlaybackController == null || !basePlaybackController.isLiveWindowEnabled() || durationMs != 0L || basePlaybackController.getDurationMs() != 0L) {
            return durationMs;
        }
        return lastValue;
    }
}
