package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0 {
  public final byte actionId;
  public final HomeSelectionViewModel viewModel;

  public StateUpdateAction(HomeSelectionViewModel homeSelectionViewModel, byte actionId) {
    this.actionId = actionId;
    this.viewModel = homeSelectionViewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.actionId) {
      case 0:
        StateFlowImpl loadingState = this.viewModel.loadingState;
        loadingState.updateState(null, Boolean.valueOf(!((Boolean) loadingState.getValue()).booleanValue()));
        return Unit.INSTANCE;
      default:
        StateFlowImpl pendingNavigation = this.viewModel.pendingNavigation;
        while (true) {
          Object value = pendingNavigation.getValue();
          ProgramNavigationAction action = (ProgramNavigationAction) value;
          if (pendingNavigation.compareAndSet(value, null)) {
            return Unit.INSTANCE;
          }
        }
    }
  }
}
