/*
 * A Cast device chooser built on the media-router chooser fragment but shown as a bottom-sheet
 * dialog with its own list layout. onCreate builds the presenter from the fragment's route
 * selector and the app-wide MediaRouter, passing this fragment as the presenter's contract. Route
 * lists come back through showDevices into the adapter's differ, and row clicks go from the
 * adapter back to the presenter. The presenter is released when the view is destroyed.
 */
package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.mediarouter.media.MediaRouter
import androidx.mediarouter.app.MediaRouteChooserDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.soldenia.android.databinding.CustomCastChooserDialogBinding
import net.soldenia.android.ui.cast.dialog.chooser.CustomCastChooserContract
import net.soldenia.androidmobile.R

class CastChooserDialogFragment : MediaRouteChooserDialogFragment(), CustomCastChooserContract {
    private val binding by viewBinding(CustomCastChooserDialogBinding::bind)
    private val adapter: ListAdapterHolder = ListAdapterHolder(::onDeviceClicked)
    /**
     * Assigned in onCreate, so onDestroyView and row clicks must not run before it.
     */
    private lateinit var presenter: CastChooserPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The library's getter reads the selector from the arguments before it is returned.
        val selector = routeSelector
        val mediaRouter = MediaRouter.getInstance(requireContext())
        presenter = CastChooserPresenter(this, selector, mediaRouter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogFragmentStyle)

        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 0))

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the view-binding delegate later binds to this root when
        // binding is first read.
        return inflater.inflate(R.layout.custom_cast_chooser_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.devicesList.apply {
            setHasFixedSize(true)
            adapter = this@CastChooserDialogFragment.adapter
        }
    }

    override fun showDevices(devices: List<MediaRouter.RouteInfo>) {
        adapter.differ.submitList(devices, CallbackAction(this, 10))
    }

    override fun cancel() {
        // dialog is null before it is created or after teardown, and this call does nothing then.
        dialog?.cancel()
    }

    private fun onDeviceClicked(route: MediaRouter.RouteInfo) {
        presenter.onDeviceClicked(route)
    }
}
