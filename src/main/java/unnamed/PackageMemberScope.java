/*
 * Package scope whose function and property lists are computed lazily. Two LazyValue objects, made
 * with the storage manager and ScopeLazyFactory tags 0 and 1, produce them. Each lookup reads one
 * through TraceHelper.invokeThunk with the matching property reference from delegates. Name
 * lookups filter a list by equal names, and no classifiers are offered.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class PackageMemberScope extends ScopeBase {
    /**
     * Property references for "functions" (index 0) and "properties" (index 1), each passed with
     * the LazyValue that backs it.
     */
    public static final KProperty[] delegates;
    public final PackageFragment packageFragment;
    public final LazyValue functionsLazy;
    public final LazyValue propertiesLazy;

    static {
        KClass kClass = Reflection.getOrCreateKotlinClass(PackageMemberScope.class);
        KProperty functions = Reflection.property1(new PropertyReference1Impl(kClass, "functions", "getFunctions()Ljava/util/List;"));
        KClass kClass1 = Reflection.getOrCreateKotlinClass(PackageMemberScope.class);
        delegates = new KProperty[]{functions, Reflection.property1(new PropertyReference1Impl(kClass1, "properties", "getProperties()Ljava/util/List;"))};
    }

    public PackageMemberScope(StorageManager storageManager, PackageFragment packageFragment) {
        super();
        storageManager.getClass();
        this.packageFragment = packageFragment;
        ScopeLazyFactory factory = new ScopeLazyFactory(this, (byte) 0);
        this.functionsLazy = new LazyValue(storageManager, factory);
        ScopeLazyFactory factory1 = new ScopeLazyFactory(this, (byte) 1);
        this.propertiesLazy = new LazyValue(storageManager, factory1);
    }

    /**
     * name is only null-checked; the result is the whole properties list followed by the whole
     * functions list.
     */
    @Override
    public final Collection getContributedVariables(UniqueIdCounter name, Function1 nameFilter) {
        name.getClass();
        KProperty[] delegates = PackageMemberScope.delegates;
        KProperty functionsDelegate = delegates[0];
        List functions = (List) TraceHelper.invokeThunk(this.functionsLazy, functionsDelegate);
        KProperty propertiesDelegate = delegates[1];
        return CollectionsKt.plus((List) TraceHelper.invokeThunk(this.propertiesLazy, propertiesDelegate), functions);
    }

    @Override
    public final Collection getContributedFunctions(Position position, int flags) {
        position.getClass();
        // Zero flags throws a NullPointerException before the list is computed.
        if (flags == 0) {
            throw null;
        }
        KProperty delegate = delegates[1];
        // Filters the list behind propertiesLazy, casting each element to PropertyDescriptor and
        // keeping those whose name equals position.
        Iterable iterable = (List) TraceHelper.invokeThunk(this.propertiesLazy, delegate);
        BackingMap result = new BackingMap();
        for (Object item : iterable) {
            Object descriptor;
            Object element = descriptor = item;
            if (Intrinsics.areEqual(((PropertyDescriptor) descriptor).getName(), position)) {
                result.add(element);
            }
        }
        return result;
    }

    @Override
    public final ClassifierDescriptor getContributedClassifier(Position position, int flags) {
        position.getClass();
        if (flags == 0) {
            throw null;
        }
        // Nonzero flags always give null, so this scope offers no classifiers.
        return null;
    }

    @Override
    public final Collection getContributedVariablesByName(Position position, int flags) {
        position.getClass();
        if (flags == 0) {
            throw null;
        }
        KProperty delegate = delegates[0];
        // Filters the list behind functionsLazy, keeping FunctionDescriptor elements whose name
        // equals position; no match gives an empty BackingMap.
        Iterable iterable = (List) TraceHelper.invokeThunk(this.functionsLazy, delegate);
        BackingMap result = new BackingMap();
        for (Object item : iterable) {
            Object descriptor;
            Object element = descriptor = item;
            if (Intrinsics.areEqual(((FunctionDescriptor) descriptor).getName(), position)) {
                result.add(element);
            }
        }
        return result;
    }
}
