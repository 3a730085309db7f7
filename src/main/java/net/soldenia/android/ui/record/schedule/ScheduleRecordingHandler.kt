/*
 * Implemented by a scheduling fragment so its host activity can forward the confirm tap to it.
 */
package net.soldenia.android.ui.record.schedule

interface ScheduleRecordingHandler {
    fun onValidateScheduling()
}
