/*
 * Holds a trim-path setting made of animated start, end and offset values plus an index and an
 * enabled flag. When a renderer is requested, it becomes an AnimationGroup bound to the given
 * layer. toString lists the three animated values.
 */
package unnamed;

public final class TrimPathModifier implements RendererFactory2 {
    public final AnimatedFloat end;
    public final boolean enabled;
    public final int index;
    public final AnimatedFloat offset;
    public final AnimatedFloat start;

    public TrimPathModifier(String name, int index, AnimatedFloat start, AnimatedFloat end, AnimatedFloat offset, boolean enabled) {
        this.index = index;
        this.start = start;
        this.end = end;
        this.offset = offset;
        this.enabled = enabled;
    }

    @Override
    public final RenderContent create(AnimationHost drawable, AnimationComposition composition, AnimationLayer layer) {
        return new AnimationGroup(layer, this);
    }

    @Override
    public final String toString() {
        return "Trim Path: {start: " + this.start + ", end: " + this.end + ", offset: " + this.offset + "}";
    }
}
