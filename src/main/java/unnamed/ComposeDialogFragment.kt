/*
 * A bottom-sheet-styled dialog fragment that draws its content with Compose instead of inflating a
 * layout. The dialog gets a show listener when it is created, and the fragment's view is a
 * ComposeView hosting the dialog content.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposeDialogFragment : BottomSheetStyledDialog() {
    var binding: MultiCaseFunction2? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog  = super.onCreateDialog(savedInstanceState)
        // The listener receives both this fragment and the dialog it is attached to, with selector
        // 1.
        dialog.setOnShowListener(DialogShowListener(this, dialog, 1))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view lifecycle rather than window detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Content comes from DialogContent, bound to this fragment with selector 18.
            setContent(composableLambdaInstance(-1138147337, true, DialogContent(this@ComposeDialogFragment, 18)))
        }
    }
}
