/*
 * Coroutine body that takes an OptionalHolder, reads the PlayerEvent inside it and turns it into
 * an action on PlayerActivity: a toast, a result intent, an external activity, finishing,
 * picture-in-picture or the system picture-in-picture settings. invoke builds a fresh copy bound
 * to the holder through create and runs invokeSuspend at once, which never suspends, so it always
 * returns Unit.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Build;
import android.util.Rational;

import net.soldenia.android.ui.player.v2.PlayerActivity;
import net.soldenia.androidmobile.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PlayerEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final PlayerActivity activity;

    public PlayerEventCollector(PlayerActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Each call gets its own instance carrying its own receiver.
        PlayerEventCollector copy = new PlayerEventCollector(activity, continuation);
        copy.receiver = receiver;
        return copy;
    }

    @Override
    public final Object invoke(Object holder, Object continuation) {
        PlayerEventCollector copy = (PlayerEventCollector) create((OptionalHolder) holder, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OptionalHolder holder = (OptionalHolder) receiver;
        // A failed result is rethrown before the holder is read.
        ResultKt.throwOnFailure(result);
        PlayerEvent event = (PlayerEvent) holder.get();
        Unit unit = Unit.INSTANCE;
        // An empty holder does nothing.
        if (event != null) {
            boolean isSeekDenied = event instanceof SeekDeniedEvent;
            PlayerActivity activity = this.activity;
            if (isSeekDenied) {
                ErrorText error = ((SeekDeniedEvent) event).error;
                int flag = PlayerActivity.DEFAULT_FLAG;
                activity.showToast(error);
                return unit;
            }
            if (event instanceof ChannelNumberUpdate) {
                int channelNumber = ((ChannelNumberUpdate) event).channelNumber;
                int flag = PlayerActivity.DEFAULT_FLAG;
                // -1 is Activity.RESULT_OK; the channel number travels under CHANNEL_NUMBER_KEY to
                // whoever started the activity.
                activity.setResult(-1, new Intent().putExtra("CHANNEL_NUMBER_KEY", channelNumber));
                return unit;
            }
            if (event instanceof OpenExternalEvent) {
                try {
                    // The activity finishes only when the external intent starts; if no app can
                    // handle the URL, a not-found toast is shown and the player stays open.
                    activity.startActivity(StringExtensionKt.uriToIntent(((OpenExternalEvent) event).url));
                    activity.finish();
                    return unit;
                } catch (ActivityNotFoundException e) {
                    TextResource text = new TextResource(R.string.error_app_not_found);
                    int flag = PlayerActivity.DEFAULT_FLAG;
                    activity.showToast(text);
                    return unit;
                }
            }
            if (event instanceof CloseEvent2) {
                // Leaving with the back key first updates the view model state with (true, true),
                // then finishes like any other close.
                if (((CloseEvent2) event).isClosingWithBackKey) {
                    int flag = PlayerActivity.DEFAULT_FLAG;
                    activity.getViewModel().updateState(true, true);
                }
                activity.finish();
                return unit;
            }
            if (event instanceof EnterPipEvent) {
                // Picture-in-picture at a 16:9 aspect ratio is requested only on API 26 or higher;
                // on older versions the event falls through and nothing happens.
                if (Build.VERSION.SDK_INT >= 26) {
                    activity.enterPictureInPictureMode(PipParamsFactory.builder().setAspectRatio(new Rational(16, 9)).build());
                    return unit;
                }
            } else if (event instanceof PipSettingsEvent) {
                // Opens the system picture-in-picture settings screen and also shows the event's
                // error text as a toast.
                activity.startActivity(new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS"));
                activity.showToast(((PipSettingsEvent) event).error);
            }
        }
        return unit;
    }
}
