/*
 * A bound function reference whose invoke runs one action on its receiver, chosen by the kind byte
 * fixed at construction. Kind 3 validates a change-password form held in the view model's state
 * flow, writes the per-field error messages back with compare-and-set, and starts the change only
 * when no field failed. Kinds 24, 25 and 26 finish an account activity, call handleNavigation on a
 * multi-program activity and mark a partner splash as shown. Any other kind throws.
 */
package unnamed;

import android.media.MediaDrm;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import net.soldenia.android.ui.main.channels.HomeChannelsViewModel;
import net.soldenia.android.ui.main.channels.components.navigation.HomeChannelsMenuTab;
import net.soldenia.android.ui.program.multi.MultiProgramActivity;
import net.soldenia.android.ui.settings.account.ManageAccountActivity;
import net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel;
import net.soldenia.android.ui.settings.account.password.PasswordState;
import net.soldenia.android.ui.vod.partner.PartnerSplashViewModel;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.FunctionReferenceImpl;
import dagger.internal.Preconditions;
import androidx.compose.ui.Modifier;
import kotlin.text.StringsKt;

public final class ReceiverInvoker2 extends FunctionReferenceImpl implements Function0 {

    /**
     * Selects the branch taken in invoke and never changes after construction.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to FunctionReferenceImpl, which holds the receiver that
     * invoke casts for each kind.
     */
    public ReceiverInvoker2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ContentCaptureSession session;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 3:
                ChangePasswordViewModel changePasswordViewModel = (ChangePasswordViewModel) this.receiver;
                MutableStateFlow mutableStateFlow = changePasswordViewModel.getUiState();
                // Snapshot taken before the loop, whose fields are read on every attempt, so
                // retries compute the same messages and only the state being copied is fresh.
                PasswordState passwordState = (PasswordState) mutableStateFlow.getValue();
                boolean hasError = false;
                Object value;
                PasswordState passwordState2;
                TextResource textResource;
                TextResource textResource2;
                TextResource textResource3;
                // Reads the current value, builds the copy and retries if another writer changed
                // the flow in between.
                do {
                    value = mutableStateFlow.getValue();
                    passwordState2 = (PasswordState) value;
                    String currentPassword = passwordState.currentPassword;
                    String confirmNewPassword = passwordState.confirmNewPassword;
                    String newPassword = passwordState.newPassword;
                    // Each field gets its own message or null, and hasError records whether any
                    // message was set.
                    if (currentPassword.length() == 0) {
                        textResource2 = new TextResource(R.string.account_settings_change_password_error_empty_password);
                        hasError = true;
                    } else {
                        textResource2 = null;
                    }
                    if (newPassword.length() == 0) {
                        textResource3 = new TextResource(R.string.account_settings_change_password_error_empty_password);
                        hasError = true;
                    } else if (!newPassword.equals(passwordState.currentPassword)) {
                        textResource3 = null;
                    } else {
                        textResource3 = new TextResource(R.string.account_settings_change_password_error_same_password);
                        hasError = true;
                    }
                    if (confirmNewPassword.length() == 0) {
                        textResource = new TextResource(R.string.account_settings_change_password_error_empty_password);
                    } else {
                        if (confirmNewPassword.equals(newPassword)) {
                            textResource = null;
                            // In a do-while, continue jumps straight to the compareAndSet
                            // condition and skips the hasError assignment, so a matching
                            // confirmation leaves the flag as it was.
                            continue;
                        }
                        textResource = new TextResource(R.string.account_settings_change_password_error_confirmation);
                    }
                    // Reached for an empty or mismatched confirmation.
                    hasError = true;
                } while (!mutableStateFlow.compareAndSet(value,
                        PasswordState.copy(passwordState2, null, textResource2, null, null, textResource3, null, textResource, 45)));
                // With no error in any field, the change starts in the view model's coroutine
                // scope using the pre-loop snapshot.
                if (!hasError) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(changePasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new CoroutineTask2().changePassword(changePasswordViewModel, passwordState, continuation));
                }
                return unit;
            case 24:
                ((ManageAccountActivity) this.receiver).finish();
                return unit;
            case 25:
                ((MultiProgramActivity) this.receiver).handleNavigation();
                return unit;
            case 26:
                ((PartnerSplashViewModel) this.receiver).markSplashShown();
                return unit;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + kind);
        }
    }
}
