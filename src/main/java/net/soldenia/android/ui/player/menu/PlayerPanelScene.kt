package net.soldenia.android.ui.player.menu

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * The layouts of the player menu (PlayerMenuFragment.transitionToScene): the full player, or the player
 * beside its left panel (the channel list) or its right panel. A side panel that the scene shows sits
 * against its edge of the screen; one that it doesn't show sits just outside that edge, so the
 * transition slides it in or out.
 */
enum class PlayerPanelScene {
    FULL_PLAYER,
    LEFT_PANEL,
    RIGHT_PANEL;

    /** The constraints of [root] in this scene, for the panels [leftPanelId] and [rightPanelId]. */
    fun getConstraintSet(root: ConstraintLayout, leftPanelId: Int, rightPanelId: Int): ConstraintSet {
        val set = ConstraintSet()
        set.clone(root)
        set.clear(leftPanelId, ConstraintSet.START)
        set.clear(leftPanelId, ConstraintSet.END)
        set.clear(rightPanelId, ConstraintSet.START)
        set.clear(rightPanelId, ConstraintSet.END)
        if (this == LEFT_PANEL) {
            set.connect(leftPanelId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        } else {
            set.connect(leftPanelId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START)
        }
        if (this == RIGHT_PANEL) {
            set.connect(rightPanelId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        } else {
            set.connect(rightPanelId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.END)
        }
        return set
    }
}
