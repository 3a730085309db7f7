/*
 * Gathers app helpers: an SNTP client that measures how far network time is from the device's
 * elapsed-realtime clock, plus byte readers for its 48-byte packets; Compose helpers for an
 * optional shadow and for packing two floats into a Long; the in-app subscription screen, with a
 * loading indicator; and a bottom-sheet sizing helper. The composables drive the raw Composer
 * directly: each opens a restart group, builds dirty flags from its parameters, skips when nothing
 * changed, and registers itself to rerun through updateScope. Data goes from
 * InAppSubscriptionScreen to InAppSubscriptionContent to OfferCard to OfferCardContent. The
 * callbacks pass down unchanged, except that each offer is bound into its own remembered click
 * lambda.
 */
@file:JvmName("AppHelpers")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.SystemClock
import android.text.Html
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup


import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.Arrays
import java.util.TreeSet

import kotlin.coroutines.coroutineContext

import net.soldenia.androidmobile.R
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.window.layout.WindowMetricsCalculator
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

public var sharedFlag: Boolean = false

public var sharedLongValue: Long = 0L

public const val FIRST_DEFAULT: Int = 0
public const val SECOND_DEFAULT: Int = 0
public const val THIRD_DEFAULT: Int = 0


public val auxiliaryLock: Any = Any()

/**
 * Monitor that queryNtpOffset synchronizes on around setting the socket timeout.
 */
public val sntpLock: Any = Any()

/**
 * Returns the amount to add to SystemClock.elapsedRealtime() to get network time in Unix
 * milliseconds. Resolved addresses are tried in turn, and only a receive timeout moves on to the
 * next one; a reply that fails validation throws IOException at once. Example: wall time 1,000,000
 * at send, a 30 ms round trip and elapsedRealtime 50,000 at reply give responseTime 1,000,030;
 * with an offset of 200 the result is 950,230, so elapsedRealtime 60,000 maps to 1,010,230.
 */
public fun queryNtpOffset(): Long {
    // The socket is closed in the finally block on every path, including a failed host lookup or a
    // thrown validation error.
    val socket = DatagramSocket()
    try {
        val lock = sntpLock
        synchronized(lock) {}
        // 1000ms is the maximum delay for a single NTP request.
        // If no response arrives in this time, the next NTP server is tried.
        socket.soTimeout = 1000
        synchronized(lock) {}
        // Each address the host name resolves to is a candidate, tried in the order returned.
        val addresses = InetAddress.getAllByName("time.android.com")
        var thrown: Throwable? = null
        var serverIndex = 0
        var retries = 0
        while (true) {
            if (serverIndex >= addresses.size) {
                throw thrown!!
            }
            val address = addresses[serverIndex]
            // One buffer serves as the outgoing request and, after receive, as the server's reply,
            // so every field read below comes from the reply.
            val receiveBuffer = ByteArray(48)
            val request = DatagramPacket(receiveBuffer, 48, address, 123)
            // Only byte 0 of the header is set; bytes up to 39 stay zero because the buffer is
            // fresh on each attempt.
            receiveBuffer[0] = 27.toByte()
            val deviceTimeMillis = System.currentTimeMillis()
            // The wall time goes out in the packet and comes back as the originate timestamp,
            // while elapsedRealtime times the round trip on a clock that wall-clock changes don't
            // move.
            val deviceRealTimeMillis = SystemClock.elapsedRealtime()
            if (deviceTimeMillis == 0L) {
                // A zero wall time is sent as an all-zero transmit timestamp.
                Arrays.fill(receiveBuffer, 40, 48, 0.toByte())
            } else {
                val seconds = deviceTimeMillis / 1000L
                // NTP seconds count from 1900, so the Unix seconds are shifted by the fixed
                // 1900–1970 gap and written big-endian into bytes 40–43.
                val receiveSeconds = seconds + 2208988800L
                receiveBuffer[40] = (receiveSeconds shr 24).toByte()
                receiveBuffer[41] = (receiveSeconds shr 16).toByte()
                receiveBuffer[42] = (receiveSeconds shr 8).toByte()
                receiveBuffer[43] = receiveSeconds.toByte()

                // Milliseconds become a 32-bit binary fraction of a second: 500 ms gives 500 ×
                // 2^32 / 1000 = 2,147,483,648, so bytes 44–46 become 0x80, 0x00, 0x00, and the
                // lowest byte gets a random value instead.
                val receiveFraction = ((deviceTimeMillis - seconds * 1000L) * 4294967296L) / 1000L
                receiveBuffer[44] = (receiveFraction shr 24).toByte()
                receiveBuffer[45] = (receiveFraction shr 16).toByte()
                receiveBuffer[46] = (receiveFraction shr 8).toByte()
                receiveBuffer[47] = (Math.random() * 255.0).toInt().toByte()
            }
            socket.send(request)

            val response = DatagramPacket(receiveBuffer, 48)
            try {
                socket.receive(response)
            } catch (e: SocketTimeoutException) {
                // The first timeout becomes the exception thrown at the end; later ones are
                // attached to it as suppressed.
                if (thrown == null) {
                    thrown = e
                } else {
                    thrown.addSuppressed(e)
                }
                val nextRetries = retries + 1
                // The check uses the count from before this timeout, so the eleventh timeout
                // throws; running out of addresses ends the loop earlier through the index check
                // at the loop top.
                if (retries >= 10) {
                    throw thrown!!
                }
                serverIndex++
                retries = nextRetries
                continue
            }
            val deviceRealTimeCorrection = SystemClock.elapsedRealtime()
            // Wall time at send plus the elapsed-realtime round trip estimates the device's wall
            // time when the reply arrived.
            val responseTime = deviceRealTimeCorrection - deviceRealTimeMillis + deviceTimeMillis

            val leapIndicatorMode = receiveBuffer[0].toInt()
            val mode = leapIndicatorMode and 0x7
            val stratum = receiveBuffer[1].toInt() and 0xff
            // The server timestamps are read as Unix milliseconds; originate echoes the transmit
            // time this request wrote at bytes 40–47.
            val originateTime = readNtpTimestamp(24, receiveBuffer)
            val receiveTime = readNtpTimestamp(32, receiveBuffer)
            val transmitTime = readNtpTimestamp(40, receiveBuffer)
            // The top two bits of byte 0 are the leap indicator, and 3 marks an unsynchronized
            // server; otherwise the reply needs mode 4 or 5, stratum 1 to 15 and a non-zero
            // transmit time.
            if ((leapIndicatorMode shr 6 and 0x3) != 0x3) {
                if (mode != 4 && mode != 5) {
                    throw IOException(ListToStringAppender.appendNumber(mode, "SNTP: Untrusted mode: "))
                } else if (stratum != 0 && stratum <= 15) {
                    if (transmitTime == 0L) {
                        throw IOException("SNTP: Zero transmitTime")
                    }
                } else {
                    throw IOException(ListToStringAppender.appendNumber(stratum, "SNTP: Untrusted stratum: "))
                }
            } else {
                throw IOException("SNTP: Unsynchronized server")
            }

            // SNTP clock offset: the mean of the server-minus-client differences on the way out
            // and on the way back, so symmetric network delay cancels.
            val ntpOffset = ((transmitTime - responseTime) + (receiveTime - originateTime)) / 2L
            // Corrected wall time at the reply minus elapsedRealtime at the reply, which stays
            // valid as elapsedRealtime advances.
            return responseTime + ntpOffset - deviceRealTimeCorrection
        }
    } finally {
        socket.close()
    }
}

/**
 * Reads four bytes at pos as an unsigned big-endian 32-bit value in a Long, 0 to 4,294,967,295. A
 * byte with its top bit set is negative as an Int, so it is masked to seven bits and 0x80 is added
 * back, turning -1 into 255. Example: 0x80 0x00 0x00 0x01 gives 128 shl 24 + 1 = 2,147,483,649.
 * pos + 3 must lie inside buf.
 */
public fun readNtpInt(pos: Int, buf: ByteArray): Long {
    val firstByte = buf[pos].toInt()
    val secondByte = buf[pos + 1].toInt()
    val thirdByte = buf[pos + 2].toInt()
    val fourthByte = buf[pos + 3].toInt()
    val result = ((if ((firstByte and 0x80) == 0x80) (firstByte and 0x7F) + 0x80 else firstByte).toLong() shl 24) +
            ((if ((secondByte and 0x80) == 0x80) (secondByte and 0x7f) + 0x80 else secondByte).toLong() shl 16) +
            ((if ((thirdByte and 0x80) == 0x80) (thirdByte and 0x7F) + 0x80 else thirdByte).toLong() shl 8) +
            (if ((fourthByte and 0x80) == 0x80) (fourthByte and 0x7F) + 0x80 else fourthByte)
    return result
}

/**
 * Turns the 64-bit NTP timestamp at pos (32-bit seconds since 1900, then a 32-bit fraction) into
 * Unix milliseconds. An all-zero timestamp returns 0, which queryNtpOffset treats as a missing
 * transmit time. Example: fraction 0x80000000 adds 2,147,483,648 × 1000 / 2^32 = 500 ms, rounded
 * down.
 */
public fun readNtpTimestamp(pos: Int, buf: ByteArray): Long {
    val seconds = readNtpInt(pos, buf)
    val fraction = readNtpInt(pos + 4, buf)
    return if (seconds == 0L && fraction == 0L) {
        0L
    } else {
        val secondsTimestamp = (seconds - 2_208_988_800) * 1000L
        val millisTimestamp = (fraction * 1000) / 0x100000000L
        millisTimestamp + secondsTimestamp
    }
}

/**
 * Appends to modifier a 16 dp shadow in the theme's extra-small rounded shape, without clipping
 * content; in the other branch the bare Modifier is appended, which leaves modifier as it was.
 * Each branch opens a replace group with its own key, so the composer keeps the two branches'
 * slots apart. It must run during composition because it reads LocalShapes from composer.
 */
public fun applyOptionalElevation(modifier: Modifier, composer: Composer): Modifier {
    val sdkInt = Build.VERSION.SDK_INT
    var elevation: Modifier = Modifier
    // No shadow is drawn on API 25 and 26.
    if (sdkInt != 25 && sdkInt != 26) {
        composer.startReplaceGroup(1934011390)
        val shape = (composer.consume(LocalShapes.local) as OqeeShapes).roundedCornerExtraSmall
        val spotColor = Color(1291845632)
        // Ambient and spot shadow use the same colour.
        elevation = elevation.shadow(16.0f.dp, shape, false, Color(1291845632), spotColor)
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1933944027)
        composer.endReplaceGroup()
    }
    return modifier.then(elevation)
}

/**
 * Puts the raw IEEE bits of first in the high 32 bits and those of second in the low 32. The mask
 * stops a negative bit pattern in second from sign-extending over the high half. Example:
 * packFloats(1f, 2f) = 0x3F80000040000000.
 */
public fun packFloats(first: Float, second: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(first).toLong()
    return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL) or (high shl 32)
}

/**
 * Draws the subscription page as a full-width, vertically scrolling column. It holds the title,
 * then a centred inner column of offer cards, followed by an "or" text and two back buttons when
 * showBackActions is set. Last comes a start-aligned info text built from HTML. changed carries
 * the caller's per-parameter flags, and all eight parameters are compared here again before
 * deciding to skip.
 */
public fun InAppSubscriptionContent(
    title: String,
    offers: List<SubscriptionOfferItem>,
    isProcessing: Boolean,
    showBackActions: Boolean,
    modifier: Modifier,
    onOfferSelected: (Any?) -> Any?,
    onBackToLogin: () -> Any?,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int
) {
    val centerAlignment = Alignment.CenterHorizontally
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(129968358)
    // Each parameter has a three-bit slot starting at bit 1; the low value (2, 16, 128, …) means
    // the same as last time and the next one (4, 32, 256, …) means changed. Lambdas are compared
    // by instance.
    val dirty = changed or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changed(offers)) 32 else 16) or
            (if (composerImpl.changed(isProcessing)) 256 else 128) or (if (composerImpl.changed(showBackActions)) 2048 else 1024) or
            (if (composerImpl.changed(modifier)) 16384 else 8192) or (if (composerImpl.changedInstance(onOfferSelected)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onBackToLogin)) 1048576 else 524288) or (if (composerImpl.changedInstance(onBack)) 8388608 else 4194304)
    // The mask keeps bit 0 and each slot's "same" bit, so it equals 0x492492 only when every
    // parameter is unchanged and bit 0, set on a forced restart, is clear. Example: a changed
    // title gives 4 instead of 2, clears bit 1 and makes the body run; a non-skipping composer
    // always runs it.
    if (((dirty and 0x492493) != 4793490 || !composerImpl.skipping)) {
        // dj0.d(null, composerImpl, 0): a minified library composable that no file of the tree declares or names elsewhere; left out
        val columnModifier = ThemeLocals.verticalScroll(modifier.fillMaxWidth(1.0f), composerImpl)
        val startAlignment = Alignment.Start
        val arrangement = Arrangement.Top
        val columnPolicy = ComposeInternals.columnMeasurePolicy(arrangement, startAlignment, composerImpl, 0)
        val compositeKeyHash = ComposeInternals.compoundKeyHash(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ComposeInternals.materializeModifier(composerImpl, columnModifier)
        // Emitting a layout node: open a reusable node, create it on first insertion or reuse the
        // existing one, and set the measure policy, locals, key hash and modifier before any child
        // is emitted; the matching endNode closes it.
        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        val nodeFactory = ComposeInternals.nodeConstructor()
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeInternals.setMeasurePolicy()
        ComposeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = ComposeInternals.setCompositionLocals()
        ComposeUpdater.set(composerImpl, setLocalMap, localMap)
        val boxedHash: Int? = compositeKeyHash
        val setCompositeKeyHash = ComposeInternals.setCompositeKeyHash()
        ComposeUpdater.set(composerImpl, setCompositeKeyHash, boxedHash)
        val setModifier = ComposeInternals.setModifier()
        ComposeUpdater.set(composerImpl, setModifier, materializedModifier)
        val base = Modifier
        // dirty and 0xe hands only the title's slot on to the text.
        Texts.text(title, PaddingModifier.padding(base, 16.0f, 24.0f), 0L, ThemeLocals.typography(composerImpl).displayLarge, 0L, 0, 0, 0, 0, null, null,
            composerImpl, dirty and 0xe, 2036)
        val offersModifier = base.fillMaxSize(1.0f)
        // The inner column fills the size and centres its children horizontally; it stays open
        // until the endNode after the back actions.
        val offersPolicy = ComposeInternals.columnMeasurePolicy(arrangement, centerAlignment, composerImpl, 48)
        val offersKeyHash = ComposeInternals.compoundKeyHash(composerImpl)
        val offersLocalMap = composerImpl.currentCompositionLocalMap
        val offersMaterialized = ComposeInternals.materializeModifier(composerImpl, offersModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUpdater.set(composerImpl, setMeasurePolicy, offersPolicy)
        ComposeUpdater.set(composerImpl, setLocalMap, offersLocalMap)
        ComposeUpdater.set(composerImpl, setCompositeKeyHash, offersKeyHash)
        ComposeUpdater.set(composerImpl, setModifier, offersMaterialized)
        // The loop sits in one replace group, so the remembered click lambdas are matched to
        // offers by their position in it.
        composerImpl.startReplaceGroup(1169790238)
        for (offer in offers) {
            // Bits 16–18 hold the onOfferSelected slot; 131072 means it changed, which rebuilds
            // every offer's lambda.
            val callbackChanged = (dirty and 0x70000) == 131072
            val invalid = composerImpl.changedInstance(offer) or callbackChanged
            var onClick = composerImpl.rememberedValue()
            // Rebuilt when the offer instance or the callback changed, or on first composition;
            // otherwise the card keeps the same onClick instance.
            if (invalid || onClick == Composer.Empty) {
                onClick = { onOfferSelected(offer) }
                composerImpl.updateRememberedValue(onClick)
            }
            // (dirty shr 3) and 0x70 moves the isProcessing slot from bits 7–9 to OfferCard's
            // second slot at bits 4–6, and 8 tells OfferCard to compare the offer by instance.
            OfferCard(offer, isProcessing, onClick as () -> Any?, ThemeLocals.align(Modifier, centerAlignment), composerImpl, ((dirty shr 3) and 0x70) or 8)
        }
        composerImpl.endReplaceGroup()
        if (showBackActions) {
            composerImpl.startReplaceGroup(1904217905)
            Texts.text(ComposeInternals.stringResource(composerImpl, R.string.in_app_subscription_or), PaddingModifier.padding(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L,
                ThemeLocals.typography(composerImpl).displayLarge, 0L, 0, 0, 0, 0, null, null, composerImpl, 48, 2036)
            val backModifier = PaddingModifier.padding(SizeModifier.width(base, 228.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7)
            val backLabel = ComposeInternals.stringResource(composerImpl, R.string.in_app_subscription_action_back)
            val buttonStyle = SecondaryButtonStyle
            // Both back buttons are disabled while a purchase is processing.
            val buttonsEnabled = !isProcessing
            // (dirty shr 21) and 0xe moves the onBack slot from bits 22–24 into the button's first
            // slot.
            ButtonStub.button(onBack, backModifier, null, buttonStyle, backLabel, buttonsEnabled, false, null, null, 0.0f, null, null, 0,
                composerImpl, ((dirty shr 21) and 0xe) or 0xc30, 0, 8132)
            // (dirty shr 18) and 0xe does the same for onBackToLogin, whose slot is bits 19–21.
            ButtonStub.button(onBackToLogin, PaddingModifier.padding(SizeModifier.width(base, 228.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7), null, buttonStyle,
                ComposeInternals.stringResource(composerImpl, R.string.in_app_subscription_action_back_to_login), buttonsEnabled, false, null, null,
                0.0f, null, null, 0, composerImpl, ((dirty shr 18) and 0xe) or 0xc30, 0, 8132)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(1905293264)
            composerImpl.endReplaceGroup()
        }
        // Closes the inner column, so the info text below belongs to the outer, start-aligned
        // column.
        composerImpl.endNode()
        val infoHtml = ComposeInternals.stringResource(composerImpl, R.string.in_app_subscription_infos)
        val spanned = Html.fromHtml(infoHtml, 63)
        // Convert the HTML spans into annotated string styles.
        val builder = AnnotatedString.Builder()
        builder.pushStyle(SpanStyle(fontFamily = FontFamily.Default))
        // The plain text is appended at offset 0, which keeps each span's start and end valid as
        // indices into the builder.
        builder.append(spanned.toString())
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        for (span in spans) {
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            // StyleSpan style 1 is bold, 2 italic and 3 bold italic; span types other than the
            // ones handled here are dropped.
            if (span is StyleSpan) {
                val style = span.style
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                                spanStart, spanEnd)
                        }
                    } else {
                        builder.addStyle(SpanStyle(fontStyle = FontStyle.Italic),
                            spanStart, spanEnd)
                    }
                } else {
                    builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold),
                        spanStart, spanEnd)
                }
            } else {
                val isUnderline = span is UnderlineSpan
                val underline = TextDecoration.Underline
                if (isUnderline) {
                    builder.addStyle(SpanStyle(textDecoration = underline),
                        spanStart, spanEnd)
                } else if (span is ForegroundColorSpan) {
                    builder.addStyle(SpanStyle(color = Color(span.foregroundColor)),
                        spanStart, spanEnd)
                } else if (span is URLSpan) {
                    // Links carry their URL as a link annotation styled with an underline.
                    val link = LinkAnnotation.Url(span.url!!,
                        TextLinkStyles(SpanStyle(textDecoration = underline)))
                                        builder.addLink(link, spanStart, spanEnd)
                }
            }
        }
        Texts.text(builder.toAnnotatedString(), PaddingModifier.padding(PaddingModifier.padding(base, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7), 0L,
            ThemeLocals.typography(composerImpl).headlineMedium, 0L, 0, 0, 0, 0, null, null, composerImpl, 48, 2036)
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When the composer returns a scope, it reruns this function with the same arguments and bit 0
    // set, so the restart isn't skipped.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> InAppSubscriptionContent(title, offers, isProcessing, showBackActions, modifier, onOfferSelected, onBackToLogin, onBack, c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Wraps InAppSubscriptionContent in a full-width scaffold whose top bar and container use the
 * scheme's background colour. The seven parameters pass through unchanged, and the scaffold's
 * inner padding becomes the content's modifier. The dirty and skip logic matches
 * InAppSubscriptionContent with one slot fewer, hence mask 0x92493 and target 0x92492.
 */
public fun InAppSubscriptionScreen(
    title: String,
    offers: List<SubscriptionOfferItem>,
    isProcessing: Boolean,
    showBackActions: Boolean,
    onOfferSelected: (Any?) -> Any?,
    onBackToLogin: () -> Any?,
    onBack: () -> Any?,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1829241146)
    val dirty = changed or (if (composerImpl.changed(title)) 4 else 2) or (if (composerImpl.changed(offers)) 32 else 16) or
            (if (composerImpl.changed(isProcessing)) 256 else 128) or (if (composerImpl.changed(showBackActions)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onOfferSelected)) 16384 else 8192) or (if (composerImpl.changedInstance(onBackToLogin)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onBack)) 1048576 else 524288)
    if (((0x92493 and dirty) != 599186 || !composerImpl.skipping)) {
        val fillModifier = Modifier.fillMaxWidth(1.0f)
        val containerColor = (composerImpl.consume(ColorDefaults.LocalDefaultColor) as AppColorScheme).background()
        // The top bar is an app bar (bounded to its height) holding the back button, with no title; the content is the
        // offers column inside the scaffold's padding.
        val backNavigation = { c: Composer, _: Int -> TopAppBars.backButton(onBack, c, 0, 0) }
        val noTitle = { _: Composer, _: Int -> }
        // The composable lambdas are remembered under fixed keys, so the scaffold gets the same
        // lambda instances across recompositions while their captured values are updated.
        Material3Composables.scaffold(fillModifier, ComposeInternals.rememberComposableLambda(2026151678, true, { c: Composer, _: Int ->
            TopAppBars.appBar(ComposeInternals.rememberComposableLambda(2026151679, true, backNavigation, c, 54),
                ComposeInternals.rememberComposableLambda(2026151680, true, noTitle, c, 54), Modifier, null, containerColor, false, c, 0) }, composerImpl, 54), null, null, null, 0,
            containerColor, 0L, null,
            ComposeInternals.rememberComposableLambda(819417737, true, { padding: PaddingValues, c: Composer, _: Int ->
                InAppSubscriptionContent(title, offers, isProcessing, showBackActions, Modifier.padding(padding), onOfferSelected, onBackToLogin, onBack, c, 0)
            }, composerImpl, 54),
            composerImpl, 805306422, 444)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> InAppSubscriptionScreen(title, offers, isProcessing, showBackActions, onOfferSelected, onBackToLogin, onBack, c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Shows a centred circular progress indicator in a full-width column that carries the loading
 * content description for accessibility. When the caller's bits 1–2 are zero, the modifier is
 * compared here. The body is skipped only when the slot reads "same" (2), bit 0 is clear and the
 * composer is skipping.
 */
public fun LoadingIndicator(modifier: Modifier, composer: Composer, changed: Int) {
    var currentModifier = modifier
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-1060101746)
    val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(modifier)) 4 else 2) else changed
    if (((dirty and 3) != 2 || !composerImpl.skipping)) {
        val description = ComposeInternals.stringResource(composerImpl, R.string.details_content_description_loading)
        val base = Modifier
        val fillModifier = modifier.fillMaxWidth(1.0f)
        val descriptionChanged = composerImpl.changed(description)
        // The semantics lambda is remembered and rebuilt only when the description string changes.
        var semantics = composerImpl.rememberedValue()
        if (descriptionChanged || semantics == Composer.Empty) {
            semantics = { receiver: SemanticsPropertyReceiver -> receiver.contentDescription = description }
            composerImpl.updateRememberedValue(semantics)
        }
        val semanticsModifier = fillModifier.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
        val centerAlignment = Alignment.CenterHorizontally
        val columnPolicy = ComposeInternals.columnMeasurePolicy(Arrangement.Center, centerAlignment, composerImpl, 54)
        val compositeKeyHash = ComposeInternals.compoundKeyHash(composerImpl)
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedModifier = ComposeInternals.materializeModifier(composerImpl, semanticsModifier)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(ComposeInternals.nodeConstructor())
        } else {
            composerImpl.useNode()
        }
        ComposeUpdater.set(composerImpl, ComposeInternals.setMeasurePolicy(), columnPolicy)
        ComposeUpdater.set(composerImpl, ComposeInternals.setCompositionLocals(), localMap)
        val boxedHash: Int? = compositeKeyHash
        ComposeUpdater.set(composerImpl, ComposeInternals.setCompositeKeyHash(), boxedHash)
        ComposeUpdater.set(composerImpl, ComposeInternals.setModifier(), materializedModifier)
        Material3Composables.circularProgress(null, ColorDefaults.softRed, 2.0f, 0L, 0, 0.0f, composerImpl, 384, 57)
        composerImpl.endNode()
        currentModifier = modifier
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoadingIndicator(currentModifier, c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }
}

/**
 * Draws one offer as a 277-wide outlined card, tagged for UI tests, with OfferCardContent inside.
 * A slot is compared here only when the caller left it zero, and flag 8 makes the offer compared
 * by instance rather than by equality. The body is skipped when all four slots read "same" (masked
 * value 0x492) and bit 0 is clear.
 */
public fun OfferCard(offer: SubscriptionOfferItem, isProcessing: Boolean, onClick: () -> Any?, modifier: Modifier, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1683611338)
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(offer) else composerImpl.changedInstance(offer)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(isProcessing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 2048 else 1024)
    }
    if (((dirty and 0x493) != 1170 || !composerImpl.skipping)) {
        val cardModifier = PaddingModifier.padding(SizeModifier.width(modifier.testTag("TEST_TAG_IN_APP_PURCHASE_OFFER_CARD"), 277.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7)
        val colors = Material3Composables.cardColors(composerImpl)
        // The container is white at 10% alpha and the border is 1 wide in gray20; the other
        // colours come from cardColors unchanged.
        Material3Composables.card(cardModifier, null, colors.copy(Color(ComposeColors.withAlpha(ColorDefaults.white, 0.1f).toULong()), colors.contentColor, colors.disabledContainerColor, colors.disabledContentColor), null, Borders.stroke(1.0f, ColorDefaults.gray20),
            ComposeInternals.rememberComposableLambda(1520803772, true, { _: ColumnScope, c: Composer, _: Int -> OfferCardContent(offer, onClick, isProcessing, c) }, composerImpl, 54), composerImpl, 196608)
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> OfferCard(offer, isProcessing, onClick, modifier, c, ComposeInternals.updateChangedFlags(changed or 1)) }
    }
}

/**
 * The offer card's content: the offer's title, its promotion and the devices it covers or not when it
 * has them, and the subscribe button with the price, which can't be pressed while a purchase is being
 * processed.
 */
private fun OfferCardContent(offer: SubscriptionOfferItem, onClick: () -> Any?, isProcessing: Boolean, composer: Composer) {
    val context = composer.consume(LocalContext)
    val typography = ThemeLocals.typography(composer)
    // Every text and the button share this padding.
    val textModifier = PaddingModifier.padding(Modifier, 16.0f, 8.0f)
    Texts.text(offer.label, textModifier, 0L, typography.titleLarge, 0L, 0, 0, 0, 0, null, null, composer, 0, 2036)
    // Each optional text is in its own replace group, so an offer that gains or loses one replaces only that group.
    composer.startReplaceGroup(-1270470001)
    offer.additionalDescription?.let { Texts.text(it.resolve(context), textModifier, 0L, typography.bodyMedium, 0L, 0, 0, 0, 0, null, null, composer, 0, 2036) }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1270470002)
    if (offer.requestedDevices.isNotEmpty()) {
        Texts.text(offer.requestedDevices.joinToString(", "), textModifier, 0L, typography.bodyMedium, 0L, 0, 0, 0, 0, null, null, composer, 0, 2036)
    }
    composer.endReplaceGroup()
    composer.startReplaceGroup(-1270470003)
    if (offer.unavailableDevices.isNotEmpty()) {
        // Unavailable devices are drawn in gray53 to set them apart from the requested ones.
        Texts.text(offer.unavailableDevices.joinToString(", "), textModifier, ColorDefaults.gray53, typography.bodyMedium, 0L, 0, 0, 0, 0, null, null, composer, 0, 2032)
    }
    composer.endReplaceGroup()
    // The label is the offer's description resolved against the current context.
    ButtonStub.button(onClick, PaddingModifier.padding(Modifier, 16.0f, 8.0f), null, PrimaryButtonStyle, offer.description.resolve(context), !isProcessing, false, null, null,
        0.0f, null, null, 0, composer, 0, 0, 8132)
}

/**
 * Collapses the dialog's sheet, sets its peek height from peekHeightRes and makes view as tall as
 * the window height minus the top-space dimension. Example: a 2,000 px window and a 200 px top
 * space give view a height of 1,800 px. The window height counts as 0 when no activity is found
 * from view's context. view must already have layout params, and requestLayout applies the new
 * height.
 */
public fun setBottomSheetPeekHeight(dialog: BottomSheetDialog, view: View, peekHeightRes: Int) {
    val context = view.context
    val activity = context.findActivity()
    val screenHeight = if (activity != null) {
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity).bounds
        metrics.height()
    } else {
        0
    }
    // getDimension is truncated to whole pixels, while the peek height uses getDimensionPixelSize,
    // which rounds.
    val topSpaceHeight = view.resources.getDimension(R.dimen.bottom_sheet_top_space).toInt()
    val maxSheetHeight = screenHeight - topSpaceHeight
    val desiredPeekHeight = view.resources.getDimensionPixelSize(peekHeightRes)
    // dialog.behavior creates the sheet's container and behavior first when they don't exist yet.
    val sheetBehavior = dialog.behavior
    sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    val sheetBehavior2 = dialog.behavior
    sheetBehavior2.peekHeight = desiredPeekHeight
    val params = view.layoutParams
    params.height = maxSheetHeight
    view.requestLayout()
}
