package unnamed

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.managers.ComponentSupplier
import dagger.hilt.internal.GeneratedComponentManagerHolder
import net.soldenia.android.OqeeApplication
import net.soldenia.android.OqeeApplication_GeneratedInjector

/**
 * Base of the Application: it holds the app-wide dependency graph ([AppComponent]) and injects the
 * Application's own fields before its onCreate runs. Activities, services and entry points reach the
 * graph through [generatedComponent].
 */
abstract class BaseApplication : Application(), GeneratedComponentManagerHolder {

    /**
     * Built once, on the first call to generatedComponent(), with this Application as the context
     * the graph hands out.
     */
    private val componentManager = ApplicationComponentManager(
        ComponentSupplier { AppComponent(ApplicationModule(this)) }
    )

    /**
     * A plain flag: injection runs once even if onCreate is called again.
     */
    private var injected = false

    final override fun componentManager(): ApplicationComponentManager = componentManager

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected open fun hiltInternalInject() {
        if (!injected) {
            injected = true
            (generatedComponent() as OqeeApplication_GeneratedInjector).injectOqeeApplication(this as OqeeApplication)
        }
    }

    override fun onCreate() {
        // Runs before super.onCreate() so the injected fields are set when the subclass's onCreate
        // goes on after its super call.
        hiltInternalInject()
        super.onCreate()
    }
}
