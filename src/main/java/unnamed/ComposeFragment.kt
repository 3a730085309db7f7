package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModel
import net.soldenia.android.ui.record.schedule.ScheduleRecordingHandler

abstract class ComposeFragment : AnalyticsFragment(), ScheduleRecordingHandler, ViewBindingHost {
    val emptyAction: () -> Unit = {}

    val contentLocals: ScreenName = RecordingScreenName

    final override fun screenName(): ScreenName {
        return contentLocals
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            renderOverlay()
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFragmentResultListener("enable_npvr_dialog_request_key") { _, _ ->
        }
        setFragmentResultListener("npvr_limit_reached_dialog_request_key") { _, _ ->
        }
    }

    abstract val viewModel: ViewModel

    abstract fun onContentIndexChanged(index: Int)

    @Composable
    abstract fun renderOverlay()

    abstract fun getContentTitle(): String?
}
