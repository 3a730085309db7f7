/*
 * RetryPolicy with fixed settings. All three are set in the no-argument constructor and never
 * change, so every instance behaves the same. equals reflects this by accepting any instance of
 * the class.
 */
package unnamed;

import net.soldenia.core.services.player.exoplayer.RetryPolicy;

/**
 * A retry policy allowing up to two retries, where the delay is the squared retry count
 * times 500 ms, capped at 5000 ms.
 */
public final class ExponentialBackoffPolicy implements RetryPolicy {

    private final int maxRetryCount;
    private final long baseDelayMs;
    private final long maxDelayMs;

    public ExponentialBackoffPolicy() {
        this.maxRetryCount = 2;
        this.baseDelayMs = 500L;
        this.maxDelayMs = 5000L;
    }

    @Override
    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    @Override
    public long getRetryDelayMs(int currentCount) {
        // After the second retry, Long.MIN_VALUE is returned instead of a delay. Callers can tell
        // it apart from any real delay, since real delays are never negative here.
        if (currentCount > maxRetryCount) {
            return Long.MIN_VALUE;
        }

        // Worked values: count 0 gives 0 ms, count 1 gives 1*1*500 = 500 ms, and count 2 gives
        // 2*2*500 = 2000 ms. All of these are below the 5000 ms cap.
        return Math.min(currentCount * currentCount * baseDelayMs, maxDelayMs);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExponentialBackoffPolicy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes all three fields even though equals ignores them. Because the fields are
        // constant, equal instances still get equal hashes.
        int result = Integer.hashCode(maxRetryCount);
        result = HashUtils.mixLong(baseDelayMs, result * 31, 31);
        return Long.hashCode(maxDelayMs) + result;
    }

    @Override
    public final String toString() {
        return "ExponentialBackoffRetryPolicy(maxRetryCount="
                + maxRetryCount
                + ", baseDelayMs="
                + baseDelayMs
                + ", maxDelayMs="
                + maxDelayMs
                + ")";
    }
}
