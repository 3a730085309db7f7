/*
 * Zero-argument callback bound to a home selection view model; actionId chooses which of two state
 * updates it runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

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
        MutableStateFlow loadingState = this.viewModel.loadingState;
        // Action 0 flips the loading flag, whose current value must be a non-null Boolean.
        loadingState.setValue(Boolean.valueOf(!((Boolean) loadingState.getValue()).booleanValue()));
        return Unit.INSTANCE;
      default:
        MutableStateFlow pendingNavigation = this.viewModel.pendingNavigation;
        while (true) {
          Object value = pendingNavigation.getValue();
          ProgramNavigationAction action = (ProgramNavigationAction) value;
          // Any other id clears the pending navigation and retries compareAndSet until it wins
          // against concurrent writers.
          if (pendingNavigation.compareAndSet(value, null)) {
            return Unit.INSTANCE;
          }
        }
    }
  }
}
