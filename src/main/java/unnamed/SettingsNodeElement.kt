/*
 * Creates or updates a SettingsNode with the given settings and always enables it. Equality
 * depends only on settings, and the hash adds fixed constants, so equal elements hash alike.
 */
package unnamed

class SettingsNodeElement(
    val settings: SettingsState
) : NodeElement<SettingsNode>() {
    override fun create() = SettingsNode().also {
        it.settings = settings
        it.enabled = true
    }
    override fun update(node: SettingsNode) {
        node.settings = settings
        node.enabled = true
    }

    override fun hashCode(): Int = (settings.hashCode() * 31 + false.hashCode()) * 31 + true.hashCode()
    override fun equals(other: Any?): Boolean {
        val otherModifierElement = other as? SettingsNodeElement ?: return false
        return this.settings == otherModifierElement.settings
    }
}
