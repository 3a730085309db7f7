/*
 * Two error outcomes: a timeout, or any other failure.
 */
package net.soldenia.player.media3.ads.scte35.error;

public enum Scte35Error {
    TIMEOUT,
    FAILED
}
