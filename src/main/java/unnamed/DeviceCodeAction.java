/*
 * Runs one of three actions on a LoginParams fragment, chosen by the mode byte, and each returns
 * Unit. Mode 0 opens a fixed web address through an ACTION_VIEW intent, mode 1 starts a
 * PurchaseCodeTask in the view model's coroutine scope, and any other mode drops all pending work
 * on the fragment's handler.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.Objects;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeviceCodeAction implements Function0 {
    public final byte mode;
    public final LoginParams fragment;

    public DeviceCodeAction(LoginParams fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // Function0
    public final Object invoke() {
        LoginParams fragment = this.fragment;
        switch (this.mode) {
            case 0:
                fragment.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://device.example/code"))));
                return Unit.INSTANCE;
            case 1:
                PurchaseCodeViewModel viewModel = fragment.getViewModel();
                // Because it is tied to viewModelScope, the task is cancelled when the view model
                // is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PurchaseCodeTask(viewModel, null, (byte) 0));
                return Unit.INSTANCE;
            default:
                // A null token makes removeCallbacksAndMessages clear every posted callback and
                // message.
                fragment.handler.removeCallbacksAndMessages(null);
                return Unit.INSTANCE;
        }
    }
}
