package unnamed

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * One slot of NumericCodeView: holds a single digit. Typing a digit stores it and hands on to
 * [nextAction], with the extra character (if two were typed) for the next slot to take; clearing
 * the slot moves focus back to [previousDigit].
 */
class DigitView(context: Context) : AppCompatEditText(context) {

    var previousDigit: DigitView? = null
    var nextAction: ((String?) -> Unit)? = null
    private var updating = false

    var digit: String? = null
        set(value) {
            field = value
            updating = true
            setText(value ?: "")
            setSelection(length())
            updating = false
        }

    init {
        gravity = Gravity.CENTER
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        filters = arrayOf(InputFilter.LengthFilter(2))
        isSingleLine = true
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (updating) return
                val text = s?.toString().orEmpty()
                if (text.isEmpty()) {
                    digit = null
                    previousDigit?.requestFocus()
                } else {
                    val rest = if (text.length > 1) text.substring(1, 2) else null
                    digit = text.substring(0, 1)
                    nextAction?.invoke(rest)
                }
            }
        })
    }
}
