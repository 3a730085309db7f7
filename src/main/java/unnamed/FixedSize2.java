/*
 * Fixed panel layout with no compared state: all instances are equal, share one constant hash and
 * print as "Fixed".
 */
package unnamed;

public final class FixedSize2 extends PanelLayoutBase {
   /**
    * Shared instance built with the default layout context.
    */
   public static final FixedSize2 INSTANCE = new FixedSize2(LayoutContexts.DEFAULT);

   public FixedSize2(LayoutContext context) {
      super(context);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Equality ignores the layout context, so instances built with different contexts still
         // compare equal.
         return !(other instanceof FixedSize2) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return 1140080431;
   }

   @Override
   public final String toString() {
      return "Fixed";
   }
}
