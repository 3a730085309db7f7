/*
 * Reacts to a bottom sheet's state changes and slides in one of two modes chosen by kind. With
 * kind 0 the owner is cast to CancellableTask and cancelled once the sheet is hidden, and slides
 * are ignored. Any other kind casts the owner to PlayerMenuFragment: hiding clears the bottom
 * panel and reports the menu closed, other states report it open, and sliding shifts the player
 * layout. An owner of the wrong type makes the cast throw ClassCastException.
 */
package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.max
import net.soldenia.android.ui.player.menu.PlayerMenuFragment
import net.soldenia.androidmobile.R

class PlayerMenuSheetCallback(
    private val owner: Any,
    private val kind: Byte
) :
    BottomSheetBehavior.BottomSheetCallback() {
    private fun handleSlideOffset(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (kind) {
            0.toByte() -> {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        (owner as CancellableTask).cancel()
                    }
                }
            }
            else -> {
                // Every state except hidden, including collapsed and dragging, counts as open.
                val isSettingsOpen = newState != BottomSheetBehavior.STATE_HIDDEN

                val owner = owner as PlayerMenuFragment

                if (!isSettingsOpen) {
                    // Removes the fragment in the bottom panel container, but skips the removal
                    // when T() on the child fragment manager returns true.
                    owner.childFragmentManager
                        .findFragmentById(R.id.bottom_panel_fragment_container)
                        ?.takeIf {
                            !owner.childFragmentManager.T()
                        }?.run {
                            val transaction = androidx.fragment.app.a(owner.childFragmentManager)
                            transaction.n(this)
                            transaction.j()
                        }

                    owner.notifyMenuState(false, false)
                } else {
                    owner.notifyMenuState(true, true)
                }
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        when (kind) {
            0.toByte() -> {
            }
            else -> {
                val owner = owner as PlayerMenuFragment

                // Negative offsets are clamped to 0; with offset 0.5, sheet bottom 1200 and
                // playerHeight 400, the layout bottom becomes 400. Nothing moves when menuContract
                // is null.
                owner.menuContract.let { menuContract ->
                    // move the content
                    menuContract?.onApplyPlayerLayout(
                        bottom = (max(0F, slideOffset) * (bottomSheet.bottom - owner.playerHeight)).toInt()
                    )
                }
            }
        }
    }
}
