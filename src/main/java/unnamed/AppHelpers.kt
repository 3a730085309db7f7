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

import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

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

public var sharedFlag: Boolean = false

public var sharedLongValue: Long = 0L

public const val FIRST_DEFAULT: Int = 0
public const val SECOND_DEFAULT: Int = 0
public const val THIRD_DEFAULT: Int = 0

public val surfaceColorToken: z71 = z71.Surface
public val onSurfaceColorToken: z71 = z71.OnSurface
public val surfaceContainerColorToken: z71 = z71.SurfaceContainer
public val onSurfaceVariantColorToken: z71 = z71.OnSurfaceVariant
public val contentColorToken: z71 = onSurfaceColorToken
public val variantContentColorToken: z71 = onSurfaceVariantColorToken

public val firstComposableLambda: ub1 = ub1(636046629, i60(16.toByte()), false)

public val secondComposableLambda: ub1 = ub1(-1541900651, i60(17.toByte()), false).also {
    // This instance is created but not kept.
    ub1(-2124737944, xb1(7.toByte()), false)
}

public val defaultHolder: sf2 = sf2()

public val auxiliaryLock: Any = Any()

public val sntpLock: Any = Any()

/**
 * Parallel to USER_PROPERTY_SHORT_NAMES by index, so both arrays must keep the same length and
 * order.
 */
public val USER_PROPERTY_NAMES: Array<String> = arrayOf(
    "firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer",
    "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement",
    "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid",
    "session_number", "session_id"
)

/**
 * "session_number" and "session_id" share "_sno" and "_sid" with the "ga_" entries at the same
 * positions.
 */
public val USER_PROPERTY_SHORT_NAMES: Array<String> = arrayOf(
    "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid",
    "_lgclid", "_sno", "_sid"
)

/**
 * Both Longs hold two floats: high 32 bits the first, low 32 bits the second; each half is
 * interpolated separately and repacked.
 */
public fun lerpPackedFloats(start: Long, end: Long, t: Float): Long {
    val fraction1 = java.lang.Float.intBitsToFloat((start shr 32).toInt())
    val fraction2 = java.lang.Float.intBitsToFloat((end shr 32).toInt())
    val component1 = sl0.C(fraction1, fraction2, t)
    val fraction3 = java.lang.Float.intBitsToFloat((start and 0xFFFFFFFFL).toInt())
    val fraction4 = java.lang.Float.intBitsToFloat((end and 0xFFFFFFFFL).toInt())
    val component2 = sl0.C(fraction3, fraction4, t)
    return (java.lang.Float.floatToRawIntBits(component1).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(component2).toLong() and 0xFFFFFFFFL)
}

/**
 * Measures how far the server's clock is from elapsedRealtime(); adding the result to
 * SystemClock.elapsedRealtime() gives server wall time in milliseconds since 1970.
 */
public fun queryNtpOffset(): Long {
    val socket = DatagramSocket()
    try {
        val lock = sntpLock
        synchronized(lock) {}
        // 1000ms is the maximum delay for a single NTP request.
        // If no response arrives in this time, the next NTP server is tried.
        socket.soTimeout = 1000
        synchronized(lock) {}
        val addresses = InetAddress.getAllByName("time.android.com")
        var thrown: Throwable? = null
        var serverIndex = 0
        var retries = 0
        // Each timeout moves on to the next resolved address, so the loop ends when every address
        // has timed out or after the eleventh timeout, rethrowing the first timeout with later
        // ones attached as suppressed.
        while (true) {
            if (serverIndex >= addresses.size) {
                throw thrown!!
            }
            val address = addresses[serverIndex]
            val receiveBuffer = ByteArray(48)
            val request = DatagramPacket(receiveBuffer, 48, address, 123)
            // 27 is 0b00_011_011: leap indicator 0, version 3, mode 3 (client) in the first NTP
            // header byte.
            receiveBuffer[0] = 27.toByte()
            val deviceTimeMillis = System.currentTimeMillis()
            val deviceRealTimeMillis = SystemClock.elapsedRealtime()
            // The client send time goes into the transmit timestamp field (bytes 40..47); the
            // server echoes it back as the originate timestamp read at offset 24.
            if (deviceTimeMillis == 0L) {
                Arrays.fill(receiveBuffer, 40, 48, 0.toByte())
            } else {
                val seconds = deviceTimeMillis / 1000L
                // 2208988800 is the number of seconds from the NTP epoch (1900) to the Unix epoch
                // (1970).
                val receiveSeconds = seconds + 2208988800L
                receiveBuffer[40] = (receiveSeconds shr 24).toByte()
                receiveBuffer[41] = (receiveSeconds shr 16).toByte()
                receiveBuffer[42] = (receiveSeconds shr 8).toByte()
                receiveBuffer[43] = receiveSeconds.toByte()

                // Scales the leftover milliseconds to a 32-bit binary fraction: 500 ms gives 500 *
                // 2^32 / 1000 = 0x80000000.
                val receiveFraction = ((deviceTimeMillis - seconds * 1000L) * 4294967296L) / 1000L
                receiveBuffer[44] = (receiveFraction shr 24).toByte()
                receiveBuffer[45] = (receiveFraction shr 16).toByte()
                receiveBuffer[46] = (receiveFraction shr 8).toByte()
                // The lowest fraction byte is random rather than the computed value, so the echoed
                // originate time differs in its last byte from what was sent.
                receiveBuffer[47] = (Math.random() * 255.0).toInt().toByte()
            }
            socket.send(request)

            // The reply is read into the same 48-byte buffer, overwriting the request.
            val response = DatagramPacket(receiveBuffer, 48)
            try {
                socket.receive(response)
            } catch (e: SocketTimeoutException) {
                if (thrown == null) {
                    thrown = e
                } else {
                    thrown.addSuppressed(e)
                }
                val nextRetries = retries + 1
                if (retries >= 10) {
                    throw thrown!!
                }
                serverIndex++
                retries = nextRetries
                continue
            }
            val deviceRealTimeCorrection = SystemClock.elapsedRealtime()
            // The receive time is derived from the monotonic clock elapsed since sending, so
            // wall-clock changes during the exchange do not distort it.
            val responseTime = deviceRealTimeCorrection - deviceRealTimeMillis + deviceTimeMillis

            val leapIndicatorMode = receiveBuffer[0].toInt()
            val mode = leapIndicatorMode and 0x7
            val stratum = receiveBuffer[1].toInt() and 0xff
            val originateTime = readNtpTimestamp(24, receiveBuffer)
            val receiveTime = readNtpTimestamp(32, receiveBuffer)
            val transmitTime = readNtpTimestamp(40, receiveBuffer)
            // Leap indicator 3 marks an unsynchronized server; only modes 4 (server) and 5
            // (broadcast) and strata 1..15 are accepted, and a zero transmit time is flagged.
            if ((leapIndicatorMode shr 6 and 0x3) != 0x3) {
                if (mode != 4 && mode != 5) {
                    d13.f(x79.h(mode, "SNTP: Untrusted mode: "))
                } else if (stratum != 0 && stratum <= 15) {
                    if (transmitTime == 0L) {
                        d13.f("SNTP: Zero transmitTime")
                    }
                } else {
                    d13.f(x79.h(stratum, "SNTP: Untrusted stratum: "))
                }
            } else {
                d13.f("SNTP: Unsynchronized server")
            }

            // Standard NTP offset ((T2 - T1) + (T3 - T4)) / 2. Example: T1 = 1000, T2 = 1600, T3 =
            // 1610, T4 = 1020 gives ((1610 - 1020) + (1600 - 1000)) / 2 = 595 ms.
            val ntpOffset = ((transmitTime - responseTime) + (receiveTime - originateTime)) / 2L
            // Rebases the corrected receive time onto elapsedRealtime() taken at the same moment.
            return responseTime + ntpOffset - deviceRealTimeCorrection
        }
    } finally {
        socket.close()
    }
}

public fun applyModifier(modifier: az5, primary: ea6, secondary: ha6): az5 = modifier.e(ia6(primary, secondary))

public fun runInTransaction(database: c68, isReadOnly: Boolean, inTransaction: Boolean, block: (Any?) -> Any?): Any? {
    database.a()
    // Blocking access is refused when database.j() holds, database.k() does not, and database.h is
    // set.
    if (database.j() && !database.k() && database.h.get() != null) {
        wia.z("Cannot access database on a different coroutine context inherited from a suspending transaction.")
        return null
    }
    return h0b.f0(ht1(null, block, database, isReadOnly, inTransaction))
}

public suspend fun runInTransactionSuspend(database: c68, isReadOnly: Boolean, block: ska): Any? {
    if (database.j() && database.m() && database.k()) {
        return database.p(isReadOnly, kt1(null, block, database, isReadOnly))
    }
    val context = resolveTransactionContext(database)
    return yi0.U(context, it1(null, block, database, isReadOnly))
}

/**
 * Reads four bytes big-endian as an unsigned 32-bit value; each signed byte is mapped back to
 * 0..255, so byte -1 (0xFF) contributes 255 rather than -1.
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
 * Reads a non-negative decimal Int; a malformed first character yields 0, while a value out of
 * range or trailing text throws IOException.
 */
public fun readDecimalInt(source: wq7): Int {
    try {
        val buffer = source.b
        source.A(1L)
        var index = 0L
        while (true) {
            val next = index + 1L
            if (!source.request(next)) {
                break
            }
            val digit = buffer.r(index)
            // Accepts '0'..'9', plus '-' only as the first character.
            if (digit >= 48 && digit <= 57 || index == 0L && digit.toInt() == 45) {
                index = next
                continue
            }
            if (index == 0L) {
                throw NumberFormatException("Expected a digit or '-' but was 0x" + digit.toString(16))
            }
            break
        }
        val value = buffer.T()
        val rest = source.z(Long.MAX_VALUE)
        // A leading '-' passes the scan, but any negative value is rejected here, as is anything
        // above Int.MAX_VALUE or any leftover text.
        if (value < 0L || value > 2147483647L || rest.length > 0) {
            throw IOException("expected an int but was \"" + value + rest + "\"")
        }
        return value.toInt()
    } catch (e: NumberFormatException) {
        d13.f(e.message)
        return 0
    }
}

/**
 * Converts a 64-bit NTP timestamp (seconds since 1900 plus a 32-bit fraction) to milliseconds
 * since 1970.
 */
public fun readNtpTimestamp(pos: Int, buf: ByteArray): Long {
    val seconds = readNtpInt(pos, buf)
    val fraction = readNtpInt(pos + 4, buf)
    // An all-zero timestamp means "not set" and maps to 0 instead of a large negative time.
    return if (seconds == 0L && fraction == 0L) {
        0L
    } else {
        val secondsTimestamp = (seconds - 2_208_988_800) * 1000L
        // Fraction 0x80000000 gives 0x80000000 * 1000 / 2^32 = 500 ms; the product fits in a Long
        // because the fraction is below 2^32.
        val millisTimestamp = (fraction * 1000) / 0x100000000L
        millisTimestamp + secondsTimestamp
    }
}

/**
 * The factory is cached in the composition and rebuilt only when the context or delegate factory
 * changes.
 */
public fun rememberHiltViewModelFactory(delegateFactory: ypa, composer: pd1): ypa? {
    val localContext = AndroidCompositionLocals_androidKt.b
    val composerImpl = composer as ik3
    var context = composerImpl.j(localContext) as Context
    val invalid = composerImpl.f(context) or composerImpl.f(delegateFactory)
    var factory = composerImpl.K()
    if (invalid || factory == od1.a) {
        // Walk up the context wrappers until the activity is found.
        while (true) {
            // A context that is not a ContextWrapper ends the walk without an activity, so null is
            // returned.
            if (context !is ContextWrapper) {
                ez3.n(context, "Expected an activity context for creating a HiltViewModelFactory but instead found: ")
                return null
            }
            if (context is fb1) {
                val entryPoint = yf1.w(context, us3::class.java) as us3
                val components = entryPoint as pt1
                factory = ws3(components.b(), delegateFactory, yub(components.b, false, components.c, 11.toByte()))
                composerImpl.h0(factory)
                break
            }
            context = context.baseContext
        }
    }
    return factory as ypa
}

public fun applyOptionalElevation(modifier: az5, composer: ik3): az5 {
    val sdkInt = Build.VERSION.SDK_INT
    var elevation: az5 = xy5.b
    // No shadow is drawn on API 25 and 26.
    if (sdkInt != 25 && sdkInt != 26) {
        composer.W(1934011390)
        val shape = (composer.j(eq6.a) as cq6).c
        val spotColor = gf.c(1291845632)
        elevation = km3.L(elevation, 16.0f, shape, gf.c(1291845632), spotColor, 4)
        composer.p(false)
    } else {
        composer.W(1933944027)
        composer.p(false)
    }
    return modifier.e(elevation)
}

/**
 * Linear scan over all entries; returns the first with a matching id, or null.
 */
public fun findEntryById(id: Int): jw6? {
    val iterator = l1(jw6.e, 0.toByte())
    while (iterator.hasNext()) {
        val entry = iterator.next() as jw6
        if (entry.a == id) {
            return entry
        }
    }
    return null
}

public fun restoreSavedState(handle: m76, type: mm4): Any? {
    val stateValues = handle.a() ?: wp1.h()
    val encodedState = handle.b.e().mapValues { (_, value) ->
        (value as l76).a
    }
    val deserializationStrategy = yf1.X(type)
    val decodingDecorator = z68(stateValues, encodedState)
    return deserializationStrategy.deserialize(decodingDecorator)
}

/**
 * Returns true only when a non-empty trace was attached; it is attached at most once per
 * throwable.
 */
public fun attachComposeDiagnostics(throwable: Throwable, traceProvider: () -> Any?): Boolean {
    val suppressed = throwable.suppressedExceptions
    for (index in 0 until suppressed.size) {
        // A diagnostic already present means this throwable was handled before, so nothing is
        // added.
        if (suppressed[index] is DiagnosticComposeException) {
            return false
        }
    }
    var hasTrace = false
    var diagnostic: Throwable? = null
    try {
        val trace = traceProvider.invoke() as fd1?
        if (trace != null) {
            val frames = trace.a
            if (trace.b) {
                for (index in 0 until frames.size) {
                    frames[index] as hd1
                }
            } else if (!frames.isEmpty()) {
                hasTrace = true
            }
        }
        if (hasTrace) {
            diagnostic = DiagnosticComposeException(trace!!)
        }
    } catch (e: Throwable) {
        // A failure while building the trace is itself attached as suppressed, so the original
        // throwable is never replaced.
        diagnostic = e
    }
    if (diagnostic != null) {
        throwable.addSuppressed(diagnostic)
    }
    return hasTrace
}

/**
 * Collects the field names listed in every Vary header, matched case-insensitively; with no Vary
 * header the result is empty.
 */
public fun varyFields(headers: yr3): Set<String> {
    val size = headers.size()
    var result: TreeSet<String>? = null
    for (index in 0 until size) {
        if ("Vary".equals(t69.g(headers, index), ignoreCase = true)) {
            val value = t69.i(headers, index)
            if (result == null) {
                // Case-insensitive ordering makes "Accept" and "accept" one entry.
                result = TreeSet(String.CASE_INSENSITIVE_ORDER)
            }
            // Each comma-separated item is trimmed; an empty item such as in "a,,b" adds an empty
            // string.
            for (field in value.split(',')) {
                result.add(field.trim())
            }
        }
    }
    return result ?: emptySet()
}

/**
 * Depth-first walk using an explicit stack. Hidden nodes, nodes with am8.j and nodes with empty
 * bounds are skipped along with their subtrees.
 */
public fun collectScrollableNodes(node: wl8, depth: Int, consumer: re8) {
    val stack = p56(arrayOfNulls<wl8>(16))
    var children = node.i(false, false)
    while (true) {
        stack.e(stack.c, children)
        while (true) {
            val size = stack.c
            if (size == 0) {
                return
            }
            val child = stack.l(size - 1) as wl8
            val hidden = yf1.I(child)
            val config = child.d
            val properties = config.a
            if (!hidden && !properties.c(am8.j)) {
                val coordinator = child.d() ?: throw fo1.u("Expected semantics node to have a coordinator.")
                val bounds = nbb.N(lp8.s(coordinator, true))
                if (bounds.a < bounds.c && bounds.b < bounds.d) {
                    val scrollAction = config.a.g(pl8.e) as (Any?, Any?) -> Any??
                    val scrollRange = properties.g(am8.w) as qe8?
                    if (scrollAction != null && scrollRange != null && (scrollRange.b.invoke() as Number).toFloat() > 0.0f) {
                        val nextDepth = 1 + depth
                        consumer.invoke(se8(child, nextDepth, bounds, coordinator))
                        collectScrollableNodes(child, nextDepth, consumer)
                        continue
                    }
                    children = child.i(false, false)
                    break
                }
            }
        }
    }
}

public fun rememberCallback(key: Any?, effect: (Any?) -> Any?, composer: pd1) {
    val composerImpl = composer as ik3
    val changed = composerImpl.f(key)
    var cached = composerImpl.K()
    if (changed || cached == od1.a) {
        cached = qf2(effect)
        composerImpl.h0(cached)
    }
    cached as qf2
}

public fun rememberCallbackForTwoKeys(key1: Any?, key2: Any?, effect: (Any?) -> Any?, composer: pd1) {
    val composerImpl = composer as ik3
    val changed = composerImpl.f(key1) or composerImpl.f(key2)
    var cached = composerImpl.K()
    if (changed || cached == od1.a) {
        cached = qf2(effect)
        composerImpl.h0(cached)
    }
    cached as qf2
}

public fun rememberCallbackForKeys(keys: Array<out Any?>, effect: (Any?) -> Any?, composer: pd1) {
    val keysCopy = Arrays.copyOf(keys, keys.size)
    val count = keysCopy.size
    val composerImpl = composer as ik3
    // The key count takes part in invalidation, so passing a different number of keys rebuilds the
    // cached value even if the shared keys match.
    var invalid = composerImpl.d(count)
    for (key in keysCopy) {
        invalid = invalid or composerImpl.f(key)
    }
    val cached = composerImpl.K()
    if (!invalid && cached != od1.a) {
        return
    }
    composerImpl.h0(qf2(effect))
}

/**
 * The low half is masked because toLong() sign-extends; unmasked, a negative second float would
 * overwrite the high half. Example: packFloats(1f, 2f) = 0x3F800000_40000000.
 */
public fun packFloats(first: Float, second: Float): Long {
    val high = java.lang.Float.floatToRawIntBits(first).toLong()
    return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xFFFFFFFFL) or (high shl 32)
}

public fun createResourceFont(resId: Int, weight: ae3): i38 = i38(resId, weight, zd3())

public fun InAppSubscriptionContent(
    title: String,
    offers: List<y74>,
    isProcessing: Boolean,
    showBackActions: Boolean,
    modifier: az5,
    onOfferSelected: (Any?) -> Any?,
    onBackToLogin: () -> Any?,
    onBack: () -> Any?,
    composer: pd1,
    changed: Int
) {
    val centerAlignment = kq7.o
    val composerImpl = composer as ik3
    composerImpl.Y(129968358)
    // Each parameter owns a group of three bits above bit 0; 4 << (3 * i) marks it changed, 2 <<
    // (3 * i) unchanged.
    val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or (if (composerImpl.f(offers)) 32 else 16) or
            (if (composerImpl.g(isProcessing)) 256 else 128) or (if (composerImpl.g(showBackActions)) 2048 else 1024) or
            (if (composerImpl.f(modifier)) 16384 else 8192) or (if (composerImpl.h(onOfferSelected)) 131072 else 65536) or
            (if (composerImpl.h(onBackToLogin)) 1048576 else 524288) or (if (composerImpl.h(onBack)) 8388608 else 4194304)
    // 0x492493 keeps bit 0 and the middle bit of each group; 4793490 (0x492492) means every
    // parameter reported unchanged.
    if (composerImpl.N(dirty and 1, (dirty and 0x492493) != 4793490)) {
        dj0.d(null, composerImpl, 0)
        val columnModifier = ml0.L(ay8.d(modifier, 1.0f), ml0.D(composerImpl))
        val startAlignment = kq7.n
        val arrangement = tt.c
        val columnPolicy = l81.a(arrangement, startAlignment, composerImpl, 0)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materializedModifier = lm3.G(composerImpl, columnModifier)
        composerImpl.a0()
        val inserting = composerImpl.S
        val nodeFactory = iu4.S
        if (inserting) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        val setMeasurePolicy = ylc.j
        uc9.f(composerImpl, setMeasurePolicy, columnPolicy)
        val setLocalMap = ylc.i
        uc9.f(composerImpl, setLocalMap, localMap)
        val boxedHash: Int? = compositeKeyHash
        val setCompositeKeyHash = ylc.k
        uc9.f(composerImpl, setCompositeKeyHash, boxedHash)
        uc9.e(composerImpl)
        val setModifier = ylc.h
        uc9.f(composerImpl, setModifier, materializedModifier)
        val base = xy5.b
        aq9.c(title, ki6.P(base, 16.0f, 24.0f), 0L, (composerImpl.j(jq6.a) as iq6).a, 0L, 0, 0, 0, 0, null, null,
            composerImpl, dirty and 0xe, 2036)
        val offersModifier = ay8.e(base, 1.0f)
        val offersPolicy = l81.a(arrangement, centerAlignment, composerImpl, 48)
        val offersKeyHash = composerImpl.T.hashCode()
        val offersLocalMap = composerImpl.l()
        val offersMaterialized = lm3.G(composerImpl, offersModifier)
        composerImpl.a0()
        if (composerImpl.S) {
            composerImpl.k(nodeFactory)
        } else {
            composerImpl.k0()
        }
        uc9.f(composerImpl, setMeasurePolicy, offersPolicy)
        uc9.f(composerImpl, setLocalMap, offersLocalMap)
        tu0.r(offersKeyHash, composerImpl, setCompositeKeyHash, composerImpl)
        uc9.f(composerImpl, setModifier, offersMaterialized)
        composerImpl.W(1169790238)
        for (offer in offers) {
            // Bits 0x70000 belong to onOfferSelected; each offer's click lambda is rebuilt when
            // the offer or that callback changes.
            val callbackChanged = (dirty and 0x70000) == 131072
            val invalid = composerImpl.h(offer) or callbackChanged
            var onClick = composerImpl.K()
            if (invalid || onClick == od1.a) {
                onClick = gc2(onOfferSelected, offer, 17.toByte())
                composerImpl.h0(onClick)
            }
            OfferCard(offer, isProcessing, onClick as () -> Any?, nx3(centerAlignment), composerImpl, ((dirty shr 3) and 0x70) or 8)
        }
        composerImpl.p(false)
        if (showBackActions) {
            composerImpl.W(1904217905)
            aq9.c(uc9.h(composerImpl, R.string.in_app_subscription_or), ki6.S(base, 0.0f, 0.0f, 0.0f, 8.0f, 7), 0L,
                (composerImpl.j(jq6.a) as iq6).a, 0L, 0, 0, 0, 0, null, null, composerImpl, 48, 2036)
            val backModifier = ki6.S(ay8.r(base, 228.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7)
            val backLabel = uc9.h(composerImpl, R.string.in_app_subscription_action_back)
            val buttonStyle = kw5.i
            val buttonsEnabled = !isProcessing
            ct1.g(onBack, backModifier, null, buttonStyle, backLabel, buttonsEnabled, false, null, null, 0.0f, null, null, 0,
                composerImpl, ((dirty shr 21) and 0xe) or 0xc30, 0, 8132)
            ct1.g(onBackToLogin, ki6.S(ay8.r(base, 228.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7), null, buttonStyle,
                uc9.h(composerImpl, R.string.in_app_subscription_action_back_to_login), buttonsEnabled, false, null, null,
                0.0f, null, null, 0, composerImpl, ((dirty shr 18) and 0xe) or 0xc30, 0, 8132)
            composerImpl.p(false)
        } else {
            composerImpl.W(1905293264)
            composerImpl.p(false)
        }
        composerImpl.p(true)
        val infoHtml = uc9.h(composerImpl, R.string.in_app_subscription_infos)
        val linkStyles = nc9.a
        val spanned = Html.fromHtml(infoHtml, 63)
        // Convert the HTML spans into annotated string styles.
        val builder = hn()
        builder.e(j29(0L, 0L, null, null, null, zn6.a, null, 0L, null, null, null, 0L, null, null, 65503))
        builder.c(spanned.toString())
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)
        for (span in spans) {
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)
            // Style 1 is bold, 2 italic and 3 both; any other style value adds nothing.
            if (span is StyleSpan) {
                val style = span.style
                if (style != 1) {
                    if (style != 2) {
                        if (style == 3) {
                            builder.a(j29(0L, 0L, ae3.i, wd3(1), null, null, null, 0L, null, null, null, 0L,
                                null, null, 65523), spanStart, spanEnd)
                        }
                    } else {
                        builder.a(j29(0L, 0L, null, wd3(1), null, null, null, 0L, null, null, null, 0L, null,
                            null, 65527), spanStart, spanEnd)
                    }
                } else {
                    builder.a(j29(0L, 0L, ae3.i, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65531), spanStart, spanEnd)
                }
            } else {
                // Only underline, foreground color and URL spans are carried over; every other
                // span type is dropped.
                val isUnderline = span is UnderlineSpan
                val underline = fn9.c
                if (isUnderline) {
                    builder.a(j29(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61439),
                        spanStart, spanEnd)
                } else if (span is ForegroundColorSpan) {
                    builder.a(j29(gf.c(span.foregroundColor), 0L, null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, 65534), spanStart, spanEnd)
                } else if (span is URLSpan) {
                    // A URL span is turned into a link annotation drawn underlined over the same
                    // range.
                    val link = o35(span.url!!,
                        mq9(j29(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline,
                            null, 61439), null, null, null))
                    val range = gn(link, spanStart, spanEnd, 8)
                    builder.c.add(range)
                }
            }
        }
        aq9.c(builder.f(), ki6.S(ki6.Q(base, 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24.0f, 7), 0L,
            (composerImpl.j(jq6.a) as iq6).e, 0L, 0, 0, 0, 0, null, null, composerImpl, 48, 2036)
        composerImpl.p(true)
    } else {
        composerImpl.Q()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = w74(title, offers, isProcessing, showBackActions, modifier, onOfferSelected, onBackToLogin, onBack, changed)
    }
}

public fun InAppSubscriptionScreen(
    title: String,
    offers: List<y74>,
    isProcessing: Boolean,
    showBackActions: Boolean,
    onOfferSelected: (Any?) -> Any?,
    onBackToLogin: () -> Any?,
    onBack: () -> Any?,
    composer: pd1,
    changed: Int
) {
    val composerImpl = composer as ik3
    composerImpl.Y(1829241146)
    val dirty = changed or (if (composerImpl.f(title)) 4 else 2) or (if (composerImpl.f(offers)) 32 else 16) or
            (if (composerImpl.g(isProcessing)) 256 else 128) or (if (composerImpl.g(showBackActions)) 2048 else 1024) or
            (if (composerImpl.h(onOfferSelected)) 16384 else 8192) or (if (composerImpl.h(onBackToLogin)) 131072 else 65536) or
            (if (composerImpl.h(onBack)) 1048576 else 524288)
    if (composerImpl.N(dirty and 1, (0x92493 and dirty) != 599186)) {
        val fillModifier = ay8.d(xy5.b, 1.0f)
        val containerColor = (composerImpl.j(xn6.v) as wn6).c()
        yi0.e(fillModifier, nja.c1(2026151678, composerImpl, bb(onBack, 5.toByte())), null, null, null, 0,
            containerColor, 0L, null,
            nja.c1(819417737, composerImpl,
                v74(title, offers, isProcessing, showBackActions, onOfferSelected, onBackToLogin, onBack)),
            composerImpl, 805306422, 444)
    } else {
        composerImpl.Q()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = vx1(title, offers, isProcessing, showBackActions, onOfferSelected, onBackToLogin, onBack, changed)
    }
}

public fun rememberStateHolder(composer: pd1, block: (Any?, Any?) -> Any?, key: Any?) {
    val context = (composer as ik3).R
    val composerImpl = composer
    val changed = composerImpl.f(key)
    var cached = composerImpl.K()
    if (changed || cached == od1.a) {
        cached = ht4(context, block)
        composerImpl.h0(cached)
    }
    cached as ht4
}

public fun rememberStateHolderForThreeKeys(key1: Any?, key2: Boolean?, key3: Any?, block: (Any?, Any?) -> Any?, composer: pd1) {
    val context = (composer as ik3).R
    val composerImpl = composer
    val changed = composerImpl.f(key1) or composerImpl.f(key2) or composerImpl.f(key3)
    var cached = composerImpl.K()
    if (changed || cached == od1.a) {
        cached = ht4(context, block)
        composerImpl.h0(cached)
    }
    cached as ht4
}

public fun rememberStateHolderForTwoKeys(key1: Any?, key2: Any?, block: (Any?, Any?) -> Any?, composer: pd1) {
    val context = (composer as ik3).R
    val composerImpl = composer
    val changed = composerImpl.f(key1) or composerImpl.f(key2)
    var cached = composerImpl.K()
    if (changed || cached == od1.a) {
        cached = ht4(context, block)
        composerImpl.h0(cached)
    }
    cached as ht4
}

public fun rememberStateHolderForKeys(keys: Array<out Any?>, block: (Any?, Any?) -> Any?, composer: pd1) {
    val context = (composer as ik3).R
    val keysCopy = Arrays.copyOf(keys, keys.size)
    val count = keysCopy.size
    val composerImpl = composer
    // The key count takes part in invalidation, so passing a different number of keys rebuilds the
    // holder.
    var invalid = composerImpl.d(count)
    for (key in keysCopy) {
        invalid = invalid or composerImpl.f(key)
    }
    val cached = composerImpl.K()
    if (!invalid && cached != od1.a) {
        return
    }
    composerImpl.h0(ht4(context, block))
}

public fun LoadingIndicator(modifier: az5, composer: pd1, changed: Int) {
    var currentModifier = modifier
    val composerImpl = composer as ik3
    composerImpl.Y(-1060101746)
    val dirty = changed or 6
    if (composerImpl.N(dirty and 1, (dirty and 3) != 2)) {
        val description = uc9.h(composerImpl, R.string.details_content_description_loading)
        val base = xy5.b
        val fillModifier = ay8.d(base, 1.0f)
        val descriptionChanged = composerImpl.f(description)
        var semantics = composerImpl.K()
        if (descriptionChanged || semantics == od1.a) {
            semantics = o40(description, 20.toByte())
            composerImpl.h0(semantics)
        }
        val semanticsModifier = tl8.b(fillModifier, false, semantics as (Any?) -> Any?)
        val centerAlignment = kq7.o
        val columnPolicy = l81.a(tt.e, centerAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.l()
        val materializedModifier = lm3.G(composerImpl, semanticsModifier)
        composerImpl.a0()
        if (composerImpl.S) {
            composerImpl.k(iu4.S)
        } else {
            composerImpl.k0()
        }
        uc9.f(composerImpl, ylc.j, columnPolicy)
        uc9.f(composerImpl, ylc.i, localMap)
        val boxedHash: Int? = compositeKeyHash
        uc9.f(composerImpl, ylc.k, boxedHash)
        uc9.e(composerImpl)
        uc9.f(composerImpl, ylc.h, materializedModifier)
        ki7.a(null, xn6.f, 2.0f, 0L, 0, 0.0f, composerImpl, 384, 57)
        composerImpl.p(true)
        currentModifier = base
    } else {
        composerImpl.Q()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = s82(currentModifier, changed, 2.toByte())
    }
}

public fun IconById(id: Int, changed: Int, composer: pd1, modifier: az5) {
    val composerImpl = composer as ik3
    composerImpl.Y(1459657822)
    val dirty = (if (composerImpl.d(id)) 4 else 2) or changed
    if (composerImpl.N(dirty and 1, (dirty and 0x13) != 18)) {
        val entry = findEntryById(id)
        if (entry == null) {
            composerImpl.W(-1877533923)
            composerImpl.p(false)
        } else {
            composerImpl.W(-1877533922)
            EntryIcon(entry, modifier, composerImpl, 48, 0)
            composerImpl.p(false)
        }
    } else {
        composerImpl.Q()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = kj0(id, changed, modifier)
    }
}

public fun EntryIcon(entry: jw6, modifier: az5, composer: pd1, changed: Int, defaults: Int) {
    var currentModifier = modifier
    val composerImpl = composer as ik3
    composerImpl.Y(-24049471)
    // The low three bits describe entry; when the caller passes none for it, it is compared here.
    var dirty = if ((changed and 6) == 0) {
        (if (composerImpl.d(entry.ordinal)) 4 else 2) or changed
    } else {
        changed
    }
    // Bit 2 of defaults means the caller omitted modifier, so the plain xy5.b modifier is used.
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(currentModifier)) 32 else 16)
    }
    if (composerImpl.N(dirty and 1, (dirty and 0x13) != 18)) {
        if (modifierDefault != 0) {
            currentModifier = xy5.b
        }
        lp8.g(dz1.S(entry.b, 0, composerImpl), uc9.h(composerImpl, entry.c), currentModifier, null, null, 0.0f, null,
            composerImpl, 8 or ((dirty shl 3) and 0x380), 120)
    } else {
        composerImpl.Q()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = iw6(entry, currentModifier, changed, defaults)
    }
}

public fun OfferCard(offer: y74, isProcessing: Boolean, onClick: () -> Any?, modifier: az5, composer: pd1, changed: Int) {
    val composerImpl = composer as ik3
    composerImpl.Y(1683611338)
    // When bit 8 of changed is set, offer is compared with h instead of f.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.f(offer) else composerImpl.h(offer)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.g(isProcessing)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.f(modifier)) 2048 else 1024)
    }
    if (composerImpl.N(dirty and 1, (dirty and 0x493) != 1170)) {
        val cardModifier = ki6.S(ay8.r(fe4.I(modifier, "TEST_TAG_IN_APP_PURCHASE_OFFER_CARD"), 277.0f), 0.0f, 0.0f, 0.0f, 24.0f, 7)
        val colors = x7b.q(composerImpl)
        nbb.e(cardModifier, null, colors.a(o71.b(0.1f, xn6.d), colors.b, colors.c, colors.d), null, j8c.a(1.0f, xn6.o),
            nja.c1(1520803772, composerImpl, x74(offer, onClick, isProcessing, modifier)), composerImpl, 196608)
    } else {
        composerImpl.Q()
    }
    val scope = composerImpl.r()
    if (scope != null) {
        scope.d = qx1(offer, isProcessing, onClick, modifier, changed)
    }
}

public fun applyToCurrentNode(block: () -> Any?, composer: pd1) {
    val node = (composer as ik3).M.b.a
    node.f0(wl6.d)
    ki6.V(node, 0, block)
}

public fun checkNotNullOrFail(value: Any?, message: String) {
    if (value != null) {
        return
    }
    wia.u(message)
}

public fun createCompositionScope(composer: pd1): CoroutineScope {
    val context = (composer as ik3).R
    return sy7(context)
}

public fun decodeFromReader(json: ni4, deserializer: fp4, reader: fva): Any? {
    val buffer = f11.c.F(16384)
    val configuration = json.a
    val lexer = qq7(reader, buffer, configuration)
    return try {
        val decoded = cc9(json, v1b.OBJ, lexer, deserializer.descriptor, null).g(deserializer)
        lexer.o()
        decoded
    } finally {
        lexer.D()
    }
}

public fun textConstraints(width: Float, overflow: Int, constraints: Long, softWrap: Boolean): Long {
    // Width stays unbounded unless soft wrap is on or overflow is 2, 4 or 5, and only when the
    // constraints have a bounded width.
    val maxWidth = if (!softWrap && overflow != 2 && overflow != 4 && overflow != 5 || !qi1.e(constraints)) {
        Int.MAX_VALUE
    } else {
        qi1.i(constraints)
    }
    val minWidth = qi1.k(constraints)
    // The measured width is rounded and clamped between the minimum and maximum width; when both
    // are equal that width is used directly.
    return jk5.q(0, if (minWidth != maxWidth) om3.t(pc9.f(width), qi1.k(constraints), maxWidth) else maxWidth, 0,
        qi1.h(constraints))
}

public fun contributedDescriptors(scope: vr5, kindFilter: ea2, defaultMask: Int): Collection<*> {
    // Bit 0 of defaultMask selects ea2.m in place of the given kindFilter.
    val filter = if ((defaultMask and 1) != 0) ea2.m else kindFilter
    return scope.b(filter, sr2.M)
}

public suspend fun resolveTransactionContext(database: c68): io1? {
    // When database.j() holds and the coroutine context already carries fz9.a, no context is
    // returned.
    if (database.j()) {
        if (coroutineContext[fz9.a] == null) {
            return database.a.a
        }
        d13.b()
        return null
    }
    return database.a.a
}

public fun getDialogFixedWidth(context: Context): Int {
    val metrics = context.resources.displayMetrics
    // A screen narrower than it is tall uses the minor width resource, otherwise the major one.
    val isMinorOrientation = metrics.widthPixels < metrics.heightPixels
    val value = android.util.TypedValue()
    val dimResId = if (isMinorOrientation) R.dimen.mr_dialog_fixed_width_minor else R.dimen.mr_dialog_fixed_width_major
    context.resources.getValue(dimResId, value, true)

    val dimensionFraction = when {
        value.type == android.util.TypedValue.TYPE_DIMENSION -> {
            value.getDimension(metrics)
        }
        value.type == android.util.TypedValue.TYPE_FRACTION -> {
            // A fraction resource is taken relative to the screen width.
            value.getFraction(metrics.widthPixels.toFloat(), metrics.widthPixels.toFloat())
        }
        else -> {
            // Any other resource type leaves the width to the content.
            return ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
    return dimensionFraction.toInt()
}

public fun setBottomSheetPeekHeight(dialog: vi0, view: View, peekHeightRes: Int) {
    val context = view.context
    val activity = nbb.z(context)
    // Without an activity the screen height counts as 0, making the sheet height negative.
    val screenHeight = if (activity != null) {
        val metrics = pya.b.a(activity).a()
        metrics.height()
    } else {
        0
    }
    val topSpaceHeight = view.resources.getDimension(R.dimen.bottom_sheet_top_space).toInt()
    // The sheet may reach the screen height minus the top space resource.
    val maxSheetHeight = screenHeight - topSpaceHeight
    val desiredPeekHeight = view.resources.getDimensionPixelSize(peekHeightRes)
    // dialog.f() is called first whenever dialog.g is still null, so the behavior is read only
    // after it exists.
    if (dialog.g == null) dialog.f()
    val sheetBehavior = dialog.g
    sheetBehavior.L(4)
    if (dialog.g == null) dialog.f()
    val sheetBehavior2 = dialog.g
    sheetBehavior2.K(desiredPeekHeight)
    val params = view.layoutParams
    params.height = maxSheetHeight
    view.requestLayout()
}

public fun firstOrNullSafe(config: ql8): Boolean {
    val attr = am8.s
    val semanticsConfig = config.a
    val semanticsValue = semanticsConfig.g(attr)
    val value = semanticsValue ?: null
    // True when the am8.s value equals kq7.t; such a node never counts, whatever its actions.
    val contentValue = value == kq7.t
    val booleanValue = contentValue
    return !booleanValue && (semanticsConfig.b(pl8.g) || semanticsConfig.b(pl8.h))
}

public fun cacheKey(url: vz3): String {
    return tn0.p(url.i).c("MD5").h()
}
