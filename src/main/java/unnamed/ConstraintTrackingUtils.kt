package unnamed

/**
 * Every tracker emission is logged, including met states. first() throws NoSuchElementException if
 * the flow ends without a ConstraintsNotMet.
 */
object ConstraintTrackingUtils {
    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")

    /** Waits until the constraints of [workSpec] are no longer met and returns the reason. */
    suspend fun awaitConstraintsNotMet(tracker: WorkConstraintsTracker, workSpec: WorkSpec): Int =
        tracker.track(workSpec)
            .onEach { Logger.get().debug(TAG, "Constraints changed for $workSpec") }
            .filterIsInstance<ConstraintsNotMet>()
            .first()
            .reason
}
