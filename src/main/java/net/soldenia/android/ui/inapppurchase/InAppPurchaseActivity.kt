/*
 * Hosts a Compose screen in an activity that lazily builds one ActivityComponentHolder and hands
 * Hilt its generated component and view-model factory. onCreate runs super.onCreate and attaches
 * the holder before it installs the Compose content, and onDestroy releases that same holder.
 * PurchaseContent remembers a suspend block built from a SharedFlow and this activity, and
 * rebuilds it only when either of them changed.
 */
package net.soldenia.android.ui.inapppurchase

import android.os.Bundle
import unnamed.ActivityComponentHolder
import unnamed.ComposeContentInstaller
import unnamed.ComposeInternals
import kotlinx.coroutines.launch
import unnamed.ActivityInjector2
import unnamed.ContentLambda3
import unnamed.MultiCaseSuspendLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.ComponentActivity
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelProvider
import unnamed.Effects
import kotlinx.coroutines.flow.SharedFlow

class InAppPurchaseActivity : ComponentActivity(), GeneratedComponentManager<Any> {

    /**
     * Volatile so that a holder written under componentLock by one thread is seen by the unlocked
     * first check in another thread.
     */
    @Volatile
    var componentHolder: ActivityComponentHolder? = null
    val componentLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector2(this, 7.toByte()))
    }

    // Lazily creates the component holder, guarded by double-checked locking
    fun obtainComponentHolder(): ActivityComponentHolder {
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = ActivityComponentHolder(this)
                }
            }
        }
        return componentHolder!!
    }

    fun onCreateWithComponent(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        obtainComponentHolder().attach()
    }

    override fun generatedComponent(): Any = obtainComponentHolder().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun PurchaseContent(purchaseEvents: SharedFlow<*>, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-482601754)
        // Bits 1 to 3 record whether purchaseEvents changed (4) or not (2), and bits 4 to 6 do the
        // same for this activity (32 or 16). The caller's flags are merged in. For example,
        // changed = 0 with both inputs the same gives 2 or 16 = 18.
        val dirty = (if (composerImpl.changed(purchaseEvents)) 4 else 2) or changed or
            (if (composerImpl.changedInstance(this)) 32 else 16)
        // Mask 0x13 keeps bit 0 and the two "unchanged" bits. The body is skipped only when the
        // result is exactly 18, meaning both inputs are the same and no forced bit is set, and the
        // composer is skipping.
        if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
            val eventsChanged = (dirty and 0xe) == 4
            // The activity is checked again by instance, and eventsChanged comes from the flow's
            // bits. Either one invalidates the remembered block.
            val invalid = composerImpl.changedInstance(this) or eventsChanged
            var block = composerImpl.rememberedValue()
            // Recreate the collecting block when the flow or the activity changed
            if (invalid || block === Composer.Empty) {
                block = MultiCaseSuspendLambda(purchaseEvents, this, null, 1.toByte())
                composerImpl.updateRememberedValue(block)
            }
            Effects.launchedEffect(composerImpl, block as (Any?, Any?) -> Any?, Unit)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // On recomposition this function runs again with bit 0 set in the flags it passes
            // through updateChangedFlags.
            scope.updateScope { c, _ -> PurchaseContent(purchaseEvents, c, ComposeInternals.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * super.onCreate and the holder attach happen inside onCreateWithComponent, before any content
     * is installed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateWithComponent(savedInstanceState)
        val content = ContentLambda3(this, 21.toByte())
        ComposeContentInstaller.install(this, composableLambdaInstance(1761388809, true, content))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. If no holder existed yet, obtainComponentHolder would build
        // a new one here just to release it.
        obtainComponentHolder().release()
    }
}
