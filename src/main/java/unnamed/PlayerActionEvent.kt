package unnamed

/** What a v2 player asks of its host through its action flow (BasePlaybackController.actionChannel). */
abstract class PlayerActionEvent

/** The player moves on to another variant; [unavailableVariants] are those given up. */
data class VariantFallbackEvent(@JvmField val unavailableVariants: List<String>) : PlayerActionEvent()

/** The API error asks for the primary / secondary handling of the host. */
data object PrimaryApiEvent : PlayerActionEvent()

data object SecondaryApiEvent : PlayerActionEvent()
