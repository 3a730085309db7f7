package unnamed;

import android.os.Bundle;

public final class BundleHolder {
   /**
    * Each holder owns its own Bundle, empty at creation.
    */
   public final Bundle bundle = new Bundle();
}
