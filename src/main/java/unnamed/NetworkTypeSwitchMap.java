/*
 * Maps each network type's ordinal to a fixed case number from 1 to 4 for use in switch
 * statements. Each entry is filled in its own try block, so a constant missing at runtime leaves
 * its slot at 0 instead of failing class initialization.
 */
package unnamed;

import net.soldenia.core.services.NetworkService;

public abstract class NetworkTypeSwitchMap {
    public static final int[] $SwitchMap$net$oqee$core$services$NetworkService$NetworkType;

    static {
        int[] map = new int[NetworkService.NetworkType.values().length];
        try {
            map[NetworkService.NetworkType.ETHERNET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkService.NetworkType.WIFI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkService.NetworkType.CELLULAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[NetworkService.NetworkType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$net$oqee$core$services$NetworkService$NetworkType = map;
    }
}
