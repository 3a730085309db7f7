package unnamed

import android.content.IntentFilter
import android.os.Looper
import androidx.mediarouter.media.MediaRouteDescriptor
import androidx.mediarouter.media.MediaRouteProvider
import androidx.mediarouter.media.MediaRouteProviderDescriptor
import androidx.mediarouter.media.MediaRouteSelector
import androidx.mediarouter.media.MediaRouter
import androidx.test.core.app.ApplicationProvider
import net.soldenia.android.ui.cast.dialog.chooser.CustomCastChooserContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CastChooserPresenterTest {

    private class ChooserView : CustomCastChooserContract {
        var devices: List<String> = emptyList()
        var cancelled = 0
        override fun showDevices(devices: List<MediaRouter.RouteInfo>) {
            this.devices = devices.map { it.name }
        }
        override fun cancel() {
            cancelled++
        }
    }

    @Test
    fun offersTheSelectorsDevicesAndClosesOnceOneIsPicked() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val category = "test.category.CAST"
        // The router is a process-wide singleton: drop the one an earlier test's application left.
        // (its reset would unregister receivers of that gone application, so the field is cleared).
        MediaRouter::class.java.getDeclaredField("sGlobal").apply { isAccessible = true }.set(null, null)
        val router = MediaRouter.getInstance(context)
        val provider = object : MediaRouteProvider(context) {}
        fun route(id: String, name: String, cat: String, enabled: Boolean = true) =
            MediaRouteDescriptor.Builder(id, name)
                .addControlFilter(IntentFilter().apply { addCategory(cat) })
                .setEnabled(enabled)
                .build()
        provider.descriptor = MediaRouteProviderDescriptor.Builder()
            .addRoute(route("tv", "Salon", category))
            .addRoute(route("off", "Bureau", category, enabled = false))
            .addRoute(route("other", "Autre", "test.category.OTHER"))
            .addRoute(route("kitchen", "Cuisine", category))
            .build()
        router.addProvider(provider)
        shadowOf(Looper.getMainLooper()).idle()

        val view = ChooserView()
        val presenter = CastChooserPresenter(view, MediaRouteSelector.Builder().addControlCategory(category).build(), router)
        shadowOf(Looper.getMainLooper()).idle()
        // Only enabled routes of the selector, the phone's own route left out, sorted by name.
        assertEquals(listOf("Cuisine", "Salon"), view.devices)
        assertEquals(0, view.cancelled)

        presenter.onDeviceClicked(router.routes.first { it.name == "Salon" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, view.cancelled)
        presenter.release()
    }
}
