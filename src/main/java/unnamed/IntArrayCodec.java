/*
 * Adapts int arrays to the re7 base. It reports an array's length and wraps an array in a zb4
 * builder. It appends each decoded element to that builder and encodes the first size elements by
 * index.
 */
package unnamed;

public final class IntArrayCodec extends re7 {
   /**
    * Shared instance built with oc4.a as its element serializer.
    */
   public static final IntArrayCodec INSTANCE = new IntArrayCodec(oc4.a);

   public IntArrayCodec(fp4 elementSerializer) {
      super(elementSerializer);
   }

   @Override
   public final int d(Object array) {
      int[] values = (int[])array;
      return values.length;
   }

   @Override
   public final void f(vd1 decoder, int index, Object builder) {
      zb4 intBuilder = (zb4)builder;
      int value = decoder.r(this.b, index);
      // pe7.c runs on the builder before the write; the value goes into slot b, then b moves up by
      // one.
      pe7.c(intBuilder);
      intBuilder.a[intBuilder.b++] = value;
   }

   @Override
   public final Object g(Object array) {
      int[] values = (int[])array;
      zb4 intBuilder = new zb4();
      intBuilder.a = values;
      // The builder starts with its count equal to the array length before b(10) is called on it.
      intBuilder.b = values.length;
      intBuilder.b(10);
      return intBuilder;
   }

   @Override
   public final Object j() {
      return new int[0];
   }

   @Override
   public final void k(wd1 encoder, Object array, int size) {
      int[] values = (int[])array;
      // Writes only indices 0 to size - 1, each with its index and this.b.
      for(int i = 0; i < size; i++) {
         ((nja)encoder).i0(i, values[i], this.b);
      }
   }
}
