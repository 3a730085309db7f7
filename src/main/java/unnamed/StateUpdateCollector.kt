/*
 * Select 0 writes the first setting and any other value the second. Each branch runs
 * SettingUpdateBlock inside withContext on the view model's dispatcher, and only after it returns
 * copies enabled into mutablePlayerState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/** Applies a boolean setting on the view model's dispatcher, then copies it into the player state. */
class StateUpdateCollector(
    val viewModel: SharedPrefViewModel,
    val enabled: Boolean,
    val select: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (select.toInt()) {
            0 -> {
                // If the block throws, the update below never runs and the player state keeps its
                // old value.
                withContext(viewModel.dispatcher, SettingUpdateBlock(viewModel, enabled, 0))
                viewModel.mutablePlayerState.update {
                    viewModel.mutablePlayerState.value.copy(isFirstSettingEnabled = enabled)
                }
            }
            else -> {
                withContext(viewModel.dispatcher, SettingUpdateBlock(viewModel, enabled, 1))
                viewModel.mutablePlayerState.update {
                    viewModel.mutablePlayerState.value.copy(isSecondSettingEnabled = enabled)
                }
            }
        }
    }
}
