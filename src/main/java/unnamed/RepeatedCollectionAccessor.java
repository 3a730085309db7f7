/*
 * Serializes repeated values into one of three collection types picked by kind: 0 builds an
 * ArrayList, 1 a HashSet, and any other value a LinkedHashSet. The constructor wraps the element
 * serializer's descriptor in a CollectionDescriptor whose tag byte also depends on kind. Decoding
 * creates a builder, inserts each element into it and returns that builder as the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class RepeatedCollectionAccessor extends CollectionSerializerBase {
    public final byte kind;
    public final DescriptorBase fieldDescriptor;

    /**
     * Kind 1 maps to tag 2, kind 2 to tag 3, and every other kind, including 0, to tag 1. A null
     * element descriptor fails here with NullPointerException.
     */
    public RepeatedCollectionAccessor(ElementSerializer elementSerializer, byte kind) {
      super(elementSerializer);
      this.kind = kind;
        switch (kind) {
            case 1:
                this.fieldDescriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte) 2);
                return;
            case 2:
                this.fieldDescriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte) 3);
                return;
            default:
                this.fieldDescriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte) 1);
        }
    }

    /**
     * Every branch returns the descriptor built in the constructor.
     */
    @Override
    public final ElementDescriptor getDescriptor() {
      switch (kind) {
        case 0:
            return (CollectionDescriptor) this.fieldDescriptor;
        case 1:
            return (CollectionDescriptor) this.fieldDescriptor;
        default:
            return (CollectionDescriptor) this.fieldDescriptor;
      }
    }

    @Override
    public final Object builder() {
        switch (kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    /**
     * For the set kinds the size counts distinct elements, so it can be smaller than the number of
     * inserted elements.
     */
    @Override
    public final int builderSize(Object builder) {
        switch (kind) {
            case 0: {
                ArrayList<Object> list = (ArrayList) builder;
                return list.size();
            }
            case 1: {
                HashSet<Object> set = (HashSet) builder;
                return set.size();
            }
            default: {
                LinkedHashSet<Object> linkedHashSet = (LinkedHashSet) builder;
                return linkedHashSet.size();
            }
        }
    }

    @Override
    public final Object toBuilder(Object value) {
        switch (kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            default:
                throw null;
        }
    }

    /**
     * The builder itself is returned, so the result and the builder are the same object.
     */
    @Override
    public final Object toResult(Object builder) {
        switch (kind) {
            case 0: {
                ArrayList<Object> list = (ArrayList) builder;
                return list;
            }
            case 1: {
                HashSet<Object> set = (HashSet) builder;
                return set;
            }
            default: {
                LinkedHashSet<Object> linkedHashSet = (LinkedHashSet) builder;
                return linkedHashSet;
            }
        }
    }

    /**
     * Lists insert at index, shifting later elements, and require 0 <= index <= size. Sets ignore
     * index and drop duplicates, so inserting a, b, a yields two elements, kept in insertion order
     * only by LinkedHashSet.
     */
    @Override
    public final void insert(int index, Object collection, Object element) {
        switch (kind) {
            case 0: {
                ArrayList<Object> list = (ArrayList) collection;
                list.add(index, element);
                return;
            }
            case 1: {
                HashSet<Object> set = (HashSet) collection;
                set.add(element);
                return;
            }
            default: {
                LinkedHashSet<Object> linkedHashSet = (LinkedHashSet) collection;
                linkedHashSet.add(element);
                return;
            }
        }
    }
}
