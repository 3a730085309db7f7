/*
 * Default recording margins of five minutes and a 240-minute maximum duration.
 */
@file:JvmName("RecordQuotaKt")

package net.soldenia.core.repository.model

const val RECORDING_DEFAULT_MARGIN_BEFORE_MINUTES = 5
const val RECORDING_DEFAULT_MARGIN_AFTER_MINUTES = 5
const val MAX_RECORDING_DURATION_MINUTES = 4 * 60
