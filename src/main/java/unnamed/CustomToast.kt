@file:JvmName("CustomToasts")

package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import net.soldenia.androidmobile.R
import net.soldenia.uicomponentcore.databinding.CustomOqeeToastBinding

/**
 * Shows [message] in the app's own toast card (layout custom_oqee_toast), long when [isLong],
 * and returns the toast so that a screen can cancel it when the next one comes.
 */
fun makeCustomToast(context: Context, message: String, isLong: Boolean): Toast {
    val binding = CustomOqeeToastBinding.inflate(LayoutInflater.from(context))
    binding.root.findViewById<TextView>(R.id.custom_toast_message)?.text = message
    val toast = Toast(context)
    toast.duration = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    @Suppress("DEPRECATION")
    toast.view = binding.root
    toast.show()
    return toast
}

/** The same toast, called on the context that shows it. */
@JvmName("makeCustomToastOn")
fun Context.makeCustomToast(message: String, isLong: Boolean): Toast = makeCustomToast(this, message, isLong)
