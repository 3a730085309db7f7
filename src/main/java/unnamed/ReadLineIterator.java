/*
 * Iterates over the text of entries from a shared resource, reading each entry's first source as a
 * UTF-8 string and then closing the entry. One value is buffered at a time: hasNext fills it, next
 * hands it out and clears it, and remove deletes the last returned entry through the underlying
 * iterator.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

public final class ReadLineIterator implements Iterator, ClosingIterator {
    public String nextValue;
    public boolean consumed;
    public final ResourceIterator source;

    public ReadLineIterator(ReadLineRequest readLineRequest) {
        SharedResource sharedResource = readLineRequest.source;
        ResourceIterator resourceIterator;
        // The resource is locked only while it is opened and the iterator is created; later reads
        // run without that lock.
        synchronized (sharedResource) {
            sharedResource.ensureOpen();
            resourceIterator = new ResourceIterator(sharedResource);
        }
        this.source = resourceIterator;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextValue == null) {
            // Fetching a new value resets consumed, so remove is allowed right after next but not
            // after a hasNext that fetched another entry.
            this.consumed = false;
            while (this.source.hasNext()) {
                Closeable closeable = (Closeable) this.source.next();
                try {
                    try {
                        ListResponse listResponse = (ListResponse) closeable;
                        this.nextValue = Okio.buffer((ByteBuffer) listResponse.sources.get(0)).readUtf8();
                    } catch (Throwable th) {
                        // A read failure closes the entry with the error attached and rethrows. An
                        // IOException from the read or the close is then swallowed by the outer
                        // catch, and the next entry is tried.
                        ContextUtil.closeSuppressed(closeable, th);
                        throw th;
                    }
                    closeable.close();
                    return true;
                } catch (IOException unused) {
                    // Entries that fail to read or close are skipped
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            String str = this.nextValue;
            this.nextValue = null;
            this.consumed = true;
            return str;
        }
        CoroutineUtils2.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.consumed) {
            this.source.remove();
        } else {
            CoroutineUtils2.throwIllegalState("remove() before next()");
        }
    }
}
