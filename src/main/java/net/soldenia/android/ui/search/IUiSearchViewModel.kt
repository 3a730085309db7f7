package net.soldenia.android.ui.search

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.IdMatcher

/**
 * Search view model interface.
 */
interface IUiSearchViewModel<R : IdMatcher> {
    /** Variable of the search field */
    val searchText: State<TextFieldValue>
    val uiState: State<*>
    fun resetSearchField()
    fun search(search: TextFieldValue)
    /**
     * R is bounded by IdMatcher, so elements are identified through that interface.
     */
    fun updateCheckedElement(element: R)
}
