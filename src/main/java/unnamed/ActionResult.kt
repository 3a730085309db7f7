package unnamed

/** What HomeSelectionViewModel.checkIfNeedSubscription gives back instead of running the action. */
sealed interface ActionResult
