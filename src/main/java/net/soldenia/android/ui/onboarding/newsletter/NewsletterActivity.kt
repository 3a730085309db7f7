package net.soldenia.android.ui.onboarding.newsletter

import android.os.Bundle

import unnamed.BaseComponentActivity
import unnamed.ComponentManager
import unnamed.ComposeContentInstaller
import unnamed.GeneratedComponentHolder
import unnamed.NewsletterContent
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ActivityInjector2

class NewsletterActivity : BaseComponentActivity(), GeneratedComponentHolder {
    @Volatile
    var manager: ComponentManager? = null
    val managerLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector2(this, 15.toByte()))
    }

    /** Lazily creates the component manager, guarded by a lock */
    fun componentManager(): ComponentManager {
        // This is double-checked locking. The first check avoids the lock once the manager exists.
        // The check inside the lock stops two racing threads from each building a
        // ComponentManager. The field is @Volatile, so the outer read sees a fully built instance.
        if (manager == null) {
            synchronized(managerLock) {
                if (manager == null) {
                    manager = ComponentManager(this)
                }
            }
        }
        return manager!!
    }

    fun createWithComponent(bundle: Bundle?) {
        // super.onCreate must run before attach().
        super.onCreate(bundle)
        componentManager().attach()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override fun getDefaultViewModelProviderFactory(): ViewModelFactory =
        ViewModelFactories.activityFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate is only called inside createWithComponent, so this call must stay first.
        createWithComponent(savedInstanceState)
        ComposeContentInstaller.setContent(this, NewsletterContent.screen)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager is released after the base class has finished destroying.
        componentManager().release()
    }
}
