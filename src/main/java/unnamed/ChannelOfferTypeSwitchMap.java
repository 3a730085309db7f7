/*
 * Builds, once at class load, a table from ChannelOfferType ordinals to switch case numbers:
 * CHANNEL maps to 1 and PACK maps to 2.
 */
package unnamed;

import net.soldenia.core.repository.model.ChannelOfferType;

public abstract class ChannelOfferTypeSwitchMap {

    // Maps ChannelOfferType ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$net$oqee$core$repository$model$ChannelOfferType;

    static {
        int[] mapping = new int[ChannelOfferType.values().length];
        // Each entry is guarded, so a constant missing at run time is skipped and its slot stays
        // 0, which no case matches.
        try {
            mapping[ChannelOfferType.CHANNEL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ChannelOfferType.PACK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$oqee$core$repository$model$ChannelOfferType = mapping;
    }
}
