package unnamed

import net.soldenia.core.repository.model.Program

/**
 * The booking of a suggested program's recording, from its dialog (SuggestedRecordsActivity): the
 * program, and where the request stands.
 */
data class BookingState(val program: Program) {
    enum class Status { PENDING, IN_PROGRESS, BOOKED, FAILED }
}

/** The booking of [program] shown in the dialog, none when no program is picked. */
fun SuggestedRecordsBookingDialog(program: Program?): BookingState? = program?.let { BookingState(it) }
