package unnamed

/**
 * A seek PlayerController3 carries through a new player selection: the timeshift when it was
 * asked ([timeMs], handed to the player as its previous absolute position) and the position to
 * start the selected variant at.
 */
data class SeekOperation(@JvmField val timeMs: Long, @JvmField val position: SeekPosition?)
