/*
 * Builder that records an int value and a mode, then on apply writes a type derived from the mode,
 * plus the value, into an s60 target created on first use.
 */
package unnamed;

public final class ShapeBuilder extends is3 {
   public int mode;
   public int value;
   public s60 target;

   public ShapeBuilder(a89 targetProvider, int id) {
      super(targetProvider, id);
   }

   @Override
   public final ph1 k(int value) {
      this.value = value;
      return this;
   }

   @Override
   public final ph1 l(Float value) {
      // A Float is converted by k0.c before being stored as the int value.
      this.value = k0.c(value);
      return this;
   }

   @Override
   public final void apply() {
      // Ensures the target exists, since apply writes its fields directly.
      this.s();
      // Maps the mode's ordinal onto the target's type: 1 and 3 -> 1, 4 -> 2, 5 -> 3, anything else -> 0
      int type = 0;
      int mode = DescriptorUtil.ordinalOf(this.mode);
      if (mode != 1 && mode != 3) {
         if (mode == 4) {
            type = 2;
         } else if (mode == 5) {
            type = 3;
         }
      } else {
         type = 1;
      }

      s60 target = this.target;
      target.t0 = type;
      target.v0 = this.value;
   }

   @Override
   public final ks3 s() {
      s60 target = this.target;
      if (target == null) {
         target = new s60();
         this.target = target;
      }

      return target;
   }
}
