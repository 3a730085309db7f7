package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the program screens (MultiProgramActivity, SingleProgramActivity): their view model, the
 * navigation each does from its launching intent or deep link ([handleNavigation]: run when the
 * screen is created, and again on ScreenEvent.NAVIGATE by the program UI events, UiEventCoroutine
 * case 4), whether the content it opens needs the parental code, and the screen's back action.
 */
abstract class ProgramNavigationActivity : ParentalCodeActivity() {

    abstract val viewModel: ViewModel

    /** Loads what the launching intent (its nav args, else a deep link) names. */
    abstract fun handleNavigation()

    /**
     * The view model's events are handled by UiEventCoroutine case 4 (SwitchingSuspendLambda case 8
     * collects them) for as long as the screen lives; then the screen loads what its intent names.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val events = (viewModel as BaseProgramViewModel).events
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = SwitchingSuspendLambda(events, this, null, 8) as suspend CoroutineScope.() -> Unit)
        handleNavigation()
    }

    /**
     * The players this screen starts ask for the parental code when the screen was opened with
     * NEED_PARENTAL_CODE_KEY (AppUtilsBridge, BaseNavigationActivity's program intents).
     */
    fun needsParentalCode(): Boolean = intent.getBooleanExtra("NEED_PARENTAL_CODE_KEY", false)

    /** The screen's return button: back, as the system back does. */
    fun onGoBack() {
        onBackPressedDispatcher.onBackPressed()
    }
}
