/*
 * Callback for each bandwidth sample: bytes moved, elapsed milliseconds and a bitrate estimate.
 */
package unnamed;

public interface BandwidthSampleListener {
    void onBandwidthSample(long bytes, long elapsedMs, float bitrateEstimate);
}
