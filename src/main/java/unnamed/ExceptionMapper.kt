package unnamed

/**
 * Maps a playback exception to the v2 players' error (its code, messages and retry policy):
 * BasePlaybackController.handleError asks it first. The Media3 player hands in its load-error
 * policy (MultiRoleHolder's error-info role), the Canal+ player its own mapper.
 */
fun interface ExceptionMapper {
    fun toErrorInfo(exception: Exception): PlayerError2
}
