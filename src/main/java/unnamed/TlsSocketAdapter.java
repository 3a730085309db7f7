/*
 * Socket adapter factory whose create builds a ProviderSocketAdapter.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class TlsSocketAdapter implements SocketAdapterFactory {
   @Override
   public final boolean matches(SSLSocket socket) {
      boolean supported = ProviderSocketAdapter.isSupported;
      return false;
   }

   @Override
   public final SocketAdapter create(SSLSocket socket) {
      // The socket argument is not used; each call returns a new adapter.
      return new ProviderSocketAdapter();
   }
}
