package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class StateHolderViewModel : BaseViewModel() {
    @JvmField
    val mutableState: ObservableState<ViewState> =
        MutableStateFlow<Any?>(ViewState.INITIAL)

    /**
     * Same object as mutableState, so a write through either is seen through both.
     */
    @JvmField
    val sharedState: ObservableState<ViewState> = mutableState
}
