/*
 * Singleton modifier element whose update does nothing; equality is identity, with a fixed hash.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object NoOpNodeElement : ModifierNodeElement<HostActivity>() {
    override fun update(node: HostActivity) {
    }

    override fun hashCode() = -1929324230

    override fun equals(other: Any?) = other === this
}
