/*
 * Hosts a Compose view as the fragment's whole UI, filled with UiHelpers2.emptyTokenBoxAlt.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class ComposeHostFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?,
    ): View {
        val composeView = jd1(this.requireContext())
        // The strategy is built from the view lifecycle owner, which exists only between
        // onCreateView and onDestroyView.
        composeView.setViewCompositionStrategy(ComponentAdapter(this.getViewLifecycleOwner(), 16))
        composeView.setContent(UiHelpers2.emptyTokenBoxAlt)
        return composeView
    }
}
