/*
 * Reads the owner's store once at construction, failing on a null owner or store, and returns that
 * same store from every getStore call.
 */
package unnamed;

public final class ViewModelStoreProvider extends StoreHolderBase {
   public final ModelStore store;

   public ViewModelStoreProvider(StoreOwner owner) {
      owner.getClass();
      ModelStore store = owner.getModelStore();
      store.getClass();
      this.store = store;
   }

   @Override
   public final StoreHandle getStore() {
      return this.store;
   }
}
