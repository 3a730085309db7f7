/*
 * Models the side panels the player can open as a closed set of variants, each fixing or
 * defaulting the screen side it appears on. Two variants carry a nested Data payload describing
 * what they show.
 */
package net.soldenia.core.model.player.v2

import androidx.compose.ui.graphics.Color
import java.util.Date

/**
 * Subclasses that take panelSide as a parameter override this property and pass the same value up,
 * so both always agree.
 */
sealed class UiPanel(open val panelSide: PanelSide) {

    data class MoreInfo(val data: Data, override val panelSide: PanelSide = PanelSide.Right) :
        UiPanel(panelSide) {

        /**
         * Not sealed, so a when over Data needs an else branch.
         */
        interface Data {
            data class Vod(val metadata: PlayerData.Metadata) : Data
            data class Live(val channelNumber: Int, val diffusionId: String?) : Data
        }
    }

    /**
     * Always opens on the left; callers cannot pick the side.
     */
    data class Epg(val liveChannelNumber: Int, val filterIsActive: Boolean) :
        UiPanel(PanelSide.Left)

    data object LanguageSelection : UiPanel(PanelSide.Right)

    data class ScheduleRecording(val data: Data, override val panelSide: PanelSide = PanelSide.Right) :
        UiPanel(panelSide) {

        /**
         * Sealed, so a when can cover Epg and NoEpg exhaustively; only Epg carries a broadcast
         * window, and its logo may be null.
         */
        sealed interface Data {
            data class Epg(
                val channelId: String,
                val channelName: String,
                val diffusionId: String,
                val title: String,
                val logoUrl: String?,
                val ringColor: Color,
                val channelDescription: String,
                val broadcastStartTime: Date,
                val broadcastEndTime: Date
            ) : Data

            data class NoEpg(
                val channelId: String,
                val channelName: String,
                val logoUrl: String,
                val ringColor: Color
            ) : Data
        }
    }
}
