/*
 * Immutable leaf node for one list entry, holding flags, content, optional extra data, a style and
 * selectable/expanded flags; every change yields a new instance. The mask constructor resolves
 * defaults and always clears expanded. The selectable and density copies pass mask 32 through it,
 * so they keep the style but reset expanded, while copyWithStyle keeps expanded. withDensity
 * rebuilds the content from a density-refined projection.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Density;

public final class ChildListEntry extends SimpleNode implements LifecycleOwnerScope {

    public final int flags;

    public final NodeContent content;

    public final ExtraData extra;

    public final StyleSpec style;

    public final boolean selectable;

    public final boolean expanded;

    public ChildListEntry(
            final int flags,
            final NodeContent content,
            final ExtraData extra,
            final StyleSpec style,
            final boolean selectable,
            final boolean expanded
    ) {
        super();
        // Zero flags are rejected: throwing null raises a NullPointerException.
        if (flags == 0) {
            throw null;
        }
        // getClass fails with NullPointerException when content or style is null; extra may be
        // null.
        content.getClass();
        style.getClass();
        this.flags = flags;
        this.content = content;
        this.extra = extra;
        this.style = style;
        this.selectable = selectable;
        this.expanded = expanded;
    }

    // Bit 8 of defaultsMask selects the default style, bit 0x10 a non-selectable entry
    public ChildListEntry(
            int flags,
            NodeContent content,
            ExtraData extra,
            StyleSpec style,
            boolean selectable,
            int defaultsMask
    ) {
        // Expanded is always false here. Example: mask 32 sets neither bit 8 nor 0x10, so style
        // and selectable pass through unchanged.
        this(flags, content, extra, resolveStyle(defaultsMask, style),
                (defaultsMask & 0x10) == 0 && selectable, false);
    }

    private static StyleSpec resolveStyle(int defaultsMask, StyleSpec style) {
        // When bit 8 is set, the passed style is ignored.
        if ((defaultsMask & 8) != 0) {
            StyleSpec.companion.getClass();
            style = StyleSpec.defaultStyle;
        }
        return style;
    }

    @Override
    public final Result3 getDimension() {
        return ResultFactory.create(1, true);
    }

    @Override
    public final List getChildren() {
        // A leaf entry has no children.
        return EmptyList.INSTANCE;
    }

    @Override
    public final StyleSpec getStyle() {
        return this.style;
    }

    @Override
    public final ContentBase getContent() {
        return this.content;
    }

    @Override
    public final boolean isSelectable() {
        return this.selectable;
    }

    @Override
    public final ExtraData withSelectable(final boolean selectable) {
        StyleSpec spec = this.style;
        // Mask 32 keeps the current style and takes the given selectable flag, but resets expanded
        // to false.
        return new ChildListEntry(this.flags, this.content, this.extra, spec, selectable, 32);
    }

    @Override
    public final ExtraData applyDensity(final Density density) {
        return this.withDensity(density);
    }

    @Override
    public final ExtraData withStyle(final StyleSpec style) {
        return this.copyWithStyle(style);
    }

    @Override
    public final SimpleNode copyWithSelectable(final boolean selectable) {
        StyleSpec spec = this.style;
        return new ChildListEntry(this.flags, this.content, this.extra, spec, selectable, 32);
    }

    @Override
    public final SimpleNode copyWithStyle(final StyleSpec style) {
        style.getClass();
        // Unlike the selectable copies, this copy keeps expanded.
        return new ChildListEntry(
                this.flags,
                this.content,
                this.extra,
                style,
                this.selectable,
                this.expanded
        );
    }

    @Override
    public final ChildListEntry withDensity(final Density density) {
        NodeContent previousContent = this.content;
        // The projection is refined for the density; a supplier, if present, is wrapped together
        // with the density in a RefineLambda, and a missing supplier stays null.
        Projection newItem = previousContent.projection.refine(density);
        RefineLambda element;
        if (previousContent.supplier != null) {
            element = new RefineLambda(previousContent, density, (byte) 12);
        } else {
            element = null;
        }

        // original always points at the first content of a refinement chain, so repeated
        // refinements refer to it rather than to each intermediate content.
        NodeContent original = previousContent.original;
        if (original == null) {
            original = previousContent;
        }

        ParameterInfo item = previousContent.parameter;
        NodeContent data = new NodeContent(newItem, element, original, item);
        ExtraData d = this.extra;
        if (d == null) {
            d = null;
        }

        // Mask 32 resets expanded to false on the refined copy.
        return new ChildListEntry(
                this.flags,
                data,
                d,
                this.style,
                this.selectable,
                32
        );
    }
}
