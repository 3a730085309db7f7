package unnamed

import kotlinx.parcelize.Parcelize

/**
 * A screen known by the label its content gives (VodScreenKt.VodContent logs the VOD portal's
 * view under the portal's label).
 */
@Parcelize
class NamedScreenEvent(val label: String) : ScreenName(label) {
    override fun equals(other: Any?): Boolean = other is NamedScreenEvent && other.label == label

    override fun hashCode(): Int = label.hashCode()
}
