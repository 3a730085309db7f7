/*
 * Shows a player error as a title, a description and one action button, then makes the view
 * visible. Every text has a fallback, so none of the three is left unset.
 */
package net.soldenia.android.ui.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import net.soldenia.android.databinding.PlayerErrorViewBinding
import net.soldenia.androidmobile.R
import net.soldenia.core.services.player.PlayerError
import unnamed.StringResource
import by.kirich1409.viewbindingdelegate.viewBinding

class PlayerErrorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding by viewBinding(PlayerErrorViewBinding::bind)

    fun showError(error: PlayerError, onRestartClick: () -> Unit, buttonText: Int) {
        binding.title.text =
            when (val title = error.title) {
                is StringResource if title.resId == 0 -> {
                    if (error.code == 0) {
                        context.getString(R.string.player_error_panel_title_without_code, error.tag)
                    } else {
                        context.getString(
                            R.string.player_error_panel_title_with_code,
                            error.tag,
                            error.code,
                        )
                    }
                }
                else -> title.asString(context)
            }
        // A null message falls back to the generic error text.
        binding.description.text = error.message?.asString(context)
                ?: context.getString(R.string.player_error_generic)
        // A button text of 0 falls back to the default close label
        binding.actionButton.text =
            context.getString(if (buttonText == 0) R.string.player_error_close_button else buttonText)
        binding.actionButton.setOnClickListener { onRestartClick() }
        visibility = View.VISIBLE
    }
}
