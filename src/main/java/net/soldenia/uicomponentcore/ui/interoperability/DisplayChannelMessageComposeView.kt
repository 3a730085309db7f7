/*
 * Hosts a Compose ChannelMessage inside a classic view. The channel id and message live in Compose
 * state, so updateChannel recomposes Content, which shows the message and uses the channel id as
 * its content description.
 */
package net.soldenia.uicomponentcore.ui.interoperability

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import unnamed.ChannelMessage

/** Display a channel message using compose ui */
class DisplayChannelMessageComposeView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs, 0) {

    private var channelId: String? by mutableStateOf(null)
    private var message: String by mutableStateOf("")

    /** Updates the channel; the message is only replaced when the channel id changes */
    fun updateChannel(channelId: String, message: String?) {
        // The message is only replaced on the first call or when the id changes. For example,
        // ("a","x") then ("a","y") still shows "x". A null message becomes empty text.
        if (this.channelId == null || this.channelId != channelId) {
            this.message = message ?: ""
        }
        this.channelId = channelId
    }

    @Composable
    override fun Content() {
        ChannelMessage(message = message, contentDescription = channelId)
    }

    companion object {
        const val ZERO = 0
    }
}
