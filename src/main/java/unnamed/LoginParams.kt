package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.soldenia.android.databinding.ActivityPurchaseCodeBinding
import net.soldenia.android.databinding.FragmentPurchaseCodeBinding
import net.soldenia.android.ui.settings.purchasecode.PurchaseCodeStep

/**
 * The purchase-code screens' base (CreatePurchaseCodeActivity, EditPurchaseCodeActivity): the code
 * is typed step by step ([scenarioSteps]: the current code, the new one, its confirmation), each
 * step checked by [PurchaseCodeViewModel]; a wrong code or a ban locks the field until the view
 * model's reactivation runs; once the code is changed the screen shows [successMessageResId] and
 * closes with RESULT_OK.
 */
abstract class LoginParams : BaseNavigationActivity(), ViewBindingHost {

    abstract val titleResId: Int
    abstract val successMessageResId: Int

    open val toolbarConfig: ToolbarConfig
        get() = ToolbarDefaults.standard

    /** The steps of this screen, in order: creating a code asks for the new code and its confirmation. */
    protected open val scenarioSteps: List<PurchaseCodeStep>
        get() = listOf(PurchaseCodeStep.CREATE_STEP_1, PurchaseCodeStep.CREATE_STEP_2)

    val viewModel: PurchaseCodeViewModel by viewModels()

    /** Runs the view model's reactivations after their delay; cleared when the screen goes. */
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    private lateinit var codeBinding: FragmentPurchaseCodeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPurchaseCodeBinding.inflate(layoutInflater)
        codeBinding = FragmentPurchaseCodeBinding.inflate(layoutInflater, binding.rootLayout, true)
        setContentView(binding.rootLayout)
        binding.toolbar.setTitle(titleResId)
        if (toolbarConfig.showsNavigation) {
            binding.toolbar.setNavigationOnClickListener { finish() }
        }

        val steps = scenarioSteps
        viewModel.scenario = PurchaseScenario(steps.mapIndexed { index, step ->
            val message = getString(step.titleResId)
            when {
                index == steps.lastIndex -> ConfirmCodeField(message)
                index == 0 && steps.size > 2 -> FirstCodeField(message)
                else -> SecondCodeField(message)
            }
        })
        codeBinding.firstTextView.text = steps.firstOrNull()?.let { getString(it.titleResId) }
        codeBinding.secondTextView.isVisible = false
        codeBinding.secondComposeButtonView.isVisible = false

        codeBinding.numericCodeView.codeCompleteCallback = { code -> submit(code) }
        codeBinding.composeButtonView.setOnClickListener { submit(codeBinding.numericCodeView.code) }

        lifecycleScope.launch {
            viewModel.publicState.collect { state ->
                codeBinding.numericCodeView.isEnabled = state.isEnabled
                codeBinding.composeButtonView.isEnabled = state.isEnabled
            }
        }
        lifecycleScope.launch {
            viewModel.sharedEvents.collect { event -> onEvent(event) }
        }
    }

    private fun submit(code: String) {
        if (!CodeValidator.isValid(code)) {
            codeBinding.numericCodeView.shake()
            return
        }
        viewModel.updateInput(code)
        lifecycleScope.launch { viewModel.handleScenarioStep() }
    }

    private fun onEvent(event: PurchaseCodeEvent) {
        when (event) {
            is StepRequest -> {
                codeBinding.firstTextView.text = event.message
                codeBinding.numericCodeView.digits.forEach { it.digit = null }
                // posted: a step with no call comes before the last digit's action has made the digits unfocusable
                codeBinding.numericCodeView.post { takeCode() }
            }
            is ErrorHolder -> {
                makeToastFromMessage(event.message)
                codeBinding.numericCodeView.shake()
                if (event.shouldFinish) finish()
            }
            is ScheduleReactivation -> {
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({ event.reactivation.invoke(); takeCode() }, event.banDurationMillis)
            }
            UserChangedMessage -> {
                makeToastFromResource(successMessageResId, true)
                setResult(RESULT_OK)
                finish()
            }
            CreateCodeRequired -> Unit
        }
    }

    /** The digits take a code again from the first one: the last digit made them unfocusable when the code was complete. */
    private fun takeCode() {
        codeBinding.numericCodeView.digits.forEach { it.isFocusable = true; it.isFocusableInTouchMode = true }
        codeBinding.numericCodeView.digits.first().requestFocus()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
