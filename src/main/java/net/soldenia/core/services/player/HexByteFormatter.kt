/*
 * Formats a byte in base 16 with no padding, so 10 gives "a" and -1 gives "-1".
 */
package net.soldenia.core.services.player

internal val HEX_BYTE_FORMATTER: (Byte) -> CharSequence =
    { byte: Byte ->
        byte.toString(16)
    }
