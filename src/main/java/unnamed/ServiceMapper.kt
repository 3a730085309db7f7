package unnamed

import android.util.Log

/**
 * The log line of the player's load error policy (MultiRoleHolder kind 4 calls it with a tag and
 * a message; the graph builds it as kind 24, the only kind any file creates): a debug line, under
 * the player's log lock.
 */
class ServiceMapper(val kind: Byte) : (Any?, Any?) -> Unit {
    override fun invoke(tag: Any?, message: Any?) {
        synchronized(LogLock.lock) {
            Log.d(tag.toString(), message.toString())
        }
    }
}
