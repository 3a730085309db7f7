/*
 * Interface computing one byte array from two, possibly throwing GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface MacComputer {
   byte[] computeMac(byte[] first, byte[] second) throws GeneralSecurityException;
}
