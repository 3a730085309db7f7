/*
 * Provides a Cast mini controller fragment that binds its own layout to the framework's UI media
 * controller through CastMiniControllerBinder. The binder receives this fragment, which holds a
 * public visible flag and a visibility listener.
 */
package net.soldenia.android.ui.cast

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import net.soldenia.android.databinding.CastMiniControllerBinding
import com.google.android.gms.common.internal.Preconditions as CommonHelpers
import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment as MiniControllerBase
import net.soldenia.android.ui.cast.CustomCastMiniController.VisibilityListener as ControllerListener

class CustomCastMiniController : MiniControllerBase() {
    fun interface VisibilityListener {
        fun onControllerVisibilityChanged(isVisible: Boolean)
    }

    @JvmField var visible = false
    @JvmField var visibilityListener: ControllerListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CastMiniControllerBinding.bind(view)
        val controller = uiMediaController
        // With no UI media controller, nothing is bound and the views keep their inflated state.
        if (controller != null) {
            val rootLayout: LinearLayout = binding.rootView
            val binder = CastMiniControllerBinder(this, binding.actionButton, binding.deviceNameView)
            // Binding must happen on the main thread, and this check fails fast otherwise.
            CommonHelpers.checkMainThread()
            controller.bindViewToUIController(rootLayout, binder)
        }
    }
}
