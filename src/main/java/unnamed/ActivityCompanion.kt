package unnamed

/**
 * The companion object of an activity that has no member of its own (one class for all of them in the
 * compiled app; [kind] tells whose it is: 14 ReplayPortalsActivity).
 */
class ActivityCompanion(@JvmField val kind: Byte)
