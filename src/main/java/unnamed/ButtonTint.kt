package unnamed

/** The colouring of an error screen button that carries a brand's icon ([ErrorButton.tint]): the Freebox login's. */
enum class ButtonTint {
    FREEBOX,
}
