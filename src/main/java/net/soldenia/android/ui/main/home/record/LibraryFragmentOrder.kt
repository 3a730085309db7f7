package net.soldenia.android.ui.main.home.record

import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.ProgramType

/**
 * Program type, tab title and empty view text for each record tab.
 */
enum class LibraryFragmentOrder(val programType: ProgramType, val titleResId:Int,
                                val noRecordingTextResId: Int) {
    /** All programs */
    ALL(ProgramType.ALL, R.string.all, R.string.text_no_record_empty_view_all),
    /** Broadcasts */
    BROADCAST(ProgramType.EMISSION, R.string.record_menu_broadcasts, R.string.text_no_record_empty_view_shows),
    /** Movies */
    MOVIES(ProgramType.MOVIE, R.string.record_menu_movies, R.string.text_no_record_empty_view_movies),
    /** Series */
    SERIES(ProgramType.SERIES, R.string.record_menu_series, R.string.text_no_record_empty_view_series),

}
