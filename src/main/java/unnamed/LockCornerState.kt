package unnamed

import net.soldenia.androidmobile.R

/**
 * What the lock corner of a tile shows: LOCK the lock icon and its description, UNLOCK nothing
 * (the corner is hidden).
 */
enum class LockCornerState(val iconRes: Int?, val contentDescriptionRes: Int?) {
    LOCK(R.drawable.ic_lock, R.string.lock_corner_locked),
    UNLOCK(null, null),
}
