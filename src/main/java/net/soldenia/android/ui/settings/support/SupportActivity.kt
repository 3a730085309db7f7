/*
 * Hosts the support screen as a Compose activity. onCreate installs SupportContent, which builds a
 * navigator over its own NavController and collects UI state from the activity-scoped
 * SupportViewModel. It passes these, the focus manager and two callbacks to H1_2.l. Any event the
 * view model emits closes the activity.
 */
package net.soldenia.android.ui.settings.support

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import unnamed.BaseActivity
import com.google.android.gms.internal.measurement.H1_2
import dagger.hilt.android.AndroidEntryPoint
import navigation.SupportNavigator
import support.SupportViewModel
import kotlinx.coroutines.flow.SharedFlow

@AndroidEntryPoint
class SupportActivity : BaseActivity() {
    /**
     * The view model is resolved from this activity's ViewModelStore on first access to value, so
     * the same instance survives configuration changes.
     */
    val viewModelLazy =
        ViewModelLazy(
            viewModelClass = SupportViewModel::class,
            storeProducer = { viewModelStore },
            factoryProducer = { defaultViewModelProviderFactory },
            extrasProducer = { defaultViewModelCreationExtras },
        )

    @Composable
    fun SupportContent() {
        val navController = rememberNavController()
        val navigator = remember(navController) { SupportNavigator(navController) }
        val uiState by viewModelLazy.value.uiState.collectAsStateWithLifecycle()
        val focusManager = LocalFocusManager.current
        EventsEffect(viewModelLazy.value.events)
        H1_2.l(
            navigator,
            uiState,
            focusManager,
            { intent: Intent -> startActivity(intent) },
            {
                focusManager.clearFocus()
                // A false result means the navigator had nothing to go back to, so the activity
                // finishes instead.
                if (!navigator.navigateBack()) {
                    finish()
                }
            },
        )
    }

    @Composable
    fun EventsEffect(events: SharedFlow<*>) {
        // Keyed on Unit, the collection starts once when the effect enters composition and is not
        // restarted on recomposition; each emitted value is ignored apart from triggering
        // finish().
        LaunchedEffect(Unit) {
            events.collect { finish() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            SupportContent()
        }
    }
}
