/*
 * Holds a module descriptor and a dependency function, and wraps a scope computation in a
 * LazyValue tied to the given storage provider. Its static block records reflection data for one
 * delegated property, scopeForOwnerModule.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LazyModuleScope
{
    public static final ReflectedProperty[] DELEGATED_PROPERTIES;
    public static final AppUtilsBridge PLACEHOLDER;
    public final ModuleInfo moduleDescriptor;
    public final Function1 moduleDependencies;
    public final LazyValue scopeLazyValue;

    public LazyModuleScope(final ModuleInfo moduleDescriptor, final StorageProvider storageManager, final Function1 moduleDependencies) {
        super();
        this.moduleDescriptor = moduleDescriptor;
        this.moduleDependencies = moduleDependencies;
        // The lambda captures this after both other fields are set, so they are already assigned
        // whenever the computation reads them.
        final IndexedLambda scopeComputation = new IndexedLambda(this, (byte) 29);
        this.scopeLazyValue = new LazyValue(storageManager, scopeComputation);
    }

    static {
        final KClassMapper v = ReflectionHolder.factory;
        final KClassRef kClass = v.getOrCreateKotlinClass(LazyModuleScope.class);
        // Single entry, naming the property and its JVM getter signature, which returns a
        // MemberScope.
        DELEGATED_PROPERTIES = new ReflectedProperty[] { v.property(new PropertyRef(kClass, "scopeForOwnerModule", "getScopeForOwnerModule()Lorg/jetbrains/kotlin/resolve/scopes/MemberScope;")) };
        PLACEHOLDER = new AppUtilsBridge((byte) 17);
    }
}
