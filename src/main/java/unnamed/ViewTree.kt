package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

object ViewTree {
    /**
     * The recordings' delete confirmation (RecordingDeleteConfirmationFragment, ComposeLambda3 kind 25):
     * the [title] and [description] over one button a [buttons] entry (confirm, cancel), each clickable
     * as its [choices] entry says and showing progress while its deletion runs. [icon], a drawable
     * resource, is drawn over the title when given.
     */
    @JvmStatic
    @Composable
    fun renderDeleteConfirmation(icon: Int?, title: String, description: String, buttons: List<ErrorButton>, choices: List<ChoiceItem>) {
        val context = LocalContext.current
        val typography = LocalAppTypography.current
        Column(
            Modifier.fillMaxWidth().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (icon != null) {
                AppIcons.icon(androidx.compose.ui.res.painterResource(icon), Modifier, 48f, null, ComposeColors.UNSPECIFIED)
            }
            Text(title, style = typography.titleStyle, textAlign = TextAlign.Center)
            Text(description, style = typography.bodyStyle, textAlign = TextAlign.Center)
            buttons.forEachIndexed { i, button ->
                val choice = choices.getOrNull(i)
                AppButtons.button(
                    onClick = button.action,
                    modifier = Modifier.fillMaxWidth(),
                    style = button.buttonStyle as? ButtonStyle ?: ButtonStyle.PRIMARY,
                    text = button.label.resolve(context),
                    enabled = button.enabled && (choice?.enabled ?: true) && choice?.inProgress != true,
                    loading = choice?.inProgress == true,
                )
            }
        }
    }
}
