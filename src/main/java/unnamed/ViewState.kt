package unnamed

/**
 * The state a settings toggle screen shows for a subscription the server keeps (the newsletter
 * one: StateHolderViewModel): not read yet ([INITIAL]), then what the server answered
 * ([ENABLED], [DISABLED], or [UNDEFINED] when it gave no usable answer).
 */
enum class ViewState {
    INITIAL,
    ENABLED,
    DISABLED,
    UNDEFINED,
}
