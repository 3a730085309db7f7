/*
 * Composable body used by a diffusion fragment. Kind 0 renders a TitleText container whose content
 * is a remembered nested instance of this class with kind 1. Any other kind builds the screen from
 * the fragment's argument bundle. Both paths follow the Compose skip rule on the changed bits and
 * return Unit.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DiffusionScreenLambda implements Function2 {
    public final DiffusionFragment fragment;
    public final byte kind;

    public DiffusionScreenLambda(DiffusionFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind picks the body, and every value other than 0 reaches invokeScreen, including the 1
     * given to the nested content.
     */
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            default:
                return invokeScreen((Composer) obj, ((Integer) obj2).intValue());
            case 0:
                return invokeContainer((Composer) obj, ((Integer) obj2).intValue());

        }
    }

    private final Unit invokeContainer(Composer composeScope, int i) {
        boolean z = false;

        // Changed bits equal to 0b10 mean nothing changed for this call, so the group is skipped
        // if the composer is skipping. For example, i = 6 gives 6 & 3 = 2 and may skip, while i =
        // 1 gives 1 and always composes.
        if ((i & 3) != 2) {
            z = true;
        }
        int i2 = i & 1;
        Composer composerImpl = (Composer) composeScope;
        if ((z || !composerImpl.getSkipping())) {
            TitleText.Container(ComposableLambdaKt.rememberComposableLambda(76257499, true, new DiffusionScreenLambda(this.fragment, (byte) 1), composerImpl, 54), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private final Unit invokeScreen(Composer composeScope, int i) {
        String string;
        String string2;
        PlaybackContent extractPlayerData;
        boolean z = false;

        if ((i & 3) != 2) {
            z = true;
        }

        if (!(z || !((Composer) composeScope).getSkipping())) {
            ((Composer) composeScope).skipToGroupEnd();
        } else {
            // Each of the three arguments is null when the fragment has no bundle or the key is
            // absent.
            Bundle arguments = this.fragment.getArguments();
            if (arguments != null) {
                string = arguments.getString("CHANNEL_ID_ARG");
            } else {
                string = null;
            }
            Bundle arguments2 = this.fragment.getArguments();
            if (arguments2 != null) {
                string2 = arguments2.getString("DIFFUSION_ID_ARG");
            } else {
                string2 = null;
            }
            Bundle arguments3 = this.fragment.getArguments();
            if (arguments3 != null) {
                Parcelable playerData;
                // From API 33 the typed getParcelable lookup is used. Older releases read the
                // untyped value and keep it only if it is a PlaybackContent, so a value of any
                // other type becomes null.
                if (Build.VERSION.SDK_INT >= 33) {
                    playerData = (Parcelable) SupportUtils.getParcelable(arguments3, "PLAYBACK_PLAYER_DATA_ARG", PlaybackContent.class);
                } else {
                    PlaybackContent matched = null;
                    Parcelable parcelable = arguments3.getParcelable("PLAYBACK_PLAYER_DATA_ARG");
                    if (parcelable instanceof PlaybackContent) {
                        matched = (PlaybackContent) parcelable;
                    }
                    playerData = matched;
                }
                extractPlayerData = (PlaybackContent) playerData;
            } else {
                extractPlayerData = null;
            }
            AppUtils.ScreenWithViewModel(string, string2, extractPlayerData, null, (Composer) composeScope, 512);
        }
        return Unit.INSTANCE;
    }
}
