package unnamed

import kotlin.reflect.KClass

/**
 * The first throwable of the cause chain, this one included, whose class is exactly [type]
 * (a subclass does not match), or null.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Throwable> Throwable?.findCause(type: KClass<T>): T? {
    var current = this
    while (current != null) {
        if (current::class == type) return current as T
        current = current.cause
    }
    return null
}

/** Whether the cause chain, this throwable included, holds a throwable of exactly [type]. */
fun Throwable?.hasCause(type: KClass<out Throwable>): Boolean = findCause(type) != null
