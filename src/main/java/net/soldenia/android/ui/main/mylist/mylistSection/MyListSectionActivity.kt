package net.soldenia.android.ui.main.mylist.mylistSection

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ParentalCodeActivity
import unnamed.ChannelViewModel as MyListViewModel

/**
 * This activity display MyList section (subscription, VOD or record)
 */
@AndroidEntryPoint
class MyListSectionActivity : ParentalCodeActivity() {

    /** Hilt's member injection, once (BaseActivity calls it when the context is available). */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MyListSectionActivity_GeneratedInjector).injectMyListSectionActivity(this)
        }
    }
    private val viewModel by viewModels<MyListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty title rather than null.
        val sectionTitle = intent.getStringExtra("TITLE_KEY") ?: ""
        setContent {
            MyListSectionActivityContent(sectionTitle = sectionTitle, viewModel = viewModel)
        }
    }
}
