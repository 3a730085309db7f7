/*
 * Lets a single class serve two no-argument actions of the account settings screen. Each instance
 * pairs a StringPairCallback with a byte selector, and invoke always returns Unit after one send.
 */
package unnamed;

import net.soldenia.android.ui.settings.account.ManageAccountActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends one of two fixed events to the callback; {@code kind} picks which.
 */
public final class ManageAccountCallback implements Function0 {
    public final StringPairCallback callback;
    public final byte kind;
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final StringPairCallback callback = this.callback;
        switch (kind) {
            // Selector 0 sends AccountActionEvent.
            case 0: {
                final int defaultValue = ManageAccountActivity.DEFAULT_VALUE;
                callback.send(AccountActionEvent.INSTANCE);
                return unit;
            }
            // Every selector value other than 0, not only 1, sends DeleteAccountInformation.
            default: {
                final int defaultValue = ManageAccountActivity.DEFAULT_VALUE;
                callback.send(DeleteAccountInformation.INSTANCE);
                return unit;
            }
        }
    }
    public ManageAccountCallback(final StringPairCallback callback, final byte kind) {
        this.kind = kind;
        this.callback = callback;
    }
}
