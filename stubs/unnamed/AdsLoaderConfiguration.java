package unnamed;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;

/**
 * Stand-in for the configuration of the IMA ads loader (the IMA SDK is not served here): the
 * listeners the app hands to the loader. The stand-in loader keeps them; it loads no ads, so no
 * event reaches them.
 */
public final class AdsLoaderConfiguration {
    public final boolean debugModeEnabled;
    public final AdErrorEvent.AdErrorListener adErrorListener;
    public final AdEvent.AdEventListener adEventListener;

    public AdsLoaderConfiguration(boolean debugModeEnabled, AdErrorEvent.AdErrorListener adErrorListener,
            AdEvent.AdEventListener adEventListener) {
        this.debugModeEnabled = debugModeEnabled;
        this.adErrorListener = adErrorListener;
        this.adEventListener = adEventListener;
    }
}
