package unnamed

/**
 * The kind of content an item or an access badge is about. The API sends the constant's name;
 * an unknown value reads as UNKNOWN (RetrofitClient registers it with that fallback).
 */
enum class ContentKind {
    LIVE,
    CHANNEL,
    REPLAY,
    UNKNOWN,
}
