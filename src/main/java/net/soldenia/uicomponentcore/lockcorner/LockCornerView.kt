/*
 * Corner badge that inflates its binding into itself, sets a fixed background drawable, and shows
 * or hides a lock icon according to a LockCornerState.
 */
package net.soldenia.uicomponentcore.lockcorner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import net.soldenia.androidmobile.R
import net.soldenia.uicomponentcore.databinding.LockCornerViewBinding

import unnamed.LockCornerState

class LockCornerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
  private val binding = LockCornerViewBinding.inflate(LayoutInflater.from(context), this)

  init {
    background = context.getDrawable(R.drawable.bg_lock_corner)
  }

  /** Shows the lock icon of [state], or hides the view when the state has no icon. */
  fun setState(state: LockCornerState) {
    // A null iconRes hides the view with GONE, so it takes no layout space, and the image keeps
    // its previous resource.
    state.iconRes?.let {
      visibility = View.VISIBLE
      binding.channelLockImage.setImageResource(it)
    } ?: run {
      visibility = View.GONE
    }

    // The description is updated even when the view is hidden, and becomes null when the state has
    // none.
    binding.channelLockImage.contentDescription =
      state.contentDescriptionRes?.let { resources.getString(it) }
  }
}
