/*
 * Maps four notice variants to fixed string ids, exposed through id.
 */
package net.soldenia.core.services

enum class Notice(val id: String) {
    OQEE_TV("AEfxRMHc"),
    OQEE_MOBILE("fGCip7F8"),
    OQEE_FOR_ALL_TV("BJHiTqLk"),
    OQEE_FOR_ALL_MOBILE("9KbVwJix"),
}
