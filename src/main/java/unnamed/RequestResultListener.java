/*
 * Two-argument callback whose action depends on kind. Kinds 0 and 1 handle fragment results with a
 * request key and Bundle, and any other kind renders the owner's composable content. Kind 0
 * launches a ScheduleRecordingCoroutine in the view model's scope with the bundle's payload. Kind
 * 1 shows the limit dialog through RemoteCoroutine.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RequestResultListener implements Function2 {
    public final byte kind;
    public final PlayerBottomPanelFragment owner;

    // The int parameter only selects this constructor; it always creates the composable kind.
    public RequestResultListener(PlayerBottomPanelFragment owner, int i) {
        this.kind = 2;
        this.owner = owner;
    }

    public RequestResultListener(PlayerBottomPanelFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object background, Object textAlign) {
        switch (this.kind) {
            case 0:
                String str = (String) background;
                Bundle bundle = (Bundle) textAlign;
                str.getClass();
                bundle.getClass();
                // Acts only when the key matches and the confirmation flag is true, which defaults
                // to false when absent; other keys fall through to Unit.
                if (str.equals("enable_npvr_dialog_request_key") && bundle.getBoolean("key_result_arg_confirmation", false)) {
                    // Bundle.getInt gives 0 when the payload key is missing.
                    int payload = bundle.getInt("key_result_arg_payload");
                    PlayerBottomPanelFragment playerBottomPanelFragment = this.owner;
                    ProfileSearchViewModel viewModel = playerBottomPanelFragment.getViewModel();
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ScheduleRecordingCoroutine(payload, viewModel, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) background;
                Bundle bundle2 = (Bundle) textAlign;
                str2.getClass();
                bundle2.getClass();
                if (str2.equals("npvr_limit_reached_dialog_request_key") && bundle2.getBoolean("key_result_arg_confirmation", false)) {
                    Context context = this.owner.getContext();
                    // A fragment not attached to a context shows no dialog.
                    if (context != null) {
                        RemoteCoroutine.showLimitDialog(context);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The Integer argument is only null-checked; the owner renders with
                // updateChangedFlags(1) as its changed mask.
                Composer composer = (Composer) background;
                ((Integer) textAlign).getClass();
                this.owner.renderContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
