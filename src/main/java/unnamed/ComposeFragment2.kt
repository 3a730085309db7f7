/*
 * A fragment whose view is a Compose host: onCreateView builds it, sets a composition strategy
 * made from the view lifecycle owner, and gives it content built by ComposeFragmentContent for
 * this fragment.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class ComposeFragment2 : Fragment() {
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val composeView = ComposeHostView(requireContext())
    composeView.setViewCompositionStrategy(ComponentAdapter(viewLifecycleOwner, 16))
    composeView.setContent(ComposableContent(273695345, ComposeFragmentContent(this, 0), true))
    return composeView
  }
}
