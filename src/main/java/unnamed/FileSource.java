/*
 * Source that reads a FileHandle's file from its own position into Buffer segments. Sources
 * sharing a handle each seek and read under the handle's monitor, and each close counts down
 * openStreamCount under the handle's lock, closing the file only once the count reaches zero and
 * the handle is already closed.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements Source {
    public final FileHandle handle;
    public long position;
    public boolean closed;

    public FileSource(FileHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final void close() throws IOException {
        FileHandle handle = this.handle;
        // A second close returns here, so the shared count drops only once per source.
        if (closed) return;
        closed = true;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            int i = handle.openStreamCount - 1;
            handle.openStreamCount = i;
            if (i != 0) return;
            if (!handle.closed) return;
        } finally {
            lock.unlock();
        }
        // Closes under the handle's monitor so it cannot interleave with another source's seek and
        // read.
        synchronized (handle) {
            handle.file.close();
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            long j;
            sink.getClass();
            if (!closed) {
                FileHandle handle = this.handle;
                long start = this.position;
                if (byteCount >= 0) {
                    // Example: position 100, byteCount 10000, empty segments: the first pass reads
                    // up to 8192 bytes (cursor 8292), the second up to 1808 (cursor 10100), then
                    // 10000 is returned and position becomes 10100.
                    long endPosition = byteCount + start;
                    long cursor = start;
                    while (true) {
                        if (cursor < endPosition) {
                            Segment segment = sink.writableSegment(1);
                            byte[] data = segment.data;
                            int limit = segment.limit;
                            // Reads at most the room left in the 8192-byte segment;
                            // writableSegment may return a tail segment already filled up to
                            // limit.
                            int toRead = (int) Math.min(endPosition - cursor, 8192 - limit);
                            synchronized (handle) {
                                data.getClass();
                                // Seek and read stay under the monitor so another thread's seek on
                                // the same file cannot fall between them.
                                handle.file.seek(cursor);
                                int bytesRead = 0;
                                while (true) {
                                    if (bytesRead < toRead) {
                                        int n = handle.file.read(data, limit + bytesRead, toRead - bytesRead);
                                        if (n != -1) {
                                            bytesRead += n;
                                            continue;
                                        }
                                        // End of file before any byte in this pass gives -1; a
                                        // partial pass keeps its count.
                                        if (bytesRead == 0) {
                                            bytesRead = -1;
                                        }
                                    }
                                    break;
                                }
                                j = bytesRead;
                            }
                            if (j != -1) {
                                segment.limit += j;
                                cursor += j;
                                sink.size += j;
                            } else {
                                // A segment left empty is popped and returned to the pool so the
                                // buffer keeps no empty segment.
                                if (segment.pos == segment.limit) {
                                    sink.head = segment.pop();
                                    SegmentPool.recycle(segment);
                                }
                                // Returns -1 only when nothing at all was read in this call;
                                // otherwise the bytes read so far.
                                if (start == cursor) {
                                    j = -1;
                                    break;
                                }
                                j = cursor - start;
                                break;
                            }
                        } else {
                            j = cursor - start;
                            break;
                        }
                    }
                    if (j != -1) {
                        position += j;
                    }
                    return j;
                }
                // A negative byteCount is logged and 0 is returned without reading.
                Logger3.log(CommonUtils.appendLong(byteCount, "byteCount < 0: "));
                return 0;
            }
            CoroutineErrors.fail("closed");
            return 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the file without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
