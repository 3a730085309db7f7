package unnamed

/**
 * Whether the user may watch a channel or program: unlocked (part of the subscription or free),
 * unlocked for now by a promotion (re-checked at the program's time), or locked.
 * The order is read by ordinal where programs are refreshed: 0 unlocked, 1 depends on the promo,
 * 2 locked.
 */
enum class LockState {
    UNLOCKED,
    TEMPORARY_UNLOCKED,
    LOCKED;

    /** Watchable now: unlocked, for good or by a promotion. */
    fun isUnlocked(): Boolean = this != LOCKED
}
