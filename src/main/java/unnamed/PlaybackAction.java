/*
 * Seven playback action constants in a fixed declaration order.
 */
package unnamed;

public enum PlaybackAction {
   PAUSE,
   SEEK,
   START_OVER,
   BACK_TO_LIVE,
   REPLAY,
   NPVR,
   NPVR_PAST_PROGRAMS;
}
