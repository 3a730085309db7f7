/*
 * Holds a single ViewState flow that starts at INITIAL and is exposed under two names sharing one
 * instance.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolderViewModel : BaseViewModel() {
    @JvmField
    val mutableState: MutableStateFlow<ViewState> =
        MutableStateFlow<ViewState>(ViewState.INITIAL)

    @JvmField
    val sharedState: MutableStateFlow<ViewState> = mutableState
}
