/*
 * Four independent mutable switches, all false until a caller sets them.
 */
package unnamed;

public final class FeatureFlags {

    public boolean allowDownload;
    public boolean allowPlayback;
    public boolean allowRecording;
    public boolean allowSharing;
}
