/*
 * Prepares an activity once its context becomes available, choosing the action by a byte id fixed
 * at construction. Id 0 sets up the host's AppCompat delegate, and every other id casts the host
 * to one activity class and runs its injection. Most of those call the activity's own inject
 * method, while five classes go through a guarded call into their generated component. Because
 * each branch casts, the id must match the host's concrete class or a ClassCastException follows.
 * Ids with no case of their own, such as 20, 26 or anything above 28 or below 0, go to the default
 * branch.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import net.soldenia.android.chromecast.CastPlayerActivity;
import net.soldenia.android.ui.error.ErrorActivity;
import net.soldenia.android.ui.error.LoginErrorActivity;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity;
import net.soldenia.android.ui.inapppurchase.InAppPurchaseActivity_GeneratedInjector;
import net.soldenia.android.ui.login.LoginWebViewActivity;
import net.soldenia.android.ui.main.MainActivity;
import net.soldenia.android.ui.main.channels.epg.EpgActivity;
import net.soldenia.android.ui.main.channels.live.subscription.details.OfferDetailsActivity;
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity;
import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity;
import net.soldenia.android.ui.main.record.delete.RecordingsDeleteActivity_GeneratedInjector;
import net.soldenia.android.ui.onboarding.newsletter.NewsletterActivity;
import net.soldenia.android.ui.onboarding.newsletter.NewsletterActivity_GeneratedInjector;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity;
import net.soldenia.android.ui.onboarding.notificationpermission.NotificationPermissionActivity_GeneratedInjector;
import net.soldenia.android.ui.player.LivePlayerActivity;
import net.soldenia.android.ui.player.v2.PlayerActivity;
import net.soldenia.android.ui.player.v2.PlayerActivity_GeneratedInjector;
import net.soldenia.android.ui.program.multi.MultiProgramActivity;
import net.soldenia.android.ui.replay.search.ReplayPortalSearchActivity;
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity;
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity;
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity;
import net.soldenia.android.ui.settings.profile.ProfilesActivity;
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity;
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity;
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity;
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity;
import net.soldenia.android.ui.settings.recording.RecordingSettingsActivity;

public final class ActivityInjector2 implements OnContextAvailableListener {
    /**
     * Picks the branch in onContextAvailable and must agree with the concrete class of $host, for
     * example 12 only works when $host is a MainActivity.
     */
    public final byte $id;
    /**
     * The activity acted on; it is typed as ComponentActivity and narrowed by a cast inside each
     * branch.
     */
    public final ComponentActivity $host;

    /**
     * No check happens here; a mismatched id and host only shows up later, when onContextAvailable
     * casts.
     */
    public ActivityInjector2(ComponentActivity componentActivity, byte b) {
        this.$id = b;
        this.$host = componentActivity;
    }

    /**
     * The context argument is never read; only the stored host and id decide what happens.
     */
    @Override
    public final void onContextAvailable(Context context) {
        // Each case returns at once, so exactly one action runs per call.
        switch (this.$id) {
            case 0:
                // Branch 0 prepares the AppCompat delegate rather than injecting. The view factory
                // is installed before the delegate's onCreate, so it is in place before any layout
                // is inflated. The saved state under "androidx:appcompat" is consumed here, which
                // removes it from the registry, and handed to the delegate's onCreate.
                AppCompatActivity compatActivity = (AppCompatActivity) this.$host;
                AppCompatDelegate delegate = compatActivity.getDelegate();
                delegate.installViewFactory();
                delegate.onCreate(compatActivity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
                return;
            case 1:
                ((AdultVodActivity) this.$host).inject();
                return;
            case 2:
                ((BaseNavigationActivity) this.$host).inject();
                return;
            case 3:
                ((CastPlayerActivity) this.$host).inject();
                return;
            case 4:
                ((CreateProfileActivity) this.$host).inject();
                return;
            case 5:
                ((EpgActivity) this.$host).inject();
                return;
            case 6:
                ((ErrorActivity) this.$host).inject();
                return;
            case 7:
                // The injected flag is set before the generated injector runs, so a later callback
                // on the same instance finds it true and skips the component lookup. The result of
                // generatedComponent() is cast to the activity's generated injector interface,
                // which that component must implement.
                InAppPurchaseActivity inAppPurchaseActivity = (InAppPurchaseActivity) this.$host;
                if (!inAppPurchaseActivity.getInjected()) {
                    inAppPurchaseActivity.setInjected(true);
                    ((InAppPurchaseActivity_GeneratedInjector) inAppPurchaseActivity.generatedComponent()).injectInAppPurchaseActivity(inAppPurchaseActivity);
                    return;
                }
                return;
            case 8:
                ((LanguageSettingsActivity) this.$host).inject();
                return;
            case 9:
                ((LivePlayerActivity) this.$host).inject();
                return;
            case 10:
                ((LoginErrorActivity) this.$host).inject();
                return;
            case 11:
                ((LoginWebViewActivity) this.$host).inject();
                return;
            case 12:
                ((MainActivity) this.$host).inject();
                return;
            case 13:
                ((MultiProgramActivity) this.$host).inject();
                return;
            case 14:
                ((MyListSectionActivity) this.$host).inject();
                return;
            case 15:
                // Same check, set and inject sequence as case 7, using this activity's own
                // generated injector interface.
                NewsletterActivity newsletterActivity = (NewsletterActivity) this.$host;
                if (!newsletterActivity.getInjected()) {
                    newsletterActivity.setInjected(true);
                    ((NewsletterActivity_GeneratedInjector) newsletterActivity.generatedComponent()).injectNewsletterActivity(newsletterActivity);
                    return;
                }
                return;
            case 16:
                ((NewsletterSettingsActivity) this.$host).inject();
                return;
            case 17:
                NotificationPermissionActivity notificationPermissionActivity = (NotificationPermissionActivity) this.$host;
                if (!notificationPermissionActivity.getInjected()) {
                    notificationPermissionActivity.setInjected(true);
                    ((NotificationPermissionActivity_GeneratedInjector) notificationPermissionActivity.generatedComponent()).injectNotificationPermissionActivity(notificationPermissionActivity);
                    return;
                }
                return;
            case 18:
                ((NotificationSettingsActivity) this.$host).inject();
                return;
            case 19:
                ((OfferDetailsActivity) this.$host).inject();
                return;
            case 21:
                PlayerActivity playerActivity = (PlayerActivity) this.$host;
                // Same guard as the other generated-injector branches, but read and written
                // through the public injected field instead of accessors.
                if (!playerActivity.injected) {
                    playerActivity.injected = true;
                    ((PlayerActivity_GeneratedInjector) playerActivity.generatedComponent()).injectPlayerActivity(playerActivity);
                    return;
                }
                return;
            case 22:
                ((ProfileSelectionSettingsActivity) this.$host).inject();
                return;
            case 23:
                ((ProfileUpdateAvatarActivity) this.$host).inject();
                return;
            case 24:
                ((ProfileUpdateNameActivity) this.$host).inject();
                return;
            case 25:
                ((ProfilesActivity) this.$host).inject();
                return;
            case 27:
                ((RecordingSettingsActivity) this.$host).inject();
                return;
            case 28:
                // A repeat call for this instance is a no-op, since the flag check fails and the
                // branch simply returns.
                RecordingsDeleteActivity recordingsDeleteActivity = (RecordingsDeleteActivity) this.$host;
                if (!recordingsDeleteActivity.getInjected()) {
                    recordingsDeleteActivity.setInjected(true);
                    ((RecordingsDeleteActivity_GeneratedInjector) recordingsDeleteActivity.generatedComponent()).injectRecordingsDeleteActivity(recordingsDeleteActivity);
                    return;
                }
                return;
            // Catches every id without its own case, including 20 and 26, so the host for any such
            // id must be a ReplayPortalSearchActivity.
            default:
                ((ReplayPortalSearchActivity) this.$host).inject();
                return;
        }
    }
}
