package unnamed

/**
 * How the user logged in: which account provider the session belongs to. [value] is what is
 * stored in the preferences (SharedPrefService reads it back through [all]) and what the
 * requests send as the account provider (the DRM licence headers, AccountProviderInterceptor).
 * The strings the server knows are not in the code: the constant's own name stands for it.
 */
enum class LoginType {
    FREEBOX,
    FREE_MOBILE,
    OQEE_FOR_ALL;

    /** The stored and sent form of this login type. */
    val value: String
        get() = name

    /** The account provider header value of this login. */
    val accountProvider: String
        get() = value

    companion object {
        @JvmStatic
        val all: List<LoginType>
            get() = entries
    }
}
