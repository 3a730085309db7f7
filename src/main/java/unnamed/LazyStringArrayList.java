/*
 * String list whose backing ArrayList may hold Strings, ByteArraySequence objects or raw byte
 * arrays, decoded as UTF-8 when read. get writes the decoded String back into the list only when
 * the bytes are valid UTF-8, so invalid bytes are decoded again on every read. Each mutator calls
 * ensureIsMutable first and increments modCount. remove and set return the old element as a
 * decoded String.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends AbstractMessageList implements RandomAccess, LazyStringList {
    /**
     * Holds String, ByteArraySequence or byte[] elements; any other element type makes get, remove
     * and set throw ClassCastException.
     */
    public final ArrayList list;

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList(int capacity) {
        super();
        ArrayList arrayList = new ArrayList(capacity);
        this.list = arrayList;
    }

    public LazyStringArrayList(ArrayList arrayList) {
        this.list = arrayList;
    }

    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        // A LazyStringList source contributes its unmodifiableView instead of itself. For this
        // class that view holds the raw stored elements, so byte entries stay undecoded.
        Collection elements = collection instanceof LazyStringList ? ((LazyStringList) collection).unmodifiableView() : collection;
        boolean addAll = this.list.addAll(i, elements);
        this.modCount++;
        return addAll;
    }

    @Override
    public final String get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) obj;
            Charset charset = ProtoUtil.UTF8;
            int size = sequence.size();
            String str = "";
            // An empty sequence yields "" without reading its bytes; a nonempty one is assumed to
            // be a ByteArraySequence.
            if (size != 0) {
                ByteArraySequence arraySequence = (ByteArraySequence) sequence;
                str = new String(arraySequence.bytes, 0, arraySequence.size(), charset);
            }
            ByteArraySequence arraySequence2 = (ByteArraySequence) sequence;
            byte[] bytes = arraySequence2.bytes;
            Utf8Support.processor.getClass();
            // Caching only valid UTF-8 keeps the stored bytes intact when decoding would have
            // replaced malformed sequences.
            if (Utf8Processor.isValid(0, bytes, arraySequence2.size())) {
                arrayList.set(i, str);
            }
            return str;
        }
        // Any element that is neither String nor ByteSequence is treated as a byte array.
        byte[] rawBytes = (byte[]) obj;
        String decoded = new String(rawBytes, ProtoUtil.UTF8);
        Utf8Support.processor.getClass();
        if (Utf8Processor.isValid(0, rawBytes, rawBytes.length)) {
            arrayList.set(i, decoded);
        }
        return decoded;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final void addByteString(ByteArraySequence sequence) {
        ensureIsMutable();
        // Stored undecoded; get converts the bytes when they are first read.
        this.list.add(sequence);
        this.modCount++;
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object remove = this.list.remove(i);
        this.modCount++;
        if (remove instanceof String) {
            return (String) remove;
        }
        if (remove instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) remove;
            Charset charset = ProtoUtil.UTF8;
            if (sequence.size() == 0) {
                return "";
            }
            ByteArraySequence arraySequence = (ByteArraySequence) sequence;
            return new String(arraySequence.bytes, 0, arraySequence.size(), charset);
        }
        byte[] bytes = (byte[]) remove;
        return new String(bytes, ProtoUtil.UTF8);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteSequence) {
            ByteSequence sequence = (ByteSequence) previous;
            Charset charset = ProtoUtil.UTF8;
            if (sequence.size() == 0) {
                return "";
            }
            ByteArraySequence arraySequence = (ByteArraySequence) sequence;
            return new String(arraySequence.bytes, 0, arraySequence.size(), charset);
        }
        byte[] bytes = (byte[]) previous;
        return new String(bytes, ProtoUtil.UTF8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final ProtoList subList(int i) {
        ArrayList arrayList = this.list;
        // Acts as a capacity-growing copy, so i must be at least the current size. For example,
        // size 3 and i 10 give a new mutable list with capacity 10 and the same 3 raw elements; a
        // smaller i goes to Checks.fail.
        if (i >= arrayList.size()) {
            ArrayList copy = new ArrayList(i);
            copy.addAll(arrayList);
            return new LazyStringArrayList(copy);
        }
        Checks.fail();
        return null;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    @Override
    public final LazyStringList mutableCopy() {
        // A mutable list is wrapped in an UnmodifiableLazyStringList; an immutable one is returned
        // as is.
        if (isMutable) {
            return new UnmodifiableLazyStringList(this);
        }
        return this;
    }

    @Override
    public final List unmodifiableView() {
        // Read-only live view of the backing list, exposing the raw elements without decoding
        // them.
        return Collections.unmodifiableList(this.list);
    }
}
