package unnamed

/** A recording the server accepted (SavedProgramViewModel.requestRecord): [program] is recorded. */
class RecordRequested(@JvmField val program: LiveOrComingProgram) : RequestOutcome()
