/*
 * Lets the user choose the profile to start with. onCreate first reads shared preferences and goes
 * straight to the main screen when a current profile exists and no selection is needed; otherwise
 * it installs screenContent. screenContent collects the view model's state, starts eventEffect on
 * its events and passes remembered callbacks to SharedComposables.profilesScreen: back finishes,
 * add opens CreateProfileActivity through activityLauncher, and retry reloads profiles.
 * selectProfile sets the chosen profile in a coroutine and moves on only when that succeeds.
 */
package net.soldenia.android.ui.onboarding.profile

import android.os.Bundle

import net.soldenia.core.services.SharedPrefService

import unnamed.BaseNavigationActivity
import unnamed.ComposeContentInstaller
import unnamed.Effects
import unnamed.CoroutineTask
import unnamed.ComposeInternals
import kotlinx.coroutines.CoroutineScope
import net.soldenia.android.ui.settings.profile.ProfileItem
import kotlinx.coroutines.flow.SharedFlow
import unnamed.FlowStates
import androidx.lifecycle.ViewModelLazy
import unnamed.Navigation
import net.soldenia.android.ui.settings.profile.create.CreateProfileActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ProfileValueAction
import unnamed.SelectStartProfileViewModel
import unnamed.SharedComposables
import unnamed.ActionDispatcher2
import unnamed.ComposeLambda2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent

class SelectStartProfileActivity : BaseNavigationActivity() {
    /**
     * Resolved on the first viewModel() call; onCreate makes that call after super.onCreate, when
     * viewModelStore and the Hilt factory are available.
     */
    val viewModelLazy: ViewModelLazy<SelectStartProfileViewModel>
    val activityLauncher: ActivityResultLauncher<Intent>

    init {
        // The injected guard in inject turns a second call from another context listener into a
        // no-op.
        addOnContextAvailableListener { inject() }
        val factoryProducer = { defaultViewModelProviderFactory }
        viewModelLazy = ViewModelLazy(
            SelectStartProfileViewModel::class,
            { viewModelStore },
            factoryProducer,
            { defaultViewModelCreationExtras },
        )
        // Registered in init because result launchers must be registered before the activity
        // reaches STARTED; results from CreateProfileActivity go to ActionDispatcher2.
        activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher2(this, 24.toByte()))
    }

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as SelectStartProfileActivity_GeneratedInjector).injectSelectStartProfileActivity(this)
        }
    }

    fun screenContent(composer: Composer, changed: Int) {
        val composerState = composer as Composer
        composerState.startRestartGroup(2016366769)
        val dirty = (if (composerState.changedInstance(this)) 4 else 2) or changed
        if (((dirty and 3) != 2 || !composerState.skipping)) {
            // Reading the collected state here makes this group recompose whenever the view model
            // emits a new state.
            val screenState = FlowStates.collectAsState(viewModel().state, composerState)
            // Shifts this activity's bits from 0x6 into 0x30 for eventEffect: dirty 2 gives 16 and
            // dirty 4 gives 32, so eventEffect reuses them instead of checking the instance again.
            eventEffect(viewModel().events, composerState, (dirty shl 3) and 0x70)
            // The emitted state must implement ProfilesScreenState, or this cast throws.
            val value = screenState.value as ProfilesScreenState

            // The five remember blocks read consecutive slots, so their number and order must stay
            // the same between compositions; each lambda is rebuilt only when this activity
            // instance changes or its slot is empty.
            val invalidBack = composerState.changedInstance(this)
            var backAction: Any? = composerState.rememberedValue()
            val empty = Composer.Empty
            if (invalidBack || backAction === empty) {
                backAction = { finish() }
                composerState.updateRememberedValue(backAction)
            }
            val onBackClick = backAction as () -> Unit

            val invalidProfile = composerState.changedInstance(this)
            var profileAction: Any? = composerState.rememberedValue()
            if (invalidProfile || profileAction === empty) {
                profileAction = ProfileValueAction(this, 0)
                composerState.updateRememberedValue(profileAction)
            }
            val onProfileClick = profileAction as (ProfileItem) -> Unit

            val invalidLockedProfile = composerState.changedInstance(this)
            var lockedProfileAction: Any? = composerState.rememberedValue()
            if (invalidLockedProfile || lockedProfileAction === empty) {
                lockedProfileAction = ProfileValueAction(this, 1)
                composerState.updateRememberedValue(lockedProfileAction)
            }
            val onProfileLockedClick = lockedProfileAction as (ProfileItem) -> Unit

            val invalidAddProfile = composerState.changedInstance(this)
            var addProfileAction: Any? = composerState.rememberedValue()
            if (invalidAddProfile || addProfileAction === empty) {
                // Started through activityLauncher rather than startActivity, so the result of
                // creating a profile reaches the registered callback.
                addProfileAction = { activityLauncher.launch(Intent(this, CreateProfileActivity::class.java)) }
                composerState.updateRememberedValue(addProfileAction)
            }
            val onAddProfileClick = addProfileAction as () -> Unit

            val invalidRetry = composerState.changedInstance(this)
            var retryAction: Any? = composerState.rememberedValue()
            if (invalidRetry || retryAction === empty) {
                // Retry asks the view model to load the profiles again.
                retryAction = { viewModel().loadProfiles() }
                composerState.updateRememberedValue(retryAction)
            }
            SharedComposables.profilesScreen(
                value,
                onBackClick,
                onProfileClick,
                onProfileLockedClick,
                onAddProfileClick,
                retryAction as () -> Unit,
                composerState,
                0,
            )
        } else {
            composerState.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerState.endRestartGroup()
        if (scope != null) {
            scope.updateScope { c, _ -> screenContent(c, ComposeInternals.updateChangedFlags(changed or 1)) }
        }
    }

    fun eventEffect(events: SharedFlow<*>, composer: Composer, changed: Int) {
        val composerState = composer as Composer
        composerState.startRestartGroup(-2066148625)
        var dirty: Int
        // changed and 6 being 0 means the caller gave no state for events; from screenContent
        // changed is 16 or 32, both with bit 8 clear, so changed(events) supplies bits 4 or 2.
        if ((changed and 6) == 0) {
            dirty = (if (if ((changed and 8) == 0) composerState.changed(events) else composerState.changedInstance(events)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Skipped when called from screenContent, whose shifted value already holds 16 or 32.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerState.changedInstance(this)) 32 else 16)
        }
        if (((dirty and 0x13) != 18 || !composerState.skipping)) {
            // True when the events bits were 4, or when bit 8 is set and the flow instance
            // differs.
            val eventsChanged = (dirty and 0xe) == 4 || (dirty and 8) != 0 && composerState.changedInstance(events)
            val invalid = composerState.changedInstance(this) or eventsChanged
            var task: Any? = composerState.rememberedValue()
            if (invalid || task === Composer.Empty) {
                // A new task replaces the remembered one only when invalid is true or the slot is
                // empty.
                task = CoroutineTask(events, this, 17.toByte())
                composerState.updateRememberedValue(task)
            }
            // Wraps the remembered task in a suspend lambda that calls it with the effect's
            // coroutine scope.
            val collect: suspend CoroutineScope.() -> Unit = { (task as CoroutineTask)(this) }
            // The effect is keyed on Unit.
            Effects.launchedEffect(composerState, collect as (Any?, Any?) -> Any?, Unit)
        } else {
            composerState.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerState.endRestartGroup()
        if (scope != null) {
            // On invalidation ComposeLambda2 is given this activity, the flow and the original
            // changed value.
            scope.updateScope(ComposeLambda2(this, events, changed, 25.toByte()) as (Composer, Int) -> Unit)
        }
    }

    /**
     * A picked profile becomes the current one, then the splash goes on to the main screen (as
     * onCreate does when a profile is already set); a failed pick leaves the view model's error
     * state shown.
     */
    fun selectProfile(item: ProfileItem) {
        // Tied to lifecycleScope, so a pick still running when the activity is destroyed is
        // cancelled before it can start the main screen.
        lifecycleScope.launch {
            // Any non-null result from setCurrentProfile counts as success.
            if (viewModel().setCurrentProfile(item) != null) {
                Navigation.startMainActivity(this@SelectStartProfileActivity)
            }
        }
    }

    /**
     * The first call creates the view model through viewModelLazy; later calls return the same
     * instance.
     */
    fun viewModel(): SelectStartProfileViewModel = viewModelLazy.value as SelectStartProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skip profile selection when a current profile is already set and no selection is needed
        val service: SharedPrefService = viewModel().sharedPrefService
        // Both conditions must hold: with readIsNeedSelectProfile true the screen shows even if a
        // current profile is stored, and with no stored profile it shows either way.
        if (!service.readIsNeedSelectProfile() && service.readCurrentProfile() != null) {
            Navigation.startMainActivity(this)
            // Returning skips setContent, so no profile screen is composed.
            return
        }

        // Passes changed 0 into screenContent, leaving the skip decision to its own check of this
        // activity.
        val content = { c: Composer, ch: Int -> if ((ch and 3) != 2 || !c.skipping) screenContent(c, 0) else c.skipToGroupEnd() }
        ComposeContentInstaller.setContent(this, composableLambdaInstance(322040592, true, content))
    }
}
