/*
 * Callback that receives a result bundle with its request and result keys.
 */
package unnamed;

import android.os.Bundle;

public interface ResultListener {
    void onResult(String requestKey, String resultKey, Bundle result);
}
