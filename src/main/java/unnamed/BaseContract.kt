package unnamed

/**
 * What every presenter-driven screen gives its presenter: the presenter it runs, and the parental
 * code asked from the user (null when the user cancels).
 */
interface BaseContract {
    val presenter: BasePresenter

    suspend fun requestParentalCode(): String?
}
