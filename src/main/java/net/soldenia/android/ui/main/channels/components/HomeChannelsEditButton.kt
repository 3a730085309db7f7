package net.soldenia.android.ui.main.channels.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A text button with a leading icon (the favourites' edit button of the channels header). */
@Composable
fun HomeChannelsEditButton(@StringRes text: Int, modifier: Modifier = Modifier, @DrawableRes icon: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(icon), contentDescription = null)
        Text(stringResource(text), modifier = Modifier.padding(start = 8.dp))
    }
}
