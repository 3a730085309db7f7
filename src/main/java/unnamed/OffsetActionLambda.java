/*
 * Bundles an int offset and a target object into a one-argument function whose action depends on
 * kind. Depending on kind, it stores a boolean result, issues a run of indexed calls, reports or
 * corrects a position read from a packed 64-bit value, places items, or inserts a collection into
 * a list at the offset. Both constructors fill the same three fields, taking the parameters in a
 * different order. Kinds outside 0 to 6 reach the default branch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OffsetActionLambda implements Function1 {
    public final byte kind;
    public final int offset;
    public final Object target;

    public OffsetActionLambda(int offset, Object target, byte kind) {
        this.kind = kind;
        this.offset = offset;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Shared starting values: count 2 and index 0 seed the loops in kinds 1 and 2, and
        // position 0 is what kind 3 reports when there is no parent.
        byte kind = this.kind;
        Function1 noObserver = null;
        long zeroOffset = 0L;
        float position = 0.0F;
        int count = 2;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        int offset = this.offset;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    ev7 result = (ev7) target;
                    // The boolean from Y0 is stored into result.a and also returned boxed, so the
                    // holder and the caller see the same value.
                    boolean moved = ((mc3) arg).Y0(offset);
                    result.a = moved;
                    return moved;
                }
            case 1:
                {
                    gw4 owner = (gw4) target;
                    ty4 scope = (ty4) arg;
                    b42 state = owner.a;
                    // The snapshot read, its observer (null when there is no snapshot) and the
                    // i09.s call all run before the loop. Kinds 1 and 2 do them in the same order.
                    j09 snapshot = i09.k();
                    Function1 observer = snapshot != null ? snapshot.e() : noObserver;
                    i09.s(snapshot, i09.q(snapshot), observer);
                    state.getClass();
                    int requested = scope.a;
                    // A value of -1 in scope.a keeps the default count of 2, and any other value
                    // replaces it. With offset 5 and -1, the loop calls scope.a(5) and then
                    // scope.a(6). A value of 0 or any other negative value makes no calls.
                    if (requested != -1) {
                        count = requested;
                    }
                    for (; index < count; index++) {
                        scope.a(offset + index);
                    }
                    return unit;
                }
            case 2:
                {
                    sz4 owner = (sz4) target;
                    ty4 scope = (ty4) arg;
                    b42 state = owner.a;
                    // Same steps as kind 1; only the owner's type differs.
                    j09 snapshot = i09.k();
                    Function1 observer = snapshot != null ? snapshot.e() : noObserver;
                    i09.s(snapshot, i09.q(snapshot), observer);
                    state.getClass();
                    int requested = scope.a;
                    if (requested != -1) {
                        count = requested;
                    }
                    for (; index < count; index++) {
                        scope.a(offset + index);
                    }
                    return unit;
                }
            case 3:
                {
                    Function1 callback = (Function1) target;
                    ot4 coordinates = (ot4) arg;
                    coordinates.getClass();
                    ot4 parent = coordinates.h();
                    if (parent != null) {
                        ot4 grandParent = parent.B();
                        // The high 32 bits of the packed long are reinterpreted as float bits.
                        // With no grandparent the packed value is 0, which gives 0.0F.
                        position = Float.intBitsToFloat((int) ((grandParent != null ? grandParent.G(parent, 0L) : zeroOffset) >> 32));
                    }
                    // The int offset is added as a float. A position of 12.5 with offset 4 gives
                    // 16.5F, and with no parent the callback gets just the offset.
                    callback.invoke(position + offset);
                    return unit;
                }
            case 4:
                {
                    sv6 holder = (sv6) target;
                    ot4 coordinates = (ot4) arg;
                    coordinates.getClass();
                    // The low 32 bits of M(0L) are read as a float and compared with the offset.
                    // When the value is below it, holder.i receives the gap: offset 100 and 40.0
                    // give 60.0.
                    float current = Float.intBitsToFloat((int) (coordinates.M(0L) & 0xffffffffL));
                    float minimum = offset;
                    if (current < minimum) {
                        holder.i(minimum - Float.intBitsToFloat((int) (coordinates.M(0L) & 0xffffffffL)));
                    }
                    return unit;
                }
            case 5:
                {
                    ArrayList placeables = (ArrayList) target;
                    yz6 scope = (yz6) arg;
                    int size = placeables.size();
                    for (int i = 0; i < size; i++) {
                        zz6 placeable = (zz6) placeables.get(i);
                        // Each placeable goes at x 0, with y equal to half of offset minus its b.
                        // Integer division truncates, so offset 101 and b 40 give 30, and a b
                        // larger than the offset gives a negative y.
                        yz6.k(scope, placeable, 0, (offset - placeable.b) / 2);
                    }
                    return unit;
                }
            case 6:
                {
                    Collection items = (Collection) target;
                    // List.addAll(int, Collection) inserts the items at offset and shifts later
                    // elements right. It returns whether the list changed and throws
                    // IndexOutOfBoundsException for an offset below 0 or above the list size.
                    return ((List) arg).addAll(offset, items);
                }
            default:
                {
                    zz6 placeable = (zz6) target;
                    yz6 scope = (yz6) arg;
                    scope.getClass();
                    // The placeable is moved left by the offset, with y 0 and 0.0F as the last
                    // argument.
                    scope.h(placeable, -offset, 0, 0.0F);
                    return unit;
                }
        }
    }

    /**
     * Fills the same fields as the other constructor with target and offset swapped in the
     * parameter list, so either order builds the same lambda.
     */
    public OffsetActionLambda(Object target, int offset, byte kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }
}
