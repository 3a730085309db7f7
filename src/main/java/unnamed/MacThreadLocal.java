/*
 * Gives each thread its own Mac, created on the thread's first get from the algorithm and key in
 * HmacKeyState, since a Mac instance keeps running state.
 */
package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class MacThreadLocal extends ThreadLocal {
    public final HmacKeyState keyParams;

    public MacThreadLocal(HmacKeyState keyParams) {
        this.keyParams = keyParams;
    }

    @Override
    public final Object initialValue() {
        HmacKeyState state = this.keyParams;
        try {
            Mac mac = (Mac) CryptoEngines.MAC.getInstance((String) state.algorithm);
            mac.init((SecretKeySpec) state.key);
            return mac;
        } catch (GeneralSecurityException e) {
            ErrorLogger2.report(e);
            return null;
        }
    }
}
