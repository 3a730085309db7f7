/*
 * Supplies one of three view-model inputs from the activity, chosen by kind: 0 the default
 * provider factory, 1 the view-model store, any other value the default creation extras.
 */
package unnamed;

import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity;
import kotlin.jvm.functions.Function0;

public final class ProfileSelectionViewModelSupplier implements Function0 {
   public final byte kind;
   public final ProfileSelectionSettingsActivity activity;

   public ProfileSelectionViewModelSupplier(ProfileSelectionSettingsActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ProfileSelectionSettingsActivity activity = this.activity;
      // Values are read from the activity on every invoke, not captured at construction.
      switch(kind) {
         case 0:
            return activity.getDefaultViewModelProviderFactory();
         case 1:
            return activity.getViewModelStore();
         default:
            return activity.getDefaultViewModelCreationExtras();
      }
   }
}
