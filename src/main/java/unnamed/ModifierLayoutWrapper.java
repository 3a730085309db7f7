/*
 * Sits between a layout node and the coordinator it wraps, applying a layout modifier. Measuring
 * and all four intrinsic queries call the modifier with this wrapper and the wrapped coordinator.
 * Placing positions this layer and then places the measured children. A lookahead delegate exists
 * when the node has a lookahead root or once createLookaheadDelegate has run, and
 * alignmentPosition prefers that delegate's cached lines. Drawing draws the wrapped coordinator
 * first and, when the owner shows layout bounds, then an outline in DEBUG_PAINT.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ModifierLayoutWrapper extends LayoutCoordinator {
    public static final PaintProxy DEBUG_PAINT;
    public LayoutModifierSpec modifier;
    public ModifierLookaheadDelegate placementDelegate;

    public ModifierLayoutWrapper(UiNode layoutNode, LayoutModifierSpec modifier) {
      super(layoutNode);
      this.modifier = modifier;
      // Created eagerly only under a lookahead root, otherwise left null until
      // createLookaheadDelegate.
      this.placementDelegate = layoutNode.lookaheadRoot != null ? new ModifierLookaheadDelegate(this) : null;
      // A modifier node with flag bit 512 set is reported through reportUnsupported.
      if ((((Modifier.Node) modifier).node.flags & 512) != 0) {
         ErrorLogger.reportUnsupported();
         throw null;
      }
    }

    public final void runPlacement() {
      // Nothing is placed while skipPlacement is set.
      if (this.skipPlacement) {
         return;
      }

      this.prepareForPlacement();
      PlaceableNode wrapped = this.wrapped;
      // The wrapped coordinator's flag is overwritten only while placeChildren runs and is
      // restored afterwards, so its own value survives this pass.
      boolean previous = wrapped.placingForAlignment;
      wrapped.placingForAlignment = this.placingForAlignment;
      this.measureResult().placeChildren();
      wrapped.placingForAlignment = previous;
    }

    public final void setModifier(LayoutModifierSpec value) {
      // A new modifier is accepted when it equals the current one or lacks flag bit 512. Otherwise
      // it is reported and the current modifier stays.
      if (value.equals(this.modifier) || (((Modifier.Node) value).node.flags & 512) == 0) {
         this.modifier = value;
      } else {
         ErrorLogger.reportUnsupported();
      }
   }

    @Override
    public final int minIntrinsicHeight(int width) {
      LayoutModifierSpec modifier = this.modifier;
      LayoutCoordinator wrapped = this.wrapped;
      return modifier.minHeight(this, wrapped, width);
   }

    @Override
    public final void createLookaheadDelegate() {
      if (this.placementDelegate == null) {
         this.placementDelegate = new ModifierLookaheadDelegate(this);
      }
    }

    @Override
    public final LookaheadNode getLookaheadDelegate() {
      return this.placementDelegate;
    }

    @Override
    public final Modifier.Node modifierNode() {
      return ((Modifier.Node) this.modifier).getNode();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
      LayoutModifierSpec modifier = this.modifier;
      LayoutCoordinator wrapped = this.wrapped;
      return modifier.minWidth(this, wrapped, height);
   }

    @Override
    public final void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
      // placeSelf runs before runPlacement, so children are placed after this layer's position is
      // recorded.
      this.placeSelf(position, zIndex, layerBlock, null);
      this.runPlacement();
   }

    @Override
    public final void placeAt(long position, float zIndex, SliderListener explicitLayer) {
      this.placeSelf(position, zIndex, null, explicitLayer);
      this.runPlacement();
   }

    @Override
    public final int maxIntrinsicHeight(int width) {
      LayoutModifierSpec modifier = this.modifier;
      LayoutCoordinator wrapped = this.wrapped;
      return modifier.maxHeight(this, wrapped, width);
   }

    @Override
    public final void drawContent(DrawCanvas canvas, SliderListener layer) {
      LayoutCoordinator wrapped = this.wrapped;
      wrapped.draw(canvas, layer);
      if (((PointerStateHolder) NodeOwners.requireOwner(this.layoutNode)).getShowLayoutBounds()) {
         LayoutCoordinator coordinator = this.wrapped;
         // Outline this layer when its size or offset differs from the wrapped one.
         if (coordinator != null && (!IntSizes.equal(this.measuredSize, coordinator.measuredSize) || !PackedVector2.areEqual(coordinator.position, 0L))) {
            long size = this.measuredSize;
            // Width sits in the high 32 bits of measuredSize and height in the low 32. The
            // half-pixel inset keeps the 1-pixel stroke inside the bounds, so a 100 by 40 layer
            // draws from (0.5, 0.5) to (99.5, 39.5).
            canvas.drawRect(0.5F, 0.5F, (int) (size >> 32) - 0.5F, (int) (size & 0xffffffffL) - 0.5F, DEBUG_PAINT);
         }
      }
   }

    @Override
   public final int alignmentPosition(AlignmentKey alignmentLine) {
      LookaheadNode placementDelegate = this.placementDelegate;
      // With a lookahead delegate the value comes from its alignment line map, or
      // Integer.MIN_VALUE when the line is absent. Without one it is computed by
      // calculateAlignment.
      if (placementDelegate != null) {
         AlignmentLineMap lines = placementDelegate.alignmentLines;
         int index = lines.indexOf(alignmentLine);
         if (index >= 0) {
            return lines.values[index];
         }
         return Integer.MIN_VALUE;
      }
      return DisplayUtils.calculateAlignment(this, alignmentLine);
   }

    @Override
    public final int maxIntrinsicWidth(int height) {
      LayoutModifierSpec modifier = this.modifier;
      LayoutCoordinator wrapped = this.wrapped;
      return modifier.maxWidth(this, wrapped, height);
   }

    @Override
    public final MeasuredItem measure(long constraints) {
      // Constraints are recorded before the modifier measures, and onMeasured runs only after the
      // result is stored. The wrapper itself is returned as the measured item.
      this.setConstraints(constraints);
      LayoutModifierSpec modifier = this.modifier;
      LayoutCoordinator wrapped = this.wrapped;
      this.setMeasureResult(modifier.measure(this, wrapped, constraints));
      this.onMeasured();
      return this;
   }

   static {
      // Shared paint for the layout-bounds outline, with stroke width 1 and style value 1.
      PaintProxy paint = ComposeUtils.createPaint();
      int colorIndex = ColorCodes.INDEX;
      paint.setColorValue(ColorCodes.DEBUG_COLOR);
      paint.setStrokeWidth2(1.0F);
      paint.setStyle2(1);
      DEBUG_PAINT = paint;
   }
}
