package unnamed;

import android.content.Context;

import net.soldenia.core.repository.ApiException;
import net.soldenia.core.repository.OqeeError;
import net.soldenia.core.services.SharedPrefService;
import net.soldenia.core.services.providers.TimeProvider;

public abstract class BaseErrorViewModel extends ViewModel {
   public final SharedPrefService prefs;
   public final qs8 errorChannel;
   public final sq7 errors;
   public final f89 errorState;
   public final uq7 errorFlow;

   public BaseErrorViewModel(SharedPrefService prefs) {
      super();
      this.prefs = prefs;
      this.errorChannel = rs8.b(1, 0, null, 6);
      this.errors = sl0.j(this.errorChannel);
      this.errorState = g89.a(Defaults.INSTANCE);
      this.errorFlow = sl0.k(this.errorState);
   }

   public abstract UiError buildApiError(Context context, ApiException exception);

   public abstract UiError buildOqeeError(OqeeError error);

   public final n69 submitRequest(RequestAction request) {
      return BuildersKt.B(upa.a(this), null, null, new SwitchingSuspendLambda(this, request, null, (byte)6), 3);
   }

   public final void postError(Context context, ApiException exception, OqeeError error) {
      UiError uiError;
      if (error != null) {
         uiError = this.buildOqeeError(error);
      } else {
         uiError = this.buildApiError(context, exception);
      }

      LoadedState state = new LoadedState(uiError);
      this.errorState.m((Object)null, state);
   }

   public final boolean isRetryDue() {
      long remaining = this.prefs.readNextRetryTime() - TimeProvider.Companion.getCurrentTimeMillis();
      if (remaining <= 0L) {
         return true;
      }

      BuildersKt.B(upa.a(this), null, null, new LiveMetadataRequest(remaining, this, null, (byte)1), 3);
      return false;
   }
}
