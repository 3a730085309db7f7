/*
 * Builds one of three services from two dependencies, chosen by caseId. delegateA contributes a
 * value already held in its instance field, while delegateB is asked through get() on every call.
 * Each call constructs a new result.
 */
package unnamed;

import android.content.Context;

public final class ServiceProvider2 implements ProviderSupplier {
    public final byte caseId;
    public final DelegateProvider delegateA;
    public final ProviderSupplier delegateB;

    /**
     * This constructor fixes caseId to 2, which takes the default branch and builds a
     * ClientRepository.
     */
    public ServiceProvider2(ProviderSupplier providerSupplier, DelegateProvider delegateProvider) {
        this.caseId = (byte)2;
        this.delegateB = providerSupplier;
        this.delegateA = delegateProvider;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            default: {
                ServiceClient client = (ServiceClient)this.delegateB.get();
                ExecutionContext executionContext = (ExecutionContext)this.delegateA.instance;
                return new ClientRepository(client, executionContext);
            }
            case 1: {
                Context context = (Context)this.delegateA.instance;
                ConfigHolder config = (ConfigHolder)this.delegateB.get();
                return new ConfiguredService(context, config);
            }
            // Case 0 falls out of the switch into the store-building code below.
            case 0: 
        }
        Context context = (Context)this.delegateA.instance;
        ExecutionContext coroutineContext = (ExecutionContext)this.delegateB.get();
        context.getClass();
        coroutineContext.getClass();
        // Builds a store from the default serializer, a decoder around a dispatch lambda, a scope
        // on the supplied coroutine context and a lambda capturing the context.
        return StoreFactory.create(StoreDefaults.serializer, new Mp4VttDecoder(new DispatchLambda((byte)14)), ScopeFactory.create(coroutineContext), new ContextLambda(context, (byte)1));
    }

    public ServiceProvider2(DelegateProvider delegateProvider, ProviderSupplier providerSupplier, byte by) {
        this.caseId = by;
        this.delegateA = delegateProvider;
        this.delegateB = providerSupplier;
    }
}
