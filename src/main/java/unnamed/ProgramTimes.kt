@file:JvmName("ProgramTimes")

package unnamed

import java.util.Date

/** A program's start or end as the EPG gives it, in seconds, as a date; null stays null. */
fun toDate(seconds: Long?): Date? = seconds?.let { Date(it * 1000L) }
