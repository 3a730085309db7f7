/*
 * Serializer support for object arrays with an ArrayList as the decoding builder: elements are
 * inserted into the list, then toArray copies them into an array typed by the given Kotlin class,
 * while encoding reads length and elements straight from the array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.JvmClassMappingKt;

public final class ListArrayAdapter extends ArrayBase {
   public final KClass componentType;
   public final ArrayDescriptor descriptor;

   public ListArrayAdapter(KClass componentType, KSerializer elementSerializer) {
      super(elementSerializer);
      this.componentType = componentType;
      // requireNonNull makes construction fail at once if the element serializer yields no
      // descriptor.
      this.descriptor = new ArrayDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), (byte)0);
   }

   @Override
   public final int size(Object builder) {
      ArrayList collection = (ArrayList)builder;
      return collection.size();
   }

   @Override
   public final Iterator iterator(Object array) {
      Object[] items = (Object[])array;
      return ArrayIteratorKt.iterator(items);
   }

   @Override
   public final int length(Object array) {
      Object[] items = (Object[])array;
      return items.length;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return this.descriptor;
   }

   @Override
   public final Object toArray(Object builder) {
      ArrayList collection = (ArrayList)builder;
      KClass componentType = this.componentType;
      // A reflective array of the class's Java type yields e.g. String[] rather than Object[], and
      // since its length equals the list size, toArray fills and returns this same array.
      Object result = Array.newInstance(JvmClassMappingKt.getJavaClass(componentType), collection.size());
      Object[] items = collection.toArray((Object[])result);
      return items;
   }

   @Override
   public final Object fromCollection(Object array) {
      throw null;
   }

   @Override
   public final void insert(int index, Object builder, Object element) {
      ArrayList collection = (ArrayList)builder;
      // add shifts later elements right; an index past the current size throws
      // IndexOutOfBoundsException.
      collection.add(index, element);
   }
}
