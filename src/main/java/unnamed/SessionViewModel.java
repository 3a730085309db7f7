/*
 * View model that, when cleared, runs the base cleanup first. It then looks up a scoped entry
 * point from its injector and releases the object behind that entry point's lazy delegate.
 */
package unnamed;

public final class SessionViewModel extends BaseViewModel {
    public final ScopeProvider scope;
    public final ScopedInjector tokenStore;

    public SessionViewModel(ScopedInjector scopedInjector, ScopeProvider scopeProvider) {
        this.tokenStore = scopedInjector;
        this.scope = scopeProvider;
    }

    @Override // unnamed.BaseViewModel
    public final void onCleared() {
        super.onCleared();
        ((ReleasableHolder) ((ScopedInjector) (ScopedEntryPoint) EntryPointAccess.get(this.tokenStore, ScopedEntryPoint.class)).lazyDelegate.get()).release();
    }
}
