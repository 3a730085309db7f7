/*
 * Runs the placement step of a layout measure as a function of the PlaceScope, in one of two modes
 * chosen by the constructor used. Mode 0 places a single measured child through
 * BorderPainter.placeChild with the box policy's alignment inside width by height. Mode 1 places
 * each child of an array vertically at precomputed y positions and aligns it horizontally.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutPlaceContinuation implements Function1 {
  /**
   * Set by the constructor; it fixes how the three Object fields are cast in invoke().
   */
  public final byte kind;
  public final Object placeableData;
  public final Object layoutSource;
  public final MeasureHost scope;
  public final int width;
  public final int height;
  public final Object placement;

  /**
   * Single-child mode: placement holds a BoxPolicy whose alignment positions the child.
   */
  public LayoutPlaceContinuation(AlignmentLayout placeable, MeasurableChild measurable, MeasureHost host, int width, int height, BoxPolicy policy) {
    this.kind = 0;
    this.placeableData = placeable;
    this.layoutSource = measurable;
    this.scope = host;
    this.width = width;
    this.height = height;
    this.placement = policy;
  }

  /**
   * Column mode: placement holds one y offset per child, so positions must be at least as long as
   * placeables.
   */
  public LayoutPlaceContinuation(AlignmentLayout[] placeables, ColumnPolicy policy, int width, int height, MeasureHost host, int[] positions) {
    this.kind = 1;
    this.placeableData = placeables;
    this.layoutSource = policy;
    this.width = width;
    this.height = height;
    this.scope = host;
    this.placement = positions;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        PlaceScope placeScope = (PlaceScope) obj;
        AlignmentLayout placeable = (AlignmentLayout) this.placeableData;
        MeasurableChild measurable = (MeasurableChild) this.layoutSource;
        BoxPolicy policy = (BoxPolicy) this.placement;
        // The layout direction is read from the host when placing, not at construction.
        BorderPainter.placeChild(placeScope, placeable, measurable, this.scope.getLayoutDirection(), this.width, this.height, policy.alignment);
        return Unit.INSTANCE;
      default:
        PlaceScope placeScope2 = (PlaceScope) obj;
        AlignmentLayout[] placeables = (AlignmentLayout[]) this.placeableData;
        ColumnPolicy columnPolicy = (ColumnPolicy) this.layoutSource;
        int i = this.width;
        int i2 = this.height;
        MeasureHost host = this.scope;
        int[] positions = (int[]) this.placement;
        int i3 = 0;
        // i3 walks positions in step with the children, so child n is placed at y = positions[n].
        for (AlignmentLayout child : placeables) {
          Object parentData = child.getParentData();
          ChildData childData = parentData instanceof ChildData ? (ChildData) parentData : null;
          LayoutDirection layoutDirection = host.getLayoutDirection();
          // A child's own cross alignment from its parent data wins; without ChildData, or with a
          // null alignment, the column's horizontal alignment decides.
          CrossAlignment crossAlignment = childData != null ? childData.crossAlignment : null;
          // The x offset comes from the child's resolved width against the column width i; for
          // centering, a 40-wide child in a 100-wide column gets x = 30.
          PlaceScope.place(placeScope2, child, crossAlignment != null ? crossAlignment.align(i, child.resolvedWidth, layoutDirection, child, i2) : columnPolicy.horizontalAlignment.align(child.resolvedWidth, i, layoutDirection), positions[i3]);
          i3++;
        }
        return Unit.INSTANCE;
    }
  }
}
