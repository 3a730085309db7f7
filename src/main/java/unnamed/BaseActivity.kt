package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import net.soldenia.android.ui.main.MainActivity
import net.soldenia.android.ui.main.channels.epg.EpgActivity
import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity
import net.soldenia.android.ui.player.LivePlayerActivity
import net.soldenia.android.ui.player.v2.PlayerActivity
import net.soldenia.android.ui.record.schedule.ScheduleRecordingActivity
import net.soldenia.android.ui.replay.search.ReplayPortalSearchActivity
import net.soldenia.android.ui.settings.debug.SettingsDebugActivity
import net.soldenia.android.ui.settings.evaluation.survey.UserSurveyActivity
import net.soldenia.android.ui.settings.language.LanguageSettingsActivity
import net.soldenia.android.ui.settings.newsletter.NewsletterSettingsActivity
import net.soldenia.android.ui.settings.notifications.NotificationSettingsActivity
import net.soldenia.android.ui.settings.profile.ProfilesActivity
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity
import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity
import net.soldenia.android.ui.settings.profile.update.avatar.ProfileUpdateAvatarActivity
import net.soldenia.android.ui.settings.profile.update.name.ProfileUpdateNameActivity
import net.soldenia.android.ui.settings.profileselection.ProfileSelectionSettingsActivity
import net.soldenia.android.ui.settings.subscriptions.SettingsSubscriptionsActivity
import net.soldenia.android.ui.settings.usage.videosettings.VideoQualitySettingsActivity
import net.soldenia.core.services.event.AppEventService
import net.soldenia.android.ui.splash.SplashActivity
import net.soldenia.android.ui.splash.SplashActivity_GeneratedInjector

/**
 * Base of the app's activities: each activity gets its own component from the app-wide graph
 * (through the activity-retained component, which outlives configuration changes) and is injected
 * once, when its context becomes available, before onCreate.
 */
abstract class BaseActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    @Volatile
    private var componentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    /**
     * A plain flag, so a second context-available callback injects nothing. Activities that add
     * their own injector listener reset it in their constructor and read it in their inject().
     */
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    final override fun componentManager(): ActivityComponentManager {
        // Double lock
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /**
     * Activities with an injector of their own override this. The others are handed here to their
     * member injector in the activity component, as each one's generated Hilt base would do; an
     * activity the component has no injector for still gets the navigation base's event service.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            if (this is SplashActivity) {
                (generatedComponent() as SplashActivity_GeneratedInjector).injectSplashActivity(this)
                return
            }
            val injector = generatedComponent() as ActivityInjector
            when (this) {
                is AdultVodActivity -> injector.injectAdultVodActivity(this)
                is CreateProfileActivity -> injector.injectCreateProfileActivity(this)
                is EpgActivity -> injector.injectEpgActivity(this)
                is LanguageSettingsActivity -> injector.injectLanguageSettingsActivity(this)
                is LivePlayerActivity -> injector.injectLivePlayerActivity(this)
                is MainActivity -> injector.injectMainActivity(this)
                is NewsletterSettingsActivity -> injector.injectNewsletterSettingsActivity(this)
                is NotificationSettingsActivity -> injector.injectNotificationSettingsActivity(this)
                is PlayerActivity -> injector.injectPlayerActivity(this)
                is ProfileSelectionSettingsActivity -> injector.injectProfileSelectionSettingsActivity(this)
                is ProfileUpdateAvatarActivity -> injector.injectProfileUpdateAvatarActivity(this)
                is ProfileUpdateNameActivity -> injector.injectProfileUpdateNameActivity(this)
                is ProfilesActivity -> injector.injectProfilesActivity(this)
                is LoginParams -> injector.injectPurchaseCodeActivity(this)
                is ReplayPortalSearchActivity -> injector.injectReplayPortalSearchActivity(this)
                is ScheduleRecordingActivity -> injector.injectScheduleRecordingActivity(this)
                is SettingsDebugActivity -> injector.injectSettingsDebugActivity(this)
                is SettingsSubscriptionsActivity -> injector.injectSettingsSubscriptionsActivity(this)
                is UpdateProfilesSettingsMenuActivity -> injector.injectUpdateProfilesSettingsMenuActivity(this)
                is UserSurveyActivity -> injector.injectUserSurveyActivity(this)
                is VideoQualitySettingsActivity -> injector.injectVideoQualitySettingsActivity(this)
                is BaseNavigationActivity -> appEventService = injector.singletonC.appEventServiceProvider.get() as AppEventService
            }
        }
    }

    /**
     * Each activity starts watching the session once it is created; activities that act on the
     * session (the main screen) override [observeSession].
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeSession()
    }

    open fun observeSession() {}

    /**
     * View models annotated for the graph are built by its factory; others by the default one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
