package unnamed

import androidx.annotation.StringRes

/**
 * One button of an error screen or a dialog (UiError.buttons, the options of the delete dialogs,
 * the splash screen's buttons): its [label], its [buttonStyle] (the callers hand the style of
 * their own screen: a button style, a layout spec or an icon, so it is kept as given), what a
 * click does ([action]), whether it can be clicked ([enabled]) and an optional [icon] with its
 * [padding], drawn before the label ([useLeadingIcon]) and coloured by [tint].
 *
 * The title is a string resource, a text, or a plain string (server-given labels).
 */
class ErrorButton @JvmOverloads constructor(
    title: ErrorText,
    style: Any?,
    @JvmField val action: () -> Unit,
    @JvmField val enabled: Boolean = true,
    @JvmField val icon: Int? = null,
    @JvmField val padding: Any? = null,
    @JvmField val useLeadingIcon: Boolean = false,
    @JvmField val tint: ButtonTint? = null,
) {
    @JvmField
    val label: ErrorText = title

    @JvmField
    val buttonStyle: Any? = style

    @JvmOverloads
    constructor(
        @StringRes title: Int,
        style: Any?,
        action: () -> Unit,
        enabled: Boolean = true,
        icon: Int? = null,
        padding: Any? = null,
    ) : this(TextResource(title), style, action, enabled, icon, padding)

    @JvmOverloads
    constructor(
        title: String,
        style: Any?,
        action: () -> Unit,
        enabled: Boolean = true,
        icon: Int? = null,
        padding: Any? = null,
    ) : this(RawText(title), style, action, enabled, icon, padding)

    override fun toString(): String = "ErrorButton(label=$label, style=$buttonStyle, enabled=$enabled, icon=$icon)"
}
