package com.google.ads.interactivemedia.v3.api;

/**
 * Stand-in for the IMA SDK's AdError (the SDK is not served here): an ad error with its message.
 * Only what the app's listeners read (their log prints it).
 */
public class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }
}
