/*
 * Reports whether a deletion succeeded, along with the item count.
 */
package net.soldenia.android.ui.player.recording.delete

interface RecordingDeleteConfirmationContract {
    fun showDeletingStatus(isDeleted: Boolean, count: Int)
}
