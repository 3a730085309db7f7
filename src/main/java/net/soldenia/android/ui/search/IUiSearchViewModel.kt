package net.soldenia.android.ui.search

import unnamed.ComposeState
import unnamed.IdMatcher
import unnamed.TextEdit

/**
 * Search view model interface.
 */
interface IUiSearchViewModel<R : IdMatcher> {
    /** Variable of the search field */
    val searchText: ComposeState
    val uiState: ComposeState
    fun resetSearchField()
    fun search(search: TextEdit)
    /**
     * R is bounded by IdMatcher, so elements are identified through that interface.
     */
    fun updateCheckedElement(element: R)
}
