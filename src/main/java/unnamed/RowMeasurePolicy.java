/*
 * Measure policy for a row in which children may carry a weight, read through r3a. Weighted
 * children share the main-axis space left after fixed children and spacing, in proportion to their
 * weights. The four intrinsic methods derive sizes from that rule without a full measurement. c
 * builds packed constraint values, b asks the arrangement for positions, e hands the constraints
 * and spacing to b5a.h0 for the actual measurement, and d wraps the result in an i78 placement.
 * equals and hashCode go by arrangement and alignment.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.BiasAlignment;

public final class RowMeasurePolicy implements MeasurePolicy, f78 {
   public final pt horizontalArrangement;
   public final Alignment.Vertical verticalAlignment;

   public RowMeasurePolicy(pt horizontalArrangement, Alignment.Vertical verticalAlignment) {
      this.horizontalArrangement = horizontalArrangement;
      this.verticalAlignment = verticalAlignment;
   }

   @Override
   public final int a(zd4 scope, List measurables, int crossAxisSize) {
      // Spacing comes from scope.o0 applied to the arrangement's b() and is added once per gap, so
      // size minus one times.
      int spacing = scope.o0(this.horizontalArrangement.b());
      if (measurables.isEmpty()) {
         return 0;
      }

      int size = measurables.size();
      int maxWeightedSize = 0;
      int fixedSize = 0;
      float totalWeight = 0.0F;

      for(int index = 0; index < size; ++index) {
         qk5 measurable = (qk5)measurables.get(index);
         float weight = r3a.O(r3a.M(measurable));
         int itemSize = measurable.s(crossAxisSize);
         // A zero weight counts as fixed; negative weights match neither branch and add nothing.
         if (weight == 0.0F) {
            fixedSize += itemSize;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            // Each weighted child needs itemSize / weight per unit of weight, and the largest such
            // unit keeps every weighted child at least its own size.
            maxWeightedSize = Math.max(maxWeightedSize, Math.round(itemSize / weight));
         }
      }

      int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
      // Example: spacing 4, a fixed child of 30, a weight-1 child of 20 and a weight-2 child of 50
      // give units of 20 and 25. Then 25 times 3 is 75, plus 30 is 105, plus 2 gaps of 4 is 113.
      return (measurables.size() - 1) * spacing + contentSize;
   }

   @Override
   public final void b(int mainAxisLayoutSize, int[] sizes, int[] outPositions, wk5 scope) {
      // The arrangement writes each child's main-axis offset into outPositions, taking the layout
      // direction into account.
      this.horizontalArrangement.f(scope, mainAxisLayoutSize, sizes, scope.getLayoutDirection(), outPositions);
   }

   @Override
   public final long c(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean prioritized) {
      long constraints;
      // The main-axis bounds pass through unchanged and the cross axis ranges from 0 to
      // crossAxisMax; prioritized picks jk5.q instead of si1.a.
      if (!prioritized) {
         constraints = si1.a(mainAxisMin, mainAxisMax, 0, crossAxisMax);
      } else {
         constraints = jk5.q(mainAxisMin, mainAxisMax, 0, crossAxisMax);
      }

      return constraints;
   }

   @Override
   public final vk5 d(zz6[] placeables, wk5 scope, int alignmentLine, int[] positions, int width, int height, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex) {
      i78 placement = new i78(placeables, this, height, alignmentLine, positions);
      return scope.H(width, height, mp2.a, placement);
   }

   @Override
   public final vk5 e(wk5 scope, List measurables, long constraints) {
      int minWidth = qi1.k(constraints);
      int minHeight = qi1.j(constraints);
      int maxWidth = qi1.i(constraints);
      int maxHeight = qi1.h(constraints);
      int spacing = scope.o0(this.horizontalArrangement.b());
      // A new placeable array sized to the children, with the range 0 to size, covers every child
      // in one pass.
      return b5a.h0(this, minWidth, minHeight, maxWidth, maxHeight, spacing, scope, measurables, new zz6[measurables.size()], 0, measurables.size(), null, 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof RowMeasurePolicy) {
         RowMeasurePolicy policy = (RowMeasurePolicy)other;
         if (this.horizontalArrangement.equals(policy.horizontalArrangement) && Intrinsics.areEqual(this.verticalAlignment, policy.verticalAlignment)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int f(zd4 scope, List measurables, int crossAxisSize) {
      int spacing = scope.o0(this.horizontalArrangement.b());
      if (measurables.isEmpty()) {
         return 0;
      }

      int size = measurables.size();
      int maxWeightedSize = 0;
      int fixedSize = 0;
      float totalWeight = 0.0F;

      for(int index = 0; index < size; ++index) {
         qk5 measurable = (qk5)measurables.get(index);
         float weight = r3a.O(r3a.M(measurable));
         // Same rule as a, except that each child is queried through m instead of s.
         int itemSize = measurable.m(crossAxisSize);
         if (weight == 0.0F) {
            fixedSize += itemSize;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            maxWeightedSize = Math.max(maxWeightedSize, Math.round(itemSize / weight));
         }
      }

      int contentSize = Math.round(maxWeightedSize * totalWeight) + fixedSize;
      return (measurables.size() - 1) * spacing + contentSize;
   }

   @Override
   public final int g(zd4 scope, List measurables, int mainAxisSize) {
      int spacing = scope.o0(this.horizontalArrangement.b());
      if (measurables.isEmpty()) {
         return 0;
      }

      // The gaps are reserved first and never take more than mainAxisSize.
      int usedSize = Math.min((measurables.size() - 1) * spacing, mainAxisSize);
      int size = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;

      for(int index = 0; index < size; ++index) {
         qk5 measurable = (qk5)measurables.get(index);
         float weight = r3a.O(r3a.M(measurable));
         if (weight == 0.0F) {
            // Integer.MAX_VALUE means unbounded and is passed through unchanged instead of being
            // reduced.
            int remaining = mainAxisSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : mainAxisSize - usedSize;
            // A fixed child takes its main size from s with no limit, capped by what is left, and
            // its cross size is then asked for at that main size.
            int itemMainSize = Math.min(measurable.s(Integer.MAX_VALUE), remaining);
            usedSize += itemMainSize;
            crossSize = Math.max(crossSize, measurable.c(itemMainSize));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }

      int weightUnitSpace;
      if (totalWeight == 0.0F) {
         weightUnitSpace = 0;
      } else if (mainAxisSize == Integer.MAX_VALUE) {
         weightUnitSpace = Integer.MAX_VALUE;
      } else {
         // Example: with mainAxisSize 200 and three children at spacing 10, 20 is reserved. A
         // fixed child of 60 brings usedSize to 80, and weights 1 and 3 share the remaining 120,
         // giving a unit of 30, so those children are measured at 30 and 90.
         weightUnitSpace = Math.round(Math.max(mainAxisSize - usedSize, 0) / totalWeight);
      }

      int weightedCount = measurables.size();

      for(int index = 0; index < weightedCount; ++index) {
         qk5 measurable = (qk5)measurables.get(index);
         float weight = r3a.O(r3a.M(measurable));
         if (weight > 0.0F) {
            // The answer is the largest cross size over all children, fixed or weighted.
            crossSize = Math.max(crossSize, measurable.c(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
         }
      }

      return crossSize;
   }

   @Override
   public final int h(zz6 placeable) {
      return placeable.b;
   }

   @Override
   public final int hashCode() {
      int result = this.horizontalArrangement.hashCode() * 31;
      // hashCode requires a BiasAlignment.Vertical; any other Alignment.Vertical implementation
      // makes this cast throw ClassCastException.
      return Float.hashCode(((BiasAlignment.Vertical) this.verticalAlignment).getBias()) + result;
   }

   @Override
   public final int i(zd4 scope, List measurables, int mainAxisSize) {
      int spacing = scope.o0(this.horizontalArrangement.b());
      if (measurables.isEmpty()) {
         return 0;
      }

      int usedSize = Math.min((measurables.size() - 1) * spacing, mainAxisSize);
      int size = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;

      for(int index = 0; index < size; ++index) {
         qk5 measurable = (qk5)measurables.get(index);
         float weight = r3a.O(r3a.M(measurable));
         if (weight == 0.0F) {
            int remaining = mainAxisSize == Integer.MAX_VALUE ? Integer.MAX_VALUE : mainAxisSize - usedSize;
            int itemMainSize = Math.min(measurable.s(Integer.MAX_VALUE), remaining);
            usedSize += itemMainSize;
            // Same as g, but each child's cross size comes from P instead of c.
            crossSize = Math.max(crossSize, measurable.P(itemMainSize));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }

      int weightUnitSpace;
      if (totalWeight == 0.0F) {
         weightUnitSpace = 0;
      } else if (mainAxisSize == Integer.MAX_VALUE) {
         weightUnitSpace = Integer.MAX_VALUE;
      } else {
         weightUnitSpace = Math.round(Math.max(mainAxisSize - usedSize, 0) / totalWeight);
      }

      int weightedCount = measurables.size();

      for(int index = 0; index < weightedCount; ++index) {
         qk5 measurable = (qk5)measurables.get(index);
         float weight = r3a.O(r3a.M(measurable));
         if (weight > 0.0F) {
            crossSize = Math.max(crossSize, measurable.P(weightUnitSpace != Integer.MAX_VALUE ? Math.round(weightUnitSpace * weight) : Integer.MAX_VALUE));
         }
      }

      return crossSize;
   }

   @Override
   public final int j(zz6 placeable) {
      return placeable.a;
   }

   @Override
   public final String toString() {
      pt arrangement = this.horizontalArrangement;
      Alignment.Vertical alignment = this.verticalAlignment;
      StringBuilder builder = new StringBuilder("RowMeasurePolicy(horizontalArrangement=");
      builder.append(arrangement);
      builder.append(", verticalAlignment=");
      builder.append(alignment);
      builder.append(")");
      return builder.toString();
   }
}
