package unnamed

/**
 * A seek that the time bar asks its owner to make (TimeBarListener.onRequestSeekBack/Forward/Restart):
 * the owner checks the user's rights and then runs [execute].
 */
fun interface SeekRequest {
    fun execute()
}
