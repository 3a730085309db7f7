package unnamed

/**
 * Kind of a player error, carried by every PlayerException (PlayerException.type). Two errors of
 * the same kind compare equal, so the kinds without data are objects and the others data classes.
 */
interface ErrorType

/** The backend's error codes for a playback request (PlayerApiException maps them). */
data object TemporarilyUnavailable : ErrorType
data object NeedParentalCode : ErrorType
data object VpnBlocked : ErrorType
data object InvalidToken : ErrorType
data object CsaParentalLock : ErrorType
data object NeedSubscription : ErrorType
data object GeoBlocked : ErrorType
data object InternalError : ErrorType
data object ExpiredContent : ErrorType
data object TooManyDevices : ErrorType
data object DrmInsufficientSecurityError : ErrorType
data object ExpiredToken : ErrorType
data object TooManyStreams : ErrorType

/** A backend error code that none of the kinds above names. */
data class UnknownApiError(val code: String) : ErrorType

/** An error of the player itself, with what went wrong ("unknown", "unexpected"). */
data class GenericPlayerError(val reason: String) : ErrorType

/** An error of the stream (RashException). */
data object RashError : ErrorType

/** An error of the Canal+ playback (OqeeCanalPlusException). */
data object CanalPlusError : ErrorType

/** Errors of the v2 players' data source (StateHolder4's source mapper): connection refused. */
data object ConnectFailure : ErrorType

/** The data source's socket timed out. */
data object SocketTimeoutFailure : ErrorType

/** The data source's URL was malformed. */
data object MalformedUrlFailure : ErrorType

/** The data source's host name could not be resolved. */
data object UnknownHostFailure : ErrorType

/** The stream could not be parsed. */
data object StreamParseError : ErrorType

/** The live stream fell behind its window. */
data object LiveWindowError : ErrorType

/** The server refused the stream for legal reasons (HTTP 451). */
data object LegalBlockError : ErrorType

/** The server refused the request as too many (HTTP 429). */
data object RateLimitError : ErrorType

/** A renderer of the v2 media3 player failed; [name] says which ("unknown_renderer" when none). */
data class RendererName(val name: String) : ErrorType

/** The display's HDCP level did not settle in time (HdcpLevelTimeoutException). */
data object HdcpFailure : ErrorType

/** No display was plugged in time (HdmiPluggedTimeoutException). */
data object HdmiFailure : ErrorType

/** The audio sink could not be initialised. */
data object AudioSinkErrorType : ErrorType

/** The video decoder could not be initialised. */
data object CodecInitErrorType : ErrorType

/** The decoder failed. */
data object DecoderErrorType : ErrorType

/** The codec failed while playing. */
data object CodecErrorType : ErrorType

/** A DRM failure of the codec. */
data object DrmErrorType : ErrorType

/** The display was disconnected while protected content played. */
data object DisplayDisconnectedErrorType : ErrorType

/** The output protection (HDCP) is too low for the content. */
data object InsufficientProtectionErrorType : ErrorType
