package unnamed

/**
 * The state of one button of the recording delete confirmation (SwitchingLambda kind 28 maps the
 * dialog's buttons to these): whether it can be pressed, and whether it shows that its action is
 * running (the confirm button, the first, while the deletion runs).
 */
data class ChoiceItem(val enabled: Boolean, val inProgress: Boolean)
