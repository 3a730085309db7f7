/*
 * Builds the image URL once, in init, and stores it in value. An empty path logs an error and
 * gives an empty string, and an android.resource URI is kept as is. Any other path is resolved
 * against a fixed base URL, has each %s replaced by '#' plus tone when tone is set, then is
 * formatted with the image size.
 */
package net.soldenia.core.model

import java.io.Serializable
import java.net.URL
import java.util.Locale
import unnamed.EventLogger
import unnamed.ImageSize

data class FormattedImgUrl(
    private val imgUrl: String,
    private val imageSize: ImageSize,
    private val tone: String? = null,
) : Serializable {
    private companion object {
        const val TAG = "FormattedImgUrl"
    }

    /**
     * Remote url of the image, the string is pass to a string formater process os make sure it has a resolution
     */
    val value: String

    init {
        value = when {
            imgUrl.isEmpty() -> {
                val message = "Given 'imgUrl' property is empty"
                EventLogger.logError(TAG, message, Exception(message))
                ""
            }
            imgUrl.startsWith("android.resource://") -> imgUrl
            else -> URL("https://api.tvservice.example/")
                .let { baseUrl -> URL(baseUrl, imgUrl).toString() }
                .let { partialImgUrl ->
                    if (tone != null) partialImgUrl.replace("%s", "#${tone}") else partialImgUrl
                }
                .let { imgUrlToFormat ->
                    try {
                        String.format(Locale.FRANCE, imgUrlToFormat, imageSize.size)
                    } catch (e: Exception) {
                        EventLogger.logError(
                            TAG,
                            "failed to format imgUrl $imgUrlToFormat with ${imageSize.size}",
                            e
                        )
                        // If formatting throws, the error is logged and the unformatted URL is
                        // kept, so construction does not fail.
                        imgUrlToFormat
                    }
                }
        }
    }
}
