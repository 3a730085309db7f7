/*
 * Receives UDP datagrams from the URI's host and port, joining the group first when the address is
 * multicast. Open binds the socket and reports an unknown length. Read hands out each received
 * packet over as many calls as the caller's buffer needs. Close leaves the group, releases the
 * socket and resets the read state.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;

public final class UdpDataSource extends BaseDataSource {
   public final byte[] packetBuffer;
   public final DatagramPacket packet;
   public Uri uri;
   public DatagramSocket socket;
   public MulticastSocket multicastSocket;
   public InetAddress address;
   public boolean opened;
   public int packetOffset;

   public UdpDataSource(int maxPacketSize) {
      super(true);
      this.packetBuffer = new byte[maxPacketSize];
      this.packet = new DatagramPacket(this.packetBuffer, 0, maxPacketSize);
   }

   @Override
   public long open(DataSpec dataSpec) throws androidx.media3.datasource.UdpDataSource.UdpDataSourceException {
      this.uri = dataSpec.uri;
      String host = this.uri.getHost();
      // A URI without a host fails here, before transferInitializing is reported.
      Objects.requireNonNull(host);
      int port = this.uri.getPort();
      transferInitializing();

      try {
         this.address = InetAddress.getByName(host);
         InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
         if (this.address.isMulticastAddress()) {
            this.multicastSocket = new MulticastSocket(socketAddress);
            this.multicastSocket.joinGroup(this.address);
            this.socket = this.multicastSocket;
         } else {
            this.socket = new DatagramSocket(socketAddress);
         }

         // A receive that waits longer than 8000 ms throws SocketTimeoutException, which read
         // turns into its own exception.
         this.socket.setSoTimeout(8000);
      } catch (SecurityException e) {
         throw new androidx.media3.datasource.UdpDataSource.UdpDataSourceException(2006, e);
      } catch (IOException e) {
         throw new androidx.media3.datasource.UdpDataSource.UdpDataSourceException(2001, e);
      }

      this.opened = true;
      transferStarted(dataSpec);
      // The length returned is -1, so no byte count is promised to the caller.
      return -1L;
   }

   @Override
   public int read(byte[] buffer, int offset, int length) throws androidx.media3.datasource.UdpDataSource.UdpDataSourceException {
      if (length == 0) {
         return 0;
      } else {
         // A new datagram is received only once the previous one has been fully handed out, and
         // its whole length is counted as transferred at receive time.
         if (this.packetOffset == 0) {
            try {
               Objects.requireNonNull(this.socket).receive(this.packet);
            } catch (SocketTimeoutException e) {
               throw new androidx.media3.datasource.UdpDataSource.UdpDataSourceException(2002, e);
            } catch (IOException e) {
               throw new androidx.media3.datasource.UdpDataSource.UdpDataSourceException(2001, e);
            }

            this.packetOffset = this.packet.getLength();
            bytesTransferred(this.packetOffset);
         }

         // packetOffset holds the bytes of the current packet not yet handed out
         int packetRemaining = this.packet.getLength();
         int bytesToRead = this.packetOffset;
         int bytesRead = Math.min(bytesToRead, length);
         // The copy starts at the packet length minus the bytes still pending. For example, with a
         // 1000-byte packet and 300-byte reads, the first call copies bytes 0 to 299 and leaves
         // 700 pending, and the next call starts at 300.
         System.arraycopy(this.packetBuffer, packetRemaining - bytesToRead, buffer, offset, bytesRead);
         this.packetOffset -= bytesRead;
         return bytesRead;
      }
   }

   @Override
   public Uri getUri() {
      return this.uri;
   }

   @Override
   public void close() {
      this.uri = null;
      if (this.multicastSocket != null) {
         try {
            // A failure to leave the group is ignored, so the socket below is still closed.
            this.multicastSocket.leaveGroup(Objects.requireNonNull(this.address));
         } catch (IOException e) {
         }

         this.multicastSocket = null;
      }

      if (this.socket != null) {
         this.socket.close();
         this.socket = null;
      }

      this.address = null;
      this.packetOffset = 0;
      // TransferEnded is reported only after a successful open, so closing after a failed open
      // reports nothing.
      if (this.opened) {
         this.opened = false;
         transferEnded();
      }
   }
}
