package unnamed

/**
 * The text variants that the server-driven styles name ("body1" … "body4", each regular or bold, and
 * "h1" … "h4"); PlaybackHelper.buildTextStyles reads a name and a bold flag into one of them.
 */
enum class TextVariant {
    BODY1,
    BODY1_BOLD,
    BODY2,
    BODY2_BOLD,
    BODY3,
    BODY3_BOLD,
    BODY4,
    BODY4_BOLD,
    H1,
    H2,
    H3,
    H4,
}
