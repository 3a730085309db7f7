package unnamed

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Empty-content view of the compose ui kit: a title and a description, centred.
 *
 * The setters only store the string ids; [updateContent] (or [play]) shows what was set, so a
 * caller can set both texts and publish them at once. An id of 0 leaves that text out.
 */
open class BaseEmptyContentView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    @StringRes
    private var titleRes: Int = 0

    @StringRes
    private var descriptionRes: Int = 0

    private var shownTitle: Int by mutableStateOf(0)
    private var shownDescription: Int by mutableStateOf(0)

    fun setTitle(@StringRes title: Int) {
        titleRes = title
    }

    fun setDescription(@StringRes description: Int) {
        descriptionRes = description
    }

    /** Shows the title and description set so far */
    fun updateContent() {
        shownTitle = titleRes
        shownDescription = descriptionRes
    }

    /** Starts showing the content: the texts set so far appear */
    fun play() {
        updateContent()
    }

    @Composable
    override fun Content() {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (shownTitle != 0) {
                Text(
                    text = stringResource(shownTitle),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                )
            }
            if (shownDescription != 0) {
                Text(
                    text = stringResource(shownDescription),
                    style = MaterialTheme.typography.bodyMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
