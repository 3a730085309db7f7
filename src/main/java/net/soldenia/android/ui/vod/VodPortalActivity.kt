/*
 * Opens a VOD portal screen by reading a portal id from the launching intent, then sets its
 * Compose content. If no id is found, it shows a loading error and finishes. Hilt injection is
 * guarded by the injected flag so it happens only once. PortalActionListener is implemented by
 * delegation. Two composable helpers each start a one-off effect: one hands the composition's
 * context to a state's event handling, and the other forwards each collected view-model action
 * with this activity as the Context.
 */
package net.soldenia.android.ui.vod

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ParentalCodeActivity
import net.soldenia.androidmobile.R
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel as ComposeState
import net.soldenia.android.ui.main.home.vod.HomeVodViewModel as LoginViewModel
import unnamed.MeasurementFlag
import unnamed.NavigationHost as PortalActionListener
import kotlin.Any as SessableAd
import unnamed.makeToastFromResource

/**
 * Every PortalActionListener member is delegated to a single MeasurementFlag built with byte 0
 * when the activity is created.
 */
@AndroidEntryPoint
class VodPortalActivity : ParentalCodeActivity(), PortalActionListener by MeasurementFlag(0.toByte()) {

    /** Hilt's member injection, once (BaseActivity calls it when the context is available). */
    override fun inject() {
        // The flag is set before injecting, so later calls return without injecting again.
        if (!injected) {
            injected = true
            (generatedComponent() as VodPortalActivity_GeneratedInjector).injectVodPortalActivity(this)
        }
    }

    /**
     * Assigned only in onCreate after an id is found; reading it earlier, or on the finish path,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var portalId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // We draw behind system bars
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // The portal id comes from the deep link path, else from the intent extras
        val id = intent.data?.pathSegments?.getOrNull(2)
            ?: intent.getStringExtra("PORTAL_ID_KEY")

        // pathSegments index 2 is the third segment, so a path /a/b/42 yields "42". A shorter path
        // or no data falls back to the PORTAL_ID_KEY extra. The error path runs only when both are
        // missing.
        if (id == null) {
            makeToastFromResource(
                messageId = R.string.error_loading,
                isLong = true
            )
            finish()
            // Returning here keeps setContent from running while portalId is unset.
            return
        }
        portalId = id

        setContent {
            VodPortalContent()
        }
    }

    @Composable
    fun contextContent(state: ComposeState) {
        val context = LocalContext.current
        // Keyed on Unit, the effect starts once when this composable enters composition and is
        // cancelled when it leaves; a new state argument on recomposition does not restart it.
        LaunchedEffect(Unit) {
            state.handleEvents(context)
        }
    }

    @Composable
    fun portalContent(viewModel: LoginViewModel, onAction: suspend (Context, SessableAd) -> Unit) {
        LaunchedEffect(Unit) {
            // Each action receives the activity itself as its Context, not the composition's
            // LocalContext.
            viewModel.collectActions { onAction(this@VodPortalActivity, it) }
        }
    }
}
