/*
 * Annotation arguments whose full value-argument map is computed on first use. The constructor
 * wraps a LazyInit in a LazyValue from the resolver's storage manager. getAllValueArguments reads
 * that value through the property reference in PROPERTIES.
 */
package unnamed;

import java.util.Map;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class LazyAnnotationArguments extends ArgumentsBase {
    /**
     * Reference to the allValueArguments property; TraceHelper.invokeThunk receives its only entry
     * alongside the lazy value.
     */
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(LazyAnnotationArguments.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};

    public final LazyValue valueArgumentsLazy;

    public LazyAnnotationArguments(AnnotationInstance annotationInstance, ContextOwner resolverForDeclaration) {
        super(resolverForDeclaration, annotationInstance, EmptyArgs.EMPTY);
        // A null resolver throws NullPointerException.
        resolverForDeclaration.getClass();
        this.valueArgumentsLazy = new LazyValue(((ResolverComponents) resolverForDeclaration.components).storageManager, new LazyInit(this, (byte) 14));
    }

    @Override // unnamed.ArgumentsBase
    public final Map getAllValueArguments() {
        return (Map) TraceHelper.invokeThunk(this.valueArgumentsLazy, PROPERTIES[0]);
    }
}
