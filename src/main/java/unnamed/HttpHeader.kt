package unnamed

/** A header a v2 player sends with its media or licence requests; a secret one carries a token. */
data class HttpHeader(
    @JvmField val name: String,
    @JvmField val value: String,
    @JvmField val isSecret: Boolean,
)
