package unnamed

import net.soldenia.core.repository.model.Profile

/** The home screen's state (HomeSelectionViewModel.homeContent). */
data class HomeUiState(
    val categories: List<CategoryRow>,
    val profile: Profile?,
    val subscription: PlayOfferResult?,
    val isLoading: Boolean,
    val isParentalControlEnabled: Boolean,
) {
    companion object {
        /** Before every source has a value: nothing loaded yet. */
        @JvmField
        val Defaults = HomeUiState(emptyList(), null, null, true, false)
    }
}
