package unnamed

/** How a purchase-code screen's toolbar looks: with a back arrow ([showsNavigation]) that closes it, or without. */
data class ToolbarConfig(val showsNavigation: Boolean)

object ToolbarDefaults {
    /** A toolbar with the back arrow. */
    @JvmField
    val standard = ToolbarConfig(true)
}
