/*
 * Base screen for entering a numeric code: subclasses supply the code view, an optional confirm
 * button and the submit action, and this class reacts to the contract callbacks for failed
 * attempts, empty codes and bans. onSubmitClicked hides the keyboard, shows loading and passes the
 * code on; the failure callbacks undo loading, shake the view and post follow-up tasks. A
 * main-thread handler holds the ban expiry task and is cleared in onStop and before each new ban.
 * onStart shows the keyboard only in portrait and launches an initialisation job on the presenter.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;

import net.soldenia.android.ui.code.base.BaseCodeContract;
import net.soldenia.android.ui.views.NumericCodeView;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public abstract class BaseCodeActivity extends BaseScreenActivity implements BaseCodeContract {

    public abstract void submitCode(String code);

    public abstract NumericCodeView getCodeView();

    /**
     * Defaults to null; every use null-checks it, so screens without a confirm button work.
     */
    public ComposeButtonView getConfirmButton() {
        return null;
    }

    public final Handler handler = new Handler(Looper.getMainLooper());

    public BaseCodeActivity() {
        super((byte) 0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The keyboard is shown in portrait and hidden in any other orientation.
        setKeyboardVisible((getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT));
        // The state holder must be a BanRetryPresenter or the cast throws; it also acts as the
        // coroutine scope for the launch.
        BanRetryPresenter presenter = (BanRetryPresenter) getStateHolder();
        BuildersKt.launch(presenter, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BanRetryInitJob(presenter, null, (byte) 0));
    }

    public final void onSubmitClicked() {
        setKeyboardVisible(false);
        ComposeButtonView confirmButton = getConfirmButton();
        if (confirmButton != null) {
            confirmButton.setLoading(true);
        }
        String code = getCodeView().getCode();
        // A null code skips submission, yet the keyboard stays hidden and the button stays in its
        // loading state.
        if (code != null) {
            submitCode(code);
        }
    }

    @Override
    public final void onAttemptFailed(int remainingAttempts) {
        // remainingAttempts both selects the plural form and fills the format argument.
        String quantityString = getResources().getQuantityString(R.plurals.error_count_format, remainingAttempts, remainingAttempts);
        CustomToasts.makeCustomToast(this, quantityString, true);
        ComposeButtonView confirmButton = getConfirmButton();
        if (confirmButton != null) {
            confirmButton.setLoading(false);
        }
        getCodeView().shake();
        // With attempts left, a follow-up task runs 600 ms later; at zero the digits are
        // deactivated and input and confirm are disabled instead.
        if (remainingAttempts > 0) {
            getCodeView().postDelayed(new PostShakeTask(this, (byte) 0), 600L);
            return;
        }
        NumericCodeView codeView = getCodeView();
        for (DigitView digit : codeView.getDigits()) {
            digit.setActivated(false);
        }
        codeView.setFocusable(false);
        setConfirmEnabled(false);
    }

    @Override
    public final void onStop() {
        // Drops a pending ban-expiry task so it does not run after stop; tasks posted on the code
        // view are not affected.
        handler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public final void onBan(long remainingBanDurationMillis) {
        // Integer division truncates: 150000 ms gives 2 minutes, while 119999 ms gives 1 and falls
        // to the less-than-a-minute message.
        int totalMinutes = (int) (remainingBanDurationMillis / DateUtils.MINUTE_IN_MILLIS);
        if (totalMinutes > 1) {
            String quantityString = getResources().getQuantityString(R.plurals.error_code_ban_in_effect_minutes, totalMinutes, Integer.valueOf(totalMinutes));
            CustomToasts.makeCustomToast(this, quantityString, true);
        } else {
            ToastHelpers.makeToastFromResource(this, R.string.error_code_ban_in_effect_less_than_a_minute, true);
        }
        NumericCodeView codeView = getCodeView();
        codeView.shake();
        for (DigitView digit : codeView.getDigits()) {
            digit.setActivated(false);
        }
        codeView.setFocusable(false);
        ComposeButtonView confirmButton = getConfirmButton();
        if (confirmButton != null) {
            confirmButton.setLoading(false);
        }
        setConfirmEnabled(false);
        setKeyboardVisible(false);
        Handler handler = this.handler;
        // Clearing first leaves only one expiry task pending when bans arrive repeatedly.
        handler.removeCallbacksAndMessages(null);
        // The delay is the full remaining duration, not the truncated minute count.
        handler.postDelayed(new BanExpiryTask(this, (byte) 0), remainingBanDurationMillis);
    }

    @Override
    public final void onInvalidCode() {
        String string = getResources().getString(R.string.error_code_empty);
        CustomToasts.makeCustomToast(this, string, true);
        ComposeButtonView confirmButton = getConfirmButton();
        if (confirmButton != null) {
            confirmButton.setLoading(false);
        }
        getCodeView().shake();
        // Unlike onAttemptFailed, the follow-up is always posted here, with tag 1 instead of 0.
        getCodeView().postDelayed(new PostShakeTask(this, (byte) 1), 600L);
    }

    public final void setConfirmEnabled(boolean enabled) {
        ComposeButtonView confirmButton = getConfirmButton();
        if (confirmButton != null) {
            confirmButton.setEnabled(enabled);
            // A disabled button is dimmed to 60% opacity.
            confirmButton.setAlpha((enabled) ? 1f : 0.6f);
        }
    }

    public final void setKeyboardVisible(boolean visible) {
        // If the service is unavailable, only an error is logged and focus is left unchanged.
        InputMethodManager inputMethodManager = getSystemService(InputMethodManager.class);
        if (inputMethodManager != null) {
            if (visible) {
                inputMethodManager.showSoftInput(getCodeView(), 0);
                getCodeView().requestFocus();
            } else {
                // Focus is cleared before hiding, and the code view's window token identifies the
                // window.
                getCodeView().clearFocus();
                inputMethodManager.hideSoftInputFromWindow(getCodeView().getWindowToken(), 0);
            }
        } else {
            Log.e("BaseCodeActivity", "[hideOrShowKeyboard] failed to get InputMethodManager");
        }
    }
}
