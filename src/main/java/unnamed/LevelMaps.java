/*
 * Builds a constant HeaderMap that gives level 0, 1 or 2 to five key singletons, with two keys
 * each for levels 0 and 1.
 */
package unnamed;

public abstract class LevelMaps {
    public static final HeaderMap LEVEL_MAP;

    static {
        HeaderMap map = new HeaderMap();
        map.put(LevelZeroKey.INSTANCE, 0);
        map.put(LevelZeroAltKey.INSTANCE, 0);
        map.put(LevelOneKey.INSTANCE, 1);
        map.put(LevelOneAltKey.INSTANCE, 1);
        map.put(LevelTwoKey.INSTANCE, 2);
        LEVEL_MAP = map.build();
    }
}
