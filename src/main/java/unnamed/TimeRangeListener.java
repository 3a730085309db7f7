/*
 * Callback that receives a start time, a duration and an elapsed time in milliseconds.
 */
package unnamed;

public interface TimeRangeListener {
    void onTimeRange(long startTimeMs, long durationMs, long elapsedTimeMs);
}
