package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.TransferListener

/**
 * The player's DataSource.Factory: rtsp:// URIs are read through [RtspDataSource] (its events go
 * to [rtspEventDispatcher], its first read waits up to [timeoutMs]); every other URI goes through
 * the default data source over [upstreamFactory] (http(s), files, assets, content, data URIs).
 */
class DataSourceFactory(
    context: Context,
    private val upstreamFactory: DataSource.Factory,
) : DataSource.Factory {
    private val context: Context = context.applicationContext

    /** The RTSP source's first-read time limit in milliseconds. */
    var timeoutMs: Long = 0L

    var rtspEventDispatcher: RtspEventDispatcher? = null

    override fun createDataSource(): DataSource = SchemeDataSource(timeoutMs, rtspEventDispatcher)

    /** Picks the source by the scheme of the URI it is opened with. */
    private inner class SchemeDataSource(
        private val firstReadTimeoutMs: Long,
        private val dispatcher: RtspEventDispatcher?,
    ) : DataSource {
        private val transferListeners = mutableListOf<TransferListener>()
        private var current: DataSource? = null

        override fun addTransferListener(transferListener: TransferListener) {
            transferListeners += transferListener
        }

        override fun open(dataSpec: DataSpec): Long {
            check(current == null)
            val source = if (dataSpec.uri.scheme == "rtsp") {
                RtspDataSource(dispatcher ?: RtspEventDispatcher(null, null), firstReadTimeoutMs)
            } else {
                DefaultDataSource(context, upstreamFactory.createDataSource())
            }
            transferListeners.forEach { source.addTransferListener(it) }
            current = source
            return source.open(dataSpec)
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
            checkNotNull(current).read(buffer, offset, length)

        override fun getUri(): Uri? = current?.uri

        override fun getResponseHeaders(): Map<String, List<String>> =
            current?.responseHeaders ?: emptyMap()

        override fun close() {
            try {
                current?.close()
            } finally {
                current = null
            }
        }
    }
}
