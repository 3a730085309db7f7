/*
 * Captures every argument of one sheetContent call so that Compose can replay it when the
 * recompose scope restarts. The constructor stores fifteen values in fields, reordering them from
 * its parameter list. invoke hands them back to SheetLayoutKt.sheetContent together with the
 * composer it receives and newly derived changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restart lambda that runs the sheet content composable again with the arguments it captured.
 */
public final class ComposeContentLambda2 implements Function2 {

    public final LayoutStateHolder layoutState;

    /**
     * Holds the AlignmentSpec argument, despite the field name.
     */
    public final AlignmentSpec measurePolicy;

    /**
     * Holds the MeasureProvider argument, despite the field name.
     */
    public final MeasureProvider focusManager;

    public final ScrollPosition scrollState;

    /**
     * Stored as a byte, so an int alignment outside -128..127 keeps only its low 8 bits.
     */
    public final byte alignment;

    public final float spacing;

    public final PaddingSpec contentPadding;

    public final Modifier modifierChain;

    public final boolean enabled;

    public final NestedScrollHandler nestedScrollConnection;

    public final TextStyleSpec textStyle;

    /**
     * Despite its name this holds the FlingHandler argument, not a Composer.
     */
    public final FlingHandler composer;

    /**
     * Holds the composable content lambda that sheetContent receives as its seventh argument.
     */
    public final androidx.compose.runtime.internal.ComposableLambda density;

    /**
     * Narrowed to a short in the constructor, keeping only the low 16 bits of the int passed in.
     */
    public final short mask;

    /**
     * The caller's changed flags as captured; invoke ORs in the value 1 before replaying.
     */
    public final int flags;

    public ComposeContentLambda2(
        float spacing, int alignment, int flags, int mask, FlingHandler flingHandler, PaddingSpec padding, androidx.compose.runtime.internal.ComposableLambda content, AlignmentSpec alignmentSpec, NestedScrollHandler nestedScroll,
        MeasureProvider measureProvider, ScrollPosition scrollPosition, LayoutStateHolder layoutStateHolder, Modifier modifiers, TextStyleSpec style, boolean enabled
    ) {
        this.layoutState = layoutStateHolder;
        this.measurePolicy = alignmentSpec;
        this.focusManager = measureProvider;
        this.scrollState = scrollPosition;
        this.alignment = (byte) alignment;
        this.spacing = spacing;
        this.contentPadding = padding;
        this.modifierChain = modifiers;
        this.enabled = enabled;
        this.nestedScrollConnection = nestedScroll;
        this.textStyle = style;
        this.composer = flingHandler;
        this.density = content;
        this.flags = flags;
        this.mask = (short) mask;
    }

    @Override
    public final Object invoke(Object scope, Object previousEvent) {
        Composer composer = (Composer) scope;
        ((Integer) previousEvent).intValue();
        // Setting the lowest bit asks Compose to run the replayed call rather than skip it, and
        // updateChangedFlags adjusts the other bits for reuse.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ScrollPosition scrollPosition = this.scrollState;
        androidx.compose.runtime.internal.ComposableLambda composableLambda2 = this.density;
        AlignmentSpec alignment = this.measurePolicy;
        MeasureProvider measureProvider = this.focusManager;
        LayoutStateHolder layoutStateHolder = this.layoutState;
        // Argument order must match sheetContent: the received composer goes eighth, between the
        // content lambda and the alignment spec.
        SheetLayoutKt.sheetContent(
            this.spacing, this.alignment, flags, this.mask,
            this.composer, this.contentPadding, composableLambda2, composer,
            alignment, this.nestedScrollConnection, measureProvider, scrollPosition,
            layoutStateHolder, this.modifierChain, this.textStyle, this.enabled
        );
        return Unit.INSTANCE;
    }
}
