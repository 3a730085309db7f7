package net.soldenia.stats

import android.content.Context
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import java.net.SocketAddress
import java.security.KeyStore
import java.util.Base64
import javax.net.SocketFactory
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.runBlocking
import net.soldenia.standin.stats.StatsStandInServer
import net.soldenia.stats.sender.StatsSender
import okhttp3.Dns
import okhttp3.OkHttpClient

/**
 * Points the stats client at the stand-in: the code's base URL stays as it is, and the
 * OkHttpClient handed to StatsManager.init connects every request to the stand-in's port, over
 * TLS with the stand-in's test certificate (for stats.example).
 */
internal object StandInNet {
    private const val PASSWORD = "standin"

    private val keyStore: KeyStore by lazy {
        KeyStore.getInstance("PKCS12").apply {
            StandInNet::class.java.getResourceAsStream("/net/soldenia/standin/stats/stats-standin.p12")!!
                .use { load(it, PASSWORD.toCharArray()) }
        }
    }

    val serverSslContext: SSLContext by lazy {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore, PASSWORD.toCharArray())
        SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    private val trustManager: X509TrustManager by lazy {
        val trusted = KeyStore.getInstance(KeyStore.getDefaultType()).apply {
            load(null, null)
            setCertificateEntry("stats-standin", keyStore.getCertificate(keyStore.aliases().nextElement()))
        }
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(trusted) }.trustManagers.single() as X509TrustManager
    }

    /** The bearer initStats handed to the client. */
    lateinit var bearer: String

    /** Port of the stand-in the client reaches; each test starts its own. */
    @Volatile
    var port = 0

    val client: OkHttpClient by lazy {
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        OkHttpClient.Builder()
            .proxy(Proxy.NO_PROXY)
            .dns(object : Dns { override fun lookup(hostname: String) = listOf(InetAddress.getLoopbackAddress()) })
            .socketFactory(object : SocketFactory() {
                override fun createSocket(): Socket = object : Socket() {
                    override fun connect(endpoint: SocketAddress?, timeout: Int) =
                        super.connect(InetSocketAddress(InetAddress.getLoopbackAddress(), StandInNet.port), timeout)
                }
                override fun createSocket(host: String?, port: Int): Socket = throw UnsupportedOperationException()
                override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
                    throw UnsupportedOperationException()
                override fun createSocket(host: InetAddress?, port: Int): Socket = throw UnsupportedOperationException()
                override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
                    throw UnsupportedOperationException()
            })
            .sslSocketFactory(tls.socketFactory, trustManager)
            .build()
    }

    fun startServer(): StatsStandInServer = StatsStandInServer(serverSslContext).also { port = it.port }

    /** A bearer shaped like the app's tokens: JWT parts, the payload holding "exp" in seconds. */
    fun token(expSecs: Long = System.currentTimeMillis() / 1000 + 3600, parts: Int = 3): String {
        val encoder = Base64.getEncoder().withoutPadding()
        val payload = encoder.encodeToString("{\"exp\":$expSecs}".toByteArray())
        return listOf(encoder.encodeToString("{\"alg\":\"none\"}".toByteArray()), payload, "c2ln").take(parts)
            .joinToString(".")
    }

    /** Starts the stats client as the Application does, on a fresh stand-in and an empty queue. */
    fun initStats(context: Context): StatsStandInServer {
        val server = startServer()
        StatsManager.init(context, client, "test-agent", false, "androidmobile", "device-1", "3.18.0")
        bearer = token()
        StatsManager.setAuthBearer(bearer)
        StatsManager.setProfileId("profile-1")
        // The objects outlive a test: drop a retry left scheduled and events left queued.
        StatsManager.sender.mode = StatsSender.Mode.DO_NOT_RETRY
        StatsManager.sender.mode = StatsSender.Mode.NORMAL
        runBlocking { StatsManager.queue.clear() }
        return server
    }
}
