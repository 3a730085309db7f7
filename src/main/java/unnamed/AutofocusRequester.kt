package unnamed

import androidx.compose.ui.Modifier

/**
 * What the button views hand their content to take focus with: the `Modifier.focusRequester(…)`
 * that FocusableTextView builds around its remembered FocusRequester (its requestFocus() goes
 * through it). The content puts it on the button.
 */
typealias AutofocusRequester = Modifier
