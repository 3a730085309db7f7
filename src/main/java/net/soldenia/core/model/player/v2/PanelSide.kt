/*
 * Fixed panel widths per side: left 416 dp, right 375 dp.
 */
package net.soldenia.core.model.player.v2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class PanelSide(val width: Dp) {
    Left(width = 416.dp),
    Right(width = 375.dp)
}
