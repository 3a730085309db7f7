package unnamed

/**
 * One item of a program's action row (the buttons PlayerActionsHelper builds: play, record, delete
 * the recording, ...), as ProgramActionsHandler lists them for the program screens.
 */
interface ItemData
