/*
 * Compose modifier element that builds a ProviderNode holding the provider that source gives for
 * key. On update it swaps that provider. Equality and hash use key and source, which decide when
 * Compose reuses the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ProviderNodeElement(val key: ProviderKey, val source: ProviderSource) :
    ModifierNodeElement<ProviderNode>() {
override fun create(): ProviderNode {
    val provider = source.provide(key)
    return ProviderNode().apply {
        this.provider = provider
        addProvider(provider)
    }
}

override fun hashCode(): Int {
    var result = key.hashCode()
    result = 31 * result + source.hashCode()
    return result
}

override fun update(node: ProviderNode) {
    val provider = source.provide(key)
    // The old provider is removed before the new one is assigned and added.
    node.removeProvider(node.provider)
    node.provider = provider
    node.addProvider(provider)
}

override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProviderNodeElement) return false

    if (key != other.key) return false
    if (source != other.source) return false

    return true
}
}
