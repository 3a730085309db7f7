package unnamed;

public final class StoreHolder extends NodeUtils implements StoreApi {

    public final StoreScope scope;

    public StoreHolder(ki3 factory) {
        // The scope is created once, when the holder is built.
        this.scope = ScopeFactory.create(factory);
    }

}
