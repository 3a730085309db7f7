package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** A screen's title row: [title] in [textStyle], then the screen's [actions] at its end. */
@Composable
fun ScreenHeader(
    actions: @Composable () -> Unit,
    title: String,
    textStyle: TextStyle,
    contentPadding: PaddingValues,
) {
    Row(
        Modifier.fillMaxWidth().padding(contentPadding).padding(start = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, style = textStyle, modifier = Modifier.weight(1f))
        actions()
    }
}
