/*
 * Maps ItemKind ordinal 0 to switch label 1; a NoSuchFieldError leaves that slot at 0.
 */
package unnamed;

public abstract class ItemKindSwitchMap {

    public static final int[] $SwitchMap$unnamed$ItemKind;

    static {
        int[] map = new int[ItemKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ItemKind = map;
    }
}
