package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

/**
 * Mode 0 opens the code page with a VIEW intent, 1 starts the purchase code task in the view
 * model's scope, and any other value clears the handler.
 */
public final class DeviceCodeAction implements ki3 {
    public final byte mode;
    public final LoginParams fragment;

    public DeviceCodeAction(LoginParams fragment, byte mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // unnamed.ki3
    public final Object invoke() {
        LoginParams fragment = this.fragment;
        switch (this.mode) {
            case 0:
                fragment.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse("https://device.example/code"))));
                return oda.a;
            case 1:
                PurchaseCodeViewModel viewModel = fragment.getViewModel();
                yi0.B(upa.a(viewModel), null, null, new PurchaseCodeTask(viewModel, null, (byte) 0), 3);
                return oda.a;
            default:
                // A null token removes every pending callback and message on this handler.
                fragment.handler.removeCallbacksAndMessages(null);
                return oda.a;
        }
    }
}
