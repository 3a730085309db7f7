package unnamed

import net.soldenia.core.model.ProgramData

/**
 * The program of [programs] that runs at [milliseconds]. Program bounds are in epoch seconds and
 * half-open (start <= time < end); a program missing either bound never matches.
 */
fun findProgramAt(milliseconds: Long, programs: List<ProgramData>): ProgramData? {
    val time = milliseconds / 1000
    return programs.firstOrNull {
        val start = it.start
        val end = it.end
        start != null && end != null && start <= time && end > time
    }
}
