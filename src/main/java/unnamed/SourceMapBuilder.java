/*
 * Collects SourceMapping records and name strings in one list while visiting source info. findPath
 * walks a group tree down to a target element and records each group on the way. finish hands only
 * the collected names, in order, to the subclass's onFinished.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public abstract class SourceMapBuilder implements SourceMapVisitor
{
    public final ArrayList mappings;

    public abstract void onFinished(final String[] p0);

    /**
     * Both branches create an empty list, so kind has no other effect.
     */
    public SourceMapBuilder(final byte kind) {
        super();
        switch (kind) {
            default: {
                this.mappings = new ArrayList();
                break;
            }
            case 1: {
                this.mappings = new ArrayList();
                break;
            }
        }
    }

    @Override
    public ContextVisitor visitContext(final SourceContext context) {
        return null;
    }

    // Searches the group tree for the target and records a mapping for every group on the path.
    public boolean findPath(final int index, final SourceGroup group, final Object target) {
        final ArrayList children = group.children;
        // A group with no children ends the search as a match, and it is the only place the
        // caller's index is recorded; every other mapping uses 0.
        if (children == null) {
            this.addMapping(index, group, null);
            return true;
        }
        final int size = children.size();
        for (int i = 0; i < size; i++) {
            final Object child = children.get(i);
            if (child instanceof SourceElement) {
                if (child == target) {
                    // The element is matched by reference.
                    this.addMapping(0, group, child);
                    return true;
                }
            } else {
                if (!(child instanceof SourceGroup)) {
                    // An unexpected child stops the search at once, even if a later sibling holds
                    // the target.
                    Diagnostics.report(child, "Unexpected child source info ");
                    return false;
                }
                if (this.findPath(index, (SourceGroup) child, target)) {
                    // Each parent adds its mapping after the recursive call returns, so the list
                    // runs innermost first: for root, group A and the target, it gets A with the
                    // target and then root with A.
                    this.addMapping(0, group, child);
                    return true;
                }
            }
        }
        return false;
    }

    public void addMapping(final int index, final SourceGroup group, final Object child) {
        final SourceMapping mapping = new SourceMapping(index, group, child);
        this.mappings.add(mapping);
    }

    @Override
    public void addName(final Object o) {
        // Non-string values are ignored.
        if (o instanceof String) {
            this.mappings.add((String) o);
        }
    }

    public void addIfMarked(final int index, final Object marker, final SourceGroup group, final Object child) {
        // areEqual accepts null, and any marker other than SourceMarker.DEFAULT adds nothing.
        if (!Intrinsics.areEqual(marker, SourceMarker.DEFAULT)) {
            return;
        }
        this.addMapping(index, group, null);
    }

    @Override
    public void finish() {
        final String[] empty = new String[0];
        // Only the names (the String entries) go to onFinished; the mapping objects stay in mappings.
        final ArrayList names = new ArrayList();
        for (final Object entry : this.mappings) {
            if (entry instanceof String) {
                names.add(entry);
            }
        }
        this.onFinished((String[]) names.toArray(empty));
    }

    @Override
    public void onValue(final SourceContext context, final SourceValue value) {
    }

    @Override
    public void onTarget(final SourceTarget target) {
    }
}
