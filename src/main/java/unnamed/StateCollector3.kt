/*
 * Starts one of three collections for owner, chosen by kind. Kind 0 collects owner.source with
 * consecutive duplicates dropped, kind 1 collects the view model's UI state flow, and any other
 * kind collects its events. Each forwards to a StateCollector tagged 0, 1 or 2.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

class StateCollector3(
    val owner: StateObserver,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val values = (owner.source).distinctUntilChanged()
                values.collect(StateCollector(owner, 0))
            }
            1 -> {
                // Both view-model branches throw ClassCastException if owner.viewModel is not an
                // ObservedViewModel.
                val state = (owner.viewModel as ObservedViewModel).uiState.stateFlow
                state.source.collect(StateCollector(owner, 1))
            }
            else -> {
                val events = (owner.viewModel as ObservedViewModel).events
                val collector = StateCollector(owner, 2)
                events.source.collect(CollectorWrapper(collector, 8))
            }
        }
    }
}
