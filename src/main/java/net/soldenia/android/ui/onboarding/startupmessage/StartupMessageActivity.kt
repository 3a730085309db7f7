/*
 * Shows the startup message screen drawn edge to edge. onCreate turns off decor fitting and sets
 * StartupMessageContent for this activity as content. messageEventEffect launches a remembered
 * CoroutineTask over an events flow and this activity, and rebuilds it only when the flow or the
 * activity changes.
 */
package net.soldenia.android.ui.onboarding.startupmessage

import android.os.Bundle

import unnamed.BaseNavigationActivity
import unnamed.ComposeContentInstaller
import androidx.core.view.WindowCompat
import unnamed.Effects
import unnamed.CoroutineTask
import unnamed.ComposeInternals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import unnamed.StartupMessageContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambdaInstance

class StartupMessageActivity : BaseNavigationActivity() {

    init {
        // inject runs once per activity, since repeated calls return early on the injected flag.
        addOnContextAvailableListener { inject() }
    }

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as StartupMessageActivity_GeneratedInjector).injectStartupMessageActivity(this)
        }
    }

    fun messageEventEffect(events: SharedFlow<*>, composer: Composer, changed: Int) {
        val composerState = composer as Composer
        composerState.startRestartGroup(-1076316106)
        // An unchanged flow and activity with changed 0 give 2 or 16, which is 18; 18 and 0x13 is
        // 18, so a skipping composer skips the body.
        val dirty = (if (composerState.changed(events)) 4 else 2) or changed or (if (composerState.changedInstance(this)) 32 else 16)
        if (((dirty and 0x13) != 18 || !composerState.skipping)) {
            // invalid is 1 when the events slot holds 4, or when this activity's slot holds 32.
            // Otherwise it is 0.
            val invalid = (if ((dirty and 0xe) != 4) 0 else 1) or (if ((dirty and 0x70) == 32) 1 else 0)
            // For example, dirty 36 has events bits 4 and activity bits 32, so invalid is 1 and a
            // new task is remembered; with dirty 18 the earlier task is reused.
            var task: Any? = composerState.rememberedValue()
            if (invalid != 0 || task === Composer.Empty) {
                task = CoroutineTask(events, this, 26.toByte())
                composerState.updateRememberedValue(task)
            }
            val collect: suspend CoroutineScope.() -> Unit = { (task as CoroutineTask)(this) }
            // The effect is keyed on Unit.
            Effects.launchedEffect(composerState, collect as (Any?, Any?) -> Any?, Unit)
        } else {
            composerState.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerState.endRestartGroup()
        if (scope != null) {
            // Reruns with the same flow and the caller's changed value with its low bit set.
            scope.updateScope { c, _ -> messageEventEffect(events, c, ComposeInternals.updateChangedFlags(changed or 1)) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content is laid out behind the system bars, so it must apply the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        val content: @Composable () -> Unit = { StartupMessageContent(this) }
        ComposeContentInstaller.setContent(this, composableLambdaInstance(1476776729, true, content))
    }
}
