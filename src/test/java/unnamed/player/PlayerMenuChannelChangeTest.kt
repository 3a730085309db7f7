package unnamed.player

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.commitNow
import net.soldenia.android.ui.player.menu.PlayerMenuContract
import net.soldenia.android.ui.player.menu.PlayerMenuFragment
import net.soldenia.androidmobile.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.EntryMapper

/**
 * A channel picked in the player's channel lists reaches the player: the lists panel re-posts the
 * pick (EntryMapper 19, under CHANNEL_REQUEST_KEY) and the menu hands it to its host
 * (onChangeChannelRequested); a favourites-tab change is handed on the same way.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerMenuChannelChangeTest {
    class Host : AppCompatActivity(), PlayerMenuContract {
        val requested = mutableListOf<String>()
        var favoriteMode: Boolean? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_cast_player)
        }
        override fun onMenuOpened(showNavigationBars: Boolean) {}
        override fun onMenuOpening() {}
        override fun onMenuClosed(hideNavigationBars: Boolean) {}
        override fun onApplyPlayerLayout(startMargin: Int, topMargin: Int, endMargin: Int, bottomMargin: Int) {}
        override fun onChangeChannelRequested(channelId: String) { requested += channelId }
        override fun onChangeFavoriteChannelsTabSelectMode(favoriteChannels: Boolean) { favoriteMode = favoriteChannels }
    }

    @Test
    fun aPickedChannelAndTheTabModeReachTheHost() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val menu = PlayerMenuFragment()
        host.supportFragmentManager.commitNow { replace(R.id.player_menu_fragment, menu) }
        val child = androidx.fragment.app.Fragment()
        menu.childFragmentManager.commitNow { add(child, "lists") }

        EntryMapper(child, 19.toByte()).invoke("c4")
        child.parentFragmentManager.setFragmentResult("CHANGE_FAVORITE_CHANNELS_MODE_REQUEST_KEY", bundleOf("IS_FAVORITE_CHANNELS_TAB_NOW_SELECTED_ARG" to true))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("c4"), host.requested)
        assertEquals(true, host.favoriteMode)
    }
}
