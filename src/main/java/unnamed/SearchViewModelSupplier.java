/*
 * Supplies one of three view-model inputs from the search activity, chosen by kind: 0 the default
 * provider factory, 1 the view-model store, any other value the default creation extras.
 */
package unnamed;

import net.soldenia.android.ui.main.search.SearchActivity;
import kotlin.jvm.functions.Function0;

public final class SearchViewModelSupplier implements Function0 {
   public final byte kind;
   public final SearchActivity activity;

   public SearchViewModelSupplier(SearchActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      SearchActivity activity = this.activity;

      // Values are read from the activity on every invoke, not captured at construction.
      switch (kind) {
         case 0:
            return activity.getDefaultViewModelProviderFactory();
         case 1:
            return activity.getViewModelStore();
         default:
            return activity.getDefaultViewModelCreationExtras();
      }
   }
}
