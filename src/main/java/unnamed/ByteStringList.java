/*
 * A list of strings whose slots may hold a String, a ByteBlock or a raw byte[], decoded to text
 * with TextEncoding.CHARSET only when read. A get call on a byte slot decodes it and writes the
 * String back into the slot when ByteValidator accepts the bytes, so later reads skip decoding.
 * Every mutator calls ensureMutable before touching the backing list. The no-argument constructor
 * wraps an empty immutable list and passes false to the base class, giving a read-only instance.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ByteStringList
extends ProtoListBase
implements RandomAccess,
StringListView {
    /**
     * Backing storage whose entries are Strings, ByteBlocks or byte arrays; getRaw returns them
     * without decoding.
     */
    public final List list;

    static {
        new ByteStringList();
    }

    public ByteStringList(int capacity) {
        super(true);
        ArrayList arrayList = new ArrayList(capacity);
        this.list = arrayList;
    }

    @Override
    public final void add(int index, Object object) {
        // The cast comes before ensureMutable, so a non-String argument throws ClassCastException
        // even on a read-only list.
        String value = (String)object;
        this.ensureMutable();
        this.list.add(index, value);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        this.ensureMutable();
        Collection elements = collection;
        // Another StringListView contributes its raw entries, so its byte slots are copied as
        // bytes instead of being decoded first.
        if (collection instanceof StringListView) {
            elements = ((StringListView)collection).underlyingElements();
        }
        boolean changed = this.list.addAll(index, elements);
        this.modCount++;
        return changed;
    }

    @Override
    public final void clear() {
        this.ensureMutable();
        this.list.clear();
        this.modCount++;
    }

    @Override
    public final Object getRaw(int index) {
        return this.list.get(index);
    }

    @Override
    public final String get(int index) {
        Object object = this.list.get(index);
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof ByteBlock) {
            ByteBlock block = (ByteBlock)object;
            Charset charset = TextEncoding.CHARSET;
            String decoded;
            // An empty block gives the empty string without building a new String.
            if (block.length() == 0) {
                decoded = "";
            } else {
                decoded = new String(block.bytes, 0, block.length(), charset);
            }
            byte[] byteArray = block.bytes;
            int length = block.length();
            // Cache the decoded form only when the bytes are valid
            if (ByteValidator.isValid(length, byteArray)) {
                this.list.set(index, decoded);
            }
            return decoded;
        }
        // Anything that is neither a String nor a ByteBlock is taken to be a byte array, and any
        // other type throws ClassCastException here.
        byte[] byteArray = (byte[])object;
        String decoded = new String(byteArray, TextEncoding.CHARSET);
        int length = byteArray.length;
        if (ByteValidator.isValid(length, byteArray)) {
            this.list.set(index, decoded);
        }
        return decoded;
    }

    @Override
    public final Object remove(int index) {
        this.ensureMutable();
        // The removed entry is decoded for the caller but not stored back, since it has already
        // left the list.
        Object object = this.list.remove(index);
        this.modCount++;
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof ByteBlock) {
            ByteBlock block = (ByteBlock)object;
            Charset charset = TextEncoding.CHARSET;
            if (block.length() == 0) {
                return "";
            }
            return new String(block.bytes, 0, block.length(), charset);
        }
        byte[] byteArray = (byte[])object;
        return new String(byteArray, TextEncoding.CHARSET);
    }

    @Override
    public final Object set(int index, Object object) {
        String value = (String)object;
        this.ensureMutable();
        // Unlike add, this path leaves modCount unchanged, and the previous entry is decoded the
        // same way remove decodes it.
        Object previous = this.list.set(index, value);
        if (previous instanceof String) {
            return (String)previous;
        }
        if (previous instanceof ByteBlock) {
            ByteBlock block = (ByteBlock)previous;
            Charset charset = TextEncoding.CHARSET;
            if (block.length() == 0) {
                return "";
            }
            return new String(block.bytes, 0, block.length(), charset);
        }
        byte[] byteArray = (byte[])previous;
        return new String(byteArray, TextEncoding.CHARSET);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final StringListView unmodifiableView() {
        // A mutable list is wrapped in an UnmodifiableStringList, and a read-only one is returned
        // as itself.
        if (this.isMutable) {
            return new UnmodifiableStringList(this);
        }
        return this;
    }

    @Override
    public final ResizableList copyWithCapacity(int capacity) {
        List list = this.list;
        // The new capacity must hold every current entry: copying 5 entries with capacity 8
        // succeeds, while capacity 3 goes to ErrorHelpers.fail.
        if (capacity >= list.size()) {
            ArrayList arrayList = new ArrayList(capacity);
            arrayList.addAll(list);
            return new ByteStringList(arrayList);
        }
        ErrorHelpers.fail();
        return null;
    }

    @Override
    public final List underlyingElements() {
        // A read-only view over the live backing list, so later changes to this list show through
        // it.
        return Collections.unmodifiableList(this.list);
    }

    /**
     * Adopts the given ArrayList directly as mutable storage without copying it.
     */
    public ByteStringList(ArrayList arrayList) {
        super(true);
        this.list = arrayList;
    }

    public ByteStringList() {
        super(false);
        this.list = Collections.emptyList();
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }
}
