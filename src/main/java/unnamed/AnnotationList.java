/*
 * Wraps a list that is computed on demand by a LazyValue, built from a storage manager and a
 * function, and exposes it as FetchOptions. Emptiness checks and iteration read the list each
 * time. Lookups by PrefixSource are passed to ParcelReaderUtils together with this instance.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KClass;

public class AnnotationList implements FetchOptions {
    /**
     * Holds one Kotlin property reference, for the annotations getter; it is built once in the
     * static block below.
     */
    public static final KProperty[] propertyRefs;

    public final LazyValue annotations;

    static {
        KClass classRef = Reflection.getOrCreateKotlinClass(AnnotationList.class);
        propertyRefs = new KProperty[]{Reflection.property1(new PropertyReference1Impl(classRef, "annotations", "getAnnotations()Ljava/util/List;"))};
    }

    public AnnotationList(StorageManager storageManager, Function0 computation) {
        // getClass() only serves to throw a NullPointerException for a null storageManager before
        // the LazyValue is built.
        storageManager.getClass();
        this.annotations = new LazyValue(storageManager, computation);
    }

    @Override
    public final boolean contains(PrefixSource prefixSource) {
        return ParcelReaderUtils.containsKey(this, prefixSource);
    }

    @Override
    public boolean isEmpty() {
        // The lazy value's result is cast to List, so a computation that yields anything else
        // fails here with ClassCastException.
        return ((List) this.annotations.invoke()).isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return ((List) this.annotations.invoke()).iterator();
    }

    @Override
    public final PrefixMatch find(PrefixSource prefixSource) {
        return ParcelReaderUtils.findByKey(this, prefixSource);
    }
}
