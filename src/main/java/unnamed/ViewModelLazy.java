/*
 * Resolves a view model lazily: the first getValue runs the three producers, builds a provider
 * from the store, factory and extras, and fetches the instance under a key made from the class's
 * qualified name. The result is stored in cachedValue, and later calls return it without running
 * the producers again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy implements LazyProperty {
    public ViewModel cachedValue;
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;

    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // A null class, factory producer or extras producer throws NullPointerException here; the
        // store producer is not checked until it is invoked.
        viewModelClass.getClass();
        factoryProducer.getClass();
        extrasProducer.getClass();
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override // unnamed.LazyProperty
    public final Object getValue() {
        ViewModel viewModel = this.cachedValue;
        if (viewModel == null) {
            // Runs only while nothing is cached, and each producer is called once per attempt.
            ViewModelStore viewModelStore = (ViewModelStore) this.storeProducer.invoke();
            ViewModelFactory factory = (ViewModelFactory) this.factoryProducer.invoke();
            CreationExtras extras = (CreationExtras) this.extrasProducer.invoke();
            viewModelStore.getClass();
            factory.getClass();
            extras.getClass();
            ProviderHelper viewModelProvider = new ProviderHelper(viewModelStore, factory, extras);
            KClass viewModelClass = this.viewModelClass;
            viewModelClass.getClass();
            String qualifiedName = viewModelClass.getQualifiedName();
            if (qualifiedName != null) {
                // For a class named com.example.MainVm the key is
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.example.MainVm".
                ViewModel created = viewModelProvider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                this.cachedValue = created;
                return created;
            }
            // Local and anonymous classes have no qualified name; if fail returns, null comes back
            // and nothing is cached, so the next call tries again.
            Logger3.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        return viewModel;
    }
}
