/*
 * Holds a process-wide, copy-on-write list of clients that can be iterated while other threads add
 * to it. When the list is empty, getKmsClient throws a GeneralSecurityException naming the key
 * URI.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClients {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static void getKmsClient(String keyUri) throws GeneralSecurityException {
        Iterator iterator = clients.iterator();
        if (iterator.hasNext()) {
            throw CommonUtils.newClassCastException(iterator);
        }
        throw new GeneralSecurityException("No KMS client does support: ".concat(String.valueOf(keyUri)));
    }
}
