/*
 * A type constructor that wraps one type projection. It has no classifier, is not expressible and
 * declares no type parameters. It reports exactly one supertype, chosen from the projection's
 * variance code. It finds its built-ins through the constructor of the projected type, so the
 * projection must carry a type whose constructor can supply them.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CapturedTypeConstructor implements TypeConstructorModel {
    public SupertypeList supertypes;
    public final ProjectionModel projection;

    public CapturedTypeConstructor(ProjectionModel typeProjection) {
        this.projection = typeProjection;
        typeProjection.varianceCode();
    }

    @Override // unnamed.TypeConstructorModel
    public final ClassifierModel classifier() {
        return null;
    }

    @Override // unnamed.TypeConstructorModel
    public final Collection getSupertypes() {
        TypeModel supertype;
        // variance code 3 takes the projected type itself as the supertype
        if (this.projection.varianceCode() == 3) {
            supertype = this.projection.type();
        } else {
            // For any variance code other than 3, the single supertype is the default type of the
            // built-ins, which builtIns() takes from the projected type's own constructor.
            supertype = builtIns().defaultType();
        }
        // The result always holds exactly one element, never an empty list.
        return CollectionsKt.listOf(supertype);
    }

    @Override // unnamed.TypeConstructorModel
    public final boolean isExpressible() {
        return false;
    }

    @Override // unnamed.TypeConstructorModel
    public final BuiltInsModel builtIns() {
        BuiltInsModel builtIns = this.projection.type().constructor().builtIns();
        return builtIns;
    }

    @Override // unnamed.TypeConstructorModel
    public final ProjectionModel projection() {
        return this.projection;
    }

    @Override // unnamed.TypeConstructorModel
    public final List getParameters() {
        return EmptyListHolder.INSTANCE;
    }

    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ")";
    }
}
