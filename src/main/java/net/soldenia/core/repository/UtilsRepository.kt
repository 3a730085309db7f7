/*
 * Measures download throughput in kbit/s. speedTest runs speedTestInternal against one URL and,
 * only if that returns SPEED_FAILURE, runs it against a second URL. speedTestInternal reads the
 * stream in chunks while jb.E_2.u returns true for the given scope, and takes at most one speed
 * sample per new whole second. It stops at end of stream, or at a sample taken at five seconds or
 * later, then averages the samples. An IOException from opening or reading goes to LOGCE and
 * becomes SPEED_FAILURE.
 */
package net.soldenia.core.repository

import java.io.IOException
import java.net.URL
import net.soldenia.core.services.providers.TimeProvider

/** Various functions */
internal object UtilsRepository {

    /**
     * Measure speed.
     *
     * @return Download speed in kbit/s, or -1 if error occurred.
     */
    fun speedTest(
        coroutineScope: jb.D_2,
        errorOnlineLogger: Ee.a_2
    ): Float = speedTestInternal(
        url = "http://box.example:8095/fixed/1G",
        coroutineScope = coroutineScope,
        errorOnlineLogger = errorOnlineLogger
    ).takeIf { it != SPEED_FAILURE } ?: speedTestInternal(
        url = "http://download-test.example/1048576.rnd",
        coroutineScope = coroutineScope,
        errorOnlineLogger = errorOnlineLogger
    )

    /** value indicating that the speed test failed */
    private const val SPEED_FAILURE = -1F

    private fun speedTestInternal(
        url: String,
        coroutineScope: jb.D_2,
        errorOnlineLogger: Ee.a_2
    ): Float {
        // One 1 MiB buffer is reused for every read; its size also sets the minimum data, more
        // than one full buffer, that must arrive before any sample counts.
        val buffer = ByteArray(1024 * 1024)
        val speedTestUrl = URL(url)

        fun catch(exception: IOException): Float {
            LOGCE("UtilsRepository", "Failed performing speed test", exception, ErrorOnlineLogCallback(errorOnlineLogger))
            return SPEED_FAILURE
        }

        val startNetworkTestTime = TimeProvider.currentTimeMillis
        var lastTestDuration = -1
        var totalBytesDownloaded = 0
        val speeds = mutableListOf<Int>()
        val inputStream = try {
            speedTestUrl.openStream()
        } catch (e: IOException) {
            return catch(e)
        }

        try {
            inputStream.use { istream ->
                while (jb.E_2.u(coroutineScope)) {
                    val bytesRead = istream.read(buffer)

                    if (bytesRead < 0) {
                        break
                    }

                    val endNetworkTestTime = TimeProvider.currentTimeMillis
                    // Integer division floors elapsed time to whole seconds, so 1999 ms counts as
                    // 1 and nothing is sampled during the first second.
                    val testDurationInSeconds = (endNetworkTestTime - startNetworkTestTime).toInt() / 1000
                    totalBytesDownloaded += bytesRead

                    if ((lastTestDuration != testDurationInSeconds) && (testDurationInSeconds > 0) && (totalBytesDownloaded > buffer.size)) {
                        // Example: 10,485,760 bytes after 2 s gives 41,943,040 bit/s, and dividing
                        // by 1024 gives 40,960 kbit/s.
                        val bitsPerSecond = totalBytesDownloaded.toLong() * 8 / testDurationInSeconds
                        val speedKbps = (bitsPerSecond / 1024).toInt()

                        speeds += speedKbps
                        lastTestDuration = testDurationInSeconds

                        // Only keep testing for 5 seconds
                        // but do so only after downloading a sufficient amount of data to avoid any false reading
                        if (testDurationInSeconds >= 5) {
                            break
                        }
                    }
                }
            }
        } catch (e: IOException) {
            return catch(e)
        }

        // With no samples, for example when the stream ends within the first second, the result is
        // failure; otherwise it is the mean of the per-second samples.
        return if (speeds.isEmpty()) SPEED_FAILURE else speeds.average().toFloat()
    }
}
