/*
 * Base view model for error screens that turns either an API exception or an error object into a
 * UiError through two builders the subclass supplies. The result is published through a state flow
 * that starts in LoadingState and becomes LoadedState once postError runs; setup and handle both
 * go through postError. A replaying shared flow is also exposed. isRetryDue gates retries on a
 * timestamp kept in shared preferences and launches work in the view model scope while the wait
 * has not elapsed.
 */
package unnamed;

import android.content.Context;

import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.OqeeError;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.providers.TimeProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class BaseErrorViewModel extends ViewModel {
   public final SharedPrefService prefs;
   public final MutableSharedFlow errorChannel;
   public final SharedFlow errors;
   public final MutableStateFlow errorState;
   public final StateFlow errorFlow;

   public BaseErrorViewModel(SharedPrefService prefs) {
      super();
      this.prefs = prefs;
      // A replay of 1 lets a new collector receive the latest emission; with no extra buffer, an
      // emitter can suspend while a collector has not yet taken the buffered value.
      this.errorChannel = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
      this.errors = FlowKt.asSharedFlow(this.errorChannel);
      this.errorState = StateFlowKt.MutableStateFlow(LoadingState.INSTANCE);
      this.errorFlow = FlowKt.asStateFlow(this.errorState);
   }

   public abstract UiError buildApiError(Context context, ApiException exception);

   public abstract UiError buildOqeeError(OqeeError error);

   public final Job submitRequest(LoginErrorEvent request) {
      return BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitRequestTask(this, request));
   }

   public final void postError(Context context, ApiException exception, OqeeError error) {
      UiError uiError;
      // A non-null error wins, so the exception is used only when error is null.
      if (error != null) {
         uiError = this.buildOqeeError(error);
      } else {
         uiError = this.buildApiError(context, exception);
      }

      LoadedState state = new LoadedState(uiError);
      this.errorState.setValue(state);
   }

   /** What the error screens call on creation: posts their error. */
   public final void setup(Context context, ApiException exception, OqeeError error) {
      this.postError(context, exception, error);
   }

   /** What the login error screen calls when asked to show the error again ({@link ShowErrorDetailsEvent}). */
   public final void handle(Context context, ApiException exception, OqeeError error) {
      this.postError(context, exception, error);
   }

   public final boolean isRetryDue() {
      // Milliseconds left until the stored retry time: a stored 10000 and a current 7000 give
      // 3000, so work is launched with 3000 and false is returned; zero or less means the wait is
      // over.
      long remaining = this.prefs.readNextRetryTime() - TimeProvider.Companion.getCurrentTimeMillis();
      if (remaining <= 0L) {
         return true;
      }

      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveMetadataRequest(remaining, this, null, (byte)1));
      return false;
   }
}
