/*
 * Singleton that converts a record with one optional integer property, wait_time, to and from an
 * encoded form, using a descriptor built once in the static block. Decoding gathers the value and
 * a bitmask of the properties seen, and encoding writes the value back from v61.
 */
package unnamed;

public final class CodeRateLimitSerializer implements cl3 {
   public static final CodeRateLimitSerializer INSTANCE;
   private static final ym8 descriptor;

   static {
      CodeRateLimitSerializer serializer = new CodeRateLimitSerializer();
      // INSTANCE is assigned before the descriptor is built, and the descriptor receives this same
      // instance.
      INSTANCE = serializer;
      xa7 generatedDescriptor = new xa7("net.soldenia.player.core.network.model.CodeRateLimit", serializer, 1);
      generatedDescriptor.j("wait_time", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final fp4[] childSerializers() {
      return new fp4[]{ox0.z(oc4.a)};
   }

   @Override
   public final Object deserialize(vz1 decoder) {
      ym8 descriptor = CodeRateLimitSerializer.descriptor;
      vd1 beginStructure = decoder.c(descriptor);
      boolean continueLoop = true;
      // Bitmask of the properties read, where bit 0 is set once wait_time is seen.
      int property = 0;
      Integer waitTime = null;
      while (continueLoop) {
         int index = beginStructure.h(descriptor);
         // An index of -1 ends the loop and index 0 stores the wait time; any other index goes to
         // uk8.d and decoding returns null.
         if (index == -1) {
            continueLoop = false;
         } else {
            if (index != 0) {
               uk8.d(index);
               return null;
            }

            waitTime = (Integer) beginStructure.w(descriptor, 0, oc4.a, waitTime);
            property |= 1;
         }
      }

      beginStructure.b(descriptor);
      // Empty input yields v61(0, null), and input holding wait_time 30 yields v61(1, 30).
      return new v61(property, waitTime);
   }

   @Override
   public final ym8 getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(eq2 encoder, Object value) {
      v61 rateLimit = (v61) value;
      Integer waitTime = rateLimit.a;
      ym8 descriptor = CodeRateLimitSerializer.descriptor;
      wd1 beginStructure = encoder.c(descriptor);
      // The optional field is written only when required or when it holds a value
      if (beginStructure.e(descriptor) || waitTime != null) {
         beginStructure.p(descriptor, 0, oc4.a, waitTime);
      }

      beginStructure.b(descriptor);
   }

   @Override
   public final fp4[] typeParametersSerializers() {
      return dub.h;
   }
}
