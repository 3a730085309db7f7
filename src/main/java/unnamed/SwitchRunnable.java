/*
 * A Function0 that performs a back or close action picked by a kind byte, and returns Unit when
 * the action completes. Kind 0 calls goBack on a profile-creation view model. Kinds 1 and 6
 * dispatch back presses for two activities, and kind 3 finishes the video-quality settings screen.
 * Any other kind throws.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity;
import net.soldenia.android.ui.settings.usage.videosettings.VideoQualitySettingsActivity;
import net.soldenia.android.ui.vod.VodPortalActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SwitchRunnable implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        int i = 0;
        Object obj = this.target;
        // The handled kinds are not contiguous, so 2, 4 and 5 fall to the default and throw, as
        // does any value outside 0 to 6.
        switch (b) {
            case 0:
                ((CreateProfileViewModel) obj).goBack();
                return Unit.INSTANCE;
            case 1:
                ((UpdateProfilesSettingsMenuActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 3:
                ((VideoQualitySettingsActivity) obj).finish();
                return Unit.INSTANCE;
            case 6:
                ((VodPortalActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + this.kind);
        }
    }
}
