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

/**
 * Wraps a bound call whose receiver is stored by the FunctionReference superclass. The kind picks
 * the branch, and each branch casts the receiver to one fixed type. A kind paired with a receiver
 * of another type throws ClassCastException. Any kind above 28 falls through to the default
 * branch.
 */
public final class ReceiverInvoker2 extends FunctionReferenceImpl implements Function0 {

    /**
     * Branch selector fixed at construction. It decides both the receiver type and what invoke
     * returns.
     */
    public final byte kind;

    public ReceiverInvoker2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Returns Unit for action branches, or a value (wrapper, level, string, Boolean, state) for
     * query branches. Callers must know which kind they hold.
     */
    @Override
    public final Object invoke() {
        ContentCaptureSession session;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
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
