/*
 * Shows a Compose sheet with a delete option and a keep option, and reports the choice as a
 * fragment result under one request key. The result carries canceled and deleted flags. A result
 * posted under the library delete key is forwarded the same way.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import net.soldenia.androidmobile.R

class DeleteWatchedSuggestionFragment : BaseFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Registered against this fragment's lifecycle; the child's result under
    // "LIBRARY_DELETE_RESULT" is passed on under this fragment's request key, and any missing flag
    // is read as false.
    parentFragmentManager.setFragmentResultListener(
        "LIBRARY_DELETE_RESULT", this) { _, bundle ->
          sendDeleteResult(
              canceled = bundle.getBoolean("BUNDLE_KEY_CANCELED"),
              deleted = bundle.getBoolean("BUNDLE_KEY_DELETED"))
        }
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View =
      ComposeView(requireContext()).apply {
        // The composition is tied to the view tree's lifecycle, so it is disposed with the
        // fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val options =
        listOf(
            ErrorButton(R.string.delete, DeleteOptionIcon.icon) {
              sendDeleteResult(canceled = false, deleted = true)
            },
            ErrorButton(R.string.recording_delete_watched_suggestion_dont_delete, KeepOptionIcon.icon) {
              sendDeleteResult(canceled = false, deleted = false)
            })
    (view as ComposeView).setContent { OptionsContent(options) }
  }

  /**
   * Both buttons and the forwarded result end here, so listeners always get both flags; choosing
   * keep sends deleted false, not canceled true.
   */
  fun sendDeleteResult(canceled: Boolean, deleted: Boolean) {
    setFragmentResult(
        "REQUEST_KEY_DELETE_WATCHED_SUGGESTION_RESULT",
        bundleOf("BUNDLE_KEY_CANCELED" to canceled, "BUNDLE_KEY_DELETED" to deleted))
  }
}
