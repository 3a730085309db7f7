package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The colors of the action buttons that carry their own look (PlayerActionsHelper), as the packed
 * color values of the app's palette (ColorDefaults: brightRed, gray74).
 */
object ActionStyles {
    /** A recording scheduled: the recording red. */
    @JvmField
    val recording: Long = Color(0xFFEB292F).value.toLong()

    /** A content opened in another app. */
    @JvmField
    val external: Long = Color(0xFFBDBDBD).value.toLong()
}
