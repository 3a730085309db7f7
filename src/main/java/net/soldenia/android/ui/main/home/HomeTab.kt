package net.soldenia.android.ui.main.home

import androidx.annotation.StringRes
import net.soldenia.androidmobile.R

/**
 * Home tab, shown in the top menu
 * @property title Tab title
 */
enum class HomeTab(@StringRes val title: Int) {
    /**
     * Reordering entries changes each entry's ordinal and the order values() returns.
     */
    SELECTION(R.string.selection),
    REPLAY(R.string.replay),
    VOD(R.string.vod),
}
