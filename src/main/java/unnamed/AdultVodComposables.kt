package unnamed

import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R
import net.soldenia.core.repository.model.VodItem

/*
 * The adult VOD screen's states (AdultVodActivity.ShowContent, after its view model's state).
 */

/** The screen while its list loads. */
@Composable
fun EmptyState2() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * The loaded list: a button that closes the screen, then one line per program ([programs], the view model's VOD
 * items); a line hands its program to [onItemClicked] (no view of its own: the image is null).
 */
@Composable
fun ProgramList(
    programs: Any?,
    onItemClicked: (VodItem, View?) -> Unit,
    onBackClicked: () -> Unit,
) {
    val items = (programs as? List<*>).orEmpty().filterIsInstance<VodItem>()
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBackClicked) { Text(stringResource(R.string.close)) }
        LazyColumn(Modifier.fillMaxWidth()) {
            items(items) { item ->
                Text(
                    item.vod?.title.orEmpty(),
                    Modifier.fillMaxWidth().clickable { onItemClicked(item, null) }.padding(16.dp),
                )
            }
        }
    }
}

/** The list couldn't be loaded: [error] says why. */
@Composable
fun SideSheetLayout(error: TextResource) {
    val context = LocalContext.current
    Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.Center) {
        Text(error.resolve(context))
    }
}
