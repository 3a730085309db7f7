package net.soldenia.core.model

/** Audio object containing the language code and the channel count */
data class Audio(val language: String, val channelCount: Int)
