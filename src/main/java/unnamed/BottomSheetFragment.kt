/*
 * Shows BottomSheetContent as Compose UI inside a dialog that fills the screen. onCreate applies
 * the bottom-sheet style before the dialog is built, onCreateView returns a ComposeView sized to
 * its parent, and onViewCreated stretches the dialog window once the view exists.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import net.soldenia.androidmobile.R

class BottomSheetFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built; 0 is
        // DialogFragment.STYLE_NORMAL, so the given theme alone shapes the dialog.
        setStyle(0, R.style.BottomSheetDialogFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Return a composable view for the content of the dialog
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setViewCompositionStrategy(ViewCompositionStrategy.Default)

            setContent {
                BottomSheetContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set the dialog to match the parent's width and height
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
