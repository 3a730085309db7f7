/*
 * Describes a toggleable modifier: create builds a ToggleableNode from the fields, and update
 * pushes new values into an existing node. equals and hashCode let elements be compared; the
 * callback is compared by identity, so a freshly created lambda makes two elements unequal even
 * when it behaves the same.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier

internal class ToggleableElement(
    val checked: Boolean,
    val interactionSource: SessionLoaderPlaceholder?,
    val enabled: Boolean,
    val focusable: Boolean,
    val indication: Indication,
    val onCheckedChange: (Boolean) -> Unit
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node = ToggleableNode(
        checked,
        interactionSource,
        enabled,
        focusable,
        indication,
        onCheckedChange,
    )

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        // an always-absent field hashes as 0
        result = 31 * result
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + indication.value.hashCode()
        result = 31 * result + onCheckedChange.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleableElement) return false
        if (checked != other.checked) return false
        if (interactionSource != other.interactionSource) return false
        if (enabled != other.enabled) return false
        if (focusable != other.focusable) return false
        if (indication != other.indication) return false
        if (onCheckedChange !== other.onCheckedChange) return false
        return true
    }

    override fun update(node: Modifier.Node) {
        node as ToggleableNode
        // Only a change of checked triggers ColorUtil.invalidate; the callback is assigned on
        // every update.
        if (node.checked != checked) {
            node.checked = checked
            ColorUtil.invalidate(node)
        }
        node.onCheckedChange = onCheckedChange
        // updateCore gets null in two positions and the node's own onClick, so this element never
        // replaces the node's click handler.
        node.updateCore(
            interactionSource,
            null,
            enabled,
            focusable,
            null,
            indication,
            node.onClick,
        )
    }
}
