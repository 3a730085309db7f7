package unnamed

/**
 * The lock that log writes are made under, so lines written from threads that share it do not interleave.
 */
object LogLock {
    @JvmField
    val lock = Any()
}
