package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.soldenia.androidmobile.R

/** The settings' subscription list as the analytics know it. */
object SubscriptionsScreen : ScreenName("settings_subscriptions") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "SETTINGS_SUBSCRIPTIONS"

    @JvmField
    val CREATOR = object : Parcelable.Creator<SubscriptionsScreen> {
        override fun createFromParcel(source: Parcel): SubscriptionsScreen {
            source.readInt()
            return SubscriptionsScreen
        }

        override fun newArray(size: Int): Array<SubscriptionsScreen?> = arrayOfNulls(size)
    }
}

/** The details of one subscription as the analytics know it. */
object SubscriptionDetailsScreen : ScreenName("settings_subscription_details") {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun toString(): String = "SETTINGS_SUBSCRIPTION_DETAILS"

    @JvmField
    val CREATOR = object : Parcelable.Creator<SubscriptionDetailsScreen> {
        override fun createFromParcel(source: Parcel): SubscriptionDetailsScreen {
            source.readInt()
            return SubscriptionDetailsScreen
        }

        override fun newArray(size: Int): Array<SubscriptionDetailsScreen?> = arrayOfNulls(size)
    }
}

/** What the subscription list shows: the subscriptions and the title of their kind. */
data class SubscriptionsState(val subscriptions: List<Subscription>, val title: Int)

/** The action button of the details screen (its label, style and click); the other values are the button's own. */
data class DetailsButton(
    val label: TextResource,
    val style: ButtonStyle,
    val onClick: () -> Unit,
    val onLongClick: () -> Unit,
    val iconResId: Int,
    val clickDelayMillis: Long,
    val enabled: Boolean,
)

/** The details screen's content once built from the launching intent. */
data class LoadedDetails(val button: DetailsButton?, val isUnsubscribed: Boolean)

/** The subscriptions of one kind, each opening its details; back closes the screen. */
@Composable
fun SubscriptionsList(
    subscriptions: List<Subscription>,
    title: Int,
    onBack: () -> Unit,
    onSubscriptionClick: (Subscription) -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        Text(stringResource(title), Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxWidth()) {
            items(subscriptions) { subscription ->
                Text(
                    subscription.name.orEmpty(),
                    Modifier.fillMaxWidth().clickable { onSubscriptionClick(subscription) }.padding(16.dp),
                )
            }
        }
    }
}

/** One subscription: its name, its description, whether it was cancelled, and its action button. */
@Composable
fun SubscriptionDetailsView(
    subscription: Subscription,
    isUnsubscribed: Boolean,
    button: DetailsButton?,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.close)) }
        Text(subscription.name.orEmpty())
        val description = when (subscription) {
            is TvSubscriptionItem -> subscription.subscription?.description
            is ChannelSubscriptionItem -> subscription.subscription?.description
        }
        description?.let { Text(it) }
        if (isUnsubscribed) {
            Text(stringResource(R.string.settings_subscription_cancelled))
        }
        button?.let {
            if (it.style == ButtonStyle.PRIMARY) {
                Button(onClick = it.onClick, enabled = it.enabled) { Text(it.label.resolve(context)) }
            } else {
                OutlinedButton(onClick = it.onClick, enabled = it.enabled) { Text(it.label.resolve(context)) }
            }
        }
    }
}

/** The frame of a settings screen: fills the window and hands its content the composer. */
@Composable
fun ScreenScaffold(content: @Composable (Composer) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        content(currentComposer)
    }
}
