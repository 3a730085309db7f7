/*
 * Describes a Compose graphics layer modifier for a shadow, set by elevation, shape, clipping and
 * two colors. Each create or update makes a new layer block from this element and stores it on the
 * GraphicsLayerNode. equals, hashCode and toString cover all five fields.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: SessionFactory,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long,
) : ModifierNodeElement<GraphicsLayerNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowGraphicsLayerElement) return false
        val that = other as ShadowGraphicsLayerElement
        return FloatComparisons.areEqual(elevation, that.elevation) &&
                shape == that.shape &&
                clip == that.clip &&
                LongComparisons.areEqual(ambientColor, that.ambientColor) &&
                LongComparisons.areEqual(spotColor, that.spotColor)
    }

    override fun create(): GraphicsLayerNode {
        return GraphicsLayerNode(ActionHandler2(this, 20))
    }

    override fun update(node: GraphicsLayerNode) {
        val layerNode = node as GraphicsLayerNode
        val layerBlock = ActionHandler2(this, 20)
        layerNode.layerBlock = layerBlock
        // Only an attached node has a coordinator to push the new block to; a detached node only
        // stores it.
        if (layerNode.node.isAttached) {
            val coordinator = NodeUtils.findCoordinator(layerNode, 2).wrapped
            if (coordinator != null) {
                coordinator.updateLayerBlock(layerBlock, true)
            }
        }
    }

    override fun hashCode(): Int {
        // Folds elevation, shape, clip and ambientColor with factor 31 through the helper mixers,
        // then adds the hash of spotColor.
        return CommonUtils.mixLong(ambientColor, HashCodes.mixBoolean((elevation.hashCode() * 31 + shape.hashCode()) * 31, 31, clip), 31) + spotColor.hashCode()
    }

    /**
     * Elevation and both colors go through formatting helpers instead of their raw number form.
     */
    override fun toString(): String {
        val elevationText = FloatComparisons.format(elevation)
        val ambientText = ColorUtil.format(ambientColor)
        val spotText = ColorUtil.format(spotColor)
        val sb = StringBuilder("ShadowGraphicsLayerElement(elevation=")
        sb.append(elevationText)
        sb.append(", shape=")
        sb.append(shape)
        sb.append(", clip=")
        sb.append(clip)
        sb.append(", ambientColor=")
        sb.append(ambientText)
        sb.append(", spotColor=")
        sb.append(spotText)
        sb.append(")")
        return sb.toString()
    }
}
