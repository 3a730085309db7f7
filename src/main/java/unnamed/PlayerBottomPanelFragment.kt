@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import android.content.Context
import androidx.fragment.app.viewModels
import androidx.core.os.BundleCompat
import androidx.fragment.app.setFragmentResultListener
import net.soldenia.androidmobile.R
import net.soldenia.core.model.ProgramData
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.Composer

/**
 * Bottom panel for a program: its title comes from the PROGRAM_ARG argument and its content from
 * the view model's UI state.
 */
class PlayerBottomPanelFragment : InjectableFragment2() {
    override val viewModel: ProfileSearchViewModel by viewModels()

    override fun getContentTitle(): String? {
        val arguments: Bundle? = arguments
        val data: ProgramData? = if (arguments != null) {
            // API 33 adds the typed getParcelable; older releases use the untyped call with a safe
            // cast.
            if (Build.VERSION.SDK_INT >= 33) {
                BundleCompat.getParcelable(arguments, "PROGRAM_ARG", ProgramData::class.java) as ProgramData?
            } else {
                arguments.getParcelable<Parcelable>("PROGRAM_ARG") as? ProgramData
            }
        } else {
            null
        }
        if (data != null) {
            return data.title
        }
        // A missing or mistyped argument is logged and gives a null title rather than throwing.
        Logger3.error("ProgramData must be provided in the arguments")
        return null
    }

    /**
     * Returns a rounded shape only while the remembered flag is true, otherwise null. The
     * rememberedValue calls read slots in order, so their sequence must stay fixed.
     */
    override fun rememberPanelShape(composer: Composer): CornerShape? {
        composer.startReplaceGroup(-168548974)
        val orientation = (composer.consume(LocalConfiguration) as Configuration).orientation
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            remembered = derivedStateOf(IntLambda(orientation, 6.toByte()) as () -> Any?)
            composer.updateRememberedValue(remembered)
        }
        val orientationFlag = remembered as State<*>
        val density = composer.consume(LocalDensity) as Density
        // Pixels to dp: 24 px at density 2 gives 12 dp.
        val radius = (composer.consume(LocalContext) as Context).resources
            .getDimension(R.dimen.player_bottom_panel_top_radius) / density.density
        // Radius state is rebuilt whenever the flag value differs from the last composition.
        val radiusChanged = composer.changed(orientationFlag.value as Boolean)
        var rememberedRadius = composer.rememberedValue()
        if (radiusChanged || rememberedRadius === empty) {
            rememberedRadius = derivedStateOf(RadiusLambda(radius, orientationFlag) as () -> Any?)
            composer.updateRememberedValue(rememberedRadius)
        }
        val radiusState = rememberedRadius as State<*>
        // Same check again so the shape slot is recomputed together with the radius.
        val shapeChanged = composer.changed(orientationFlag.value as Boolean)
        var rememberedShape = composer.rememberedValue()
        if (shapeChanged || rememberedShape === empty) {
            rememberedShape = if (orientationFlag.value as Boolean) {
                Shapes.rounded((radiusState.value as Dp).value, (radiusState.value as Dp).value, 12)
            } else {
                null
            }
            composer.updateRememberedValue(rememberedShape)
        }
        val shape = rememberedShape as CornerShape?
        composer.endReplaceGroup()
        return shape
    }

    override fun onContentIndexChanged(index: Int) {
        val model = viewModel
        // Runs in the view model scope, so it outlives this fragment's view until the model is
        // cleared.
        model.viewModelScope.launch(block = ContentIndexTask(index, model, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onValidateScheduling() {
        val model = viewModel
        model.viewModelScope.launch(block = ViewModelTask(model, null, 8.toByte()) as suspend CoroutineScope.() -> Unit)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Request keys must match the ones the dialogs use to post their results.
        setFragmentResultListener("enable_npvr_dialog_request_key", PanelLambda(this, 0.toByte()) as (String, Bundle) -> Unit)
        setFragmentResultListener("npvr_limit_reached_dialog_request_key", PanelLambda(this, 1.toByte()) as (String, Bundle) -> Unit)
    }

    override fun PanelContent(composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1159291873)
        // Bit 4 marks this instance as changed, bit 2 as unchanged; the caller's flags are merged
        // in.
        val dirty = (if (composerImpl.changed(this)) 4 else 2) or changed
        // Skips the body when nothing changed and skipping is allowed.
        if (((dirty and 3) != 2 || !composerImpl.skipping)) {
            val state = FlowStates.collectAsState(viewModel.uiState, composerImpl).value as PanelUiState
            // Callbacks are recreated whenever this fragment instance changed
            val thisChanged = (dirty and 0xe) == 4
            var itemHandler = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (thisChanged || itemHandler === empty) {
                itemHandler = FragmentLambda(this, 9.toByte())
                composerImpl.updateRememberedValue(itemHandler)
            }
            val itemCallback = itemHandler as ValueCallback
            var firstHandler = composerImpl.rememberedValue()
            if (thisChanged || firstHandler === empty) {
                firstHandler = PanelAction(this, 0.toByte())
                composerImpl.updateRememberedValue(firstHandler)
            }
            val firstAction = firstHandler as Action
            var secondHandler = composerImpl.rememberedValue()
            if (thisChanged || secondHandler === empty) {
                secondHandler = PanelAction(this, 1.toByte())
                composerImpl.updateRememberedValue(secondHandler)
            }
            PanelScreens.BottomPanel(state, itemCallback, firstAction, secondHandler as Action, composerImpl, 0)
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Restarting recomposes with the same changed flags.
            scope.updateScope(PanelLambda(this, changed))
        }
    }
}
