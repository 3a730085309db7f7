package net.soldenia.android.ui.main.mylist.mylistSection

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ChannelViewModel as MyListViewModel

/**
 * This activity display MyList section (subscription, VOD or record)
 */
@AndroidEntryPoint
class MyListSectionActivity : ComponentActivity() {
    private val viewModel by viewModels<MyListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty title rather than null.
        val sectionTitle = intent.getStringExtra("TITLE_KEY") ?: ""
        setContent {
            MyListSectionActivityContent(sectionTitle = sectionTitle)
        }
    }
}
