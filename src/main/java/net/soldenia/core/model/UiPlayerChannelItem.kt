/*
 * Holds one channel's display state; equality and hashCode include the mutable progressRingData,
 * so changing it changes both.
 */
package net.soldenia.core.model

import unnamed.ErrorText
import unnamed.LockState
import unnamed.ProgressRingData

data class UiPlayerChannelItem(
    val channelId: String,
    val title: ErrorText?,
    val subtitle: ErrorText?,
    var progressRingData: ProgressRingData,
    val isSelected: Boolean,
    val lockState: LockState,
    val number: Int,
    val channelName: String
)
