package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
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
     * Activities with an injector of their own override this; the launcher is injected here.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            if (this is SplashActivity) {
                (generatedComponent() as SplashActivity_GeneratedInjector).injectSplashActivity(this)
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
