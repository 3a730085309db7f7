package net.soldenia.android.ui.cast

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import net.soldenia.android.databinding.CastMiniControllerBinding
import unnamed.CommonHelpers
import unnamed.ControllerListener
import unnamed.MiniControllerBase

class CustomCastMiniController : MiniControllerBase() {
    fun interface VisibilityListener {
        fun onControllerVisibilityChanged(isVisible: Boolean)
    }

    var visible = false
    var visibilityListener: ControllerListener? = null

    /**
     * Views are bound only when uiController exists. Without it they stay unbound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = CastMiniControllerBinding.bind(view)
        val controller = uiController
        if (controller != null) {
            val rootLayout: LinearLayout = binding.rootLayout
            val binder = CastMiniControllerBinder(this, binding.actionButton, binding.deviceNameView)
            // bindView must run on the main thread, and this check runs before it.
            CommonHelpers.checkMainThread()
            controller.bindView(rootLayout, binder)
        }
    }
}
