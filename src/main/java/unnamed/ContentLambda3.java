/*
 * Holds many small two-argument composable bodies in one class, picks a body by the variant byte
 * and hands it the captured target object. invoke treats its first argument as the Composer and
 * its second as the changed-flags Integer. Most branches wrap a screen activity. Unless the group
 * can be skipped, they show a ScreenSurface whose content is a remembered ComposableLambda built
 * from a ComposeActivityLambda over that same activity. Two branches instead call Content on a
 * compose view and forward the composer.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.RectF;
import android.os.Build;

import java.util.List;

import net.soldenia.android.chromecast.CastPlayerActivity;
import net.soldenia.android.ui.error.ErrorActivity;
import net.soldenia.android.ui.error.LoginErrorActivity;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity;
import net.soldenia.android.ui.login.LoginActivity;
import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.main.channels.epg.EpgActivity;
import net.soldenia.android.ui.main.navigation.OqeeTopLevelDestination;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.settings.account.ManageAccountActivity;
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.uicomponentcore.ui.interoperability.DisplayChannelMessageComposeView;
import net.soldenia.uicomponentmobile.ui.interoperability.EmptyContentComposeView;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.TypeIntrinsics;

public final class ContentLambda3 implements Function2 {
    /**
     * Selects the branch in invoke; any value without its own case, such as 20, runs the default
     * branch.
     */
    public final byte variant;
    /**
     * Each branch casts this to the type it expects, so a target of another type fails with
     * ClassCastException when invoke runs.
     */
    public final Object target;

    /**
     * Fixes the variant at 20 and captures the context as target; the PlaybackHelper argument is
     * not stored.
     */
    public ContentLambda3(PlaybackHelper playbackHelper, Context context) {
        this.variant = (byte) 20;
        this.target = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object object = this.target;
        // Each variant holds the body of a different two-argument lambda; target is its captured value.
        switch (this.variant) {
            case 9: {
                CreateProfileActivity createProfileActivity = (CreateProfileActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // Compose skips only when the low two changed bits equal 2 and the composer is
                // skipping. Changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the group
                // end; changed 1 gives 1, so the body runs.
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    // Cases 16, 17, 21, 23, 24, 25 and 27 have the same shape. Each differs only
                    // in the remember key, the captured activity and the ComposeActivityLambda
                    // variant, which is 9 here.
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(784908166, true, new ComposeActivityLambda(createProfileActivity, (byte) 9), composer, 54), composer, 0x6000, 0xf);
                } else {
                    // skipToGroupEnd keeps this group's earlier composition in place instead of
                    // emitting it again.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                DisplayChannelMessageComposeView displayChannelMessageComposeView = (DisplayChannelMessageComposeView) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming flags are unboxed and dropped; Content always receives
                // updateChangedFlags(1).
                displayChannelMessageComposeView.Content(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 15: {
                AbstractComposeView emptyContentComposeView = (EmptyContentComposeView) object;
                Composer composeScope = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same pattern as case 14, for an EmptyContentComposeView held through its
                // AbstractComposeView type.
                emptyContentComposeView.Content(composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // The ComposeActivityLambda variant is not this case number: 9 maps to 9, 16 to 11, 17
            // to 12, 21 to 13, 23 to 14, 24 to 15, 25 to 16, 27 to 18 and the default to 20.
            // Neither number can be derived from the other.
            case 16: {
                EpgActivity epgActivity = (EpgActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    // The remember key is a fixed integer distinct from the other branches' keys,
                    // so the composer returns the same lambda instance for this branch across
                    // recompositions.
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(260656109, true, new ComposeActivityLambda(epgActivity, (byte) 11), composer, 54), composer, 0x6000, 0xf);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ErrorActivity errorActivity = (ErrorActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(69081698, true, new ComposeActivityLambda(errorActivity, (byte) 12), composer, 54), composer, 0x6000, 0xf);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    throw null;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 21: {
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(1925344215, true, new ComposeActivityLambda(inAppPurchaseActivity, (byte) 13), composer, 54), composer, 0x6000, 0xf);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                LanguageSettingsActivity languageSettingsActivity = (LanguageSettingsActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(1807521823, true, new ComposeActivityLambda(languageSettingsActivity, (byte) 14), composer, 54), composer, 0x6000, 0xf);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                LoginActivity loginActivity = (LoginActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(1318216419, true, new ComposeActivityLambda(loginActivity, (byte) 15), composer, 54), composer, 0x6000, 0xf);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                LoginErrorActivity loginErrorActivity = (LoginErrorActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(246802802, true, new ComposeActivityLambda(loginErrorActivity, (byte) 16), composer, 54), composer, 0x6000, 0xf);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                MainActivity mainActivity = (MainActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    ScreenSurface.show(0L, 0L, null, false, ComposableLambdaKt.rememberComposableLambda(-927688357, true, new ComposeActivityLambda(mainActivity, (byte) 18), composer, 54), composer, 0x6000, 0xf);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by variant 20 and by every variant without a case of its own, and it always
            // casts the target to ManageAccountActivity.
            default: {
                ManageAccountActivity manageAccountActivity = (ManageAccountActivity) object;
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean shouldCompose = (changed & 3) != 2;
                int forced = changed & 1;
                if ((shouldCompose || !composer.getSkipping())) {
                    // Unlike the other activity branches, the fourth argument is true on API level
                    // 30 (Android R) and later, and the last two integers are 27648 and 7 instead
                    // of 0x6000 and 0xf.
                    ScreenSurface.show(0L, 0L, null, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R,
                            ComposableLambdaKt.rememberComposableLambda(-1387642484, true, new ComposeActivityLambda(manageAccountActivity, (byte) 20), composer, 54), composer, 27648, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: the caller chooses both the branch and the captured value.
     */
    public ContentLambda3(Object obj, byte variant) {
        this.variant = variant;
        this.target = obj;
    }

    /**
     * The tag argument is not stored, so this behaves like the two-argument constructor.
     */
    public ContentLambda3(Object obj, int tag, byte variant) {
        this.variant = variant;
        this.target = obj;
    }
}
