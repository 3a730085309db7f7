package unnamed

/**
 * The player control view's name for the player actions a channel's rights may forbid
 * (checkPermission: SEEK, START_OVER, NPVR, NPVR_PAST_PROGRAMS): the same constants as PlaybackAction.
 */
typealias RestrictedAction = PlaybackAction
