package unnamed

/**
 * The Kotlin error mappers build [UiError] with named arguments, which Java's constructor does not
 * take: these hand their arguments on to it, under the names each mapper uses
 * (LoginErrorMapper: message/buttonList, AuthErrorMapper: title/buttons).
 */
@JvmName("uiErrorOfMessage")
fun UiError(message: TextResource?, description: TextResource, buttonList: List<ErrorButton>): UiError =
    UiError(message, description, buttonList as List<*>)

@JvmName("uiErrorOfTitle")
fun UiError(title: ErrorText?, description: TextResource, buttons: List<ErrorButton>): UiError =
    UiError(title, description, buttons as List<*>)
