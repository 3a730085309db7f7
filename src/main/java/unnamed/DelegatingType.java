/*
 * Type wrapper around a delegate that builds a new type only when the requested nullability or
 * attributes differ from its own.
 */
package unnamed;

public abstract class DelegatingType extends i82 {
   public final xv8 delegate;

   public DelegatingType(xv8 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final vea k0(w2a attributes) {
      return this.m0_2(attributes);
   }

   @Override
   public final xv8 l0_2(boolean nullable) {
      xv8 type;
      if (nullable == this.f0()) {
         type = this;
      } else {
         // The nullability is changed on the delegate first, then this type's attributes from Y()
         // are applied again to the result.
         type = this.delegate.l0_2(nullable).m0_2(this.Y());
      }

      return type;
   }

   @Override
   public final xv8 m0_2(w2a attributes) {
      xv8 type;
      // Compared by reference, so the identical attributes object returns this without wrapping in
      // aw8.
      if (attributes != this.Y()) {
         type = new aw8(this, attributes);
      } else {
         type = this;
      }

      return type;
   }

   @Override
   public final xv8 n0() {
      return this.delegate;
   }
}
