/*
 * Maps playback player type ordinals to the case numbers 1 to 4 used by a switch; constants
 * without an entry stay 0.
 */
package unnamed;

import net.soldenia.core.model.PlaybackPlayerType;

public abstract class PlaybackPlayerTypeMapping {
    public static final int[] $SwitchMap$net$oqee$core$model$PlaybackPlayerType;

    static {
        int[] map = new int[PlaybackPlayerType.values().length];
        try {
            // Each assignment is guarded so a constant missing at runtime leaves its slot at 0
            // instead of failing class initialization.
            map[PlaybackPlayerType.REPLAY.ordinal()] = 1;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            map[PlaybackPlayerType.VOD.ordinal()] = 2;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            map[PlaybackPlayerType.RECORD.ordinal()] = 3;
        }
        catch(NoSuchFieldError e) {
        }
        try {
            map[PlaybackPlayerType.TRAILER.ordinal()] = 4;
        }
        catch(NoSuchFieldError e) {
        }
        $SwitchMap$net$oqee$core$model$PlaybackPlayerType = map;
    }
}
