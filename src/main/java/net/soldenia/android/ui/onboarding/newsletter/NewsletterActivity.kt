/*
 * Hosts the newsletter screen: onCreate runs the base onCreate, attaches a lazily built
 * ActivityComponentHolder, then sets NewsletterContent.screen as content, and onDestroy releases
 * that holder. View models come from Hilt's activity factory wrapping the default one.
 */
package net.soldenia.android.ui.onboarding.newsletter

import android.os.Bundle

import unnamed.ComposeContentInstaller
import unnamed.NewsletterContent
import unnamed.ActivityInjector2
import androidx.activity.ComponentActivity
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelProvider
import unnamed.ActivityComponentHolder

class NewsletterActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @Volatile
    var manager: ActivityComponentHolder? = null
    val managerLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector2(this, 15.toByte()))
    }

    /** Lazily creates the component manager, guarded by a lock */
    fun componentManager(): ActivityComponentHolder {
        // Double-checked: the volatile read skips the lock once the holder exists, and the second
        // check inside the lock stops two threads from each creating one.
        if (manager == null) {
            synchronized(managerLock) {
                if (manager == null) {
                    manager = ActivityComponentHolder(this)
                }
            }
        }
        return manager!!
    }

    fun createWithComponent(bundle: Bundle?) {
        // super.onCreate runs before attach, so the holder attaches to an activity whose base
        // onCreate has finished.
        super.onCreate(bundle)
        componentManager().attach()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        createWithComponent(savedInstanceState)
        ComposeContentInstaller.setContent(this, NewsletterContent.screen)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is released only after the base teardown has run.
        componentManager().release()
    }
}
