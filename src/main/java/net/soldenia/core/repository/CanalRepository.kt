package net.soldenia.core.repository

import android.util.Log
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import net.soldenia.core.repository.api.CanalApi
import net.soldenia.core.repository.model.CanalActKey
import net.soldenia.core.repository.model.CanalBody
import net.soldenia.core.repository.model.CanalData
import net.soldenia.core.repository.model.CanalValue
import net.soldenia.core.services.TokenService
import settings.DeviceInfo
import settings.FeatureFlags

/** CanalRepository. Manage metrics, send events to Canal API */
object CanalRepository {
    const val CANAL_PLUS_ID = "301"
    const val CANAL_PLUS_DECALE_ID = "257"

    /**
     * Send event to the Canal API
     *
     * @param actKey The action to send
     * @param channelId The channel ID to use
     * @param timeCode The timecode to send
     * @return the status for success
     */
    private suspend fun canalRequest(
        actKey: CanalActKey,
        channelId: String,
        timeCode: Long? = null,
    ): Boolean {
        // no-op if Canal is disabled
        if (!FeatureFlags.isCanalSieb) return true

        val profileToken = DeviceInfo.profileToken
        val deviceKey = DeviceInfo.deviceKey
        Log.d(
            "CanalRepository",
            "$actKey, id=$channelId & timecode=$timeCode & deviceKey=$deviceKey",
        )

        // Created per call, since SimpleDateFormat is not thread-safe and these suspend calls may
        // run concurrently. SSS adds milliseconds and Z a numeric zone offset such as +0100, in
        // the device's local time.
        val sdf: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
        val currentDate = sdf.format(Date())
        val canalBody =
            CanalBody(
                serVer = DeviceInfo.serverVersion.toString(),
                deviceKey = deviceKey,
                iff = TokenService.iff,
                ifc = TokenService.ifc,
                data =
                    listOf(
                        CanalData(actKey, CanalValue(channelId, currentDate, timeCode)),
                    ),
            )

        // Request
        val canalApi = RetrofitClient.instance.create(CanalApi::class.java)
        // The response is never inspected. True means only that the call returned without
        // throwing, and any network failure propagates as an exception to the caller.
        canalApi.canalRequest(canalBody)
        return true
    }

    /**
     * Status - player start
     *
     * @param channelId The channel ID to use
     * @return the status for success
     */
    suspend fun playStart(channelId: String): Boolean {
        // Start, stop and seek send no timecode, so the value's timecode is null.
        return canalRequest(CanalActKey.PLAYER_START, channelId)
    }

    /**
     * Status - player stop
     *
     * @param channelId The channel ID to use
     * @return the status for success
     */
    suspend fun playStop(channelId: String): Boolean {
        return canalRequest(CanalActKey.PLAYER_STOP, channelId)
    }

    /**
     * Status - player pause
     *
     * @param channelId The channel ID to use
     * @return the status for success
     */
    suspend fun playPause(channelId: String, timecode: Long = System.currentTimeMillis()): Boolean {
        // When the caller omits it, the timecode is the current wall-clock time in epoch
        // milliseconds.
        return canalRequest(CanalActKey.PLAYER_PAUSE, channelId, timecode)
    }

    /**
     * Status - player play
     *
     * @param channelId The channel ID to use
     * @return the status for success
     */
    suspend fun playPlay(channelId: String, timecode: Long = System.currentTimeMillis()): Boolean {
        return canalRequest(CanalActKey.PLAYER_PLAY, channelId, timecode)
    }

    /**
     * Status - player seek
     *
     * @param channelId The channel ID to use
     * @return the status for success
     */
    suspend fun playSeek(channelId: String): Boolean {
        return canalRequest(CanalActKey.PLAYER_SEEK, channelId)
    }
}
