/*
 * Describes protected static visibility as one shared instance that prints as protected with a
 * marker comment and normalizes to plain protected visibility.
 */
package unnamed;

public final class ProtectedStaticModifier extends VisibilityKind {
    public static final ProtectedStaticModifier PROTECTED_STATIC = new ProtectedStaticModifier("protected_static", true);

    public ProtectedStaticModifier(String name, boolean isPublic) {
        super(name, isPublic);
    }

    @Override
    public final String displayName() {
        return "protected/*protected static*/";
    }

    @Override
    public final VisibilityKind normalize() {
        return ProtectedVisibility.INSTANCE;
    }
}
