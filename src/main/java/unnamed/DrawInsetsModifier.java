/*
 * Layout node that pads its single child by how far its consumed insets exceed its initial insets
 * on each side. consumeInsets hands on the window insets minus this node's own insets.
 * updateConsumedInsets also invalidates the node through ChannelFactory.
 */
package unnamed;

import kotlin.collections.MapsKt;


public class DrawInsetsModifier extends ConsumedInsetsNode implements MeasuringNode {
    public InsetsProvider insets;

    public DrawInsetsModifier(InsetsProvider insets) {
        this.insets = insets;
    }

    @Override
    public final InsetsProvider consumeInsets(InsetsProvider windowInsets) {
        InsetsProvider insets = this.insets;
        return new InsetsDifference(windowInsets, insets);
    }

    @Override
    public final void updateConsumedInsets() {
        super.updateConsumedInsets();
        ChannelFactory.invalidate(this);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext measureScope, MeasurableChild measurable, long constraints) {
        // Each side is consumed minus initial. For example, consumed left 24 and initial left 8
        // give a left pad of 16, so the child is placed 16 to the right.
        int left = this.consumedInsets.getLeft(measureScope, measureScope.getLayoutDirection()) - this.initialInsets.getLeft(measureScope, measureScope.getLayoutDirection());
        int top = this.consumedInsets.getTop(measureScope) - this.initialInsets.getTop(measureScope);
        int right = this.consumedInsets.getRight(measureScope, measureScope.getLayoutDirection()) - this.initialInsets.getRight(measureScope, measureScope.getLayoutDirection());
        int bottom = this.consumedInsets.getBottom(measureScope) - this.initialInsets.getBottom(measureScope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // The child gets constraints shrunk by the total padding. This node's size is the child's
        // size plus the padding, clamped to the original constraints.
        AlignmentLayout placeable = measurable.measure(ConstraintsUtil.offset(constraints, -horizontal, -vertical));
        int width = ConstraintsUtil.constrainWidth(placeable.resolvedWidth + horizontal, constraints);
        int height = ConstraintsUtil.constrainHeight(placeable.resolvedHeight + vertical, constraints);
        PlacementAction placement = new PlacementAction(placeable, left, top, (byte) 0);
        return measureScope.layout(width, height, MapsKt.emptyMap(), placement);
    }
}
