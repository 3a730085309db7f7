package com.google.ads.interactivemedia.v3.api;

import java.util.Map;

/**
 * Stand-in for the IMA SDK's AdEvent (the SDK is not served here): an event of an ad break with
 * its type and data. Only the types and members the app's listeners read.
 */
public interface AdEvent {
    AdEventType getType();

    Map<String, String> getAdData();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        AD_PROGRESS,
        COMPLETED,
        CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED,
        LOG,
        STARTED,
    }
}
