/*
 * Packs the arguments of one of two composable calls into a single Function2 and runs that call
 * when invoked with a Composer and a changed-flags Integer. The kind chosen by the constructor
 * picks between NodeUtils.render with two alignments, two strings and two lists, and
 * BuildersKt.compose with several slot functions and a layout spec. Both calls pass
 * updateChangedFlags(1).
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class SwitchableFunction2 implements Function2 {
    /**
     * Set only by the constructors: 0 for the render variant, 1 for the compose variant.
     */
    public final byte kind;
    /**
     * The six slots are untyped, and invoke casts them back according to kind, so each slot must
     * hold the type its constructor gave it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Narrowed to a byte, so only values from -128 to 127 survive unchanged; 200 would become -56.
     */
    public final byte index;

    public SwitchableFunction2(Alignment alignment, Alignment alignment2, String str, String str2, List list, List list2, int i, int i2) {
        kind = (byte) 0;
        this.first = alignment;
        this.second = alignment2;
        this.third = str;
        this.fourth = str2;
        this.fifth = list;
        this.sixth = list2;
        // In this variant the last int argument becomes the index.
        this.index = (byte) i2;
    }

    public SwitchableFunction2(int index, Function2 first, androidx.compose.runtime.internal.ComposableLambda second, Function2 third, Function2 fourth, LayoutSpec fifth, Function2 sixth, int i) {
        kind = (byte) 1;
        this.index = (byte) index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = kind;
        int i = index;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((Integer) obj2).getClass();
                // Index is passed as the last argument here, after the Composer and the flags.
                NodeUtils.render((Alignment) first,
                        (Alignment) second,
                        (String) third,
                        (String) fourth,
                        (List) fifth,
                        (List) sixth,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(1),
                        i);
                return unit;
            // Any kind other than 0 takes this branch; with the two constructors shown, that means
            // kind 1.
            default:
                ((Integer) obj2).getClass();
                // Here index is passed as the first argument, ahead of the six slots.
                BuildersKt.compose(i,
                        (Function2) first,
                        (androidx.compose.runtime.internal.ComposableLambda) second,
                        (Function2) third,
                        (Function2) fourth,
                        (LayoutSpec) fifth,
                        (Function2) sixth,
                        (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
