package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.mediarouter.media.MediaRouter
import net.soldenia.android.databinding.CustomCastChooserDialogBinding
import net.soldenia.android.ui.cast.dialog.chooser.CustomCastChooserContract
import net.soldenia.androidmobile.R

class CastChooserDialogFragment : BottomSheetDialogFragmentLike(), CustomCastChooserContract {
    private val binding by fragmentViewBinding(this, CustomCastChooserDialogBinding::class.java)
    private val adapter: ListAdapterHolder = ListAdapterHolder(::onDeviceClicked)
    private lateinit var presenter: CastChooserPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs before routeSelector is read on the next line.
        ensureSetup()
        val selector = routeSelector
        val mediaRouter = MediaRouterHolder.get(requireContext())
        presenter = CastChooserPresenter(this, selector, mediaRouter)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialogLike(requireContext(), R.style.BottomSheetDialogFragmentStyle)

        // The listener is attached before the dialog is returned, so it is in place for the first
        // show.
        dialog.setOnShowListener(BottomSheetShowListener(dialog, this, 0))

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(R.layout.custom_cast_chooser_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.devicesList.apply {
            // Item changes never resize the list itself, which skips full relayouts.
            setHasFixedSize(true)
            adapter = this@CastChooserDialogFragment.adapter
        }
    }

    override fun showDevices(devices: List<MediaRouter.RouteInfo>) {
        // The new list is diffed against the previous one; the callback runs once the update is
        // committed.
        adapter.differ.submitList(devices, CallbackAction(this, 10))
    }

    override fun cancel() {
        dialog?.cancel()
    }

    private fun onDeviceClicked(route: MediaRouter.RouteInfo) {
        presenter.onDeviceClicked(route)
    }
}
