/*
 * Gathers many small, unrelated interface implementations in one class, and none of its methods
 * calls another. Several methods hand off directly to the IMA SDK factory singleton or build a new
 * object. Others unpack packed floats, copy a decoded buffer, read one line of a stream or fetch
 * session identifiers. The only shared mutable state lives outside the class, in DescriptorCheck
 * and FlagSequence, which isWithinLimit and nextUniqueId read and update. The variant byte changes
 * only what toString returns.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import android.view.View
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings
import com.google.ads.interactivemedia.v3.api.AdsRequest
import com.google.ads.interactivemedia.v3.api.FriendlyObstruction
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.util.Collections
import java.util.concurrent.Executor

public open class CompositeAdapter(@JvmField public val variant: Byte) : SizePredicate, StreamParser, StreamParserFactory, Transcoder, ImaObjectFactory, ScaleStrategy, ProductBuilder, ActivityCallback, CollectionAccessor, TypedSource, LimitCheck {

    public override fun createParser(config: PlaylistConfig, snapshot: MediaPlaylistSnapshot): StreamParser {
        return ConfigRequest(config, snapshot)
    }

    // Accepts only sizes whose width and height are both more than 100 pixels.
    public override fun accepts(size: ImageSize): Boolean {
        // A dimension that is not a PixelDimension counts as Integer.MAX_VALUE, so it always
        // passes. For example, a width of 150 px with a non-pixel height is accepted, while a
        // width of exactly 100 px is rejected because the test is strict.
        return (if (!(size.width is PixelDimension)) Integer.MAX_VALUE else (size.width as PixelDimension).px) > 100 && (if (!(size.height is PixelDimension)) Integer.MAX_VALUE else (size.height as PixelDimension).px) > 100
    }

    public override fun createFriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, description: String): FriendlyObstruction {
        return ImaSdkFactory.getInstance().createFriendlyObstruction(view, purpose, description)
    }

    public override fun build(): BuildProduct {
        return BuildProduct()
    }

    // Both sizes are two floats packed into a long; returns dstSize / srcSize per component, packed the same way.
    public override fun computeScaleFactor(srcSize: Long, dstSize: Long): Long {
        // For example, src (2, 4) and dst (6, 2) give (3, 0.5). A zero source component gives
        // Infinity or NaN under float division rather than throwing.
        val scaleX = java.lang.Float.intBitsToFloat((dstSize shr 32).toInt()) / java.lang.Float.intBitsToFloat((srcSize shr 32).toInt())
        val scaleY = java.lang.Float.intBitsToFloat((dstSize and 0xFFFFFFFFL).toInt()) / java.lang.Float.intBitsToFloat((srcSize and 0xFFFFFFFFL).toInt())
        // The low half is masked because a negative float's bits sign-extend when widened to Long
        // and would otherwise overwrite the high half.
        return (java.lang.Float.floatToRawIntBits(scaleX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(scaleY).toLong() and 0xFFFFFFFFL)
    }

    public override fun createAdsRenderingSettings(): AdsRenderingSettings {
        return ImaSdkFactory.getInstance().createAdsRenderingSettings()
    }

    public override fun transcode(source: ResourceHolder, options: LoadOptions): ResourceHolder {
        // The read-only view shares the decoder's bytes but has its own position, so copying it
        // leaves the decoder's buffer position untouched. A source that is not a FrameDrawable
        // backed by a FrameLoader fails with ClassCastException.
        val buffer: ByteBuffer = ((source.get() as FrameDrawable).state.loader as FrameLoader).decoder.data.asReadOnlyBuffer()
        return ByteArrayHolder(ByteBufferUtils.toBytes(buffer))
    }

    public override fun onActivityEvent(activity: Activity) {
        return
    }

    public override fun valuesFor(key: Any): Iterable<*>? {
        // A key that is not a RegistryKey throws ClassCastException, and a key absent from the map
        // yields null.
        return KeyedRegistry.values[key as RegistryKey] as Iterable<*>?
    }

    public override fun getType(): ValueType {
        // Every call throws, so callers must not rely on this accessor.
        throw IllegalStateException("This method should not be called")
    }

    public override fun clearList(value: Any) {
        (value as MutableList<*>).clear()
        return
    }

    @Throws(IOException::class)
    public override fun parse(uri: Uri, stream: DataSourceRequest): Any {
        // Only the first line is parsed; an empty stream makes readLine return null, which is
        // passed on as is.
        return LineParsing.parseLine(BufferedReader(InputStreamReader(stream)).readLine())
    }

    // Re-counts the entries of the watched directory at most every 30 calls or 30 seconds.
    public override fun isWithinLimit(): Boolean {
        synchronized(DescriptorCheck.lock) {
            // The post-increment compares the old count, so the recount happens on the call where
            // the counter already reached 30. It also happens once 30000 ms of uptime have passed
            // since the last recount.
            if (DescriptorCheck.checkCount++ >= 30 || SystemClock.uptimeMillis() > DescriptorCheck.lastCheckTime + 30000L) {
                DescriptorCheck.checkCount = 0
                DescriptorCheck.lastCheckTime = SystemClock.uptimeMillis()
                val names = DescriptorCheck.directory.list()
                // An unreadable directory, where list() returns null, counts as zero entries and
                // so reports below the limit.
                DescriptorCheck.belowLimit = (names ?: arrayOf<String>()).size < 800
            }
            return DescriptorCheck.belowLimit
        }
    }

    public override fun createAdsRequest(): AdsRequest {
        return ImaSdkFactory.getInstance().createAdsRequest()
    }

    public override fun createDefaultParser(): StreamParser {
        return ConfigRequest()
    }

    public fun singletonExecutorList(executor: Executor): List<ExecutorHolder> {
        return Collections.singletonList(ExecutorHolder(executor))
    }
    public fun emptyItems(): List<*> {
        return Collections.EMPTY_LIST
    }


    /**
     * The token is awaited before the installation id. Each failure is logged and leaves its field
     * as an empty string, so a SessionInfo is always returned; a null installation id also leaves
     * fid empty.
     */
    public suspend fun fetchSessionInfo(sessionRequest: SessionRequest): SessionInfo {
        var authToken: String
        var fid = ""
        try {
            val authTokenTask = (sessionRequest as DefaultSessionRequest).authTokenTask()
            authToken = (awaitTask(authTokenTask) as AuthTokenResult).token
        } catch (ex: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", ex)
            authToken = ""
        }
        try {
            val firebaseInstallationsTask = (sessionRequest as DefaultSessionRequest).installationIdTask()
            val installationId = awaitTask(firebaseInstallationsTask) as String?
            if (installationId != null) {
                fid = installationId
            }
        } catch (ex: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", ex)
        }
        return SessionInfo(fid, authToken)
    }


    override fun toString(): String = when (this.variant.toInt()) {
        4 -> "Empty"
        else -> super.toString()
    }

    public companion object {
        // Hands out successive powers of two.
        @JvmStatic public fun nextUniqueId(): Int {
            // Each call doubles the stored value. If it starts at 1, calls return 1, 2, 4 and so
            // on; after 1 shl 31 the shift yields 0 from then on.
            val id = FlagSequence.next
            FlagSequence.next = id shl 1
            return id
        }
    }
}
