/*
 * Five shared two-argument functions, one per kind. Kinds 0 and 1 look up the second argument in
 * the first argument's primary or secondary table. Kind 2 returns a fixed spec built from
 * constants, whatever the inputs. Kind 3 tests whether both phases are PostExit, and kind 4 always
 * returns false. In both lookups, getClass makes a null holder or key throw NullPointerException
 * before any lookup happens.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Two-argument function whose behaviour is selected by {@code kind}. */
public final class MapLookupFunction extends Lambda implements Function2 {

    /**
     * Each instance passes arity 2 to Lambda, and its kind byte selects the branch in invoke.
     */
    public static final MapLookupFunction PRIMARY_LOOKUP = new MapLookupFunction(2, (byte) 0);
    public static final MapLookupFunction SECONDARY_LOOKUP = new MapLookupFunction(2, (byte) 1);
    public static final MapLookupFunction TRANSITION_CONSTANT = new MapLookupFunction(2, (byte) 2);
    public static final MapLookupFunction POST_EXIT_CHECK = new MapLookupFunction(2, (byte) 3);
    public static final MapLookupFunction ALWAYS_FALSE = new MapLookupFunction(2, (byte) 4);

    public final byte kind;

    public MapLookupFunction(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        int variant = this.kind;
        if (variant != 0) {
            boolean z = true;
            if (variant == 1) {
                LookupHolder holder = (LookupHolder) obj0;
                LookupKey idx = (LookupKey) obj1;
                holder.getClass();
                idx.getClass();
                return holder.secondary.get(idx);
            }
            if (variant == 2) {
                long state = ((LongValue) obj0).value;
                long target = ((LongValue) obj1).value;
                Map table = ConstantsHolder.table;
                // The spec comes only from constants, so it is identical for every pair of inputs.
                return UiHelpers3.createSpec(0.0F, 400.0F, new LongValue(4294967297L), 1);
            }
            if (variant == 3) {
                TransitionPhase currentPhase = (TransitionPhase) obj0;
                TransitionPhase targetPhase = (TransitionPhase) obj1;
                // Returns true only when the current phase equals the target phase and the target
                // is PostExit. For example, PostExit with PostExit gives true, while any pair
                // where the target is PostExit but the current phase differs gives false.
                if (currentPhase != targetPhase || targetPhase != TransitionPhase.PostExit) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
            ItemKey tag1 = (ItemKey) obj0;
            ItemKey tag2 = (ItemKey) obj1;
            return Boolean.FALSE;
        }
        LookupHolder holder = (LookupHolder) obj0;
        LookupKey key = (LookupKey) obj1;
        holder.getClass();
        key.getClass();
        return holder.primary.get(key);
    }
}
