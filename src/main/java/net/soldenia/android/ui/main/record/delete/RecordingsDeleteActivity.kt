/*
 * Hosts a Compose screen for a list of recordings passed in through the shared IntentExtras store.
 * onCreate runs the base create and attaches the lazily built component holder. It then starts
 * RecordingsDeleteViewModel loading that list and installs the content. recordingsDeleteEffects
 * passes each new RecordingsDeleteState to onDeleteState, which either finishes the activity or
 * shows a toast. finish drops the list from IntentExtras, and onDestroy releases the holder.
 */
package net.soldenia.android.ui.main.record.delete

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.ActivityComponentHolder
import unnamed.ComposeLambda2
import unnamed.ComposeContentInstaller
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.ViewModelLazy
import unnamed.IntentExtras
import kotlinx.coroutines.CoroutineScope
import unnamed.makeToastFromMessage
import unnamed.RecordingsDeleteState
import unnamed.RecordingsDeleteViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import unnamed.ActivityInjector2
import unnamed.SwitchLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import androidx.lifecycle.ViewModelProvider
import unnamed.Effects

class RecordingsDeleteActivity : FragmentActivity(), GeneratedComponentManager<Any> {

    /**
     * Volatile, so a thread reading it outside the lock sees a holder fully written by another
     * thread.
     */
    @Volatile
    var componentHolder: ActivityComponentHolder? = null
    val componentLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjector2(this, 28.toByte()))
    }

    /**
     * Built on the first read of value from this activity's ViewModelStore and the Hilt-wrapped
     * factory below, so the same model survives configuration changes.
     */
    val viewModel = run {
        val factoryProducer = { defaultViewModelProviderFactory }
        ViewModelLazy(
            RecordingsDeleteViewModel::class,
            { viewModelStore },
            factoryProducer,
            { defaultViewModelCreationExtras }
        )
    }

    /** Creates the component holder once, guarded by [componentLock]. */
    fun componentManager(): ActivityComponentHolder {
        // The unlocked check avoids the lock once the holder exists; the check inside the lock
        // stops two racing threads from each creating one.
        if (componentHolder == null) {
            synchronized(componentLock) {
                if (componentHolder == null) {
                    componentHolder = ActivityComponentHolder(this)
                }
            }
        }
        return componentHolder!!
    }

    fun createWithComponents(bundle: Bundle?) {
        super.onCreate(bundle)
        componentManager().attach()
    }

    override fun finish() {
        // Removes the list from the shared store, so a later onCreate reads null unless the key is
        // put there again.
        IntentExtras.extras.remove("ARG_DELETE_OLD_RECORDINGS")
        super.finish()
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    fun recordingsDeleteEffects(state: RecordingsDeleteState, composer: Composer, changed: Int) {
        val composerInstance = composer as Composer
        // Dirty bits: state takes 2 (same) or 4 (changed), with 8 asking for an instance check,
        // and this activity takes 16 or 32. With changed = 0 and nothing new, dirty = 2 or 16 =
        // 18, and 18 and 0x13 = 18, so the body is skipped while the composer is skipping.
        composerInstance.startRestartGroup(1743997414)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerInstance.changed(state) else composerInstance.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerInstance.changedInstance(this)) 32 else 16)
        }
        if (((dirty and 0x13) != 18 || !composerInstance.skipping)) {
            // State counts as new when its slot reads 4, or when bit 8 asked for an instance check
            // and that check finds a different object.
            val stateChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composerInstance.changedInstance(state))
            val invalid = composerInstance.changedInstance(this) or stateChanged
            var effect = composerInstance.rememberedValue()
            // The effect block is rebuilt when state or this activity instance changed, or when
            // nothing is remembered yet. Otherwise the remembered block is reused.
            // Keyed on the state, a rebuilt block runs for each new state.
            if (invalid || effect === Composer.Empty) {
                val block: suspend CoroutineScope.() -> Unit = { onDeleteState(state) }
                effect = block
                composerInstance.updateRememberedValue(effect)
            }
            Effects.launchedEffect(composerInstance, effect as (Any?, Any?) -> Any?, state)
        } else {
            composerInstance.skipToGroupEnd()
        }
        // A non-null scope can be recomposed alone and gets a restart block carrying this
        // activity, the same state and the original changed bits.
        val scope = composerInstance.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ComposeLambda2(this, state, changed, 22.toByte()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        createWithComponents(savedInstanceState)
        val model = viewModel.value as RecordingsDeleteViewModel
        val argument = IntentExtras.extras.toMap()["ARG_DELETE_OLD_RECORDINGS"]
        // A missing key, or a value that is not a List, gives null, and loadRecordings receives
        // that null.
        val recordings = argument as? List<*>
        // Runs in the view model's scope, so the load outlives a configuration change; each
        // onCreate launches it again.
        model.viewModelScope.launch { model.loadRecordings(recordings) }
        val content = SwitchLambda(this, 26.toByte())
        ComposeContentInstaller.setContent(this, composableLambdaInstance(-1126059985, true, content))
    }

    /** The effect of a new state: the screen closes once the recordings are deleted; an error shows as a toast. */
    fun onDeleteState(state: RecordingsDeleteState) {
        if (state.finished) {
            finish()
        } else {
            // Finished wins over error; a state that is neither finished nor carries an error does
            // nothing.
            state.error?.let { makeToastFromMessage(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager().release()
    }
}
