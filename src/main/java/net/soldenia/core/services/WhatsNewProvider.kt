package net.soldenia.core.services

import unnamed.LoginType

/**
 * The "what's new" pages that ship with the app, read by [WhatsNewService]: [currentVersion] is the
 * version whose pages were last shown (it is stored once read), [getNews] gives, for a login type,
 * the pages of each version keyed by version code.
 */
interface WhatsNewProvider {
    val currentVersion: Int

    fun getNews(loginType: LoginType): Map<Int, List<WhatsNewItem>>
}
