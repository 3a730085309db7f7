/*
 * Framed view that shows a lock image over a drawable background and watches the lifecycle of its
 * screen. While attached, it observes the lifecycle owner found from its context and stops
 * observing on detach. Each ON_START hides the view and resets its image to the lock icon. If no
 * lifecycle owner is found, a warning is logged and the view never reacts.
 */
package net.soldenia.android.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import net.soldenia.android.databinding.LockCornerBinding
import net.soldenia.androidmobile.R
import net.soldenia.core.services.providers.TimeProvider

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.findLifecycleOwner
import unnamed.logWarning

class LockCorner(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0, 0), LifecycleEventObserver {

    private val binding: LockCornerBinding = LockCornerBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    init {
        background = context.getDrawable(R.drawable.bg_lock_corner)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            TimeProvider.getCurrentTimeMillis()
            visibility = GONE
            binding.lockImage.setImageResource(R.drawable.ic_lock)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor's preview.
        if (!isInEditMode) {
            context.findLifecycleOwner()?.addObserver(this)
                ?: logWarning(
                    "LockCorner", "Can't cast context as LifecycleOwner, tasks will not stop on pause",
                    Exception(
                        "Can't cast context as LifecycleOwner, tasks will not stop on pause"
                    )
                )
        }
    }

    override fun onDetachedFromWindow() {
        // Removed before the superclass detach so no lifecycle events reach the view once it is
        // off the window.
        context.findLifecycleOwner()?.removeObserver(this)
        super.onDetachedFromWindow()
    }
}
