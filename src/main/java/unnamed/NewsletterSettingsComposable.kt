package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R

/**
 * The newsletter settings screen: the app's newsletter toggle with its description and, unless
 * the user signed in with the free offer, the partners' toggle with its own (the column of
 * ComposeContentLambda's case 4), under a bar whose back button leaves.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NewsletterSettingsComposable(
    modifier: Modifier?,
    newsletterState: NewsletterUiState,
    onOqeeNewsletterToggleClick: (Boolean) -> Unit,
    onPartnersNewsletterToggleClick: (Boolean) -> Unit,
    onBackClick: () -> Unit,
) {
    Column((modifier ?: Modifier).fillMaxSize()) {
        TopAppBar(
            title = { Text(stringResource(R.string.newsletter_communication)) },
            navigationIcon = {
                IconButton(onClick = onBackClick) { Icon(painterResource(R.drawable.ic_back), contentDescription = null) }
            },
        )
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Image(painterResource(R.drawable.ic_mailbox), contentDescription = null)
            ToggleRow(stringResource(R.string.newsletter_check), newsletterState.newsletterSubscription, onOqeeNewsletterToggleClick, Modifier.padding(top = 32.dp))
            Description(stringResource(R.string.newsletter_settings_oqee_description))
            if (!newsletterState.withOqeeForAll) {
                ToggleRow(stringResource(R.string.newsletter_third_party_toggle), newsletterState.partners, onPartnersNewsletterToggleClick, Modifier.padding(top = 16.dp))
                Description(stringResource(R.string.newsletter_settings_third_party_description))
            }
        }
    }
}

@Composable
private fun ToggleRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Composable
private fun Description(text: String) {
    Text(text, Modifier.padding(top = 8.dp, end = 16.dp), style = MaterialTheme.typography.bodyMedium)
}
