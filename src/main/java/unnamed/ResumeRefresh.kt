package unnamed

/** Runs on the screen's ON_RESUME (AppUtils.ProfilesScreen): kind 14 reloads the profiles of a [ProfilesViewModel]. */
class ResumeRefresh(private val target: Any, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            14 -> (target as ProfilesViewModel).refresh()
            else -> throw IllegalStateException("ResumeRefresh kind $kind")
        }
    }
}
