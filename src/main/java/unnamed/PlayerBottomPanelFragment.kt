/*
 * A player bottom panel for scheduling a recording of a program with a margin after it. The
 * program comes from the PROGRAM_ARG argument and supplies the title. renderOverlay reads the view
 * model's ProfileUiState and draws the title, a − and + stepper for the margin, and a validate
 * button. The stepper calls onContentIndexChanged, which emits the clamped value into the view
 * model's maxAttempts flow. Validation calls onValidateScheduling, which records with that value
 * and closes the menu on success. rememberPanelShape rounds the top corners in portrait and gives
 * null otherwise.
 */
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.withContext
import net.soldenia.android.ui.player.BasePlayerActivity
import net.soldenia.core.repository.ApiException

class PlayerBottomPanelFragment : InjectableFragment2() {
    override val viewModel: ProfileSearchViewModel by viewModels()

    /**
     * Reads ProgramData from PROGRAM_ARG, using BundleCompat's typed lookup on API 33 and above
     * and a cast of the untyped getParcelable below that; with no arguments or no matching
     * parcelable it logs an error and returns null.
     */
    override fun getContentTitle(): String? {
        val arguments: Bundle? = arguments
        val data: ProgramData? = if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
        Logger3.error("ProgramData must be provided in the arguments")
        return null
    }

    /**
     * Takes the Composer directly and keeps three remembered slots in one replace group, in this
     * order: a derived portrait flag keyed on orientation, a derived radius keyed on that flag,
     * and the shape keyed on the flag. The slots must be read in the same order on every call so
     * the composer can match each stored value to its slot.
     */
    fun rememberPanelShape(composer: Composer): Shape? {
        composer.startReplaceGroup(-168548974)
        val orientation = (composer.consume(LocalConfiguration) as Configuration).orientation
        val orientationChanged = composer.changed(orientation)
        var remembered = composer.rememberedValue()
        val empty = Composer.Empty
        if (orientationChanged || remembered === empty) {
            remembered = derivedStateOf { orientation == Configuration.ORIENTATION_PORTRAIT }
            composer.updateRememberedValue(remembered)
        }
        val orientationFlag = remembered as State<*>
        val density = composer.consume(LocalDensity) as Density
        // The dimension resource is in pixels, and dividing by density converts it to dp; for
        // example, 48 px at density 2.0 becomes 24 dp.
        val radius = (composer.consume(LocalContext) as Context).resources
            .getDimension(R.dimen.player_bottom_panel_top_radius) / density.density
        val radiusChanged = composer.changed(orientationFlag.value as Boolean)
        var rememberedRadius = composer.rememberedValue()
        if (radiusChanged || rememberedRadius === empty) {
            rememberedRadius = derivedStateOf { if (orientationFlag.value as Boolean) radius.dp else 0.dp }
            composer.updateRememberedValue(rememberedRadius)
        }
        val radiusState = rememberedRadius as State<*>
        val shapeChanged = composer.changed(orientationFlag.value as Boolean)
        var rememberedShape = composer.rememberedValue()
        // In portrait the top two corners are rounded by the radius and the bottom stays square;
        // in landscape null is remembered, so the caller must supply its own shape.
        if (shapeChanged || rememberedShape === empty) {
            rememberedShape = if (orientationFlag.value as Boolean) {
                RoundedCornerShape(topStart = radiusState.value as Dp, topEnd = radiusState.value as Dp)
            } else {
                null
            }
            composer.updateRememberedValue(rememberedShape)
        }
        val shape = rememberedShape as Shape?
        composer.endReplaceGroup()
        return shape
    }

    /** The margin after the program, in minutes (the panel's − and + steps). */
    override fun onContentIndexChanged(index: Int) {
        // Negative steps are clamped, so pressing − at 0 emits 0 again; the emit runs in the view
        // model's scope, not the fragment's.
        val model = viewModel
        model.viewModelScope.launch { model.maxAttempts.emit(index.coerceAtLeast(0)) }
    }

    /**
     * Records the program with the margin after picked (UserRepository.recordLive). A refused
     * request is reported as the other schedule screens do: the quota error to the quota flow, a
     * duplicate with the profile that holds it, and the error shown.
     */
    override fun onValidateScheduling() {
        val model = viewModel
        model.viewModelScope.launch {
            val diffusionId = model.program.diffusionId
            try {
                // The repository call runs on the view model's IO dispatcher and uses the current
                // maxAttempts value as the margin; a null result is turned into an ApiException so
                // it takes the same error path as a refused request.
                withContext(model.ioDispatcher) {
                    model.userRepository.recordLive(diffusionId, null, model.maxAttempts.value)
                } ?: throw ApiException(message = "Failed to record $diffusionId")
                (activity as? BasePlayerActivity<*>)?.closeMenuFragment()
            } catch (error: ApiException) {
                // Only these two codes get extra handling; every ApiException, whatever its code,
                // still reaches the toast below.
                when (error.code) {
                    "over_quota" -> model.reportError(error)
                    "duplicate_record" -> model.handleDuplicateRecord(error)
                }
                // context is null once the fragment is detached, and then no toast is shown.
                context?.makeToastFromMessage(error.mapApiErrorToMessage())
            }
        }
    }

    @Composable
    override fun renderOverlay() {
        val state by viewModel.uiState.collectAsState()
        // Until the state is a ProfileUiState the overlay draws nothing.
        val panel = state as? ProfileUiState ?: return
        // In landscape rememberPanelShape gives null, so the panel is clipped to a plain
        // rectangle.
        val shape = rememberPanelShape(currentComposer) ?: RectangleShape
        Column(Modifier.fillMaxWidth().clip(shape).background(Color.White).padding(16.dp)) {
            Text(getContentTitle().orEmpty(), fontWeight = FontWeight.Bold)
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.schedule_recording_add_margin_after), Modifier.weight(1f))
                // The buttons pass marginAfter minus or plus one; only the lower bound is
                // enforced, in onContentIndexChanged.
                TextButton(onClick = { onContentIndexChanged(panel.marginAfter - 1) }) { Text("-") }
                Text(panel.marginAfter.toString())
                TextButton(onClick = { onContentIndexChanged(panel.marginAfter + 1) }) { Text("+") }
            }
            Button(onClick = ::onValidateScheduling, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.validate))
            }
        }
    }
}
