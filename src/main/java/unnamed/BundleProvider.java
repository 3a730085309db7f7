/*
 * Declares one method that supplies an Android Bundle to its callers.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {
    Bundle getBundle();
}
