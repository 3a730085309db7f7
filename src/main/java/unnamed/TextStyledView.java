/*
 * Adds per-key float maps for offsets, heights, ratios and opacities to a HelperReference, along
 * with a default scale of 0.5 and a spread style that starts as SPREAD. Each getter returns 0 for
 * a key that is absent.
 */
package unnamed;

import java.util.HashMap;

public abstract class TextStyledView extends HelperReference {
    /**
     * Both offset maps start null and may stay so; their getters treat null the same as a missing
     * key.
     */
    public HashMap verticalOffsets;
    public HashMap horizontalOffsets;
    public float defaultScale = 0.5f;

    /**
     * These maps are created eagerly, so their getters only check for the key. A key that is
     * present but mapped to null would throw on unboxing.
     */
    public final HashMap ratios = new HashMap<>();

    public final HashMap opacities = new HashMap<>();

    public final HashMap heights = new HashMap<>();
    public SpreadStyle spreadMethod = SpreadStyle.SPREAD;

    public TextStyledView(Host host, int i) {
        super(host, i);
    }

    public final float getOffset(String key) {
        return this.horizontalOffsets != null && this.horizontalOffsets.containsKey(key) ? ((Float) this.horizontalOffsets.get(key)) : 0.0f;
    }

    public final float getHeight(String key) {
        return this.heights.containsKey(key) ? ((Float) this.heights.get(key)) : 0.0f;
    }

    public final float getVerticalOffset(String key) {
        return this.verticalOffsets != null && this.verticalOffsets.containsKey(key) ? ((Float) this.verticalOffsets.get(key)) : 0.0f;
    }

    public final float getOpacity(String key) {
        return this.opacities.containsKey(key) ? ((Float) this.opacities.get(key)) : 0.0f;
    }
}
