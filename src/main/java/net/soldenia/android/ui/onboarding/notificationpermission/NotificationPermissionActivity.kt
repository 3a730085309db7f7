/*
 * Hosts the notification permission screen with the same Hilt wiring as the newsletter activity: a
 * lazily created component holder attached in onCreate and released in onDestroy, plus Hilt's view
 * model factory. init also prepares a lazy LoginNotificationViewModel. onCreate sets SwitchLambda
 * as content, and permissionEffect launches a remembered suspend task built from a SharedFlow and
 * this activity, rebuilding it only when either of them changes.
 */
package net.soldenia.android.ui.onboarding.notificationpermission

import android.os.Bundle

import unnamed.ComposeContentInstaller
import unnamed.Effects
import androidx.lifecycle.ViewModelLazy
import unnamed.LoginNotificationViewModel
import kotlinx.coroutines.flow.SharedFlow
import unnamed.ActivityInjector2
import unnamed.LambdaDispatcher4
import unnamed.SwitchLambda
import unnamed.MultiCaseSuspendLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.ComponentActivity
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelProvider
import unnamed.ActivityComponentHolder

class NotificationPermissionActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    @Volatile
    var manager: ActivityComponentHolder? = null
    val managerLock = Any()
    var injected = false
    val viewModelLazy: ViewModelLazy<LoginNotificationViewModel>

    init {
        addOnContextAvailableListener(ActivityInjector2(this, 17.toByte()))
        // Reads the overridden defaultViewModelProviderFactory, so the view model comes from
        // Hilt's activity factory; these producers run on the first access to viewModelLazy.value,
        // not during init.
        val factoryProducer = { defaultViewModelProviderFactory }
        viewModelLazy = ViewModelLazy(
            LoginNotificationViewModel::class,
            { viewModelStore },
            factoryProducer,
            { defaultViewModelCreationExtras },
        )
    }

    /** Lazily creates the component manager, guarded by a lock */
    fun componentManager(): ActivityComponentHolder {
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
        super.onCreate(bundle)
        componentManager().attach()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun permissionEffect(state: SharedFlow<*>, composer: Composer, changed: Int) {
        val composerState = composer as Composer
        composerState.startRestartGroup(1352142726)
        // Flow bits are 4 if changed else 2, activity bits 32 if changed else 16; with both
        // unchanged and changed 0 dirty is 18, and 18 and 0x13 is 18, so a skipping composer skips
        // the body.
        val dirty = (if (composerState.changed(state)) 4 else 2) or changed or (if (composerState.changedInstance(this)) 32 else 16)
        if (((dirty and 0x13) != 18 || !composerState.skipping)) {
            val stateChanged = (dirty and 0xe) == 4
            val invalid = composerState.changedInstance(this) or stateChanged
            var task: Any? = composerState.rememberedValue()
            // The remembered task is reused across recompositions unless the flow's bits were 4 or
            // the activity instance changed; a new one then replaces it in the same slot.
            if (invalid || task === Composer.Empty) {
                task = MultiCaseSuspendLambda(state, this, null, 25.toByte())
                composerState.updateRememberedValue(task)
            }
            // The effect is keyed on Unit.
            Effects.launchedEffect(composerState, task as (Any?, Any?) -> Any?, Unit)
        } else {
            composerState.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerState.endRestartGroup()
        if (scope != null) {
            // On invalidation the scope reruns through LambdaDispatcher4, which is given this
            // activity, the flow and the original changed value.
            scope.updateScope(LambdaDispatcher4(this, state, changed, 23.toByte()) as (Composer, Int) -> Unit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createWithComponent(savedInstanceState)
        val content = SwitchLambda(this, 8.toByte())
        // SwitchLambda receives this activity, and the wrapped lambda becomes the whole screen.
        ComposeContentInstaller.setContent(this, composableLambdaInstance(-1872006807, true, content))
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().release()
    }
}
