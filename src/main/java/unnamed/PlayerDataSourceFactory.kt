package unnamed

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.TransferListener

/**
 * Media3Player's upstream data sources: media3's default data source (local, asset and data URIs
 * too) over the player's OkHttp factory, reporting its transfers to [transferListener]. A live
 * RASH item sets [streamTimeOutDurationMs]: a connection to the stream that takes longer than that
 * fails as a network timeout, so the player's error policy can retry or fall back; 0 sets no limit.
 */
class PlayerDataSourceFactory(
    private val context: Context,
    private val upstreamFactory: HttpDataSource.Factory,
) : DataSource.Factory {
    @JvmField
    var transferListener: TransferListener? = null

    @JvmField
    var streamTimeOutDurationMs: Long = 0L

    override fun createDataSource(): DataSource {
        val dataSource = DefaultDataSource(context, TimedDataSource(upstreamFactory.createDataSource(), streamTimeOutDurationMs))
        transferListener?.let { dataSource.addTransferListener(it) }
        return dataSource
    }
}

/** An HTTP data source whose opening may take at most [timeoutMs] (0: no limit). */
private class TimedDataSource(
    private val upstream: HttpDataSource,
    private val timeoutMs: Long,
) : DataSource by upstream {
    override fun open(dataSpec: DataSpec): Long {
        val startMs = SystemClock.elapsedRealtime()
        val length = upstream.open(dataSpec)
        if (timeoutMs > 0 && SystemClock.elapsedRealtime() - startMs > timeoutMs) {
            upstream.close()
            throw HttpDataSource.HttpDataSourceException(
                "Stream did not answer within $timeoutMs ms",
                dataSpec,
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                HttpDataSource.HttpDataSourceException.TYPE_OPEN,
            )
        }
        return length
    }
}

/**
 * Hands the transfer events of the loading threads to [delegate] on [handler]'s thread (the
 * player's main thread), where Media3Player's state lives.
 */
class MainThreadTransferListener(
    private val handler: Handler,
    private val delegate: TransferListener,
) : TransferListener {
    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        handler.post { delegate.onTransferInitializing(source, dataSpec, isNetwork) }
    }

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        handler.post { delegate.onTransferStart(source, dataSpec, isNetwork) }
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        handler.post { delegate.onBytesTransferred(source, dataSpec, isNetwork, bytesTransferred) }
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        handler.post { delegate.onTransferEnd(source, dataSpec, isNetwork) }
    }
}

/** One network transfer of the current item: its URI, bytes, start (wall clock) and duration. */
data class TransferSample(val uri: String, val bytes: Long, val startTimeMs: Long, val durationMs: Long)

/**
 * Records each network transfer of Media3Player's current item as a [TransferSample] in the
 * player's diagnostic info (DrmDiagnosticItemSource.samples, cleared at each new item) and logs
 * it to the player's diagnostics log.
 */
class TransferEventHandler(
    private val logger: Clock,
    private val clock: CallContext,
    private val player: Media3Player,
) : TransferListener {
    private val started = HashMap<DataSpec, LongArray>()

    override fun onTransferInitializing(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) = Unit

    override fun onTransferStart(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        if (isNetwork) started[dataSpec] = longArrayOf(clock.currentTimeMillis(), SystemClock.elapsedRealtime(), 0L)
    }

    override fun onBytesTransferred(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean, bytesTransferred: Int) {
        if (isNetwork) started[dataSpec]?.let { it[2] += bytesTransferred.toLong() }
    }

    override fun onTransferEnd(source: DataSource, dataSpec: DataSpec, isNetwork: Boolean) {
        val times = started.remove(dataSpec) ?: return
        val sample = TransferSample(dataSpec.uri.toString(), times[2], times[0], SystemClock.elapsedRealtime() - times[1])
        (player.playerNetworkState as? DrmDiagnosticItemSource)?.samples?.add(sample)
        logger.debug("PlayerTransfer", "$sample")
    }
}
