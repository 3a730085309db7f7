/*
 * Measure policy with two modes chosen by kind. Kind 0 forwards a layout direction to a compose
 * view holder and returns a zero-size layout. Any other kind splits the children: those without
 * PositionedParentData are measured into rectangles supplied by the argument function, and those
 * with it are measured through ChildMeasurer using the target function. That layout is sized from
 * the packed constraints, and both groups are handed to one MultiCaseFunction2 for placement.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.ConstraintsKt;

public final class LayoutMeasurePolicy implements BackgroundBrush {
   public final byte kind;
   public final Object target;
   public final Object argument;

   public LayoutMeasurePolicy(Object target, Object argument, byte kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final SizedMetadataSource measure(LayoutScope scope, List measurables, long constraintsPacked) {
      byte kind = this.kind;
      // One empty map is passed as the map argument of either layout.
      Map emptyMap = MapsKt.emptyMap();
      Object target = this.target;
      Object argument = this.argument;

      switch (kind) {
         case 0:
            ComposeViewHolder composeView = (ComposeViewHolder) target;
            LayoutDirection layoutDirection = (LayoutDirection) argument;

            // The direction is pushed to the view holder during measurement, before the zero-size
            // layout is returned.
            composeView.setParentLayoutDirection(layoutDirection);
            return scope.layout(0, 0, emptyMap, new ContextWalker((byte) 11));
         default: {
            // items without positioned parent data are placed at the provided rectangles
            ArrayList remainingItems = new ArrayList(measurables.size());
            for (int i = 0; i < measurables.size(); i++) {
               Object item = measurables.get(i);
               if (!(((LayoutChild) item).getParentData() instanceof PositionedParentData)) {
                  remainingItems.add(item);
               }
            }

            // The argument function is invoked on every measure pass; a null list skips rectangle
            // placement entirely and passes null pairs on.
            List rectangles = (List) ((Function0) argument).invoke();
            ArrayList mLayoutplaceablePairs;
            if (rectangles != null) {
               mLayoutplaceablePairs = new ArrayList(rectangles.size());
               // Rectangles match unpositioned items by index, and a null rectangle just skips its
               // item; a non-null rectangle at an index past the unpositioned items makes get
               // throw.
               for (int i = 0; i < rectangles.size(); i++) {
                  FloatRect offsetAndSize = (FloatRect) rectangles.get(i);
                  Pair pair;
                  if (offsetAndSize != null) {
                     float offsetY = offsetAndSize.top;
                     float offsetX = offsetAndSize.left;
                     // Size is floored into the maximum constraint with minimum 0: left 10.2 and
                     // right 50.9 give width 40.
                     int widthCst = (int) (float) Math.floor(offsetAndSize.right - offsetX);
                     int heightCst = (int) (float) Math.floor(offsetAndSize.bottom - offsetY);

                     MeasuredChild measured = ((LayoutChild) remainingItems.get(i))
                             .measure(ConstraintsKt.Constraints(0, widthCst, 0, heightCst));
                     // The offset rounds instead: left 10.6 and top 3.4 pack as x 11, y 3. Masking
                     // y to 32 bits keeps a negative y from overwriting the x half.
                     int roundedX = Math.round(offsetX);
                     // x in the high 32 bits, y in the low 32 bits
                     long packedOffset = Math.round(offsetY) & 0xffffffffL | (long) roundedX << 32;
                     pair = new Pair(measured, new PackedVector2(packedOffset));
                  } else {
                     pair = null;
                  }
                  // Null rectangles yield no pair, so the pair list can be shorter than the
                  // rectangle list.
                  if (pair != null) {
                     mLayoutplaceablePairs.add(pair);
                  }
               }
            } else {
               mLayoutplaceablePairs = null;
            }

            ArrayList positionedItems = new ArrayList(measurables.size());
            for (int i = 0; i < measurables.size(); i++) {
               Object item = measurables.get(i);
               if (((LayoutChild) item).getParentData() instanceof PositionedParentData) {
                  positionedItems.add(item);
               }
            }

            // Positioned items are measured with the target function; unpositioned items without a
            // matching rectangle are never measured.
            ArrayList measuredPositionedItems = ChildMeasurer.measureChildren(positionedItems, (Function0) target);
            // The layout size comes from the packed constraints, not from any child's measured
            // size.
            int returnWidth = ConstraintValues.rangeCheckAndClamp(constraintsPacked);
            int returnHeight = ConstraintValues.heightRangeCheckAndClamp(constraintsPacked);
            return scope.layout(
                    returnWidth,
                    returnHeight,
                    emptyMap,
                    new MultiCaseFunction2(mLayoutplaceablePairs, measuredPositionedItems, (byte) 24)
            );
         }
      }

   }

}
