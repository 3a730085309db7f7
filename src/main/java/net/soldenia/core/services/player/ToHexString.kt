package net.soldenia.core.services.player

/**
 * Formats a signed byte as a lowercase hexadecimal string using Kotlin's Int.toString(16).
 */
internal val toHexString = { b: Byte -> b.toInt().toString(16) }
