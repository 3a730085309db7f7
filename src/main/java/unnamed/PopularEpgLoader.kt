/*
 * Suspends to fetch popular EPG entries through the view model's repository.
 */
package unnamed

class PopularEpgLoader(
    val viewModel: EpgViewModel,
) {
    suspend fun load() = viewModel.repository.getEpgPopular()
}
