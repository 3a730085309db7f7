package net.soldenia.core.repository.model.zendesk

import u8.b_2

/**
 * The status of a Zendesk Request.
 */
enum class ZendeskRequestStatus {
    /**
     * Each entry's b_2 string is its name in lowercase.
     */
    @b_2("new")
    NEW,

    @b_2("open")
    OPEN,

    @b_2("pending")
    PENDING,

    @b_2("hold")
    HOLD,

    @b_2("solved")
    SOLVED,

    @b_2("closed")
    CLOSED,
}
