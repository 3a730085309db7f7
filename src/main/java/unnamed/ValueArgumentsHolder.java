/*
 * Holds annotation arguments whose full map is computed lazily. The constructor builds a LazyValue
 * over the owner's storage manager, and getAllValueArguments reads it through the property
 * reference kept in PROPERTIES.
 */
package unnamed;

import java.util.Map;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ValueArgumentsHolder extends ArgumentsBase {
    public static final KProperty[] PROPERTIES = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ValueArgumentsHolder.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    public final LazyValue allValueArguments;

    public ValueArgumentsHolder(AnnotationInstance annotationInstance, ContextOwner contextOwner) {
        super(contextOwner, annotationInstance, EmptyArgs.EMPTY);
        StorageManager storageManager = ((ContextSource) contextOwner.source).storage;
        // A LazyInit of kind 13 over this holder supplies the map, and the LazyValue pairs it with
        // the owner's storage manager.
        LazyInit lazyInit = new LazyInit(this, (byte) 13);
        this.allValueArguments = new LazyValue(storageManager, lazyInit);
    }

    @Override
    public final Map getAllValueArguments() {
        // PROPERTIES has one entry, the allValueArguments property, which is passed along with the
        // lazy value so TraceHelper knows which property is being read.
        KProperty kProperty = PROPERTIES[0];
        return (Map) TraceHelper.getValue(this.allValueArguments, kProperty);
    }
}
