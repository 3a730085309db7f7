/*
 * Compound view that inflates an avatar layout with an image and a background image. Callers can
 * set or clear the avatar drawable and show or hide the background. When clearing, clear is also
 * called on the optional imageLoader with the image view.
 */
package net.soldenia.uicomponentcore.avatar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import net.soldenia.androidmobile.R

import unnamed.ConcurrentStore2

class AvatarImageView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

  private val avatarImage: ImageView
  private val avatarBackground: ImageView
  var imageLoader: ConcurrentStore2? = null

  init {
    inflate(context, R.layout.avatar_image, this)
    // The !! makes a layout missing either id fail at construction.
    avatarImage = findViewById<ImageView>(R.id.avatarImage)!!
    avatarBackground = findViewById<ImageView>(R.id.avatarBackground)!!
  }

  fun setAvatarDrawable(avatarDrawable: Drawable?) {
    if (avatarDrawable == null) {
      // Remove any image avatar in place
      avatarImage.setImageDrawable(null)
      // With no imageLoader set, clearing only removes the drawable.
      imageLoader?.let {
        it.clear(context, avatarImage)
      }
    } else {
      avatarImage.setImageDrawable(avatarDrawable)
    }
  }

  fun setBackgroundVisibility(isVisible: Boolean) {
    // INVISIBLE keeps the background's space in the layout, unlike GONE.
    avatarBackground.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
  }
}
