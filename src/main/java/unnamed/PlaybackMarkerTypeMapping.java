/*
 * Maps PlaybackInfoMarker types to the case numbers a switch statement uses: SKIP to 1 and
 * NEXT_CONTENT to 2.
 */
package unnamed;

import net.soldenia.core.repository.model.PlaybackInfoMarker;

public abstract class PlaybackMarkerTypeMapping {
    public static final int[] $SwitchMap$net$oqee$core$repository$model$PlaybackInfoMarker$Type;

    static {
        // Sized from the enum's values at runtime, so every constant gets a slot; unmapped
        // constants keep 0.
        int[] types = new int[PlaybackInfoMarker.Type.values().length];
        try {
            types[PlaybackInfoMarker.Type.SKIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[PlaybackInfoMarker.Type.NEXT_CONTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$oqee$core$repository$model$PlaybackInfoMarker$Type = types;
    }
}
