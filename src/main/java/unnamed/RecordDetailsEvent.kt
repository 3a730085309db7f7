package unnamed

/**
 * The one-off events of the record details (RecordDetailsViewModel.events: a dialog to show, the
 * outcome of an operation), handed to the screen once each.
 */
interface RecordDetailsEvent
