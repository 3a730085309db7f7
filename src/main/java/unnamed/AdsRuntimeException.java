/*
 * Declares a final unchecked Android runtime exception built from a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class AdsRuntimeException extends AndroidRuntimeException {
    public AdsRuntimeException(String message) {
        super(message);
    }
}
