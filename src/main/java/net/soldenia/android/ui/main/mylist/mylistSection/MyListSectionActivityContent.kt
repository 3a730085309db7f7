package net.soldenia.android.ui.main.mylist.mylistSection

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The screen of MyListSectionActivity: the section's title. */
@Composable
fun MyListSectionActivityContent(sectionTitle: String) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = sectionTitle, style = MaterialTheme.typography.titleLarge)
    }
}
