/*
 * Three constants, AUDIO, VIDEO and TEXT, whose declaration order fixes their ordinals.
 */
package unnamed;

public enum TrackType {
    AUDIO,
    VIDEO,
    TEXT;
}
