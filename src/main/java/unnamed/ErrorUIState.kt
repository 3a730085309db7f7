package unnamed

/** The action could not run: [message] tells why. */
data class ErrorUIState(val message: TextResource) : ActionResult
