/*
 * Copies four FeatureFlags values at construction into final booleans, in this order: playback to
 * option1, recording to option2, download to option3 and sharing to option4.
 */
package unnamed;

import android.os.Bundle;

public final class ScreenOptions {
    public final boolean option1;
    public final boolean option2;
    public final boolean option3;
    public final boolean option4;

    public ScreenOptions(FeatureFlags featureFlags) {
        this.option1 = featureFlags.allowPlayback;
        this.option2 = featureFlags.allowRecording;
        this.option3 = featureFlags.allowDownload;
        this.option4 = featureFlags.allowSharing;
        Bundle bundle = Bundle.EMPTY;
    }
}
