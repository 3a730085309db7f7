package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit

/**
 * Stand-in (stubs/): the members of kotlin.time.Duration that the app's Java code calls under the
 * name MediaDuration. Duration is an inline class, so Java cannot call its members by their
 * (mangled) names; these hand on to the stdlib and take and return the raw Long that Java holds.
 */
object MediaDuration {
    @JvmStatic @JvmName("plus")
    fun plus(a: Duration, b: Duration): Duration = a + b

    @JvmStatic @JvmName("compare")
    fun compare(a: Duration, b: Duration): Int = a.compareTo(b)

    /** The whole number of units (Duration.toLong). */
    @JvmStatic @JvmName("toUnits")
    fun toUnits(d: Duration, unit: DurationUnit): Long = d.toLong(unit)

    /** The whole microseconds of a boxed (nullable in Kotlin) Duration, as Java holds a getter's value. */
    @JvmStatic @JvmName("toMicros")
    fun toMicros(d: Duration?): Long = d!!.inWholeMicroseconds

    @JvmStatic @JvmName("convertTo")
    fun convertTo(d: Duration, unit: DurationUnit): Long = d.toLong(unit)

    /** The minutes component (0..59), as toComponents gives it. */
    @JvmStatic @JvmName("minutesPart")
    fun minutesPart(d: Duration): Int = d.toComponents { _, minutes, _, _ -> minutes }

    /** The seconds component (0..59), as toComponents gives it. */
    @JvmStatic @JvmName("secondsPart")
    fun secondsPart(d: Duration): Int = d.toComponents { _, _, seconds, _ -> seconds }
}
