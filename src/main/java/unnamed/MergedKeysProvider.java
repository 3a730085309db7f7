/*
 * A no-argument function that returns the key set of one of two maps joined with an iterable from
 * a scope. Kind 0 pairs the first map with firstIterable, and any other kind pairs the second map
 * with secondIterable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MergedKeysProvider extends Lambda implements Function0 {
    public final byte $r8$classId;
    public final ChannelScopeBase scope;
    public final KeyMaps maps;

    public MergedKeysProvider(KeyMaps maps, ChannelScopeBase scope, byte classId) {
        super(0);
        this.$r8$classId = classId;
        this.maps = maps;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // SetsKt.plus builds a new set in insertion order without duplicates, so keys {a,
                // b} plus [b, c] give {a, b, c}.
                return kotlin.collections.SetsKt.plus(this.maps.first.keySet(), (Iterable) this.scope.firstIterable());
            default:
                return kotlin.collections.SetsKt.plus(this.maps.second.keySet(), (Iterable) this.scope.secondIterable());
        }
    }
}
