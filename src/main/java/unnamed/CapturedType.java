/*
 * Immutable captured type that wraps a type argument together with a captured constructor, a
 * boolean flag and a listener set. Every with-, replace- and substitute- method builds a new
 * instance that differs in one part. The two flag setters return this when the requested flag
 * matches the current one. Substitution refines only the wrapped argument through the refiner and
 * keeps the constructor, flag and set. The string form shows the argument inside Captured(...),
 * with a trailing ? when the flag is set.
 */
package unnamed;

public final class CapturedType extends BaseType implements LifecycleOwnerScope {

    public final TypeArgument delegate;
    public final CapturedTypeConstructor projection;
    public final boolean flag;
    public final ListenerSet type;

    public CapturedType(TypeArgument typeArgument, CapturedTypeConstructor capturedTypeConstructor, boolean z, ListenerSet listenerSet) {
        super();
        // getClass() throws NullPointerException right away for a null argument or set; the
        // constructor parameter is not checked.
        typeArgument.getClass();
        listenerSet.getClass();
        this.delegate = typeArgument;
        this.projection = capturedTypeConstructor;
        this.flag = z;
        this.type = listenerSet;
    }

    @Override
    public final ListenerSet getType() {
        return this.type;
    }

    @Override
    public final MethodDescriptor getProjection() {
        return this.projection;
    }

    @Override
    public final boolean isFlagSet() {
        return this.flag;
    }

    @Override
    public final BaseType withType(ListenerSet listenerSet) {
        listenerSet.getClass();
        return new CapturedType(this.delegate, this.projection, this.flag, listenerSet);
    }

    @Override
    public final BaseType withFlagOverride(boolean z) {
        // Returning this for an unchanged flag skips an allocation and keeps identity; withFlag
        // below does the same.
        if (z == this.flag) {
            return this;
        }
        return new CapturedType(this.delegate, this.projection, z, this.type);
    }

    @Override
    public final ElementType substitute(Refiner refiner) {
        // Only the delegate is refined; substituteType builds the same result under a different
        // declared return type.
        return new CapturedType(this.delegate.refine(refiner), this.projection, this.flag, this.type);
    }

    @Override
    public final ResolvedType substituteType(Refiner refiner) {
        return new CapturedType(this.delegate.refine(refiner), this.projection, this.flag, this.type);
    }

    @Override
    public final ResolvedType withFlag(boolean z) {
        if (z == this.flag) {
            return this;
        }
        return new CapturedType(this.delegate, this.projection, z, this.type);
    }

    @Override
    public final ResolvedType replaceType(ListenerSet listenerSet) {
        // Delegates to withType, so the new set is null-checked the same way.
        return withType(listenerSet);
    }

    @Override
    public final String toString() {
        return "Captured(" + this.delegate + ')' + (this.flag ? "?" : "");
    }
}
