package net.soldenia.player.canal_plus.error

import net.soldenia.player.core.PlayerException
import unnamed.CanalPlusError
import unnamed.ErrorResponse
import unnamed.ErrorType

/** Canal Plus errors */
sealed class OqeeCanalPlusException(
    message: String,
    /** The oqee player specific error code */
    val errorCode: Short,
    final override val type: ErrorType = CanalPlusError,
    /** Specific content message or null */
    val contentMessage: String? = null,
    /** A message describing the error */
    private val displayMessage: String =
        "Un problème est survenu, veuillez essayer de nouveau dans quelques instants",
) :
    PlayerException(
        type = type,
        cause = Exception("Canal Plus error = $message, code = $errorCode"),
        extras = emptyMap<String, String>()
    ) {
    /**
     * Always returns the display message meant for users, and subclasses can change it only
     * through displayMessage. The internal name and code appear only in the cause text, for
     * example "Canal Plus error = PlayerError, code = 9100" for PlayerError. ParentalRatingBlocked
     * replaces the default retry message with its own text.
     */
    final override val message: String
        get() = displayMessage

    /** Error thrown by the player API when it fails to play the stream */
    class PlayerError(val error: ErrorResponse) :
        OqeeCanalPlusException(
            "PlayerError",
            errorCode = 9100,
        )

    /** Error encountered when the request for the token from IFC failed */
    class IfcTokenRequestFailed(val error: Throwable) :
        OqeeCanalPlusException(
            "IfcTokenRequestFailed",
            errorCode = 9050,
        )

    /** Thrown when no stream id is found */
    class NoStreamId(message: String, errorCode: Short, contentMessage: String?) :
        OqeeCanalPlusException(message, errorCode, contentMessage = contentMessage)

    /** Thrown when the play has not started */
    class NotStarted(message: String, errorCode: Short, contentMessage: String?) :
        OqeeCanalPlusException(message, errorCode, contentMessage = contentMessage)

    /** Thrown when the requested content is subject to parental control restrictions. */
    class ParentalRatingBlocked(message: String, errorCode: Short, contentMessage: String?) :
        OqeeCanalPlusException(
            message,
            errorCode,
            contentMessage = contentMessage,
            displayMessage =
                "Rendez-vous dans votre Player Freebox pour visionner ce contenu déconseillé aux moins de 18 ans."
        )
}
