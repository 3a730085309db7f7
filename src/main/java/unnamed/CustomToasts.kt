@file:JvmName("CustomToasts")

package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import net.soldenia.androidmobile.R
import net.soldenia.uicomponentcore.databinding.CustomOqeeToastBinding

/**
 * Shows [message] in the app's own toast (layout custom_oqee_toast, a card holding the message),
 * long for an error ([isError]), short otherwise, and returns it.
 */
fun makeCustomToast(context: Context, message: String, isError: Boolean): Toast {
    val binding = CustomOqeeToastBinding.inflate(LayoutInflater.from(context))
    binding.root.findViewById<TextView>(R.id.custom_toast_message)?.text = message
    val toast = Toast(context)
    @Suppress("DEPRECATION")
    toast.view = binding.root
    toast.duration = if (isError) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    toast.show()
    return toast
}

/** [makeCustomToast] on this context (the screens' form). */
@JvmName("makeCustomToastOn")
fun Context.makeCustomToast(message: String, isError: Boolean): Toast = makeCustomToast(this, message, isError)
