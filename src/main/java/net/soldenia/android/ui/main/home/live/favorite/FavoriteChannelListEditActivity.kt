/*
 * Hosts the Compose editor for favorite channels: onCreate only sets
 * FavoriteChannelListEditContent as content, and screenName reports FAVORITE_CHANNEL_LIST_EDIT.
 */
package net.soldenia.android.ui.main.home.live.favorite

import android.os.Bundle
import androidx.activity.compose.setContent
import unnamed.BaseActivity
import unnamed.ViewBindingHost
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ScreenName

/**
 * Allows to edit the list of favorite channels.
 */
@AndroidEntryPoint
class FavoriteChannelListEditActivity : BaseActivity(), ViewBindingHost {
  override fun screenName(): ScreenName = ScreenName.FAVORITE_CHANNEL_LIST_EDIT

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContent {
      FavoriteChannelListEditContent()
    }
  }
}
