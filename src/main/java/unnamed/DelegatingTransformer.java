/*
 * Wraps a TypeSubstitution and changes its answers by mode. In mode 0, a projection that is found
 * becomes a captured type when needed, with the declaring type parameter of the looked-up type as
 * owner. Mode 0 also always approximates contravariant captured types and takes the captured-type
 * flag from the delegate. Other modes pass lookups straight through and take both flags from the
 * base class. Annotation filtering, emptiness and top-level preparation go to the delegate in
 * every mode.
 */
package unnamed;

public final class DelegatingTransformer extends TypeSubstitution {
    public final byte mode;
    public final TypeSubstitution delegate;

    public DelegatingTransformer(TypeSubstitution delegate, byte mode) {
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public boolean approximateCapturedTypes() {
        byte mode = this.mode;

        boolean result;
        switch (mode) {
            // Mode 0 asks the delegate; any other mode ignores it and uses the base class answer.
            case 0 -> result = this.delegate.approximateCapturedTypes();
            default -> result = super.approximateCapturedTypes();
        }

        return result;
    }

    @Override
    public boolean approximateContravariantCapturedTypes() {
        byte mode = this.mode;

        return switch (mode) {
            case 0 -> true;
            default -> super.approximateContravariantCapturedTypes();
        };
    }

    @Override
    public final FetchOptions filterAnnotations(FetchOptions options) {
        byte mode = this.mode;

        FetchOptions result;
        switch (mode) {
            case 0 -> {
                options.getClass();
                result = this.delegate.filterAnnotations(options);
            }
            default -> {
                options.getClass();
                result = this.delegate.filterAnnotations(options);
            }
        }

        return result;
    }

    @Override
    public final TypeArgumentProjection get(ElementType elementType) {
        byte mode = this.mode;

        TypeArgumentProjection result;
        switch (mode) {
            case 0 -> {
                TypeArgumentProjection projection = this.delegate.get(elementType);
                TypeArgumentProjection captured;
                if (projection != null) {
                    // The owner is passed only when the constructor's declaration descriptor is a
                    // TypeParameter; otherwise createCapturedIfNeeded gets null.
                    Classifier owner = elementType.getConstructor().getDeclarationDescriptor();
                    captured = CapturedTypes.createCapturedIfNeeded(projection, owner instanceof TypeParameter ? (TypeParameter) owner : null);
                } else {
                    // When the delegate has no projection, the result is null as well.
                    captured = null;
                }

                result = captured;
            }
            default -> result = this.delegate.get(elementType);
        }

        return result;
    }

    @Override
    public final boolean isEmpty() {
        byte mode = this.mode;
        return switch (mode) {
            case 0 -> this.delegate.isEmpty();
            default -> this.delegate.isEmpty();
        };
    }

    @Override
    public final ElementType prepareTopLevelType(int i, ElementType elementType) {
        byte mode = this.mode;
        // Null check: a null elementType throws before the mode is considered.
        elementType.getClass();

        ElementType result;
        switch (mode) {
            case 0 -> {
                // An i of 0 is rejected in both modes: throw null raises NullPointerException, so
                // the delegate only ever receives non-zero values.
                if (i == 0) {
                    throw null;
                }
                result = this.delegate.prepareTopLevelType(i, elementType);
            }
            default -> {
                if (i == 0) {
                    throw null;
                }
                result = this.delegate.prepareTopLevelType(i, elementType);
            }
        }

        return result;
    }
}
