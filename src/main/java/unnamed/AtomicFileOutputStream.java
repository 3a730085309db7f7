/*
 * Output stream over one file whose close flushes, syncs the data to the storage device through
 * the file descriptor, and then closes it. Writes and flush go straight to the file.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {
  public final FileOutputStream file;
  /**
   * Makes close idempotent: every call after the first returns at once.
   */
  public boolean closed = false;

  public AtomicFileOutputStream(File f) throws FileNotFoundException {
    this.file = new FileOutputStream(f);
  }

  @Override
  public final void close() throws IOException {
    FileOutputStream fileOutputStream = this.file;
    if (this.closed) {
      return;
    }
    this.closed = true;
    flush();
    // A failed sync is only logged, and the file is still closed.
    try {
      fileOutputStream.getFD().sync();
    } catch (IOException e) {
      AppLog.warn("AtomicFile", "Failed to sync file descriptor:", e);
    }
    fileOutputStream.close();
  }

  @Override
  public final void flush() throws IOException {
    this.file.flush();
  }

  public final void write(int i) throws IOException {
    this.file.write(i);
  }

  public final void write(byte[] b) throws IOException {
    this.file.write(b);
  }

  public final void write(byte[] b, int off, int len) throws IOException {
    this.file.write(b, off, len);
  }
}
