/*
 * Shows one selectable video quality row. It inflates its binding into itself, pads itself and
 * applies ViewSetup. bindQuality must run before quality is read, because reading the lateinit
 * field earlier throws. That call sets the row's texts, trailing icon and accessibility
 * description, and registers a click that reports the bound option. The view stores no checked
 * state, so the caller must keep setChecked in sync with the selection.
 */
package net.soldenia.android.ui.settings.usage.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import callback.QualitySelectedCallback
import net.soldenia.android.databinding.VideoQualitySettingCheckboxBinding
import option.VideoQualityOption
import quality.VideoQuality
import styling.ViewSetup

/**
 * Video quality setting checkbox
 */
class VideoQualitySettingCheckBox(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {
    /**
     * The video quality represented by this item
     */
    lateinit var quality: VideoQuality

    /**
     * The view binding
     */
    private val binding: VideoQualitySettingCheckboxBinding = VideoQualitySettingCheckboxBinding.inflate(LayoutInflater.from(context), this)

    /*
     |-------------------------------------------------------------------------------
     | Initialize
     |-------------------------------------------------------------------------------
     */

    init {
        // apply padding
        resources.getDimensionPixelSize(2131166213).let {
            // One dimension value is applied equally to all four sides.
            setPadding(it, it, it, it)
        }
        // set up the view
        ViewSetup.apply(this)
    }

    /*
     |-------------------------------------------------------------------------------
     | Methods
     |-------------------------------------------------------------------------------
     */

    /**
     * Bind the checkbox to given quality
     */
    fun bindQuality(
        quality: VideoQualityOption,
        @StringRes labelResId: Int,
        @StringRes descriptionFormatResId: Int?,
        trailingIcon: Drawable?,
        onQualitySelectedCallback: QualitySelectedCallback
    ) {
        // save given quality
        this.quality = quality
        // apply label and trailing icon
        binding.descriptionText.apply {
            // The description view shows the option's own label, while the label view below shows
            // the resource text.
            text = quality.label
            // This relative variant does not set bounds, so the icon must already have them. A
            // null icon also clears any start, top or bottom drawable.
            setCompoundDrawablesRelative(null, null, trailingIcon, null)
        }
        // apply label and its description
        binding.labelText.apply {
            // getText keeps any styling that the string resource carries.
            val label = resources.getText(labelResId)
            text = label
            // The format string receives the label as its argument; for example, "Select %1$s"
            // with the label "HD" becomes "Select HD". A null format leaves the previous
            // description in place.
            descriptionFormatResId?.let { contentDescription = resources.getString(it, label) }
        }
        // listen for clicks
        setOnClickListener { onQualitySelectedCallback.invoke(quality) }
    }

    /**
     * Set the checkbox checked state
     */
    fun setChecked(value: Boolean) {
        // When unchecked, the checkmark is hidden as GONE, not INVISIBLE.
        binding.checkmark.isVisible = value
    }

    /*
     |--------------------------------------------------------------------------
     | Companion
     |--------------------------------------------------------------------------
     */

    companion object {
        const val DEFAULT_STATE = 0
    }
}
