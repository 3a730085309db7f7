package unnamed

class StateHolderViewModel : BaseViewModel() {
    @JvmField
    val mutableState: ObservableState<ViewState> =
        StateFlows.create(ViewState.INITIAL)

    /**
     * Same object as mutableState, so a write through either is seen through both.
     */
    @JvmField
    val sharedState: ObservableState<ViewState> = mutableState
}
