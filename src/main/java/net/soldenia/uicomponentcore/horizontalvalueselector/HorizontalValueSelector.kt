/*
 * Horizontal value stepper that inflates a layout with a left button, a right button and a value
 * text, and reports presses through one callback with 0 for left and 1 for right. Touch clicks and
 * key presses (D-pad center or Enter) both reach that callback, so the owner handles both inputs
 * the same way. The callback starts as null, and presses before it is set do nothing.
 */
package net.soldenia.uicomponentcore.horizontalvalueselector

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.LinearLayout

import net.soldenia.uicomponentcore.databinding.ViewHorizontalValueSelectorBinding

@SuppressLint("ClickableViewAccessibility")
class HorizontalValueSelector(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val binding = ViewHorizontalValueSelectorBinding.inflate(LayoutInflater.from(context), this)
    var callback: ((Int) -> Unit)? = null

    /**
     * The setter writes the view first and then the backing field, so reading text gives the last
     * value set here even if the view's text was changed some other way.
     */
    var text : CharSequence = ""
        set(value) {
            binding.valueText.text = value
            field = value
        }

    init {
        orientation = HORIZONTAL
        binding.leftButton.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            // Only key-down events get this far. Returning true consumes the event, and every
            // other key returns false so default handling still applies.
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    callback?.invoke(0)
                    true
                }
                else -> false
            }
        }
        binding.rightButton.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                    callback?.invoke(1)
                    true
                }
                else -> false
            }
        }
        // Touch clicks use the same codes as the key handlers: 0 for left and 1 for right.
        binding.leftButton.setOnClickListener { callback?.invoke(0) }
        binding.rightButton.setOnClickListener { callback?.invoke(1) }
    }
}
