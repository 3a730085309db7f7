package unnamed

import net.soldenia.android.ui.cast.CustomCastMiniController

/** Hands the mini controller's visibility changes on to the screen's [state]. */
class CastVisibilityListener(private val state: CastVisibilityState) : CustomCastMiniController.VisibilityListener {
    override fun onControllerVisibilityChanged(isVisible: Boolean) {
        state.visible = isVisible
    }
}
