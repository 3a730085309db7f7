/*
 * Tells a click on the first program apart from a click on the second.
 */
package net.soldenia.android.ui.record.suggested.viewpager.epgselection

enum class FirstOrSecondProgramClick {
    FIRST_PROGRAM_CLICK, SECOND_PROGRAM_CLICK
}
