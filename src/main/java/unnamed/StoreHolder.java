/*
 * Wraps a StoreScope built from the given factory once, at construction time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StoreHolder extends NodeUtils implements StoreApi {

    public final StoreScope scope;

    public StoreHolder(Function0 factory) {
        this.scope = ScopeFactory.create(factory);
    }

}
