package net.soldenia.core.services.startupmessages

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import net.soldenia.core.repository.model.StartupMsgType

/**
 * What type of data we want to persist for [StartupMessageType]
 * @param id id of the actual startup message
 * @param type type of the message stored for this startup message version
 * @param nextDisplayTimestamp use for the scheduling of the messages
 * @param displayCount number of times we displayed this message
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class StartupMessageStored(
    val id: Int,
    val type: StartupMsgType,
    val nextDisplayTimestamp: Long?,
    val displayCount: Long,
) : Parcelable
