package unnamed;

import net.soldenia.core.repository.model.AdsFormat;

/**
 * A cast request that may carry ads: the ad server's payload and its format (VAST or VMAP), which
 * ChromecastManager attaches to the media it loads.
 */
public interface AdsContent {
    String getAdsPayload();

    AdsFormat getAdsFormat();
}
