package net.soldenia.android.ui.main.home.live.favorite

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.BaseActivity
import base.ScreenProvider
import dagger.hilt.android.AndroidEntryPoint
import screens.FavoriteChannelListEdit
import screens.Screen

/**
 * Allows to edit the list of favorite channels.
 */
@AndroidEntryPoint
class FavoriteChannelListEditActivity : BaseActivity(), ScreenProvider {
  override val screen: Screen = FavoriteChannelListEdit

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The whole screen is composed, with no inflated layout or view binding.
    setContent {
      FavoriteChannelListEditContent()
    }
  }
}
