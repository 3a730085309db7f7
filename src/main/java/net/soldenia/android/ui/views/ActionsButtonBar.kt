/*
 * Horizontal row of square image buttons built from a list of ButtonAction values. The constructor
 * reads spacing and button size from the ActionsButtonBar styleable attributes, falling back to
 * the spacing_L and tile_size dimensions. setActions then rebuilds every child: each action
 * becomes an ImageButton with its icon, description and click callback, sized buttonSize by
 * buttonSize.
 */
package net.soldenia.android.ui.views

import action.ButtonAction

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import net.soldenia.android.R

/**
 * This view contains a list of ActionButton depending on how many [ButtonAction] values are passed with [setActions]
 */
internal class ActionsButtonBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    LinearLayoutCompat(context, attrs, 0) {
    private val spacing: Int
    private val buttonSize: Int

    companion object {
        const val DEFAULT_VALUE = 0
    }


    init {
        val defaultSpacing = resources.getDimensionPixelSize(R.dimen.spacing_L)
        val defaultButtonSize = resources.getDimensionPixelSize(R.dimen.tile_size)
        orientation = HORIZONTAL
        // Released with recycle once both dimensions have been read.
        val array = context.theme
            .obtainStyledAttributes(attrs, R.styleable.ActionsButtonBar, 0, 0)
        spacing = array.getDimensionPixelSize(
            R.styleable.ActionsButtonBar_IconHorizontalSpacing,
            defaultSpacing
        )
        buttonSize = array.getDimensionPixelSize(
            R.styleable.ActionsButtonBar_ButtonSize,
            defaultButtonSize
        )
        array.recycle()

        // In layout previews, shows two sample actions so the bar is visible.
        if (isInEditMode) setActions(listOf(ButtonAction.DELETE_RECORDING, ButtonAction.PLAY))
    }

    fun setActions(actions: List<ButtonAction>, onClick: (ButtonAction) -> Unit = {}) {
        // Clearing first makes each call replace the previous buttons instead of appending; an
        // empty list leaves the bar empty.
        removeAllViews()
        actions.forEachIndexed { index, action ->
            val actionButton = ImageButton(context).apply {
                setImageResource(action.drawableRes)
                background = null
                val outValue = TypedValue()
                // The theme's action-bar item background becomes the foreground only when the
                // theme resolves that attribute; otherwise the button has neither background nor
                // foreground.
                if (context.theme.resolveAttribute(android.R.attr.actionBarItemBackground,outValue,true)) {
                    foreground = context.getDrawable(outValue.resourceId)
                }
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                contentDescription = context.getString(action.contentDescriptionRes)
                setOnClickListener { onClick(action) }
                setPadding(0, 0, 0, 0)
            }

            val params =
                LinearLayoutCompat.LayoutParams(buttonSize, buttonSize).apply {
                    // Example: three actions get start margins 0, spacing and spacing, so spacing
                    // only separates buttons and never pads the edges.
                    if(index > 0) {
                        this.marginStart = spacing
                    }
                }
            addView(actionButton, params)
        }
    }

}
