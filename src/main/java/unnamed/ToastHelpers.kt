@file:JvmName("ToastHelpers")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows the string [messageId] as a toast, long when [isLong] (the error toasts of the screens),
 * and returns it so that a screen can cancel it when the next one comes.
 */
fun Context.makeToastFromResource(@StringRes messageId: Int, isLong: Boolean = false): Toast =
    Toast.makeText(this, messageId, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).also { it.show() }

/**
 * Shows [message] (an error text of a screen's state or event) as a long toast, as the screens
 * show their error strings with [makeToastFromResource], and returns it.
 */
fun Context.makeToastFromMessage(message: ErrorText): Toast =
    Toast.makeText(this, message.resolve(this), Toast.LENGTH_LONG).also { it.show() }
