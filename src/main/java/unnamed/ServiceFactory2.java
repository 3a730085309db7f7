/*
 * Provider that assembles a new ServiceBundle on each get call from five injected providers.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory2 implements Provider2 {
    public final Provider2 executorProvider;
    public final Provider2 registryProvider;
    public final ClientProvider configProvider;
    public final Provider2 dependencyProvider;
    public final Provider2 secondDependencyProvider;

    /**
     * Only stores the providers; none of them is called until get.
     */
    public ServiceFactory2(Provider2 provider2, Provider2 provider22, ClientProvider clientProvider, Provider2 provider23, Provider2 provider24) {
        this.executorProvider = provider2;
        this.registryProvider = provider22;
        this.configProvider = clientProvider;
        this.dependencyProvider = provider23;
        this.secondDependencyProvider = provider24;
    }

    @Override // unnamed.Provider2
    public final Object get() {
        // Providers are queried in this order: executor, registry, config, then the two dependency
        // providers. Each result is cast to its expected type, so a mismatched provider fails here
        // with ClassCastException.
        Executor executor = (Executor) this.executorProvider.get();
        TransportBackendRegistry transportBackendRegistry = (TransportBackendRegistry) this.registryProvider.get();
        ClientConfig clientConfig = (ClientConfig) this.configProvider.get();
        return new ServiceBundle(executor, transportBackendRegistry, clientConfig, (DependencyProvider) this.dependencyProvider.get(), (DependencyProvider) this.secondDependencyProvider.get());
    }
}
