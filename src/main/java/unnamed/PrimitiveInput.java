/*
 * Tree decoder for a single primitive. The constructor pushes the "primitive" tag so that lookups
 * by the base class go through that tag, and findTypeByTag returns the stored element for it.
 */
package unnamed;

public final class PrimitiveInput extends TreeDecoderBase {
    public final TreeElement primitiveType;

    public PrimitiveInput(final JsonFormat format, final TreeElement primitiveType, final String s) {
        super(format, s);
        this.primitiveType = primitiveType;
        this.tagStack.add("primitive");
    }

    @Override
    public final TreeElement findTypeByTag(final String s) {
        // Tags are compared by reference, which matches the same literal pushed in the
        // constructor; any other tag fails.
        if (s == "primitive") {
            return this.primitiveType;
        } else {
            Checks.fail("This input can only handle primitives with 'primitive' tag");
            return null;
        }
    }

    @Override
    public final TreeElement getType() {
        return this.primitiveType;
    }

    @Override
    public final int resolveValue(final ElementDescriptor descriptor) {
        return 0;
    }
}
