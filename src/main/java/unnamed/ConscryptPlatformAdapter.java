/*
 * Claims a socket only when the mg1.b flag is set and Conscrypt recognizes the socket as its own;
 * h returns a fresh mg1 on each call.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptPlatformAdapter implements q72 {
    @Override
    public final j19 h(SSLSocket sslSocket) {
        return new mg1();
    }

    @Override
    public final boolean a(SSLSocket sslSocket) {
        return mg1.b && Conscrypt.isConscrypt(sslSocket);
    }
}
